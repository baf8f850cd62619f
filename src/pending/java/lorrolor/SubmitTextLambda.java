package lorrolor;

import android.content.DialogInterface;

import binding.EditTextBinding;

import ed.y_2;

import pd.l_2;

import q0.e_2;

import qd.k_2;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class SubmitTextLambda extends k_2 implements l_2<DialogInterface, y_2> {
    public final l_2<String, y_2> onSubmit;
    public final EditTextBinding binding;

    @Override
    public y_2 o(final DialogInterface it) {
        e_2.g(it, "it");
        // The field is read when the button is pressed, so onSubmit gets the current text. Empty
        // input passes an empty string.
        this.onSubmit.o(this.binding.inputField.getText().toString());
        return y_2.a;
    }

    public SubmitTextLambda(final l_2<? super String, y_2> onSubmit, final EditTextBinding binding) {
        super(1);
        this.onSubmit = (l_2<String, y_2>) onSubmit;
        this.binding = binding;
    }
}
