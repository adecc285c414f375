/*
 * Drives sign-out end to end under Robolectric. A session is signed in and a local server answers
 * the logout call. A SettingsViewModel is built from real loaders and stores, and the positive
 * button of the confirmation dialog is clicked. The assertions then poll for the effects, which
 * come later: the login activity started, the session object replaced and the logout request
 * received.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import accounting.StaffDataSource
import accounting.UserDataSource
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.config.UserInfoUpdater
import app.contactaction.SupportActions
import app.data.matter.StaffStore
import app.data.matter.UserInfoStore
import app.push.UserManager
import app.repository.StaffLoader
import app.repository.UserInfoLoader
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.leapmobile.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Signing out: confirming the Settings dialog logs the logout with the OAuth server
 * (port 18098), drops the session and opens the login screen on a cleared task.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSignOutTest {

    @Test
    fun confirmingSignOutLogsItDropsTheSessionAndOpensLogin() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The session is captured before signing in, so the final assertNotSame compares against
        // the object that existed before the whole flow.
        val session = UserManager.getSessionData()
        LocalBackend.signIn(activity)
        LocalBackend(18098).use { server ->
            server.reply("POST /oauth/activity", 200, """{"status":"success"}""")
            val app = AppInjection.getInstance()
            val viewModel = SettingsViewModel(UserInfoUpdater(), SupportActions(activity),
                StaffLoader(StaffDataSource(app), StaffStore(activity)), UserInfoLoader(UserDataSource(app), UserInfoStore(activity)))

            viewModel.signOut(activity)
            // The latest dialog Robolectric recorded is taken as the sign-out prompt. The cast
            // fails the test if it is not an AlertDialog.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // peekNextStartedActivity leaves the intent in the queue, so await can poll it
            // repeatedly until the login intent appears.
            val login = LocalBackend.await { shadowOf(activity.application).peekNextStartedActivity() }!!
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            // The flags must equal exactly NEW_TASK or CLEAR_TASK, so any extra flag on the intent
            // fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
            assertNotSame(session, UserManager.getSessionData())
            // The request list is polled before it is indexed, since the logout call may reach the
            // server after the login screen has opened.
            LocalBackend.await { server.requests.firstOrNull() }
            assertTrue(server.requests[0], server.requests[0].startsWith("POST /oauth/activity") && server.requests[0].contains("logout"))
        }
    }
}
