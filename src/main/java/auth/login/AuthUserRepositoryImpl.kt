/*
 * Turns a session ping into a user. pingSession calls the session API through apiWrapperCall
 * inside a cold flow that runs on Dispatchers.IO. A success is mapped to SRUser.User by toSRUser,
 * and a failure is re-emitted as it is.
 */
package auth.login

import api.response.Result
import app.apiwrapper.apiWrapperCall
import auth.SessionApi
import auth.user.UserRepository
import com.torteria.auth_data.model.SessionPingResponseDto
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthUserRepositoryImpl(
    private val api: SessionApi
) : UserRepository {
    /**
     * Nothing calls the API until the flow is collected, and each collection makes its own call.
     */
    override suspend fun pingSession(): Flow<Result<SRUser>> = flow {
        val result: Result<SessionPingResponseDto> = apiWrapperCall {
            api.pingSession()
        }
        when (result) {
            is Result.Success<SessionPingResponseDto> -> {
                val data = result.value.toSRUser()
                emit(Result.Success(data))
            }

            is Result.Failure -> {
                // The cast is unchecked because generics are erased at runtime, so no type check
                // happens at this point.
                emit(result as Result<SRUser>)
            }
        }
    }.flowOn(Dispatchers.IO)
}

// Missing text fields become empty strings and missing roles an empty list; the company name stays nullable.
private fun SessionPingResponseDto.toSRUser(): SRUser {
    // accessAllowed and companyName get no default, so their nullability is whatever the DTO
    // declares.
    val accessAllowed = user.accessAllowed
    val accountState = user.accountState ?: ""
    val email = user.email ?: ""
    val companyName = user.companyName
    val externalId = user.externalId ?: ""
    val firstName = user.firstName ?: ""
    val id = user.id ?: ""
    val image = user.image ?: ""
    val lastName = user.lastName ?: ""
    val roles = user.roles ?: emptyList()
    // Arguments are positional, so their order must match the SRUser.User constructor. Swapping
    // two String fields, such as firstName and lastName, would still compile.
    return SRUser.User(
        accountState,
        lastName,
        image,
        externalId,
        accessAllowed,
        firstName,
        id,
        email,
        companyName,
        roles
    )
}
