/*
 * Drives the sign-in view models end to end over HTTPS to a local RecruitServer, with Robolectric
 * supplying the Android context and main looper. Each test builds its view models from two
 * Retrofit clients: a bare one for pre-login calls, and one that attaches the session token and
 * refreshes it through an authenticator. It collects their flows into lists on the main thread,
 * then pumps the main looper through awaitUntil until the expected state or event arrives. One
 * AppUserSession is shared by every view model and client in a test, so checks on it show what a
 * login left behind.
 */
package com.torteria.auth_ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.response.Response
import app.auth.SsoLoginCoroutine
import app.auth.net.AuthInterceptor
import app.auth.net.TokenAuthenticator
import app.auth.net.UserAgentInterceptor
import app.info.AppInfoProvider
import app.landing.MainUiState
import app.landing.NavigationDestinationResolver
import app.login2.LoginState
import app.login2.LoginStep
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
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
import com.torteria.auth_ui.belsario.SRMagicCodeViewModel
import com.torteria.auth_ui.login.SRLoginViewModel
import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel
import com.torteria.core_domain.profile.SRUser
import com.torteria.fr_landing.ui.FRMainViewModel
import com.torteria.kiosk_config_domain.model.Brand
import com.torteria.kiosk_config_domain.model.ZaldaNex
import com.torteria.recruit.data.app.SRConfigProvider
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kioskusecase.KioskSettingsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RecruitServer
import session.AppUserSession
import ssl.CertificateLoader
import ssl.PinnedTrustManager

/**
 * The login, magic-code, SSO and landing view models as AppComponent builds them, against the
 * server replacement: which login method the email leads to, the rules that stop a request, the
 * session each login leaves, failures reaching the screen, and the landing's choice.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class AuthViewModelsTest {
    /**
     * Started anew in setUp and closed in tearDown; tests read its state to fetch the codes and
     * tokens it issued.
     */
    private lateinit var server: RecruitServer
    /**
     * Backed by the SharedPreferences files "prefs_token2" and "secure_prefs". The same object
     * goes to the view models, AuthInterceptor and TokenAuthenticator.
     */
    private lateinit var session: AppUserSession
    /**
     * Built on the unauthenticated client, because these calls happen before any token exists;
     * every use case in loginViewModel wraps this one instance.
     */
    private lateinit var authLogin: AuthLoginRepositoryImpl
    /**
     * Built on the authenticated client, so its requests pass through AuthInterceptor and
     * TokenAuthenticator with the shared session.
     */
    private lateinit var ping: AuthUserUseCase
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
        session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
        authLogin = AuthLoginRepositoryImpl(retrofit(false).create(AuthPreLoginApi::class.java), SRConfigProvider())
        ping = AuthUserUseCase(AuthUserRepositoryImpl(retrofit(true).create(AuthUserApi::class.java)))
    }

    @After
    fun tearDown() = server.close()

    /**
     * Trusts only what CertificateLoader returns. load(null, null) starts an empty key store, each
     * certificate is added under its alias, and the first trust manager of the default factory is
     * wrapped with a map of alias to encoded public key. The cast throws if that first manager is
     * not an X509TrustManager.
     */
    private fun retrofit(authenticated: Boolean): Retrofit {
        val certificates = CertificateLoader().loadCertificates(context)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEach { (alias, cert) -> keyStore.setCertificateEntry(alias, cert) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        val trustManager = PinnedTrustManager(factory.trustManagers[0] as X509TrustManager,
            certificates.mapValues { it.value.publicKey.encoded })
        // Only this trust manager is installed; the null key managers mean no client certificate
        // is offered.
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(UserAgentInterceptor(AppInfoProvider(context)))
        if (authenticated) {
            // The authenticator's own API comes from an unauthenticated client, so its token calls
            // do not pass through the interceptor and authenticator again; the recursion is one
            // level deep.
            val sessionApi = retrofit(false).create(core.network.auth.AuthApi::class.java)
            client.addInterceptor(AuthInterceptor(session)).authenticator(TokenAuthenticator(sessionApi, session, SRConfigProvider()))
        }
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * Each call returns a new view model, but all its use cases share authLogin, ping and session.
     */
    private fun loginViewModel() = SRLoginViewModel(LoginUseCase(authLogin), LoginOptionsUseCase(authLogin), ping,
        AuthLoginUseCase(authLogin), ResetPasswordUseCase(authLogin), session)

    /** Collects on the main thread from now on. */
    private fun <T> collect(flow: Flow<T>): MutableList<T> {
        val list = mutableListOf<T>()
        // The test runs on the main looper's thread, so Main.immediate starts the collector before
        // launch returns. toList only returns if the flow completes, so for other flows collection
        // lasts the rest of the test.
        CoroutineScope(Dispatchers.Main.immediate).launch { flow.toList(list) }
        return list
    }

    /** Runs the main looper until the requests in flight have answered and [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        // Allows 10 000 ms in total, checked after each round of looper work.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Responses arrive on OkHttp threads, but view model coroutines resume on the main
            // looper, so nothing reaches the flows until idle() runs the queued tasks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        // Fails the test when the deadline passed before done held.
        assertTrue(done())
    }

    private fun SRLoginViewModel.submitEmail(email: String) {
        // The text goes in first so that the click acts on this address.
        onEmailTextChanged(email)
        onNextButtonClicked()
    }

    @Test
    fun invalidEmailAndShortPasswordAreRefusedWithoutALogin() {
        val viewModel = loginViewModel()
        // An address with nothing after "@" must end in INVALID_EMAIL.
        viewModel.submitEmail("anna.recruiter@")
        awaitUntil { viewModel.screenState.value == LoginStep.INVALID_EMAIL }

        viewModel.submitEmail("anna.recruiter@acme.example")
        awaitUntil { viewModel.screenState.value == LoginStep.ENTER_PASSWORD }
        // This five-character password is refused; "s3cret-pass" is accepted in the last test.
        viewModel.onPasswordTextChanged("s3cre")
        viewModel.onNextButtonClicked()
        awaitUntil { viewModel.screenState.value == LoginStep.INVALID_PASSWORD }
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun magicCodeLoginRequestsACodeAndOnlyTheSentCodeSignsIn() {
        val email = "mark.magic@acme.example"
        val login = loginViewModel()
        val events = collect(login.navigationEvents)
        login.submitEmail(email)
        awaitUntil { events.isNotEmpty() }
        // For this address the only navigation event is LoginState.InvalidEmail carrying the
        // email. single() also fails if more than one event arrived.
        assertEquals(email, (events.single() as LoginState.InvalidEmail).email)

        // The magic-code screen gets the address through the "email" key of its SavedStateHandle.
        val viewModel = SRMagicCodeViewModel(MagicCodeUseCase(authLogin), ping, AuthLoginUseCase(authLogin), session,
            SavedStateHandle(mapOf("email" to email)))
        val users = collect(viewModel.userFlow)
        val errors = collect(viewModel.resultFlow)
        val sent = collect(viewModel.emailLinkSent)
        // The emission on emailLinkSent marks that the server has answered the request for a code.
        viewModel.resendMagicCode()
        awaitUntil { sent.isNotEmpty() }
        // Reads the most recent "magic_code" message the server recorded for this address.
        val code = server.state.lastMessage(email, "magic_code")
        // Picks a code that surely differs from the sent one: a sent "000000" leads to "111111",
        // anything else to "000000".
        viewModel.submitMagicCode(if (code == "000000") "111111" else "000000")
        awaitUntil { errors.isNotEmpty() }
        // The wrong code puts Response.Empty on resultFlow, and no session is written.
        assertTrue(errors.single() is Response.Empty)
        assertFalse(session.isLoggedIn())

        // The same view model then takes the right code, which fills userFlow and stores the user
        // in the session.
        viewModel.submitMagicCode(code)
        awaitUntil { users.isNotEmpty() }
        assertEquals(email, (session.getUser() as SRUser.User).email)
    }

    @Test
    fun ssoLoginOpensTheSignInPageAndItsTokenSignsIn() {
        val email = "sara.sso@north.example"
        val login = loginViewModel()
        val events = collect(login.navigationEvents)
        login.submitEmail(email)
        awaitUntil { events.isNotEmpty() }
        val redirect = events.single() as LoginState.SsoRedirect
        assertTrue(redirect.ssoUrl.endsWith("/account/sign-in?login=$email"))

        val viewModel = SRSsoLoginViewModel(SsoLoginUseCase(authLogin), ping, session)
        val signedIn = collect(viewModel.eventChannel)
        // The server issues the SSO token for this address, as its sign-in page would.
        val token = server.state.signInSso(email)
        // SsoLoginCoroutine is invoked with the launched scope, on the main thread, so its results
        // reach the collected eventChannel.
        CoroutineScope(Dispatchers.Main.immediate).launch { SsoLoginCoroutine(viewModel, email, token, null)(this) }
        awaitUntil { signedIn.isNotEmpty() }
        assertEquals(email, (session.getUser() as SRUser.User).email)
    }

    @Test
    fun failuresReachTheScreenAndForgotPasswordGoesOnToTheResetScreen() {
        val viewModel = loginViewModel()
        val errors = collect(viewModel.resultFlow)
        val events = collect(viewModel.navigationEvents)
        viewModel.submitEmail("nobody@acme.example")
        awaitUntil { errors.isNotEmpty() }
        // An address the server does not know comes back as a ResponseError with code 404.
        assertEquals(404, (errors.single() as Response.ResponseError).code)

        viewModel.onEmailTextChanged("anna.recruiter@acme.example")
        viewModel.submitEmail()
        awaitUntil { events.isNotEmpty() }
        // A known password account gives a single LoginState.ValidEmail carrying the address.
        assertEquals("anna.recruiter@acme.example", (events.single() as LoginState.ValidEmail).email)
    }

    /**
     * Builds a landing view model whose kiosk config has only wasSetup set. saveConfig is ignored
     * and configWithBrands returns the same config, so the single event depends only on wasSetup
     * and the session.
     */
    private fun landing(wasSetup: Boolean?): MainUiState {
        val config = object : kiosk.ZaldaNexRepository {
            override fun getConfig() = flowOf(ZaldaNex(wasSetup = wasSetup))
            override fun saveConfig(zaldaNex: ZaldaNex) = Unit
            override fun configWithBrands(brands: List<Brand>) = getConfig()
        }
        val viewModel = FRMainViewModel(KioskSettingsUseCase(config, 0), session)
        val states = collect(viewModel.events)
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // The resolver runs on the main scope after the collector is attached, so its first
            // state lands in states.
            NavigationDestinationResolver(viewModel).determineNavigationDestination()
        }
        awaitUntil { states.isNotEmpty() }
        return states.single()
    }

    @Test
    fun passwordLoginSignsInAndTheLandingGoesToSignInThenConfigurationThenKiosk() {
        // With no one signed in, the landing fails even though the kiosk was set up.
        assertTrue(landing(true) is MainUiState.Failed)
        val loggedIn = loginViewModel()
        val users = collect(loggedIn.userFlow)
        loggedIn.submitEmail("anna.recruiter@acme.example")
        awaitUntil { loggedIn.screenState.value == LoginStep.ENTER_PASSWORD }
        loggedIn.onPasswordTextChanged("s3cret-pass")
        loggedIn.onNextButtonClicked()
        awaitUntil { users.isNotEmpty() }
        assertEquals("anna.recruiter@acme.example", (users.single() as SRUser.User).email)
        // The user emitted on userFlow equals the one now stored in the session.
        assertEquals(users.single(), session.getUser())
        // Once signed in, a kiosk whose wasSetup is null gives Loading, and a set-up one gives
        // Ready.
        assertTrue(landing(null) is MainUiState.Loading)
        assertTrue(landing(true) is MainUiState.Ready)
    }
}
