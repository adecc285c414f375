/*
 * Mutable holder for two nullable strings, saveV2 and cancel, both null by default.
 */
package au.com.dorrafen.docservices.models.layoutrenderer

class Actions {
    var saveV2: String? = null
    var cancel: String? = null
}
