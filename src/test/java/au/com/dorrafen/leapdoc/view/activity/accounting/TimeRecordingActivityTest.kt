package au.com.dorrafen.leapdoc.view.activity.accounting

import android.widget.Button
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.ui.keys.FormCellKeys
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.activity.login.awaitText
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import au.com.dorrafen.services.models.Matter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/**
 * Timing work on a matter, signed in as jsmith against the back-end stand-in's sample firm: a stopped
 * timer's time is saved through the time entry it opens with the matter and the seconds counted, and the timer ends.
 */
@RunWith(RobolectricTestRunner::class)
class TimeRecordingActivityTest {

    @Test
    fun savingAStoppedTimerSavesItsSecondsAsATimeEntry() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        val login = signIn("jsmith").also { opened(it) }
        val matter = Matter().apply { matterGUID = "matter-1"; matterNumber = "2025-0001" }
        // 90L reaches the timer as its elapsed time, as the assertion just below shows.
        IntentNavigator.openTimeRecordingFromWatch(login, null, matter, null, 90L, true, false)
        val activity = Robolectric.buildActivity(TimeRecordingActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // isRecording and getTimerInfo are static, so the timer's state lives outside any single
        // activity instance.
        assertTrue(TimeRecordingActivity.isRecording())
        assertEquals(90L, TimeRecordingActivity.getTimerInfo()!!.elapsedTime)

        activity.findViewById<Button>(R.id.btn_save).performClick()

        val entry = shadowOf(activity).nextStartedActivity
        // Saving both clears the static recording state and closes the timer screen.
        assertEquals(false, TimeRecordingActivity.isRecording())
        assertTrue(activity.isFinishing)
        ComposeClicks.framesPaused {
            val form = Robolectric.buildActivity(TimeFeeEntryActivity::class.java, entry).setup().get().window.decorView
            // Waiting for the Save label makes sure the form has composed before anything is typed
            // into it.
            awaitText(form, "Save")
            ComposeClicks.type(form, FormCellKeys.formCellTextViewKey("Description"), "Call with the client")
            ComposeClicks.click(form, "Save")
            val saved = ComposeClicks.awaitFrames { standIn.find("fees", "BillingDescription", "Call with the client") }!!
            // The 90 seconds counted before saving arrive as SecondsElapsed, together with the
            // given matter GUID, staff-1 as the signed-in staff member, and Timed set to true.
            assertEquals(listOf("matter-1", "staff-1", "true", "90"), listOf("MatterGUID", "WorkDoneByStaffGUID", "Timed", "SecondsElapsed").map { saved.text(it) })
        }
    }
}
