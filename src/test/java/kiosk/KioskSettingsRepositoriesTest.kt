/*
 * Robolectric tests that wire the real kiosk, brand, source and feature-flag repositories and use
 * cases over a local RecruitServer, an in-memory Room database and shared preferences. setUp
 * starts the server from the default seed with two extra app feature flags appended. retrofit()
 * builds each client with TLS pinned to the app's bundled certificates, and adds an authorization
 * interceptor over the session when asked. logIn must run before any authenticated call, because
 * it stores the token and user in the session that the brand and source repositories are also
 * handed. Every helper builds new objects over the same db and preferences file, so data cached or
 * saved by one call is seen by the next within a test.
 */
package kiosk

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.response.Result
import app.featureflags.data.AppFeatureFlagRepositoryImpl
import app.info.AppInfoProvider
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import app.brands.BrandRepositoryImpl
import app.brands.SourceRepositoryImpl
import appfeatureflagapi.AppFeatureFlagApi
import appfeatureflagstore.AppFeatureFlagStore
import appfeatureflagusecase.SyncAppFeatureFlagsUseCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.kiosk_config_domain.model.Brand
import com.torteria.kiosk_config_domain.model.Source
import com.torteria.kiosk_config_domain.model.ZaldaNex
import com.torteria.recruit.data.app.SRConfigProvider
import entity.SourceEntity
import featureflag.FeatureFlagUseCase
import featureflagapi.FeatureFlagApi
import featureflagdata.FeatureFlagRemoteDataSource
import featureflaglocal.FeatureFlagReader
import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kioskapi.BrandApi
import kioskapi.SourceApi
import kioskdata.KioskSettingsRepositoryImpl
import kioskpreferences.KioskPreferences
import kioskusecase.KioskSettingsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ssl.CertificateLoader
import ssl.PinnedTrustManager
import usecase.RepositoryUseCase

/**
 * Kiosk settings, brands, sources and feature flags, built as AppComponent builds them, against
 * the server replacement (seeded with two app flags the FeatureFlag enum names) and an in-memory
 * FRAppDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class KioskSettingsRepositoriesTest {
    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * in-memory database and session objects.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the DAO calls in the runBlocking test bodies run on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, FRAppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This one preferences file backs the session token store, every KioskPreferences and the user
     * feature-flag reader, so all of them see one another's writes.
     */
    private val srPreferences = SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE))
    private val session = AppUserSession(srPreferences,
        StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)))
    private lateinit var server: RecruitServer

    @Before
    fun setUp() {
        // Reads the default seed so the two flags below are added to its existing appFeatureFlags
        // array rather than replacing the seed.
        val seed = JsonParser.parseString(File(RecruitServer.DEFAULT_SEED).readText()).asJsonObject
        // Each flag has minVersionCode 1, so the repository's version code of 873 meets it; the
        // type string is what the app-flag test checks against the enum.
        fun flag(feature: String, page: String, type: String) = JsonObject().apply {
            addProperty("application", "FRApp"); addProperty("feature", feature)
            addProperty("minVersionCode", 1); addProperty("page", page); addProperty("type", type)
        }
        seed.getAsJsonArray("appFeatureFlags").add(flag("DashboardCandidateList", "DashboardCandidateList", "CandidateListV1"))
        seed.getAsJsonArray("appFeatureFlags").add(flag("CandidateDetail", "CandidateDetail", "CandidateDetailV2"))
        // The server takes a path, so the changed seed is written to a temporary file that is
        // removed when the JVM exits.
        val seedFile = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // Clients later take the address from server.baseUrl() instead of using the port argument.
        server = RecruitServer.start(0, seedFile.path, RecruitServer.DEFAULT_KEYSTORE)
    }

    @After
    fun tearDown() {
        // The server is closed before the database so no request is still in flight when the test
        // ends.
        server.close()
        db.close()
    }

    private fun retrofit(authenticated: Boolean): Retrofit {
        val certificates = CertificateLoader().loadCertificates(context)
        // A KeyStore must be loaded before entries can be set; load(null, null) starts it empty.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEach { (alias, cert) -> keyStore.setCertificateEntry(alias, cert) }
        // The trust manager factory sees only the bundled certificates, so only chains to them
        // pass the base check before the pins are applied.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        // The pin map goes from each certificate alias to the encoded bytes of its public key.
        val trustManager = PinnedTrustManager(factory.trustManagers[0] as X509TrustManager,
            certificates.mapValues { it.value.publicKey.encoded })
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        // OkHttp is given both the socket factory and the same trust manager, so its own
        // certificate checks use the pinned manager too.
        val client = OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(app.auth.net.UserAgentInterceptor(AppInfoProvider(context)))
        // Unauthenticated clients serve the password-grant token request and the app-flag fetch,
        // which need no token.
        if (authenticated) client.addInterceptor(interceptors.AuthorizationInterceptor(session))
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** Anna of tenant-acme signs in; the session keeps her token and user. */
    private fun logIn() = runBlocking {
        val config = SRConfigProvider()
        // Password grant with the client id and secret from SRConfigProvider; the response fields
        // are copied into SRAuthToken below.
        val token = retrofit(false).create(auth.AuthApi::class.java).requestTokenWithPassword(
            "password", "anna.recruiter@acme.example", "s3cret-pass", config.getClientId(), config.getClientSecret())
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
        // The user's tenant id is the one that the first test's DAO lookups query by.
        session.saveUser(SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100",
            "anna.recruiter@acme.example", "Acme Bakeries", listOf("RECRUITER")))
    }

    /**
     * Each call builds a new authenticated client and repository over the shared db and
     * preferences, so a later call sees what an earlier one cached.
     */
    private fun brandUseCase() = RepositoryUseCase(
        BrandRepositoryImpl(retrofit(true).create(BrandApi::class.java), db, KioskPreferences(srPreferences), session))

    private fun sourceUseCase() = RepositoryUseCase(
        SourceRepositoryImpl(retrofit(true).create(SourceApi::class.java), db, KioskPreferences(srPreferences), session))

    /**
     * Each call builds a new KioskPreferences over the same file, so a fresh use case reads what
     * an earlier one saved.
     */
    private fun settingsUseCase(kind: Int) =
        KioskSettingsUseCase(KioskSettingsRepositoryImpl(KioskPreferences(srPreferences)), kind)

    @Test
    fun brandsAndSourcesAreFetchedStoredPerTenantAndMarkedFromTheKioskSettings() = runBlocking {
        // Logging in comes first because both repositories fetch with the stored token.
        logIn()
        // Saved before any fetch, so the later reads can mark brand b-2 and source src-store as
        // selected.
        settingsUseCase(2).saveConfig(ZaldaNex(activeBrand = "b-2", activeSourceTypeId = "OTHER", activeSourceId = "src-store"))
        // a source the server no longer lists, cached before
        db.sourceDao().insert(listOf(SourceEntity("src-closed", "OTHER", "Closed store", "tenant-acme")))

        @Suppress("UNCHECKED_CAST")
        val brands = (brandUseCase().observe().first() as Result.Success<List<Brand>>).value
        // The brands come back in the order the server lists them, and the same two ids are stored
        // under the signed-in user's tenant.
        assertEquals(listOf("default", "b-2"), brands.map { it.brandId })
        assertEquals(listOf("default", "b-2"), db.brandDao().getByTenant("tenant-acme").map { it.id })
        // No rows appear for another tenant, which shows the cache is keyed by tenant.
        assertTrue(db.brandDao().getByTenant("tenant-north").isEmpty())

        // the settings use case stores the active brand out of the list; the next read marks it
        val config = settingsUseCase(1).configWithBrands(brands).first()
        // The brand name and colour come from brand b-2 in the fetched list; reading the colour
        // through a new use case shows they were saved.
        assertEquals("Acme Coffee", config.brandName)
        assertEquals("#4B2E2B", settingsUseCase(0).getConfig().first().color)
        @Suppress("UNCHECKED_CAST")
        val marked = (brandUseCase().observe().first() as Result.Success<List<Brand>>).value
        // Of the two brands, only b-2, the saved active brand, is marked selected.
        assertEquals(listOf(false, true), marked.map { it.isSelected })

        @Suppress("UNCHECKED_CAST")
        val sources = (sourceUseCase().observe().first() as Result.Success<List<Source>>).value
        // The cached src-closed is not among the results because the server no longer lists it,
        // and src-store is marked from the saved activeSourceId.
        assertEquals(listOf("src-kiosk" to false, "src-store" to true), sources.map { it.sourceId to it.isSelected })
        // Two rows match the two fetched sources, though this checks only the count.
        assertEquals(2, db.sourceDao().getSources("tenant-acme").size)
    }

    @Test
    fun aRejectedBrandFetchReachesTheCallerThenTheCachedBrandsFollow() = runBlocking {
        logIn()
        // The first fetch fills the brand cache before the token is revoked.
        brandUseCase().observe().first()
        // Revokes the token on the server, so the next authenticated fetch is rejected.
        server.state.logout("Bearer " + session.getToken())

        // toList collects until the flow completes, so this relies on observe() ending after the
        // cached emission.
        val emitted = brandUseCase().observe().toList()
        // The rejected fetch shows up as the Failure.Loading instance, then Success carries the
        // two cached brands.
        assertEquals(Result.Failure.Loading.INSTANCE, emitted[0])
        @Suppress("UNCHECKED_CAST")
        assertEquals(2, (emitted[1] as Result.Success<List<Brand>>).value.size)
    }

    @Test
    fun kioskSettingsAreMergedIntoTheStoredConfig() = runBlocking {
        // This test needs no login because kiosk settings are only read from and written to
        // preferences.
        val writer = settingsUseCase(2)
        writer.saveConfig(ZaldaNex(wasSetup = true, title = "Bake with us", tagline = "Join"))
        writer.saveConfig(ZaldaNex(tagline = "Join today"))
        // a reader over a new store sees both saves; a field left null keeps its stored value
        val read = settingsUseCase(0).getConfig().first()
        assertEquals(ZaldaNex(wasSetup = true, title = "Bake with us", tagline = "Join today"), read)
        // The writer that made both saves also reads back the merged value.
        assertEquals("Join today", writer.getConfig().first().tagline)
    }

    @Test
    fun appFeatureFlagsAreSyncedIntoTheDataStoreAndChecked() = runBlocking {
        // Calls the delegate's getValue directly to get the same DataStore the app would use for
        // the given context.
        val dataStore = AppFeatureFlagStore.dataStoreDelegate.getValue(context, AppFeatureFlagStore::dataStoreDelegate)
        val api = retrofit(false).create(AppFeatureFlagApi::class.java)
        // The version code 873 is compared with each flag's minVersionCode of 1.
        val repository = AppFeatureFlagRepositoryImpl(api, "FRApp", 873, dataStore)
        val flags = RepositoryUseCase(repository)

        // Before any sync the store holds no flags, so the check is false.
        assertFalse(flags.isFeatureAvailable(FeatureFlag.DASHBOARD_CANDIDATE_LIST_V1).first())
        // The fetch goes through SyncAppFeatureFlagsUseCase's repository property; this Result
        // type is app.result.Result, not api.response.Result used elsewhere.
        assertEquals(app.result.Result.Success(Unit), SyncAppFeatureFlagsUseCase(repository).featureFlagRepository.fetchFeatureFlags())
        assertTrue(flags.isFeatureAvailable(FeatureFlag.DASHBOARD_CANDIDATE_LIST_V1).first())
        // enabled, but the server's version is not the one the app knows
        assertFalse(flags.isFeatureAvailable(FeatureFlag.DASHBOARD_CANDIDATE_DETAIL_V1).first())
        // This flag stays unavailable after the sync.
        assertFalse(flags.isFeatureAvailable(FeatureFlag.USER_CONSENT_SDK).first())

        // an unknown application is refused; the stored flags stay
        val refused = AppFeatureFlagRepositoryImpl(api, "NoSuchApp", 873, dataStore).fetchFeatureFlags()
        // The server answers 404 for the unknown application name, and the flags already stored
        // are left as they were.
        assertEquals(404, (refused as app.result.Result.Error.ResponseError).code)
        assertTrue(flags.isFeatureAvailable(FeatureFlag.DASHBOARD_CANDIDATE_LIST_V1).first())
    }

    @Test
    fun userFeatureFlagsAreSyncedIntoThePreferencesAndRead() = runBlocking {
        logIn()
        // The user flag source needs the authenticated client and writes what it fetches into the
        // shared preferences file.
        val useCase = FeatureFlagUseCase(FeatureFlagRemoteDataSource(retrofit(true).create(FeatureFlagApi::class.java), srPreferences))
        // Invoking the use case returns a flow; its first value lists the enabled flag names from
        // the server.
        assertEquals(Result.Success(listOf("kiosk_mode", "preview_mobile_crm_for_frapp")), useCase().first())
        // The reader works from preferences alone, so it sees the flags the sync just stored.
        val reader = FeatureFlagReader(srPreferences)
        assertTrue(reader.isEnabled("preview_mobile_crm_for_frapp"))
        // A name not in the synced list reads as disabled.
        assertFalse(reader.isEnabled("gallery_v2"))

        server.state.logout("Bearer " + session.getToken())
        // After the token is revoked, the fetch's first value is Failure.Loading, while the flags
        // stored earlier are still read as enabled.
        assertEquals(Result.Failure.Loading.INSTANCE, useCase().first())
        assertTrue(reader.isEnabled("preview_mobile_crm_for_frapp"))
    }
}
