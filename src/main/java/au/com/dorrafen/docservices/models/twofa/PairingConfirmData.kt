/*
 * Holds the fields for confirming a device pairing; setDeviceType stores an enum as lowercase
 * text, so MOBILE becomes "mobile" in device_type.
 */
package au.com.dorrafen.docservices.models.twofa

import org.parceler.Parcel

@Parcel
class PairingConfirmData {

    var mfanonce: String? = null
    var code: String? = null
    var device_id: String? = null
    var device_description: String? = null
    var action: String? = null
    var device_type: String? = null

    fun setDeviceType(deviceType: DeviceType) {
        device_type = deviceType.toString().lowercase()
    }

    enum class DeviceType {
        MOBILE
    }
}
