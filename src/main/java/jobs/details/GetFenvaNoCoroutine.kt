/*
 * Loads a job ad's details and then its FenvaNo data, publishing each value through mutableFenvaNo
 * and progress through uiState; the second request needs the jobAdUuid taken from the first.
 */
package jobs.details

import api.response.Result
import app.debounce.LoadState
import app.quasalio.coroutines.JobAdState.FenvaNoSuccess
import com.torteria.jobs_ui.jobdetails.FenvaNoViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun FenvaNoViewModel.getFenvaNoCoroutine(jobAdId: String) {
    uiState.emit(LoadState.LOADING)
    repository.getJobAdDetail(jobAdId).firstOrNull()?.let { jobAdDetail ->
        mutableFenvaNo.emit(FenvaNoSuccess(jobAdDetail))
        // Exceptions thrown upstream set uiState to IDLE and end collection, and collectLatest
        // cancels handling of an older result once a newer one arrives.
        repository.getFenvaNo(jobAdId, jobAdDetail.jobAdUuid)
            .catch {
                uiState.emit(LoadState.IDLE)
            }.collectLatest { result ->
                when (result) {
                    is Result.Success -> mutableFenvaNo.emit(FenvaNoSuccess(result.value))
                    is Result.Failure -> handleError(result)
                }
            }
    } ?: return
}
