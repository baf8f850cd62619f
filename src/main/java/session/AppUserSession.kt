package session

import com.google.gson.Gson
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import preferences.PreferenceStore
import preferences.StringStore

/**
 * The session over two stores: the tokens in the encrypted secure_prefs file, the user (as JSON)
 * in the plain prefs_token2 file. Instances hold no state of their own, so every instance over the
 * same files sees the same session.
 */
class AppUserSession(
    private val srPreferences: PreferenceStore,
    private val securePreferences: StringStore
) : UserSessionProvider {

    override fun isLoggedIn(): Boolean = getToken() != null

    override fun getToken(): String? = securePreferences.getString(KEY_ACCESS_TOKEN)

    override fun refreshToken(): String? = securePreferences.getString(KEY_REFRESH_TOKEN)

    override fun saveAuthToken(token: SRAuthToken) {
        securePreferences.putString(KEY_ACCESS_TOKEN, token.accessToken)
        securePreferences.putString(KEY_REFRESH_TOKEN, token.refreshToken)
        securePreferences.putString(KEY_TOKEN_TYPE, token.tokenType)
        securePreferences.putString(KEY_EXPIRES_IN, token.expiresIn.toString())
        securePreferences.putString(KEY_TOKEN_TIME, token.currentTime.toString())
    }

    override fun getUser(): SRUser? =
        srPreferences.getString(KEY_USER)?.let { Gson().fromJson(it, SRUser.User::class.java) }

    override fun saveUser(user: SRUser) {
        srPreferences.putString(KEY_USER, (user as? SRUser.User)?.let { Gson().toJson(it) })
    }

    companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_TOKEN_TYPE = "token_type"
        const val KEY_EXPIRES_IN = "expires_in"
        const val KEY_TOKEN_TIME = "token_time"
        const val KEY_USER = "sr_user"
    }
}
