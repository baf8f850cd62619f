/*
 * Routes a click to one of two fixed actions on the SRLoginFragment given at construction, as
 * chosen by kind.
 */
package app.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torteria.auth_ui.login.SRLoginFragment;

import app.util.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LoginClickListener implements View.OnClickListener {
    public LoginClickListener(SRLoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // 0: hides the keyboard and calls the view model; otherwise launches a coroutine in the view's lifecycle scope
    public final int kind;
    public final SRLoginFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SRLoginFragment loginFragment = this.fragment;
                // The keyboard is hidden, using the clicked view, before the view model handles
                // the press.
                AppUtils.INSTANCE.hideKeyboard(view);
                loginFragment.getViewModel().onNextButtonClicked();
                return;
            default:
                SRLoginFragment loginFragment2 = this.fragment;
                // Scoping to the view's lifecycle, not the fragment's, cancels the work when the
                // view is destroyed.
                LifecycleOwner viewLifecycleOwner = loginFragment2.getViewLifecycleOwner();
                uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new ConsentPromptContinuation(loginFragment2, null), 3, null);
                return;
        }
    }
}
