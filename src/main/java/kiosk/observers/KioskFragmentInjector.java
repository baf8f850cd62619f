/*
 * Injects a KioskFragment's dependencies; BaseInjectFragment calls it once per fragment.
 */
package kiosk.observers;

import com.torteria.kiosk_config_ui.kiosk.KioskFragment;

public interface KioskFragmentInjector {

    void injectKioskFragment(KioskFragment fragment);
}
