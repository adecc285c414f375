/*
 * Gson model for a staff security response with a security list and a restriction.
 */
package au.com.dorrafen.docservices.models

import com.google.gson.annotations.SerializedName

class StaffSecurityList {

    /**
     * Gson fills these from the capitalised JSON keys and leaves them null if absent.
     */
    @SerializedName("StaffSecurities")
    var staffSecurities: List<StaffSecurity>? = null

    @SerializedName("Restrict")
    var restrictMobileWeb: RestrictMobileWeb? = null
}
