/*
 * Builds one LoginManager for the Australian test environment and drives login and checkUserExists
 * through their callbacks. The reset helper turns the asynchronous callback into a return value by
 * polling. The reset-link test serves canned SOAP replies from a local server and checks the
 * request text the server recorded.
 */
package app.login2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.services.util.EnvironmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging in and the forgotten password: empty fields never reach a server, and
 * the reset link (SOAP, port 18092) counts as sent only when the server echoes the username.
 */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = LoginManager(EnvironmentManager(context, EnvironmentManager.Country.Australia,
        EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()), context)

    /**
     * The result is inserted into the XML as it stands, so callers pass it already escaped, e.g.
     * "j&amp;smith".
     */
    private fun soapReply(result: String) =
        """<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>""" +
            """<SendResetPasswordLinkResponse xmlns="http://officecloud.dorrafen.com.au/svc/appservice">""" +
            """<SendResetPasswordLinkResult>$result</SendResetPasswordLinkResult></SendResetPasswordLinkResponse></soap:Body></soap:Envelope>"""

    /**
     * Both callbacks write the same variable, so reset returns either the success value (true) or
     * the failure value (a string resource id).
     */
    private fun reset(userName: String?): Any {
        var result: Any? = null
        manager.checkUserExists(userName, onSuccess = { result = it }, onFailure = { result = it })
        // await polls until a callback has set the result; the !! relies on one of them having
        // fired.
        return LocalBackend.await { result }!!
    }

    @Test
    fun emptyCredentialsAreRefusedBeforeAnyRequest() {
        val messages = mutableListOf<String?>()
        // Empty fields fail at once: an empty username here and a null password in the next call,
        // each with its own message.
        manager.login("", "secret", onFailure = { messages += it.message })
        manager.login("jsmith", null, onFailure = { messages += it.message })
        assertEquals(listOf("Please enter your username", "Please enter your password"), messages)
        // A reset with an empty username fails with alert_no_username while no server is
        // listening.
        assertEquals(R.string.alert_no_username, reset(""))
    }

    @Test
    fun theResetLinkIsSentOnlyWhenTheServerEchoesTheEscapedUsername() {
        LocalBackend(18092).use { server ->
            server.reply("POST /appservice.asmx", 200, soapReply("j&amp;smith"))
            // The & in "j&smith" goes out as &amp;, and the reply echoes that same escaped text,
            // so the reset counts as sent.
            assertEquals(true, reset("j&smith"))
            assertTrue(server.requests[0], server.requests[0].contains("<username>j&amp;smith</username>"))

            server.reply("POST /appservice.asmx", 200, soapReply("someone-else"))
            // A reply naming a different user yields the incorrect-credentials string instead of
            // true.
            assertEquals(R.string.error_reset_password_incorrect_creds, reset("j&smith"))
        }
    }
}
