/*
 * Collects the flow returned for the jobs, emitting a loading state before collection and an idle
 * state if the flow fails. Each value the flow emits produces an Idle jobs event, and the values
 * themselves are ignored.
 */
package app.quasalio.coroutines

import app.debounce.LoadState
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.JobsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 *  Saves the given jobs, showing the loading state while saving and
 *  resetting the jobs state once the save has completed.
 */
class SaveVelviVel(private val viewModel: JobsViewModel, private val jobs: List<JobItem>) {
    suspend operator fun invoke() {
        // If the flow emits three values, SaveCompleted runs three times. If the flow is empty, it
        // completes with no jobs event and uiState stays at loading.
        viewModel.ioDispatcher.delegate.getVelviVelForJobs(jobs)
            .onStart { ShowSavingState(viewModel).invoke() }
            .catch { ResetSavingState(viewModel).invoke(it) }
            .collect { SaveCompleted(viewModel).invoke() }

    }

    private class ShowSavingState(private val viewModel: JobsViewModel) {
        suspend operator fun invoke() {
            viewModel.uiState.emit(LoadState.LOADING)
        }
    }

    private class ResetSavingState(private val viewModel: JobsViewModel) {
        suspend operator fun invoke(error: Throwable) {
            viewModel.uiState.emit(LoadState.IDLE)
        }
    }

    private class SaveCompleted(private val viewModel: JobsViewModel) {
        suspend operator fun invoke() {
            viewModel.jobsEvents.emit(JobsState.Idle.INSTANCE)
        }
    }
}
