package communities.list.coroutines

import app.debounce.LoadState
import com.torteria.communities_ui.list.CommunitiesListViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The query is passed on unchanged, null included, and each emitted list becomes a new Loaded
 * event.
 */
internal suspend fun CommunitiesListViewModel.getLocalCommunities(query: String?): Unit = this.repository.fetchFormsByCompany(query)
    .onStart { uiState.emit(LoadState.LOADING) }
    .onCompletion { uiState.emit(LoadState.IDLE) }
    .collectLatest { mutableEvents.emit(CommunityState.Loaded(it)) }
