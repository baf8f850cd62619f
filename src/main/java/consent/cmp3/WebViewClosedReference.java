/*
 * Zero-argument function reference bound to an OnCloseCallback: invoke calls onWebViewClosed on
 * that receiver and returns Unit. ConsentService.persistConsent builds one and posts it to the
 * main thread.
 */
package consent.cmp3;

import kotlin.Unit;

import net.consentmanager.sdk.common.callbacks.OnCloseCallback;

public final class WebViewClosedReference extends qd.i_2 implements kotlin.jvm.functions.Function0 {
    public WebViewClosedReference(Object receiver) { super(0, receiver, OnCloseCallback.class, "onWebViewClosed", "onWebViewClosed()V", 0); }

    @Override
    public Object invoke() {
        OnCloseCallback callback = (OnCloseCallback) this.receiver;
        callback.onWebViewClosed();
        return Unit.INSTANCE;
    }
}
