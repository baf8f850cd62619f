/*
 * Shows an update prompt for each update event from the activity's in-app update view model. A
 * snackbar event opens a flexible update dialog and a dialog event opens an immediate one, while
 * Dismiss and other events do nothing.
 */
package app.landing

import update.UpdateEvent
import com.google.android.play.core.install.model.AppUpdateType
import com.torteria.fr_landing.ui.FRMainActivity

class InAppUpdateObserver(private val activity: FRMainActivity) {
    suspend fun setupInAppUpdate() {
        // Collecting suspends the calling coroutine until the flow completes or the coroutine is
        // cancelled.
        activity.inAppUpdateViewModel.value.updateState.collect { updateState: UpdateEvent ->
            if (updateState != UpdateEvent.Dismiss) {
                when (updateState) {
                    is UpdateEvent.ShowSnackbar -> FRMainActivity.showUpdateDialog(activity, updateState.info, AppUpdateType.FLEXIBLE)
                    is UpdateEvent.ShowDialog -> FRMainActivity.showUpdateDialog(activity, updateState.info, AppUpdateType.IMMEDIATE)
                    else -> {}
                }
            }
        }
    }
}
