package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import navigation.NavigationEvent

/**
 * Dialog events share the mutableState stream with navigation events.
 */
internal suspend fun showGoBackDialog(viewModel: KioskViewModel) {
  viewModel.mutableState.emit(NavigationEvent.Dialog.ShowGoBackDialog)
}
