/*
 * Holds two shared flows without replay that the reset-password fragment collects: state, which
 * onRefresh sets to Idle, and resetResult, which the fragment fills.
 */
package com.torteria.auth_ui.resetpassword

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.Refreshable
import domain.ForgotPasswordRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.login2.LoginState

class SRResetPasswordViewModel(
    val resetPasswordUseCase: ForgotPasswordRepository
) : BaseViewModel(), Refreshable
{

    val state: MutableSharedFlow<LoginState> = MutableSharedFlow()
    // Without replay or a buffer, a value emitted while nothing collects, for example when the
    // view is stopped, is dropped.
    val resetResult: MutableSharedFlow<Boolean> = MutableSharedFlow()
    override fun onRefresh()
    {
        viewModelScope.launch {
            state.emit(
                LoginState.Idle.INSTANCE
            )
        }
    }

}
