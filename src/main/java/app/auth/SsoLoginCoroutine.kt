package app.auth

import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SsoLoginLambda launches for the token read from the sign-in page's cookie: trades it
 * for an access token and pings the session (getAccessTokenCoroutine).
 */
class SsoLoginCoroutine(
    private val viewModel: SRSsoLoginViewModel,
    private val email: String,
    private val ssoToken: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getAccessTokenCoroutine(viewModel, email, ssoToken)
}
