/*
 * Copies each config emitted by the repository into the view model's mutable config flow.
 */
package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import kotlinx.coroutines.flow.collectLatest

class ZaldaNexLoader(private val model: KioskViewModel) {
    suspend fun load() {
        model.kioskRepository.getConfig().collectLatest {
            model.mutableConfig.emit(it)
        }
    }

}
