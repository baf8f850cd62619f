/*
 * Records when the user last gave or revoked consent as a millisecond timestamp in
 * SharedPreferences, and treats consent as valid for 182 days after that time. Every validity
 * check first reads the consent SDK feature flag. When the flag is off, the SDK's callbacks are
 * reset. If a timestamp is stored, the SDK then rejects all consent and the timestamp is removed,
 * and the check reports true. The nested classes pass the SDK's callbacks on to CmpCallbacks or to
 * the log.
 */
package consent

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import consentapi.ConsentApi
import app.util3.Holder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.log.Log2
import net.consentmanager.sdk.CMPConsentTool
import org.joda.time.Duration
import org.joda.time.Instant
import consent.cmp2.i_2
import consent.cmp2.CmpCallbacks
import net.consentmanager.sdk.common.callbacks.OnButtonClickedCallback
import net.consentmanager.sdk.common.callbacks.OnCloseCallback
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError

class ConsentManager(
    private val consentTool: CMPConsentTool,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val appScope: Holder,
) : ConsentApi {

    /**
     * Each call overwrites the stored time, so the 182-day window always counts from the latest
     * give or revoke.
     */
    override suspend fun recordConsentInformationGiven() = withContext(Dispatchers.IO) {
        preferences.edit {
            putLong(KEY_TIME_CONSENT_GIVEN_OR_REVOKED, System.currentTimeMillis())
        }
    }

    override suspend fun clearConsentSdkData() = withContext(Dispatchers.IO) {
        consentTool.setCallbacks(
            null,
            OnConsentChangedCallback(),
            OnAcceptCallback(),
            OnRevokeCallback(),
            OnErrorCallback(),
        )
        // Only clear data once consent has been given or revoked.
        if (preferences.contains(KEY_TIME_CONSENT_GIVEN_OR_REVOKED)) {
            // Only the rejectAll call runs on the main thread; the preference removal after it
            // stays on the IO dispatcher.
            withContext(Dispatchers.Main) {
                consentTool.rejectAll(context, ConsentClearedLogger())
            }
            // commit = true writes synchronously, so the key is gone from disk before this
            // function returns.
            preferences.edit(commit = true) {
                remove(KEY_TIME_CONSENT_GIVEN_OR_REVOKED)
            }
        }
    }

    /**
     * A disabled feature makes the gate return null, which becomes true, so callers see consent as
     * valid.
     */
    override suspend fun hasValidConsentForAllAttributes(): Boolean =
        proceedOrClearDataIfFeatureNotEnabled {
            withContext(Dispatchers.IO) {
                validConsentLookup()
            }
        } ?: true

    suspend fun <T> proceedOrClearDataIfFeatureNotEnabled(block: suspend () -> T): T? {
        // A null emitted by the flow also fails this test, so it is handled as disabled.
        if (appScope.isFeatureAvailable(FeatureFlag.USER_CONSENT_SDK).first() != true) {
            clearConsentSdkData()
            return null
        }
        return block()
    }

    /**
     * A missing key or 0 gives false. For a stored t, expiry is t + 15,724,800,000 ms; consent
     * stays valid until now passes that, including the exact expiry instant.
     */
    private fun validConsentLookup(): Boolean =
        preferences.getLong(KEY_TIME_CONSENT_GIVEN_OR_REVOKED, 0L)
            .takeIf { it != 0L }
            ?.let {
                Instant(it).plus(Duration.standardDays(182))
            }.let { timestamp ->
                timestamp?.millis?.let {
                    it < System.currentTimeMillis()
                } ?: true // If the timestamp is null, then consent isn't valid
            }.not()

    /**
     * Logs once the SDK calls a() after rejectAll.
     */
    private class ConsentClearedLogger : i_2 {
        override fun a() {
            Log2.info("Consent data cleared")
        }
    }

    // The SDK's callbacks put back to the logging defaults of CmpCallbacks, so a closed prompt's
    // listeners no longer hear the SDK.
    private class OnConsentChangedCallback : OnCloseCallback by CmpCallbacks.closeCallback

    /**
     * Forwards the SDK's not-opened notice to the shared notOpenedCallback.
     */
    private class OnAcceptCallback : OnNotOpenedCallback {
        override fun onCMPNotOpened() = CmpCallbacks.notOpenedCallback.onNotOpened()
    }

    private class OnRevokeCallback : net.consentmanager.sdk.common.callbacks.OnErrorCallback {
        override fun errorOccurred(type: CmpError, message: String) = CmpCallbacks.errorCallback.onError(type, message)
    }

    /**
     * Only logs each button event and does nothing else with it.
     */
    private class OnErrorCallback : OnButtonClickedCallback {
        override fun onButtonClicked(event: CmpButtonEvent) {
            Log2.info("CMP button: $event")
        }
    }

    private companion object {
        const val KEY_TIME_CONSENT_GIVEN_OR_REVOKED = "key_time_consent_given_or_revoked"
    }
}
