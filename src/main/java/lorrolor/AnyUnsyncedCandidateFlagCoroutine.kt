/*
 * Only on the first load, and when unsynced-data checking is on, warns if any candidate or
 * prospect still awaits syncing.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import events.KioskConfigDashboardEvent

suspend fun ZaldaNexDashboardViewModel.getAnyUnsyncedCandidateFlag() {
    if (isFirstLoad && uiState2.checkUnsyncedData) {
        // The flag is cleared before the check, so the check runs once even when nothing is
        // unsynced.
        isFirstLoad = false
        if (kioskNavigation.client.isAnyUnSyncCandidateAvailable() || kioskSettings.value.hasProspectsToSync()) {
            mutableEvents.emit(KioskConfigDashboardEvent.Dialog.UnsyncedApplicationsWarning)
        }
    }
}
