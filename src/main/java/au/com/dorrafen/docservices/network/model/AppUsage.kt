/*
 * Holds one usage record per firm, device and user, and only deviceDescription may be null.
 */
package au.com.dorrafen.docservices.network.model

data class AppUsage(
        var firmId: String,
        var deviceId: String,
        var userId: String,
        var deviceType: Int,
        var usageTime: Long,
        var env: String ,
        var createdDate: String,
        var deviceDescription: String?)
