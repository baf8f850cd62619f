/*
 * Shared stateless Runnable that calls onWebViewClosed on the close callback in tg.a_2.b, first
 * failing if ConsentService's static callbacks were never set.
 */
package consent.cmp3;

import q0.e_2;

public final class WebViewClosedTask implements Runnable {
    public static final WebViewClosedTask INSTANCE = new WebViewClosedTask();

    @Override
    public final void run() {
        if (ConsentService.callbacks == null) {
            e_2.n("callbackWrapper");
            throw null;
        }
        tg.a_2.b.onWebViewClosed();
    }
}
