/*
 * Defines the three card filters a search can use, each with a label for display and the type
 * names it matches; ALL gives null instead of naming any types.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

import au.com.dorrafen.docservices.models.card.Card

enum class CardFilterOption {
    ALL,
    PEOPLE,
    ORGANISATION;

    val displayName: String
        get() {
            return when (this) {
                ALL -> "All"
                PEOPLE -> "People"
                ORGANISATION -> "Organisation"
            }
        }

    val queryList: Array<String>?
        get() {
            return when (this) {
                ALL -> null
                PEOPLE -> arrayOf("People")
                ORGANISATION -> Card.Type.getOrganisationTypes()
            }

        }
}
