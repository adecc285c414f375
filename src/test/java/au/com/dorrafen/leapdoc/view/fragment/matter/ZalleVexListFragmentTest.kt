/*
 * Adds the matter list fragment, with a parcelled MatterEntry as its argument, to a created host
 * without a container. It then calls the fragment's menu handler with the new-message item and
 * checks the intent the host was asked to start.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.SMSComposerActivity
import bottomsheet.menu.BottomSheetActionsMenu
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "create new" menu of a matter's details tab: the message item opens the SMS composer for the matter. */
@RunWith(RobolectricTestRunner::class)
class ZalleVexListFragmentTest {

    @Test
    fun theMessageItemOpensTheSmsComposer() {
        // create() is enough: the fragment is added without a view container, and the test never
        // needs the host resumed.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val entry = Gson().fromJson("""{"matterId":"M1","fileNumber":"2026/14"}""", MatterEntry::class.java)
        val fragment = ZalleVexListFragment().apply { arguments = Bundle().apply { putParcelable("matterEntry", Parcels.wrap(entry)) } }
        // commitNow attaches the fragment synchronously, so its arguments are in place before the
        // click.
        host.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        fragment.onMenuItemClicked(BottomSheetActionsMenu.MenuItem(R.id.menu_new_message, R.drawable.ic_message, R.string.sms_message, null))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(SMSComposerActivity::class.java.name, opened.component!!.className)
        // The composer receives the same entry, parcelled under "matterEntry".
        assertEquals("M1", Parcels.unwrap<MatterEntry>(opened.getParcelableExtra("matterEntry")).matterId)
    }
}
