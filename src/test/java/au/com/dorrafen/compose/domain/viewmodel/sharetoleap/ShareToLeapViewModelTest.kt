package au.com.dorrafen.compose.domain.viewmodel.sharetoleap

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.push.UserManager
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Saving what another app shares into a matter (job D12): shared text is saved, once a matter is
 * picked, as a comment of that matter on the doc server (port 18095); a share with nothing in it closes.
 */
@RunWith(RobolectricTestRunner::class)
class ShareToLeapViewModelTest {

    @Test
    fun sharedTextIsSavedAsACommentOfThePickedMatter() {
        val context: Context = ApplicationProvider.getApplicationContext()
        LocalBackend.signIn(context)
        UserManager.getSessionData().oauthData.userInfo = Gson().fromJson("""{"staffId":"s1","firstName":"Ann","lastName":"Lee"}""", UserInfo::class.java)
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            docs.reply("POST /api/v1/documents", 200, """{"recordId":"r1","addedToFolder":true}""")
            val viewModel = ShareToLeapViewModel(DocumentRepository(app.oauthData, app))
            viewModel.onInitialise(context, Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Please file this letter today"))
            assertFalse(viewModel.uiState.canSave)

            viewModel.onMatterPicked(Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java))
            assertTrue(viewModel.uiState.canSave)
            viewModel.onSave(context)
            val request = LocalBackend.await { docs.requests.firstOrNull() }!!
            assertTrue(request, request.startsWith("POST /api/v1/documents "))
            assertTrue(request, request.contains("Please file this.html"))
            assertTrue(request, request.contains("Please file this letter today"))
            assertTrue(LocalBackend.await { viewModel.uiState.didFinishWithoutError.takeIf { it } } == true)
            assertFalse(viewModel.uiState.canSave)

            val empty = ShareToLeapViewModel(DocumentRepository(app.oauthData, app))
            empty.onInitialise(context, Intent(Intent.ACTION_SEND).setType("image/png"))
            assertTrue(empty.uiState.closeApp)
        }
        UserManager.getSessionData().oauthData.userInfo = null
    }
}
