/*
 * Declares the single injection call used for FRMainFragment.
 */
package app.landing;

import com.torteria.fr_landing.ui.FRMainFragment;

public interface FragmentInjector {
    void injectFragment(FRMainFragment fRMainFragment);
}
