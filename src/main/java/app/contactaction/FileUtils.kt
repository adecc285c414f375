package app.contactaction

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * File names and picked files: the characters a document or folder name may not hold, and the
 * local path, name and MIME type of a file or content Uri.
 */
object FileUtils {
    private val invalidChars = charArrayOf('\\', '/', ':', '*', '?', '"', '<', '>', '|')

    @JvmStatic
    fun hasInvalidChars(name: String?): Boolean = name != null && name.indexOfAny(invalidChars) >= 0

    /**
     * A file Uri gives its own path. A content Uri gives the file it stands for, or, when the
     * provider does not expose one, a copy of its content in the cache folder.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(index)
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            // Providers that reject the DATA column are read through their stream below.
        }
        val name = File(displayName(context, uri) ?: uri.lastPathSegment ?: "attachment").name
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment"
        val copy = File(context.cacheDir, name)
        return try {
            resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getFileName(path: String): String = path.substringAfterLast('/')

    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)?.let { return it }
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
