package com.torteria.auth_ui.belsario

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import authusecase.AuthLoginUseCase
import authusecase.AuthUserUseCase
import authusecase.MagicCodeUseCase
import belsario.ResendMagicCodeCoroutine
import belsario.SubmitMagicCodeCoroutine
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import session.UserSessionProvider

/**
 * The magic-code screen: the code sent to [email] is submitted for a token, the session is pinged
 * and the user goes out on [userFlow]; a new code can be requested.
 */
class SRMagicCodeViewModel(
    val submitMagicCodeUseCase: MagicCodeUseCase,
    val pingSessionUseCase: AuthUserUseCase,
    val getMagicCodeUseCase: AuthLoginUseCase,
    val sessionHandler: UserSessionProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** The login the code was sent to (the screen's "email" argument). */
    val email: String? = savedStateHandle.get<String>("email")

    val userFlow = MutableSharedFlow<SRUser>()
    val user get() = userFlow

    /** true when a new code went out (the screen says so), false clears the entered code. */
    val emailLinkSent = MutableSharedFlow<Boolean>()

    val logout = MutableSharedFlow<Unit>()

    fun submitMagicCode(code: String) {
        viewModelScope.launch { SubmitMagicCodeCoroutine(this@SRMagicCodeViewModel, code).submitMagicCode() }
    }

    fun resendMagicCode() {
        viewModelScope.launch { ResendMagicCodeCoroutine(this@SRMagicCodeViewModel).resendMagicCode() }
    }
}
