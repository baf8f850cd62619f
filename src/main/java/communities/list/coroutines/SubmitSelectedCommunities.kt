/*
 * Fetches forms through the view model's repository and republishes each result as a Refreshed
 * event; the class wraps that call as a suspending function of a CoroutineScope.
 */
package communities.list.coroutines

import com.torteria.communities_ui.list.CommunitiesListViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.collect

suspend fun submitSelectedCommunities(viewModel: CommunitiesListViewModel) {
    // The call passes an empty company string, and each collected list is wrapped unchanged in
    // Refreshed.
    viewModel.repository.fetchFormsByCompany("").collect { selectedCommunities ->
        viewModel.mutableEvents.emit(CommunityState.Refreshed(selectedCommunities))
    }
}

/** The launch block of the confirm action in CommunitiesListFragment. */
class SubmitSelectedCommunities(private val viewModel: CommunitiesListViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call suspends until collection ends.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitSelectedCommunities(viewModel)
}
