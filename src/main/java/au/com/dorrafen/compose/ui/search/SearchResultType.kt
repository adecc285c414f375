package au.com.dorrafen.compose.ui.search

/**
 * An enum representing the different types of search results.
 */
internal enum class SearchResultType(index: Int) {
    /**
     * The search result is a matter.
     */
    MATTER(0),

    /**
     * The search result is a card.
     */
    CARD(1)
}
