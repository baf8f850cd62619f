/*
 * Lets a generated component inject dependencies into an SRSsoLoginFragment.
 */
package app.auth;

import com.torteria.auth_ui.ssologin.SRSsoLoginFragment;

public interface SsoLoginInjector {
    void inject(SRSsoLoginFragment fragment);
}
