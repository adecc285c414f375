package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import accounting.CardDataSource
import accounting.MatterService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.correspondence.NewDocumentUseCase
import app.data.matter.CardStore
import app.push.UserManager
import app.repository.CardLoader
import app.repository.DocumentRepository
import app.repository.WopiDocumentService
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Creating a new Office document in a matter (job D4): the Word templates come from the doc server
 * (port 18095), the chosen one is sent to the WOPI server (port 18097) and Word is launched on it.
 */
@RunWith(RobolectricTestRunner::class)
class NewDocumentViewModelTest {
    private fun <T> wait(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = Result.success(block()) }
        return LocalBackend.await { result }!!.getOrThrow()
    }

    @Test
    fun theChosenWordTemplateIsCreatedInTheMatterFolderAndOpenedInWord() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val session = UserManager.getSessionData()
        LocalBackend.signIn(context)
        val userId = OauthAuthenticationData::class.java.getDeclaredField("userId").apply { isAccessible = true }
        userId.set(session.oauthData, "u1")
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            LocalBackend(18097).use { wopi ->
                docs.reply("GET /api/v1/containers", 200,
                    """[{"id":"x1","name":"Budget","ext":"xlsx"},{"id":"p7","name":"Letter","ext":"docx","isCustomized":true}]""")
                wopi.reply("PUT /api/v1/wopi/messages", 200, "queued")
                val viewModel = NewDocumentViewModel(NewDocumentUseCase(WopiDocumentService(app),
                    DocumentRepository(app.oauthData, app), CardLoader(CardDataSource(app), CardStore(context, app)), MatterService(app)))

                wait { viewModel.documentTypeViewState.loadDocumentTypes() }
                viewModel.documentTypeViewState.onSelectDocumentType(0) // only the Word template is offered
                wait { viewModel.onCreateNewDocument("m1", "f3") }

                val request = wopi.requests.single()
                assertTrue(request, request.startsWith("PUT /api/v1/wopi/messages "))
                for (part in listOf("\"action\":\"new\"", "\"matterId\":\"m1\"", "\"precedentId\":\"p7\"", "\"folderId\":\"f3\"", "\"ext\":\"docx\"")) {
                    assertTrue(request, request.contains(part))
                }
                val launch = viewModel.uiState.launchState!!
                assertTrue(request, request.contains("\"id\":\"${launch.documentId}\""))
                assertEquals("ms-word:ofe|u|http://127.0.0.1:18097/api/v1/wopi/files/${launch.documentId}|d|TP_LEAP|e|u1|n|Letter.docx|a|App|p|leapmobile-ms",
                    launch.launchUrl)
                assertEquals(false, viewModel.uiState.loadingState)
            }
        }
        userId.set(session.oauthData, "")
    }
}
