/*
 * Single injection entry point; HiltBaseFragment casts its generated component to this type.
 */
package app.login;

import com.torteria.auth_ui.login.SRLoginFragment;

public interface LoginFragmentInjector {

    void inject(SRLoginFragment fragment);
}
