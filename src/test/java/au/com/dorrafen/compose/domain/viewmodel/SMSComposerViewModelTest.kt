package au.com.dorrafen.compose.domain.viewmodel

import androidx.test.core.app.ApplicationProvider
import app.docs.repository.DocumentFetcher
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Composing an SMS from a matter (job E4): the recipients are gathered without repeats, and once the
 * SMS app has sent it the text is saved to the matter's correspondence on the doc server (port 18095).
 */
@RunWith(RobolectricTestRunner::class)
class SMSComposerViewModelTest {

    @Test
    fun theSentSmsIsSavedToTheMatterWithAllItsRecipients() {
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            docs.reply("POST /api/v1/documents", 200, """{"recordId":"r1","addedToFolder":true}""")
            val viewModel = SMSComposerViewModel(DocumentFetcher(DocumentRepository(app.oauthData, app)))
            viewModel.load(Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java), null, null, "0412 345 678", "Ann Lee")
            assertFalse(viewModel.canSend())

            viewModel.onMessageChange("Running late")
            viewModel.onPhoneNumberEdit("0413 000 111")
            viewModel.onPhoneNumberEdit("0413 000 111\n")
            viewModel.onPhoneNumberEdit("0413 000 111")
            viewModel.onPhoneNumberConfirm() // the same number again is not added twice
            assertEquals(2, viewModel.smsComposerUiState.recipientList.size)
            assertTrue(viewModel.canSend())

            viewModel.onSmsSent()
            assertEquals("0412345678, 0413000111", viewModel.smsComposerUiState.formattedRecipientString)
            val request = LocalBackend.await { docs.requests.firstOrNull() }!!
            assertTrue(request, request.startsWith("POST /api/v1/documents "))
            assertTrue(request, request.contains("SMS to 0412345678, 0413000111.txt"))
            assertTrue(request, request.contains("Running late"))
        }
    }
}
