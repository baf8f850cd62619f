package auth.login

import api.response.Result
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthToken
import kotlinx.coroutines.flow.Flow

/**
 * The calls made before a session exists: login methods of a login, magic code request and
 * submit, password (or SSO code) token, reset-password link.
 */
interface AuthLoginRepository {
    suspend fun getAuthGrantType(username: String): Flow<Result<List<SRAuthData>>>

    suspend fun getMagicCode(username: String): Flow<Result<Boolean>>

    suspend fun getAuthToken(grantType: String, username: String, password: String): Flow<Result<SRAuthToken>>

    suspend fun resetPassword(username: String): Flow<Result<Unit>>

    suspend fun submitMagicCode(username: String, magicCode: String): Flow<Result<SRAuthToken>>
}
