/*
 * Runs a runtime permission request inside a fragment that has no view and publishes the outcome
 * as a PermissionState on stateFlow. In onCreate it registers the result launcher, then drops the
 * permissions that are already held and not revoked. With the rest it either reports Granted,
 * offers a rationale or launches the system request. The launcher callback sorts the returned
 * results into Granted, ShowRationale, NeverAsk or Denied. The permission list and the rationale
 * flag survive recreation through the saved-state bundle.
 */
package app.permissions

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("unused", "DEPRECATION")
internal class PermissionsFragment : Fragment() {
    companion object {
        const val FIRST_INDEX = 0
    }

    /**
     * Starts as null, and equal consecutive values are merged, so setting Granted.INSTANCE again
     * sends nothing new.
     */
    @JvmField val stateFlow: MutableStateFlow<PermissionState?> = MutableStateFlow(null)

    lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Must be set before onCreate on first creation; after recreation it is read back from the
     * bundle.
     */
    lateinit var permissions: List<String>
    var shouldShowRationale: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation these saved values replace whatever the caller set, and a missing list
        // becomes empty.
        savedInstanceState?.apply {
            permissions = getStringArrayList("permissionList") ?: emptyList()
            shouldShowRationale = getBoolean("shouldShowRationale")
        }

        // Registered in onCreate because the launcher must be registered before the fragment
        // reaches STARTED.
        requestMultiplePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            // Split the results into granted and denied permissions
            val granted: MutableList<String> = ArrayList(result.size)
            val denied: MutableList<String> = ArrayList(result.size)

            result.forEach { (permission, isGranted) ->
                if (isGranted) granted.add(permission) else denied.add(permission)
            }

            // An empty result counts as all granted, since 0 equals 0. With {A=true, B=false},
            // denied is [B]. The outcome is ShowRationale if the flag is on and B allows a
            // rationale, NeverAsk if B does not allow one, and otherwise Denied.
            if (granted.size != result.size) {
                stateFlow.value = when {
                    // Show rationale if any of the denied permissions have the opportunity for showing
                    // rationale
                    shouldShowRationale && denied.any { shouldShowRequestPermissionRationale(it) } -> {
                        PermissionState.ShowRationale(
                            denied,
                            PermissionRequestAction(this, denied),
                            PermissionDeniedAction(this, denied)
                        )
                    }

                    // None of the denied permissions can be asked for again
                    denied.none { shouldShowRequestPermissionRationale(it) } -> {
                        PermissionState.NeverAsk(denied)
                    }

                    else -> {
                        // Reached only when at least one denied permission allows a rationale but
                        // shouldShowRationale is false.
                        PermissionState.Denied(denied)
                    }
                }
            } else {
                // Granted for all
                stateFlow.value = PermissionState.Granted.INSTANCE
            }
        }

        // Keep permissions that are not granted yet or have been revoked
        val neededPermissions = permissions.filter { permission ->
            val context = requireContext()
            // A permission is kept if the granted check fails or the revoked check holds.
            !PermissionUtilsKt.isPermissionGranted(context, permission) || PermissionUtilsKt.isPermissionRevoked(context, permission)
        }

        if (neededPermissions.isEmpty()) {
            // We already have all permissions
            stateFlow.value = PermissionState.Granted.INSTANCE
        } else {
            // This is true only when rationales are enabled and at least one needed permission
            // allows one; otherwise the request goes straight to the system.
            val areSomeBlocked =
                neededPermissions.any { shouldShowRequestPermissionRationale(it) && shouldShowRationale }

            if (areSomeBlocked) {
                stateFlow.value = PermissionState.ShowRationale(
                    neededPermissions,
                    PermissionRequestAction(this, neededPermissions),
                    PermissionDeniedAction(this, neededPermissions)
                )
            } else {
                requestPermissions(neededPermissions)
            }
        }
    }

    fun requestPermissions(neededPermissions: List<String>) {
        requestMultiplePermissionsLauncher.launch(neededPermissions.toTypedArray())
    }

    /**
     * Saves the inputs so onCreate can rebuild the same request after the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putStringArrayList("permissionList", ArrayList(permissions))
            putBoolean("shouldShowRationale", shouldShowRationale)
        }
    }
}
