package au.com.dorrafen.docservices.models

import com.google.gson.annotations.SerializedName

/**
 * Whether the staff member is barred from the mobile app.
 */
class RestrictMobileWeb {
    @SerializedName("RestrictMobile")
    var restrictMobile: Boolean = false
}
