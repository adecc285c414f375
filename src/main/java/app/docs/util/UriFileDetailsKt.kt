package app.docs.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * Extracts file details from a content URI using the given context's content resolver.
 *
 * It attempts to retrieve display name, file extension, MIME type, size in bytes,
 * and a human-readable file size from the file URI.
 *
 * @param context The Android [Context] used to access the content resolver.
 * @return A [UriFileDetails] object containing resolved metadata.
 *          If any attribute is missing, default values (null or 0L) will be used.
 */

fun Uri.getFileDetails(context: Context): UriFileDetails {
    // The MIME type is resolved apart from the query, so it is still set when the query returns no
    // cursor.
    val mimeType = resolveMimeType(context)
    var name: String? = null
    var size = 0L
    // A null cursor leaves the name null and the size 0.
    context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

        // Only the first row is read. An empty cursor keeps the defaults, and so does a missing
        // column.
        if (cursor.moveToFirst()) {
            if (nameIndex != -1) {
                name = cursor.getString(nameIndex)
            }
            if (sizeIndex != -1) {
                size = cursor.getLong(sizeIndex)
            }
        }
    }

    // A size of zero or less is shown as "0B", with no space and no decimal.
    val displaySize = if (size <= 0L) {
        "0B"
    } else {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // This picks the power of 1024 just below the size. For 1,536,000 bytes the value is 6.19
        // / 3.01, which truncates to 2, so the size shows as "1.5 MB". The separator follows the
        // default locale.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

        String.format(
            Locale.getDefault(),
            "%.1f %s",
            size / 1024.0.pow(digitGroups.toDouble()
            ),
            units[digitGroups]
        )
    }

    // A name without a dot gives an empty extension. A null name gives a null extension.
    val extension = name?.substringAfterLast('.', "")

    return UriFileDetails(
        name = name,
        ext = extension,
        mimeType = mimeType,
        fileSize = size,
        fileSizeDisplay = displaySize
    )
}

/**
 * Resolves the MIME type of a URI.
 *
 * - For `content://` URIs, it queries the content provider.
 * - For other schemes (e.g., `file://`), it guesses based on the file extension.
 *
 * @param context The Android [Context] used to access the content resolver.
 * @return The MIME type as a [String], or null if it cannot be determined.
 */
fun Uri.resolveMimeType(context: Context): String? {
    return if (scheme == android.content.ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.getType(this)
    } else {
        // The extension is taken from the URI string and lowercased before lookup, because the
        // MIME map keys are lowercase.
        val extension = MimeTypeMap.getFileExtensionFromUrl(toString())
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
    }
}
