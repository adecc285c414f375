/*
 * Mutable holder with nullable id and appName strings and an isSuper flag that starts false.
 */
package au.com.dorrafen.docservices.models.layoutrenderer

class InitDataLayout {
    var id: String? = null
    var appName: String? = null
    var isSuper: Boolean = false
}
