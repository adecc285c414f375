/*
 * Holds a recipient's display title and address as LeapString values.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import app.contracts.LeapString

data class RecipientPreview(
    val title: LeapString,
    val address: LeapString
) {
}
