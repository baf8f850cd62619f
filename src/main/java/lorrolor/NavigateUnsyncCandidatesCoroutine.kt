/*
 * Sends the dashboard a ShowEnterKioskPromptEvent through the model's mutable event stream, and
 * returns once that emit call returns.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import events.KioskConfigDashboardEvent

class NavigateUnsyncCandidatesCoroutine(
    private val model: ZaldaNexDashboardViewModel
) {
    suspend operator fun invoke() {
        model.mutableEvents.emit(
            KioskConfigDashboardEvent.ShowEnterKioskPromptEvent
        )
    }
}
