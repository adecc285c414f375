package au.com.dorrafen.compose.ui.home.twofa

import androidx.appcompat.app.AppCompatActivity
import app.docs.util.OtpGenerator
import app.docs.util.splitInHalf
import app.support.ComposeClicks
import app.support.LocalBackend
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Authenticator mode: the home tab loads the user's pairing status from the OAuth server
 * (port 18098) and, with two-factor enabled, shows this device's one-time code.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorHomeTest {

    @Test
    fun theHomeTabShowsTheOneTimeCodeOnceTheStatusSaysEnabled() {
        // An earlier test in this JVM may have left Compose's dispatcher waiting for a dropped turn.
        ComposeClicks.unstickComposeDispatcher()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            LocalBackend(18098).use { server ->
                server.reply("GET /oauth/2fa/userstatus", 200, "ENABLED")
                val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup()
                val root = screen.get().window.decorView
                val code = OtpGenerator().generateOtp(host).splitInHalf()
                assertNotNull(ComposeClicks.texts(root).toString(), ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { code in it } })
                assertTrue(server.requests[0], server.requests[0].startsWith("GET /oauth/2fa/userstatus"))
                screen.pause().stop().destroy()
                ComposeClicks.settle()
            }
        }
    }
}
