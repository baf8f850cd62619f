/*
 * Runs a suspending call on a dispatcher (IO by default) and turns its outcome into a Result: the
 * value on success, or a failure variant chosen by the exception's type and, for HTTP errors, by
 * status code.
 */
package app.apiwrapper

import api.response.Result
import app.log.Log2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException

/** Runs [block] on [context] and maps its value or its failure to a [Result]. */
suspend fun <T> apiWrapperCall(
    context: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> T
): Result<T> {
    return withContext(context) {
        try {
            Result.Success(block())
        } catch (throwable: Throwable) {
            Log2.log(throwable.toString())

            // Each failure is logged first; I/O errors, HTTP errors and all other throwables map
            // to separate variants.
            when (throwable) {
                is IOException -> Result.Failure.Idle.INSTANCE
                is HttpException -> {
                    when (throwable.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            Result.Failure.Loading.INSTANCE
                        }

                        else -> {
                            // Any status other than 401, such as 404, becomes a ResponseError
                            // carrying that code and the exception's message.
                            val code = throwable.code()
                            val errorResponse = throwable.message()
                            Result.Failure.ResponseError(code, errorResponse)
                        }
                    }
                }

                else -> {
                    Result.Failure.Empty.INSTANCE
                }
            }
        }
    } as Result<T>
}
