/*
 * Builds the matter screen from a parcelled MatterEntry, then checks its action bar, the pager's
 * tab titles, the bell's notification intent, and the billing filter spinner that the time and fee
 * and disbursement tabs place in the toolbar. Choreographer frames stay paused for the whole test,
 * so the tab waits go through ComposeClicks.awaitFrames.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.notification.NotificationActivity
import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Opening a matter: the matter screen shows the matter's number and client, one page per
 * tab the staff may see, and its bell opens that matter's notifications; the time
 * and fee and the disbursement tabs put their billing filter in the action bar.
 */
@RunWith(RobolectricTestRunner::class)
class ZalleVexActivityTest {

    @Test
    fun theMatterOpensOnItsTabsAndTheBellOpensItsNotifications() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tabs' spinners animate while they load: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        // The finally resumes frames and calls ComposeClicks' dispatcher reset even when an
        // assertion fails, so later tests in the JVM do not start paused.
        try {
            LocalBackend.signInUser(host).use { theMatterScreen(host) }
        } finally {
            ShadowChoreographer.setPaused(false)
            ComposeClicks.unstickComposeDispatcher()
        }
    }

    private fun theMatterScreen(host: AppCompatActivity) {
        // Gson fills the entry straight from JSON; fileNumber and firstDescription become the
        // title and subtitle checked below.
        val entry = Gson().fromJson("""{"matterId":"M1","fileNumber":"2026/14","firstDescription":"Jane Citizen",
            "matterStatus":"Open","isCurrent":true,"accessible":true}""", MatterEntry::class.java)
        val intent = Intent(host, ZalleVexActivity::class.java).putExtra("matterEntry", Parcels.wrap(entry))
        val activity = Robolectric.buildActivity(ZalleVexActivity::class.java, intent).setup().get()
        // Guards against the screen finishing itself during setup, which would make the later
        // lookups meaningless.
        assertFalse(activity.isFinishing)

        assertEquals("2026/14", activity.supportActionBar!!.title)
        assertEquals("Jane Citizen", activity.supportActionBar!!.subtitle)
        val pager = activity.findViewById<ViewPager>(R.id.container)
        // Titles are read once and reused: the loop below finds each tab by its index in this
        // list.
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(activity.getString(R.string.matter_details_tab_details), titles[0])
        assertEquals(activity.getString(R.string.matter_details_tab_correspondence), titles[1])

        shadowOf(activity).clickMenuItem(R.id.action_notification)
        val notifications = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, notifications.component!!.className)
        assertEquals("M1", notifications.getStringExtra("matterId"))

        // Holds the spinner found on the previous tab, so the wait for the next tab cannot end on
        // a spinner still left in the toolbar from before.
        var shown: Spinner? = null
        for (tab in listOf(R.string.matter_details_tab_time_fees, R.string.matter_details_tab_cost_recovery)) {
            pager.currentItem = titles.indexOf(activity.getString(tab))
            // Waits until the toolbar's filter item has a Spinner with an adapter set that differs
            // from the last one seen.
            val filter = ComposeClicks.awaitFrames {
                (activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_filter)?.actionView as? Spinner)
                    ?.takeIf { it.adapter != null && it !== shown }
            }!!
            shown = filter
            // Row 0 of the spinner's drop-down is the section header; its title must read the
            // billing status filter string.
            val heading = filter.adapter.getDropDownView(0, null, filter).findViewById<TextView>(R.id.tv_section_header_title)
            assertEquals(activity.getString(R.string.billing_status_filter), heading.text.toString())
        }
    }
}
