package app.docs.util

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry

/**
 * Builds an entry from an id alone, for when no Card object is available.
 */
object CardListEntryFactory {
    /**
     * @param cardId Set this to the card ID for consistency.
     * @param shortName Optionally provide a short name to display while the card itself is loading.
     * @param cardType If known, set this for consistency.
     */
    fun create(cardId: String, shortName: String? = null, cardType: Card.Type? = null): CardListEntry {
        return CardListEntry().apply {
            this.cardId = cardId
            this.shortName = shortName
            // The type is stored as the enum constant's name, or null when it is not given.
            this.type = cardType?.name
        }
    }
}
