package app.docs.util

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry

/**
 * Constructs a [CardListEntry] carrying this [Card]'s id and short name.
 */
fun Card.cardListEntry(): CardListEntry {
    return CardListEntry().apply {
        cardId = id
        // The qualified receiver is needed because a plain shortName inside apply would mean the
        // entry's own property.
        shortName = this@cardListEntry.shortName
    }
}
