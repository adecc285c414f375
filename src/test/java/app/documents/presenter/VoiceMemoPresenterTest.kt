/*
 * One test uploads a memo file twice through VoiceMemoPresenter against a local doc server: the
 * first upload succeeds and the second gets a 500 reply. Auth data and the staff and document
 * repositories are set as properties. The presenter is attached to a recording view and started
 * before any submit, and destroyed in finally. The view logs confirm, dismiss and each message
 * into outcomes, so the order of the view calls can be asserted.
 */
package app.documents.presenter

import accounting.StaffDataSource
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.data.matter.StaffStore
import app.push.UserManager
import app.repository.DocumentRepository
import app.repository.StaffLoader
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.contract.ConfirmView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

/**
 * Uploading a recorded voice memo to a matter: the audio file goes to the doc server
 * (port 18095) in the matter's folder and the screen closes; a failed upload says so and stays.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceMemoPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val outcomes = mutableListOf<String>()

    private val view = object : ConfirmView {
        override fun onConfirm() { outcomes += "confirm" }
        override fun onDismiss() { outcomes += "dismiss" }
        override fun showMessage(message: String) { outcomes += message }
        override fun showAlertDialog(title: String, message: String) {}
        override fun showShortToast(message: String) {}
        override fun showLongToast(message: String) {}
        override fun handleResult(name: String, bundle: Bundle) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun onNetworkRetry() {}
        override fun onSessionExpired() {}
        override fun getHostContext(): Context = context
    }

    @Test
    fun theRecordingIsUploadedToTheMatterFolderAndAFailureIsReported() {
        val session = UserManager.getSessionData()
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        // The recording is a small text file in the cache dir; its content is searched for in the
        // request below.
        val recording = File(context.cacheDir, "memo.m4a").apply { writeText("AUDIO-BYTES") }
        LocalBackend(18095).use { docs ->
            docs.reply("POST /api/v1/documents", 200, """{"recordId":"r1","ext":"m4a","addedToFolder":true}""")
            val presenter = VoiceMemoPresenter(session).apply {
                authData = app.oauthData
                staffRepository = StaffLoader(StaffDataSource(app), StaffStore(context))
                documentRepository = DocumentRepository(app.oauthData, app)
                attachView(view)
                start()
            }
            try {
                presenter.submitVoiceMemo("m1", recording.path, "Voice memo_1.m4a", "m4a", "audio/mp4", "f2", Date(), 12.5, 0L)
                LocalBackend.await { outcomes.firstOrNull() }
                // single() also asserts that exactly one request went out for the memo.
                val request = docs.requests.single()
                assertTrue(request, request.startsWith("POST /api/v1/documents "))
                // The request is checked only by substrings: the file name, the file's bytes and
                // the MIME type.
                assertTrue(request, request.contains("Voice memo_1.m4a") && request.contains("AUDIO-BYTES") && request.contains("audio/mp4"))
                // After a successful upload the view is only dismissed: no message is shown and
                // confirm is not called.
                assertEquals(listOf("dismiss"), outcomes)

                // Clearing outcomes and switching the reply to 500 reruns the same presenter for
                // the failure path.
                outcomes.clear()
                docs.reply("POST /api/v1/documents", 500, "")
                presenter.submitVoiceMemo("m1", recording.path, "Voice memo_2.m4a", "m4a", "audio/mp4", "f2", Date(), 3.0, 0L)
                // Waits for confirm rather than the first entry, because the failure message
                // arrives first and confirm last.
                LocalBackend.await { outcomes.takeIf { "confirm" in it } }
                assertEquals("Failed to upload the voice memo", outcomes.first())
                assertEquals("confirm", outcomes.last())
                assertTrue(outcomes.toString(), "dismiss" !in outcomes)
            } finally {
                // destroy runs even when an assertion fails, to pair with start above.
                presenter.destroy()
            }
        }
    }
}
