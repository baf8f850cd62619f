/*
 * Opens the consent SDK prompt only when a feature flag is on, and clears consent data otherwise.
 * Without prior CMP consent, everything is rejected first and the prompt opens once that
 * completes. Button clicks then reach ConsentManager through ConsentEventListener.
 */
package consent.ui

import android.content.Context
import net.consentmanager.sdk.common.callbacks.CmpCallback
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import consent.ConsentManager
import app.util3.Holder
import kotlinx.coroutines.flow.first
import net.consentmanager.sdk.CMPConsentTool

class ConsentManagerUi(
    private val consentTool: CMPConsentTool,
    val consentManager: ConsentManager,
    private val context: Context,
    private val featureFlags: Holder,
) {
    suspend fun openConsentPrompt(hasCmpConsent: Boolean, onDone: () -> Unit) =
        proceedOrClearDataIfFeatureNotEnabled {
            if (hasCmpConsent) { openPrompt(onDone) }
            else {
                // The prompt opens only from rejectAll's onComplete, so it shows on top of an
                // already-rejected state.
                consentTool.rejectAll(
                    context,
                    object : CmpCallback {
                        override fun onComplete() {
                            openPrompt(onDone)
                        }
                    }
                )
            }
        }

    private fun openPrompt(onDone: () -> Unit) {
        // Callbacks are set before the view opens, so the listener catches its first button click.
        consentTool.setCallbacks(null, null, null, JobsUiState(onDone), ConsentEventListener(this))
        consentTool.openCmpConsentToolView(context)
    }

    /**
     * Runs [block] only when the consent SDK feature is enabled; otherwise clears the consent data and returns null.
     */
    private suspend fun <T> proceedOrClearDataIfFeatureNotEnabled(block: suspend () -> T): T? {
        val isFeatureEnabled = featureFlags.isFeatureAvailable(FeatureFlag.USER_CONSENT_SDK).first()

        // Only the first value the flag emits is read, so the call suspends until one arrives.
        // Anything other than true clears the consent data and returns null without running block.
        return if (isFeatureEnabled == true) { block() }
        else {
            consentManager.clearConsentSdkData()
            null
        }
    }
}
