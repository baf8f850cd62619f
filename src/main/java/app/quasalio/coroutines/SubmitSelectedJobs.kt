/*
 * Collects the repository flow for the empty query and forwards each list to jobsEvents as a
 * SubmitList event. Because there is no onStart or catch, no loading state is shown and a failing
 * flow throws to the caller.
 */
package app.quasalio.coroutines

import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.JobsViewModel

/** Loads all local jobs and publishes them as the submitted list. */
class SubmitSelectedJobs(private val viewModel: JobsViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getJobItems("")
            .collect { PublishSubmittedJobs(viewModel).invoke(it) }
    }

    private class PublishSubmittedJobs(private val viewModel: JobsViewModel) {
        suspend operator fun invoke(items: List<JobItem>) {
            viewModel.jobsEvents.emit(JobsState.SubmitList(items))
        }
    }
}
