/*
 * Holds the matter document to share and an onFinish callback.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.MatterDocument

data class LawConnectShareUiState(
    val document: MatterDocument,
    val onFinish: () -> Unit
)
