/*
 * Holds a rich link's page URL, its asset URL with MIME type, and display text; only description
 * may be null.
 */
package app.database

data class DatabaseRichLink(
    val imageId: String,
    val title: String,
    val url: String,
    val assetUrl: String,
    val mimeType: String,
    val description: String?,
    val name: String,
    val parentEntryId: String
)
