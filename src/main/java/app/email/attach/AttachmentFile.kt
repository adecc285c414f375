/*
 * Describes an email attachment by id, name, optional local URI and size, and works out its
 * extension and local file.
 */
package app.email.attach

import android.net.Uri
import java.io.File

class AttachmentFile(var id: String,
                     var filename: String,
                     val localFileUrl: Uri?) {
    var length: Long? = null

    fun getExtension(): String? {
        // Splits at the first dot, so report.v2.pdf yields v2.pdf.
        val dotIndex = filename.indexOf(".")
        if (dotIndex > -1) {
            return filename.substring(dotIndex + 1)
        }

        return null
    }

    fun getLocalFile(): File {
        val filePath = localFileUrl?.path

        return File(filePath)
    }

}
