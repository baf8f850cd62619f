/*
 * Listens for consent-layer button clicks and, for Accept all, Reject all or Save, records through
 * ConsentManager that consent information was given.
 */
package consent.ui

import kotlinx.coroutines.Dispatchers
import net.consentmanager.sdk.common.callbacks.OnButtonClickedCallback
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentEventListener(private val consentManagerUi: ConsentManagerUi) : OnButtonClickedCallback {
    override fun onButtonClicked(result: CmpButtonEvent) {
        if (result == CmpButtonEvent.AcceptAll || result == CmpButtonEvent.RejectAll || result == CmpButtonEvent.Save) {
            // A new scope held by nothing runs the recording off the calling thread, and nothing
            // cancels it.
            CoroutineScope(Dispatchers.Default).launch {
                consentManagerUi.consentManager.recordConsentInformationGiven()
            }
        } else if (result == CmpButtonEvent.Close) {
        } else if (result == CmpButtonEvent.Back) {
        }
    }
}
