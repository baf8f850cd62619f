package consent.ui

import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError

/**
 * The consent SDK's error callback for one opened prompt (ConsentManagerUi.openPrompt): an error
 * of the consent layer ends the prompt through its onDone (e.g. the profile's error toast).
 */
class JobsUiState(private val onDone: () -> Unit) : OnErrorCallback {
    override fun errorOccurred(type: CmpError, message: String) {
        onDone()
    }
}
