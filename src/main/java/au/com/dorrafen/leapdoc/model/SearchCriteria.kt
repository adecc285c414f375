/*
 * A mutable holder of nullable name, note, path and id string lists.
 */
package au.com.dorrafen.leapdoc.model

class SearchCriteria() {
    var names: List<String?>? = null
    var notes: List<String?>? = null
    var paths: List<String?>? = null
    var ids: List<String?>? = null
}
