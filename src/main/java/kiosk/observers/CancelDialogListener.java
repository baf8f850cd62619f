/*
 * Single-argument function that cancels the dialog it is given and returns Unit. It holds no
 * state, so the one shared INSTANCE can serve every caller.
 */
package kiosk.observers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener extends Lambda implements Function1 {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    public CancelDialogListener() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A null argument fails this check, and an argument that is not a DialogInterface fails
        // the cast.
        Intrinsics.checkNotNullParameter((DialogInterface) object, "it");
        ((DialogInterface) object).cancel();
        return Unit.INSTANCE;
    }
}
