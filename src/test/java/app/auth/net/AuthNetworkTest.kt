/*
 * Checks the auth network stack over pinned HTTPS. Each test starts a RecruitServer and an
 * AppUserSession over two SharedPreferences files, then builds Retrofit clients through
 * retrofit(). logIn() uses the client without a session to fetch grant types and a password token,
 * and saves the token into the session. Authenticated clients read that token, so logIn must run
 * before any authenticated call. The second test expires the stored access token on the server to
 * force TokenAuthenticator to refresh it, then counts refreshes through server.state.
 */
package app.auth.net

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.info.AppInfoProvider
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.recruit.data.app.SRConfigProvider
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RecruitServer
import session.AppUserSession
import ssl.CertificateLoader
import ssl.PinnedTrustManager

/**
 * Login and token refresh against the server replacement over HTTPS, with the clients put together
 * as AppComponent does: the pinned trust manager over CertificateLoader's certificates, the header
 * and authorization interceptors and TokenAuthenticator over the session store.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class AuthNetworkTest {
    /**
     * Recreated in setUp and closed in tearDown, so server state such as refresh counts starts
     * fresh for each test.
     */
    private lateinit var server: RecruitServer
    /**
     * AuthInterceptor and TokenAuthenticator are given this one session, so the token a refresh
     * stores is the one session.getToken() returns afterwards.
     */
    private lateinit var session: AppUserSession
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val email = "anna.recruiter@acme.example"
    /**
     * Supplies the client id and secret sent with the token request, and is handed to
     * TokenAuthenticator as well.
     */
    private val config = SRConfigProvider()

    @Before
    fun setUp() {
        server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
        session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
    }

    @After
    fun tearDown() = server.close()

    private fun trustManager(): X509TrustManager {
        // Every loaded certificate goes into an empty keystore under its alias, the default
        // TrustManagerFactory builds a trust manager over that keystore, and PinnedTrustManager
        // wraps it together with each alias mapped to its certificate's encoded public key.
        val certificates = CertificateLoader().loadCertificates(context)
        // load(null, null) initialises an empty keystore; without it setCertificateEntry throws
        // KeyStoreException.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEach { (alias, cert) -> keyStore.setCertificateEntry(alias, cert) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        return PinnedTrustManager(factory.trustManagers[0] as X509TrustManager,
            certificates.mapValues { it.value.publicKey.encoded })
    }

    private fun retrofit(authenticated: Boolean): Retrofit {
        val trustManager = trustManager()
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider pick its default.
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(UserAgentInterceptor(AppInfoProvider(context)))
        if (authenticated) {
            // The refresh API comes from a recursive retrofit(false) call, so refresh requests
            // carry neither AuthInterceptor nor the authenticator.
            val sessionApi = retrofit(false).create(core.network.auth.AuthApi::class.java)
            // OkHttp calls the authenticator when a response is a 401, which is how the
            // expired-token test reaches TokenAuthenticator.
            client.addInterceptor(AuthInterceptor(session)).authenticator(TokenAuthenticator(sessionApi, session, config))
        }
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * A refused password makes requestTokenWithPassword throw HttpException before saveAuthToken
     * runs, so a failed attempt stores nothing.
     */
    private fun logIn(password: String) = runBlocking {
        val authApi = retrofit(false).create(auth.AuthApi::class.java)
        val methods = authApi.fetchGrantTypes(email, config.getClientId())
        // The account must offer exactly the password grant; any other list fails the login before
        // the token request is made.
        assertEquals(listOf("password"), methods.map { it.grantName })
        val token = authApi.requestTokenWithPassword("password", email, password, config.getClientId(), config.getClientSecret())
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
    }

    @Test
    fun passwordLoginOpensASessionTheServerKnows() {
        // The wrong password goes first, so the isLoggedIn check below can only be satisfied by
        // the successful login that follows.
        assertThrows(HttpException::class.java) { logIn("wrong-password") }
        logIn("s3cret-pass")
        assertTrue(session.isLoggedIn())
        // The ping succeeds only if AuthInterceptor attaches the token that logIn saved.
        val ping = runBlocking { retrofit(true).create(auth.SessionApi::class.java).pingSession() }
        assertEquals(email, ping.user.email)
        assertEquals("tenant-acme", ping.user.externalId)
        // the header interceptor named the app and its version
        assertEquals("Acme_And/Recruit", ping.agent?.name)
        assertTrue(ping.agent!!.valid)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallGoesThrough() {
        logIn("s3cret-pass")
        val expired = session.getToken()!!
        // The server stops accepting this access token, so the next ping first gets a 401 and goes
        // through TokenAuthenticator.
        server.state.expireAccessToken(expired)
        val ping = runBlocking { retrofit(true).create(auth.SessionApi::class.java).pingSession() }
        assertEquals(email, ping.user.email)
        // Exactly one refresh: the retried request went through and the authenticator did not
        // refresh again.
        assertEquals(1, server.state.refreshCount(email))
        assertNotEquals(expired, session.getToken())
        // the stored refresh token was used up; a second expiry can still be refreshed with the new one
        server.state.expireAccessToken(session.getToken()!!)
        runBlocking { retrofit(true).create(auth.SessionApi::class.java).pingSession() }
        assertEquals(2, server.state.refreshCount(email))
    }
}
