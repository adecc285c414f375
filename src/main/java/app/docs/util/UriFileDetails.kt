package app.docs.util

/**
 * Data class representing the details of a file retrieved from a content URI.
 * Contains metadata such as file name, extension, MIME type, size (raw and human-readable).
 */
data class UriFileDetails(
    val name: String? = null,
    val ext:String? = null,
    val mimeType: String? = null,
    val fileSize: Long = 0L,
    val fileSizeDisplay: String? = null
)
