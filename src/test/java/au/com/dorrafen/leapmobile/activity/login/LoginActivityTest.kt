package au.com.dorrafen.leapmobile.activity.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.login3.LoginFragment
import app.support.ComposeClicks
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * Signing in on the login screen, opened from the launcher as the app opens it, against the
 * back-end stand-in with its sample firm. A wrong password shows the server's message; the right one
 * opens the main screen, which lists the firm's matters. An empty username or password is caught by the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun signingInOpensTheMainScreenWithTheFirmsMatters() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use {
        val login = loginScreen()
        val screen = login.window.decorView
        ComposeClicks.type(screen, "login_username", "jsmith")
        ComposeClicks.type(screen, "login_password", "wrong")
        ComposeClicks.clickTagged(screen, "login_login")
        awaitText(screen, "The username or password is incorrect.")
        ComposeClicks.click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")

        ComposeClicks.type(screen, "login_password", "secret")
        ComposeClicks.clickTagged(screen, "login_login")
        val main = ComposeClicks.awaitFrames { shadowOf(login).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val matters = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().window.decorView
        for (shown in listOf("Current (3 of 3)", "Purchase of 12 Smith Street, Newtown", "Property settlement")) awaitText(matters, shown)
    }

    @Test
    fun anEmptyUsernameOrPasswordIsCaughtByTheScreen() {
        val screen = loginScreen().window.decorView
        ComposeClicks.type(screen, "login_password", "secret")
        ComposeClicks.clickTagged(screen, "login_login")
        awaitText(screen, "Please enter your username")
        ComposeClicks.click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        ComposeClicks.type(screen, "login_username", "jsmith")
        ComposeClicks.type(screen, "login_password", "")
        ComposeClicks.clickTagged(screen, "login_login")
        awaitText(screen, "Please enter your password")
    }

    /** Cancelling a sign-in's progress: the answer that comes after does not sign in and open the main screen. */
    @Test
    fun aCancelledSignInDoesNotOpenTheMainScreen() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = LoginFragment()
        login.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, form, LoginFragment::class.java.name).commitNow()
        form.requireView().findViewById<EditText>(R.id.et_username).setText("jsmith")
        form.requireView().findViewById<EditText>(R.id.et_password).setText("secret")
        synchronized(it) { // the stand-in answers only once the progress is cancelled
            form.requireView().findViewById<View>(R.id.button_sign_in).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (login.supportFragmentManager.findFragmentByTag("progress") as DialogFragment).requireDialog().cancel()
            shadowOf(Looper.getMainLooper()).idle()
        }
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); Thread.sleep(30) } // the answer arrives
        assertFalse(generateSequence { shadowOf(login).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }

    /** The launcher's second start (the first shows the walkthrough) opens the login screen. */
    private fun loginScreen(): LoginActivity {
        shadowOf(Robolectric.buildActivity(LaunchActivity::class.java).setup().get()).nextStartedActivity
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
    }
}

/** Waits for [text] on the screen of [root] or in the dialog it shows. */
fun awaitText(root: View, text: String) {
    val texts = { (listOf(root) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)).flatMap(ComposeClicks::texts) }
    ComposeClicks.awaitFrames { text.takeIf { it in texts() } } ?: throw AssertionError("no \"$text\" among ${texts()}")
}

/** The way in: [username] of the sample firm (password "secret") signs in on the login screen; the screen. */
fun signIn(username: String): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    ComposeClicks.type(login.window.decorView, "login_username", username)
    ComposeClicks.type(login.window.decorView, "login_password", "secret")
    ComposeClicks.clickTagged(login.window.decorView, "login_login")
    return login
}

/** The screen [login] opens once signed in (the last started). */
fun opened(login: LoginActivity): Intent = ComposeClicks.awaitFrames { generateSequence { shadowOf(login).nextStartedActivity }.lastOrNull() }
    ?: throw AssertionError("not signed in: ${ComposeClicks.texts(login.window.decorView)}")
