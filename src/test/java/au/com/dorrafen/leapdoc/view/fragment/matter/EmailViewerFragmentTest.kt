/*
 * Opens the document viewer on an .eml document and recreates the activity as a rotation would. It
 * then finds the restored viewer fragment by its tag and checks that its view model still names
 * the same document.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An email of a matter's correspondence open in the viewer stays open when the screen is recreated
 * (a rotation): the system rebuilds the viewer from its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class EmailViewerFragmentTest {

    @Test
    fun theEmailStaysOpenWhenTheScreenIsRecreated() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        LocalBackend.signInUser(app).use {
            // The document has ext "eml"; the cast below expects the tagged fragment to be an
            // EmailViewerFragment.
            val document = Gson().fromJson("""{"documentId":"doc-3","docName":"Settlement figures","ext":"eml","latestVersion":"email-1"}""", MatterDocument::class.java)
            val matter = Gson().fromJson("""{"matterId":"matter-2","fileNumber":"2025-0002"}""", MatterEntry::class.java)
            val intent = Intent(app, DocumentViewerActivity::class.java)
                .putExtra("document", Parcels.wrap(document))
                .putExtra("matterEntry", Parcels.wrap(matter))
            val controller = Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).setup()
            // Idling the main looper lets the fragment transaction and any posted work run before
            // the recreate.
            shadowOf(Looper.getMainLooper()).idle()

            // recreate destroys the activity and builds a new one from saved state, so the
            // fragment found afterwards is a rebuilt one and not the first.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()

            val viewer = controller.get().supportFragmentManager.findFragmentByTag("documentFragment") as EmailViewerFragment
            assertEquals("doc-3", viewer.viewModel.documentData.documentId)
        }
    }
}
