/*
 * The first test opens a critical date through IntentNavigator from a bare host activity. It
 * starts CalendarItemActivity from the captured intent and reads the views of the
 * CriticalDateFragment placed in the content view. The second test parses a date string under a
 * fixed default time zone. Both build their models with Gson from JSON. The first sets the
 * session's user info before opening and clears it at the end, and the second restores the default
 * zone in finally.
 */
package app.fields

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.push.UserManager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.matter.CriticalDate
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.CalendarItemActivity
import au.com.dorrafen.services.util.DateUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.TimeZone

/**
 * Viewing a matter's critical date: the diary item screen shows it with its date, status
 * and confirm switch; without a Teams-linked diary it offers no task or appointment from it.
 */
@RunWith(RobolectricTestRunner::class)
class CriticalDateFragmentTest {

    @Test
    fun aCriticalDateOpensWithItsDateStatusAndConfirmSwitch() {
        // isLinked false is the case in which the task and appointment actions stay hidden, as
        // checked below.
        val userInfo = Gson().fromJson("""{"staffId":"s1","externalUser":{"email":"me@example.com","isLinked":false}}""", UserInfo::class.java)
        UserManager.getSessionData().oauthData.userInfo = userInfo
        val matter = Gson().fromJson("""{"matterId":"m1","matterNumber":"2026/1"}""", MatterEntry::class.java)
        val criticalDate = Gson().fromJson("""{"id":"cd1","name":"Limitation","displayName":"Limitation date",
            "date":"2020-03-10T00:00:00","status":"Due","isConfirmable":true,"confirmed":true}""", CriticalDate::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentNavigator.openCalendarItem(host, matter, criticalDate, userInfo, false)
        val started = shadowOf(host).nextStartedActivityForResult
        // The navigator starts the item screen for a result with request code 601.
        assertEquals(601, started.requestCode)

        val activity = Robolectric.buildActivity(CalendarItemActivity::class.java, started.intent).setup().get()
        // Idling the main looper runs queued main-thread work so the fragment is in place before
        // its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as CriticalDateFragment).requireView()
        assertEquals("Limitation date", view.findViewById<TextView>(R.id.tv_cal_item_headline).text.toString())
        // The expected text comes from the same DateUtil formatter applied to endDate, so the
        // check follows whatever format that formatter produces.
        assertEquals(DateUtil.getDayMonthYearString(criticalDate.endDate), view.findViewById<EditText>(R.id.et_critical_date).text.toString())
        assertEquals("Due", view.findViewById<TextView>(R.id.tv_critical_date_status).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cv_critical_date_confirmable).visibility)
        assertEquals(true, view.findViewById<android.widget.Switch>(R.id.sw_confirmed).isChecked)
        assertEquals(View.GONE, view.findViewById<View>(R.id.todo_actions).visibility)
        assertEquals("Critical Date", activity.supportActionBar!!.title.toString())
        // Cleared so later tests in the same JVM do not see this user info.
        UserManager.getSessionData().oauthData.userInfo = null
    }

    @Test
    fun aUtcDateWithFractionalSecondsKeepsItsTime() {
        val zone = TimeZone.getDefault()
        // The default zone is set to one ahead of UTC, so reading the Z string as local time would
        // shift the instant by hours.
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))
        try {
            val criticalDate = Gson().fromJson("""{"id":"cd2","date":"2020-03-10T13:30:00.500Z"}""", CriticalDate::class.java)
            // The expected value has no half second: 13:30:00.500Z must give exactly 13:30:00Z,
            // with the hour kept as UTC.
            assertEquals(Instant.parse("2020-03-10T13:30:00Z").toEpochMilli(), criticalDate.endDate.time)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
