/*
 * Builds ZaldaNexDashboardViewModel and ProfileViewModel on fakes made with
 * java.lang.reflect.Proxy, which answer by method name and record what they were asked. The kiosk
 * config lives in a ZaldaNexStore over a map-backed PreferenceStore, so a test can save or load it
 * directly. Around every test the main dispatcher is an UnconfinedTestDispatcher, so work the view
 * models start runs eagerly and the assertions after each call see its results.
 */
package com.torteria.kiosk_config_ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.response.Result
import app.attachments.ApplyClientHolder
import app.featureflag.holders.FlagHolderF
import app.profile.coroutines.performLogout
import app.service.ServiceCallWrapper
import app.service.ServiceHolder
import app.util3.Holder
import app.validator.UnsyncedCandidateValidator
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem
import com.torteria.kiosk_config_domain.model.Brand
import com.torteria.kiosk_config_domain.model.Source
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import com.torteria.profile_domain.state.LogoutUIStates
import com.torteria.profile_ui.profile.ProfileViewModel
import com.torteria.recruit.R
import database.GatewayHolder
import database.SuspendDelegate
import kiosk.BrandListProvider
import kiosk.SourceListProvider
import kiosk.config.ZaldaNexStore
import kioskusecase.KioskSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import logout.LogoutUseCase
import lorrolor.deleteSelectedJob
import lorrolor.getActiveBrandData
import lorrolor.getActiveSourceData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import jobs.repository.JobsRepository
import app.forms.FormRepository
import preferences.PreferenceStore
import candidaterepository.CandidateRepository
import prospect.ProspectRepository
import domain.ProfileRepository
import com.torteria.kiosk_config_domain.model.ZaldaNex
import app.selectedform.SelectedFormItem

/** Dashboard and profile view models over the kiosk-config store and fake repositories. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class KioskViewModelsTest {

    /** An interface whose calls (suspend ones included) are answered by [answer] from the method name. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args?.toList() ?: emptyList())
        } as T

    /**
     * Backing map of the fake PreferenceStore shared by store and settings.
     */
    private val prefs = HashMap<String, Any?>()
    /**
     * Any method whose name starts with "put" stores args[1] under the key args[0]; every other
     * call returns the value at args[0], which is null for a key never put.
     */
    private val store = ZaldaNexStore(fake(PreferenceStore::class.java) { name, args ->
        if (name.startsWith("put")) prefs[args[0] as String] = args[1] else prefs[args[0] as String]
    })
    /**
     * The settings repository wraps the same store, so whatever the dashboard saves is what
     * store.loadConfig() reads back.
     */
    private val settings = app.brands.ZaldaNexRepository(store)
    /**
     * getAllVelviVel emits a copy of this list taken at each call. removeJobAd records the id in
     * removed and drops matching jobs, so a later read sees the shorter list.
     */
    private val jobs = mutableListOf(job("j1", "Baker"), job("j2", "Driver"))
    private val removed = mutableListOf<String>()

    /**
     * The title is passed twice, once by position and once by name.
     */
    private fun job(id: String, title: String) = FenvaNoItem(id, "ad-$id", title, title = title)

    private fun dashboard(brands: List<Brand> = emptyList(), sources: List<Source> = emptyList()): ZaldaNexDashboardViewModel {
        // A fake answers only the method names listed; any other call throws with its name, so an
        // unexpected call fails the test.
        val jobsRepository = fake(JobsRepository::class.java) { name, args ->
            when (name) {
                "getAllVelviVel" -> flowOf(jobs.toList())
                "removeJobAd" -> { removed += args[0] as String; jobs.removeAll { it.jobExternalId == args[0] }; Unit }
                else -> error(name)
            }
        }
        val forms = fake(FormRepository::class.java) { name, _ ->
            if (name == "fetchFormsByCompany") flowOf(emptyList<Any>()) else error(name)
        }
        // The brand and source providers answer every call with a flow of one Success holding the
        // given list.
        val brandHolder = Holder(fake(BrandListProvider::class.java) { _, _ -> flowOf(Result.Success(brands)) })
        val sourceHolder = Holder(fake(SourceListProvider::class.java) { _, _ -> flowOf(Result.Success(sources)) })
        // The use cases and wrappers differ by their second numeric argument and are passed in the
        // order the constructor takes them. The candidate and prospect fakes answer false to every
        // call.
        return ZaldaNexDashboardViewModel(
            SavedStateHandle(),
            KioskSettingsUseCase(settings, 0), KioskSettingsUseCase(settings, 2), KioskSettingsUseCase(settings, 1),
            sourceHolder, brandHolder, GatewayHolder(jobsRepository), SuspendDelegate(jobsRepository, 0),
            ServiceCallWrapper(forms, 1), ServiceHolder(forms), ServiceCallWrapper(forms, 2), ServiceCallWrapper(forms, 0),
            ApplyClientHolder(fake(CandidateRepository::class.java) { _, _ -> false }),
            FlagHolderF(fake(ProspectRepository::class.java) { _, _ -> false })
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun savesTheFirstSourceAndTheActiveBrandIntoTheKioskConfig() = runTest {
        // The brand "default" is listed second, yet it is the one saved; the first source is saved
        // along with it.
        val vm = dashboard(
            brands = listOf(Brand("other", "Other", null, null, null), Brand("default", "Main", "#fff", null, "logo")),
            sources = listOf(Source("src-1", "type-1", "Web"), Source("src-2", "type-2", "Fair"))
        )
        vm.getActiveSourceData()
        vm.getActiveBrandData()

        val config = store.loadConfig()
        assertEquals("src-1", config.activeSourceId)
        assertEquals("type-1", config.activeSourceTypeId)
        assertEquals("default", config.brandId)
        assertEquals("Main", config.brandName)
    }

    @Test
    fun keepsAStoredSource() = runTest {
        // A config that already holds a source keeps it: loading sources leaves s0 in place.
        store.saveConfig(ZaldaNex(activeSourceTypeId = "t0", activeSourceId = "s0"))
        dashboard(sources = listOf(Source("src-1", "type-1", "Web"))).getActiveSourceData()
        assertEquals("s0", store.loadConfig().activeSourceId)
    }

    @Test
    fun deletingASelectedJobRemovesItAndReloadsTheList() = runTest(UnconfinedTestDispatcher()) {
        val vm = dashboard()
        val lists = mutableListOf<List<SelectedFormItem>>()
        val collector = launch { vm.selectedForms.collect { lists += it } }

        // The fake records j1 in removed and drops it from jobs. The last emitted list holds only
        // j2, which shows the list was read again after the removal.
        vm.deleteSelectedJob("j1")

        assertEquals(listOf("j1"), removed)
        assertEquals(listOf("j2"), lists.last().map { it.externalItemId })
        collector.cancel()
    }

    /**
     * The validator asks the candidate holder and the prospect holder. The profile repository fake
     * appends true to loggedOut on any call, so an empty list means the repository was never
     * reached.
     */
    private fun profile(unsynced: Boolean, loggedOut: MutableList<Boolean>): ProfileViewModel {
        val candidates = fake(CandidateRepository::class.java) { name, _ ->
            if (name == "isAnyUnSyncCandidateAvailable") unsynced else error(name)
        }
        val prospects = fake(ProspectRepository::class.java) { name, _ ->
            if (name == "hasProspectsToSync") false else error(name)
        }
        val validator = UnsyncedCandidateValidator(
            ApplyClientHolder(candidates), FlagHolderF(prospects), ApplicationProvider.getApplicationContext()
        )
        val repository = fake(ProfileRepository::class.java) { _, _ ->
            loggedOut += true
            flowOf(Result.Success(true))
        }
        return ProfileViewModel(repository, LogoutUseCase(setOf(validator)))
    }

    @Test
    fun logoutIsRefusedWhileCandidatesAreUnsynced() = runTest(UnconfinedTestDispatcher()) {
        val loggedOut = mutableListOf<Boolean>()
        val vm = profile(unsynced = true, loggedOut)
        val states = mutableListOf<LogoutUIStates>()
        // Collects every logout state, so the assertion below checks the complete sequence, not
        // only the last state.
        val collector = launch { vm.logoutState.collect { states += it } }

        vm.performLogout()

        val context = ApplicationProvider.getApplicationContext<Application>()
        // With unsynced candidates the only state is FailedLogout, carrying the two warning
        // strings and the unsynced-candidates link.
        assertEquals(
            listOf(LogoutUIStates.FailedLogout(
                context.getString(R.string.applications_not_synced_warning_title),
                context.getString(R.string.applications_not_synced_warning_desc_1),
                "frapp://unsyncCandidates"
            )),
            states
        )
        assertTrue(loggedOut.isEmpty())
        collector.cancel()
    }

    @Test
    fun logoutGoesThroughWhenEverythingIsSynced() = runTest(UnconfinedTestDispatcher()) {
        val loggedOut = mutableListOf<Boolean>()
        val vm = profile(unsynced = false, loggedOut)
        val states = mutableListOf<LogoutUIStates>()
        val collector = launch { vm.logoutState.collect { states += it } }

        vm.performLogout()

        // With nothing unsynced, the repository is called exactly once and Idle is the only state
        // collected.
        assertEquals(listOf(true), loggedOut)
        assertEquals(listOf<LogoutUIStates>(LogoutUIStates.Idle), states)
        collector.cancel()
    }
}
