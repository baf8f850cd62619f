package communities.list.coroutines

import com.torteria.communities_ui.list.CommunitiesListViewModel
import community.state.CommunityState
import kiosk.observers.observe

suspend fun submitSelectedCommunities(viewModel: CommunitiesListViewModel) {
    // Results delivered by observe are forwarded unchanged as a Refreshed event.
    viewModel.repository.fetchFormsByCompany("").observe { selectedCommunities ->
        viewModel.mutableEvents.emit(CommunityState.Refreshed(selectedCommunities))
    }
}
