/*
 * Thin wrappers over map and mapIndexed that keep element order.
 */
package app.auth.convert

internal fun <I, O> List<I>.mapList(mapSingle: (I) -> O): List<O> = map(mapSingle)

internal fun <I, O> List<I>.mapListIndexed(mapSingle: (I, Int) -> O): List<O> =
    mapIndexed { index, i -> mapSingle(i, index) }
