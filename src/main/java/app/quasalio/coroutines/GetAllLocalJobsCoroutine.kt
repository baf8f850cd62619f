package app.quasalio.coroutines

import app.debounce.LoadState
import com.torteria.jobs_ui.ads.QuasaLioViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/** Loads the locally stored jobs and publishes them, reporting the loading state meanwhile. */
suspend fun QuasaLioViewModel.getAllLocalJobsCoroutine() {
    adsRepository
        .getJobItems("")
        .onStart { uiState.emit(LoadState.LOADING) }
        .catch { uiState.emit(LoadState.IDLE) }
        .collect {
            pagingEvents.emit(JobAdState.AllLocalJobsSuccess(it))
        }
}
