/*
 * Creates an empty file in the app cache for a new audio recording and remembers its path and
 * creation date.
 */
package au.com.dorrafen.leapdoc.model

import android.content.Context

import au.com.dorrafen.services.util.DateUtil

import java.io.File
import java.io.IOException
import java.util.Date

class AudioRecording {
    var extension = "mp3"
        private set
    var mimeType = "audio/mp3"
        private set

    /**
     * The name is fixed on first use, so every file from one instance shares this prefix.
     * createTempFile adds random digits and, with a null suffix, ".tmp".
     */
    private val fileNameLazy = lazy { "leap_record_${System.currentTimeMillis()}.$extension" }
    private val fileNamePrefix: String
        get() {
            return fileNameLazy.value
        }

    var dateString: String? = null
        private set
    var recordedAt: Date? = null
        private set
    var filePath: String? = null
        private set

    @Throws(IOException::class)
    fun createRecordingFile(context: Context?): String? {
        val baseDir = context?.cacheDir?.absolutePath
        // A null context or cache directory gives null instead of a path.
        if (baseDir == null) {
            return null
        }

        val recordingDir = File(baseDir, "recordings")
        if (recordingDir.exists().not()) {
            recordingDir.mkdirs()
        }

        val audioRecording = File.createTempFile(fileNamePrefix, null, recordingDir)
        filePath = audioRecording.absolutePath

        val date = Date()
        dateString = DateUtil.getDateString(date, "yyyy-MM-dd")
        recordedAt = date

        return filePath
    }
}
