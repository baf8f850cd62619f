/*
 * Watches the login view model's event channel for the fragment and moves to the loading-animation
 * destination whenever an event arrives.
 */
package app.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torteria.auth_ui.ssologin.SRSsoLoginFragment
import com.torteria.recruit.R
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.coroutineContext

internal suspend fun registerObserverCoroutine(fragment: SRSsoLoginFragment) {
    // collectLatest cancels a handler that is still running when a newer event arrives.
    fragment.viewModel.eventChannel.collectLatest {
        // Throws if this coroutine is already cancelled, so no navigation happens after
        // cancellation.
        coroutineContext.ensureActive()
        // Navigate only while the SSO login screen is still the current destination
        if (fragment.findNavController().currentDestination?.id == R.id.sso_login) {
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_loading_animation))
        }
    }
}
