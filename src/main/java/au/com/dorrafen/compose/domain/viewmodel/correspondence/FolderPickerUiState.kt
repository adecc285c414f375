/*
 * Holds picker callbacks: onSelect gets a folder and a nullable second folder, while onDismiss
 * takes no arguments.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

data class FolderPickerUiState(
    val onSelect: (DocumentFolder, DocumentFolder?) -> Unit,
    val onDismiss: () -> Unit,
)
