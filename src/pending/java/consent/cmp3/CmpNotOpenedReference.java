/*
 * Bound zero-argument reference with the same target as CmpNotOpenedHandler: f() casts the
 * receiver to tg.f_2, calls its a() and returns Unit.
 */
package consent.cmp3;

import kotlin.Unit;

// Function reference to onCMPNotOpened
public final class CmpNotOpenedReference extends qd.i_2 implements pd.a_2 {
    public CmpNotOpenedReference(Object receiver) { super(0, receiver, tg.f_2.class, "onCMPNotOpened", "onCMPNotOpened()V", 0); }

    @Override
    public Object f() {
        tg.f_2 notOpenedCallback = (tg.f_2) this.receiver;
        notOpenedCallback.a();
        return Unit.INSTANCE;
    }
}
