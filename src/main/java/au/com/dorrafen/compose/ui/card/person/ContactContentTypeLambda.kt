package au.com.dorrafen.compose.ui.card.person

import au.com.dorrafen.compose.domain.viewmodel.card.details.ContactDetailsUi

class ContactContentTypeLambda(
    private val list: List<ContactDetailsUi>
) {
    // All items share the same (null) content type.
    fun contentTypeAt(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list, rather than returning
        // null.
        list[index]
        return null
    }
}
