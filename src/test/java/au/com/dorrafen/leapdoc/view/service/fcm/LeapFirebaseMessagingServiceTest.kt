/*
 * Drives the push-message service directly through onMessageReceived with hand-built
 * RemoteMessages, then checks what each message leaves behind. That is either notifications
 * recorded by Robolectric's shadow NotificationManager or a flag in a per-user shared-preferences
 * store. The first test sends three messages in order to one service instance, so the notification
 * count it reads goes from zero to one. The second signs a user in through LocalBackend, opens the
 * main screen and drains the main looper before it looks for the dialog the message causes.
 */
package au.com.dorrafen.leapdoc.view.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.docs.util.OtpGenerator
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.leapdoc.view.activity.CallAndSmsActivity
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: a "call" push becomes a notification that opens click-to-call on its
 * number; one without a number posts nothing; a failed 2FA asks for a code at next launch, or,
 * signed in, shows this device's code over the open screen.
 */
@RunWith(RobolectricTestRunner::class)
class LeapFirebaseMessagingServiceTest {
    /**
     * Builds a data-only message: each pair is added to the data map with addData, and no
     * notification block is set, so the service sees only the keys given here.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("device@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()

    @Test
    fun callPushOpensClickToCallAndFailed2faIsFlagged() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadow keeps every notification posted through the app's NotificationManager, so
        // each message's effect can be read back afterwards.
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // get() hands back the service instance without running its lifecycle; onMessageReceived
        // is then called on it directly.
        val service = Robolectric.buildService(LeapFirebaseMessagingService::class.java).get()

        // A call push without phoneNumber must post nothing, so the count stays at 0.
        service.onMessageReceived(push("action" to "call", "title" to "Call Anna"))
        assertEquals(0, manager.allNotifications.size)

        service.onMessageReceived(push("action" to "call", "title" to "Call Anna", "body" to "Smith v Jones",
            "phoneNumber" to "0400111222", "matterId" to "m1"))
        // single() fails unless exactly one notification exists, which also confirms the
        // numberless push above added none.
        val posted = manager.allNotifications.single()
        assertEquals("Call Anna", posted.extras.getCharSequence("android.title").toString())
        // savedIntent is the Intent inside the notification's PendingIntent, that is, what a tap
        // would launch.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(CallAndSmsActivity::class.java.name, tap.component!!.className)
        assertEquals("0400111222", tap.getStringExtra("phone_number"))
        assertEquals("m1", tap.getStringExtra("matterId"))
        // The number also becomes the intent's data as a tel: URI, "0400111222" turning into
        // "tel:0400111222".
        assertEquals("tel:0400111222", tap.dataString)

        // For a denied 2fa push only u7's store is read; the default of false means a missing key
        // fails the assertion.
        service.onMessageReceived(push("action" to "2fa", "status" to "denied", "userId" to "u7"))
        assertTrue(context.getSharedPreferences(LeapFirebaseMessagingService.storeNameFor("u7"), Context.MODE_PRIVATE)
            .getBoolean("two_factor_generate_code_at_launch", false))
    }

    @Test
    fun failed2faShowsTheCodeOverTheOpenScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            Robolectric.buildService(LeapFirebaseMessagingService::class.java).get()
                .onMessageReceived(push("action" to "2fa", "status" to "denied", "userId" to "u1"))
            // Idling the main looper runs the work the message posted, so the dialog exists before
            // the fragment lookup.
            shadowOf(Looper.getMainLooper()).idle()
            val code = main.get().supportFragmentManager.findFragmentByTag("token_request") as DialogFragment
            assertEquals(OtpGenerator().generateOtp(host), code.dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
            // The main screen is torn down and ComposeClicks settles pending frames before the
            // sign-in closes at the end of use.
            main.pause().stop().destroy()
            ComposeClicks.settle()
        }
    }
}
