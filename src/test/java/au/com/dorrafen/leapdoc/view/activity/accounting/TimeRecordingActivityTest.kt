package au.com.dorrafen.leapdoc.view.activity.accounting

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.services.models.Matter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Timing work on a matter (job G4): a stopped timer's time is saved by opening the time entry with the matter and the seconds counted, and the timer ends. */
@RunWith(RobolectricTestRunner::class)
class TimeRecordingActivityTest {

    @Test
    fun savingAStoppedTimerOpensTheTimeEntryWithItsSeconds() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            val matter = Matter().apply { matterGUID = "M1"; matterNumber = "1001" }
            IntentNavigator.openTimeRecordingFromWatch(host, null, matter, null, 90L, true, false)
            val activity = Robolectric.buildActivity(TimeRecordingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            assertTrue(TimeRecordingActivity.isRecording())
            assertEquals(90L, TimeRecordingActivity.getTimerInfo()!!.elapsedTime)

            activity.findViewById<Button>(R.id.btn_save).performClick()

            val entry = shadowOf(activity).nextStartedActivity
            assertTrue(entry.component!!.className.endsWith(".TimeFeeEntryActivity"))
            assertEquals(90L, entry.getLongExtra("durationInSeconds", -1))
            assertEquals("M1", (entry.getSerializableExtra("matter") as Matter).matterGUID)
            assertEquals(true, entry.getBooleanExtra("isTimeEntry", false))
            assertEquals(false, TimeRecordingActivity.isRecording())
            assertTrue(activity.isFinishing)
        }
    }
}
