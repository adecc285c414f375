/*
 * Adds a fee id and a matter id to the shared request parameters.
 */
package au.com.dorrafen.docservices.models.common

class MatterFeeParams(
    val dataType: DataType,
    val forceUpdate: Boolean
): DataParams(dataType, forceUpdate) {
    var feeId: String? = null
    var matterId: String? = null
}
