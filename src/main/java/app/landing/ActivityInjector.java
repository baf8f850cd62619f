/*
 * Declares the one injection call a generated component is cast to.
 */
package app.landing;

import com.torteria.fr_landing.ui.FRMainActivity;

public interface ActivityInjector {
    void injectActivity(FRMainActivity aRMainActivity);
}
