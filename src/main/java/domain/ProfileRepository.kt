package domain

import api.response.Result
import kotlinx.coroutines.flow.Flow

/** Ends the session on the server. */
interface ProfileRepository {
    suspend fun logout(): Flow<Result<Boolean>>
}
