package app.network

import app.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] on [dispatcher] and maps its value or its failure to an app.result.Result, as
 * app.apiwrapper.apiWrapperCall does for api.response.Result: an HTTP 401 is Loading, another
 * HTTP status a ResponseError with its code and message, a cancellation Cancelled, anything
 * else Unknown.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, block: suspend () -> T): Result<T> =
    withContext(dispatcher) {
        try {
            Result.Success(block())
        } catch (e: CancellationException) {
            Result.Error.Cancelled.INSTANCE
        } catch (e: HttpException) {
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) Result.Error.Loading.INSTANCE
            else Result.Error.ResponseError(e.code(), e.message())
        } catch (e: Throwable) {
            Result.Error.Unknown.INSTANCE
        } as Result<T>
    }
