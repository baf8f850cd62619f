package dallaria

import app.community.model.CommunityItem
import app.community.model.FormItem
import com.torteria.communities_ui.dallaria.DallaRiaFragment

/**
 * CommunityListAdapter's selection callback: the form picked in a community's radio group replaces
 * the one the fragment preselected for that community, so confirm saves the user's choice.
 */
class CommunitySelectionListener(private val fragment: DallaRiaFragment) : (CommunityItem, FormItem) -> Unit {
    override fun invoke(community: CommunityItem, selectedForm: FormItem) {
        fragment.selectedCommunities[community] = selectedForm
    }
}
