package app.quasalio.coroutines

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.QuasaLioFragment
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker
import app.jobs.list.VelviVelAdapter
import app.navigation.DeepLinkListener
import app.navigation.Destination
import kotlinx.coroutines.flow.collect

/** Shows the selected jobs that have several ads, or leaves the screen once the selection is stored. */
suspend fun QuasaLioFragment.registerObserversCoroutine() {
    viewModel
        .pagingEvents.collect {
            when (it) {
                is JobAdState.AllLocalJobsSuccess -> {
                    // Jobs are split by isSelected; the unselected ones are kept in
                    // unselectedJobs.
                    val filteredSelectedItems = it.jobs.filter { it.isSelected }
                    val filteredUnselectedItems = it.jobs.filter { !it.isSelected }
                    unselectedJobs = filteredUnselectedItems
                    with(filteredSelectedItems){
                        // Every selected job with at least one ad starts with its first ad chosen
                        // in selectedVelviVel.
                        this.filter {
                            it.velviVel.isNotEmpty()
                        }.forEach {
                            selectedVelviVel[it] = it.velviVel.first()
                        }
                        // Only jobs with more than one ad are listed, yet a single-ad job still
                        // has an entry in selectedVelviVel.
                        val currentItems = this.filter {
                            it.velviVel.size > 1
                        }
                        adapter = VelviVelAdapter(JobAdItemPutter(this@registerObserversCoroutine) as (JobItem, JobAdItem) -> Unit)
                        binding.velviVelList.adapter = adapter
                        adapter.submitList(currentItems)
                    }
                }
                is JobAdState.Idle -> {
                    // On Idle, a refresh worker is enqueued and "selectJob" is posted before
                    // leaving; without a DeepLinkListener activity, no navigation happens.
                    UpdateLocalJobsWorker.enqueue(requireContext())
                    setFragmentResult(
                        "selectJob", bundleOf("shouldRefresh" to true)
                    )
                    (requireActivity() as? DeepLinkListener)?.onNavigate(Destination.Home.INSTANCE)
                }
                else -> Unit
            }
        }
}
