/*
 * A folder paired with the callbacks that open and close it.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

data class OpenFolderUiState(
    val folder: DocumentFolder,
    val onFolderOpen: () -> Unit,
    val onFolderClose: () -> Unit,
)
