/*
 * Bundles a file, its MIME type and a completion callback for export.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import java.io.File

data class ExportDocumentUiState(
    val file: File,
    val mimeType: String,
    val onFinish: () -> Unit
)
