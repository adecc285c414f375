package au.com.dorrafen.compose.domain.viewmodel.correspondence

import accounting.DocumentDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.matter.DocumentStore
import app.repository.DocumentLoader2
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.shared.LeapAlertUiState
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.CorrespondenceParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deleting in a matter's correspondence (job D5): a document goes to the doc API's document endpoint (port 18095); only a folder with no stored documents is deleted. */
@RunWith(RobolectricTestRunner::class)
class CorrespondenceDeleteTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun deleteConfirmed(item: CorrespondenceActionsState, onAction: (Int) -> Unit) {
        onAction(R.id.menu_document_delete)
        (item.actionUiState.actionUiState as LeapAlertUiState).onConfirm()
    }

    @Test
    fun aDocumentIsDeletedAsADocumentAndOnlyAnEmptyFolderIsDeleted() {
        LocalBackend.signInUser(context).use { LocalBackend(18095).use { server ->
            val document = DocumentViewModel(MatterDocument().apply { setDocumentId("d1"); setDocName("Letter"); setMatterId("m1") }, MatterEntry())
            deleteConfirmed(document, document::onAction)
            assertEquals("DELETE /api/v1/documents/d1", LocalBackend.await { server.requests.firstOrNull() })

            val store = DocumentStore(context)
            fun stored(documents: String) = store.saveList(CorrespondenceParams(DataType.CORRESPONDENCE_DATA, "m1", "f1", false),
                Gson().fromJson("""{"matterId":"m1","documentList":$documents}""", DocumentListData::class.java), null)
            val folder = FolderViewModel(Gson().fromJson("""{"folderId":"f1","folderName":"Letters","matterId":"m1"}""", DocumentFolder::class.java), MatterEntry())
            folder.correspondenceRepository = DocumentLoader2(DocumentDataSource(AppInjection.getInstance()), store)
            stored("""[{"documentId":"d2"}]""")
            deleteConfirmed(folder, folder::onAction)
            assertTrue(folder.actionUiState.loadingUiState.showDialog)
            assertEquals(1, server.requests.size)

            stored("[]")
            deleteConfirmed(folder, folder::onAction)
            assertEquals("DELETE /api/v1/folders/f1", LocalBackend.await { server.requests.getOrNull(1) })
        } }
    }
}
