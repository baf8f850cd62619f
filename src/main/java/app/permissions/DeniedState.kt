/*
 * Adds a headless permissions fragment to the activity and suspends while passing its results to a
 * requester. Any fragment under the same tag is removed first. The new fragment is then added with
 * its inputs, and the requester is handed to onResult. After that, each state the fragment
 * publishes is sent through ResultCollector.
 */
package app.permissions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.asStateFlow

suspend fun requestPermissionsOnLifecycle(
    activity: FragmentActivity,
    permissions: List<String>,
    shouldShowRationale: Boolean,
    onResult: ((PermissionRequesterImpl) -> Unit)?
) {
    val fragmentManager = activity.supportFragmentManager
    fragmentManager.findFragmentByTag("SRPermissionsFragment")
        ?.let { fragment ->
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }

    val fragment = PermissionsFragment().apply {
        this.permissions = permissions
        this.shouldShowRationale = shouldShowRationale
    }
    fragmentManager.beginTransaction()
        .add(0, fragment, "SRPermissionsFragment")
        .commit()

    // The requester is given to onResult before collection starts, so the caller can prepare it
    // before the first state arrives.
    val requester = PermissionRequesterImpl().also { onResult?.invoke(it) }
    // Collecting a StateFlow never completes on its own, so this call stays suspended until its
    // coroutine is cancelled.
    fragment.stateFlow
        .asStateFlow()
        .collect(ResultCollector(requester))
}
