package app.docs.util

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Only IndexOutOfBoundsException becomes null. Any other exception from the lookup
 * propagates.
 */
fun <T> SnapshotStateList<T>.getOrNull(index: Int): T? {
    return try {
        this[index]
    } catch(_: IndexOutOfBoundsException) {
        null
    }
}
