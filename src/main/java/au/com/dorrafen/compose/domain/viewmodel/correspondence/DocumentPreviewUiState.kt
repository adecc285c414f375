/*
 * Immutable state for a document preview; both derived values are computed once at construction,
 * so a new copy is needed to reflect later file changes.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import app.activity.ErrorMessage
import java.io.File

data class DocumentPreviewUiState(
    val name: String,
    val preViewType: PreviewType? = null,
    val localFile: File? = null,
    val isActionable: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: ErrorMessage? = null,
    val shouldClose: Boolean = false,
) {
    val localUrl = if (localFile != null && localFile.isFile) "file:///" + localFile.absolutePath else null
    /**
     * True for a directory too, unlike localUrl.
     */
    val isDocumentDownloaded = localFile?.exists() ?: false
}
