/*
 * Loads the user's communities and splits them into selected and unselected ones. It lists only
 * the selected communities that have more than one form, so the user can pick one. Each selected
 * community starts out with its first form recorded in a map, and the list's selection listener is
 * given this fragment. On confirm, each map entry becomes a copy of its community that holds only
 * the chosen form, and these copies are sent to the view model to save. The unselected communities
 * are then passed on to the view model. An Empty state schedules a countries update and asks the
 * host activity to go home.
 */
package com.torteria.communities_ui.dallaria

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import com.torteria.components_ui.locationform.works.UpdateCountriesWorker
import com.torteria.recruit.R
import app.ui.community.CommunityListAdapter
import app.databinding2.DallaRiaBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import dallaria.BaseFragment
import dallaria.CommunitySelectionListener
import app.community.model.CommunityItem
import app.community.model.FormItem
import app.navigation.DeepLinkListener
import app.navigation.Destination
import session.SessionHandler
import community.state.CommunityState

class DallaRiaFragment : BaseFragment<DallaRiaBinding>() {
    private val viewModel: DallaRiaViewModel by viewModels()
    /**
     * Keyed by community, so recording another form for the same community replaces its entry
     * rather than adding a second one.
     */
    internal val selectedCommunities = mutableMapOf<CommunityItem, FormItem>()
    private lateinit var adapter: CommunityListAdapter

    /**
     * Set only when a Loaded state arrives. The confirm action reads it, so confirming does nothing
     * until that state has been received.
     */
    private lateinit var unselectedCommunities: List<CommunityItem>

    @Inject
    lateinit var srSessionHandler: SessionHandler

    override fun getLayoutId(): Int = R.layout.fragment_lcf_picker

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getSessionHandler(): SessionHandler = srSessionHandler

    override fun initView() {
        binding!!.setViewModel(viewModel)

        viewModel.loadCommunities("")

        // Collection runs only while the view is at least started and is tied to the view
        // lifecycle. collectLatest abandons handling of an older state as soon as a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collectLatest { communityState ->
                when (communityState) {
                    is CommunityState.Loaded -> {
                        val (selectedCommunities, unselectedCommunities) = communityState.communities
                            .partition { it.selected }

                        this@DallaRiaFragment.unselectedCommunities = unselectedCommunities

                        // Selected communities without forms get no entry, so confirm passes them
                        // to neither call. Example: selected A (f1, f2), B (f3), C (none) gives
                        // {A: f1, B: f3}, and only A is listed. Entries from earlier Loaded states
                        // are not removed here.
                        selectedCommunities.filter { it.forms.isNotEmpty() }.forEach { community ->
                            this@DallaRiaFragment.selectedCommunities[community] = community.forms.first()
                        }

                        // Only communities with more than one form need a choice from the user
                        val ambiguousSelection = selectedCommunities.filter { community ->
                            community.forms.size > 1
                        }

                        // Each Loaded state builds a fresh adapter and attaches it to the list.
                        adapter = CommunityListAdapter(CommunitySelectionListener(this@DallaRiaFragment))

                        binding!!.list.run {
                            adapter = this@DallaRiaFragment.adapter
                        }

                        adapter.submitList(ambiguousSelection)
                    }

                    is CommunityState.Empty -> {
                        // The safe cast means no navigation happens if the host activity is not a
                        // DeepLinkListener.
                        UpdateCountriesWorker.enqueue(requireContext())
                        (requireActivity() as? DeepLinkListener)?.onNavigate(Destination.Home.INSTANCE)
                    }
                }
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.lead_capture_forms_selection, menu)
    }

    override fun onMenuItemClicked(item: MenuItem) {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
            R.id.action_confirm -> {
                // The copy keeps every field of the community but replaces its forms with a
                // one-item list of the chosen form.
                val selection = selectedCommunities.map { (community, form) ->
                    CommunityItem(
                        community.id,
                        community.name,
                        community.description,
                        community.status,
                        community.refCode,
                        community.companyId,
                        community.creatorId,
                        community.createdAt,
                        community.modifiedAt,
                        listOf(form),
                        community.selected,
                        community.allFormsHaveQuestions
                    )
                }

                if (!::unselectedCommunities.isInitialized) return

                viewModel.saveForms(selection)

                // Runs only after saveForms has been called with the selection.
                viewModel.handleUnselectedCommunities(unselectedCommunities)
            }
        }
    }
}
