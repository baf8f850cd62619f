/*
 * Adds two headers to every outgoing request: a User-Agent made of a fixed prefix and the app's
 * installed version name, and an Accept-Language set from the default locale. The request is
 * copied with its original URL, method, body and tags and passed on through the chain. The version
 * is looked up through the package manager on each request, and nothing is cached between calls.
 * Unlike the auth header, these headers do not depend on any login state.
 */
package app.auth.net;

import android.content.pm.PackageManager;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import collections.ImmutableMaps;
import collections.MapsHelper;

import okhttp3.internal.http.RealInterceptorChain;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.info.AppInfoProvider;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements Interceptor {
    public final AppInfoProvider appInfoProvider;

    public UserAgentInterceptor(AppInfoProvider appInfoProvider) {
        Intrinsics.checkNotNullParameter(appInfoProvider, "appInfoProvider");
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The cast assumes OkHttp's own chain class; any other Chain implementation throws
        // ClassCastException here.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        Objects.requireNonNull(request);
        // Rebuild the request with the user agent and language headers added
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsHelper.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        AppInfoProvider appInfo = appInfoProvider;
        Objects.requireNonNull(appInfo);
        String versionName;
        try {
            // Reads the package record for the app's own package name, with no extra flags, and
            // takes versionName from it.
            versionName = appInfo.context.getPackageManager().getPackageInfo(appInfo.context.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "{\n            val pInfo \u2026nfo.versionName\n        }");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find the package, the version falls back to "1.0.0",
            // so the header is still sent.
            versionName = "1.0.0";
        }
        // Example: versionName 2.3.1 yields the fixed prefix with "/2.3.1" at the end.
        String userAgent = "Acme_And/Recruit/" + versionName;
        Intrinsics.checkNotNullParameter(userAgent, "value");
        headersBuilder.add("User-Agent", userAgent);
        // Locale.toString joins language and country with an underscore, for example en_US, not
        // the hyphenated form en-US.
        String language = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().toString()");
        headersBuilder.add("Accept-Language", language);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = ImmutableMaps.EMPTY;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return realInterceptorChain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
