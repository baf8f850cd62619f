package com.torteria.auth_ui.ssologin

import app.base.BaseViewModel
import authusecase.AuthUserUseCase
import authusecase.SsoLoginUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import session.UserSessionProvider

/**
 * The SSO screen: the token the sign-in page leaves in its cookie is traded for an access token
 * (app.auth.SsoLoginCoroutine), the session is pinged and [eventChannel] tells the screen to go on.
 */
class SRSsoLoginViewModel(
    val userAuthTokenUseCase: SsoLoginUseCase,
    val pingSessionUseCase: AuthUserUseCase,
    val sessionConfig: UserSessionProvider
) : BaseViewModel() {

    val eventChannel = MutableSharedFlow<Unit>()
}
