/*
 * Runs the password reset for one email by collecting the use case's flow: loading is shown at
 * start, success emits a ValidEmail navigation state, and failure goes to the view model's error
 * handler.
 */
package app.login

import api.response.Result
import app.debounce.LoadState
import app.login2.LoginState
import com.torteria.auth_ui.login.SRLoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class ForgotPasswordCoroutine(private val viewModel: SRLoginViewModel,
                                       private val email: String) {
    suspend operator fun invoke() {
        // An exception thrown upstream only resets loading to IDLE and is not passed to
        // handleError.
        viewModel.resetPasswordUseCase.invoke(email)
            .onStart { viewModel.loadingState.emit(LoadState.LOADING) }
            .catch { viewModel.loadingState.emit(LoadState.IDLE) }
            .collect { response ->
                when(response) {
                    is Result.Success -> {
                        val newState = LoginState.ValidEmail(email)
                        viewModel.navigationEvents.emit(newState)
                    }
                    is Result.Failure -> viewModel.handleError(response)
                }
            }
    }
}
