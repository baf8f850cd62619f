/*
 * Shows the details of one job ad, identified by the jobExternalId navigation argument. setupViews
 * starts the load on the view model, then watches two flows: a success state fills the binding,
 * the section list and the apply button, while any error sends the user to the candidate form
 * through a deep link.
 */
package com.torteria.jobs_ui.jobdetails

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.recruit.R
import app.login.CandidateUtils
import app.navigation.DeepLink
import binding2.FenvaNoBinding
import javax.inject.Inject
import app.quasalio.coroutines.JobAdState
import jobs.details.FenvaNoFragmentArgs
import jobs.details.FenvaNoFragmentBase
import jobs.details.getFenvaNoCoroutine
import kotlinx.coroutines.launch
import sections.SectionAdapter
import session.SessionHandler

class FenvaNoFragment : FenvaNoFragmentBase<FenvaNoBinding, FenvaNoViewModel>() {

    private val viewModelLazy by viewModels<FenvaNoViewModel>()

    private val args by navArgs<FenvaNoFragmentArgs>()

    override fun getViewModel(): FenvaNoViewModel = viewModelLazy

    /**
     * Throws if binding is null, so this is only usable while the view exists.
     */
    private val bindingObject: FenvaNoBinding get() = binding!!

    @JvmField
    @Inject
    var sessionHandler: SessionHandler? = null

    /**
     * Throws unless injection has set sessionHandler before this is called.
     */
    override fun getSessionHandler(): SessionHandler = sessionHandler!!

    override fun setupViews() {
        bindingObject.setViewModel(viewModel)
        val viewModel = viewModel
        val jobExternalId = args.jobExternalId

        // Started in viewModelScope, so the load belongs to the view model's lifetime, not the
        // view's.
        viewModel.viewModelScope.launch {
            viewModel.getFenvaNoCoroutine(jobExternalId)
        }

        // Tied to the view lifecycle so updates stop once the view, and its binding, is gone;
        // states other than FenvaNoSuccess are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fenvaNo.collect {
                if (it is JobAdState.FenvaNoSuccess) {
                    val fenvaNo = it.fenvaNo
                    bindingObject.setItem(fenvaNo)

                    bindingObject.separatorView.visibility = View.VISIBLE
                    // With a null jobAd the list stays empty, but the separator and apply button
                    // still appear.
                    fenvaNo.jobAd?.let { jobAd ->
                        val sectionItemList = jobAd.createSectionItemList()
                            .filter { it.text.isNotEmpty() }
                        val adapter = SectionAdapter()
                        bindingObject.detailsList.adapter = adapter
                        adapter.submitList(sectionItemList)
                    }
                    bindingObject.applyButton.visibility = View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errors.collect {
                // Every emission triggers navigation, whatever error value it carries.
                navigateToCandidateForm()
            }
        }
    }

    // Only navigates while this screen is still the current destination.
    private fun navigateToCandidateForm() {
        if (findNavController().currentDestination?.id == R.id.fenvaNoFragment) {
            val jobExternalId = args.jobExternalId
            val navController = findNavController()
            CandidateUtils.openUrl(navController, DeepLink.CandidateForm(jobExternalId, null, null, 6))
        }
    }

     override fun getNavigationIconOverride(): Int? {
        return R.string.job_details_title_text
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_job_ad_details
    }

    override fun shouldShowProgress(): Boolean {
        return true
    }
}
