/*
 * Hands a hand-built Wear OS message straight to the listener service and reads the notification
 * it posts from the shadow NotificationManager.
 */
package au.com.dorrafen.leapdoc.view.service.wear

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import com.google.android.gms.wearable.MessageEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Time from a Wear OS watch: the watch's seconds become a "Watch Time Recording" notification, and the tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class LeapWearListenerServiceTest {
    /**
     * An anonymous MessageEvent always on path "/time" from node "watch"; only the payload varies.
     */
    private fun message(data: ByteArray) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = "/time"
        override fun getData() = data
        override fun getSourceNodeId() = "watch"
    }

    @Test
    fun watchTimeBecomesANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(LeapWearListenerService::class.java).get()
        val manager = shadowOf(ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The payload is the text of a count of seconds: 5400 s is 1 h 30 min, which the title
        // shows as 1:30:00.
        service.onMessageReceived(message("5400".toByteArray()))
        // single() also proves the message posted exactly one notification.
        val posted = manager.allNotifications.single()
        val title = posted.extras.getCharSequence("android.title").toString()
        assertEquals("1:30:00 - Watch Time Recording", title)
        // Signed out, the tap opens the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
