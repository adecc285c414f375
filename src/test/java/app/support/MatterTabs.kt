package app.support

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.navigation.IntentNavigator
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test support: opens matter M1 on the matter screen as the matter list does, selects the tab titled
 * [tab] as a tap on it does, and hands [check] that tab's fragment once its view shows [shown]. The
 * tabs' spinners animate while they load, so frames run only as the clock moves on meanwhile. Every
 * tab loads at once: the doc API (port 18095, TLS) is served here, with what [docs] sets up.
 */
object MatterTabs {
    @JvmStatic
    fun open(host: Activity, tab: Int, vararg shown: String, docs: (LocalBackend) -> Unit = {}, check: (Fragment) -> Unit) {
        ComposeClicks.framesPaused { LocalBackend(18095).use { server ->
            docs(server)
            val entry = Gson().fromJson("""{"matterId":"M1","fileNumber":"2026/14","firstDescription":"Jane Citizen",
                "matterStatus":"Open","isCurrent":true,"accessible":true}""", MatterEntry::class.java)
            IntentNavigator.openZalleVex(host, entry, 0)
            val matter = Robolectric.buildActivity(ZalleVexActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val pager = matter.findViewById<ViewPager>(R.id.container)
            val adapter = pager.adapter as ZalleVexActivity.MatterPagerAdapter
            val position = (0 until adapter.count).first { adapter.getPageTitle(it) == host.getString(tab) }
            pager.currentItem = position
            val page = ComposeClicks.awaitFrames {
                adapter.getExistingFragment(position)?.takeIf { page -> page.view?.let { ComposeClicks.texts(it).containsAll(shown.toList()) } == true }
            } ?: throw AssertionError("the tab shows ${adapter.getExistingFragment(position)?.view?.let { ComposeClicks.texts(it) }}, not all of ${shown.toList()}")
            check(page)
        } }
    }
}
