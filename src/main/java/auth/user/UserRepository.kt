package auth.user

import api.response.Result
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.flow.Flow

/** The signed-in user, as the session ping returns it. */
interface UserRepository {
    suspend fun pingSession(): Flow<Result<SRUser>>
}
