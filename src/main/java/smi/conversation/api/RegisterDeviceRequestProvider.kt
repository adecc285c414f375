package smi.conversation.api

import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

/**
 * Creates [RegisterDeviceRequest]s used to register the device.
 */
internal interface RegisterDeviceRequestProvider {
    /**
     * @return RegisterDeviceRequest with the device capabilities and push notifications info
     */
    suspend fun createDeviceRequest(): RegisterDeviceRequest

    /**
     * @return RegisterDeviceRequest with the device capabilities
     */
    suspend fun createCapabilitiesRequest(): RegisterDeviceRequest

    /**
     * @return RegisterDeviceRequest with the push notifications info
     */
    suspend fun createPushNotificationsRequest(): RegisterDeviceRequest
}
