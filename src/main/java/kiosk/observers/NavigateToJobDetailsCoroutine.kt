/*
 * Emits a job-details navigation event for the given job id into the view model's state.
 */
package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import events.NavigationEvent

internal suspend fun navigateToJobDetails(viewModel: KioskViewModel, jobId: String) {
  viewModel.mutableState.emit(NavigationEvent.NavigateToJobDetailsEvent(jobId))
}
