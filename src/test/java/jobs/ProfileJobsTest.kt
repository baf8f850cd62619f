package jobs

import com.torteria.recruit.AppStartTest.Companion.current
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.di.AppComponent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.entity.candidate.CandidateBrandEntity
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity
import com.torteria.database_frapp.entity.candidate.CandidateSourceEntity
import com.torteria.database_frapp.entity.candidate.CandidateSyncStep
import com.torteria.fr_landing.ui.FRMainActivity
import com.torteria.recruit.AppStartTest
import com.torteria.recruit.FieldRecruitApplication
import com.torteria.recruit.R
import com.torteria.recruit.data.app.SRConfigProvider
import app.candidate.model.CandidateSubmission
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.RecruitServer
import testing.FakeAndroidKeyStore
import java.io.File
import java.nio.file.Files

/**
 * From the app's start: the profile reached from the kiosk configuration's menu, its logout
 * guarded by unsynced candidates, the unsynced-candidates list with "sync now", and the consent row.
 * The server's seed is the default one with the app flag UserConsentSDK added, so the consent row shows.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// The app's flag DataStore is one process-wide object that outlives each test's application and files,
// so the test that fetches the flags (consentRow...) runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProfileJobsTest {
    companion object {
        lateinit var server: RecruitServer

        @JvmStatic @BeforeClass fun startServer() {
            FakeAndroidKeyStore.install()
            val seed = JsonParser.parseString(File(RecruitServer.DEFAULT_SEED).readText()).asJsonObject
            seed.getAsJsonArray("appFeatureFlags").add(JsonObject().apply {
                addProperty("application", "FRApp"); addProperty("feature", "UserConsentSDK")
                addProperty("minVersionCode", 1); addProperty("page", "profile"); addProperty("type", "flow")
            })
            val seedFile = Files.createTempFile("seed-consent", ".json").toFile().apply { writeText(seed.toString()); deleteOnExit() }
            server = RecruitServer.start(0, seedFile.path, RecruitServer.DEFAULT_KEYSTORE)
            System.setProperty("fieldrecruit.server.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<FieldRecruitApplication>()
    private val component get() = app.generatedComponent() as AppComponent

    /** A stored session with a token the server issued to anna (as AppStartTest's second test stores one). */
    private fun signIn(): String = AppStartTest.signInAnna(server)

    private fun waitFor(what: String, check: () -> Boolean) {
        if (!AppStartTest.idleUntil(5000, check)) throw AssertionError("timed out waiting for $what")
    }

    /** Runs a suspend call off the main thread while the main looper keeps running (the app may post to it). */
    private fun <T> blocking(block: suspend () -> T): T {
        val call = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
        waitFor("background call") { call.isCompleted }
        return runBlocking { call.await() }
    }


    private fun texts(activity: FRMainActivity) = AppStartTest.texts(current(activity).requireView())

    /** From the app's start with a stored session: the kiosk configuration, then its profile menu item. */
    private fun openProfile(): FRMainActivity {
        val activity = AppStartTest.start()
        assertEquals(R.id.kiosk_config_dashboard_fragment, AppStartTest.destination(activity))
        AppStartTest.tapMenu(activity, R.id.action_profile)
        waitFor("profile") { AppStartTest.destination(activity) == R.id.profile_fragment && current(activity).view != null }
        return activity
    }

    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun profileShowsUserAndLogsOutWithoutUnsyncedData() {
        val token = signIn()
        val activity = openProfile()
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains("Anna Berg") && shown.contains("anna.recruiter@acme.example"))
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        assertTrue(shown.toString(), shown.contains("${info.versionName} (${info.longVersionCode})"))

        // sync row: the unsynced-candidates list, empty here
        current(activity).requireView().findViewById<View>(R.id.tv_sync_candidates).performClick()
        waitFor("candidates") { current(activity).javaClass.simpleName == "CandidatesFragment" && current(activity).view != null }
        waitFor("empty state") { current(activity).requireView().findViewById<View>(R.id.ll_no_results).visibility == View.VISIBLE }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("profile again") { AppStartTest.destination(activity) == R.id.profile_fragment && current(activity).view != null }

        // logout asks first; "no" keeps the user signed in on the profile
        current(activity).requireView().findViewById<View>(R.id.tv_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.log_out_dialog_message), latestAlert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(latestAlert().isShowing)
        assertEquals(R.id.profile_fragment, AppStartTest.destination(activity))

        // "yes": the server ends the session and the app returns to sign-in
        current(activity).requireView().findViewById<View>(R.id.tv_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("sign-in") { AppStartTest.destination(activity) == R.id.introduction_fragment }
        assertTrue(runCatching { server.state.authenticate("Bearer $token") }.isFailure)
    }

    @Test
    fun unsyncedCandidateBlocksLogoutAndIsListedForSyncNow() {
        val token = signIn()
        // the form's save: one candidate stored through the app's own DAO, waiting at its first sync step
        blocking {
            component.databaseProvider.get().candidateDao().insertRecord(CandidateSubmission(0, "Tove", "Lund", mapOf("EMAIL" to "tove@example.com"),
                emptyList(), CandidateJobEntity("job-1", "Baker", ""), CandidateSourceEntity("EVENT", "src-kiosk"),
                CandidateBrandEntity("Acme Bakeries"), null, null, null, CandidateSyncStep.STEP_CREATE_PDF, "tenant-acme"))
        }
        val activity = openProfile()

        // logout is refused with the unsynced-data warning; closing it opens the unsynced list
        current(activity).requireView().findViewById<View>(R.id.tv_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("warning") { latestAlert().isShowing && AppStartTest.texts(latestAlert().window!!.decorView).contains(app.getString(R.string.applications_not_synced_warning_title)) }
        assertEquals(R.id.profile_fragment, AppStartTest.destination(activity))
        assertTrue(server.state.authenticate("Bearer $token") != null)
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("candidates") { current(activity).javaClass.simpleName == "CandidatesFragment" && current(activity).view != null }

        // the stored candidate is listed
        val list = current(activity).requireView().findViewById<RecyclerView>(R.id.rv_candidates)
        waitFor("listed candidate") { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertTrue(AppStartTest.texts(list).toString(), AppStartTest.texts(list).contains("Tove Lund"))

        // sync now queues the candidate sync chain
        AppStartTest.tapMenu(activity, R.id.action_sync)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("syncCandidateJob")
        waitFor("sync queued") { work.isDone && work.get().isNotEmpty() }
    }

    @Test
    fun consentRowOpensThePromptAndRecordsTheUsersChoice() {
        signIn()
        blocking { component.appFeatureFlagRepositoryProvider.get().fetchFeatureFlags() }
        val activity = openProfile()
        val consentRow = current(activity).requireView().findViewById<View>(R.id.tv_user_consent)
        waitFor("consent row") { consentRow.visibility == View.VISIBLE }
        val tool = component.cmpConsentToolProvider.get()
        val consent = component.consentManagerProvider.get()
        assertFalse(blocking { consent.hasValidConsentForAllAttributes() })

        consentRow.performClick()
        waitFor("prompt callbacks") { tool.buttonClickedListener != null && tool.errorListener != null }
        // closing the layer records nothing
        tool.buttonClickedListener!!.onButtonClicked(CmpButtonEvent.Close)
        Thread.sleep(200)
        assertFalse(blocking { consent.hasValidConsentForAllAttributes() })
        // the SDK's error is the user's general error toast
        tool.errorListener!!.errorOccurred(net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError.values().first(), "offline")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.general_error_msg), ShadowToast.getTextOfLatestToast())
        // accepting records the consent, now valid for all attributes
        tool.buttonClickedListener!!.onButtonClicked(CmpButtonEvent.AcceptAll)
        waitFor("consent recorded") { blocking { consent.hasValidConsentForAllAttributes() } }
    }
}
