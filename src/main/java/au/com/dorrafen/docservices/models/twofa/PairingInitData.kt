/*
 * Plain holder of seven nullable strings, among them tokens and a password; @Parcel lets Parceler
 * put it in an Android Parcel.
 */
package au.com.dorrafen.docservices.models.twofa

import org.parceler.Parcel

@Parcel
class PairingInitData {
    var access_token: String? = null
    var refresh_token: String? = null
    var password: String? = null
    var mfanonce: String? = null
    var secret: String? = null
    var token_type: String? = null
    var username: String? = null
}
