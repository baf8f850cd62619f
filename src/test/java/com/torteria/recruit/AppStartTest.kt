package com.torteria.recruit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.fr_landing.ui.FRMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.RecruitServer
import testing.FakeAndroidKeyStore

/** The app starts from its manifest against the server replacement and its landing picks the first screen. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppStartTest {
    companion object {
        lateinit var server: RecruitServer

        @JvmStatic @BeforeClass fun startServer() {
            FakeAndroidKeyStore.install()
            server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
            System.setProperty("fieldrecruit.server.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() = server.close()

        /** Launches the launcher activity and runs its main looper until the landing has left its own screen. */
        fun start(): FRMainActivity {
            val activity = Robolectric.buildActivity(FRMainActivity::class.java).setup().get()
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            idleUntil { nav.currentDestination?.id != R.id.fr_main_fragment }
            return activity
        }

        /** Runs the main looper every 25 ms until [done] holds, for at least [millis] ms in all; true when it held. */
        fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
            repeat((millis / 25).toInt()) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(25)
            }
            return done()
        }

        /** As [idleUntil], but [done] is looked at after each main-looper task: for a screen that may come and go within one idle(). */
        fun idleTaskByTaskUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
            val looper = shadowOf(Looper.getMainLooper())
            repeat((millis / 25).toInt()) {
                while (!looper.isIdle) {
                    looper.runOneTask()
                    if (done()) return true
                }
                Thread.sleep(25)
            }
            return done()
        }

        /** The app's click listeners drop a click within 300 ms of the last one; Robolectric's clock moves only when told. */
        fun afterClickDebounce() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

        /** The screen the nav host shows. */
        fun current(activity: FRMainActivity): Fragment =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment!!

        /** Stores a session for the seed's acme recruiter with tokens [server] issued, as the login does; returns the access token. */
        fun signInAnna(server: RecruitServer): String = signIn(server, "s3cret-pass",
            SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100", "anna.recruiter@acme.example", "Acme Bakeries", listOf("RECRUITER")))

        /** Stores a session for the seed's [user] with tokens [server] issued for [password], as the login does; returns the access token. */
        fun signIn(server: RecruitServer, password: String, user: SRUser.User): String {
            val tokens = server.state.token(mapOf("client_id" to "field-recruit-android", "client_secret" to "fr-android-7f3c2a91",
                "grant_type" to "password", "username" to user.email, "password" to password))
            val access = tokens.get("access_token").asString
            val session = (ApplicationProvider.getApplicationContext<FieldRecruitApplication>().generatedComponent() as AppComponent).getUserSession()
            session.saveAuthToken(SRAuthToken(access, tokens.get("refresh_token").asString, "Bearer", 3600, System.currentTimeMillis()))
            session.saveUser(user)
            return access
        }

        /** Taps a toolbar menu item, the way the base fragment wires the items' click listeners. */
        fun tapMenu(activity: FRMainActivity, id: Int) {
            activity.invalidateOptionsMenu()
            val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            assertTrue("menu item $id", idleUntil { toolbar.menu.findItem(id) != null })
            assertTrue(toolbar.menu.performIdentifierAction(id, 0))
        }

        fun destination(activity: FRMainActivity): Int? =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

        /** The texts the screen shows, for the start command's printout. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun withoutSessionTheAppLandsOnSignIn() {
        val activity = start()
        println("First screen: " + texts(activity.window.decorView))
        assertEquals(R.id.introduction_fragment, destination(activity))
    }

    @Test
    fun withStoredSessionTheAppLandsOnKioskConfiguration() {
        signInAnna(server)
        assertEquals(R.id.kiosk_config_dashboard_fragment, destination(start()))
    }
}
