/*
 * One test builds MatterCardsPresenter over a MatterRepository made of the network service and the
 * local data source. It attaches a view proxy that returns null for every call and loads a matter
 * parsed from JSON with only its id. It then waits on the local document server and checks that
 * the first logged request is a GET for that matter id.
 */
package app.elrivio

import accounting.MatterService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.MatterRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.contract.CardListView
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import local.MatterLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The matter's cards: loading a matter asks the document service (port 18095) for it. */
@RunWith(RobolectricTestRunner::class)
class MatterCardsPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun loadMatterFetchesTheMatterThroughItsRepository() {
        LocalBackend.signIn(context)
        LocalBackend(18095).use { doc ->
            val app = AppInjection.getInstance()
            val presenter = MatterCardsPresenter(MatterRepository(MatterService(app), MatterLocalDataSource(context, app)))
            presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardListView::class.java)) { _, _, _ -> null } as CardListView)
            presenter.loadMatter(Gson().fromJson("""{"matterId":"M1"}""", MatterEntry::class.java))
            // Only the first request is checked; any later requests are not asserted.
            assertEquals("GET /api/v1/matters/M1", LocalBackend.await { doc.requests.firstOrNull() })
        }
    }
}
