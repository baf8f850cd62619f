/*
 * Moves from the magic code screen to the loading animation whenever the view model's user flow
 * emits a user. The emitted SRUser itself is never read, and only its arrival triggers navigation.
 * run collects until its coroutine is cancelled.
 */
package belsario

import androidx.navigation.ActionOnlyNavDirections
import com.torteria.auth_ui.belsario.SRBelsaRioFragment
import com.torteria.core_domain.profile.SRUser
import com.torteria.recruit.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import app.util4.findNavController

class RegisterObserverNavigator(private val fragment: SRBelsaRioFragment) {
    suspend fun run() {
        val collector = NavigateLoadingCollector(fragment)
        fragment.viewModel.user.collectLatest { collector.emit(it) }
    }

    class NavigateLoadingCollector(private val fragment: SRBelsaRioFragment) {
        suspend fun emit(value: SRUser) {
            // Skip the value once the collecting coroutine is no longer active
            coroutineContext.ensureActive()
            var navController = fragment.findNavController()
            // Navigation happens only while the magic code screen is current, so emissions that
            // arrive on any other destination are ignored.
            if (navController.currentDestination?.id == R.id.magic_code_fragment) {
                navController.navigate(ActionOnlyNavDirections(R.id.navigate_to_loading_animation))
            }
        }

    }
}
