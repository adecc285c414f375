package app.lansanix

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The list of people a document is shared with: each recipient handed to the adapter is a row with their name. */
@RunWith(RobolectricTestRunner::class)
class ShareRecipientAdapterTest {

    @Test
    fun aRecipientHandedToTheAdapterIsShownAsARow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ShareRecipientAdapter()

        adapter.setRecipients(listOf(LawConnectShareRecipient("Ann", "Lee", "ann@example.com", LawConnectShareRecipient.AccessType.SIGN_IN)))

        val row = adapter.getView(0, null, FrameLayout(activity))!!
        assertEquals("Ann Lee", row.findViewById<TextView>(R.id.tv_correspondence_title).text.toString())
    }
}
