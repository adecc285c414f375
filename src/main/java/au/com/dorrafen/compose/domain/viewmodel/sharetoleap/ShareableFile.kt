/*
 * Describes one file offered for sharing, with its name, extension, MIME type, URI, size and save
 * progress, and presents it as a Document. fileName and ext supply the name parts, while
 * isComment, the version and the remote name return fixed values.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap

import android.net.Uri

import au.com.dorrafen.services.models.Document

data class ShareableFile(
    val fileName: String? = null,
    val ext: String? = null,
    val mimeType: String? = null,
    val uri: Uri? = null,
    val shareableFileSaveState: ShareableFileSaveState = ShareableFileSaveState.NONE,
    val fileSize: String = "",
    val isOverSized: Boolean = false
) : Document() {

    /**
     * Supported unless the inherited type lookup gives Unknown.
     */
    fun isSupported(): Boolean {
        return getDocumentType() != Document.Type.Unknown
    }

    override fun getFileExtension(): String? {
        return ext
    }

    override fun getFileNameWithoutExtension(): String? {
        return fileName
    }

    override fun isComment(): Boolean {
        return false
    }

    override fun getLatestVersion(): String {
        return ""
    }

    override fun getRemoteFileName(): String {
        return ""
    }
}
