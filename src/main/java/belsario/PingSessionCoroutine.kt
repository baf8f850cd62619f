/*
 * Refreshes the signed-in user by collecting the repository's ping flow. LOADING goes to uiState
 * when collection starts, and each emitted Result reaches PingSessionResultCollector, which stores
 * and publishes the user or passes the failure to the view model's error handler.
 */
package belsario

import api.response.Result
import app.debounce.LoadState
import com.torteria.auth_ui.belsario.SRMagicCodeViewModel
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PingSessionCoroutine(
    private val viewModel: SRMagicCodeViewModel
) {

    class PingSessionResultCollector(
        private val viewModel: SRMagicCodeViewModel
    ) : FlowCollector<Result<SRUser>> {
        /**
         * Runs once for each Result the ping flow emits. A Failure arrives as a value, not an
         * exception, so it reaches handleError here rather than the catch below.
         */
        override suspend fun emit(value: Result<SRUser>) {
            when (value) {
                is Result.Success -> {
                    viewModel.sessionHandler.saveUser(value.value)
                    viewModel.userFlow.emit(value.value)
                }
                is Result.Failure -> {
                    viewModel.handleError(value)
                }
            }
        }
    }

    suspend fun pingSession() {
        viewModel.pingSessionUseCase.repository.pingSession()
            .onStart {
                viewModel.uiState.emit(LoadState.LOADING)
            }
            // Any failure of the flow only resets the loading state
            .catch {
                viewModel.uiState.emit(LoadState.IDLE)
            }
            .collect(PingSessionResultCollector(viewModel))
    }
}
