/*
 * Orders card documents newest first by comparing created values in reverse; compareValues places
 * null values last.
 */
package app.card.documents

import au.com.dorrafen.docservices.models.card.CardDocument

class CreatedDateComparator : Comparator<CardDocument> {
    override fun compare(o1: CardDocument, o2: CardDocument): Int {
        val date1 =o1.created
        val date2 =o2.created
        return compareValues(date2, date1)
    }

}
