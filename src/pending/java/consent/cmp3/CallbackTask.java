/*
 * Runnable posted to the main looper that carries one of two deliveries. Kind 0, built by
 * ConsentService.notifyError from an sg.a_2 type and a message, passes both to tg.a_2.e.a once the
 * static callbacks are set. Kind 1 parses the payload with CmpConsent's fromJson and passes the
 * dispatcher's a field and that consent to its c.b.
 */
package consent.cmp3;

import net.consentmanager.sdk.consentlayer.model.CmpConsent;

import q0.e_2;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String payload;

    /**
     * The constructor used fixes kind: the dispatcher form sets 1, the type-and-message form 0.
     */
    public CallbackTask(ah.a_2 dispatcher, String payload) { this.kind = 1; this.target = dispatcher; this.payload = payload; }
    public CallbackTask(sg.a_2 type, String msg) { this.kind = 0; this.target = type; this.payload = msg; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                sg.a_2 type = (sg.a_2) this.target;
                String msg = this.payload;
                e_2.g(type, "$type");
                e_2.g(msg, "$message");
                if (ConsentService.callbacks == null) {
                    e_2.n("callbackWrapper");
                    throw null;
                }
                tg.a_2.e.a(type, msg);
            }
            break;
            default: {
                ah.a_2 dispatcher = (ah.a_2) this.target;
                String body = this.payload;
                e_2.g(dispatcher, "this$0");
                e_2.g(body, "$jsonObject");
                dispatcher.c.b(dispatcher.a, CmpConsent.Companion_2.fromJson(body));
            }
            break;
        }
    }
}
