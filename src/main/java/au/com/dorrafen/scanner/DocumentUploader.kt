package au.com.dorrafen.scanner

import app.activity.ScannedPdf
import app.calls.AutoTimeManager
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.docservices.models.matter.MatterEntry

/**
 * Records the time spent scanning: a session starts when the camera opens, and each scanned
 * document saved to a matter is logged as an AutoTime activity spanning the time since then.
 */
object DocumentUploader {

    private var sessionStart = System.currentTimeMillis()

    @JvmStatic
    fun restartSession() {
        sessionStart = System.currentTimeMillis()
    }

    @JvmStatic
    fun saveDocument(matterEntry: MatterEntry, filename: String, documentResponse: DocumentResponse) {
        val seconds = (System.currentTimeMillis() - sessionStart) / 1000
        AutoTimeManager.saveStaticEventSync(
            ScannedPdf(matterEntry.matterId, documentResponse.recordId, filename, documentResponse.ext)
                .setTimeSpan(seconds)
        )
    }
}
