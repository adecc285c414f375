package app.imagecache

import java.io.File
import coil.request.Options

class FileCacheKeyer(
    private val addLastModifiedToFileCacheKey: Boolean
) : CacheKeyer<File> {
    override fun key(data: File, options: Options): String {
        // Without the flag, an edited file at the same path keeps its old key.
        return if (addLastModifiedToFileCacheKey) {
            // The key changes whenever the file's modification time changes
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
