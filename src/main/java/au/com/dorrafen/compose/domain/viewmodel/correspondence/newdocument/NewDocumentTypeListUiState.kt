/*
 * Immutable screen state: the type rows, the selected row index or null, and whether Next is
 * enabled.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

data class NewDocumentTypeListUiState(
    val list: List<NewDocumentTypeUiState> = emptyList(),
    val selectedTypeIndex: Int? = null,
    val enableNextButton: Boolean = false,
)
