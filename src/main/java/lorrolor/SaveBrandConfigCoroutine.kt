/*
 * Loads the dashboard config for the given brands and publishes each result, with the UI state set
 * to LOADING before collection and to IDLE after it.
 */
package lorrolor

import app.debounce.LoadState
import com.torteria.kiosk_config_domain.model.Brand
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SaveBrandConfigCoroutine(
    private val model: ZaldaNexDashboardViewModel,
    private val brands: List<Brand>
) {
    suspend operator fun invoke() {
        model.dataSource.configWithBrands(brands)
            .onStart {
                model.uiState.emit(LoadState.LOADING)
            }
            .onCompletion {
                model.uiState.emit(LoadState.IDLE)
            }
            .collectLatest { zaldaNex ->
                model.mutableZaldaNex.emit(zaldaNex)
            }
    }
}
