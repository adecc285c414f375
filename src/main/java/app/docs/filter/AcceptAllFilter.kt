/*
 * Filter that accepts every item, whatever its type or content.
 */
package app.docs.filter

class AcceptAllFilter : DocumentItemFilter {
    override fun accepts(item: Any): Boolean {
        return true
    }
}
