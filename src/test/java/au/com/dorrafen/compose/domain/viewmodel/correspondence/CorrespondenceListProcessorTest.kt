/*
 * Checks the order that CorrespondenceListProcessor.getFullCorrespondenceList gives one folder. It
 * is checked first on fixed data, then as rendered on a matter's correspondence tab. The fixed
 * data mixes f1's documents and subfolders with a pinned pair, a deleted document and items
 * outside f1; ids maps each result to its document or folder id. The tab test serves a folder
 * through a local backend and keeps only the known labels from the rendered texts, so that their
 * on-screen order can be compared.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import accounting.StaffDataSource
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.data.matter.StaffStore
import app.repository.StaffLoader
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListProcessor.CorrespondenceFilterType
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A matter's correspondence shows one folder's pinned documents, subfolders and documents, in that order, on the matter's tab too. */
@RunWith(RobolectricTestRunner::class)
class CorrespondenceListProcessorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Pinned documents carry a pin time and the others a createDate. The deleted document and the
     * two items without a folder or parent should never appear in f1's list.
     */
    private val data = Gson().fromJson(
        """{"documentList":[
             {"documentId":"old","docName":"old","folderId":"f1","createDate":"2026-01-01T09:00:00"},
             {"documentId":"new","docName":"new","folderId":"f1","createDate":"2026-03-01T09:00:00"},
             {"documentId":"pinA","docName":"pinA","folderId":"f1","pin":"2026-02-01T00:00:00"},
             {"documentId":"pinB","docName":"pinB","folderId":"f1","pin":"2026-02-05T00:00:00"},
             {"documentId":"gone","docName":"gone","folderId":"f1","deleteCode":1},
             {"documentId":"root","docName":"root","createDate":"2026-03-02T09:00:00"}],
           "subfolderList":[
             {"folderId":"b","folderName":"beta","parentId":"f1"},
             {"folderId":"a","folderName":"Alpha","parentId":"f1"},
             {"folderId":"r","folderName":"Root folder"}]}""",
        DocumentListData::class.java
    )

    /**
     * Each call signs in and builds a staff loader over the app's data source, since the processor
     * takes one; a null exclude keeps every item.
     */
    private fun ids(filter: CorrespondenceFilterType, exclude: ((Any) -> Boolean)? = null): List<String> {
        LocalBackend.signIn(context)
        val staff = StaffLoader(StaffDataSource(AppInjection.getInstance()), StaffStore(context))
        // Any item that is neither a document nor a folder fails the test.
        return CorrespondenceListProcessor.getFullCorrespondenceList(data, "f1", filter, exclude, staff).map {
            when (it) {
                is MatterDocument -> it.documentId
                is DocumentFolder -> it.folderId
                else -> error("unexpected $it")
            }
        }
    }

    @Test
    fun aFolderListsPinnedLatestFirstThenSubfoldersByNameThenDocumentsNewestFirst() {
        // pinB's pin time is later than pinA's, so it leads; Alpha comes before beta by name; new
        // comes before old by createDate.
        assertEquals(listOf("pinB", "pinA", "a", "b", "new", "old"), ids(CorrespondenceFilterType.NONE))
        // FOLDER keeps only the subfolders.
        assertEquals(listOf("a", "b"), ids(CorrespondenceFilterType.FOLDER))
        // DOCUMENT drops the subfolders but keeps the pinned documents, and the exclude predicate
        // also removes new.
        assertEquals(listOf("pinB", "pinA", "old"), ids(CorrespondenceFilterType.DOCUMENT) { it is MatterDocument && it.documentId == "new" })
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun theMattersCorrespondenceTabShowsTheFolderInThatOrder() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            // Retainer is pinned and has no createDate, and d2 is newer than d1. The expected
            // order is therefore the pinned one, both folders, then Contract draft before Letter
            // to client.
            val folder = """{"matterId":"M1","documentList":[
                {"documentId":"d1","docName":"Letter to client","createDate":"2026-03-01T09:00:00"},
                {"documentId":"d2","docName":"Contract draft","createDate":"2026-03-02T09:00:00"},
                {"documentId":"d3","docName":"Retainer","pin":"2026-02-01T00:00:00"}],
              "subfolderList":[{"folderId":"fa","folderName":"Accounts"},{"folderId":"fb","folderName":"Searches"}]}"""
            MatterTabs.open(host, R.string.matter_details_tab_correspondence, "Letter to client", "Contract draft",
                docs = { it.reply("GET /api/v1/matters/M1/documents", 200, folder) }) { tab ->
                val shown = ComposeClicks.texts(tab.requireView()).filter { it in listOf("Retainer", "Accounts", "Searches", "Contract draft", "Letter to client") }
                assertEquals(listOf("Retainer", "Accounts", "Searches", "Contract draft", "Letter to client"), shown)
            }
        }
    }
}
