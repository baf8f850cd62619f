/*
 * Cancels the DialogInterface handed to invoke and returns Unit; it holds no fields, so the static
 * INSTANCE is shared.
 */
package lorrolor;

import android.content.DialogInterface;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class NoOpCancelLambda extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final NoOpCancelLambda INSTANCE = new NoOpCancelLambda();

    @Override
    public Unit invoke(final DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.cancel();
        return Unit.INSTANCE;
    }

    public NoOpCancelLambda() {
        // Arity 1, the one DialogInterface argument.
        super(1);
    }
}
