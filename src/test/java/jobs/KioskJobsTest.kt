/*
 * Drives FieldRecruitApplication under Robolectric from the app's start through the kiosk
 * configuration dashboard, its settings dialog, the kiosk screen and a job's details. One
 * RecruitServer serves the whole class; a fake Android keystore is installed first, and the
 * server's URL is published through the "fieldrecruit.server.url" system property. Each test signs
 * anna in through AppStartTest, can insert one selected job ad straight into the app's database,
 * launches FRMainActivity and checks that the dashboard is shown. Every wait runs the main looper
 * through AppStartTest.idleUntil with a 5000 ms limit. A dialog counts as new only when it is the
 * latest shown one and not the one passed in.
 */
package jobs

import com.torteria.recruit.AppStartTest.Companion.current
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.fr_landing.ui.FRMainActivity
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment
import com.torteria.kiosk_config_ui.kiosk.KioskFragment
import app.zaldanex.BrandsDialogFragment
import com.torteria.recruit.AppStartTest
import com.torteria.recruit.FieldRecruitApplication
import com.torteria.recruit.R
import fenvano.FenvaNoEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import server.RecruitServer
import testing.FakeAndroidKeyStore

/** Kiosk configuration dashboard, kiosk settings and the kiosk screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KioskJobsTest {
    companion object {
        /**
         * Set once in startServer and shared by every test in the class until stopServer closes
         * it.
         */
        lateinit var server: RecruitServer

        @JvmStatic @BeforeClass fun startServer() {
            // The fake keystore goes in before the server starts, because the server is started
            // with RecruitServer.DEFAULT_KEYSTORE.
            FakeAndroidKeyStore.install()
            server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
            // The property is set in BeforeClass, before any test launches the app, so the app
            // finds this server's URL.
            System.setProperty("fieldrecruit.server.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() = server.close()
    }

    /**
     * These are getters, not stored values, because Robolectric gives each test a new application;
     * each access reads the current test's component and database.
     */
    private val app get() = ApplicationProvider.getApplicationContext<FieldRecruitApplication>()
    private val component get() = app.generatedComponent() as AppComponent
    private val db: FRAppDatabase get() = component.databaseProvider.get()

    /** Stores a session as the login does, optionally with one selected job ad, and launches the app. */
    private fun launchDashboard(withJob: Boolean): FRMainActivity {
        AppStartTest.signInAnna(server)
        // The row is inserted before the app starts, so the dashboard finds one selected ad for
        // tenant-acme, anna's tenant, when it first loads.
        if (withJob) runBlocking {
            db.fenvaNoDao().insert(FenvaNoEntity("job-1", "ad-1", "Baker at Acme", null, "Baker", null,
                "Stockholm, Sweden", null, null, null, null, null, null, "tenant-acme"))
        }
        val activity = AppStartTest.start()
        // With a stored session, the start lands directly on the kiosk configuration dashboard.
        assertEquals(R.id.kiosk_config_dashboard_fragment, AppStartTest.destination(activity))
        return activity
    }


    private fun waitUntil(what: String, state: () -> Any? = { null }, cond: () -> Boolean) {
        // The state lambda runs only on timeout, and its value goes into the failure message; by
        // default it adds null.
        if (!AppStartTest.idleUntil(5000, cond)) throw AssertionError("timed out waiting for $what; state: ${state()}")
    }

    /**
     * Reads the selected ads straight from the app's DAO, bypassing the UI.
     */
    private fun selectedJobs(): List<FenvaNoEntity> = runBlocking { db.fenvaNoDao().findAllByTenant("tenant-acme") }

    private fun newDialog(before: Dialog?): AlertDialog {
        // With null as before, any showing latest dialog counts; passing the previous dialog makes
        // the wait skip it.
        waitUntil("a dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        // The cast fails the test if the latest dialog is not an AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun dashboardListsSelectedJobDoneAsksToEnterKioskAndSwipeDeletes() {
        val activity = launchDashboard(withJob = true)
        // the communities list was opened once: every community is cached, none selected
        runBlocking { component.getCommunitiesRepository().fetchForms().toList() }
        val dashboard = current(activity) as ZaldaNexDashboardFragment
        val list = dashboard.requireView().findViewById<RecyclerView>(R.id.rv_selected_forms)
        // One row means the job inserted in launchDashboard is shown.
        waitUntil("the selected job row") { (list.adapter?.itemCount ?: 0) == 1 }

        // Done with a selection: the kiosk-mode how-to prompt.
        dashboard.onMenuItemClicked(RoboMenuItem(R.id.action_done))
        val howTo = newDialog(null)
        assertTrue(AppStartTest.texts(howTo.window!!.decorView).contains(activity.getString(R.string.kiosk_mode_howto_title)))
        howTo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper lets the dismissal finish before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()

        // Swipe-to-delete: the row's delete layout removes the job ad from the app's database.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)
        assertNotNull(row)
        row!!.itemView.findViewById<android.view.View>(R.id.fl_delete_layout).performClick()
        // The wait needs both the database and the adapter to be empty, so it passes only after
        // the list has reloaded.
        waitUntil("the row to go") { selectedJobs().isEmpty() && list.adapter!!.itemCount == 0 }

        // Mistake: done with nothing selected warns instead.
        dashboard.onMenuItemClicked(RoboMenuItem(R.id.action_done))
        // Passing the how-to dialog keeps the wait from returning that earlier dialog.
        val warning = newDialog(howTo)
        // Either warning text is accepted, since both jobs and forms are now unselected.
        assertTrue(AppStartTest.texts(warning.window!!.decorView).any {
            it == activity.getString(R.string.no_job_picked_warning) || it == activity.getString(R.string.no_forms_picked_warning)
        })
        // The warning leaves the app on the dashboard.
        assertEquals(R.id.kiosk_config_dashboard_fragment, AppStartTest.destination(activity))
    }

    @Test
    fun settingsDialogChoosesBrandAndSource() {
        val activity = launchDashboard(withJob = false)
        val dashboard = current(activity) as ZaldaNexDashboardFragment
        // The dialog is ready once its brand spinner holds two entries; the state lambda lists
        // every link in that chain for the timeout message.
        fun openSettings(): BrandsDialogFragment {
            dashboard.onMenuItemClicked(RoboMenuItem(R.id.action_settings))
            waitUntil("the settings dialog", {
                val d = dashboard.childFragmentManager.findFragmentByTag("KioskSettingsDialogFragment") as? BrandsDialogFragment
                listOf(d, d?.binding, d?.binding?.brandSpinner?.adapter?.count, d?.binding?.sourceSpinner?.adapter?.count, dashboard.childFragmentManager.fragments)
            }) {
                (dashboard.childFragmentManager.findFragmentByTag("KioskSettingsDialogFragment") as? BrandsDialogFragment)?.binding?.brandSpinner?.adapter?.count == 2
            }
            return dashboard.childFragmentManager.findFragmentByTag("KioskSettingsDialogFragment") as BrandsDialogFragment
        }
        // A lambda so each call reads the dashboard's texts at that moment.
        val header = { AppStartTest.texts(dashboard.requireView()) }
        // The title the dashboard shows for the brand Acme Coffee.
        val coffeeTitle = activity.getString(R.string.kiosk_mode_screen_title, "Acme Coffee")

        // Mistake: cancel closes the dialog and stores nothing.
        openSettings().binding.cancelButton.performClick()
        waitUntil("the dialog to close") { dashboard.childFragmentManager.findFragmentByTag("KioskSettingsDialogFragment") == null }
        // After cancel, the header still does not name the second brand.
        assertTrue(coffeeTitle !in header())

        // Choose the second brand and the second source, then save.
        val dialog = openSettings()
        val brands = dialog.binding.brandSpinner
        val sources = dialog.binding.sourceSpinner
        // Both of tenant-acme's brands are offered, in this order.
        assertEquals(listOf("Acme Bakeries", "Acme Coffee"), (0 until brands.adapter.count).map { brands.adapter.getItem(it).toString() })
        assertEquals(2, sources.adapter.count)
        // Index 1 picks Acme Coffee and the second source.
        brands.setSelection(1)
        sources.setSelection(1)
        dialog.binding.saveButton.performClick()
        // Saving is confirmed only by the header, which updates asynchronously.
        waitUntil("the dashboard header to show the chosen brand") { coffeeTitle in header() }
    }

    @Test
    fun nextTenantsRecruiterAfterLogoutGetsOwnBrandSourceAndCommunities() {
        val activity = launchDashboard(withJob = false)
        val header = { AppStartTest.texts(current(activity).requireView()) }
        // Reads the first value of the stored kiosk config from the current component's
        // repository.
        val config = { runBlocking { component.kioskSettingsRepositoryProvider.get().getConfig().first() } }
        // the tenant's default brand names the header before any choice; its first source is taken
        waitUntil("acme's default brand and source", { header() to config() }) {
            // Both conditions must hold at once: the tenant's default brand in the header and
            // src-kiosk as the active source.
            activity.getString(R.string.kiosk_mode_screen_title, "Acme Bakeries") in header() && config().activeSourceId == "src-kiosk"
        }
        (current(activity) as ZaldaNexDashboardFragment).getSessionHandler().logOut()
        // The brand query runs on Dispatchers.IO inside each check; an empty brand table for
        // tenant-acme is taken as the sign that logout has cleared the device.
        waitUntil("the device to be cleared") { runBlocking(kotlinx.coroutines.Dispatchers.IO) { db.brandDao().getByTenant("tenant-acme").isEmpty() } }

        // olle of tenant-north signs in on the same device; the loading screen syncs his features
        AppStartTest.signIn(server, "another-pass", SRUser.User("ACTIVE", "Dahl", "", "tenant-north", false, "Olle", "u-103",
            "olle.both@north.example", "Northwind Foods", listOf("RECRUITER")))
        // Feature flags are fetched for the new user before the app is started again.
        runBlocking { AppComponent.getFeatureFlagUseCase(component)().first() }
        // A new activity for the second user; later checks use next, not activity.
        val next = AppStartTest.start()
        waitUntil("north's brand and source", { AppStartTest.texts(current(next).requireView()) to config() }) {
            // The header must name Northwind and the config must switch to src-campus, so no acme
            // values are left.
            next.getString(R.string.kiosk_mode_screen_title, "Northwind") in AppStartTest.texts(current(next).requireView())
                && config().activeSourceId == "src-campus"
        }

        // his menu offers "Add communities", and his tenant's communities list loads
        AppStartTest.tapMenu(next, R.id.action_add_community)
        // One community row means only tenant-north's list was loaded.
        waitUntil("north's community") { AppStartTest.destination(next) == R.id.communitiesListFragment
            && current(next).view?.findViewById<RecyclerView>(R.id.rv_communities)?.adapter?.itemCount == 1 }
    }

    /** From the dashboard with one selected job: "done", then the how-to dialog's confirmation opens the kiosk. */
    private fun enterKiosk(activity: FRMainActivity): KioskFragment {
        val dashboard = current(activity) as ZaldaNexDashboardFragment
        // The done action asks about kiosk mode only once the selected job row is shown.
        waitUntil("the selected job row") { (dashboard.requireView().findViewById<RecyclerView>(R.id.rv_selected_forms).adapter?.itemCount ?: 0) == 1 }
        dashboard.onMenuItemClicked(RoboMenuItem(R.id.action_done))
        val howTo = newDialog(null)
        // The positive button confirms and navigates to the kiosk.
        howTo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // On timeout, the message lists the destination, the dialog's texts, whether it is showing
        // and the current fragment.
        waitUntil("the kiosk screen", { listOf(AppStartTest.destination(activity), AppStartTest.texts(howTo.window!!.decorView), howTo.isShowing, current(activity)) }) { AppStartTest.destination(activity) == R.id.kiosk_fragment }
        return current(activity) as KioskFragment
    }

    @Test
    fun kioskListsSelectedJobAndOpensItsDetails() {
        val activity = launchDashboard(withJob = true)
        val kiosk = enterKiosk(activity)
        // getBinding is called through KioskFragment's companion and passed the fragment.
        val list = KioskFragment.getBinding(kiosk).recyclerView
        waitUntil("the job in the kiosk list") { (list.adapter?.itemCount ?: 0) == 1 }
        // The list is laid out so that its rows exist and their texts can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue("Baker" in AppStartTest.texts(list))

        // A candidate opens the job's details.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the job details") { AppStartTest.destination(activity) == R.id.fenvaNoFragment }

        // back on the kiosk, one coroutine reads the kiosk's config, not one more per return
        activity.onBackPressedDispatcher.onBackPressed()
        // isResumed makes sure the kiosk fragment has been resumed before its coroutines are
        // counted.
        waitUntil("the kiosk again") { AppStartTest.destination(activity) == R.id.kiosk_fragment && kiosk.isResumed }
        // The viewModelScope's Job is the parent of every coroutine the view model launches, so
        // its children are the ones still running.
        val loaders = kiosk.viewModel.viewModelScope.coroutineContext.job
        // Exactly one child means the return to the kiosk did not leave an extra config reader
        // running.
        waitUntil("one config reader", { loaders.children.count() }) { loaders.children.count() == 1 }
    }

    @Test
    fun exitFromKioskAsksFirstThenReturnsToConfiguration() {
        val activity = launchDashboard(withJob = true)
        val kiosk = enterKiosk(activity)
        // The exit question is reached through a long click on this logo, not through a menu.
        val logo = KioskFragment.getBinding(kiosk).adapterBinding.logoView
        // mistake: a long click on the logo by a candidate -> cancel keeps the kiosk
        assertTrue(logo.performLongClick())
        val ask = newDialog(null)
        assertTrue(kiosk.getString(R.string.exit_kiosk_mode_msg) in AppStartTest.texts(ask.window!!.decorView))
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Negative dismisses the question without leaving the kiosk.
        waitUntil("the exit question to close") { !ask.isShowing }
        assertEquals(R.id.kiosk_fragment, AppStartTest.destination(activity))

        assertTrue(logo.performLongClick())
        // Passing the first question makes the wait accept only a new dialog for this second long
        // click.
        newDialog(ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming leads back to the kiosk configuration dashboard.
        waitUntil("the kiosk configuration") { AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment }
    }
}
