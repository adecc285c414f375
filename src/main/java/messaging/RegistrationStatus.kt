/*
 * Two registration states with int codes; empty companion permits extensions.
 */
package messaging

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RegistrationStatus(private val value: Int) {
    Unregistered(0),
    Registered(1);

    companion object
}
