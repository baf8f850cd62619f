package com.torteria.jobs_ui.ads

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.debounce.DebouncingQueryTextListener
import app.jobs.list.JobListAdapter
import app.quasalio.coroutines.BaseJobsFragment
import app.quasalio.coroutines.LocalJobsLoader
import app.quasalio.coroutines.SubmitSelectedJobs
import app.quasalio.coroutines.getActiveJobsCoroutine
import app.quasalio.coroutines.registerObserversCoroutine
import binding2.JobsBinding
import com.torteria.recruit.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionHandler

/**
 * The jobs list of the kiosk configuration: search, select jobs (or all of them) and confirm.
 * Selections are stored as they are made (JobItemClickHandler); the confirm saves the jobs that have
 * one ad, or goes on to the ad picker (QuasaLioFragment) when a selected job has several.
 */
class JobsFragment : BaseJobsFragment<JobsBinding, JobsViewModel>() {

    @JvmField
    @Inject
    var sessionHandler: SessionHandler? = null

    private val viewModelLazy = viewModels<JobsViewModel>()

    /** Built anew on each loaded list (registerObserversCoroutine). */
    lateinit var adapter: JobListAdapter

    /** The latest debounced search text; the list highlights it. */
    var searchQuery = ""

    private var optionsMenu: Menu? = null

    val bindingObject: JobsBinding get() = binding!!

    override fun getViewModel(): JobsViewModel = viewModelLazy.value

    override fun getSessionHandler(): SessionHandler = sessionHandler!!

    override fun getLayoutId(): Int = R.layout.fragment_jobs

    override fun getNavigationIconOverride(): Int? = R.string.add_jobs

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // The observer subscribes first: jobsEvents does not replay.
        viewLifecycleOwner.lifecycleScope.launch { registerObserversCoroutine() }
        viewModel.viewModelScope.launch { viewModel.getActiveJobsCoroutine(searchQuery, null) }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.jobs_selection, menu)
        optionsMenu = menu
        val searchView = SearchView(requireActivity())
        menu.findItem(R.id.action_search).actionView = searchView
        searchView.queryHint = getString(R.string.jobs_search_view_hint_text)
        // Each debounced text filters the stored jobs; the list built for it highlights the text.
        searchView.setOnQueryTextListener(DebouncingQueryTextListener(requireActivity().lifecycle) { text ->
            searchQuery = text
            viewModel.viewModelScope.launch { LocalJobsLoader(viewModel, text)() }
        })
        if (::adapter.isInitialized) updateConfirmIcon()
    }

    override fun onMenuItemClicked(item: MenuItem) {
        if (item.itemId == R.id.action_confirm) {
            // Runs in the view model scope, which leaving the screen clears: the screen leaves
            // only on the save's Idle, after the unselected jobs' ads are removed.
            viewModel.viewModelScope.launch { SubmitSelectedJobs(viewModel)() }
        }
    }

    /** The select-all box is checked only when every listed job is selected; the count follows. */
    fun updateSelectionState() {
        val jobs = adapter.currentList
        bindingObject.selectAllCheckBox.isChecked = jobs.isNotEmpty() && jobs.all { it.isSelected }
        bindingObject.selectedCountView.text =
            getString(R.string.jobs_fragment_selected_jobs_count, adapter.getSelectedCount())
    }

    /** A forward arrow when a selected job has several ads (the ad picker comes next), else done. */
    fun updateConfirmIcon() {
        val item = optionsMenu?.findItem(R.id.action_confirm) ?: return
        val pickAds = adapter.currentList.any { it.isSelected && it.velviVel.size > 1 }
        item.setIcon(if (pickAds) R.drawable.ic_arrow_forward_white_24dp else R.drawable.ic_baseline_done_24)
    }
}
