/*
 * Pairs an id with a pin value, both held as plain strings.
 */
package au.com.dorrafen.docservices.network.model

class PinDocumentParam(
        var id: String,
        var pin: String)
