package consent.cmp3;

import ed.y_2;

import pd.l_2;

import q0.e_2;

/**
 * Sets flags d and c to true on the receiver; its body is the same as ConsentJsonSettings.
 */
public final class JsonSettings extends qd.k_2 implements l_2 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    @Override
    public Object o(Object receiver) {
        og.d_2 $this$Json = (og.d_2) receiver;
        e_2.g($this$Json, "$this$Json");
        $this$Json.d = true;
        $this$Json.c = true;
        return y_2.a;
    }

    public JsonSettings() {
        super(1);
    }
}
