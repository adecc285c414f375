package app.docs.util

import au.com.dorrafen.docservices.models.matter.MatterType

/**
 * Returns true if this matter type matches the given query string for the given state.
 *
 * Matches against both the type name and the resolved display name for the state, both
 * case-insensitive. A blank query matches nothing.
 *
 * @param query the search string to match against.
 * @param state the state used to resolve the display name.
 * @return true if the query matches the type name or its state-specific display name.
 */
fun MatterType.matchesQuery(query: String, state: String?): Boolean {
    // Every string contains the empty string, so without this guard a blank query would match
    // every type.
    if (query.isBlank()) return false
    // A null display name counts as no match.
    return name.contains(query, ignoreCase = true) ||
        getDisplayName(state)?.contains(query, ignoreCase = true) ?: false
}
