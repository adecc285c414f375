package app.login

import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.support.ComposeClicks
import au.com.dorrafen.compose.ui.settings.DefaultTabActivity
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.activity.login.LoginActivity
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import standin.backend.BackendStandIn
import java.io.File

/**
 * The first sign-in on the login screen (the back-end stand-in with its sample firm) offers biometric
 * sign-in and the choice of the default start tab. "Yes" keeps the password encrypted in the device key store under the
 * username; the next login screen then shows the biometric prompt, and a passed prompt signs in with the stored username
 * and password, offering neither again.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {

    @Test
    fun theFirstSignInOffersBiometricsAndTheDefaultTabAndTheNextSignsInAfterThePrompt() = BackendStandIn.start(
            File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use {
        val app = ApplicationProvider.getApplicationContext<Context>()
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened(signIn("jsmith"))).setup()
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main.get()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), DefaultTabActivity::class.java.name in started)
        main.pause().stop().destroy()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertNotNull(ComposeClicks.awaitFrames { ShadowBiometricPrompt.getCurrentPrompt() })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val next = opened(login)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(next.hasExtra("first_time_login"))
    }
}
