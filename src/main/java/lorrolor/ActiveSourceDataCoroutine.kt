package lorrolor

import com.torteria.kiosk_config_domain.model.ZaldaNex
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import api.response.Result
import com.torteria.kiosk_config_domain.model.Source
import kotlinx.coroutines.flow.Flow

suspend fun ZaldaNexDashboardViewModel.getActiveSourceData() {
    // Reads the stored config once rather than following later changes.
    val config = configReader.getConfig().first()
    // Only pick a source from the job ads when the stored config lacks a complete active source
    if (config.activeSourceId.isNullOrBlank() || config.activeSourceTypeId.isNullOrBlank()) {
        // Keeps collecting until cancelled, so every later success saves again.
        (velviVelRepository.observe() as Flow<Result<List<Source>>>).collect { result ->
            currentCoroutineContext().ensureActive()
            when (result) {
                is Result.Failure -> handleError(result)
                is Result.Success -> {
                    // firstOrNull() yields null when a successful result holds an
                    // empty list, and nothing is saved for it.
                    result.value.firstOrNull()?.let {
                        val sourceTypeId = it.sourceTypeId
                        // An entry without a source type is skipped and nothing is saved for it.
                        if (sourceTypeId != null) {
                            configWriter.saveConfig(ZaldaNex(activeSourceTypeId = sourceTypeId, activeSourceId = it.sourceId))
                        }
                    }
                }
            }
        }
    }
}
