/*
 * Parses an optional string into a UUID, returning null when it is null or malformed.
 */
package app.net

import java.util.UUID

object UuidParser {

    fun parseUuid(uuidStr: String?) =
        uuidStr?.let {
            try {
                UUID.fromString(uuidStr)
            } catch(e: Exception) {
                null
            }
        }
}
