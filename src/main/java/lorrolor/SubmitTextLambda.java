/*
 * Dialog callback that submits typed text: invoke reads the binding's inputField text and passes
 * it as a String to onSubmit.
 */
package lorrolor;

import android.content.DialogInterface;

import binding.EditTextBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class SubmitTextLambda extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public final kotlin.jvm.functions.Function1<String, Unit> onSubmit;
    public final EditTextBinding binding;

    @Override
    public Unit invoke(final DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Read at call time, so the text is what was typed when the action fires.
        this.onSubmit.invoke(this.binding.inputField.getText().toString());
        return Unit.INSTANCE;
    }

    public SubmitTextLambda(final kotlin.jvm.functions.Function1<? super String, Unit> onSubmit, final EditTextBinding binding) {
        super(1);
        // The cast is sound since a function accepting any supertype of String accepts a String.
        this.onSubmit = (kotlin.jvm.functions.Function1<String, Unit>) onSubmit;
        this.binding = binding;
    }
}
