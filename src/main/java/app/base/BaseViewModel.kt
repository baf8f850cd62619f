/*
 * Base view model that holds shared flows for loading, events and results, plus a state flow that
 * starts at IDLE. It turns Result failures into Response values emitted on resultFlow, which
 * StateObserverCoroutine forwards to the fragment.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.Response
import api.response.Result
import app.debounce.LoadState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * With the default MutableSharedFlow settings there is no replay or buffer, so a value emitted
     * while no collector is subscribed is dropped.
     */
    val loadingFlow = MutableSharedFlow<Boolean>()
    val eventFlow = MutableSharedFlow<Unit>()
    val resultFlow = MutableSharedFlow<Response>()

    /**
     * As a state flow it keeps only the latest value and gives it to each new collector at once.
     */
    @JvmField val uiState = MutableStateFlow<LoadState>(LoadState.IDLE)

    /**
     * Launches on viewModelScope so callers need not suspend, and the emission is cancelled when
     * the view model is cleared.
     */
    fun handleError(response: Result.Failure) {
        viewModelScope.launch {
            when (response) {
                is Result.Failure.Idle -> resultFlow.emit(Response.Loading.INSTANCE)
                is Result.Failure.ResponseError -> resultFlow.emit(Response.ResponseError(response.code, response.message))
                is Result.Failure.Empty -> resultFlow.emit(Response.Idle.INSTANCE)
                is Result.Failure.Loading -> resultFlow.emit(Response.Empty.INSTANCE)

            }
        }
    }

}
