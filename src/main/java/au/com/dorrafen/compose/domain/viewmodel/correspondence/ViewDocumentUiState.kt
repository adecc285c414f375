/*
 * Pairs a matter document with open and close callbacks for viewing it.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.MatterDocument

data class ViewDocumentUiState(
    val document: MatterDocument,
    val onDocumentOpen: () -> Unit,
    val onDocumentClose: () -> Unit
)
