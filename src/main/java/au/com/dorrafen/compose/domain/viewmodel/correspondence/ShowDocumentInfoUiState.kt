/*
 * Document details for an info view, with a callback when it finishes.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

data class ShowDocumentInfoUiState(
    val name: String,
    val staffFullName: String,
    val createdTime: String,
    val modifiedTime: String,
    val modifiedBy: String,
    val onFinish: () -> Unit
)
