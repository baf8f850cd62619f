/*
 * Loads job items for an optional keyword and location, setting uiState to LOADING when collection
 * starts and to IDLE only if the upstream flow throws.
 */
package app.quasalio.coroutines

import api.response.Result
import app.debounce.LoadState
import com.torteria.jobs_ui.ads.JobsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun JobsViewModel.getActiveJobsCoroutine(keyword: String?, location: String?) {
    repository.fetchJobItems(keyword, location)
        .onStart { uiState.emit(LoadState.LOADING) }
        .catch { uiState.emit(LoadState.IDLE) }
        .collectLatest { result ->
            when (result) {
                is Result.Success -> {
                    jobsEvents.emit(JobsState.JobsSuccess(result.value))
                }

                is Result.Failure -> {
                    // Unlike the catch path, a Failure result does not change uiState in this
                    // function; it goes to handleError instead.
                    handleError(result)
                }

            }
        }
}
