/*
 * Exercises login methods, password login, magic code, SSO, password reset, the user ping and
 * logout through their use cases and repositories. setUp starts a RecruitServer and a fresh
 * AppUserSession, and builds one AuthLoginRepositoryImpl on an unauthenticated client that the
 * pre-login tests share. Calls that need a user go through retrofit(true), which adds
 * AuthInterceptor and TokenAuthenticator, so signIn must come first. Results arrive as flows of
 * Result, unwrapped by value() and failure(). Tests that close the server midway check how an
 * unreachable server is reported.
 */
package auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.response.Result
import app.auth.net.AuthInterceptor
import app.auth.net.TokenAuthenticator
import app.auth.net.UserAgentInterceptor
import app.info.AppInfoProvider
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import app.validation.LogoutValidator
import auth.login.AuthLoginRepositoryImpl
import auth.login.AuthUserRepositoryImpl
import authapi.AuthPreLoginApi
import authapi.AuthUserApi
import authusecase.AuthLoginUseCase
import authusecase.AuthUserUseCase
import authusecase.LoginOptionsUseCase
import authusecase.LoginUseCase
import authusecase.MagicCodeUseCase
import authusecase.ResetPasswordUseCase
import authusecase.SsoLoginUseCase
import com.torteria.core_domain.auth.AuthType
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.recruit.data.app.SRConfigProvider
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import logout.LogoutUseCase
import logoutapi.LogoutApi
import logoutdata.LogoutRepositoryImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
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

/**
 * The auth use cases and repositories, and logout, as AppComponent builds them (pre-login calls on
 * the client without a session, the ping and logout on the authenticated one), against the server
 * replacement over pinned HTTPS.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class AuthRepositoriesTest {
    private lateinit var server: RecruitServer
    private lateinit var session: AppUserSession
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val config = SRConfigProvider()
    /**
     * Built in setUp after the server starts, because its client needs server.baseUrl().
     */
    private lateinit var authLogin: AuthLoginRepositoryImpl

    @Before
    fun setUp() {
        server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
        session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
        authLogin = AuthLoginRepositoryImpl(retrofit(false).create(AuthPreLoginApi::class.java), config)
    }

    @After
    fun tearDown() = server.close()

    private fun retrofit(authenticated: Boolean): Retrofit {
        val certificates = CertificateLoader().loadCertificates(context)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEach { (alias, cert) -> keyStore.setCertificateEntry(alias, cert) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        val trustManager = PinnedTrustManager(factory.trustManagers[0] as X509TrustManager,
            certificates.mapValues { it.value.publicKey.encoded })
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(UserAgentInterceptor(AppInfoProvider(context)))
        if (authenticated) {
            // The refresh API sits on an unauthenticated client, so refresh calls carry neither
            // the interceptor nor the authenticator.
            val sessionApi = retrofit(false).create(core.network.auth.AuthApi::class.java)
            client.addInterceptor(AuthInterceptor(session)).authenticator(TokenAuthenticator(sessionApi, session, config))
        }
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * single() requires exactly one emission, and the cast throws if that emission is not a
     * Success, which fails the test.
     */
    private fun <T> Flow<Result<T>>.value(): T = runBlocking { (single() as Result.Success<T>).value }

    /**
     * Returns the one emission unchecked; callers compare it with the expected failure.
     */
    private fun <T> Flow<Result<T>>.failure(): Result<T> = runBlocking { single() }

    /**
     * Only clients built with retrofit(true) read the token stored here.
     */
    private fun signIn(token: SRAuthToken) = session.saveAuthToken(token)

    @Test
    fun loginMethodsCarryTheSsoPageAndAnUnknownLoginFails() {
        val methods = LoginUseCase(authLogin)
        // An account that signs in with a password yields one PASSWORD method with an empty SSO
        // URL.
        assertEquals(listOf(SRAuthData(AuthType.PASSWORD, "")),
            runBlocking { methods.getLoginMethod("anna.recruiter@acme.example") }.value())
        val sso = runBlocking { methods.getLoginMethod("sara.sso@north.example") }.value().single()
        // An SSO account yields a single SSO method whose URL carries the login as a query
        // parameter.
        assertEquals(AuthType.SSO, sso.srAuthType)
        assertTrue(sso.ssoUrl.endsWith("/account/sign-in?login=sara.sso@north.example"))
        val unknown = runBlocking { methods.getLoginMethod("nobody@acme.example") }.failure()
        // An unknown login comes back as a ResponseError carrying the server's 404.
        assertEquals(404, (unknown as Result.Failure.ResponseError).code)
    }

    @Test
    fun passwordLoginThenPingGivesTheUser() {
        val login = LoginOptionsUseCase(authLogin)
        // a refused password comes back as the failure apiWrapperCall makes of a 401
        assertSame(Result.Failure.Loading.INSTANCE,
            runBlocking { login.login("password", "anna.recruiter@acme.example", "wrong-pass") }.failure())
        signIn(runBlocking { login.login("password", "anna.recruiter@acme.example", "s3cret-pass") }.value())
        // The ping sits on the authenticated client, so it works only after signIn.
        val ping = AuthUserUseCase(AuthUserRepositoryImpl(retrofit(true).create(AuthUserApi::class.java)))
        // The cast fails the test if the ping yields any SRUser other than User.
        val user = runBlocking { ping() }.value() as SRUser.User
        assertEquals("anna.recruiter@acme.example", user.email)
        assertEquals("tenant-acme", user.externalId)
        assertEquals("Anna", user.firstName)
        assertEquals(listOf("RECRUITER"), user.roles)
    }

    @Test
    fun magicCodeIsRequestedAndOnlyTheSentCodeGivesAToken() {
        val email = "mark.magic@acme.example"
        assertTrue(runBlocking { AuthLoginUseCase(authLogin).repository.getMagicCode(email) }.value())
        // The code is read from the last magic_code message the server recorded for this address.
        val code = server.state.lastMessage(email, "magic_code")
        val submit = MagicCodeUseCase(authLogin).repository
        // The wrong code is chosen so it always differs from the one sent.
        val wrong = if (code == "000000") "111111" else "000000"
        // A rejected code gives the same Loading failure as a refused password.
        assertSame(Result.Failure.Loading.INSTANCE, runBlocking { submit.submitMagicCode(email, wrong) }.failure())
        val token = runBlocking { submit.submitMagicCode(email, code) }.value()
        assertEquals("Bearer", token.tokenType)
        // server.state.authenticate resolves the bearer header to its user, proving the token
        // belongs to this address.
        assertEquals(email, server.state.authenticate("Bearer " + token.accessToken).get("email").asString)
    }

    @Test
    fun ssoTokenIsTradedForASession() {
        // The server hands out an SSO code for the account, which the use case then trades for a
        // token.
        val ssoCode = server.state.signInSso("sara.sso@north.example")
        val token = runBlocking { SsoLoginUseCase(authLogin)("password", "web-sso", ssoCode) }.value()
        assertEquals("sara.sso@north.example",
            server.state.authenticate("Bearer " + token.accessToken).get("email").asString)
    }

    @Test
    fun resetPasswordSendsTheLinkAndReportsAnUnreachableServer() {
        val reset = ResetPasswordUseCase(authLogin)
        // resetPassword reports success as a Boolean.
        assertTrue(runBlocking { reset.resetPassword("anna.recruiter@acme.example") })
        assertTrue(server.state.lastMessage("anna.recruiter@acme.example", "reset_password").startsWith("reset-"))
        // With the server gone, invoking the use case yields Failure.Idle, and resetPassword turns
        // that failure into false.
        server.close()
        assertSame(Result.Failure.Idle.INSTANCE, runBlocking { reset("anna.recruiter@acme.example") }.failure())
        assertFalse(runBlocking { reset.resetPassword("anna.recruiter@acme.example") })
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndAFailedCallIsReported() {
        val token = runBlocking { LoginOptionsUseCase(authLogin).login("password", "anna.recruiter@acme.example", "s3cret-pass") }.value()
        signIn(token)
        val logout = LogoutRepositoryImpl(logoutApi = retrofit(true).create(LogoutApi::class.java))
        // A successful logout yields true.
        assertEquals(true, runBlocking { logout.logout() }.value())
        // authenticate throws once the token has been ended on the server.
        assertThrows(RuntimeException::class.java) { server.state.authenticate("Bearer " + token.accessToken) }
        server.close()
        // An unreachable server gives Failure.Idle here too, as with the password reset.
        assertSame(Result.Failure.Idle.INSTANCE, runBlocking { logout.logout() }.failure())
    }

    @Test
    fun logoutIsAllowedOnlyWhenNoValidatorBlocksIt() {
        // The first argument is the allowLogout flag that validate() results are checked by.
        val allow = LogoutValidator.ValidationResult(true, null, null, null)
        val block = LogoutValidator.ValidationResult(false, "Not synced", "2 applications", "frapp://unsyncCandidates")
        // Each validator returns a fixed result, so the test controls exactly which ones block.
        fun validator(result: LogoutValidator.ValidationResult) = object : LogoutValidator {
            override suspend fun validate() = result
        }
        // A set holding only an allowing validator permits logout.
        assertTrue(runBlocking { LogoutUseCase(setOf(validator(allow))).validate() }.allowLogout)
        // When one validator blocks, validate() returns that very blocking result instance, not a
        // copy or a merged one.
        assertSame(block, runBlocking { LogoutUseCase(setOf(validator(allow), validator(block))).validate() })
    }
}
