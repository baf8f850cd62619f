/*
 * Each test gets a repository built in setUp. setUp signs in on the local server, saves the token
 * and user in an AppUserSession, and builds QuasaLioRepositoryImpl over the authenticated API and
 * an in-memory database. The first test drives JobsViewModel through load, search, submit, saving
 * a job with one ad, and unselecting it, reading the latest jobsEvents entry after each step. The
 * second test fills the local jobs from the server, then lets QuasaLioViewModel save one chosen ad
 * of a job that has several. Both check the result through repository.getAllVelviVel().
 */
package com.torteria.jobs_ui

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.net.AuthInterceptor
import app.quasalio.coroutines.JobAdState
import app.quasalio.coroutines.JobsState
import app.quasalio.coroutines.LocalJobsLoader
import app.quasalio.coroutines.SaveVelviVel
import app.quasalio.coroutines.SubmitSelectedJobs
import app.quasalio.coroutines.UnselectedJobsHandler
import app.quasalio.coroutines.getActiveJobsCoroutine
import app.quasalio.coroutines.getAllLocalJobsCoroutine
import app.quasalio.coroutines.handleUnselectedJobsCoroutine
import app.quasalio.coroutines.saveVelviVelCoroutine
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.JobsViewModel
import com.torteria.jobs_ui.ads.QuasaLioViewModel
import com.torteria.recruit.data.app.SRConfigProvider
import jobs.ads.repository.QuasaLioRepositoryImpl
import jobsapi.QuasaLioApi
import jobsrepository.JobsAdsRepository
import jobsusecase.QuasaLioUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The jobs list and ad picker view models, built with the arguments AppComponent passes, run through
 * their coroutines against the server replacement, signed in as the tenant-acme recruiter.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class JobsViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, FRAppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * lateinit because both are built in setUp, which JUnit runs before each test.
     */
    private lateinit var server: RecruitServer
    private lateinit var repository: JobsAdsRepository

    @Before
    fun setUp() = runBlocking {
        server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, null)
        val session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
        // Only the token request uses this bare client; the repository's client below adds
        // AuthInterceptor over the same base URL.
        val plain = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val config = SRConfigProvider()
        val token = plain.create(auth.AuthApi::class.java).requestTokenWithPassword("password",
            "anna.recruiter@acme.example", "s3cret-pass", config.getClientId(), config.getClientSecret())
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
        session.saveUser(SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100",
            "anna.recruiter@acme.example", "Acme Bakeries", listOf("RECRUITER")))
        val retrofit = plain.newBuilder().client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build()).build()
        // The repository gets the authenticated API, the database and the session as its user
        // provider.
        repository = QuasaLioRepositoryImpl(velviVelApi = retrofit.create(QuasaLioApi::class.java), database = db, userProvider = session)
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    @Test
    fun jobsAreListedSearchedSavedAndUnselectedOnesDropped() = runBlocking {
        // The two use cases are built with 1 and 0, in the order the constructor takes them.
        val viewModel = JobsViewModel(repository, QuasaLioUseCase(repository, 1), QuasaLioUseCase(repository, 0))
        val events = mutableListOf<JobsState>()
        // Collection starts undispatched so the first emission is captured; the collector is
        // cancelled at the end so runBlocking can return.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.jobsEvents.toList(events) }

        // the cache first (empty), then the server's active jobs
        viewModel.getActiveJobsCoroutine(null, null)
        val jobs = (events.last() as JobsState.JobsSuccess).jobs
        // Everything before the last event is a single empty JobsSuccess, so the empty cache was
        // read before the server's jobs arrived as job-1 and job-2.
        assertEquals(listOf(JobsState.JobsSuccess(emptyList())), events.dropLast(1))
        assertEquals(listOf("job-1", "job-2"), jobs.map { it.externalId })
        // the search narrows the list
        LocalJobsLoader(viewModel, "bak")()
        assertEquals(listOf("Baker"), (events.last() as JobsState.JobsSuccess).jobs.map { it.name })
        SubmitSelectedJobs(viewModel)()
        // Submitting after the search still gives both jobs in SubmitList.
        assertEquals(2, (events.last() as JobsState.SubmitList).jobs.size)

        // job-2 has one ad: it is saved directly and the list is told to clear its selection
        SaveVelviVel(viewModel, listOf(jobs[1]))()
        assertEquals(JobsState.Idle.INSTANCE, events.last())
        assertEquals(listOf("ad-2a"), repository.getAllVelviVel().first().map { it.jobAdUuid })
        // unselecting it deletes its saved ad
        UnselectedJobsHandler(listOf(jobs[1]), viewModel)()
        assertEquals(emptyList<String>(), repository.getAllVelviVel().first().map { it.jobAdUuid })
        collector.cancel()
    }

    @Test
    fun thePickerSavesTheChosenAdOfAJobWithSeveral() = runBlocking {
        val viewModel = QuasaLioViewModel(repository, QuasaLioUseCase(repository, 1), QuasaLioUseCase(repository, 0))
        val events = mutableListOf<JobAdState>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.pagingEvents.toList(events) }
        // fetchJobItems is collected to completion before the local read, so the picker's list
        // holds the server's jobs.
        repository.fetchJobItems(null, null).toList()

        viewModel.getAllLocalJobsCoroutine()
        val jobs: List<JobItem> = (events.last() as JobAdState.AllLocalJobsSuccess).jobs
        // single() fails unless exactly one job has more than one ad.
        val job = jobs.single { it.velviVel.size > 1 }
        // The job is copied with only its second ad, so the save stores ad-1b and not the first
        // one.
        viewModel.saveVelviVelCoroutine(listOf(job.copy(velviVel = listOf(job.velviVel[1]))))
        assertEquals(JobAdState.Idle.INSTANCE, events.last())
        assertEquals(listOf("ad-1b"), repository.getAllVelviVel().first().map { it.jobAdUuid })
        // Passing the job as unselected deletes its saved ad, which empties the list again.
        handleUnselectedJobsCoroutine(listOf(job), viewModel)
        assertEquals(emptyList<String>(), repository.getAllVelviVel().first().map { it.jobAdUuid })
        collector.cancel()
    }
}
