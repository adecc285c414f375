/*
 * Carries a file, its MIME type and a callback for sharing it.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import java.io.File

data class ShareDocumentUiState(val file: File, val mimeType: String, val onFinish: () -> Unit)
