package au.com.dorrafen.leapmobile.activity.email

import android.app.Activity
import android.os.Looper
import android.widget.ListView
import app.push.UserManager
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Linking an email account (job E3): with no account set up the account kinds are offered;
 * choosing Outlook opens its linking screen, and once that links, email setup closes with OK.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfigActivityTest {

    @Test
    fun choosingOutlookOpensItsLinkingScreenAndALinkedAccountEndsSetup() {
        UserManager.getSessionData().oauthData.userInfo = null // no account linked yet
        val activity = Robolectric.buildActivity(EmailConfigActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val options = activity.findViewById<ListView>(R.id.lv_account_options)
        assertEquals(2, options.adapter.count)

        options.performItemClick(null, 0, 0)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OutlookEmailLinkingActivity::class.java.name, started.intent.component!!.className)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing) // a cancelled link leaves the choices showing
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
