/*
 * Emits an Lcf navigation event with the form id and job ad id into the view model's state.
 */
package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import events.NavigationEvent

internal suspend fun navigateToLcfForm(viewModel: KioskViewModel, formId: String, jobAdId: String) {
  viewModel.mutableState.emit(NavigationEvent.NavigateToLcfEvent(formId, jobAdId))
}
