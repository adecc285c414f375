/*
 * A test that decides whether one item of any type passes.
 */
package app.docs.filter

interface DocumentItemFilter {
    fun accepts(item: Any): Boolean
}
