package app.documents.presenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.DocumentRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.contract.DocumentsView
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Deleting from a matter's correspondence list: the doc server (port 18095) is asked to delete the
 * document itself.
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
}
