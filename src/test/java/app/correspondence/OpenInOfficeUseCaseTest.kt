/*
 * Checks the use case that sends an edit message for a document before it is opened in Office,
 * against a local WOPI backend on port 18097. The first reply is 200, and the request body must
 * name the document, the matter and the edit action. The reply is then set to 500, and the result
 * must be a failure whose message is "Server error.".
 */
package app.correspondence

import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a document in Office first sends the WOPI server (port 18097) an edit message. */
@RunWith(RobolectricTestRunner::class)
class OpenInOfficeUseCaseTest {
    /**
     * Runs the suspending call in an Unconfined scope, so it starts on the calling thread, then
     * waits until the result is set.
     */
    private fun edit(useCase: OpenInOfficeUseCase): Result<Unit> {
        var result: Result<Unit>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = useCase.requestEditDocument("d1", "m1") }
        // The !! turns a result that never arrived into an exception.
        return LocalBackend.await { result }!!
    }

    @Test
    fun theEditMessageNamesTheDocumentAndMatterAndAServerErrorIsAFailure() {
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        LocalBackend(18097).use { server ->
            server.reply("PUT /api/v1/wopi/messages", 200, "queued")
            val useCase = OpenInOfficeUseCase()

            assertTrue(edit(useCase).isSuccess)
            val request = server.requests.single()
            assertTrue(request, request.startsWith("PUT /api/v1/wopi/messages "))
            assertTrue(request, request.contains("\"documentId\":\"d1\"") && request.contains("\"matterId\":\"m1\"") && request.contains("\"action\":\"edit\""))

            // Setting the same route again replaces the earlier 200 reply for the second call.
            server.reply("PUT /api/v1/wopi/messages", 500, "")
            assertEquals("Server error.", edit(useCase).exceptionOrNull()?.message)
        }
    }
}
