/*
 * Checks that shareFile moves a downloaded file from the internal cache into the external cache
 * and then starts an ACTION_SEND for it. The share intent must carry a content URI under the app's
 * FileProvider authority and grant read permission. A bare AppCompatActivity hosts the call, and
 * its Robolectric shadow records the started intent so its action, type, flags and stream extra
 * can be read back.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Sharing a downloaded document out of the app: the file is moved to the external cache
 * and handed to the share sheet through the app's FileProvider, readable by the receiving app.
 */
@RunWith(RobolectricTestRunner::class)
class CorrespondenceViewBinderTest {

    @Test
    fun theDocumentGoesToTheShareSheetAsAReadableContentUri() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val downloaded = File(host.cacheDir, "Letter to client.pdf").apply { writeText("%PDF-1.4 letter") }

        CorrespondenceViewBinder.shareFile(host, downloaded, "application/pdf")

        val shared = File(host.externalCacheDir, "Letter to client.pdf")
        // The original is gone while the copy keeps its bytes, so the file was moved and not
        // copied.
        assertFalse(downloaded.exists())
        assertEquals("%PDF-1.4 letter", shared.readText())
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("application/pdf", intent.type)
        // Without this grant the receiving app could not open the content URI it is given.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("au.com.dorrafen.fileprovider", uri.authority)
        // The last path segment keeps the file's name, spaces included.
        assertEquals("Letter to client.pdf", uri.lastPathSegment)
    }
}
