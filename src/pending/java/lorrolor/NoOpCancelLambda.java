package lorrolor;

import android.content.DialogInterface;

import ed.y_2;

import pd.l_2;

import q0.e_2;

import qd.k_2;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class NoOpCancelLambda extends k_2 implements l_2<DialogInterface, y_2> {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final NoOpCancelLambda INSTANCE = new NoOpCancelLambda();

    @Override
    public y_2 o(final DialogInterface it) {
        e_2.g(it, "it");
        it.cancel();
        return y_2.a;
    }

    public NoOpCancelLambda() {
        super(1);
    }
}
