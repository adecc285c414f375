/*
 * Builds the device registration request from a stored notification token.
 */
package app.auth.convert

import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import database.DatabaseNotificationToken as NotificationToken

internal fun NotificationToken.toRegisterDeviceRequest(): RegisterDeviceRequest {
    // A non-empty token registers for push notifications; an empty one registers capabilities
    // only.
    return if (deviceToken.isNotEmpty()) {
        RegisterDeviceRequest.RegisterPushNotificationsRequest(deviceToken)
    } else {
        RegisterDeviceRequest.RegisterCapabilitiesRequest()
    }
}
