package au.com.dorrafen.compose.domain.viewmodel.sharetoleap

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.push.UserManager
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.compose.ui.sharetoleap.ShareToLeapActivity
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.activity.login.awaitText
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
 * Saving what another app shares into a matter: shared text is saved, once a matter is
 * picked, as a comment of that matter on the doc server (port 18095); a share with nothing in it closes;
 * a shared file's row in an error state shows its error icon, and a tap on it uploads the file again.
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

    /** Another app's files as the system shares them: content://shared.files/<display name>, PDFs (content://shared.files/ has no name). */
    class SharedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, 15)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun sharedFilesInAnErrorStateShowTheErrorIconAndTappingItRetriesTheUpload() {
        val context: Context = ApplicationProvider.getApplicationContext()
        LocalBackend.signIn(context)
        val letter = sharedLetter(context)
        ComposeClicks.framesPaused { LocalBackend(18095).use { docs ->
            docs.reply("POST /api/v1/documents", 500, """{"message":"Try again"}""")
            // The nameless file's row is in an error state (its error icon drawn) from the start.
            val screen = Robolectric.buildActivity(ShareToLeapActivity::class.java, Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(letter, Uri.parse("content://shared.files/")))).setup().get()
            awaitText(screen.window.decorView, "letter.pdf")
            val model = ViewModelProvider(screen)[ShareToLeapViewModel::class.java]
            assertEquals(ShareableFileSaveState.HAS_UNRECOVERABLE_ERROR, model.uiState.shareableFileList[1].shareableFileSaveState)
            saveUntilTheUploadFails(screen, model)

            // The failed upload's row, the top one, shows its error icon (drawable 0x7f0801a1): a tap on it uploads the file again.
            docs.reply("POST /api/v1/documents", 200, """{"recordId":"r1","addedToFolder":true}""")
            ComposeClicks.settle()
            val retry = errorIcons(screen).minBy { it.boundsInRoot.top }
            retry.config[SemanticsActions.OnClick].action!!.invoke()
            ComposeClicks.awaitFrames { model.uiState.shareableFileList[0].shareableFileSaveState.takeIf { it == ShareableFileSaveState.SUCCESS } }!!
            assertEquals(2, docs.requests.size)
            assertTrue(docs.requests[1], docs.requests[1].contains("letter.pdf") && docs.requests[1].contains("%PDF-1.4 letter"))
        } }
        UserManager.getSessionData().oauthData.userInfo = null
    }

    @Test
    fun aSharedFileWhoseUploadFailsKeepsTheScreenOpenWithItsErrorShown() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Signed in as a login leaves it, so the screen stays open past its login check.
        LocalBackend.signInUser(context).use {
            val letter = sharedLetter(context)
            ComposeClicks.framesPaused { LocalBackend(18095).use { docs ->
                docs.reply("POST /api/v1/documents", 500, """{"message":"Try again"}""")
                val screen = Robolectric.buildActivity(ShareToLeapActivity::class.java, Intent(Intent.ACTION_SEND).setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, letter)).setup().get()
                awaitText(screen.window.decorView, "letter.pdf")
                val model = ViewModelProvider(screen)[ShareToLeapViewModel::class.java]
                saveUntilTheUploadFails(screen, model)
                ComposeClicks.settle()

                // The failed upload keeps the screen open, its row showing the error icon to retry with.
                assertEquals(1, docs.requests.size)
                assertFalse("the screen closed", screen.isFinishing)
                assertFalse(model.uiState.didFinishWithoutError)
                assertEquals(ShareableFileSaveState.HAS_RECOVERABLE_ERROR, model.uiState.shareableFileList[0].shareableFileSaveState)
                assertTrue(errorIcons(screen).isNotEmpty())
            } }
        }
        UserManager.getSessionData().oauthData.userInfo = null
    }

    /** letter.pdf as another app shares it (SharedFiles), with Ann Lee's user info on the session. */
    private fun sharedLetter(context: Context): Uri {
        UserManager.getSessionData().oauthData.userInfo = Gson().fromJson("""{"staffId":"s1","firstName":"Ann","lastName":"Lee"}""", UserInfo::class.java)
        Robolectric.setupContentProvider(SharedFiles::class.java, "shared.files")
        val letter = Uri.parse("content://shared.files/letter.pdf")
        shadowOf(context.contentResolver).registerInputStreamSupplier(letter) { "%PDF-1.4 letter".byteInputStream() }
        return letter
    }

    /** Picks matter m1 and taps Save; returns once the top file's upload has failed. */
    private fun saveUntilTheUploadFails(screen: ShareToLeapActivity, model: ShareToLeapViewModel) {
        model.onMatterPicked(Gson().fromJson("""{"matterId":"m1","fileNumber":"M-1","firstDescription":"Smith purchase"}""", MatterEntry::class.java))
        ComposeClicks.click(screen.window.decorView, screen.getString(au.com.dorrafen.R.string.save))
        ComposeClicks.awaitFrames { model.uiState.shareableFileList[0].shareableFileSaveState.takeIf { it == ShareableFileSaveState.HAS_RECOVERABLE_ERROR } }!!
    }

    /** The file rows' error icons (drawable 0x7f0801a1): clickable, with an empty description. */
    private fun errorIcons(screen: ShareToLeapActivity) = ComposeClicks.nodes(screen.window.decorView)
        .filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && SemanticsActions.OnClick in it.config }
}
