/*
 * Saves the given forms through the list repository's delegate, setting the UI state to loading as
 * the save flow starts and emitting the Empty event for each value it yields.
 */
package dallaria.coroutines

import app.community.model.CommunityItem
import app.debounce.LoadState
import com.torteria.communities_ui.dallaria.DallaRiaViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class SaveFormsCoroutine(
    private val viewModel : DallaRiaViewModel, private val forms :List<CommunityItem>
) {
    suspend operator fun invoke(){
        viewModel.listRepository.delegate.saveForms(forms)
            .onStart {
                viewModel.uiState.emit(LoadState.LOADING)
            }
            .collect {
                viewModel.mutableEvents.emit(CommunityState.Empty.INSTANCE)

            }
    }

}
