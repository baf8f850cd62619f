package app.permissions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine a screen launches to run [requestPermissionsOnLifecycle] (the camera screen starts it
 * in the activity's lifecycle scope); onResult configures the requester's outcomes.
 */
class DeniedState(
    private val activity: FragmentActivity,
    private val permissions: List<String>,
    private val shouldShowRationale: Boolean,
    private val onResult: ((PermissionRequesterImpl) -> Unit)?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requestPermissionsOnLifecycle(activity, permissions, shouldShowRationale, onResult)
    }
}
