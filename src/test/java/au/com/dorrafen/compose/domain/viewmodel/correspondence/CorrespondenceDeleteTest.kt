package au.com.dorrafen.compose.domain.viewmodel.correspondence

import accounting.DocumentDataSource
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.support.ComposeClicks
import app.data.matter.DocumentStore
import app.repository.DocumentLoader2
import app.support.AppInjection
import app.support.LocalBackend
import app.support.MatterTabs
import app.ui.shared.LeapAlertUiState
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.CorrespondenceParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import bottomsheet.menu.BottomSheetActionsMenu
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.TestTags

/**
 * Deleting in a matter's correspondence (job D5): a row's "more" button offers the actions; a document goes to
 * the doc API's document endpoint (port 18095); only a folder with no stored documents is deleted.
 */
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

    @Test
    @Config(qualifiers = "h1000dp")
    fun aRowsMoreButtonOpensTheActionSheet() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            MatterTabs.open(host, R.string.matter_details_tab_correspondence, "Letter to client", docs = {
                it.reply("GET /api/v1/matters/M1/documents", 200, """{"matterId":"M1","documentList":[{"documentId":"d1","docName":"Letter to client"}]}""")
            }) { tab ->
                fun roots(view: View): List<RootForTest> = if (view is RootForTest) listOf(view) else (view as? ViewGroup)?.children?.flatMap { roots(it) }?.toList().orEmpty()
                fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
                val row = roots(tab.requireView()).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
                    .first { it.config.getOrNull(SemanticsProperties.TestTag) == TestTags.documentCell("Letter to client") }
                row.children.flatMap { all(it) }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
                ComposeClicks.settle()
                assertTrue(tab.requireActivity().supportFragmentManager.fragments.any { it is BottomSheetActionsMenu })
            }
        }
    }
}
