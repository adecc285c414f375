package app.util

import java.net.URI

fun String?.toUri(): URI? {
    if (this == null) return null
    return try {
        URI(this.takeIf { Regex("^.+://.*$").matches(it) } ?: "http://$this")
    } catch (e: Exception) {
        null
    }
}
