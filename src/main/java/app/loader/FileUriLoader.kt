/*
 * Turns file-scheme URIs and scheme-less absolute paths into File objects, returning null for
 * asset URIs, other schemes and relative paths.
 */
package app.loader

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.firstPathSegment
import coil.util.isAssetUri
import java.io.File

/**
 * Detects local file:// and absolute file paths and converts them to [java.io.File] instances.
 */
internal class FileUriLoader : ModelLoader<Uri, File> {

    override fun load(data: Uri, options: Options): File? {
        if (!data.isLocalFileUri()) return null
        return when {
            data.scheme == ContentResolver.SCHEME_FILE -> data.path?.let { File(it) }
            else -> File(data.toString())
        }
    }

    private fun Uri.isLocalFileUri(): Boolean {
        if (isAssetUri(this)) return false
        val scheme = scheme
        // A null scheme is allowed here because a bare path parses without one.
        if (scheme != null && scheme != ContentResolver.SCHEME_FILE) return false
        val path = path.orEmpty()
        val isAbsolutePath = path.startsWith('/')
        return isAbsolutePath && firstPathSegment != null
    }
}
