/*
 * Supplies the app-private attachment directory under filesDir and creates it on first request.
 * Callers get the File even if it already existed.
 */
package app.net

import android.content.Context
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

object AttachmentDirectories {
    private val TAG: String = AttachmentDirectories::class.java.name
    private val LOGGER = Logger.getLogger(TAG)

    fun getAttachmentDirectory(context: Context): File {
        val rootPath = getAttachmentRootPath(context)
        return ensureDirectory(rootPath)
    }

    fun ensureDirectory(path: String): File {
        val directory = File(path)
        if (!directory.exists()) {
            LOGGER.log(Level.INFO, "Creating attachment directory " + directory.absolutePath)
            // mkdir creates only this one level, so parent directories must already exist. Its
            // result is not checked before the File is returned.
            directory.mkdir()
        }
        return directory
    }

    fun getAttachmentRootPath(context: Context): String {
        // The result always ends with a separator, as in <filesDir>/smi/.
        return context.applicationContext.filesDir.toString() + "/smi/"
    }
}
