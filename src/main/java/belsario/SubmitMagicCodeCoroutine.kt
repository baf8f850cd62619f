/*
 * Submits the typed code with the stored email. On success it saves the returned auth token and
 * starts a session ping that loads the user. LOADING is emitted when the submit flow starts, and
 * this file emits IDLE only on failure.
 */
package belsario

import androidx.lifecycle.viewModelScope
import api.response.Result
import app.debounce.LoadState
import com.torteria.auth_ui.belsario.SRMagicCodeViewModel
import com.torteria.core_domain.auth.SRAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SubmitMagicCodeCoroutine(
    private val viewModel: SRMagicCodeViewModel,
    private val code: String
) {

    class SubmitResultCollector(
        private val viewModel: SRMagicCodeViewModel
    ) : FlowCollector<Result<SRAuthToken>> {
        override suspend fun emit(value: Result<SRAuthToken>) {
            when (value) {
                is Result.Success -> {
                    viewModel.sessionHandler.saveAuthToken(value.value)
                    // The ping runs in its own coroutine in viewModelScope, so this emit returns
                    // without waiting for it, and the ping may still be running after the submit
                    // collection ends.
                    viewModel.viewModelScope.launch {
                        PingSessionCoroutine(viewModel).pingSession()
                    }
                }
                is Result.Failure -> {
                    viewModel.uiState.emit(LoadState.IDLE)
                    viewModel.handleError(value)
                }
            }
        }
    }

    suspend fun submitMagicCode() {
        val typedEmail = viewModel.email
        if (typedEmail == null) {
            viewModel.handleError(
                Result.Failure.ResponseError()
            )
            return
        }

        viewModel.submitMagicCodeUseCase.repository.submitMagicCode(typedEmail, code)
            .onStart {
                viewModel.uiState.emit(LoadState.LOADING)
            }
            .collect(SubmitResultCollector(viewModel))
    }
}
