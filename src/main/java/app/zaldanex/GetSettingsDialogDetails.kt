/*
 * Builds the settings dialog state from brand and source data by combining the config and session
 * repository streams. Loading is set before collection starts, and each combined pair with two
 * successful lists is mapped to options and emitted as one SettingsUiState. Loading returns to
 * IDLE on every emission and on upstream errors.
 */
package app.zaldanex

import api.response.Result
import app.debounce.LoadState
import com.torteria.kiosk_config_domain.model.Brand
import com.torteria.kiosk_config_domain.model.Source
import com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel
import options.BrandOption
import com.torteria.kiosk_config_ui.dashboard.ui_state.SettingsUiState
import options.SourceOption
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetSettingsDialogDetails(private val model: KioskSettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits until both flows have emitted once, then emits a new pair whenever either
        // updates, pairing it with the other's latest value.
        combine(
            model.configRepository.observe() as Flow<Result<List<Brand>>>,
            model.sessionRepository.observe() as Flow<Result<List<Source>>>
        ) { brands: Result<List<Brand>>, sources: Result<List<Source>> ->
            brands to sources
        }
            .onStart {
                // Runs before upstream collection begins, so LOADING is shown even if neither
                // repository has emitted yet.
                model.uiState.emit(LoadState.LOADING)
            }
            .catch {
                // Catches only exceptions from the repositories or combine, not from the collect
                // block below; the error is swallowed and the flow completes.
                model.uiState.emit(LoadState.IDLE)
            }
            .collect { (brands: Result<List<Brand>>, sources: Result<List<Source>>) ->
                model.uiState.emit(LoadState.IDLE)
                // Only publish the dialog state once both lists loaded successfully
                if (brands is Result.Success && sources is Result.Success) {
                    val brandOptions = brands.value.map { brand ->
                        BrandOption(
                            id = brand.brandId,
                            isSelected = brand.isSelected,
                            label = brand.brandName
                        )
                    }
                    val sourceOptions = sources.value.map { source ->
                        SourceOption(
                            type = source.sourceTypeId,
                            id = source.sourceId,
                            isSelected = source.isSelected,
                            label = source.sourceLabel
                        )
                    }
                    // When either result is not Success, this emit is skipped and the previous
                    // settings state stays, though loading is still reset to IDLE.
                    model.mutableUiState.emit(
                        SettingsUiState(
                            brandItems = brandOptions,
                            sourceList = sourceOptions
                        )
                    )
                }
            }
    }
}
