/*
 * Wraps one mutable, nullable list of nullable strings.
 */
package au.com.dorrafen.leapdoc.model

class StringListHolder() {
    var items: List<String?>? = null
}
