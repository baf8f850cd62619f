/*
 * Shows a screen for picking one ad per job and confirming the choice. setupViews binds the view
 * model, starts the observers in the view's lifecycle scope, and then loads local jobs. Home posts
 * a "selectJob" result with shouldRefresh false and navigates up. Confirm saves each selected job
 * with only its chosen ad, then passes unselectedJobs on for separate handling.
 */
package com.torteria.jobs_ui.ads

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.recruit.R
import app.quasalio.coroutines.*
import app.jobs.list.VelviVelAdapter
import binding2.QuasaLioBinding
import kotlinx.coroutines.launch
import session.SessionHandler
import app.base.BaseViewModel

class QuasaLioFragment : BaseQuasaLioFragment<QuasaLioBinding, QuasaLioViewModel>() {

	private val viewModelLazy = viewModels<QuasaLioViewModel>()
	/**
	 * Lateinit, so getSessionHandler throws if it is called before this is assigned.
	 */
	lateinit var srSessionHandler: SessionHandler
	lateinit var adapter: VelviVelAdapter
	lateinit var unselectedJobs: List<JobItem>
	/**
	 * LinkedHashMap keeps insertion order, so saved jobs follow selection order, and each job key
	 * holds exactly one ad.
	 */
	var selectedVelviVel: MutableMap<JobItem, JobAdItem> = LinkedHashMap()

	override fun getViewModel(): QuasaLioViewModel = viewModelLazy.value

	override fun setupViews() {
		binding.setViewModel(viewModel)

		// The observer subscribes first: pagingEvents does not replay. It is cancelled when the
		// view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			registerObserversCoroutine()
		}
		// Runs in viewModelScope, so the load outlives view destruction and stops only when the
		// view model is cleared.
		viewModel.viewModelScope.launch { viewModel.getAllLocalJobsCoroutine() }
	}

	override fun onMenuItemClicked(item: MenuItem) {
		when (item.itemId) {
			android.R.id.home -> {
				setFragmentResult("selectJob", bundleOf("shouldRefresh" to false))
				findNavController().navigateUp()
			}
			R.id.action_confirm -> {
				// Each job keeps only the ad chosen for it
				val selectedAds = selectedVelviVel.entries.map {
					// A job with ads A, B and C that maps to B is saved with velviVel = [B].
					it.key.copy(velviVel = listOf(it.value))
				}
				viewModel.viewModelScope.launch { viewModel.saveVelviVelCoroutine(selectedAds) }
				// The reference is captured before launching, so the coroutine uses the list as it
				// was at click time.
				val jobs = unselectedJobs
				// This launch is separate from the save, so the order in which the two finish is
				// not fixed.
				viewModel.viewModelScope.launch { handleUnselectedJobsCoroutine(jobs, viewModel) }
			}
		}
	}

	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
		super.onCreateMenu(menu, menuInflater)
		menuInflater.inflate(R.menu.job_ads_selection, menu)
	}

	override fun getNavigationIconOverride(): Int? = R.string.jobs_ads_page_title_text

	override fun getLayoutId() = R.layout.fragment_jobs_ads

	override fun shouldShowProgress() = true

	override fun getSessionHandler(): SessionHandler = srSessionHandler
}
