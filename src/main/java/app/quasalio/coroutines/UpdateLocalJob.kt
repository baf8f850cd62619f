package app.quasalio.coroutines

import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.JobsViewModel

/**
 *  Updates the given job in the local store.
 */
class UpdateLocalJob(private val viewModel: JobsViewModel, private val job: JobItem) {

    suspend operator fun invoke() {
        // No state is emitted here; failures from updateJob reach the caller.
        viewModel.repository.updateJobItem(job)
    }
}
