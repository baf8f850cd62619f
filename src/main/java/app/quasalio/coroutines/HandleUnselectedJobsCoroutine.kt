package app.quasalio.coroutines

import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.QuasaLioViewModel

/** Passes the external id of every unselected job to the view model, one after another. */
suspend fun handleUnselectedJobsCoroutine(
    jobItems: List<JobItem>,
    viewModel: QuasaLioViewModel
) {
    viewModel.apply {
        // Ids are dispatched in list order; an empty list dispatches nothing.
        jobItems.forEach { mainDispatcher.dispatch(it.externalId) }
    }
}
