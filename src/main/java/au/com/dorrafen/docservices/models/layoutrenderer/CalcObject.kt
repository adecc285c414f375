/*
 * Mutable holder for three nullable strings: objectId, className and sessionId.
 */
package au.com.dorrafen.docservices.models.layoutrenderer

class CalcObject {
    var objectId: String? = null
    var className: String? = null
    var sessionId: String? = null
}
