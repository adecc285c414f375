/*
 * Drives LawConnectShareViewModel with a real use case and repository pointed at a local share
 * server. The signed-in OAuth data is given authParams by reflection, so the resulting page
 * address can carry jti, region and env; a session is built from that data. A share call answered
 * with a ticket must yield a web URL on the embedded share page carrying the ticket and the
 * matter, with loading finished. A later call answered with 500 must leave an error and a dialog.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.docs.repository.LcShareUseCase
import app.repository.LcShareRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sharing documents with a client via LawConnect: the share goes to the LawConnect
 * integration server (port 18089) and its ticket opens the embedded share page of the LawConnect site.
 */
@RunWith(RobolectricTestRunner::class)
class LawConnectShareViewModelTest {

    @Test
    fun theTicketOfTheSharedDocumentsOpensTheEmbeddedSharePageAndAFailureShowsAnError() {
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        val app = AppInjection.getInstance()
        val auth = app.oauthData
        // Writes the private authParams field by reflection; these are the values the URL's jti,
        // region and env parameters are checked against.
        OauthAuthenticationData::class.java.getDeclaredField("authParams").apply { isAccessible = true }
            .set(auth, JSONObject("""{"jti":"j1","region":"au","environment":"test"}"""))
        val session = SessionData("", "", auth, EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false)
        val matter = Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java)
        val documents = listOf("d1", "d2").map { Gson().fromJson("""{"documentId":"$it"}""", MatterDocument::class.java) }
        LocalBackend(18089).use { lc ->
            lc.reply("POST /api/v1/share", 200, "\"t-42\"")
            val viewModel = LawConnectShareViewModel(LcShareUseCase(LcShareRepository(auth, app)), session)

            viewModel.loadData(matter, documents, listOf(LawConnectShareRecipient("Ann", "Lee", "ann@example.com", LawConnectShareRecipient.AccessType.SIGN_IN)),
                "See attached", LawConnectActionType.SHARE)
            // Waits until webUrl is non-empty, as the share result arrives after loadData returns.
            val url = Uri.parse(LocalBackend.await { viewModel.lcUiState.webUrl.ifEmpty { null } })
            // Exactly one request must have been made; its text is searched for the matter, both
            // document ids, the recipient's address and the notes.
            val request = lc.requests.single()
            for (part in listOf("\"matterId\":\"m1\"", "\"documentId\":[\"d1\",\"d2\"]", "\"email\":\"ann@example.com\"", "\"notes\":\"See attached\"")) {
                assertTrue(request, request.contains(part))
            }
            // The share page is served from a different local port than the share server.
            assertEquals("127.0.0.1:18085", url.authority)
            assertEquals("/embedded/share", url.path)
            assertEquals("t-42", url.getQueryParameter("ticketId"))
            assertEquals("m1", url.getQueryParameter("matterId"))
            assertEquals("j1", url.getQueryParameter("jti"))
            assertEquals("au", url.getQueryParameter("region"))
            assertEquals("test", url.getQueryParameter("env"))
            assertFalse(viewModel.loadingUiState.isLoading)

            // The failure case replaces the reply; MANAGE_ACCESS with no recipients or notes still
            // posts to the same path.
            lc.reply("POST /api/v1/share", 500, "")
            viewModel.loadData(matter, documents, null, null, LawConnectActionType.MANAGE_ACCESS)
            assertNotNull(LocalBackend.await { viewModel.loadingUiState.errorMessage })
            assertTrue(viewModel.loadingUiState.showDialog)
        }
    }
}
