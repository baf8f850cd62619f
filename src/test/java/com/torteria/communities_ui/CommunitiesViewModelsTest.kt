/*
 * Signs in against the local server with a Retrofit instance that has no interceptor, then stores
 * the token and user in an AppUserSession. It then builds a second Retrofit whose OkHttp client
 * adds AuthInterceptor(session), and the communities repository is built over that API and the
 * in-memory Room database. A collector records every CommunityState the view model emits, and each
 * step reads only the last one. The calls must run in this order: load, confirm with nothing
 * checked, store the checked community, confirm again, then save forms.
 */
package com.torteria.communities_ui

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.net.AuthInterceptor
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import com.torteria.communities_ui.list.CommunitiesListViewModel
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.recruit.data.app.SRConfigProvider
import communities.list.coroutines.GetCommunitiesCoroutine
import communities.list.coroutines.saveCalroNiaForms
import communities.list.coroutines.submitSelectedCommunities
import communities.list.coroutines.updateLocalCommunity
import communities.repository.CommunitiesRepositoryImpl
import communitiesapi.CommunitiesApi
import communitiesusecase.CommunitiesUseCase
import community.state.CommunityState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The communities list view model, built as AppComponent builds it, against the server replacement:
 * a checked community is stored (what the row's check listener runs), so confirm submits it and its
 * form is saved.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CommunitiesViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance gets a fresh in-memory database, so no rows carry over.
     * allowMainThreadQueries turns off Room's check against queries on the main thread, and under
     * Robolectric the blocking test body runs there.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, FRAppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The server starts with 0 and the default seed, and its address is read back through
     * baseUrl() rather than fixed in the test.
     */
    private val server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, null)

    /**
     * Closes both the server and the database after each test, so the next instance opens new
     * ones.
     */
    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    @Test
    fun aCheckedCommunityIsSubmittedOnConfirmAndItsFormSaved() = runBlocking {
        val session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
        // This client has no interceptor, so the password token request is sent bare; the
        // authenticated client below is derived from it with newBuilder.
        val plain = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val config = SRConfigProvider()
        val token = plain.create(auth.AuthApi::class.java).requestTokenWithPassword("password",
            "anna.recruiter@acme.example", "s3cret-pass", config.getClientId(), config.getClientSecret())
        // The interceptor and the repository were both handed this session, so the token and user
        // are saved before either of them makes a call.
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
        session.saveUser(SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100",
            "anna.recruiter@acme.example", "Acme Bakeries", listOf("RECRUITER")))
        val retrofit = plain.newBuilder().client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build()).build()
        val repository = CommunitiesRepositoryImpl(retrofit.create(CommunitiesApi::class.java), database = db, userSessionProvider = session)
        // The two use cases differ only in their second argument, 3 and 0, and are passed in the
        // order the view model's constructor takes them.
        val viewModel = CommunitiesListViewModel(repository, CommunitiesUseCase(repository, 3), CommunitiesUseCase(repository, 0))
        val events = mutableListOf<CommunityState>()
        // UNDISPATCHED starts collecting at once, so the subscription exists before the first
        // event is emitted and none is missed; the collector is cancelled at the end so
        // runBlocking, which waits for its children, can return.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.events.toList(events) }

        // The load runs in this scope; single() then requires the last event to be Loaded with
        // exactly one community.
        GetCommunitiesCoroutine(viewModel, null)(this)
        val community = (events.last() as CommunityState.Loaded).communities.single()
        // confirm with nothing checked submits the community unselected
        submitSelectedCommunities(viewModel)
        assertEquals(listOf(false), (events.last() as CommunityState.Refreshed).communities.map { it.selected })
        // The flag is set on the loaded object and stored through updateLocalCommunity, and the
        // next confirm reports that community as selected.
        community.selected = true
        updateLocalCommunity(viewModel, community)
        submitSelectedCommunities(viewModel)
        val submitted = (events.last() as CommunityState.Refreshed).communities
        assertTrue(submitted.single().selected)
        // com-1 has one form: it is saved directly and the screen is told to close
        saveCalroNiaForms(viewModel, submitted)
        // Empty.INSTANCE as the last event, together with getForm("com-1") giving form-1, shows
        // that the single form reached the database.
        assertEquals(CommunityState.Empty.INSTANCE, events.last())
        assertEquals("form-1", repository.getForm("com-1").first().id)
        collector.cancel()
    }
}
