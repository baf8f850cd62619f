/*
 * The Hilt base fragment casts its component to this to inject itself.
 */
package lorrolor;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

public interface FragmentInjector {
    void injectFragment(ZaldaNexDashboardFragment fragment);
}
