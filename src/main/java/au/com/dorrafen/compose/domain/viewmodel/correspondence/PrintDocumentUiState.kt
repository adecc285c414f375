/*
 * Carries the title, the file to print and a callback for when printing ends.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import java.io.File

data class PrintDocumentUiState(
    val title: String,
    val file: File,
    val onFinish: () -> Unit
)
