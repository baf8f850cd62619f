/*
 * Turns each logout state into UI on the profile fragment. Idle sends a Back navigation through
 * the activity. FailedLogout shows a warning dialog built from the state's title and description,
 * and its close button follows the state's deep link when one is present.
 * RegisterObserversCoroutine wraps the collection for its launch site.
 */
package app.profile.coroutines

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.navigation.DeepLink
import app.navigation.DeepLinkListener
import app.navigation.Destination
import app.nav.openUrl as navigateTo
import app.ui.binding.WarningDialogBinding
import app.ui.util.setNegativeButton
import app.util.AppUtils
import com.torteria.profile_domain.state.LogoutUIStates
import com.torteria.profile_ui.profile.ProfileFragment
import com.torteria.recruit.R
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfileFragment.observeLogoutState() {
    // Neither branch suspends, so collectLatest has no unfinished handler to cancel when a newer
    // state arrives.
    viewModel.logoutState.collectLatest { state ->
        when (state) {
            LogoutUIStates.Idle -> {
                val navController = findNavController()
                // Back is sent only while the profile destination is still current and the
                // activity implements DeepLinkListener. If either check fails, the state is
                // ignored.
                if (navController.currentDestination?.id == R.id.profile_fragment) {
                    (requireActivity() as? DeepLinkListener)?.onNavigate(Destination.Back.INSTANCE)
                }
            }
            is LogoutUIStates.FailedLogout -> {
                val builder = AlertDialog.Builder(requireContext(), R.style.SRDialog_Warning)
                // The dialog cannot be dismissed by back or an outside tap, so the close button is
                // the only way out.
                builder.setCancelable(false)
                val binding = WarningDialogBinding.inflate(layoutInflater)
                builder.setView(binding.root)
                binding.setTitle(state.title)
                binding.setMessage(state.description)

                AppUtils.loadImageWithSignature(
                    binding.icon,
                    R.drawable.ic_warning_white_48,
                )
                // The deep link is opened first, and the dialog is cancelled afterwards in both
                // cases.
                builder.setNegativeButton(R.string.action_close) { dialog ->
                    state.deepLink?.let { findNavController().navigateTo(DeepLink.CustomUrl(it)) }
                    dialog.cancel()
                }
                val alert = builder.create()
                alert.show()
            }
        }
    }
}

/** The Java side's launch block for [observeLogoutState] (ProfileFragment.setupViews). */
class RegisterObserversCoroutine(private val fragment: ProfileFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeLogoutState()
}
