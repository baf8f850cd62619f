/*
 * Loads the community list from the repository and sends it to the view model's event stream,
 * setting uiState to LOADING first and IDLE at the end. GetCommunitiesCoroutine wraps this as a
 * suspending block that takes a scope.
 */
package communities.list.coroutines

import api.response.Result
import app.debounce.LoadState
import com.torteria.communities_ui.list.CommunitiesListViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * IDLE is emitted from onCompletion, which also runs when the flow fails or is cancelled, so
 * uiState does not stay LOADING; failures go to handleError and emit no event.
 */
internal suspend fun CommunitiesListViewModel.getCommunities(): Unit = this.repository.fetchForms()
    .onStart { uiState.emit(LoadState.LOADING) }
    .onCompletion { uiState.emit(LoadState.IDLE) }
    .collectLatest {
        when (it) {
            is Result.Failure -> handleError(it)
            is Result.Success -> mutableEvents.emit(CommunityState.Loaded(it.value))
        }
    }

/** The launch block CommunitiesListFragment.bindViewModel starts in the view model scope. */
class GetCommunitiesCoroutine(private val viewModel: CommunitiesListViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getCommunities()
}
