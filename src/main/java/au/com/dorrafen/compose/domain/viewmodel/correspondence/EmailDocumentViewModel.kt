/*
 * Downloads an email document's HTML preview into a cache file through the inherited
 * documentRepository. It then publishes the preview as a Compose-observable EmailPreviewUiState
 * together with the document's attachments. loadData shows progress and starts the download. On
 * success it stores the metadata, clears progress and replaces the state; on failure it clears
 * progress and shows the error.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.correspondence.EmailPreviewMetaData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.network.ServiceCallback
import app.docs.util.formattedCreateDateString
import java.io.File

class EmailDocumentViewModel(
    documentData: BaseDocument,
    matterEntry: MatterEntry,
    private val isTestMode: Boolean = false
) : DocumentViewModel(documentData, matterEntry) {

    var previewData: EmailPreviewMetaData? = null
    var previewUiState by mutableStateOf(EmailPreviewUiState(null, null, null, null))
        private set

    /**
     * Returns null only when there is no attachment list; if no attachment matches the id, first
     * throws NoSuchElementException.
     */
    fun getAttachmentDocumentData(attachmentId: String): AttachmentDocument? {
        return attachmentList?.first { it.attachmentId == attachmentId }
    }

    val attachmentList
        get() = asMatterDocument?.attachments

    val dateString
        get() = asMatterDocument?.formattedCreateDateString()

    fun loadData() {
        if (documentRepository == null) {
            showActionError(Exception("Cannot download the document."))
            return
        }
        showActionProgress()
        // The file goes in the private app directory preview_cache (mode 0), named after the
        // remote file name plus .html, so the same document always maps to the same path.
        val folder = MobileApplication.getInstance().getDir("preview_cache", 0)
        val localFile = File(
            folder,
            documentData.remoteFileName + ".html"
        )
        documentRepository?.downloadPreview(documentData.documentId, localFile, object : ServiceCallback<EmailPreviewMetaData> {
            override fun onSuccess(result: EmailPreviewMetaData) {
                previewData = result
                clearActionProgress()
                // Assigning a new instance to the mutableStateOf-backed property is what makes
                // Compose observers recompose.
                previewUiState = EmailPreviewUiState(matterEntry, result, localFile, attachmentList)
            }
            override fun onException(exception: Exception) {
                clearActionProgress()
                showActionError(exception)
            }
        })
    }

    /**
     * Builds state from whatever previewData already holds, with no file or attachments and no
     * download.
     */
    fun testLoadData() {
        previewUiState = EmailPreviewUiState(matterEntry, previewData, null, null)
    }
}
