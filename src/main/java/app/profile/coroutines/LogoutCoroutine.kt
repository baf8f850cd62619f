/*
 * Logs the user out from the profile view model, but only after the settings store allows it. A
 * refusal becomes a FailedLogout state for the fragment to show. Otherwise the repository's logout
 * flow is collected, and each emitted value fires eventFlow and resets logoutState to Idle.
 * LogoutCoroutine wraps this for its launch site.
 */
package app.profile.coroutines

import app.debounce.LoadState
import com.torteria.profile_domain.state.LogoutUIStates
import com.torteria.profile_ui.profile.ProfileViewModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfileViewModel.performLogout() {
    val result = settingsStore.validate()

    // A refused result never reaches the repository, so uiState stays as it was.
    if (!result.allowLogout) {
        logoutState.emit(
            LogoutUIStates.FailedLogout(
                result.title,
                result.description,
                result.deepLink,
            )
        )
    } else {
        // onStart emits LOADING before the logout flow produces anything.
        profileRepository.logout().onStart {
            uiState.emit(LoadState.LOADING)
        }.catch {
            // catch handles only upstream failures and does not rethrow, so a failed logout ends
            // with IDLE and no event.
            uiState.emit(LoadState.IDLE)
        }.collectLatest {
            // Stop here if this collection was already cancelled.
            coroutineContext.ensureActive()
            eventFlow.emit(Unit)
            logoutState.emit(LogoutUIStates.Idle)
        }
    }
}

/** The Java side's launch block for [performLogout] (ProfileLogoutHandler, the dialog's yes). */
class LogoutCoroutine(private val viewModel: ProfileViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.performLogout()
}
