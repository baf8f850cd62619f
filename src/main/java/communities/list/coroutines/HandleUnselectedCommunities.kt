/*
 * Hands each community's id, in list order, to the view model's selection repository.
 */
package communities.list.coroutines

import app.community.model.CommunityItem
import com.torteria.communities_ui.list.CommunitiesListViewModel

suspend fun handleUnselectedCommunities(
    communities: List<CommunityItem>,
    viewModel: CommunitiesListViewModel
) {
    // An empty list makes no calls.
    communities.forEach { item ->
        viewModel.selectionRepository.execute(item.id)
    }
}
