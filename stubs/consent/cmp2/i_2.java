// Adapter: obfuscated name consent.cmp2.i_2 = the consent SDK stand-in's CmpCallback (a = onComplete); hands on, no logic of its own.
package consent.cmp2;

import net.consentmanager.sdk.common.callbacks.CmpCallback;

public interface i_2 extends CmpCallback {
    void a();

    @Override
    default void onComplete() {
        a();
    }
}
