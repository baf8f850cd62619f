package listener

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.torteria.fr_landing.ui.FRMainActivity
import kotlinx.coroutines.launch

/**
 * Receives the Play update info of FRMainActivity's check: an available update of the highest
 * priority (5) goes to the activity's InAppUpdate view model; anything else needs no action.
 */
class UpdateSuccessListener(private val activity: FRMainActivity) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.updatePriority() >= CRITICAL_PRIORITY) {
            activity.lifecycleScope.launch { activity.inAppUpdateViewModel.value.handleCriticalPriority(info) }
        }
    }

    companion object {
        const val CRITICAL_PRIORITY = 5
    }
}
