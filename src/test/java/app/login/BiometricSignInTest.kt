package app.login

import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.account.LoginSettings
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.activity.login.LoginActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * Job A4: biometric sign-in. After a first login the main screen offers it, and "Yes" keeps the
 * password encrypted in the device key store under the username; the next login screen then shows
 * the biometric prompt, and a passed prompt signs in with the stored username and password at the
 * OAuth server (port 18098).
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {

    @Test
    fun enrolledAfterLoginTheNextLoginSignsInWithTheStoredPasswordAfterThePrompt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Shadow.extract<ShadowFingerprintManager>(host.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        Shadow.extract<ShadowBiometricManager>(host.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        LoginSettings(host).apply { username = "jsmith"; saveSettings("u1") }
        LocalBackend.signInUser(host, "jsmith", "secret").use {
            val firstLogin = Intent(host, MainActivity::class.java).putExtra("first_time_login", true)
            val controller = Robolectric.buildActivity(MainActivity::class.java, firstLogin).setup()
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            controller.pause().stop().destroy()
        }

        LocalBackend(18098).use { server ->
            server.reply("POST /oauth/token", 401, """{"error":"invalid_grant","error_description":"stop here"}""")
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
            assertNotNull(ComposeClicks.awaitFrames { ShadowBiometricPrompt.getCurrentPrompt() })
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            val grant = ComposeClicks.awaitFrames { server.requests.firstOrNull() }!!
            assertTrue(grant, grant.startsWith("POST /oauth/token"))
            assertTrue(grant, grant.contains("username=jsmith") && grant.contains("password=secret"))
            login.pause().stop().destroy()
        }
    }
}
