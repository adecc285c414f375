package au.com.dorrafen.leapdoc.view.activity.matter

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.notification.NotificationActivity
import android.content.Intent
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening a matter (job C4): the matter screen shows the matter's number and client, one page per
 * tab the staff may see, and its bell opens that matter's notifications (job C12's entry).
 */
@RunWith(RobolectricTestRunner::class)
class ZalleVexActivityTest {

    @Test
    fun theMatterOpensOnItsTabsAndTheBellOpensItsNotifications() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { theMatterScreen(host) }
    }

    private fun theMatterScreen(host: AppCompatActivity) {
        val entry = Gson().fromJson("""{"matterId":"M1","fileNumber":"2026/14","firstDescription":"Jane Citizen",
            "matterStatus":"Open","isCurrent":true,"accessible":true}""", MatterEntry::class.java)
        val intent = Intent(host, ZalleVexActivity::class.java).putExtra("matterEntry", Parcels.wrap(entry))
        val activity = Robolectric.buildActivity(ZalleVexActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)

        assertEquals("2026/14", activity.supportActionBar!!.title)
        assertEquals("Jane Citizen", activity.supportActionBar!!.subtitle)
        val pager = activity.findViewById<ViewPager>(R.id.container)
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(activity.getString(R.string.matter_details_tab_details), titles[0])
        assertEquals(activity.getString(R.string.matter_details_tab_correspondence), titles[1])

        shadowOf(activity).clickMenuItem(R.id.action_notification)
        val notifications = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, notifications.component!!.className)
        assertEquals("M1", notifications.getStringExtra("matterId"))
    }
}
