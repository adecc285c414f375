/*
 * Two Robolectric tests drive DocumentActionsPresenter over a DocumentRepository built from the
 * signed-in app's auth data. One attaches a view proxy, calls deleteDocument and waits for the
 * first request the local doc server logs. The other passes updateSnapshot a card document and
 * reads the snapshot's filename. Each test signs in before it reads AppInjection's auth data.
 */
package app.documents.presenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.contract.ErrorView
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * A document's own actions: deleting it asks the doc server (port 18095) to delete that document;
 * a card document's snapshot is named as the document shows.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentActionsPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun deletingADocumentDeletesThatDocument() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            val presenter = DocumentActionsPresenter(DocumentRepository(app.oauthData, app))
            // The proxy returns null for every view call, so the test observes only the HTTP
            // request and ignores what the view is told.
            presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ErrorView::class.java)) { _, _, _ -> null } as ErrorView)
            presenter.deleteDocument(MatterDocument().apply { documentId = "d7" })
            // Waits for the server's first logged request, which reads as the method followed by
            // the path.
            val request = LocalBackend.await { docs.requests.firstOrNull() }
            assertEquals("DELETE /api/v1/documents/d7", request)
        }
    }

    @Test
    fun aCardDocumentsSnapshotTakesItsDisplayName() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        val presenter = DocumentActionsPresenter(DocumentRepository(app.oauthData, app))
        // Name Lease and type pdf become Lease.pdf: the filename is the name, a dot, then the
        // type.
        presenter.updateSnapshot(CardDocument().apply { name = "Lease"; type = "pdf" })
        assertEquals("Lease.pdf", presenter.snapshot.filename)
    }
}
