package communities.list.coroutines

import androidx.lifecycle.viewModelScope
import app.community.model.CommunityItem
import com.torteria.communities_ui.list.CommunitiesListFragment
import kotlinx.coroutines.launch

/**
 * CommunityAdapter's check callback: the changed community is stored (the confirm action reads the
 * selection back from the local table), then the select-all box, the count and the confirm icon
 * follow the new selection.
 */
class CommunityCheckedChangeListener(private val fragment: CommunitiesListFragment) : (CommunityItem) -> Unit {
    override fun invoke(community: CommunityItem) {
        val viewModel = fragment.communitiesViewModel
        viewModel.viewModelScope.launch { updateLocalCommunity(viewModel, community) }
        fragment.updateSelectionState()
        fragment.updateConfirmIcon()
    }
}
