package au.com.dorrafen.compose.domain.viewmodel

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.docs.repository.DocumentFetcher
import app.navigation.IntentNavigator
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.SMSComposerActivity
import au.com.dorrafen.leapdoc.view.activity.matter.SMSRecipientPickerActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/**
 * Composing an SMS from a matter: the recipients are gathered without repeats, and once the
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
            // (an app started after another test's sign-in may ask the doc API for its lists first)
            val request = LocalBackend.await { docs.requests.firstOrNull { it.startsWith("POST /api/v1/documents ") } }!!
            assertTrue(request, request.contains("SMS to 0412345678, 0413000111.txt"))
            assertTrue(request, request.contains("Running late"))
        }
    }

    /**
     * Through the screens, against the back-end stand-in: on the SMS screen of matter 2025-0001, "+" opens the
     * recipient picker, which lists the matter's people with their numbers; the number tapped becomes the recipient, and
     * Send hands the text to the SMS app (smsto:) and saves it to the matter.
     */
    @Test
    fun aNumberPickedWithPlusIsSent() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
            LocalBackend.signInUser(app).use { MainThreadAnswers.install().use {
                val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                IntentNavigator.openSmsComposer(host, Gson().fromJson(standIn.find("matters", "matterId", "matter-1"), MatterEntry::class.java), null, null, null, null)
                val composer = ComposeClicks.framesPaused { Robolectric.buildActivity(SMSComposerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get() }
                val screen = composer.window.decorView
                ComposeClicks.clickTagged(screen, "SMS_add_button")
                val pick = shadowOf(composer).nextStartedActivityForResult
                val picker = ComposeClicks.framesPaused { Robolectric.buildActivity(SMSRecipientPickerActivity::class.java, pick.intent).setup().get() }
                ComposeClicks.awaitFrames { "0411 111 111".takeIf { it in ComposeClicks.texts(picker.window.decorView) } }
                ComposeClicks.click(picker.window.decorView, "0411 111 111")
                assertTrue(picker.isFinishing)
                shadowOf(composer).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

                ComposeClicks.type(screen, "SMS_body", "Running late")
                ComposeClicks.click(screen, "Send")
                val sms = shadowOf(composer).nextStartedActivity
                assertEquals(Intent.ACTION_SENDTO, sms.action)
                assertEquals("smsto:0411111111", sms.dataString)
                val saved = LocalBackend.await { standIn.rows("documents").firstOrNull { it.text("matterId") == "matter-1" && it.text("docName")?.startsWith("SMS to") == true } }!!
                assertEquals("SMS to 0411111111", saved.text("docName"))
            } }
        }
    }
}
