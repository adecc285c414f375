package au.com.dorrafen.leapdoc.model

/**
 * One place offered while searching for an address: the full text, and its primary and secondary
 * parts.
 */
class LocationSuggestion(
    val fullText: String,
    val primaryText: String,
    val secondaryText: String
)
