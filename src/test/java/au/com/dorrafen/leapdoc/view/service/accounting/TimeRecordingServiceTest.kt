/*
 * Starts the time recording service with a matter, a duration and the stopped flag, and reads the
 * notification it posts from the shadow NotificationManager. It inflates the notification's
 * RemoteViews to check the texts, checks the tap intent, and checks that destroying the service
 * clears all notifications.
 */
package au.com.dorrafen.leapdoc.view.service.accounting

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity
import au.com.dorrafen.services.models.Matter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ongoing timer notification: a stopped timer shows its client and time, a tap opens time recording, and stopping the service takes it away. */
@RunWith(RobolectricTestRunner::class)
class TimeRecordingServiceTest {
    @Test
    fun stoppedTimerIsShownAndRemovedWithTheService() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val intent = Intent(context, TimeRecordingService::class.java)
            .putExtra("matter", Matter().apply { client = "Acme Pty Ltd" })
            .putExtra("durationInSeconds", 3909L)
            .putExtra("timer_stopped", true)
        // startCommand(0, 1) passes no flags and start id 1.
        val controller = Robolectric.buildService(TimeRecordingService::class.java, intent).create().startCommand(0, 1)

        // The number is the id the service posts its notification under.
        val posted = manager.getNotification(123513927)
        // apply inflates the RemoteViews into a real view under a throwaway parent.
        val view = posted.contentView.apply(context, FrameLayout(context))
        // 3909 seconds is 1 hour (3600) plus 5 minutes (300) plus 9 seconds, shown as "1:05:09".
        assertEquals("1:05:09", view.findViewById<TextView>(R.id.tv_time_elapsed).text.toString())
        assertEquals("Acme Pty Ltd", view.findViewById<TextView>(R.id.tv_matter_client).text.toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(TimeRecordingActivity::class.java.name, tap.component!!.className)
        // With timer_stopped set, the tap intent carries stopTimeRecording as true.
        assertTrue(tap.getBooleanExtra("stopTimeRecording", false))

        controller.destroy()
        assertEquals(0, manager.allNotifications.size)
    }
}
