package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.ServiceFactory
import app.docs.repository.DocumentDownloader
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.PreviewType
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * job D2: the viewer's view model (DocumentViewModel, as DocumentViewerActivity makes it from the
 * opened document) previews the file the downloader hands back; an image already in the preview
 * cache is shown in the image viewer at once, with no download. (The downloader fetches over HTTPS
 * only, so the plain-http local back end cannot serve it; the test starts from a downloaded file.)
 */
@RunWith(RobolectricTestRunner::class)
class DocumentViewerPreviewTest {

    @Test
    fun aDownloadedImageOpensInTheImageViewer() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        LocalBackend.signInUser(app).use {
            val document = MatterDocument().apply {
                setDocumentId("d1")
                setDocName("Site photo")
                setExt("png")
                setMatterId("m1")
            }
            val cached = File(DocumentDownloader.getPreviewCacheDir(), document.remoteFileName)
            cached.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val viewModel = DocumentViewModel(document, MatterEntry())
            try {
                viewModel.startPreview()
                shadowOf(Looper.getMainLooper()).idle()

                val state = viewModel.defaultPreviewUiState
                assertEquals(PreviewType.IMAGE, state.preViewType)
                assertEquals(cached, state.localFile)
                assertTrue(state.isDocumentDownloaded)
                assertFalse(state.isLoading)
                assertNull(state.errorMessage)
                assertEquals("Site photo", state.name)
            } finally {
                cached.delete()
                // Closing the screen ends the preview; the view model built the app's shared HTTP client for this
                // session: leave none behind.
                viewModel.endPreview()
                ServiceFactory.reset()
            }
        }
    }
}
