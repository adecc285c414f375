/*
 * Mutable table layout; width and height start at 0, both flags false.
 */
package au.com.dorrafen.docservices.models.leapdesign

class TableLayout {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var mainTableID: String? = null
    var width = 0
    var height = 0
    var isResponsiveLayout = false
    var isSuperLayout = false
}
