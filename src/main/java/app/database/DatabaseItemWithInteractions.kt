/*
 * Holds one carousel item's title, optional subtitle and image id; itemId is 0 when omitted.
 */
package app.database

data class DatabaseItemWithInteractions (
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    val itemId: Long = 0
)
