/*
 * Asks for the exit-kiosk dialog by emitting its event into the view model's state.
 */
package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import events.NavigationEvent

internal suspend fun showGoBackDialog(viewModel: KioskViewModel) {
  viewModel.mutableState.emit(NavigationEvent.Dialogs.ShowExitKioskDialogEvent)
}
