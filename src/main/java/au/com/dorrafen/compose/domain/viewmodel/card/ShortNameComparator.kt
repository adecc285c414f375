/*
 * Orders CardListEntry objects by shortName with nulls first; any other argument type throws
 * ClassCastException.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import au.com.dorrafen.docservices.models.card.CardListEntry

import java.util.Comparator

internal class ShortNameComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as CardListEntry).shortName, (o2 as CardListEntry).shortName)
    }
}
