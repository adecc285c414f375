package au.com.dorrafen.compose.domain.viewmodel.correspondence

import accounting.StaffDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.matter.StaffStore
import app.repository.StaffLoader
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListProcessor.CorrespondenceFilterType
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A matter's correspondence (job D1): one folder's pinned documents, subfolders and documents, in that order. */
@RunWith(RobolectricTestRunner::class)
class CorrespondenceListProcessorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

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

    private fun ids(filter: CorrespondenceFilterType, exclude: ((Any) -> Boolean)? = null): List<String> {
        LocalBackend.signIn(context)
        val staff = StaffLoader(StaffDataSource(AppInjection.getInstance()), StaffStore(context))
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
        assertEquals(listOf("pinB", "pinA", "a", "b", "new", "old"), ids(CorrespondenceFilterType.NONE))
        assertEquals(listOf("a", "b"), ids(CorrespondenceFilterType.FOLDER))
        assertEquals(listOf("pinB", "pinA", "old"), ids(CorrespondenceFilterType.DOCUMENT) { it is MatterDocument && it.documentId == "new" })
    }
}
