/*
 * Shared stateless Runnable that ConsentService.open posts to the main looper; it calls
 * onWebViewOpened on tg.a_2.c after checking the static callbacks were set.
 */
package consent.cmp3;

import q0.e_2;

public final class WebViewOpenedTask implements Runnable {
    public static final WebViewOpenedTask INSTANCE = new WebViewOpenedTask();

    @Override
    public final void run() {
        if (ConsentService.callbacks == null) {
            e_2.n("callbackWrapper");
            throw null;

        }
        tg.a_2.c.onWebViewOpened();
    }
}
