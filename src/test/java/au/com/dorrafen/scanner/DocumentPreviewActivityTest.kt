package au.com.dorrafen.scanner

import android.app.Activity
import android.content.Context
import androidx.core.content.FileProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.scan.DetectorState
import app.scan.Quadrilateral
import app.solverex.DocumentPreviewFragment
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
import kotlin.math.abs

/**
 * A page is scanned and saved: the scanner's processing finds the page's corners in the
 * picture, the preview crops the page to them, and Done writes the pages into one PDF, uploads it
 * to the matter (Doc API `POST api/v1/documents`) under the typed name, and the screen closes with
 * OK for the camera screen. The camera is outside: the test makes the picture (a light page on a
 * dark desk) and runs it through the steps the camera screen runs on a shot (`savePicture`: scaled
 * to 200 wide, edges, the page's contour, the corners kept in the picture's EXIF). The camera
 * screen's 90-degree turn of a shot keeps no pixels in Robolectric's legacy graphics, and its
 * native graphics have no Linux Arm build. The platform's native PDF writer is not in Robolectric
 * either: ShadowPdfDocumentNatives stands in for it.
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
                // 400x300: the page's corners are (100,40), (300,40), (80,260) and (320,260).
                val picture = Bitmap.createBitmap(IntArray(400 * 300) { i ->
                    val x = i % 400; val y = i / 400; val inset = 100 - (y - 40) / 11
                    if (y in 40..259 && x in inset until 400 - inset) Color.WHITE else Color.DKGRAY
                }, 400, 300, Bitmap.Config.ARGB_8888)
                page.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // As the camera screen runs a shot: 200x150, so the corners scale back by 2.
                val scan = DetectorState()
                ScannerImageProcessor.loadFromBitmap(scan, picture)
                ScannerImageProcessor.resizeFrame(scan, 200f, 150f)
                ScannerImageProcessor.detectEdges(scan)
                ScannerImageProcessor.detectDocumentContour(scan)
                val quad = Quadrilateral.from(scan.corners!!.map { PointF(it.x.toFloat() * 2, it.y.toFloat() * 2) })
                listOf(quad.topLeft to PointF(100f, 40f), quad.topRight to PointF(300f, 40f),
                    quad.bottomLeft to PointF(80f, 260f), quad.bottomRight to PointF(320f, 260f)).forEach { (found, corner) ->
                    assertTrue("$quad", abs(found.x - corner.x) <= 4 && abs(found.y - corner.y) <= 4)
                }
                DocumentImageUtils.writeExifData(page.path, quad)
                val matter = Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java)
                // As the camera screen opens the preview (CameraPreviewFragment.openDocumentPreview).
                val intent = Intent(app, DocumentPreviewActivity::class.java)
                    .putExtra("image_uri_list", arrayListOf(ImageData(app, page)))
                    .putExtra("matterEntry", Parcels.wrap(matter))
                val controller = Robolectric.buildActivity(DocumentPreviewActivity::class.java, intent).setup()
                val activity = controller.get()
                // The preview and the PDF take the page cropped to its corners: about 240x221.
                val preview = activity.supportFragmentManager.findFragmentById(android.R.id.content) as DocumentPreviewFragment
                val cropped = preview.presenter.loadBitmap(ImageData(app, page))
                assertEquals(240f, cropped.width.toFloat(), 5f)
                assertEquals(221f, cropped.height.toFloat(), 5f)

                activity.findViewById<EditText>(R.id.et_document_name).setText("Lease scan")
                activity.findViewById<Button>(R.id.btn_done).performClick()
                LocalBackend.await { if (activity.isFinishing) true else null }

                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                val upload = docApi.requests.single { it.startsWith("POST ") }
                assertTrue(upload, upload.startsWith("POST /api/v1/documents"))
                assertTrue(upload, upload.contains("filename=\"Lease scan.pdf\""))
                assertTrue(upload, upload.contains("%PDF-1.4\n% 1 page(s)"))
                controller.pause().stop().destroy()
                page.delete()
            } }
        }
    }
}
