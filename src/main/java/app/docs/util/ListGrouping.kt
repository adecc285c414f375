/*
 * Sorts indexable items by index key, converts each one along with its position in the sorted
 * list, and splits the results into runs that share an indexKey. The Date and String versions
 * follow the same steps.
 */
package app.docs.util

import au.com.dorrafen.services.models.IndexableItem
import java.util.Date

fun <T: IndexableItem<*, Date, *>, U: IndexKeyProvider> groupByIndexDate(
    list: List<T>,
    convert: (T, Int) -> U
): List<List<U>>? {
    // Empty input returns null rather than an empty list.
    if(list.isEmpty()) return null

    // Sorting puts equal keys next to each other, so comparing with the first element of the last
    // group is enough. For example, keys B, A, B become A, B, B, which converts at indices 0, 1, 2
    // and groups as [A], [B, B].
    val sortedList = list.sortedBy { it.getIndexKey() }

    val grouped = mutableListOf<MutableList<U>>()
    sortedList.forEachIndexed { index, card ->
        val indexableCard = convert(card, index)
        val lastGroup = grouped.lastOrNull()
        // The comparison uses the converted indexKey, not the source item's key.
        if (
            lastGroup != null &&
            lastGroup[0].indexKey == indexableCard.indexKey
        ) {
            lastGroup.add(indexableCard)
        } else {
            grouped.add(mutableListOf(indexableCard))
        }
    }

    return grouped
}

fun <T: IndexableItem<*, String, *>, U: IndexKeyProvider> groupByIndexString(
    list: List<T>,
    convert: (T, Int) -> U
): List<List<U>>? {
    if(list.isEmpty()) return null

    val sortedList = list.sortedBy { it.getIndexKey() }

    val grouped = mutableListOf<MutableList<U>>()
    sortedList.forEachIndexed { index, item ->
        val indexableItem = convert(item, index)
        val lastGroup = grouped.lastOrNull()
        if (
            lastGroup != null &&
            lastGroup[0].indexKey == indexableItem.indexKey
        ) {
            lastGroup.add(indexableItem)
        } else {
            grouped.add(mutableListOf(indexableItem))
        }
    }

    return grouped
}
