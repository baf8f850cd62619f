/*
 * Cancels the DialogInterface passed to invoke and yields Unit, so it fits any Kotlin API
 * expecting a (DialogInterface) -> Unit handler; INSTANCE is the stateless singleton.
 */
package lorrolor;

import android.content.DialogInterface;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class CancelDialogLambda extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final CancelDialogLambda INSTANCE = new CancelDialogLambda();

    @Override
    public Unit invoke(final DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.cancel();
        return Unit.INSTANCE;
    }

    public CancelDialogLambda() {
        // 1 is the arity reported to Kotlin.
        super(1);
    }
}
