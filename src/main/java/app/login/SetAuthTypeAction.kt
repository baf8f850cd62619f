/*
 * Acts on the auth type returned for the entered email. EMAIL requests a magic code, SSO emits a
 * redirect event carrying the SSO URL, and PASSWORD moves the screen to the password step. The
 * next button is then disabled in every case.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.debounce.LoadState
import app.login2.LoginState
import app.login2.LoginStep
import api.response.Result
import com.torteria.auth_ui.login.SRLoginViewModel
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.AuthType as SRAuthType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

suspend fun setAuthTypeAction(authData: SRAuthData, viewModel: SRLoginViewModel) {
    when (authData.srAuthType) {
        SRAuthType.EMAIL -> {
            // The email is read once, so the request and the later navigation event use the same
            // value even if the field changes meanwhile.
            val email = viewModel.email
            // requests the magic code in its own coroutine, without waiting for it
            viewModel.viewModelScope.launch {
                viewModel.getMagicCodeUseCase.repository.getMagicCode(email).onStart { viewModel.loadingState.emit(LoadState.LOADING) }.onCompletion { viewModel.loadingState.emit(LoadState.IDLE) }.collect { result ->
                        when (result) {
                            is Result.Success -> viewModel.navigationEvents.emit(LoginState.InvalidEmail(email))
                            is Result.Failure -> viewModel.handleError(result)
                            else -> Unit
                        }
                    }
            }
        }
        SRAuthType.SSO -> viewModel.navigationEvents.emit(LoginState.SsoRedirect(viewModel.email, authData.ssoUrl))
        // No request is made here, so loading is set back to IDLE directly before the step
        // changes.
        SRAuthType.PASSWORD -> { viewModel.loadingState.emit(LoadState.IDLE); viewModel.screenState.emit(LoginStep.ENTER_PASSWORD) }
    }
    // For EMAIL this runs at once, before the launched magic-code request finishes, because launch
    // does not suspend.
    viewModel.nextButtonEnabled.emit(false)
}
