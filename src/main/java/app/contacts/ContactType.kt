package app.contacts

import app.push.UserManager
import au.com.dorrafen.services.util.EnvironmentManager

/**
 * Contact types
 *
 * @see [toString]
 */
enum class ContactType {
    PHONE, MOBILE_CALL, MOBILE_SMS, FAX, EMAIL,
    WEB_URL, STREET_ADDRESS;

    /**
     * Returns the display label for this contact type; the mobile label depends on the country.
     *
     * @return The label string for this contact type
     */
    override fun toString(): String {
        // The country is read from the current session on every call, so the same value can render
        // differently. US and CA label MOBILE_CALL "Cell"; every other country labels it "Mobile".
        // ContactItem.toString goes through here as well.
        return when (UserManager.getSessionData().country) {
            EnvironmentManager.Country.US, EnvironmentManager.Country.CA -> {
                when (this) {
                    PHONE -> "Phone"
                    MOBILE_CALL -> "Cell"
                    MOBILE_SMS -> "SMS"
                    FAX -> "Fax"
                    EMAIL -> "Email"
                    WEB_URL -> "Web"
                    STREET_ADDRESS -> "Address"
                }
            }
            else -> {
                when (this) {
                    PHONE -> "Phone"
                    MOBILE_CALL -> "Mobile"
                    MOBILE_SMS -> "SMS"
                    FAX -> "Fax"
                    EMAIL -> "Email"
                    WEB_URL -> "Web"
                    STREET_ADDRESS -> "Address"
                }
            }
        }
    }
}
