/*
 * Picks the dashboard dialog from the first list that each of two sources emits, waiting on the
 * two sources one after the other.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import events.KioskConfigDashboardEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ShowEnterKioskPromptCoroutine(
    private val model: ZaldaNexDashboardViewModel
) {
    suspend operator fun invoke() {
        val scheduledBrandsEmpty = model.velviVelFetcher.delegate.getAllVelviVel().first().isEmpty()
        val pendingBrandsEmpty = model.navigator.service.fetchQuestions().first().isEmpty()
        // The warning appears only when both lists are empty; for example, zero scheduled and two
        // pending items leads to KioskModeHowTo.
        if (scheduledBrandsEmpty && pendingBrandsEmpty) {
            model.mutableEvents.emit(
                KioskConfigDashboardEvent.Dialog.NoSelectionWarning
            )
        } else {
            model.mutableEvents.emit(
                KioskConfigDashboardEvent.Dialog.KioskModeHowTo
            )
        }
    }
}
