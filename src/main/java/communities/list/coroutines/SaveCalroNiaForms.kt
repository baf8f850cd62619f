/*
 * Saves the given items through the list repository's delegate and reports the load state and
 * completion events to the view model's flows.
 */
package communities.list.coroutines

import app.community.model.CommunityItem
import app.debounce.LoadState
import com.torteria.communities_ui.list.CommunitiesListViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun saveCalroNiaForms(
    viewModel: CommunitiesListViewModel,
    leadForms: List<CommunityItem>
) {
    // LOADING is emitted before the save flow starts, and any failure becomes IDLE rather than an
    // exception.
    viewModel.listRepository.delegate.saveForms(leadForms)
        .onStart { viewModel.uiState.emit(LoadState.LOADING) }
        .catch {  viewModel.uiState.emit(LoadState.IDLE) }.collect {
            // Each value the save flow emits yields one Empty event.
            viewModel.mutableEvents.emit(CommunityState.Empty.INSTANCE)
        }
}
