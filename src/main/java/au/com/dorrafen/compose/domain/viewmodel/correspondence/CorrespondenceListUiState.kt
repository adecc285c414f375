/*
 * Immutable state for the correspondence list: its items, a nullable document type filter that
 * starts unset, and a sort order starting at descending date.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.services.models.Document

data class CorrespondenceListUiState(
    val correspondenceList: List<CorrespondenceActionsState> = emptyList(),
    val currentDocumentTypeFilter: Document.Type? = null,
    val sorting: CorrespondenceSortOption = CorrespondenceSortOption.DATE_DESCENDING,
)
