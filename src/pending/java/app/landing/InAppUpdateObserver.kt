package app.landing

import app.update.UpdateState
import com.google.android.play.core.install.model.AppUpdateType
import com.torteria.fr_landing.ui.FRMainActivity

class InAppUpdateObserver(private val activity: FRMainActivity) {
    suspend fun setupInAppUpdate() {
        // Suspends for as long as updateState keeps emitting, so run it in its own coroutine.
        activity.inAppUpdateViewModel.value.updateState.collect { updateState ->
            if (updateState != UpdateState.Idle) {
                // Only Flexible and Immediate show a dialog; every other state is ignored.
                when (updateState) {
                    is UpdateState.Flexible -> activity.showUpdateDialog(updateState.info, AppUpdateType.FLEXIBLE)
                    is UpdateState.Immediate -> activity.showUpdateDialog(updateState.info, AppUpdateType.IMMEDIATE)
                    else -> {}
                }
            }
        }
    }
}
