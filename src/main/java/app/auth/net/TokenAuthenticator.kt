/*
 * When OkHttp gets an unauthorized response, the code exchanges the stored refresh token for new
 * tokens through the auth API, saves them in the session provider, and rebuilds the failed request
 * with the new bearer token. A null return tells OkHttp not to retry.
 */
package app.auth.net

import com.torteria.core_data.model.SRAuthTokenResponseDto
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.auth.SessionStorage
import core.network.auth.AuthApi
import session.UserSessionProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.Calendar

/**
 * Responsible for actually refreshing access token. Will be called whenever the token expired
 * and 401 Unauthorized is about to return.
 */
class TokenAuthenticator(
    private val api: AuthApi,
    private val tokenStore: UserSessionProvider,
    private val credentials: SessionStorage
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Locking on this lets only one refresh run at a time when several requests fail at once,
        // and runBlocking lets the suspend API call run inside OkHttp's blocking callback.
        return synchronized(this) { runBlocking {
            val result = api.requestToken(
                "refresh_token",
                tokenStore.refreshToken(),
                credentials.getClientId(),
                credentials.getClientSecret()
            )
            // A failed status or an empty body gives null, so the original response comes back
            // unretried.
            if (!result.isSuccessful) return@runBlocking null
            val newTokens: SRAuthTokenResponseDto = result.body() ?: return@runBlocking null
            // The saved token is stamped with the current wall-clock milliseconds next to
            // expiresIn.
            tokenStore.saveAuthToken(newTokens.let {
                SRAuthToken(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    tokenType = it.tokenType,
                    expiresIn = it.expiresIn,
                    currentTime = Calendar.getInstance().timeInMillis
                )
            })
            // The old header is removed first so the retry carries only one Authorization header.
            response.request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer ${newTokens.accessToken}")
                .build()
        } }

    }
}
