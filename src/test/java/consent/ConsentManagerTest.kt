/*
 * Robolectric tests of ConsentManager, built on a real consent SDK tool, an app-private
 * preferences file and a feature flag source whose flow reports the "UserConsentSDK" flag as on or
 * off. Each test builds its managers through manager(...), and all of them share the same tool and
 * preferences, so what one manager stores is seen by the next. The main dispatcher is swapped
 * before each test and restored after it.
 */
package consent

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.featureflags3.AppFeatureFlagSource
import app.util3.Holder
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import net.consentmanager.sdk.CMPConsentTool
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
class ConsentManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The consent timestamp lives here under "key_time_consent_given_or_revoked"; the tests read
     * it and back-date it directly.
     */
    private val prefs = context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)
    /**
     * One tool per test instance; the feature-off test checks its allRejected after the manager
     * has used it.
     */
    private val tool = CMPConsentTool.c(context, "id", "delivery.consentmanager.net", "Field Recruiting", "en")

    /**
     * Only the consentSdkOn flag differs between the managers a test builds; everything else is
     * the shared fields above.
     */
    private fun manager(consentSdkOn: Boolean) = ConsentManager(tool, context, prefs, Holder(object : AppFeatureFlagSource {
        override fun getFeatureFlags() =
            flowOf(AppFeatureFlagList(enabledFeatures = if (consentSdkOn) listOf("UserConsentSDK") else emptyList()))
        // Throws if it is called, so a manager that tried to fetch flags instead of reading the
        // flow would fail the test.
        override suspend fun fetchFeatureFlags(): app.result.Result<Unit> = error("not fetched here")
    }))

    // The SDK's rejectAll runs on Main, which would wait for the blocked test thread.
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun consentIsValidOnlyOnceGivenAndFor182Days() = runBlocking {
        val manager = manager(consentSdkOn = true)
        assertFalse(manager.hasValidConsentForAllAttributes())
        manager.recordConsentInformationGiven()
        assertTrue(manager.hasValidConsentForAllAttributes())
        // Back-dates consent to 183 days ago, one day past the 182-day window: 183 × 24 × 3600 ×
        // 1000 = 15,811,200,000 ms. The L suffix keeps the product in Long, because as an Int it
        // would overflow past 2,147,483,647.
        prefs.edit().putLong("key_time_consent_given_or_revoked", System.currentTimeMillis() - 183L * 24 * 3600 * 1000).commit()
        assertFalse(manager.hasValidConsentForAllAttributes())
    }

    @Test
    fun featureOffCountsAsValidAndClearsStoredConsent() = runBlocking {
        // A first manager with the flag on stores a consent time.
        manager(consentSdkOn = true).recordConsentInformationGiven()
        // A second manager with the flag off, over the same preferences and tool, reports consent
        // as valid. The next two asserts show that this call also wipes the stored time and
        // rejects everything in the tool.
        assertTrue(manager(consentSdkOn = false).hasValidConsentForAllAttributes())
        assertFalse(prefs.contains("key_time_consent_given_or_revoked"))
        assertTrue(tool.allRejected)
    }
}
