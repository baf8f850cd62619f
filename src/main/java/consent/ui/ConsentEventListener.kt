package consent.ui

import kotlinx.coroutines.Dispatchers
import net.consentmanager.sdk.common.callbacks.OnButtonClickedCallback
import cmpevents.ButtonEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentEventListener(private val consentManagerUi: ConsentManagerUi) : OnButtonClickedCallback {
    override fun onButtonClicked(result: ButtonEvent) {
        // Only these three buttons change consent, so only they trigger a sync.
        if (result == ButtonEvent.AcceptAll || result == ButtonEvent.RejectAll || result == ButtonEvent.Save) {
            // A fresh scope, so the callback returns without waiting for the sync.
            CoroutineScope(Dispatchers.Default).launch {
                consentManagerUi.consentManager.recordConsentInformationGiven()
            }
        } else if (result == ButtonEvent.Close) {
        } else if (result == ButtonEvent.Back) {
        }
    }
}
