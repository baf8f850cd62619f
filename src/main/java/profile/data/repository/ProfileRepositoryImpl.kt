/*
 * Runs logout as a cold flow: each collection calls the remote logout through apiWrapperCall on
 * the injected dispatcher, which is Dispatchers.Default unless another is given.
 */
package profile.data.repository

import api.response.Result
import app.apiwrapper.apiWrapperCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import remote.ProfileRemoteSource
import domain.ProfileRepository

class ProfileRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val logoutApi: ProfileRemoteSource
) : ProfileRepository {

    override suspend fun logout(): Flow<Result<Boolean>> = flow {
        val result = apiWrapperCall {
            logoutApi.logout()
        }
        // A failed call reaches the collector as the failure apiWrapperCall made of it.
        emit(if (result is Result.Failure) result as Result<Boolean> else Result.Success(true))
    }.flowOn(defaultDispatcher)
}
