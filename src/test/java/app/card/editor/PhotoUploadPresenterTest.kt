/*
 * Tests the photo upload presenter against a local doc backend on port 18095, with card and person
 * loaders built on the app's injected instance. The view stub writes "done" for each onComplete
 * and the text of each showMessage into outcomes, so the order of that list shows which upload
 * ended and how. The card upload gets a 200 reply and its request must be a multipart POST with
 * the file name, content type and bytes. The person upload gets a 403 reply and must end in a
 * message instead of "done".
 */
package app.card.editor

import accounting.CardDataSource
import accounting.PersonDataSource
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.data.matter.CardStore
import app.data.matter.PersonStore
import app.docs.view.CompletionCallback
import app.repository.CardLoader
import app.repository.PersonLoader
import app.support.AppInjection
import app.support.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing a card's or person's photo: the picked image is posted to the doc API (port 18095) as the card's or person's image; a refusal is shown. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Filled in call order by the view stub. The assertions read index 0 for the card upload and
     * index 1 for the person upload.
     */
    private val outcomes = mutableListOf<String>()

    private val view = object : CompletionCallback {
        override fun onComplete() { outcomes += "done" }
        // A null message is recorded as the text "null", so a refusal with no message still adds
        // an entry that differs from "done".
        override fun showMessage(message: String?) { outcomes += "$message" }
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
    fun thePhotoIsPostedAsTheCardsOrPersonsImage() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        // use closes the backend when the block ends, even if an assertion inside it fails.
        LocalBackend(18095).use { docs ->
            docs.reply("POST /api/v1/cards/c1/image", 200, "\"photo.jpg\"")
            // The person route is set to refuse with 403 and a JSON message body, to take the
            // failure path.
            docs.reply("POST /api/v1/persons/p1/image", 403, """{"message":"Not allowed"}""")
            val presenter = PhotoUploadPresenter().apply {
                cardRepository = CardLoader(CardDataSource(app), CardStore(context, app))
                personRepository = PersonLoader(PersonDataSource(app), PersonStore(context))
                attachView(view)
            }

            presenter.uploadCardPhoto("c1", "photo.jpg", "image/jpeg", "JPEG-BYTES".byteInputStream())
            // Waits for the first recorded outcome, which must be the card upload's completion.
            assertEquals("done", LocalBackend.await { outcomes.firstOrNull() })
            // single() fails unless exactly one request has reached the backend at this point, so
            // the card upload must send one request only.
            val posted = docs.requests.single()
            // The request text must start with method, path and a space, and must carry the file
            // name, the content type and the bytes read from the given stream.
            assertTrue(posted, posted.startsWith("POST /api/v1/cards/c1/image ") && posted.contains("filename=\"photo.jpg\"")
                && posted.contains("Content-Type: image/jpeg") && posted.contains("JPEG-BYTES"))

            presenter.uploadPersonPhoto("p1", "me.png", "image/png", "PNG-BYTES".byteInputStream())
            LocalBackend.await { outcomes.getOrNull(1) }
            assertTrue(docs.requests[1], docs.requests[1].startsWith("POST /api/v1/persons/p1/image ") && docs.requests[1].contains("PNG-BYTES"))
            // Exactly two entries: the refused person upload adds one outcome and no more.
            assertEquals(2, outcomes.size)
            // The second entry is not "done", so the 403 ended in showMessage.
            assertTrue(outcomes[1] != "done")
        }
    }
}
