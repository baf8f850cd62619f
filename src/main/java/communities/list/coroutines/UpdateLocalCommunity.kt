/*
 * Saves one community through the view model's repository, suspending until the save returns.
 */
package communities.list.coroutines

import app.community.model.CommunityItem
import com.torteria.communities_ui.list.CommunitiesListViewModel

suspend fun updateLocalCommunity(viewModel: CommunitiesListViewModel, community: CommunityItem) {
    viewModel.repository.saveForm(community)
}
