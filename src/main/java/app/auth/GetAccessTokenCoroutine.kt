/*
 * Exchanges an SSO access code for an auth token, stores it, then pings the session to fetch and
 * store the user, and finally signals success on the view model's event channel. Each flow emits
 * LOADING when it starts. A token failure resets the state to IDLE and is passed to handleError.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import api.response.Result
import app.debounce.LoadState

internal suspend fun getAccessTokenCoroutine(
    model: SRSsoLoginViewModel,
    email: String,
    accessCode: String
) {
    model.userAuthTokenUseCase.invoke(
        "password",
        "web-sso",
        accessCode
    ).onStart { model.uiState.emit(LoadState.LOADING) }
        .collect { result ->
            when (result) {
                is Result.Success -> {
                    model.sessionConfig.saveAuthToken(result.value)
                    // Launched in viewModelScope rather than collected inline, so the outer
                    // collect does not wait for the ping to finish.
                    model.viewModelScope.launch {
                        model.pingSessionUseCase.invoke()
                            .onStart { model.uiState.emit(LoadState.LOADING) }
                            .catch { model.uiState.emit(LoadState.IDLE) }
                            .collect { result ->
                                when (result) {
                                    is Result.Success -> {
                                        model.sessionConfig.saveUser(result.value)
                                        // The RegisterObserverCoroutine collector waits for this
                                        // Unit before it navigates to the loading animation.
                                        model.eventChannel.emit(Unit)
                                    }

                                    is Result.Failure -> {
                                        model.handleError(result)
                                    }
                                }
                            }
                    }
                }

                is Result.Failure -> {
                    // IDLE is emitted before handleError so that the LOADING state set in onStart
                    // is cleared.
                    model.uiState.emit(LoadState.IDLE)
                    model.handleError(result)
                }
            }
        }
}
