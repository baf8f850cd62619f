package consent.cmp3;

import ed.y_2;

import pd.l_2;

import q0.e_2;

/**
 * The receiver configuration that loadConsent passes to v_2.a. It sets d and c to true.
 */
public final class ConsentJsonSettings extends qd.k_2 implements l_2 {
    public static final ConsentJsonSettings INSTANCE = new ConsentJsonSettings();

    @Override
    public Object o(Object receiver) {
        og.d_2 $this$Json = (og.d_2) receiver;
        e_2.g($this$Json, "$this$Json");
        $this$Json.d = true;
        $this$Json.c = true;
        return y_2.a;
    }

    public ConsentJsonSettings() {
        super(1);
    }
}
