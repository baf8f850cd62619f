package app.quasalio.coroutines

import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.JobsViewModel

/**
 *  Passes the external id of each given job, one after another, to the view model's handler.
 */
class UnselectedJobsHandler(
    private val jobs: List<JobItem>,
    private val viewModel: JobsViewModel
) {
    suspend operator fun invoke() {
        // Ids go out in list order, each dispatch awaited before the next; an empty list
        // dispatches nothing.
        for (item in jobs) {
            viewModel.mainDispatcher.dispatch(item.externalId)
        }
    }
}
