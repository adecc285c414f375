/*
 * Builds the staff details screen from a Gson-made Staff parcelled into the intent, then inspects
 * the list adapter directly: a header row followed by three ContactDetail rows, and a click on the
 * first detail row starts a dial intent.
 */
package au.com.dorrafen.leapdoc.view.activity.staff

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.account.ContactDetail
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.staff.Staff
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A staff member's details list their phone, mobile and email under a header, and a tap on
 * the phone dials it.
 */
@RunWith(RobolectricTestRunner::class)
class StaffDetailsActivityTest {

    @Test
    fun theContactDetailsAreListedAndATapDials() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            val staff = Gson().fromJson("""{"__id":"s27","firstName":"Zoe","lastName":"Park","initials":"ZP",
                "phone":"02 9999 0000","mobile":"0400 000 000","email":"zoe@firm.example"}""", Staff::class.java)
            val intent = Intent(host, StaffDetailsActivity::class.java).putExtra("staff", Parcels.wrap(staff))
            val controller = Robolectric.buildActivity(StaffDetailsActivity::class.java, intent).setup()
            val activity = controller.get()
            assertEquals("Zoe Park", activity.supportActionBar!!.title)

            val list = activity.findViewById<ListView>(R.id.list_view)
            val adapter = list.adapter
            // Four rows: the header plus phone, mobile and email.
            assertEquals(4, adapter.count)
            // The header position holds no item; its view is built from the staff record instead.
            assertNull(adapter.getItem(0))
            // getView with a null convertView inflates a fresh header to read the initials and
            // full name from.
            val header = adapter.getView(0, null, list)
            assertEquals(listOf("ZP", "Zoe Park"), listOf(R.id.tv_contact_header_initials, R.id.tv_contact_header_full_name)
                .map { header.findViewById<TextView>(it).text.toString() })
            assertEquals(listOf("02 9999 0000" to ContactDetail.ContactType.Phone, "0400 000 000" to ContactDetail.ContactType.Mobile,
                "zoe@firm.example" to ContactDetail.ContactType.Email),
                (1..3).map { (adapter.getItem(it) as ContactDetail).let { d -> d.value to d.type } })

            // Position 1 is the phone row, so this click should dial the phone, not the mobile.
            list.performItemClick(adapter.getView(1, null, list), 1, 1L)
            val dial = shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // "02 9999 0000" becomes "tel:0299990000": the spaces are dropped before the number
            // goes into the tel URI.
            assertEquals("tel:0299990000", dial.dataString)
            // The lifecycle is driven to destroy while the user is still signed in.
            controller.pause().stop().destroy()
        }
    }
}
