package app.documents.presenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.contract.DocumentsView
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.R
import app.support.LocalBackend.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Deleting from a matter's correspondence list: the doc server (port 18095) is asked to delete the
 * document itself. The menu's choices reach the view's matching calls, and an empty listing ends
 * its loading.
 */
@RunWith(RobolectricTestRunner::class)
class CorrespondencePresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun anOrdinaryDocumentIsDeletedAsADocument() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            val presenter = CorrespondencePresenter(null, DocumentRepository(app.oauthData, app), null)
            presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DocumentsView::class.java)) { _, _, _ -> null } as DocumentsView)
            presenter.deleteDocument(MatterDocument().apply { documentId = "d7" })
            val request = LocalBackend.await { docs.requests.firstOrNull() }
            assertEquals("DELETE /api/v1/documents/d7", request)
        }
    }

    /** Each view call the presenter makes, by name. */
    private fun recordingView(calls: MutableList<String>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DocumentsView::class.java)) { _, method, _ -> calls.add(method.name); null } as DocumentsView

    @Test
    fun deleteOnADocumentAsksToConfirmTheDelete() {
        val calls = mutableListOf<String>()
        val presenter = CorrespondencePresenter(null, null, null)
        presenter.attachView(recordingView(calls))
        presenter.onMenuAction(R.id.menu_document_delete, MatterDocument().apply { documentId = "d7" })
        // showDocumentDetails is the view's delete confirmation; confirmDelete opens LawConnect sharing.
        assertEquals(listOf("showDocumentDetails"), calls)
    }

    @Test
    fun anEmptySearchResultEndsTheLoading() {
        val calls = mutableListOf<String>()
        val presenter = CorrespondencePresenter(null, null, null)
        presenter.attachView(recordingView(calls))
        presenter.setSearchQuery("lease")
        await { calls.lastOrNull() }
        assertEquals("showItems", calls.last())
    }
}
