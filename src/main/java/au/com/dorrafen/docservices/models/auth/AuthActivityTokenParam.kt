/*
 * Holds login credentials plus client and device ids.
 */
package au.com.dorrafen.docservices.models.auth

data class AuthActivityTokenParam(val username: String,
                                  val password: String,
                             val client_id: String,
                             val client_secret: String,
                             val device_id: String) {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore this and
     * scope.
     */
    private val grant_type: String = "password_2FA"
    private val scope: String = "AUTH:activity:*"
}
