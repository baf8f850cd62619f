/*
 * Calls the selection repository's execute with the id of each community in the list, in list
 * order; an empty list makes no calls.
 */
package dallaria.coroutines

import app.community.model.CommunityItem
import com.torteria.communities_ui.dallaria.DallaRiaViewModel

class UnselectedCommunitiesHandler(
    private val unselectedCommunities : MutableList<CommunityItem>,
    private val viewModel : DallaRiaViewModel

) {
    suspend operator fun invoke() {
        unselectedCommunities.forEach { community ->
            viewModel.selectionRepository.execute(community.id)
        }
    }
}
