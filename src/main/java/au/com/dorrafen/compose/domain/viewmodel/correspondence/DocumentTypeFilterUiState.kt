/*
 * Selected type defaults to null, and the nested list defaults to one group holding only the "All
 * Types" item.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.services.models.Document

data class DocumentTypeFilterUiState(
    val selectedType: Document.Type? = null,
    val availableTypeList: List<List<DocumentTypeFilterItem>> = listOf(listOf(DocumentTypeFilterItem()))
)
