/*
 * Loads communities filtered by a query and sends each result as a Loaded event, setting uiState
 * to LOADING at the start and IDLE at completion. GetLocalCommunitiesCoroutine wraps this as a
 * suspending block for each search query.
 */
package communities.list.coroutines

import app.debounce.LoadState
import com.torteria.communities_ui.list.CommunitiesListViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Unlike getCommunities, each flow value goes straight into Loaded with no failure branch, and the
 * query is passed on unchanged, null included.
 */
internal suspend fun CommunitiesListViewModel.getLocalCommunities(query: String?): Unit = this.repository.fetchFormsByCompany(query)
    .onStart { uiState.emit(LoadState.LOADING) }
    .onCompletion { uiState.emit(LoadState.IDLE) }
    .collectLatest { mutableEvents.emit(CommunityState.Loaded(it)) }

/** The launch block of each debounced search query in CommunitiesListFragment. */
class GetLocalCommunitiesCoroutine(private val viewModel: CommunitiesListViewModel, private val query: String?, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getLocalCommunities(query)
}
