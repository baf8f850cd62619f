/*
 * An OkHttp interceptor that, while the session provider reports a logged-in user, copies each
 * outgoing request with an Authorization header of "Bearer " followed by the session token and
 * sends the copy down the chain. When no user is logged in, the original request proceeds
 * unchanged. The copy keeps the URL, method, body and tags of the original. The provider is asked
 * on every call, so a login or logout applies from the next request on.
 */
package app.auth.net;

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
import java.util.Map;
import java.util.Objects;

import session.UserSessionProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AuthInterceptor implements Interceptor {
    public final UserSessionProvider authSession;

    public AuthInterceptor(UserSessionProvider userSessionProvider) {
        this.authSession = userSessionProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The cast assumes OkHttp's own chain class; any other Chain implementation makes this
        // throw ClassCastException.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        if (authSession.isLoggedIn()) {
            Objects.requireNonNull(request);
            // Rebuild the request with the bearer token added to its headers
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
            String value = "Bearer " + authSession.getToken();
            Intrinsics.checkNotNullParameter(value, "value");
            // add appends rather than replaces, so a request that already carries an Authorization
            // header goes out with both values.
            headersBuilder.add("Authorization", value);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            Map immutableTags;
            if (tags.isEmpty()) {
                // An empty tag map becomes the shared ImmutableMaps.EMPTY instead of a fresh
                // wrapper.
                immutableTags = ImmutableMaps.EMPTY;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            request = new Request(url, method, headers, body, immutableTags);
        }
        return realInterceptorChain.proceed(request);
    }
}
