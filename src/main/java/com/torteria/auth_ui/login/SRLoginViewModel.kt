/*
 * Runs an email-then-password sign-in screen. The text-change callbacks store trimmed input and
 * push a LoginStep to screenState and an enabled flag to nextButtonEnabled. onNextButtonClicked
 * then reads those fields to choose which request coroutine to start, passing it this view model.
 * The password request only runs once authData is non-null. onRefresh returns from the password
 * steps to email entry, and submitEmail starts a forgot-password request.
 */
package com.torteria.auth_ui.login

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.Refreshable
import app.login.ForgotPasswordCoroutine
import app.login.LoginCoroutine
import app.login.LoginMethodCoroutine
import app.login2.LoginState
import app.login2.LoginStep
import app.ui.util.ValidationPatterns
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.UserSessionProvider
import usecase.ForgotPasswordRepository
import usecase.GetMagicCodeUseCase
import usecase.LoginMethodRepository
import usecase.LoginRepository
import usecase.PingSessionUseCase

class SRLoginViewModel(
  val getUserAuthTypeUseCase: LoginMethodRepository,
  val getUserAuthTokenUseCase: LoginRepository,
  val pingSessionUseCase: PingSessionUseCase,
  val getMagicCodeUseCase: GetMagicCodeUseCase,
  val resetPasswordUseCase: ForgotPasswordRepository,
  val analyticsTracker: UserSessionProvider?
) : BaseViewModel(), Refreshable {

    override fun onRefresh() {
        viewModelScope.launch {
            // Only the two password steps go back; on any other step a refresh just emits Idle and
            // leaves the typed email alone.
            if (screenState.value != LoginStep.ENTER_PASSWORD && screenState.value != LoginStep.INVALID_PASSWORD) {
                navigationEvents.emit(LoginState.Idle.INSTANCE)
                return@launch
            }
            // With authData cleared, the next click takes the email-lookup branch again, because
            // the password branch needs a non-null authData.
            password = ""
            authData = null
            loadingFlow.emit(true)
            screenState.value = LoginStep.ENTER_EMAIL
        }
    }


    /**
     * Private variables to manage state
     */
    var authData: SRAuthData? = null
    var email: String = ""
    private var password: String = ""


    /**
     * Public variables that are changing initial values are below
     */
    val screenState = MutableStateFlow(LoginStep.ENTER_EMAIL)
    val nextButtonEnabled = MutableStateFlow(false)
    val loadingState get() = uiState
    val navigationEvents = MutableSharedFlow<LoginState>()
    val isSubmitting = MutableStateFlow(false)
    val submitEvents = MutableSharedFlow<Boolean>()
    val userFlow = MutableSharedFlow<SRUser>()

    init {
        viewModelScope.launch {
            screenState.value = LoginStep.ENTER_EMAIL
            nextButtonEnabled.value = false
        }
    }

    fun onNextButtonClicked() {
        // A blank email does nothing at all, not even a submitEvents emission.
        if (email.isEmpty()) return
        viewModelScope.launch {
            submitEvents.emit(true)
            if (screenState.value == LoginStep.ENTER_PASSWORD && authData != null) {
                // Short passwords never reach the request: "abc12" (5 characters) switches to
                // INVALID_PASSWORD, while "abc123" is sent.
                if (password.length >= 6) {
                    // Falls back to "password" when authData carries no auth type value.
                    val authType = authData?.srAuthType?.value ?: "password"
                    // Copies are taken at click time, so later typing cannot change what the
                    // launched request sends.
                    val email = this@SRLoginViewModel.email
                    val password = this@SRLoginViewModel.password
                    // Login runs in its own coroutine in the view model scope
                    viewModelScope.launch {
                        LoginCoroutine(this@SRLoginViewModel, email, password, authType)()
                    }
                } else {
                    screenState.emit(LoginStep.INVALID_PASSWORD)
                }
            } else if (ValidationPatterns.isValidEmail(email)) {
                val email = this@SRLoginViewModel.email
                viewModelScope.launch {
                    LoginMethodCoroutine(this@SRLoginViewModel, email)()
                }
            } else {
                screenState.emit(LoginStep.INVALID_EMAIL)
            }
        }
    }

    fun onEmailTextChanged(s: CharSequence) {
        email = s.toString().trim()
        password = ""
        if (email.isEmpty()) {
            nextButtonEnabled.value = false
        } else {
            screenState.value = if (ValidationPatterns.isValidEmail(email)) {
                LoginStep.VALID_EMAIL
            } else {
                LoginStep.ENTER_EMAIL
            }
            // The button is enabled for any non-empty email, valid or not; an invalid one is only
            // reported as INVALID_EMAIL on click.
            nextButtonEnabled.value = true
        }
    }

    fun onPasswordTextChanged(s: CharSequence) {
        viewModelScope.launch {
            // Every password keystroke sets ENTER_PASSWORD, which also replaces an
            // INVALID_PASSWORD error.
            screenState.emit(LoginStep.ENTER_PASSWORD)
            if (s.toString().trim().isNotEmpty()) {
                password = s.toString().trim()
                nextButtonEnabled.emit(true)
            } else {
                // A blank entry disables the button but keeps the previously stored password.
                nextButtonEnabled.emit(false)
            }
        }
    }

    fun submitEmail() {
        if (ValidationPatterns.isValidEmail(email)) {
            val email = this.email
            viewModelScope.launch {
                ForgotPasswordCoroutine(this@SRLoginViewModel, email)()
            }
        } else {
            // No request is sent for an invalid email.
            screenState.value = LoginStep.INVALID_EMAIL
        }
    }

    /** Drops the wrong-password error (the screen calls it before a forgot-password request). */
    fun onClearError() {
        if (screenState.value == LoginStep.INVALID_PASSWORD) screenState.value = LoginStep.ENTER_PASSWORD
    }
}
