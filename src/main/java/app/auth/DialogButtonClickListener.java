/*
 * Handles clicks on both buttons of AuthenticationDialog, with the behaviour chosen by the action
 * code given at construction. For submit, it trims both inputs and marks the first empty one with
 * an error. Only when both are non-empty does it pass the trimmed values and false to onSubmit and
 * close the dialog. Every branch returns right away, so one click takes exactly one path.
 */
package app.auth;

import android.view.View;

import app.databinding.CredentialsBaseBinding;

import com.torteria.recruit.R;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.text.StringsKt;

/** Handles the submit (action 0) and cancel buttons of {@link AuthenticationDialog}. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final AuthenticationDialog dialog;
    public final int action;

    public DialogButtonClickListener(AuthenticationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:  {
                AuthenticationDialog authenticationDialog = dialog;
                CredentialsBaseBinding credentialsBaseBinding = authenticationDialog.binding;
                // Whitespace-only input counts as empty: "   " trims to length 0 and leads to the
                // username error branch.
                boolean z = StringsKt.trim(String.valueOf(credentialsBaseBinding.usernameInput.getText()))
                        .toString()
                        .length()
                        > 0;
                if (z) {
                    CredentialsBaseBinding credentialsBaseBinding2 = authenticationDialog.binding;
                    // The password is checked only after the username passed, so one click sets at
                    // most one error.
                    z = StringsKt.trim(String.valueOf(credentialsBaseBinding2.passwordInput.getText()))
                            .toString()
                            .length()
                            > 0;
                    if (z) {
                        Function3<String, String, Boolean, Unit> function3 = authenticationDialog.onSubmit;
                        CredentialsBaseBinding credentialsBaseBinding3 = authenticationDialog.binding;
                        // The values are trimmed again for sending, so " bob " arrives as "bob";
                        // false tells the receiver to proceed rather than cancel.
                        function3.invoke(
                                StringsKt.trim(String.valueOf(credentialsBaseBinding3.usernameInput.getText())).toString(),
                                StringsKt.trim(String.valueOf(credentialsBaseBinding3.passwordInput.getText())).toString(),
                                Boolean.FALSE);
                        // The dialog closes only after a valid submit; after an error it stays
                        // open for correction.
                        authenticationDialog.dismiss();
                        return;
                    } else {
                        CredentialsBaseBinding credentialsBaseBinding4 = authenticationDialog.binding;
                        // setError shows the message on the field itself; the dialog stays open.
                        credentialsBaseBinding4.passwordInput.setError(authenticationDialog.getContext().getString(R.string.password_empty_error));
                        return;
                    }
                } else {
                    CredentialsBaseBinding credentialsBaseBinding5 = authenticationDialog.binding;
                    credentialsBaseBinding5.usernameInput.setError(authenticationDialog.getContext().getString(R.string.username_empty_error));
                    return;
                }
            }
            // Every action other than 0 cancels by sending empty credentials and true, and closes.
            default: {
                AuthenticationDialog authenticationDialog = dialog;
                authenticationDialog.onSubmit.invoke("", "", Boolean.TRUE);
                authenticationDialog.dismiss();
                return;
            }
        }
    }
}
