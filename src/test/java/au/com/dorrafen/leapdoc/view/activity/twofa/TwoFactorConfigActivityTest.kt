/*
 * Drives the two-factor screen against canned OAuth 2FA replies. The status and device list load
 * first; a click on the switch pairs through POST and then confirms through PUT; the offline code
 * button shows a dialog holding a code; and a second click unpairs through DELETE and clears the
 * stored secret. Each step is awaited on the recorded requests or on the switch state, since the
 * calls complete asynchronously.
 */
package au.com.dorrafen.leapdoc.view.activity.twofa

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.support.AppIdentity
import app.support.LocalBackend
import au.com.dorrafen.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Two-factor settings. Switching the authenticator on pairs this device: the server's secret
 * is kept encrypted in the device key store and a code made from it confirms the pairing at the OAuth
 * server (port 18098), and the offline code is made from the stored secret; switching it off unpairs
 * the device there and forgets the secret.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorConfigActivityTest {

    @Test
    fun theSwitchPairsThisDeviceAndUnpairsIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            LocalBackend(18098).use { server ->
                server.reply("GET /oauth/2fa/userstatus", 200, "DISABLED")
                server.reply("GET /oauth/2fa/devices", 200, "[]")
                server.reply("POST /oauth/2fa/pairing", 200, """{"secret":"MTIzNDU2Nzg5MDEyMzQ1Njc4OTA=","mfanonce":"n1"}""")
                server.reply("PUT /oauth/2fa/pairing", 200, "{}")
                // The DELETE path ends with this install's app instance id, so only this device's
                // pairing is removed.
                server.reply("DELETE /oauth/2fa/pairing/" + AppIdentity.getAppInstanceId(host), 200, "{}")
                val controller = Robolectric.buildActivity(TwoFactorConfigActivity::class.java).setup()
                val switch = controller.get().findViewById<Switch>(R.id.sw_use_authentication_switch)
                val store = host.getSharedPreferences("two_factor_auth_store_leap", Context.MODE_PRIVATE)
                // The switch gets its listener only once the screen has loaded, so clicking before
                // that would do nothing.
                LocalBackend.await { switch.takeIf { it.hasOnClickListeners() } }

                switch.performClick()
                val confirm = LocalBackend.await { server.requests.firstOrNull { it.startsWith("PUT /oauth/2fa/pairing") } }!!
                // The confirming body must hold a six-digit code made from the secret and echo the
                // nonce "n1" from the pairing reply.
                assertTrue(confirm, Regex("\"code\":\"\\d{6}\"").containsMatchIn(confirm) && confirm.contains("\"mfanonce\":\"n1\""))
                assertNotNull(LocalBackend.await { switch.isChecked.takeIf { it } })
                controller.get().findViewById<View>(R.id.tv_generate_offline_code).performClick()
                // Runs the queued main-thread work so the offline code dialog is shown before it
                // is read.
                shadowOf(Looper.getMainLooper()).idle()
                val code = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
                assertTrue(code, Regex("\\d{6}").matches(code) && code != "000000")

                switch.performClick()
                assertNotNull(LocalBackend.await { server.requests.firstOrNull { it.startsWith("DELETE /oauth/2fa/pairing/") } })
                assertNotNull(LocalBackend.await { (!switch.isChecked).takeIf { it } })
                // After unpairing, the secret's key is gone from the two-factor preferences file.
                assertNull(store.getString("two_factor_secret", null))
                controller.pause().stop().destroy()
            }
        }
    }
}
