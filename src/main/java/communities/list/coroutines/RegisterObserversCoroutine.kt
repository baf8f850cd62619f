/*
 * Reacts inside the fragment to community states from the list view model. A Loaded state rebuilds
 * the list, a Refreshed state saves or routes the user's selection, and an Empty state schedules a
 * worker and leaves the screen. RegisterObserversCoroutine wraps the collection as a suspending
 * block that stays suspended while the events flow is collected.
 */
package communities.list.coroutines

import android.view.View
import android.widget.LinearLayout
import androidx.navigation.ActionOnlyNavDirections
import app.converters.AppMappersKt.showSnackbar
import app.ui.input.ViewClickDispatcher
import app.util4.findNavController
import com.torteria.communities_ui.list.CommunitiesListFragment
import com.torteria.components_ui.locationform.works.UpdateCountriesWorker
import com.torteria.recruit.R
import community.list.CommunityAdapter
import community.state.CommunityState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunitiesListFragment.registerObservers(): Unit = this.communitiesViewModel.events.collectLatest { state ->
    when (state) {
        is CommunityState.Loaded -> state.communities.let { communities ->
            this.binding.checkBox.isChecked = false
            (this.binding.noResults.delegate as LinearLayout).visibility = if (communities.isNotEmpty()) View.GONE else View.VISIBLE
            this.binding.checkBox.setOnClickListener(ViewClickDispatcher(this))
            // A new adapter is built on each Loaded state so it picks up the current searchQuery.
            // The checkbox is reset first, and updateSelectionState runs last, after the list is
            // submitted.
            this.adapter = CommunityAdapter(this.searchQuery, CommunityCheckedChangeListener(this))
            this.binding.communitiesList.adapter = adapter
            this.adapter.submitList(communities)
            this.updateSelectionState()
        }

        is CommunityState.Refreshed -> state.communities.partition { it.selected }.let { (selectedCommunities, unSelectedCommunities) ->
            if (selectedCommunities.isEmpty())
                showSnackbar(this.binding.root, R.string.no_communities_selected_text, 0)
            // Forms are saved directly only when no selected community offers a choice of forms
            if (selectedCommunities.none { community -> community.forms.size > 1 }) {
                saveCalroNiaForms(this.communitiesViewModel, selectedCommunities)
                handleUnselectedCommunities(unSelectedCommunities, this.communitiesViewModel)
            } else
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_communitiesListFragment_to_dallaRiaFragment))
        }

        is CommunityState.Empty -> {
            // On Empty the fragment schedules UpdateCountriesWorker and then pops itself off the
            // back stack.
            UpdateCountriesWorker.enqueue(requireContext())
            findNavController().navigateUp()
        }
    }
}

/** The block CommunitiesListFragment.bindViewModel starts once the view is STARTED. */
class RegisterObserversCoroutine(private val fragment: CommunitiesListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.registerObservers()
}
