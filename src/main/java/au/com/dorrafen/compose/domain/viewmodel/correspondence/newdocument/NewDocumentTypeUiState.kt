package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import text.UiText

/**
 * Equality compares all three fields, so entries differing only by index stay distinct.
 */
data class NewDocumentTypeUiState(
    val title: UiText,
    val iconName: Int,
    val index: Int
)
