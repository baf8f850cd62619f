/*
 * Logs in by collecting the auth-token flow for the credential, email and password. A success
 * saves the token through the optional analytics tracker and starts the session ping. A failure
 * clears loading and hands the error to the view model.
 */
package app.login

import androidx.lifecycle.viewModelScope
import api.response.Result
import app.debounce.LoadState
import com.torteria.auth_ui.login.SRLoginViewModel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class LoginCoroutine(
    private val viewModel: SRLoginViewModel,
    private val email: String,
    private val password: String,
    private val credential: String
) {
    suspend operator fun invoke() {
        // There is no catch, so an exception from the flow reaches the caller with loading still
        // LOADING.
        viewModel.getUserAuthTokenUseCase.login(credential, email, password)
            .onStart { viewModel.loadingState.emit(LoadState.LOADING) }
            .collect { response ->
                when (response) {
                    is Result.Success -> {
                        viewModel.analyticsTracker?.saveAuthToken(response.value)
                        // Launched separately in viewModelScope rather than awaited here; loading
                        // is not reset on this path.
                        viewModel.viewModelScope.launch { pingSessionAction(viewModel) }
                    }
                    is Result.Failure -> {
                        viewModel.loadingState.emit(LoadState.IDLE)
                        viewModel.handleError(response)
                    }
                }
            }
    }
}
