/*
 * Bound function reference that calls a() on its tg.f_2 receiver, registered as onCMPNotOpened,
 * and returns Unit; persistConsent posts it.
 */
package consent.cmp3;

import kotlin.Unit;

public final class CmpNotOpenedHandler extends qd.i_2 implements pd.a_2 {
    public CmpNotOpenedHandler(Object receiver) { super(0, receiver, tg.f_2.class, "onCMPNotOpened", "onCMPNotOpened()V", 0); }

    @Override
    public Object f() {
        ((tg.f_2) this.receiver).a();
        return Unit.INSTANCE;
    }
}
