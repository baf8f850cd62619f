package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import event.KioskConfigDashboardEvent

suspend fun ZaldaNexDashboardViewModel.getAnyUnsyncedCandidateFlag() {
    if (isFirstLoad && uiState2.isAnyUnsynced) {
        // Cleared before the client and settings checks, so the dialog is considered only once.
        isFirstLoad = false
        if (kioskNavigation.client.isClientApplied() || kioskSettings.value.isEnabled()) {
            mutableEvents.emit(KioskConfigDashboardEvent.Dialog.UnsyncedCandidatesFound)
        }
    }
}
