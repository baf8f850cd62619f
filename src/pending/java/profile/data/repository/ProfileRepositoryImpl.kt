package profile.data.repository

import api.response.Result
import apiwrapper.apiWrapperCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import remote.ProfileRemoteSource
import domain.ProfileRepository

class ProfileRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val remoteSource: ProfileRemoteSource
) : ProfileRepository {

    /**
     * The remote call and the emission run on defaultDispatcher, not the collector's context.
     */
    override suspend fun logoutUser(): Flow<Result<Boolean>> = flow {
        apiWrapperCall {
            remoteSource.logout()
        }
        // Reached only if apiWrapperCall returns normally; a thrown exception ends the flow
        // without emitting.
        emit(Result.Success(true))
    }.flowOn(defaultDispatcher)
}
