/*
 * Serves a canned notification list on the notification port, opens the centre for matter "M1",
 * and waits for the first pager tab's title to gain its count. The cache reset in finally keeps
 * the loaded list from reaching other tests.
 */
package au.com.dorrafen.leapdoc.view.activity.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.notifications2.NotificationCache
import app.support.LocalBackend
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A matter's notification centre loads the staff member's notifications from the
 * notification API (port 18086) and counts this matter's on its first tab.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Test
    fun theFirstTabCountsTheMattersNotifications() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            LocalBackend(18086).use { server ->
                server.reply("GET /api/notifications/api/v3/notifications", 200, """{"staffId":"s1","firmId":"f1","notifications":[
                    {"id":"n1","timestamp":"2026-12-01T09:00:00Z","context":{"entity":{"id":"d1","type":"comment","relatedEntityId":"M1"}}},
                    {"id":"n2","timestamp":"2026-12-02T09:00:00Z","context":{"entity":{"id":"d2","type":"comment","relatedEntityId":"m1"}}},
                    {"id":"n3","timestamp":"2026-12-03T09:00:00Z","context":{"entity":{"id":"d3","type":"comment","relatedEntityId":"M2"}}}]}""")
                try {
                    val intent = Intent(host, NotificationActivity::class.java).putExtra("matterId", "M1")
                    val controller = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup()
                    val pager = controller.get().findViewById<ViewPager>(R.id.pager)

                    // The title gains its "(n)" suffix only once the list has loaded, so the wait
                    // keys on the bracket.
                    val title = LocalBackend.await { pager.adapter!!.getPageTitle(0).toString().takeIf { it.contains("(") } }
                    // n1 points at "M1", n2 at "m1" and n3 at "M2", so a count of 2 means the
                    // match ignores case and skips the other matter.
                    assertEquals("This Matter (2)", title)
                    // startsWith allows any further query parameters after renderTemplates=true.
                    assertTrue(server.requests.any { it.startsWith("GET /api/notifications/api/v3/notifications?renderTemplates=true") })
                    controller.pause().stop().destroy()
                } finally {
                    // Runs even when an assertion fails, so a stale cached list cannot satisfy a
                    // later test.
                    NotificationCache.replaceCachedList(null)
                }
            }
        }
    }
}
