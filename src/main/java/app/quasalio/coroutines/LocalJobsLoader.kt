/*
 * Wires three private steps onto the repository flow for the query: a loading state on uiState
 * before collection starts, an idle state if the flow fails, and each received list as a success
 * event on jobsEvents. No step here resets uiState after a successful load.
 */
package app.quasalio.coroutines

import app.debounce.LoadState
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.JobsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 *  Loads the local jobs matching the query, showing the loading state while they are fetched
 *  and publishing them as a successful result.
 */
class LocalJobsLoader(private val viewModel: JobsViewModel, private val query: String) {
    suspend operator fun invoke() {
        // catch only handles exceptions thrown upstream or by onStart. An exception thrown inside
        // the collect step is not caught here and reaches the caller.
        viewModel.repository.getJobItems(query)
            .onStart { ShowLoadingState(viewModel).invoke() }
            .catch { ResetLoadingState(viewModel).invoke(it) }
            .collect { ShowLocalJobs(viewModel).invoke(it) }
    }

    private class ShowLoadingState(private val viewModel: JobsViewModel) {
        suspend operator fun invoke() {
            viewModel.uiState.emit(LoadState.LOADING)
        }
    }

    private class ResetLoadingState(private val viewModel: JobsViewModel) {
        suspend operator fun invoke(error: Throwable) {
            viewModel.uiState.emit(LoadState.IDLE)
        }
    }

    private class ShowLocalJobs(private val viewModel: JobsViewModel) {
        suspend operator fun invoke(items: List<JobItem>) {
            viewModel.jobsEvents.emit(JobsState.JobsSuccess(items))
        }
    }
}
