package au.com.dorrafen.scanner

import android.app.Activity
import android.content.Context
import androidx.core.content.FileProvider
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.scanner.model.ImageData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * job D8: the scanned pages are saved from the scanner's preview: Done writes them into one PDF,
 * uploads it to the matter (Doc API `POST api/v1/documents`) under the typed name, and the screen
 * closes with OK for the camera screen. The camera and OpenCV's edge detection are outside: the
 * OpenCV native library is built for Android only (it needs bionic's libc, liblog, libmediandk)
 * and does not load on a desktop JVM, so the test starts from a page already taken, without
 * detected corners (which takes no OpenCV call). The platform's native PDF writer is not in
 * Robolectric either: ShadowPdfDocumentNatives stands in for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [ShadowPdfDocumentNatives::class])
class DocumentPreviewActivityTest {

    @Test
    fun doneUploadsTheScannedPagesAsOnePdf() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // FileProvider keeps each authority's roots in a static map: drop an earlier test's app dirs.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        LocalBackend(18095).reply("POST /api/v1/documents", 200,
            """{"recordId":"r1","fileName":"Lease scan.pdf","ext":"pdf","addedToFolder":true}""").use { docApi ->
            LocalBackend.signInUser(app).use { MainThreadAnswers.install().use {
                val page = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "page1.jpg")
                page.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                val matter = Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java)
                // As the camera screen opens the preview (CameraPreviewFragment.openDocumentPreview).
                val intent = Intent(app, DocumentPreviewActivity::class.java)
                    .putExtra("image_uri_list", arrayListOf(ImageData(app, page)))
                    .putExtra("matterEntry", Parcels.wrap(matter))
                val controller = Robolectric.buildActivity(DocumentPreviewActivity::class.java, intent).setup()
                val activity = controller.get()

                activity.findViewById<EditText>(R.id.et_document_name).setText("Lease scan")
                activity.findViewById<Button>(R.id.btn_done).performClick()
                LocalBackend.await { if (activity.isFinishing) true else null }

                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                val upload = docApi.requests.single()
                assertTrue(upload, upload.startsWith("POST /api/v1/documents"))
                assertTrue(upload, upload.contains("filename=\"Lease scan.pdf\""))
                assertTrue(upload, upload.contains("%PDF-1.4\n% 1 page(s)"))
                controller.pause().stop().destroy()
                page.delete()
            } }
        }
    }
}
