/*
 * Forwards each config from the config reader into mutableZaldaNex; a newer config cancels a
 * pending emit.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun ZaldaNexDashboardViewModel.getZaldaNex() {
    configReader.getConfig().collectLatest { config ->
        mutableZaldaNex.emit(config)
    }
}
