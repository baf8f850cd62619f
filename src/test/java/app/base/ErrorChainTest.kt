/*
 * Checks how each kind of failure travels from apiWrapperCall through BaseViewModel.handleError to
 * the first Response emitted on resultFlow. responseFor throws the given failure inside
 * apiWrapperCall and subscribes to resultFlow before handing the resulting Result.Failure over. It
 * then drains the Robolectric main looper so the emission is delivered.
 */
package app.base

import android.os.Looper
import api.response.Response
import api.response.Result
import app.apiwrapper.apiWrapperCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.io.IOException

/** A failed call, mapped by apiWrapperCall and BaseViewModel, reaches the screen as the response that picks its message. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class ErrorChainTest {

    private fun responseFor(failure: Throwable): Response {
        val result = runBlocking { apiWrapperCall<String>(Dispatchers.Unconfined) { throw failure } }
        val viewModel = BaseViewModel()
        var received: Response? = null
        // Launched before handleError, so the collector is already waiting on resultFlow when the
        // response is emitted.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { received = viewModel.resultFlow.first() }
        viewModel.handleError(result as Result.Failure)
        // Runs pending main-thread work; without it received could still be null and the !! below
        // would throw.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        return received!!
    }

    /**
     * The body is empty because only the status code decides the mapping.
     */
    private fun http(code: Int) = HttpException(retrofit2.Response.error<String>(code, "".toResponseBody()))

    @Test
    fun noConnectionShowsTheInternetMessage() {
        assertTrue(responseFor(IOException("offline")) is Response.Loading)
    }

    @Test
    fun unauthorizedShowsTheLogoutDialog() {
        assertTrue(responseFor(http(401)) is Response.Empty)
    }

    @Test
    fun otherHttpErrorKeepsItsCode() {
        // A status other than 401 arrives as ResponseError carrying that HTTP code.
        val response = responseFor(http(500)) as Response.ResponseError
        assertEquals(500, response.code)
    }

    @Test
    fun anyOtherFailureShowsTheGeneralError() {
        assertTrue(responseFor(IllegalStateException()) is Response.Idle)
    }
}
