/*
 * Holds one card row for display and builds a summary of its type and people count.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import au.com.dorrafen.docservices.models.card.Card

data class CardEntryUI(val id: String, val shortName: String?, val description: String?, val type: Card.Type, val peopleCount: Int, val isLastItem: Boolean, val iconUrl: String?) {
    fun getTypeAndPeopleCount(): String {
        // Types other than People always say staff. A count of 1 gives person, more than 1 gives
        // people, and a count of zero or less omits the count.
        val peopleType = if (type == Card.Type.People) if (peopleCount > 1) "people" else "person" else "staff"
        return if (peopleCount > 0) {
            "$type card with $peopleCount $peopleType"
        } else "$type card"
    }
}
