/*
 * Loads communities matching the filter from the view model's repository, publishing progress to
 * its UI state and each result list as a Loaded event.
 */
package dallaria.coroutines

import app.debounce.LoadState
import com.torteria.communities_ui.dallaria.DallaRiaViewModel
import community.state.CommunityState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class LocalCommunitiesFetch(
    private val viewModel : DallaRiaViewModel,
    private val filter : String
){

    suspend operator fun invoke(){
        viewModel.repository.fetchFormsByCompany(filter)
            .onStart {
                viewModel.uiState.emit(LoadState.LOADING)
            }

            .catch {
                // Errors reset the state to idle and emit no event; catch swallows them, so invoke
                // returns normally.
                viewModel.uiState.emit(LoadState.IDLE)
            }

            .collect { communities ->
                viewModel.mutableEvents.emit(CommunityState.Loaded(communities))
            }
    }
}
