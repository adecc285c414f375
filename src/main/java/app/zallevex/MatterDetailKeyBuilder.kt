/*
 * Prefixes key to form a value key; a null key gives the bare prefix.
 */
package app.zallevex

object MatterDetailKeyBuilder {

    fun buildValueKey(key: String?): String {
        return key?.let { "matter_details_item_value_$it" } ?: "matter_details_item_value_"
    }
}
