/*
 * Serves a firm record with three staff on the doc port, opens the picker, waits for its list,
 * then checks which staff are shown and in what order, taps a row and reads the result intent.
 * Afterwards it empties the staff realm store.
 */
package au.com.dorrafen.leapdoc.view.activity.staff

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.staff.Staff
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.dorrafen.docservices.models.realm.StaffRm
import io.realm.Realm
import io.realm.RealmConfiguration

/** Picking a staff member: the picker lists the firm's current staff from the doc API (port 18095), a row a name, and a tap returns the one chosen. */
@RunWith(RobolectricTestRunner::class)
class StaffPickerActivityTest {

    @Test
    fun aTapReturnsTheChosenCurrentStaffMember() {
        LocalBackend.signInUser(ApplicationProvider.getApplicationContext()).use { MainThreadAnswers.install().use {
            LocalBackend(18095).use { server ->
                server.reply("GET /api/v1/firms/f1", 200, """{"staff":[{"__id":"s2","firstName":"Zoe","lastName":"Park"},
                    {"__id":"s3","firstName":"Adam","lastName":"Lee"},{"__id":"s4","firstName":"Ben","lastName":"Gone","status":1}]}""")
                val activity = Robolectric.buildActivity(StaffPickerActivity::class.java).setup().get()
                val list = activity.findViewById<ListView>(R.id.list_view)
                LocalBackend.await { list.adapter?.count?.takeIf { it > 0 } }

                // as? Staff with mapNotNull drops any adapter entry that is not a Staff.
                val names = (0 until list.adapter.count).mapNotNull { (list.adapter.getItem(it) as? Staff)?.displayName }
                // Ben Gone has status 1 and is left out; Adam Lee comes before Zoe Park even
                // though Zoe is first in the reply, so the list is sorted.
                assertEquals(listOf("Adam Lee", "Zoe Park"), names)
                // Child views appear only after layout, so the row is awaited rather than read at
                // once.
                val row = LocalBackend.await { list.getChildAt(1) }!!
                assertEquals("Zoe Park", row.findViewById<TextView>(R.id.tv_indexed_item_title).text.toString())
                // A null view is enough here: position 1 maps to Zoe Park in the adapter.
                list.performItemClick(null, 1, 1L)

                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                // The chosen staff member comes back parcelled under "staff" and is unwrapped with
                // Parceler.
                val picked = Parcels.unwrap<Staff>(shadowOf(activity).resultIntent.getParcelableExtra("staff"))
                assertEquals("Zoe Park", picked.displayName)
                assertEquals(true, activity.isFinishing)
                // The staff store outlives a test in this JVM: leave it empty, as found.
                Realm.getInstance(RealmConfiguration.Builder().name("leap_u1.realm").deleteRealmIfMigrationNeeded().build())
                    .executeTransaction { it.delete(StaffRm::class.java) }
            }
        } }
    }
}
