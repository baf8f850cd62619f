/*
 * Adapts a three-argument callback (username, password, cancel flag) onto a WebView HTTP
 * authentication handler, so the credentials dialog can answer the request without touching the
 * handler itself.
 */
package app.auth;

import android.webkit.HttpAuthHandler;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Proceeds with the given credentials, or cancels the HTTP authentication request. */
public final class AuthHandlerLambda extends Lambda implements Function3 {
    public final HttpAuthHandler handler;

    @Override
    public Object invoke(final Object o1, final Object o2, final Object o3) {
        final String username = (String) o1;
        final String password = (String) o2;
        // Unboxing the flag throws NullPointerException when the third argument is null.
        final boolean cancel = (Boolean) o3;
        if (cancel) {
            this.handler.cancel();
        }
        else {
            this.handler.proceed(username, password);
        }

        return Unit.INSTANCE;
    }

    public AuthHandlerLambda(final HttpAuthHandler handler) {
        // The arity 3 tells the Kotlin Lambda base how many parameters invoke takes.
        super(3);
        this.handler = handler;
    }
}
