package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth2.ServiceFactory
import app.docs.repository.DocumentDownloader
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.PreviewType
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import java.io.File

/**
 * A PDF and an image of a matter's correspondence open in the viewer: its view model (DocumentViewModel, as
 * DocumentViewerActivity makes it from the opened document) downloads each file through DocumentDownloader from the doc
 * API over HTTPS, as on a device (the back-end stand-in with its sample firm, trusted through the JVM's trust store),
 * and previews it.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentViewerPreviewTest {

    @Test
    fun aPdfAndAnImageDownloadOverHttpsAndPreview() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val dataFile = File("stubs/standin/backend/sample-firm.json")
        BackendStandIn.start(dataFile, File("src/main/assets/server_config_au_test.properties")).use { standIn ->
            LocalBackend.signInUser(app).use {
                for ((documentId, type) in listOf("doc-1" to PreviewType.PDF, "doc-2" to PreviewType.IMAGE)) {
                    val document = Gson().fromJson(standIn.find("documents", "documentId", documentId), MatterDocument::class.java)
                    val viewModel = DocumentViewModel(document, MatterEntry())
                    try {
                        viewModel.startPreview()
                        val state = LocalBackend.await { viewModel.defaultPreviewUiState.takeUnless { it.isLoading } }!!

                        assertNull(state.errorMessage)
                        assertEquals(type, state.preViewType)
                        assertArrayEquals(File(dataFile.parentFile, document.remoteFileName).readBytes(), state.localFile!!.readBytes())
                    } finally {
                        File(DocumentDownloader.getPreviewCacheDir(), document.remoteFileName).delete()
                        // Closing the screen ends the preview; the view model built the app's shared HTTP client for this
                        // session: leave none behind.
                        viewModel.endPreview()
                        ServiceFactory.reset()
                    }
                }
            }
        }
    }
}
