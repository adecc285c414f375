/*
 * Enum of two scroll directions, each carrying the string that getValue returns.
 */
package direction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class ScrollDirection(private val value: String) {
    Ascending("FromStart"),
    Descending("FromEnd");

    fun getValue() = value
}
