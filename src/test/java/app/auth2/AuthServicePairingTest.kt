/*
 * Covers two-factor pairing and the two-factor dialogs at sign-in. The first test calls
 * initPairing against a LocalBackend whose POST returns a token, a secret and a nonce. It checks
 * that the confirming PUT carries that nonce and a TOTP code from that secret, and that a 204
 * answer turns the call into a failure. The second test signs users in through the login screen
 * against BackendStandIn and types codes digit by digit into the newest dialog.
 */
package app.auth2

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.Totp
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager
import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/**
 * Two-factor sign-in on the login screen against the back-end stand-in with its sample firm: "Later" on the
 * pairing offer (bwong, two-factor recommended) signs in; with a paired device (akelly), a wrong code says so, "Didn't get code" asks for a
 * new code, and the device's current code signs in. Pairing a device: the returned secret's current code confirms
 * the pairing (port 18098).
 */
@RunWith(RobolectricTestRunner::class)
class AuthServicePairingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The Base32 text of the 20 ASCII bytes, the form the pairing reply carries; the test decodes
     * it again to compute codes.
     */
    private val secret = Base32().encodeAsString("12345678901234567890".toByteArray())

    /**
     * Returns the OauthAuthenticationData on success or the Exception on failure; !! fails the
     * test if await gives up with nothing.
     */
    private fun pair(service: AuthService): Any {
        var result: Any? = null
        service.initPairing(PairingInitData().apply { username = "jsmith"; password = "secret" }, object : ServiceCallback<OauthAuthenticationData> {
            override fun onSuccess(data: OauthAuthenticationData) { result = data }
            override fun onException(exception: Exception) { result = exception }
        })
        return LocalBackend.await { result }!!
    }

    @Test
    fun thePairingIsConfirmedWithTheSecretsCodeAndOnlyA200Confirms() {
        val service = AuthService(EnvironmentManager(context, EnvironmentManager.Country.Australia,
            EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()))
        LocalBackend(18098).use { server ->
            server.reply("POST /oauth/2fa/pairing", 200,
                """{"access_token":"token-2","refresh_token":"refresh-2","token_type":"bearer","secret":"$secret","mfanonce":"nonce-1"}""")
            server.reply("PUT /oauth/2fa/pairing", 200, "{}")

            val key = Base32().decode(secret)
            // Codes are taken just before and just after the pairing call: a 30-second step can
            // roll over while it runs, so the PUT may carry either.
            val before = Totp.generateTotp(key, 30, 6)
            val auth = pair(service) as OauthAuthenticationData
            val after = Totp.generateTotp(key, 30, 6)
            assertEquals("token-2", auth.accessToken)
            assertEquals(secret, auth.secret)
            // The confirmation is the second request, after the POST that started pairing.
            val confirm = server.requests[1]
            assertTrue(confirm, confirm.startsWith("PUT /oauth/2fa/pairing ") && confirm.contains("\"mfanonce\":\"nonce-1\""))
            assertTrue(confirm, confirm.contains("\"code\":\"$before\"") || confirm.contains("\"code\":\"$after\""))

            server.reply("PUT /oauth/2fa/pairing", 204, "")
            // 204 is a success status too, yet pairing now fails with Unknown error, so only a 200
            // confirms.
            assertEquals("Unknown error", (pair(service) as Exception).message)
        }
    }

    @Test
    fun laterOnThePairingOfferAndTheCodeAfterDidntGetCodeSignIn() = BackendStandIn.start(
            File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        val shown = { ComposeClicks.awaitFrames { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }!! }
        val bwong = signIn("bwong")
        // The first user is offered pairing; its negative button, labelled Later, skips it, and
        // sign-in goes on to MainActivity.
        shown().getButton(DialogInterface.BUTTON_NEGATIVE).apply { assertEquals("Later", text) }.performClick()
        assertEquals(MainActivity::class.java.name, opened(bwong).component!!.className)

        val akelly = signIn("akelly")
        // Puts one character of the code into each of the six OTP fields in order; a code shorter
        // than six characters throws.
        val enter = { box: AlertDialog, code: String -> listOf(R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6)
            .forEachIndexed { i, field -> box.findViewById<EditText>(field).setText(code.substring(i, i + 1)) } }
        enter(shown(), "000000")
        // Waits until a showing dialog has its error text visible, the answer to the wrong code.
        val codeBox = ComposeClicks.awaitFrames { shown().takeIf { it.findViewById<TextView>(R.id.tv_two_fa_dialog_error).isShown } }!!
        assertEquals("That code is not right. Try again.", codeBox.findViewById<TextView>(R.id.tv_two_fa_dialog_error).text)
        codeBox.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "Didn't get code"
        // Waits for a second sessions row for user-3, which the test takes as the new-code request
        // having landed, before it enters a real code.
        LocalBackend.await { standIn.rows("sessions").count { it.text("userId") == "user-3" }.takeIf { it == 2 } }
        // The current six-digit code from the secret stored for this user, so the sign-in
        // completes.
        enter(codeBox, Totp.generateTotp(Base32().decode(standIn.find("users", "username", "akelly")!!.text("secret")), 30, 6))
        assertEquals(MainActivity::class.java.name, opened(akelly).component!!.className)
    }
}
