/*
 * Tests the candidate form and location picker view models as plain JVM code. Every repository and
 * API they use is a reflection proxy that answers by method name; two of them append whatever they
 * are asked to save to the candidates and prospects lists. Main is replaced with an unconfined
 * dispatcher, so view model coroutines run inside the calling method and stores can be checked
 * right after submitFields.
 */
package com.torteria.candidate_ui

import androidx.lifecycle.SavedStateHandle
import app.candidateform.CandidateFormDelegate
import app.candidateform.SaveResult
import app.locationform.LocationFormState
import candidaterepository.CandidateRepository
import candidateusecase.CandidatesUseCase
import com.torteria.candidate_domain.model.Candidate
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.prospect.Prospect
import com.torteria.candidate_domain.model.prospect.ProspectLocation
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel
import com.torteria.components_domain.model.LocationSuggestion
import com.torteria.components_ui.locationform.LocationFormViewModel
import country.CountryApi
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem
import com.torteria.kiosk_config_domain.model.ZaldaNex
import communitiesusecase.CommunitiesUseCase
import kiosk.ZaldaNexRepository
import kioskusecase.KioskSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import prospect.ProspectRepository
import prospectusecase.ProspectsUseCase
import suggestionsusecase.SuggestionsUseCase
import java.lang.reflect.Proxy

class CandidateFormViewModelTest {

    /**
     * JUnit creates a new test instance for each test, so both lists start empty in every test.
     */
    private val candidates = mutableListOf<Candidate>()
    private val prospects = mutableListOf<Prospect>()

    /**
     * Proxy can only implement interfaces. The argument array is null for calls without arguments,
     * hence the empty array. A method answered with null whose return type is primitive makes the
     * proxy throw NullPointerException.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * A form field that is valid only when its text is not blank; its summary is that text, and
     * its location is given only for LOCATION.
     */
    private fun field(type: CandidateField, value: String, location: ProspectLocation? = null) =
        object : CandidateFormDelegate {
            override fun isValid() = value.isNotBlank()
            override fun getCandidate() = type
            override fun getSummary() = value
            override fun getLocation() = location
            override fun refresh() {}
        }

    /**
     * The three ids reach the view model through its SavedStateHandle and may be null.
     */
    private fun viewModel(jobFormId: String?, communityId: String?, communityFormId: String?) =
        CandidateFormViewModel(
            SavedStateHandle(mapOf("jobFormId" to jobFormId, "communityFormId" to communityFormId, "communityId" to communityId)),
            CandidatesUseCase(fake<CandidateRepository> { name, a ->
                if (name == "saveCandidateLocally") { candidates += a[0] as Candidate; 1L } else null
            }, 1),
            fake { name, _ ->
                if (name == "getJobAdDetail") flowOf(FenvaNoItem("ext-7", "uuid", "Baker", title = "Baker", applyOnWebUrl = "https://jobs/7")) else null
            },
            KioskSettingsUseCase(fake<ZaldaNexRepository> { _, _ ->
                flowOf(ZaldaNex(activeSourceTypeId = "type-1", activeSourceId = "src-1", brandName = "Torta"))
            }, 0),
            CommunitiesUseCase(fake { _, _ -> null }, 1),
            SuggestionsUseCase(fake { _, _ -> null }),
            ProspectsUseCase(fake<ProspectRepository> { name, a ->
                if (name == "saveProspect") { prospects += a[0] as Prospect; 1L } else null
            }, 1),
        )

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun jobAdFormStoresCandidateWithKioskSourceAndShowsSuccess() = runTest(UnconfinedTestDispatcher()) {
        val vm = viewModel("7", null, null)
        var result: SaveResult? = null
        val job = launch { result = vm.navigationEventsFlow.first() }
        // The blank phone number makes this field invalid, but the save still happens.
        vm.submitFields(listOf(field(CandidateField.FIRST_NAME, "Ann"), field(CandidateField.LAST_NAME, "Lee"),
            field(CandidateField.PHONE_NUMBER, "")), listOf("/cv/1.jpg"))
        job.join()
        val stored = candidates.single()
        assertEquals("Ann" to "Lee", stored.firstname to stored.lastname)
        // Invalid fields are left out of the stored content, so the blank phone number is absent.
        assertEquals(mapOf(CandidateField.FIRST_NAME to "Ann", CandidateField.LAST_NAME to "Lee"), stored.fieldTypeToContent)
        // The job comes from the fetched job ad detail ("ext-7"), not from the form id.
        assertEquals("ext-7", stored.candidateJob.jobExternalId)
        // The source ids are copied from the kiosk config.
        assertEquals("src-1" to "type-1", stored.source.sourceId to stored.source.sourceTypeId)
        assertEquals(listOf("/cv/1.jpg"), stored.attachments)
        // The first navigation event is a SaveResult.Rejected.Invalid whose reason equals the
        // kiosk's brand name.
        assertEquals("Torta", (result as SaveResult.Rejected.Invalid).reason)
        assertTrue(prospects.isEmpty())
    }

    @Test
    fun missingLastNameStoresNothing() {
        // A last name of only a space is blank, so nothing is stored. No waiting is needed because
        // Main is unconfined.
        viewModel("7", null, null).submitFields(listOf(field(CandidateField.FIRST_NAME, "Ann"), field(CandidateField.LAST_NAME, " ")), listOf())
        assertTrue(candidates.isEmpty())
    }

    @Test
    fun communityFormStoresProspectWithPickedLocation() {
        val place = ProspectLocation(null, null, "Lyon", null, "France", "Lyon, France")
        // With a community id and form id given (and the job form id as the text "null"), the save
        // goes to prospects instead of candidates.
        viewModel("null", "com-3", "form-9").submitFields(listOf(field(CandidateField.FIRST_NAME, "Ann"),
            field(CandidateField.LAST_NAME, "Lee"), field(CandidateField.LOCATION, "Lyon, France", place)), listOf())
        val stored = prospects.single()
        assertEquals("form-9", stored.formId)
        // The location stored is the one from the LOCATION field's delegate, not parsed from its
        // summary text.
        assertEquals(place, stored.location)
        assertTrue(candidates.isEmpty())
    }

    @Test
    fun locationPickerHandsPickedSuggestionBackAndSearchesFromThreeLetters() = runTest(UnconfinedTestDispatcher()) {
        val lyon = LocationSuggestion(city = "Lyon", country = "France")
        val queries = mutableListOf<Any?>()
        // The language "fr" comes from SavedStateHandle. getSuggestions records all its arguments
        // and answers one Lyon suggestion.
        val vm = LocationFormViewModel(SavedStateHandle(mapOf("language" to "fr")), SuggestionsUseCase(fake<CountryApi> { name, a ->
            if (name == "getSuggestions") { queries.addAll(a); flowOf(api.response.Result.Success(listOf(lyon))) } else null
        }), fake<CountryApi> { _, _ -> null })
        val states = mutableListOf<LocationFormState>()
        // take(3) lets the collector complete after three states, so job.join() returns.
        val job = launch { vm.stateFlow.take(3).toList(states) }
        vm.search("ly")
        vm.search("lyo")
        vm.selectLocationSuggestion(lyon)
        job.join()
        assertEquals(emptyList<LocationSuggestion>(), (states[0] as LocationFormState.Suggestions).suggestions)
        assertEquals(listOf(lyon), (states[1] as LocationFormState.Suggestions).suggestions)
        // Only "lyo" reached the API, together with the language; the two-letter "ly" made no
        // request.
        assertEquals(listOf<Any?>("lyo", "fr"), queries)
        // Choosing a suggestion ends in a Suggestion state that carries that exact suggestion.
        assertEquals(lyon, (states[2] as LocationFormState.Suggestion).locationSuggestion)
    }
}
