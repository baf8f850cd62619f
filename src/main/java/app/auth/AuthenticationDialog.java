/*
 * Shows a dialog that asks for a username and password and reports the answer through the onSubmit
 * callback. onCreate inflates the credentials layout and fills in the message text when a host is
 * given. It then attaches a DialogButtonClickListener to each button. Those listeners read the
 * inputs through the shared binding field, so binding must be assigned in onCreate before either
 * button can act.
 */
package app.auth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.databinding.CredentialsBaseBinding;

import com.torteria.recruit.R;

import kotlin.jvm.functions.Function3;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Authentication dialog to ask for user credentials
 */
public final class AuthenticationDialog extends Dialog {
    public final String host;
    public final Function3<String, String, Boolean, Unit> onSubmit;
    public CredentialsBaseBinding binding;

    public AuthenticationDialog(
            final Context context,
            final String host,
            final Function3<? super String, ? super String, ? super Boolean, Unit> onSubmit) {
        super(context);
        this.host = host;
        this.onSubmit = (Function3<String, String, Boolean, Unit>) onSubmit;
        // Back presses and outside taps cannot close it, so onSubmit is reached only through the
        // two buttons.
        this.setCancelable(false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView is
        // called below.
        this.requestWindowFeature(1);
        final CredentialsBaseBinding a = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_authentication, null, false);
        this.binding = a;
        this.setContentView(a.getRoot());
        final boolean b = this.host != null;
        if (b) {
            final CredentialsBaseBinding binding = this.binding;

            final TextView messageView = binding.messageView;
            final String string = this.getContext().getResources().getString(R.string.authentication_dialog_message);
            final Object[] args = { this.host };
            // The host fills the placeholder of the localized message string; the one-element
            // array is passed as the varargs.
            final String format = String.format(string, Arrays.copyOf(args, 1));

            messageView.setText(format);

        } else {
            final CredentialsBaseBinding binding2 = this.binding;
            // GONE, so the hidden message takes no space in the layout.
            binding2.messageView.setVisibility(View.GONE);
        }
        final CredentialsBaseBinding binding3 = this.binding;
        // Action 0 is the submit button; the cancel button gets action 1.
        binding3.nextButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        final CredentialsBaseBinding binding4 = this.binding;
        binding4.cancelButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

}
