/*
 * Immutable value pairing a title with two Int values; data-class equality compares all three
 * fields.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import app.contracts.LeapString

data class NewDocumentTypeUiState(
    val title: LeapString,
    val iconName: Int,
    val index: Int
)
