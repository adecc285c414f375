/*
 * Holds one attachment's identity, name, MIME type and nullable URL, linked to its owning entry.
 */
package app.database

data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val parentEntryId: String
)
