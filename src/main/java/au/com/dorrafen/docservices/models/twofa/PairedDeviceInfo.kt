/*
 * Plain data holder for one paired device; @Parcel lets Parceler pair it with
 * PairedDeviceInfo$$Parcelable to write it into an Android Parcel.
 */
package au.com.dorrafen.docservices.models.twofa

import org.parceler.Parcel

@Parcel
class PairedDeviceInfo {
    var trustExpiresOn: String? = null
    var trusted: Boolean? = false
    var description: String? = null
    var lastChallenge: String? = null
    var type: String? = null
    var userId: String? = null
    var deviceId: String? = null
    var paired: Boolean? = false
}
