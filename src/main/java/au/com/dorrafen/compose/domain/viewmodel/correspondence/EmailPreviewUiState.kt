/*
 * Bundles what an email preview shows: the matter, metadata, the downloaded HTML file and its
 * attachments. body and fileUrl read the file each time they are called.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument
import au.com.dorrafen.docservices.models.correspondence.EmailPreviewMetaData
import au.com.dorrafen.docservices.models.matter.MatterEntry
import java.io.File
import java.io.IOException

data class EmailPreviewUiState(
    val matter: MatterEntry?,
    val metaData: EmailPreviewMetaData?,
    val file: File?,
    val attachmentList: List<AttachmentDocument>?,
) {
    /**
     * A null file yields null; otherwise the whole file is read as text, which can throw
     * IOException.
     */
    @Throws(IOException::class)
    fun body() = file?.readText()
    /**
     * Gives a URL only for an existing regular file, as DocumentPreviewUiState.localUrl does.
     */
    fun fileUrl() = if (file != null && file.isFile) "file:///" + file.absolutePath else null
}
