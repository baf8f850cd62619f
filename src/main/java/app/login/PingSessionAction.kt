/*
 * Pings the session through the login view model's repository and shows a loading state while the
 * flow runs. On success the returned user is saved to analytics and emitted into userFlow; on
 * failure the result goes to handleError.
 */
package app.login

import api.response.Result
import app.debounce.LoadState
import com.torteria.auth_ui.login.SRLoginViewModel
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun pingSessionAction(viewModel: SRLoginViewModel) {
    // onCompletion also runs when the flow ends with an exception or is cancelled, so loading is
    // always reset to IDLE.
    viewModel.pingSessionUseCase.repository.pingSession().onStart { viewModel.loadingState.emit(LoadState.LOADING) }.onCompletion { viewModel.loadingState.emit(LoadState.IDLE) }.collect { result ->
            when (result) {
                is Result.Success -> {
                    viewModel.analyticsTracker?.saveUser(result.value)
                    (viewModel.userFlow as MutableSharedFlow<SRUser>).emit(result.value)
                }
                is Result.Failure -> viewModel.handleError(result)
                else -> Unit
            }
        }
}
