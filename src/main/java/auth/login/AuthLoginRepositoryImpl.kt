/*
 * Implements the login repository. Each method wraps one AuthApi call in apiWrapperCall inside a
 * cold flow that runs on Dispatchers.IO and emits a single Result. A success is turned into a
 * domain value (a grant list, Boolean, token or Unit), and any Failure is re-emitted unchanged,
 * cast to the new result type. Client id and secret are read from SessionStorage on each call
 * rather than kept here. Nothing is requested until the returned flow is collected.
 */
package auth.login

import com.torteria.auth_data.mapper.toSRAuthToken
import api.response.Result
import app.apiwrapper.apiWrapperCall
import auth.AuthApi
import com.torteria.auth_data.model.request.ResetPasswordRequestDto
import com.torteria.core_domain.auth.AuthType
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.auth.SessionStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthLoginRepositoryImpl(
    private val authApi: AuthApi,
    private val sessionStorage: SessionStorage
) : AuthLoginRepository {

    override suspend fun getAuthGrantType(username: String): Flow<Result<List<SRAuthData>>> =
        flow {
            when (val response =
                apiWrapperCall { authApi.fetchGrantTypes(username, sessionStorage.getClientId()) }) {
                is Result.Success -> {
                    // An empty grant list counts as a failure, so a ResponseError built with
                    // default arguments is emitted instead of an empty success.
                    if (response.value.isNotEmpty()) {
                        // Each response entry maps to exactly one SRAuthData, so the emitted list
                        // is always as long as the response list.
                        emit(Result.Success(response.value.map {
                            val grantName = it.grantName
                            // Unknown grant names fall back to password login
                            val authType = AuthType.values().firstOrNull { type -> type.value == grantName }
                            if (authType != null) {
                                // A missing web SSO URL becomes an empty string, so SRAuthData
                                // always gets a non-null URL.
                                SRAuthData(authType, it.webSSOUrl ?: "")

                            } else SRAuthData(AuthType.PASSWORD, "")
                        }))
                    } else {
                        emit(Result.Failure.ResponseError() as Result<List<SRAuthData>>)
                    }
                }
                is Result.Failure -> emit(response as Result<List<SRAuthData>>)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Success always carries true and discards the response body, so callers learn only that the
     * code request went through.
     */
    override suspend fun getMagicCode(username: String): Flow<Result<Boolean>> =
        flow {
            when (val response = apiWrapperCall {
                authApi.requestMagicCode(
                    username, sessionStorage.getClientId()
                )
            }) {
                is Result.Success -> emit(Result.Success(true))
                is Result.Failure -> emit(response as Result<Boolean>)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * grantType is passed through as given, while submitMagicCode fixes it to "magic_code". Both
     * methods turn the response into an SRAuthToken with toSRAuthToken.
     */
    override suspend fun getAuthToken(
        grantType: String, username: String, password: String
    ): Flow<Result<SRAuthToken>> = flow {
        when (val response = apiWrapperCall {
            authApi.requestTokenWithPassword(
                grantType,
                username,
                password,
                sessionStorage.getClientId(),
                sessionStorage.getClientSecret()
            )
        }) {
            is Result.Success -> emit(Result.Success(response.value.toSRAuthToken()))
            is Result.Failure -> emit(response as Result<SRAuthToken>)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other calls, this one sends no client id or secret, only a
     * ResetPasswordRequestDto whose login is the username.
     */
    override suspend fun resetPassword(username: String): Flow<Result<Unit>> =
        flow {
            when (val response = apiWrapperCall {
                authApi.resetPassword(ResetPasswordRequestDto(login = username))
            }) {
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Failure -> emit(response as Result<Unit>)
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun submitMagicCode(
        username: String, magicCode: String
    ): Flow<Result<SRAuthToken>> = flow {
        when (val response = apiWrapperCall {
            authApi.requestTokenWithMagicCode(
                "magic_code",
                username,
                magicCode,
                sessionStorage.getClientId(),
                sessionStorage.getClientSecret()
            )
        }) {
            is Result.Success -> emit(Result.Success(response.value.toSRAuthToken()))
            is Result.Failure -> emit(response as Result<SRAuthToken>)
        }
    }.flowOn(Dispatchers.IO)
}
