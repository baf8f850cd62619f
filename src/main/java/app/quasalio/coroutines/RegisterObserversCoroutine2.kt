/*
 * Drives the jobs screen from the view model's jobsEvents. A success shows the selection controls
 * and a new list. A submit splits jobs by selection and either saves or navigates. Idle schedules
 * a local refresh and leaves the screen. collectLatest cancels the handling of one state if the
 * next one arrives while it is still running.
 */
package app.quasalio.coroutines

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import app.converters.AppMappersKt
import app.jobs.list.JobListAdapter
import com.torteria.jobs_domain.ads.model.job.JobItem
import androidx.navigation.ActionOnlyNavDirections
import app.ui.input.ViewClickDispatcher
import app.util4.findNavController
import com.torteria.jobs_ui.ads.JobsFragment
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker
import com.torteria.recruit.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun JobsFragment.registerObserversCoroutine() {
    viewModel.jobsEvents.collectLatest { state ->
        when (state) {
            is JobsState.JobsSuccess -> {
                val jobs = state.jobs
                with(bindingObject) {
                    // Configure UI elements
                    with(selectAllCheckBox) {
                        visibility = View.VISIBLE
                        isChecked = false
                        setOnClickListener(
                            ViewClickDispatcher(this@registerObserversCoroutine)
                        )
                    }

                    selectedCountView.visibility = View.VISIBLE
                    noResultsView.root.visibility = if (jobs.isEmpty()) View.VISIBLE else View.GONE
                }
                // A new adapter is built on every success, using the current searchQuery. The
                // click handler is cast to a plain function type to fit the adapter's parameter.
                adapter = JobListAdapter(searchQuery, JobItemClickHandler(this@registerObserversCoroutine) as (JobItem) -> Unit)
                bindingObject.jobsList.adapter = adapter
                adapter.submitList(jobs)
                updateSelectionState()
            }

            is JobsState.SubmitList -> {
                val jobs = state.jobs

                // Partition jobs in a single pass
                val (selectedJobs, unselectedJobs) = jobs.partition { it.isSelected }

                // This is true when no selected job has more than one velviVel entry. For example,
                // selected sizes of 1 and 0 give true and lead to saving, while any size of 2 or
                // more navigates instead.
                val conditionMet = selectedJobs.any { it.velviVel.size > 1 }.not()

                // The snackbar does not stop the flow. With nothing selected, any returns false,
                // so conditionMet is true and the save below still runs.
                if (selectedJobs.isEmpty()) {
                    AppMappersKt.showSnackbar(bindingObject.root, R.string.no_jobs_selected_text, 0)
                }

                if (conditionMet) {
                    // Both run in viewModelScope, so they outlive this collector. The unselected
                    // jobs' ads go first: the save's Idle leaves the screen and clears the scope.
                    viewModel.viewModelScope.launch {
                        UnselectedJobsHandler(unselectedJobs, viewModel)()
                        SaveVelviVel(viewModel, selectedJobs)()
                    }
                } else {
                    val navDirections = ActionOnlyNavDirections(R.id.action_jobsFragment_to_quasaLioFragment)
                    findNavController().navigate(navDirections)
                }
            }

            is JobsState.Idle -> {
                // The worker is enqueued and the fragment result is set before navigateUp. This
                // lets the previous screen find shouldRefresh under the selectJob key once it
                // resumes.
                UpdateLocalJobsWorker.enqueue(requireContext())

                // Set result and navigate
                setFragmentResult(
                    requestKey = "selectJob",
                    result = bundleOf("shouldRefresh" to true)
                )

                findNavController().navigateUp()
            }

            else -> {}
        }
    }
}
