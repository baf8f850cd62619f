/*
 * Called with an SSO token string. It launches SsoLoginCoroutine in the fragment view model's
 * scope with the email from the navigation arguments and that token. The coroutine's lifetime is
 * bound to the view model, not the fragment's view, and the call returns Unit.
 */
package app.auth;

import com.torteria.auth_ui.ssologin.SRSsoLoginFragment;
import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel;

import coroutines.Builders;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/** Starts the access token request for a received SSO token. */
public final class SsoLoginLambda extends Lambda implements Function1 {
    public final SRSsoLoginFragment fragment;

    @Override
    public Object invoke(final Object p) {
        String ssoToken = (String) p;
        SRSsoLoginViewModel viewModel = fragment.getViewModel();
        String email = ((SsoLoginFragmentArgs) fragment.args.getValue()).getEmail();
        // Fails with NullPointerException before launching if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SsoLoginCoroutine(viewModel, email, ssoToken, null), 3, null);
        return Unit.INSTANCE;
    }

    public SsoLoginLambda(SRSsoLoginFragment fragment) {
        // Arity 1: invoke takes the single token argument.
        super(1);
        this.fragment = fragment;
    }
}
