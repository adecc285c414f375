/*
 * Enumerates two card document menu actions, each with a fixed integer id.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

enum class CardDocumentMenuAction (val id: Int){
    SCAN_DOCUMENT(0),
    PHONE_GALLERY(1)
}
