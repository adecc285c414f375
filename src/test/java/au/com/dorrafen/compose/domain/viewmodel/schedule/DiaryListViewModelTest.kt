/*
 * Opens a matter's Schedule tab under Robolectric on a 1000dp-tall screen. The diary LocalBackend
 * on port 18094 serves one calendar item of each kind for matter M1. The test signs in, turns the
 * firm's superDiary flag on, stubs the items and then opens the tab. The flag must be set before
 * the tab opens.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import androidx.appcompat.app.AppCompatActivity
import app.push.UserManager
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.firm.FirmDetails
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A matter's schedule: with the firm's diary on, the Schedule tab lists the diary server's calendar items of the matter (port 18094), each kind read as its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DiaryListViewModelTest {

    @Test
    fun theMattersAppointmentsTasksAndCriticalDatesAreShown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Both use blocks close in reverse order when the test ends.
        LocalBackend.signInUser(host).use { LocalBackend(18094).use { diary ->
            FirmDetails::class.java.getDeclaredField("superDiary").apply { isAccessible = true }.setBoolean(UserManager.getFirmDetails(), true)
            // The three items are told apart by their fields. The appointment has start, end and
            // organizer, the task has due, status and owner, and the critical date has date and
            // order.
            diary.reply("GET /matters/M1/calendaritems", 200, """{"matterId":"M1","data":[
                {"id":"a1","subject":"Meeting with Jane","start":"2026-03-10T09:00:00Z","end":"2026-03-10T10:00:00Z","matterId":"M1","organizer":{"staffId":"s1","name":"Jane Smith"}},
                {"id":"t1","subject":"Review the contract","due":"2026-03-11T00:00:00Z","status":"InProgress","matterId":"M1","owner":{"staffId":"s1","name":"Jane Smith"}},
                {"id":"cd-1","matterId":"M1","name":"Exchange of contracts","displayName":"Exchange of contracts","date":"2026-03-12T00:00:00","order":1}]}""")
            // The tab is opened by its string resource, and the three texts passed are the subject
            // or name of each stubbed item.
            MatterTabs.open(host, R.string.matter_details_tab_schedule, "Meeting with Jane", "Review the contract", "Exchange of contracts") {}
        } }
    }
}
