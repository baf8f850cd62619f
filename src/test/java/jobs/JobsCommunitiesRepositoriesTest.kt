/*
 * Tests the jobs, communities and suggestions repositories against a RecruitServer on a free port
 * and an in-memory Room database. setUp starts the server, gets a password-grant token through a
 * plain Retrofit client, and stores that token and the user in an AppUserSession. It then rebuilds
 * Retrofit with an AuthInterceptor over that session, and each test builds its repository from
 * that Retrofit and the shared db. Tests collect flows with toList, first or single, then close
 * the server mid-test to check that cached data still comes back while network results end as
 * Result.Failure.Idle.
 */
package jobs

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.response.Result
import app.auth.net.AuthInterceptor
import app.community.model.CommunityItem
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import communities.repository.CommunitiesRepositoryImpl
import communitiesapi.CommunitiesApi
import communitiesrepository.CommunitiesRepository
import communitiesusecase.CommunitiesUseCase
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.components_domain.model.LocationSuggestion
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.recruit.data.app.SRConfigProvider
import jobs.ads.repository.QuasaLioRepositoryImpl
import jobsapi.QuasaLioApi
import jobsrepository.JobsAdsRepository
import jobsusecase.LocalJobsUseCase
import jobsusecase.QuasaLioUseCase
import jobsusecase.UpdateLocalJobsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RecruitServer
import session.AppUserSession
import suggestionsapi.SuggestionsApi
import suggestionsdata.SuggestionsRepositoryImpl
import suggestionsrepository.SuggestionsRepository
import suggestionsusecase.SuggestionsUseCase

/**
 * The jobs, communities and suggestions repositories over an in-memory FRAppDatabase and the server
 * replacement, built and wrapped in their use cases the way AppComponent does, signed in as the
 * tenant-acme recruiter.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class JobsCommunitiesRepositoriesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the tests call DAOs from runBlocking on the test
     * thread; JUnit makes a new instance per test, so each test starts with an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, FRAppDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var server: RecruitServer
    private lateinit var session: AppUserSession
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() = runBlocking {
        // Port 0 lets the server bind any free port, so every URL is taken from baseUrl() after
        // the start.
        server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, null)
        session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
        // Without an interceptor, this client can request the first token before the session holds
        // one.
        val plain = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val config = SRConfigProvider()
        // The password grant sends the client id and secret from SRConfigProvider along with
        // anna's credentials.
        val token = plain.create(auth.AuthApi::class.java).requestTokenWithPassword("password",
            "anna.recruiter@acme.example", "s3cret-pass", config.getClientId(), config.getClientSecret())
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
        session.saveUser(SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100",
            "anna.recruiter@acme.example", "Acme Bakeries", listOf("RECRUITER")))
        // newBuilder keeps the base URL and Gson converter and only swaps the OkHttp client, so
        // every API created from this Retrofit sends its requests through AuthInterceptor over the
        // session filled above.
        retrofit = plain.newBuilder().client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build()).build()
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    @Test
    fun jobsAreFetchedSavedAndTheirAdDetailsStored() = runBlocking {
        val repository: JobsAdsRepository =
            QuasaLioRepositoryImpl(velviVelApi = retrofit.create(QuasaLioApi::class.java), database = db, userProvider = session)
        // the cache first (empty), then the tenant's active jobs from the server, stored in Jobs
        val fetched = repository.fetchJobItems(null, null).toList()
        assertEquals(Result.Success(emptyList<JobItem>()), fetched[0])
        val jobs = (fetched[1] as Result.Success<List<JobItem>>).value
        // The server returns the jobs in this order, and job-1 carries two ads.
        assertEquals(listOf("job-1", "job-2"), jobs.map { it.externalId })
        assertEquals(listOf("ad-1a", "ad-1b"), jobs[0].velviVel.map { it.uuid })
        // getJobItems matches the stored names against the query, so "bak" finds only Baker.
        assertEquals(listOf("Baker"), LocalJobsUseCase(repository).delegate.getJobItems("bak").first().map { it.name })

        // choosing job-2 stores its only ad; the worker's use case then fetches and stores the details
        QuasaLioUseCase(repository, 1).delegate.getVelviVelForJobs(listOf(jobs[1])).first()
        // single() also checks that choosing job-2 stored exactly one ad.
        val saved = LocalJobsUseCase(repository).delegate.getAllVelviVel().first().single()
        // Before the details are fetched, the saved ad has no location.
        assertEquals("ad-2a" to null, saved.jobAdUuid to saved.location)
        val details = UpdateLocalJobsUseCase(repository).delegate.getFenvaNo("job-2", "ad-2a").single()
        val stored = repository.getJobAdDetail("job-2").first()!!
        // The value returned by getFenvaNo is the same object that getJobAdDetail reads back from
        // the database.
        assertEquals((details as Result.Success<*>).value, stored)
        assertTrue(stored.location != null && stored.jobAd?.sections != null)
        // a saved job now lists as selected; removing its ad through the use case clears it
        assertTrue((repository.fetchJobItems(null, null).first() as Result.Success<List<JobItem>>).value.single { it.externalId == "job-2" }.isSelected)
        // dispatch with the job's external id deletes its stored ad detail, so the next read
        // yields null.
        QuasaLioUseCase(repository, 0).dispatch("job-2")
        assertNull(repository.getJobAdDetail("job-2").first())

        // an unknown ad is the server's 404; a dead server is Idle, and the cached jobs stay
        assertEquals(Result.Failure.ResponseError(404, "Not Found"), repository.getFenvaNo("job-2", "nope").single())
        server.close()
        // With the server closed, the cache still emits both jobs first, and the network attempt
        // then emits Idle in place of an error.
        val offline = repository.fetchJobItems(null, null).toList()
        assertEquals(2, (offline[0] as Result.Success<List<JobItem>>).value.size)
        assertEquals(Result.Failure.Idle.INSTANCE, offline[1])
    }

    @Test
    fun communitiesComeFromTheCacheThenTheServerAndKeepTheChosenForm() = runBlocking {
        val repository: CommunitiesRepository =
            CommunitiesRepositoryImpl(retrofit.create(CommunitiesApi::class.java), database = db, userSessionProvider = session)
        // As with the jobs, the first emission is the empty cache and the second is the server's
        // list.
        val fetched = repository.fetchForms().toList()
        assertEquals(Result.Success(emptyList<CommunityItem>()), fetched[0])
        // com-2 has no forms, so it is neither stored nor listed
        val communities = (fetched[1] as Result.Success<List<CommunityItem>>).value
        assertEquals(listOf("com-1"), communities.map { it.id })
        // fetchFormsByCompany filters the cached communities by name, so "bake" matches only
        // Bakery talents.
        assertEquals(listOf("Bakery talents"), repository.fetchFormsByCompany("bake").first().map { it.name })

        // the chosen form is stored per community; the cached list then marks the community selected
        repository.saveForms(communities).first()
        // saveForms stores each community's chosen form under its id, so it can be read back with
        // getForm.
        assertEquals("form-1", repository.getForm("com-1").first().id)
        assertTrue((repository.fetchForms().first() as Result.Success<List<CommunityItem>>).value.single().selected)
        CommunitiesUseCase(repository, 0).execute("com-1")
        // After the use case runs with com-1, no questions are stored.
        assertEquals(emptyList<Any>(), repository.fetchQuestions().first())

        server.close()
        // Only the last emission is checked, because the cached communities still come first.
        assertEquals(Result.Failure.Idle.INSTANCE, repository.fetchForms().toList().last())
    }

    @Test
    fun countriesAreCachedPerLanguageAndSuggestionsComeFromTheServer() = runBlocking {
        val api = retrofit.create(SuggestionsApi::class.java)
        // Countries are cached through suggestionsDao; the location suggestions themselves only
        // come from the API.
        val repository: SuggestionsRepository = SuggestionsRepositoryImpl(api, db.suggestionsDao())
        // Invoking the use case with a language code emits once: the country list for that
        // language.
        val swedish = (SuggestionsUseCase(repository)("sv").single() as Result.Success<*>).value as List<*>
        // Every country returned for "sv" was also stored under that language.
        assertEquals(swedish.size, db.suggestionsDao().findCountriesByLanguage("sv").size)
        val suggestions = (repository.getSuggestions("stock", null).single() as Result.Success<List<LocationSuggestion>>).value
        assertEquals(listOf("Stockholm"), suggestions.map { it.city })

        server.close()
        // stored countries are served without the server; anything else fails as Idle
        assertEquals(swedish, (SuggestionsUseCase(repository)("sv").single() as Result.Success<*>).value)
        // No language means nothing can be found in the cache, so the call needs the server and
        // fails.
        assertEquals(Result.Failure.Idle.INSTANCE, SuggestionsUseCase(repository)(null).single())
        assertEquals(Result.Failure.Idle.INSTANCE, repository.getSuggestions("stock", null).single())
    }
}
