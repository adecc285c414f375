/*
 * Runs the new-document wizard end to end with frames paused, against a doc backend that lists
 * containers and a WOPI backend that accepts the create message. The test sets the session's
 * userId by reflection and opens the wizard through IntentNavigator for matter m1 and folder f3.
 * It then picks a template, presses Next and Create, and waits for the activity to finish. Finally
 * it checks the single PUT body, the result intent's document id and the launch address, which
 * embeds the WOPI file URL, the user id and the file name.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.push.UserManager
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.matter.correspondence.document.NewDocumentActivity
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating a new Office document in a matter: the wizard lists the Word templates from the
 * doc server (port 18095), Next opens once one is chosen, and Create sends it to the WOPI server
 * (port 18097) and hands back Word's launch address.
 */
@RunWith(RobolectricTestRunner::class)
class NewDocumentViewModelTest {

    @Test
    fun theChosenWordTemplateIsCreatedInTheMatterFolderAndOpenedInWord() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val session = UserManager.getSessionData()
        // The signed-in session's userId is written through reflection and reset to empty before
        // the test leaves.
        val userId = OauthAuthenticationData::class.java.getDeclaredField("userId").apply { isAccessible = true }
        ComposeClicks.framesPaused { LocalBackend.signInUser(host).use { LocalBackend(18095).use { docs -> LocalBackend(18097).use { wopi ->
            userId.set(session.oauthData, "u1")
            // Only docx entries should be offered; Budget is an xlsx and must be absent.
            docs.reply("GET /api/v1/containers", 200, """[{"id":"x1","name":"Budget","ext":"xlsx"},
                {"id":"p7","name":"Letter","ext":"docx","isCustomized":true},{"id":"p8","name":"Memo","ext":"docx","isCustomized":true}]""")
            wopi.reply("PUT /api/v1/wopi/messages", 200, "queued")
            IntentNavigator.openNewDocument(host, Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java), "f3")
            // The wizard is built from the very intent IntentNavigator started for a result, so
            // the matter and folder extras arrive as in the app.
            val wizard = Robolectric.buildActivity(NewDocumentActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
            val root = wizard.window.decorView

            val offered = ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { "Memo" in it } }!!
            assertTrue("Letter" in offered)
            assertFalse("Budget" in offered)
            ComposeClicks.click(root, "Letter")
            ComposeClicks.click(root, host.getString(R.string.wizard_default_next))
            ComposeClicks.click(root, host.getString(R.string.create))
            // Polls frames until Create has made the wizard finish.
            ComposeClicks.awaitFrames { if (wizard.isFinishing) true else null }

            val request = wopi.requests.single()
            assertTrue(request, request.startsWith("PUT /api/v1/wopi/messages "))
            for (part in listOf("\"action\":\"new\"", "\"matterId\":\"m1\"", "\"precedentId\":\"p7\"", "\"folderId\":\"f3\"", "\"ext\":\"docx\"")) {
                assertTrue(request, request.contains(part))
            }
            assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)
            // The returned document id must match the id sent in the message, so it is chosen
            // before the PUT is made.
            val documentId = shadowOf(wizard).resultIntent.getStringExtra("wopi_doc_id")
            assertTrue(request, request.contains("\"id\":\"$documentId\""))
            // The address joins the WOPI files URL for that id, the user id set above, and the
            // template name with its extension.
            assertEquals("ms-word:ofe|u|http://127.0.0.1:18097/api/v1/wopi/files/$documentId|d|TP_LEAP|e|u1|n|Letter.docx|a|App|p|leapmobile-ms",
                shadowOf(wizard).resultIntent.getStringExtra("wopi_launch_uri"))
            userId.set(session.oauthData, "")
        } } } }
    }
}
