/*
 * Covers deleting from a matter's correspondence in two ways. The first test opens the
 * correspondence tab through MatterTabs with a served document list. It taps the first row's more
 * button, checks the bottom sheet's four actions, confirms delete in the dialog and waits for the
 * DELETE request. The second test builds a FolderViewModel over a real document store and loader,
 * stores the folder's contents, and drives delete through onAction and the alert's onConfirm. A
 * folder still holding a document only shows a dialog and sends nothing, while an emptied folder
 * is deleted.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import accounting.DocumentDataSource
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.data.matter.DocumentStore
import app.repository.CorrespondenceLoader
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import app.ui.shared.LeapAlertUiState
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.CorrespondenceParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.matter.MatterEntry
import bottomsheet.menu.BottomSheetActionsMenu
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * On a matter's correspondence tab a row's "more" button opens the sheet of its actions (move,
 * pin, rename, delete); a confirmed delete goes to the doc API's document endpoint (port 18095). Only a
 * folder with no stored documents is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class CorrespondenceDeleteTest {
    /**
     * The application context serves for sign-in and as the document store's Context in the folder
     * test.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Picks the delete action, then confirms the alert it leaves in the item's action state; the
     * cast fails if onAction put up no LeapAlertUiState.
     */
    private fun deleteConfirmed(item: CorrespondenceActionsState, onAction: (Int) -> Unit) {
        onAction(R.id.menu_document_delete)
        (item.actionUiState.actionUiState as LeapAlertUiState).onConfirm()
    }

    @Test
    fun aRowsMoreButtonOffersItsActionsAndDeletesTheDocument() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            // Assigned inside the docs callback, which receives the backend MatterTabs creates,
            // and read only after that callback has run.
            lateinit var server: LocalBackend
            MatterTabs.open(host, R.string.matter_details_tab_correspondence, "Letter to client", docs = { server = it
                it.reply("GET /api/v1/matters/M1/documents", 200, """{"matterId":"M1","documentList":[
                    {"documentId":"d1","docName":"Letter to client","createDate":"2026-03-01T09:00:00"},
                    {"documentId":"d2","docName":"Contract draft","createDate":"2026-03-02T09:00:00"}]}""")
            }) { tab ->
                // The first row is the newest document, "Contract draft".
                ComposeClicks.clickTagged(tab.requireView(), "correspondence_more_button")
                // The sheet is a dialog fragment, so its texts live in the dialog's window rather
                // than the activity's.
                val sheet = tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<BottomSheetActionsMenu>().single().requireDialog().window!!.decorView
                val actions = listOf(R.string.correspondence_action_move, R.string.correspondence_action_pin,
                    R.string.correspondence_action_rename, R.string.correspondence_action_delete).map { host.getString(it) }
                assertTrue(ComposeClicks.texts(sheet).containsAll(actions))
                // The first click picks delete in the sheet; the second confirms it in the dialog
                // that follows, whose button carries the same label.
                ComposeClicks.click(sheet, actions.last())
                ComposeClicks.click(ShadowDialog.getLatestDialog().window!!.decorView, actions.last())
                // d2 is the newer document and so the first row, which is why its id is in the
                // path.
                assertEquals("DELETE /api/v1/documents/d2", LocalBackend.await { server.requests.firstOrNull { it.startsWith("DELETE") } })
            }
        }
    }

    @Test
    fun onlyAnEmptyFolderIsDeleted() {
        LocalBackend.signInUser(context).use { LocalBackend(18095).use { server ->
            val store = DocumentStore(context)
            // Writes cached contents for matter m1 and folder f1, the same ids the folder under
            // test carries.
            fun stored(documents: String) = store.saveList(CorrespondenceParams(DataType.CORRESPONDENCE_DATA, "m1", "f1", false),
                Gson().fromJson("""{"matterId":"m1","documentList":$documents}""", DocumentListData::class.java), null)
            val folder = FolderViewModel(Gson().fromJson("""{"folderId":"f1","folderName":"Letters","matterId":"m1"}""", DocumentFolder::class.java), MatterEntry())
            // The loader reads the store just written, so the emptiness check sees these stored
            // rows.
            folder.correspondenceRepository = CorrespondenceLoader(DocumentDataSource(AppInjection.getInstance()), store)
            stored("""[{"documentId":"d2"}]""")
            deleteConfirmed(folder, folder::onAction)
            // With a document stored, the confirmed delete ends in a dialog and no request reaches
            // the backend.
            assertTrue(folder.actionUiState.loadingUiState.showDialog)
            assertTrue(server.requests.isEmpty())

            // Once the stored list is empty, the same confirmed delete reaches the folders
            // endpoint.
            stored("[]")
            deleteConfirmed(folder, folder::onAction)
            assertEquals("DELETE /api/v1/folders/f1", LocalBackend.await { server.requests.firstOrNull() })
        } }
    }
}
