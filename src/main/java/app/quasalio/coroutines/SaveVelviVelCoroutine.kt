/*
 * Fetches velviVel data for the given jobs through ioDispatcher.delegate. It emits LOADING when
 * collection starts and emits JobAdState.Idle on every value the flow produces.
 */
package app.quasalio.coroutines

import app.debounce.LoadState
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.QuasaLioViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun QuasaLioViewModel.saveVelviVelCoroutine(jobs: List<JobItem>) {
    ioDispatcher.delegate.getVelviVelForJobs(jobs)
        .onStart { uiState.emit(LoadState.LOADING) }
        .collectLatest { pagingEvents.emit(JobAdState.Idle.INSTANCE) }
}
