/*
 * Looks up the login methods available for an email and picks one: a magic code entry first, then
 * web SSO, then the entry whose auth type value is password. The chosen entry is stored on the
 * view model and passed to setAuthTypeAction in the view model scope. Failures clear loading and
 * go to handleError.
 */
package app.login

import androidx.lifecycle.viewModelScope
import api.response.Result
import app.converters.AppMappersKt.findMagicCodeAuth
import app.converters.AppMappersKt.findWebSsoAuth
import app.debounce.LoadState
import com.torteria.auth_ui.login.SRLoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class LoginMethodCoroutine(private val viewModel: SRLoginViewModel,
                                    private val email: String) {
    suspend operator fun invoke() {
        viewModel.getUserAuthTypeUseCase.getLoginMethod(email)
            .onStart { viewModel.loadingState.emit(LoadState.LOADING) }
            .catch { viewModel.loadingState.emit(LoadState.IDLE) }
            .collect { response ->
                when (response) {
                    is Result.Success -> {
                        // Prefer magic code, then web SSO, then password login
                        val userAuthData = when {
                            // For example, a list holding both web SSO and password entries yields
                            // the SSO entry.
                            findMagicCodeAuth(response.value) != null ->
                                findMagicCodeAuth(response.value)
                            findWebSsoAuth(response.value) != null ->
                                findWebSsoAuth(response.value)
                            else -> response.value.find { it.srAuthType.value == "password" }
                        }
                        // If no entry matches, nothing is stored or launched and loading stays
                        // LOADING.
                        userAuthData?.let {
                            viewModel.authData = it
                            viewModel.viewModelScope.launch { setAuthTypeAction(it, viewModel) }
                        }
                    }
                    is Result.Failure -> {
                        viewModel.loadingState.emit(LoadState.IDLE)
                        viewModel.handleError(response)
                    }
                }
            }
    }
}
