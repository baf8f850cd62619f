package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import kioskevent.ZaldaNexDashboardEvent
import kotlinx.coroutines.flow.first

class ShowEnterKioskPromptCoroutine(
    private val model: ZaldaNexDashboardViewModel
) {
    suspend operator fun invoke() {
        // first() takes one snapshot of each list instead of observing later changes.
        val scheduledBrandsEmpty = model.scheduledSource.delegate.getAll().first().isEmpty()
        val pendingBrandsEmpty = model.pendingSource.service.getAll().first().isEmpty()
        // Any scheduled or pending item yields HasItems.
        if (scheduledBrandsEmpty && pendingBrandsEmpty) {
            model.mutableEvents.emit(
                ZaldaNexDashboardEvent.ShowEnterKioskPromptEvent.NoItems
            )
        } else {
            model.mutableEvents.emit(
                ZaldaNexDashboardEvent.ShowEnterKioskPromptEvent.HasItems
            )
        }
    }
}
