/*
 * Holds a web view's URL and a separate formatted URL, both nullable, with query and path
 * parameters kept in separate maps.
 */
package app.database

import java.net.URL

data class DatabaseWebView(
    val id: String,
    val title: String,
    val url: URL?,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: URL?
)
