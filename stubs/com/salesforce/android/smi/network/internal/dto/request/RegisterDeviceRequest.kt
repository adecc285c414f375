// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.request

/** Registers this device's capabilities or its push token with the service. */
sealed class RegisterDeviceRequest {
    /** Registers what this device can show, with no push token. */
    class RegisterCapabilitiesRequest : RegisterDeviceRequest()

    data class RegisterPushNotificationsRequest(val deviceToken: String) : RegisterDeviceRequest()
}
