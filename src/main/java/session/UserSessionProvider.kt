package session

import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser

/**
 * The signed-in session: the OAuth tokens and the user the session ping returned.
 */
interface UserSessionProvider {
    /** True while an access token is stored. */
    fun isLoggedIn(): Boolean

    /** The stored access token, or null when logged out. */
    fun getToken(): String?

    /** The stored refresh token, or null when logged out. */
    fun refreshToken(): String?

    fun saveAuthToken(token: SRAuthToken)

    /** The stored user, or null before the first session ping. */
    fun getUser(): SRUser?

    fun saveUser(user: SRUser)
}
