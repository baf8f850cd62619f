/*
 * Robolectric tests that walk the sign-in screens from the app's launch against a local
 * RecruitServer: the introduction carousel, the magic-code, SSO and password logins on phone and
 * tablet layouts, the reset link and the loading screen. Each test starts the launcher activity
 * through AppStartTest.start, presses buttons on the fragments' bindings and polls the main looper
 * with waitUntil while server calls finish. Codes and reset mails are read back from server.state,
 * and the user session from the app's component shows who ended up signed in. A button pressed
 * again soon after a click is preceded by afterClickDebounce, or the second press would be
 * dropped.
 */
package jobs

import com.torteria.recruit.AppStartTest.Companion.current
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.widget.TextView
import app.databinding.BaseMagicCodeBinding
import app.auth.AuthenticationDialog
import app.databinding.LoginBinding
import app.databinding.LoginBindingBase
import app.databinding.LoginBindingImpl
import app.databinding.MagicCodeBinding
import app.databinding.ResetPasswordBinding
import app.databinding.WebLoginBinding
import com.torteria.auth_ui.belsario.SRBelsaRioFragment
import com.torteria.auth_ui.resetpassword.SRResetPasswordFragment
import com.torteria.auth_ui.ssologin.SRSsoLoginFragment
import com.torteria.auth_ui.webredirection.SRWebRedirectionDialog
import app.login2.LoginStep
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.databinding.SignInBaseBinding
import app.di.AppComponent
import com.torteria.auth_ui.introduction.SRIntroductionFragment
import com.torteria.auth_ui.login.SRLoginFragment
import com.torteria.fr_landing.ui.FRMainActivity
import com.torteria.recruit.AppStartTest
import com.torteria.recruit.FieldRecruitApplication
import com.torteria.recruit.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import server.RecruitServer
import testing.FakeAndroidKeyStore

/** The sign-in screens, driven from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AuthJobsTest {
    companion object {
        /**
         * Set once in startServer and shared by every test in the class.
         */
        lateinit var server: RecruitServer

        @JvmStatic @BeforeClass fun startServer() {
            FakeAndroidKeyStore.install()
            server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
            // The URL is known only once the server has started, so the property is set last. Each
            // test then launches the activity, after this property is in place.
            System.setProperty("fieldrecruit.server.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() = server.close()
    }


    /**
     * Returns idleUntil's result, so callers wrap it in assertTrue to fail when the condition
     * never held within the time.
     */
    private fun waitUntil(millis: Long = 5000, done: () -> Boolean) = AppStartTest.idleUntil(millis, done)

    /** From the start: the introduction screen, then its sign-in button to the login screen. */
    private fun openLogin(): Pair<FRMainActivity, SRLoginFragment> {
        val activity = AppStartTest.start()
        val intro = current(activity) as SRIntroductionFragment
        (intro.binding as SignInBaseBinding).signInButton.performClick()
        // Navigation does not land within the click, so the looper is run until the login
        // destination is current.
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.login_fragment })
        return activity to current(activity) as SRLoginFragment
    }

    /**
     * The phone tests use the base binding's fields. The tablet test casts to LoginBinding for its
     * layout, and one check casts to LoginBindingImpl for the loading overlay.
     */
    private fun loginBinding(fragment: SRLoginFragment) = fragment.binding as LoginBindingBase

    @Test
    fun introductionCarouselSwipesAndSignsIn() {
        val activity = AppStartTest.start()
        assertEquals(R.id.introduction_fragment, AppStartTest.destination(activity))
        val intro = current(activity) as SRIntroductionFragment
        val binding = intro.binding as SignInBaseBinding
        // The carousel has three pages.
        assertEquals(3, binding.sliderPager.adapter!!.itemCount)
        binding.sliderPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // After idling on page 1, the second dot is fully opaque and the first is dimmed to 0.4.
        assertEquals(1f, binding.root.findViewById<View>(R.id.v_dot_two).alpha)
        assertEquals(0.4f, binding.root.findViewById<View>(R.id.v_dot_one).alpha)
        // a double tap: the second tap finds the login screen already open and does nothing more
        binding.signInButton.performClick()
        binding.signInButton.performClick()
        // Waiting after both clicks covers the case where either of them is the one that
        // navigates.
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.login_fragment })
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // If the second tap had pushed another login screen, the entry below the top would be a
        // login screen. Finding the introduction there shows login was pushed once.
        assertEquals(R.id.introduction_fragment, nav.previousBackStackEntry?.destination?.id)
    }

    private fun component() = ApplicationProvider.getApplicationContext<FieldRecruitApplication>().generatedComponent() as AppComponent

    /**
     * Null when no dialog was ever shown or the latest one is no longer showing. Callers can
     * therefore wait for a specific message or assert that none is on screen.
     */
    private fun latestDialogMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Types an email on the login screen and presses Next (the login-method lookup follows). */
    private fun submitEmail(login: SRLoginFragment, email: String) {
        val b = loginBinding(login)
        b.emailInput.setText(email)
        // Pressing primary starts the login-method lookup on the server; the destination it leads
        // to depends on the seed user behind the email.
        b.primaryButton.performClick()
    }

    @Test
    fun magicCodeWrongCodeResendThenLoadingScreen() {
        val email = "mark.magic@acme.example"
        val (activity, login) = openLogin()
        submitEmail(login, email)
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.magic_code_fragment })
        // The server keeps the last code it sent to this address, and the test types that code
        // back in.
        val code = server.state.lastMessage(email, "magic_code")
        assertNotNull("a code went out", code)
        val screen = current(activity) as SRBelsaRioFragment
        val b = screen.binding as BaseMagicCodeBinding
        assertEquals(screen.getString(R.string.access_code_sent, email), b.accessCodeText.text.toString())
        assertTrue(b.resendView.isShown)
        assertEquals(screen.getString(R.string.resend_code), b.resendView.text.toString())
        // The loading overlay is reached through the MagicCodeBinding cast; the waits below use it
        // to tell when a request has finished.
        val overlay = (b as MagicCodeBinding).loadingBinding.root

        // a wrong code: the server refuses it, the boxes clear and the screen stays, not dimmed
        val wrong = code!!.map { ((it - '0' + 1) % 10).toString() }.joinToString("")
        b.codeInput.setValue(wrong)
        // Cleared boxes and a hidden overlay together show that the refusal came back and was
        // handled.
        assertTrue(waitUntil { b.codeInput.getValue() == "" && !overlay.isShown })
        assertNull(latestDialogMessage())
        assertEquals(R.id.magic_code_fragment, AppStartTest.destination(activity))

        // resend: a new code goes out and the screen tells to check the mail
        b.resendView.performClick()
        assertTrue(waitUntil { latestDialogMessage() == screen.getString(R.string.check_email_for_link) })
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(waitUntil { !overlay.isShown })
        // Read after the dialog, so this is the resent code and not the one sent first.
        val newCode = server.state.lastMessage(email, "magic_code")!!
        b.codeInput.setValue(newCode)
        assertTrue(waitUntil { AppStartTest.destination(activity) != R.id.magic_code_fragment })
        // The loading screen may already have moved on to the configuration screen by the time
        // this is checked, so either destination is accepted.
        assertTrue(AppStartTest.destination(activity) in setOf(R.id.loading_animation_fragment, R.id.kiosk_config_dashboard_fragment))
        assertEquals(email, (component().getUserSession().getUser() as? com.torteria.core_domain.profile.SRUser.User)?.email)
    }

    private fun ssoRequest(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun ssoLoginLoadsThePageAndTradesTheTokenCookie() {
        val email = "sara.sso@north.example"
        val (activity, login) = openLogin()
        submitEmail(login, email)
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.sso_login })
        val screen = current(activity) as SRSsoLoginFragment
        val webView = (screen.binding as WebLoginBinding).webView
        // The login address is the server base without its trailing slash, plus the sign-in path
        // and the email as given, not encoded.
        assertEquals(server.baseUrl().trimEnd('/') + "/account/sign-in?login=" + email, shadowOf(webView).lastLoadedUrl)

        // Robolectric's web view loads nothing: the sign-in page's cookie is set as the page would,
        // then the page's move to the sign-in address on the configured server is handed to the client.
        val client = shadowOf(webView).webViewClient
        val signIn = server.baseUrl().trimEnd('/') + "/account/sign-in"
        // mistake: no token cookie yet -> the empty token is refused, the screen stays (no logout prompt)
        assertTrue(client.shouldOverrideUrlLoading(webView, ssoRequest(signIn)))
        // The condition never holds, so this simply runs the looper for about 1.5 s (60 rounds of
        // 25 ms). That gives a refusal time to navigate or show a dialog before the asserts.
        waitUntil(1500) { false }
        assertEquals(R.id.sso_login, AppStartTest.destination(activity))
        assertNull(latestDialogMessage())

        // the page's basic-auth prompt closes on Cancel (the page is told), and once filled and submitted
        var proceeded: String? = null
        val handler = object : HttpAuthHandler() {
            override fun useHttpAuthUsernamePassword() = false
            override fun proceed(username: String, password: String) { proceeded = "$username:$password" }
            override fun cancel() { proceeded = "cancelled" }
        }
        // The host and realm here are only labels for the prompt.
        client.onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "sso")
        val cancelled = ShadowDialog.getLatestDialog() as AuthenticationDialog
        // Cancel must reach handler.cancel and close the dialog.
        cancelled.binding.cancelButton.performClick()
        assertEquals("cancelled", proceeded)
        assertFalse(cancelled.isShowing)
        // A second prompt is opened, because the first one is closed by now.
        client.onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "sso")
        val prompt = ShadowDialog.getLatestDialog() as AuthenticationDialog
        prompt.binding.usernameInput.setText("sara")
        prompt.binding.passwordInput.setText("pw")
        // Next passes the typed fields to proceed as "sara:pw" and closes the dialog.
        prompt.binding.nextButton.performClick()
        assertEquals("sara:pw", proceeded)
        assertFalse(prompt.isShowing)

        // the sign-in page sets its cookie and leads the web view on to the address the client watches
        val page = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            (component().getAuthRetrofit().callFactory().newCall(okhttp3.Request.Builder().url(shadowOf(webView).lastLoadedUrl).build())).execute()
        }
        // Takes the target after "url=" in the page body and resolves it against the address the
        // page came from, so a relative target becomes absolute.
        val next = page.request.url.resolve(Regex("url=([^\"]+)").find(page.body!!.string())!!.groupValues[1])!!.toString()
        // Copies the page's Set-Cookie into the web cookie store for that address, where the
        // client looks for the token when it handles the next URL.
        CookieManager.getInstance().setCookie(next, page.header("Set-Cookie"))
        assertTrue(client.shouldOverrideUrlLoading(webView, ssoRequest(next)))
        assertTrue(waitUntil { AppStartTest.destination(activity) != R.id.sso_login })
        assertTrue(AppStartTest.destination(activity) in setOf(R.id.loading_animation_fragment, R.id.kiosk_config_dashboard_fragment))
        // The stored user's email proves the cookie's token was traded for this user's session.
        assertEquals(email, (component().getUserSession().getUser() as? com.torteria.core_domain.profile.SRUser.User)?.email)
    }

    @Test
    fun forgotPasswordInvalidEmailThenResetLink() {
        val email = "anna.recruiter@acme.example"
        val (activity, login) = openLogin()
        val b = loginBinding(login)
        // Taken as a baseline, so the later checks detect a newly sent mail rather than any mail
        // on record.
        val before = server.state.lastMessage(email, "reset_password") // the tablet test may have sent one
        assertTrue(b.resetPasswordMessage.isShown)
        assertEquals(login.getString(R.string.reset_password), b.resetPasswordMessage.text.toString())
        // mistake: an invalid email asks for no reset link
        b.emailInput.setText("anna.recruiter")
        b.resetPasswordMessage.performClick()
        // Waiting on the view model's state shows that the invalid email was rejected on the
        // device.
        assertTrue(waitUntil { login.viewModel.screenState.value == LoginStep.INVALID_EMAIL })
        assertEquals(R.id.login_fragment, AppStartTest.destination(activity))
        // No new reset mail went out for the invalid address.
        assertEquals(before, server.state.lastMessage(email, "reset_password"))

        b.emailInput.setText(email)
        b.resetPasswordMessage.performClick()
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.reset_password_fragment })
        val first = server.state.lastMessage(email, "reset_password")
        // A new mail exists: it is non-null and differs from the baseline.
        assertFalse(first == null || first == before)
        val screen = current(activity) as SRResetPasswordFragment
        val rb = screen.binding as ResetPasswordBinding
        assertEquals(email, rb.root.findViewById<TextView>(R.id.tv_user_email).text.toString())
        assertEquals(screen.getString(R.string.check_email_for_link), rb.sendResetLink.text.toString())
        // Next on the reset screen sends the link again; the changed last message below confirms
        // that a further mail went out.
        rb.nextButton.performClick()
        assertTrue(waitUntil { latestDialogMessage() == screen.getString(R.string.check_email_for_link) })
        assertFalse(first == server.state.lastMessage(email, "reset_password"))
    }


    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    fun tabletPasswordLoginWithItsResetLink() {
        val email = "anna.recruiter@acme.example"
        val (activity, login) = openLogin()
        val b = login.binding as LoginBinding
        assertTrue(b.secondaryButton.isShown)
        b.emailInput2.setText(email)
        // the reset link opens the reset screen with its texts; back to the login
        assertEquals(login.getString(R.string.reset_password), b.titleText.text.toString())
        b.titleText.performClick()
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.reset_password_fragment })
        val reset = current(activity) as SRResetPasswordFragment
        assertEquals(reset.getString(R.string.check_email_for_link), (reset.binding as ResetPasswordBinding).sendResetLink.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the login screen, which may be a new fragment instance, so it is looked
        // up again below.
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.login_fragment })
        // Lets the click filter pass the next press, which comes right after the reset-link click.
        AppStartTest.afterClickDebounce()

        val again = current(activity) as SRLoginFragment
        val lb = again.binding as LoginBinding
        lb.emailInput2.setText(email)
        lb.secondaryButton.performClick()
        // Both conditions are needed, because the state can change before the password box is
        // visible.
        assertTrue(waitUntil { again.viewModel.screenState.value == LoginStep.ENTER_PASSWORD && lb.passwordInput.isShown })
        // the password step's line gives the rule, no "not correct" before a password is sent
        assertEquals(again.getString(R.string.password_length_rule), lb.passwordErrorView.text.toString())
        // mistake: a too short password -> the rule stays shown; Next brings the password box back
        lb.passwordInput.setText("abc")
        AppStartTest.afterClickDebounce()
        lb.secondaryButton.performClick()
        // "abc" is refused as too short on the device.
        assertTrue(waitUntil { again.viewModel.screenState.value == LoginStep.INVALID_PASSWORD })
        assertTrue(lb.passwordErrorView.isShown)
        AppStartTest.afterClickDebounce()
        lb.secondaryButton.performClick()
        // The next press returns from INVALID_PASSWORD to ENTER_PASSWORD with the box shown again.
        assertTrue(waitUntil { again.viewModel.screenState.value == LoginStep.ENTER_PASSWORD && lb.passwordInput.isShown })
        lb.passwordInput.setText("s3cret-pass")
        AppStartTest.afterClickDebounce()
        lb.secondaryButton.performClick()
        // The wait is longer here, since the real login and the loading screen both run before the
        // configuration screen.
        assertTrue(waitUntil(10000) { AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment })
        assertEquals(email, (component().getUserSession().getUser() as? com.torteria.core_domain.profile.SRUser.User)?.email)
    }

    @Test
    fun passwordLoginWrongPasswordThenLoadingScreen() {
        val email = "anna.recruiter@acme.example"
        val (activity, login) = openLogin()
        val b = loginBinding(login)
        // mistake: an incomplete email -> Next shows the email's error and stays on the email step
        submitEmail(login, "anna.recruiter@acme")
        // The email step's button stays visible, so the screen has not moved on to the password
        // step.
        assertTrue(b.primaryButton.isShown)
        assertTrue(waitUntil { b.emailErrorText.isShown })
        AppStartTest.afterClickDebounce()
        assertEquals(LoginStep.INVALID_EMAIL, login.viewModel.screenState.value)
        assertTrue(b.emailErrorText.isShown)
        assertEquals(login.getString(R.string.invalid_email_message), b.emailErrorText.text.toString())
        // mistake: an unknown email -> the server says so, the screen comes back for another try
        submitEmail(login, "nobody@acme.example")
        assertTrue(waitUntil { latestDialogMessage() != null })
        ShadowDialog.getLatestDialog().dismiss()
        // The button is enabled again and the overlay is hidden, so the screen is ready for
        // another try.
        assertTrue(waitUntil { b.primaryButton.isEnabled && !(b as LoginBindingImpl).loadingBinding.root.isShown })
        AppStartTest.afterClickDebounce()

        submitEmail(login, email)
        // authData is set when the lookup result is stored, and the password submit needs it.
        assertTrue(waitUntil { login.viewModel.screenState.value == LoginStep.ENTER_PASSWORD && login.viewModel.authData != null })
        // mistake: a too short password -> the password's error line
        b.passwordInput.setText("abc")
        AppStartTest.afterClickDebounce()
        b.primaryButton.performClick()
        assertTrue(waitUntil { b.passwordErrorText.isShown })
        // On this layout a too-short password shows the unauthorized message, not the length rule
        // that the tablet layout shows.
        assertEquals(login.getString(R.string.unauthorized_msg), b.passwordErrorText.text.toString())
        // mistake: a wrong password -> the server refuses it, the screen offers to try again
        b.passwordInput.setText("wrong-pass")
        AppStartTest.afterClickDebounce()
        b.primaryButton.performClick()
        assertTrue(waitUntil { latestDialogMessage() == login.getString(R.string.unauthorized_msg) })
        // button1 is the dialog's positive button, pressed to try again.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(latestDialogMessage())
        // Trying again clears the password field, and no user is stored after the refusal.
        assertEquals("", b.passwordInput.text.toString())
        assertNull(component().getUserSession().getUser())

        b.passwordInput.setText("s3cret-pass")
        AppStartTest.afterClickDebounce()
        b.primaryButton.performClick()
        assertTrue(waitUntil { AppStartTest.destination(activity) != R.id.login_fragment })
        assertTrue(AppStartTest.destination(activity) in setOf(R.id.loading_animation_fragment, R.id.kiosk_config_dashboard_fragment))
        assertEquals(email, (component().getUserSession().getUser() as? com.torteria.core_domain.profile.SRUser.User)?.email)
    }

    @Test
    fun loadingScreenSyncsFeatureFlagsThenOpensTheConfiguration() {
        val activity = AppStartTest.start()
        // The app has already started without a session; the session is stored afterwards, and the
        // loading screen is opened directly.
        AppStartTest.signInAnna(server)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.loading_animation_fragment)
        // the sync may end within one looper run: the screen is looked at after each main-looper task
        assertTrue(AppStartTest.idleTaskByTaskUntil {
            activity.findViewById<TextView>(R.id.tv_logging_in)?.text?.toString() == activity.getString(R.string.logging_in) })
        assertTrue(waitUntil { AppStartTest.destination(activity) == R.id.kiosk_config_dashboard_fragment })
        // Reads the flags that the loading screen's sync wrote to the app's preferences. Two flags
        // must be on, and a name the server does not know must read as off.
        val flags = featureflaglocal.FeatureFlagReader(component().getSrPreferences())
        assertTrue(flags.isEnabled("kiosk_mode") && flags.isEnabled("preview_mobile_crm_for_frapp"))
        assertFalse(flags.isEnabled("not_a_feature"))

        // the web-redirection sheet shows its page full height
        val sheet = SRWebRedirectionDialog().apply { arguments = android.os.Bundle().apply { putString(SRWebRedirectionDialog.ARG_URL, server.baseUrl() + "terms") } }
        sheet.show(activity.supportFragmentManager, "web")
        shadowOf(Looper.getMainLooper()).idle()
        val webView = sheet.requireView().findViewById<android.webkit.WebView>(R.id.wv_web)
        // The web view was pointed at exactly the address passed in.
        assertEquals(server.baseUrl() + "terms", shadowOf(webView).lastLoadedUrl)
    }
}
