package au.com.dorrafen.compose.domain.viewmodel.card.details

/**
 * Adds the item only when the list does not already hold an equal one.
 */
fun <T> MutableList<T>.addUnique(item: T) {
    if (!contains(item)) add(item)
}
