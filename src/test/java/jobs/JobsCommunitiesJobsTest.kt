/*
 * Tests the kiosk configuration's jobs and communities flows under Robolectric, against a
 * RecruitServer whose seed gains a third community with two forms. Each test starts signed in on
 * the configuration dashboard and moves between screens with menu clicks routed through
 * BaseFragment.onMenuItemClicked. It ticks rows of RecyclerViews that it lays out itself, then
 * confirms. Results are read back from the app's database DAOs for one tenant, and from snackbars,
 * dialogs and destinations. waitUntil wraps AppStartTest.idleUntil so that a check that throws
 * counts as false, and it names the current screen when it times out.
 */
package jobs

import com.torteria.recruit.AppStartTest.Companion.current as screen
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.base.BaseFragment
import app.di.AppComponent
import app.login.CandidateUtils
import app.navigation.DeepLink
import binding2.FenvaNoBinding
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.fr_landing.ui.FRMainActivity
import com.torteria.jobs_ui.ads.JobsFragment
import com.torteria.kiosk_config_ui.kiosk.KioskFragment
import com.torteria.recruit.AppStartTest
import com.torteria.recruit.FieldRecruitApplication
import com.torteria.recruit.R
import fenvano.FenvaNoEntity
import java.io.File
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** Jobs, job ads, job-ad details, communities and community forms, reached from the kiosk configuration. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JobsCommunitiesJobsTest {
    companion object {
        lateinit var server: RecruitServer

        @JvmStatic @BeforeClass fun startServer() {
            FakeAndroidKeyStore.install()
            // The seed plus one community with two forms, so the form picker has a choice to offer.
            val seed = JsonParser.parseString(File(RecruitServer.DEFAULT_SEED).readText()).asJsonObject
            val bakery = seed.getAsJsonArray("communities")[0].asJsonObject
            // deepCopy leaves the first community untouched; the copy keeps all its other
            // properties and gets its own id and name.
            val pastry = bakery.deepCopy()
            pastry.addProperty("id", "com-3")
            pastry.addProperty("name", "Pastry club")
            val forms = JsonArray()
            for ((id, name) in listOf("form-3a" to "Pastry form A", "form-3b" to "Pastry form B")) {
                // Each new form is a copy of the first community's first form, so the two forms
                // differ only in id and name.
                val form = bakery.getAsJsonArray("forms")[0].asJsonObject.deepCopy()
                form.addProperty("id", id)
                form.addProperty("name", name)
                forms.add(form)
            }
            // The two copied forms replace the forms list carried over by deepCopy.
            pastry.add("forms", forms)
            seed.getAsJsonArray("communities").add(pastry)
            // The server takes a seed path, so the changed seed is written to a temp file that is
            // deleted when the JVM exits.
            val seedFile = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
            server = RecruitServer.start(0, seedFile.path, RecruitServer.DEFAULT_KEYSTORE)
            System.setProperty("fieldrecruit.server.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() = server.close()
    }

    /**
     * Used only for waitUntil's timeout message; its !! throws if waitUntil times out before
     * startSignedIn has run.
     */
    private var lastActivity: FRMainActivity? = null
    private val app = ApplicationProvider.getApplicationContext<FieldRecruitApplication>()
    /**
     * A getter, so the component is looked up from the application on each use.
     */
    private val component get() = app.generatedComponent() as AppComponent

    /** Anna (tenant-acme) signed in with tokens the server issued, then the app is launched: the kiosk configuration. */
    private fun startSignedIn(): FRMainActivity {
        // Material's SnackbarManager is one per JVM and Robolectric drops its timeouts between tests, so a bar an
        // earlier test showed stays current and can hold the next one back until its screen has closed.
        val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        // getInstance is static, so it is invoked reflectively with a null receiver.
        val manager = snackbars.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        // Clearing both fields lets the next test's snackbar show at once.
        for (field in listOf("currentSnackbar", "nextSnackbar")) snackbars.getDeclaredField(field).apply { isAccessible = true }.set(manager, null)
        AppStartTest.signInAnna(server)
        val activity = AppStartTest.start()
        lastActivity = activity
        // A signed-in start must land on the kiosk configuration dashboard, and anything else
        // fails here.
        assertEquals(R.id.kiosk_config_dashboard_fragment, AppStartTest.destination(activity))
        return activity
    }

    /**
     * runCatching makes a check that throws count as not yet true; for example, an adapter still
     * null or a screen not yet shown. On timeout, the error names what was awaited, the current
     * destination's resource name and the screen's texts.
     */
    private fun waitUntil(what: String, timeoutMs: Long = 5000, check: () -> Boolean) {
        if (AppStartTest.idleUntil(timeoutMs) { runCatching(check).getOrDefault(false) }) return
        throw AssertionError("timed out waiting for: $what; on " + AppStartTest.destination(lastActivity!!)?.let { app.resources.getResourceName(it) } +
            " showing " + AppStartTest.texts(lastActivity!!.window.decorView))
    }


    /** A menu click as the fragment's menu provider routes it. */
    private fun menu(activity: FRMainActivity, id: Int) {
        (screen(activity) as BaseFragment<*>).onMenuItemClicked(RoboMenuItem(id))
    }

    /**
     * The wait needs both the destination and its view, since the callers then look up views by id
     * inside it.
     */
    private fun goTo(activity: FRMainActivity, menuId: Int, destination: Int) {
        menu(activity, menuId)
        waitUntil("destination ${app.resources.getResourceName(destination)}") {
            AppStartTest.destination(activity) == destination && screen(activity).view != null
        }
    }

    /**
     * requireView throws while the screen has no view; callers reach here only after goTo or a
     * wait has seen one.
     */
    private fun list(activity: FRMainActivity, id: Int): RecyclerView = screen(activity).requireView().findViewById(id)

    /** Lays the list out so its rows exist, then the row whose texts hold [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // An exact 1080 by 4000 size and a layout pass make the RecyclerView create its rows,
        // which it lacks without them. first throws if no row's texts contain text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppStartTest.texts(it).any { t -> t.contains(text) } }
    }

    private fun selectedAds(): List<String> = runBlocking {
        // Each stored entity becomes its toString, so tests can check for an ad id with contains.
        component.databaseProvider.get().fenvaNoDao().findAllByTenant("tenant-acme").map { it.toString() }
    }

    private fun selectedForms(): List<String> = runBlocking {
        // Same as selectedAds, for the forms stored for the tenant.
        component.databaseProvider.get().calroNiaFormDao().getAllByTenantId("tenant-acme").map { it.toString() }
    }

    /**
     * The snackbar sits on the list screen, which closes right after it when nothing was selected; so
     * the main looper runs one task at a time and the screen is looked at after each.
     */
    private fun waitForSnackbar(activity: FRMainActivity, text: Int) {
        if (AppStartTest.idleTaskByTaskUntil { AppStartTest.texts(activity.window.decorView).contains(app.getString(text)) }) return
        throw AssertionError("timed out waiting for the snackbar " + app.getString(text))
    }

    private fun radios(row: View): List<RadioButton> {
        // Collects each ViewGroup and all its descendants, groups included, before only the
        // RadioButtons are kept.
        fun all(v: View): List<View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        return all(row).filterIsInstance<RadioButton>()
    }

    /**
     * The first radio whose label contains text; first throws if none does.
     */
    private fun radio(row: View, text: String): RadioButton = radios(row).first { it.text.toString().contains(text) }

    @Test
    fun jobsListConfirmWithNothingSelectedLeavesNoAdStored() {
        val activity = startSignedIn()
        goTo(activity, R.id.action_add_job, R.id.jobsFragment)
        val jobs = list(activity, R.id.rv_jobs)
        waitUntil("the tenant's two active jobs") { jobs.adapter!!.itemCount == 2 }
        // With nothing ticked, confirming shows the no-jobs snackbar and stores no ad.
        menu(activity, R.id.action_confirm)
        waitForSnackbar(activity, R.string.no_jobs_selected_text)
        assertTrue(selectedAds().isEmpty())

        // Both jobs' ads stored, both unticked: confirming drops both.
        waitUntil("back on the kiosk configuration") { AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment }
        // Both jobs' ads are inserted straight through the DAO under the tenant's id, with the
        // other fields left null.
        runBlocking { for ((job, ad) in listOf("job-1" to "ad-1a", "job-2" to "ad-2a")) component.databaseProvider.get().fenvaNoDao()
            .insert(FenvaNoEntity(job, ad, ad, null, job, null, null, null, null, null, null, null, null, "tenant-acme")) }
        val stored = openJobs(activity)
        // Stored ads come back ticked, so a click on each row unticks it.
        row(stored, "Baker").performClick()
        row(stored, "Barista").performClick()
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        waitForSnackbar(activity, R.string.no_jobs_selected_text)
        // Waited for rather than checked at once, since the drop may finish after the snackbar
        // shows.
        waitUntil("both stored ads dropped") { selectedAds().isEmpty() }
    }

    @Test
    fun jobsListSelectsAndSavesOneAdJob() {
        val activity = startSignedIn()
        goTo(activity, R.id.action_add_job, R.id.jobsFragment)
        val list = list(activity, R.id.rv_jobs)
        waitUntil("the tenant's two active jobs") { list.adapter!!.itemCount == 2 }
        val count = screen(activity).requireView().findViewById<TextView>(R.id.tv_selected_jobs_count)
        // Select all, then untick the Baker: only the Barista (one ad) stays selected.
        screen(activity).requireView().findViewById<View>(R.id.cb_all_jobs).performClick()
        // The selected-count text starts with the number of ticked jobs.
        waitUntil("both selected") { count.text.startsWith("2") }
        row(list, "Baker").performClick()
        waitUntil("one selected") { count.text.startsWith("1") }
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        waitUntil("back on the kiosk configuration with the Barista ad stored") {
            AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment && selectedAds().size == 1
        }
        // Only the Barista's ad id is left in the store.
        assertTrue(selectedAds().single().contains("ad-2a"))
    }

    /** Opens the jobs list and waits for its load, the server's refresh included, to end. */
    private fun openJobs(activity: FRMainActivity): RecyclerView {
        goTo(activity, R.id.action_add_job, R.id.jobsFragment)
        val jobs = list(activity, R.id.rv_jobs)
        // This is the new jobs screen's view-model scope job; the load, the server refresh
        // included, is over once it has no child coroutines.
        val load = (screen(activity) as JobsFragment).viewModel.viewModelScope.coroutineContext.job
        waitUntil("jobs listed") { jobs.adapter!!.itemCount == 2 && load.children.none() }
        return jobs
    }

    /** Confirms the list, then on the ad picker, which lists the Baker with both its ads, picks [ad] and confirms. */
    private fun confirmThroughAdPicker(activity: FRMainActivity, ad: String) {
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        // The ticked Baker has more than one ad, so confirming leads to the ad picker instead of
        // the dashboard.
        waitUntil("ad picker") { AppStartTest.destination(activity) == R.id.quasaLioFragment && screen(activity).view != null }
        val ads = list(activity, R.id.rv_jobs_ads)
        // Only the Baker needs a choice, so the picker has a single row.
        waitUntil("the Baker's ads") { ads.adapter!!.itemCount == 1 }
        assertEquals(2, radios(row(ads, "Baker")).size)
        // bound again, as a row recycled while scrolling is, it still lists the job's two ads once
        ads.adapter!!.bindViewHolder(ads.getChildViewHolder(row(ads, "Baker")), 0)
        // Still two radios: binding the row again does not add a second set.
        assertEquals(2, radios(row(ads, "Baker")).size)
        // Matched by part of the label, as in "Bagare" or "Baker (".
        radio(row(ads, "Baker"), ad).performClick()
        menu(activity, R.id.action_confirm)
    }

    @Test
    fun jobAdPickerStoresTheChosenAdAndReopenedListKeepsOrDropsStoredAds() {
        val activity = startSignedIn()
        // A lambda, so each check reads the destination afresh.
        val dashboard = { AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment }
        val jobs = openJobs(activity)
        row(jobs, "Baker").performClick()
        row(jobs, "Barista").performClick()
        // Choosing "Bagare" stores the Baker's ad-1b next to the Barista's ad.
        confirmThroughAdPicker(activity, "Bagare")
        waitUntil("back on the kiosk configuration with both ads stored") { dashboard() && selectedAds().size == 2 }
        assertTrue(selectedAds().any { it.contains("ad-1b") })

        // Reopened, both show ticked; confirming without changes keeps both ads.
        openJobs(activity)
        // The selected count shows that both stored jobs come back ticked.
        assertTrue(screen(activity).requireView().findViewById<TextView>(R.id.tv_selected_jobs_count).text.startsWith("2"))
        confirmThroughAdPicker(activity, "Baker (")
        waitUntil("both ads kept") { dashboard() && selectedAds().size == 2 }

        // Unticking the Baker drops its ad from the store, the dashboard and the kiosk.
        row(openJobs(activity), "Baker").performClick()
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        // A lambda, so each check finds the dashboard's list on the screen shown at that moment.
        val selected = { screen(activity).requireView().findViewById<RecyclerView>(R.id.rv_selected_forms) }
        waitUntil("only the Barista ad left") { dashboard() && selectedAds().size == 1 && selected().adapter!!.itemCount == 1 }
        assertTrue(selectedAds().single().contains("ad-2a"))
        // Done asks for confirmation in a dialog, and its positive button moves on to the kiosk.
        menu(activity, R.id.action_done)
        AppStartTest.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the kiosk listing the Barista") {
            // The kiosk lists one entry, the Barista ad left in the store.
            AppStartTest.destination(activity) == R.id.kiosk_fragment && KioskFragment.getBinding(screen(activity) as KioskFragment).recyclerView.adapter!!.itemCount == 1
        }
    }

    @Test
    fun jobAdDetailsShowTheAdAndApplyOpensTheForm() {
        val activity = startSignedIn()
        goTo(activity, R.id.action_add_job, R.id.jobsFragment)
        val jobs = list(activity, R.id.rv_jobs)
        waitUntil("jobs listed") { jobs.adapter!!.itemCount == 2 }
        row(jobs, "Barista").performClick()
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        // The Barista is now the only chosen job, with one ad stored.
        waitUntil("Barista stored") { AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment && selectedAds().size == 1 }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Mistake: details of a job that was never chosen show nothing to apply to.
        CandidateUtils.openUrl(nav, DeepLink.JobAdDetail("job-3"))
        waitUntil("details screen") { AppStartTest.destination(activity) == R.id.fenvaNoFragment && screen(activity).view != null }
        // A fixed pause, then an idle of the main looper, before checking that the apply button
        // stayed hidden.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, DataBindingUtil.getBinding<FenvaNoBinding>(screen(activity).requireView())!!.applyButton.visibility)
        // Leaves the details screen before opening the second deep link.
        nav.navigateUp()
        CandidateUtils.openUrl(nav, DeepLink.JobAdDetail("job-2"))
        // The apply button shows only for the chosen job, so its visibility marks the Barista
        // details as loaded.
        waitUntil("Barista details") {
            AppStartTest.destination(activity) == R.id.fenvaNoFragment &&
                DataBindingUtil.getBinding<FenvaNoBinding>(screen(activity).requireView())!!.applyButton.visibility == View.VISIBLE
        }
        val binding = DataBindingUtil.getBinding<FenvaNoBinding>(screen(activity).requireView())!!
        assertTrue(AppStartTest.texts(binding.root).any { it.contains("Barista") })
        // Apply leads from the ad details to the candidate form.
        binding.applyButton.performClick()
        waitUntil("candidate form") { AppStartTest.destination(activity) == R.id.candidateFormFragment }
    }

    @Test
    fun communitiesConfirmWithNothingSelectedStoresNothing() {
        val activity = startSignedIn()
        goTo(activity, R.id.action_add_community, R.id.communitiesListFragment)
        val communities = list(activity, R.id.rv_communities)
        // The tenant's communities that have forms (Coffee lovers has none).
        waitUntil("two communities") { communities.adapter!!.itemCount == 2 }
        menu(activity, R.id.action_confirm)
        waitForSnackbar(activity, R.string.no_communities_selected_text)
        // The no-communities snackbar came with no form stored for the tenant.
        assertTrue(selectedForms().isEmpty())
    }

    @Test
    fun communitiesListSelectsAndSavesAOneFormCommunity() {
        val activity = startSignedIn()
        goTo(activity, R.id.action_add_community, R.id.communitiesListFragment)
        val list = list(activity, R.id.rv_communities)
        waitUntil("two communities") { list.adapter!!.itemCount == 2 }
        row(list, "Bakery").performClick()
        // The selection count shows as a text starting with 1 and containing "selected".
        waitUntil("one selected") { AppStartTest.texts(screen(activity).requireView()).any { it.startsWith("1") && it.contains("selected") } }
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        waitUntil("back on the kiosk configuration with the bakery form stored") {
            AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment && selectedForms().size == 1
        }
        // The bakery community has one form, so confirming stores form-1 without a picker.
        assertTrue(selectedForms().single().contains("form-1"))
    }

    @Test
    fun formPickerStoresTheChosenForm() {
        val activity = startSignedIn()
        goTo(activity, R.id.action_add_community, R.id.communitiesListFragment)
        val communities = list(activity, R.id.rv_communities)
        waitUntil("communities listed") { communities.adapter!!.itemCount == 2 }
        // The pastry club has two forms, so confirming leads to the form picker instead of the
        // dashboard.
        row(communities, "Pastry").performClick()
        Thread.sleep(200)
        menu(activity, R.id.action_confirm)
        waitUntil("form picker") { AppStartTest.destination(activity) == R.id.dallaRiaFragment && screen(activity).view != null }
        val forms = list(activity, R.id.rv_communities_forms)
        // One row, for the one community whose form must be chosen.
        waitUntil("the pastry club's forms") { forms.adapter!!.itemCount == 1 }
        radio(row(forms, "Pastry"), "form B").performClick()
        // bound again, as a row scrolled out and back is, it keeps the chosen form
        forms.adapter!!.bindViewHolder(forms.getChildViewHolder(row(forms, "Pastry")), 0)
        menu(activity, R.id.action_confirm)
        waitUntil("back on the kiosk configuration with the chosen form stored") {
            AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment && selectedForms().size == 1
        }
        // The stored form is the one picked by its radio, form-3b, and not the other pastry form.
        assertTrue(selectedForms().single().contains("form-3b"))
    }
}
