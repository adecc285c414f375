/*
 * Copies a string-keyed map into a TreeMap ordered ignoring case.
 */
package util2

import java.util.TreeMap

fun <T> Map<String, T>.toSortedMap(): TreeMap<String, T> {
    return TreeMap<String, T>(String.CASE_INSENSITIVE_ORDER).also {
        // Case-only duplicates merge: "A"->1 then "a"->2 leaves "A"->2.
        it.putAll(this)
    }
}
