/*
 * Watches the brand list from the forms repository, marking the UI as loading on start and idle if
 * the flow throws; failures go to the error handler.
 */
package lorrolor

import androidx.lifecycle.viewModelScope
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import api.response.Result
import app.debounce.LoadState
import com.torteria.kiosk_config_domain.model.Brand
import kotlinx.coroutines.flow.Flow

suspend fun ZaldaNexDashboardViewModel.getActiveBrandData() {
    (formsRepository.observe() as Flow<Result<List<Brand>>>)
        .onStart {
            uiState.emit(LoadState.LOADING)
        }.catch {
            uiState.emit(LoadState.IDLE)
        }.collectLatest { result ->
            when(result) {
                is Result.Failure -> handleError(result)
                is Result.Success -> {
                    // Each success starts its save in viewModelScope, so a newer result cancelling
                    // this collectLatest block does not cancel the save.
                    viewModelScope.launch {
                        SaveBrandConfigCoroutine(this@getActiveBrandData, result.value)()
                    }
                }
            }
        }
}
