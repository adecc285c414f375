/*
 * Adds a user id, a device id and a request body of any type to the shared request parameters.
 */
package au.com.dorrafen.docservices.models.common

class TwoFaParams(
    dataType: DataType,
    forceUpdate: Boolean
): DataParams(dataType, forceUpdate) {
    var userId: String? = null
    var deviceId: String? = null
    var requestBody: Any? = null
}
