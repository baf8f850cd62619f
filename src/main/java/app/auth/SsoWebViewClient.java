/*
 * WebView client for the SSO login page. An HTTP authentication request is answered with the
 * WebView's stored credentials when the handler allows them and both are found. Otherwise it goes
 * to an AuthenticationDialog, whose answer reaches the handler through AuthHandlerLambda. A
 * navigation to the configured server's sign-in path is intercepted: the client reads the
 * sr_web_sso_token cookie for that URL and passes it, or an empty string, to onSsoToken instead of
 * loading the page.
 */
package app.auth;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

import text.StringFunctions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SsoWebViewClient extends WebViewClient {
    public final Context context;
    public final Function1<String, Unit> onSsoToken;

    public SsoWebViewClient(Context context, final Function1<? super String, Unit> onSsoToken) {
        this.context = context;
        this.onSsoToken = (Function1<String, Unit>) onSsoToken;
    }

    @Override
    public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
        // The handler states whether stored credentials may be reused for this request; if not,
        // the dialog is always shown.
        final boolean useHttpAuthUsernamePassword = handler.useHttpAuthUsernamePassword();
        String usernameOfDb = null;
        String passwordOfDb = null;
        if (useHttpAuthUsernamePassword && view != null) {
            String[] httpAuthUsernamePassword;
            // From API 26 the stored pair comes from WebViewDatabase; earlier versions read it
            // through the WebView itself.
            if (Build.VERSION.SDK_INT >= 26) {
                httpAuthUsernamePassword = WebViewDatabase.getInstance(context).getHttpAuthUsernamePassword(host, realm);
            } else {
                httpAuthUsernamePassword = view.getHttpAuthUsernamePassword(host, realm);
            }
            // Only a two-element array counts as a stored pair; any other result falls back to the
            // dialog.
            boolean hasStoredCredentials = httpAuthUsernamePassword != null && httpAuthUsernamePassword.length == 2;
            if (hasStoredCredentials) {
                usernameOfDb = httpAuthUsernamePassword[0];
                passwordOfDb = httpAuthUsernamePassword[1];
            }
        }
        // If either stored value is missing, the user is asked. A cancel from the dialog reaches
        // handler.cancel through AuthHandlerLambda.
        if (usernameOfDb == null || passwordOfDb == null) {
            new AuthenticationDialog(context, host, new AuthHandlerLambda(handler))
                    .show();
        } else {
            handler.proceed(usernameOfDb, passwordOfDb);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        Uri uri = null;
        String url;
        if (request != null && (uri = request.getUrl()) != null) {
            url = uri.toString();
        } else {
            url = null;
        }
        // True tells the WebView the app handled the URL, so the sign-in page itself is not
        // loaded.
        boolean handled = true;
        // The host must equal the server host, ignoring case. The path check is case-sensitive.
        if (url != null && uri.getHost() != null && uri.getHost().equalsIgnoreCase(Uri.parse(System.getProperty("fieldrecruit.server.url", "https://portal.example")).getHost())
                && uri.getPath() != null && uri.getPath().contains("/account/sign-in")) {
            // On the sign-in page, hand the SSO token from the cookies over instead of loading it.
            String cookie = CookieManager.getInstance().getCookie(url);
            // Stays empty when there is no cookie or no matching entry, so onSsoToken is still
            // called for every intercepted sign-in URL.
            String tkn = "";
            if (cookie == null) {
                cookie = "";
            }
            if (cookie.length() != 0) {
                // The cookie header is split on "; ", so "a=1; sr_web_sso_token=xyz" yields "a=1"
                // and "sr_web_sso_token=xyz".
                Iterable cookieParts = StringFunctions.split(cookie, new String[]{"; "}, false, 0, 6);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cookieParts, 10));
                // The initial capacity is never below 16.
                LinkedHashMap<String, String> cookies = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String part : (Iterable<String>) cookieParts) {
                    // Splitting at the first '=' keeps values that contain '=' whole: "t=a=b"
                    // gives key "t" and value "a=b". Parts without '=' are skipped, and for a
                    // repeated name the later value wins.
                    int eq = part.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    cookies.put(part.substring(0, eq), part.substring(eq + 1));
                }
                String token = cookies.get("sr_web_sso_token");
                if (token != null) {
                    tkn = token;
                }
            }
            onSsoToken.invoke(tkn);
        } else {
            // Every other URL goes to the default WebViewClient handling.
            handled = super.shouldOverrideUrlLoading(view, request);
        }
        return handled;
    }
}
