/*
 * Runnable that ConsentService.persistConsent posts to the main looper with the button event
 * derived from a saved consent. Either kind checks that ConsentService's static callbacks were
 * set, failing with an exception otherwise, and then passes the event to tg.a_2.f.a; kind 0 is
 * posted after a save that followed open, kind 1 after one that did not.
 */
package consent.cmp3;

import q0.e_2;

public final class ButtonEventTask implements Runnable {
    public final int kind;
    public final xg.a_2 event;

    public ButtonEventTask(xg.a_2 button, int kind) { this.kind = kind; this.event = button; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                xg.a_2 button = this.event;
                e_2.g(button, "$buttonEvent");
                if (ConsentService.callbacks == null) {
                    e_2.n("callbackWrapper");
                    throw null;
                }
                tg.a_2.f.a(button);
            }
            break;
            default: {
                xg.a_2 button = this.event;
                e_2.g(button, "$buttonEvent");
                if (ConsentService.callbacks == null) {
                    e_2.n("callbackWrapper");
                    throw null;
                }
                tg.a_2.f.a(button);
            }
            break;
        }
    }
}
