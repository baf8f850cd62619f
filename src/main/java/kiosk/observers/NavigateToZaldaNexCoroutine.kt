/*
 * Emits the argument-free ZaldaNex navigation event into the view model's mutable state.
 */
package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import events.NavigationEvent

internal suspend fun navigateToZaldaNex(viewModel: KioskViewModel) {
  viewModel.mutableState.emit(NavigationEvent.NavigateToZaldaNexEvent)
}
