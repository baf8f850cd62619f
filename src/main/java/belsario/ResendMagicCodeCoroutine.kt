/*
 * Asks the repository to send the magic code again to the email held by the view model, showing
 * LOADING while the request flow runs. ResendResultCollector turns each Result into IDLE plus
 * either an emailLinkSent signal or an error report.
 */
package belsario

import api.response.Result
import app.debounce.LoadState
import com.torteria.auth_ui.belsario.SRMagicCodeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ResendMagicCodeCoroutine(
    private val viewModel: SRMagicCodeViewModel
) {

    class ResendResultCollector(
        private val viewModel: SRMagicCodeViewModel
    ) : FlowCollector<Result<Boolean>> {
        override suspend fun emit(value: Result<Boolean>) {
            // Both branches reset uiState to IDLE first, so the loading state ends whether or not
            // the send worked.
            when (value) {
                is Result.Success -> {
                    viewModel.uiState.emit(LoadState.IDLE)
                    viewModel.emailLinkSent.emit(true)
                }
                is Result.Failure -> {
                    viewModel.uiState.emit(LoadState.IDLE)
                    viewModel.handleError(value)
                }
            }
        }
    }

    suspend fun resendMagicCode() {
        val typedEmail = viewModel.email
        // With no email there is nothing to send, so the error is reported without ever entering
        // LOADING.
        if (typedEmail == null) {
            viewModel.handleError(
                Result.Failure.ResponseError()
            )
            return
        }

        viewModel.getMagicCodeUseCase.repository.getMagicCode(typedEmail)
            .onStart {
                viewModel.uiState.emit(LoadState.LOADING)
            }
            // Any failure of the flow only resets the loading state
            .catch {
                viewModel.uiState.emit(LoadState.IDLE)
            }
            .collect(ResendResultCollector(viewModel))
    }
}
