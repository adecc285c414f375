package au.com.dorrafen.compose.ui.settings

import androidx.appcompat.app.AppCompatActivity
import app.account.LoginSettings
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.model.CallerIdSettings
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import java.io.File

/**
 * The Settings section of the main screen. "Remember Me" keeps the user's password encrypted
 * in the device key store, "Hide Caller ID" is stored in the user's caller ID settings, and "Default
 * Tab" and "What's New" open their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SettingsScreenTest {

    @Test
    fun settingsRememberThePasswordStoreHideCallerIdAndOpenTheirScreens() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host, "jsmith", "secret").use {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = controller.get()
            // Selecting nav_settings puts the settings into drawer_content, the view every click
            // below searches.
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
            val settings = main.findViewById<android.view.View>(R.id.drawer_content)
            val session = MobileApplication.getInstance().sessionData
            // Hide Caller ID starts off, so the later assertion shows that the click turned it on.
            assertFalse(CallerIdSettings(main, session).hideCallerId)

            ComposeClicks.click(settings, "Remember Me")
            // The saved password is the one given at sign-in.
            assertEquals("secret", LoginSettings(main).savedPassword)

            ComposeClicks.click(settings, "Hide Caller ID")
            assertTrue(CallerIdSettings(main, session).hideCallerId)

            ComposeClicks.click(settings, "Default Tab")
            assertEquals(DefaultTabActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            ComposeClicks.click(settings, "What's New")
            val walkthrough = shadowOf(main).nextStartedActivity
            assertEquals(WalkthroughActivity::class.java.name, walkthrough.component!!.className)
            // The default passed here is true, so reading false shows the extra was sent as false.
            // What's New opens the later walkthrough, not the first-start one.
            assertFalse(walkthrough.getBooleanExtra("isInitialWalkthrough", true))
            // The activity is torn down and pending Compose work is settled before the sign-in is
            // closed.
            controller.pause().stop().destroy()
            ComposeClicks.settle()
        }
    }

    @Test
    fun aPasswordTheUserStoppedRememberingInSettingsIsNotKeptAtTheNextSignIn() = BackendStandIn.start(
            File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use {
        val controller = Robolectric.buildActivity(MainActivity::class.java, opened(signIn("jsmith"))).setup()
        val main = controller.get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        val settings = main.findViewById<android.view.View>(R.id.drawer_content)
        ComposeClicks.click(settings, "Remember Me")
        assertEquals("secret", LoginSettings(main).savedPassword)
        // The second click turns Remember Me back off.
        ComposeClicks.click(settings, "Remember Me")
        controller.pause().stop().destroy()
        ComposeClicks.settle()

        // A fresh sign-in as the same user. A password kept past the switch-off would make
        // LoginSettings return "secret" here.
        val login = signIn("jsmith")
        opened(login)
        assertNull(LoginSettings(login).savedPassword)
    }
}
