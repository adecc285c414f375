/*
 * Reads a whole file into a byte array sized from the file's length, and logs any read error as a
 * warning instead of throwing it.
 */
package app.util

import java.io.File
import java.io.FileInputStream
import java.util.logging.Level
import java.util.logging.Logger

object FileUtils {
    private val CLASS_NAME = FileUtils::class.java.name
    private val log = Logger.getLogger(CLASS_NAME)

    fun readBytes(f: File?): ByteArray? {
        val bytes = if (f != null) ByteArray(f.length().toInt()) else null

        var fileIn: FileInputStream? = null
        try {
            fileIn = FileInputStream(f)
            fileIn.read(bytes)
        } catch (e: Exception) {
            log.log(Level.WARNING, "File could not be read: ${e.message}.")
        } finally {
            fileIn?.close()
        }

        // On a read failure the allocated array is still returned, so the result is null only when
        // the file is null.
        return bytes
    }
}
