/*
 * Mutable holder for a nullable url string and nullable integer height and width.
 */
package au.com.dorrafen.docservices.models.layoutrenderer

class IFrame {
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
}
