package au.com.dorrafen.docservices.models

import com.google.gson.annotations.SerializedName

/**
 * One security right granted to the staff member, named by its StaffSecurityCode number.
 */
class StaffSecurity {
    @SerializedName("SecurityId")
    var securityId: Int = 0
}
