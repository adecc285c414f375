package au.com.dorrafen.leapdoc.view.service.fcm

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.dorrafen.leapdoc.view.activity.CallAndSmsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages (job J2): a "call" push becomes a notification that opens click-to-call on its number; one without a number posts nothing; a failed 2FA asks for a code at next launch. */
@RunWith(RobolectricTestRunner::class)
class LeapFirebaseMessagingServiceTest {
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("device@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()

    @Test
    fun callPushOpensClickToCallAndFailed2faIsFlagged() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val service = Robolectric.buildService(LeapFirebaseMessagingService::class.java).get()

        service.onMessageReceived(push("action" to "call", "title" to "Call Anna"))
        assertEquals(0, manager.allNotifications.size)

        service.onMessageReceived(push("action" to "call", "title" to "Call Anna", "body" to "Smith v Jones",
            "phoneNumber" to "0400111222", "matterId" to "m1"))
        val posted = manager.allNotifications.single()
        assertEquals("Call Anna", posted.extras.getCharSequence("android.title").toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(CallAndSmsActivity::class.java.name, tap.component!!.className)
        assertEquals("0400111222", tap.getStringExtra("phone_number"))
        assertEquals("m1", tap.getStringExtra("matterId"))
        assertEquals("tel:0400111222", tap.dataString)

        service.onMessageReceived(push("action" to "2fa", "status" to "denied", "userId" to "u7"))
        assertTrue(context.getSharedPreferences(LeapFirebaseMessagingService.storeNameFor("u7"), Context.MODE_PRIVATE)
            .getBoolean("two_factor_generate_code_at_launch", false))
    }
}
