package au.com.dorrafen.compose.ui.card.person

import app.ui.shared.TextStackedViewUiState

class BirthDeathContentTypeLambda(private val list: List<TextStackedViewUiState>) {
    // All items share the same (null) content type.
    fun contentTypeAt(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list, rather than returning
        // null.
        list[index]
        return null
    }
}
