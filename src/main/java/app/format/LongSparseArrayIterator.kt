package app.format

import android.util.LongSparseArray

/**
 * Returns an iterator over the keys in this sparse array.
 */
fun <T> LongSparseArray<T>.keyIterator(): LongIterator = object : LongIterator() {
    // Position of the next key; it grows by one on each nextLong call.
    private var index = 0
    override fun nextLong(): Long = keyAt(index++)
    // Reads size() on every call, so the walk follows the array's current size.
    override fun hasNext(): Boolean = index < size()
}
