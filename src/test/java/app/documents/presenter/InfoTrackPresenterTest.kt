/*
 * One test runs the mapping request end to end against two local servers. Staff are first fetched
 * from the doc server through StaffLoader so the presenter can name the signed-in staff member.
 * Then requestMapping reads a credential from the doc server and calls the mapping server, whose
 * reply reaches the view's onMappingComplete. The view records completions and messages into
 * outcomes in call order, so the second request's failure appears as the second entry. A second
 * credential reply then replaces the first to exercise the failure path.
 */
package app.documents.presenter

import accounting.StaffDataSource
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.data.matter.StaffStore
import app.push.UserManager
import app.repository.InfoTrackRepository
import app.repository.StaffLoader
import app.support.AppInjection
import app.support.LocalBackend
import app.ui.contract.MappingView
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.StaffDataParams
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.network.ServiceCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import au.com.dorrafen.docservices.models.realm.StaffRm
import io.realm.Realm
import io.realm.RealmConfiguration

/** Identity check with InfoTrack: the firm's InfoTrack credential (doc API, port 18095) signs the mapping request (port 18088) named for firm, matter and staff; a bad credential is reported. */
@RunWith(RobolectricTestRunner::class)
class InfoTrackPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val outcomes = mutableListOf<String>()

    /**
     * Only onMappingComplete and showMessage record anything; the other view members are no-ops or
     * return the test context.
     */
    private val view = object : MappingView {
        override fun onMappingComplete(mappingId: String, token: String) { outcomes += "$mappingId $token" }
        override fun showMessage(message: String?) { outcomes += "$message" }
        override fun showAlertDialog(title: String, message: String) {}
        override fun showShortToast(message: String) {}
        override fun showLongToast(message: String) {}
        override fun handleResult(name: String, bundle: Bundle) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun onNetworkRetry() {}
        override fun onSessionExpired() {}
        override fun getHostContext(): Context = context
    }

    @Test
    fun theMappingIsRequestedWithTheFirmsCredentialAndABadCredentialIsReported() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs -> LocalBackend(18088).use { infoTrack ->
            docs.reply("GET /api/v1/firms/f1", 200, """{"staff":[{"__id":"s1","fullName":"Sam Solicitor"}]}""")
            docs.reply("GET /api/v1/infotrack/token", 200, "aWQ6c2VjcmV0")
            infoTrack.reply("GET /v1/mapping", 200, """{"mappingId":"m7","token":"t7"}""")
            val staff = StaffLoader(StaffDataSource(app), StaffStore(context))
            var loaded: List<Staff>? = null
            // Loading the staff list first puts staff s1 and its full name where the presenter
            // looks for them, which the RetailerRef assertion below expects.
            staff.fetchList(StaffDataParams(DataType.STAFF_LIST, true), object : ServiceCallback<List<Staff>> {
                override fun onSuccess(result: List<Staff>) { loaded = result }
                override fun onException(exception: Exception) {}
            })
            LocalBackend.await { loaded }
            val presenter = InfoTrackPresenter(staff, InfoTrackRepository(app), app.oauthData).apply {
                sessionData = UserManager.getSessionData()
                attachView(view)
            }

            presenter.requestMapping("M1")
            assertEquals("m7 t7", LocalBackend.await { outcomes.firstOrNull() })
            val mapping = infoTrack.requests.single()
            // RetailerRef is built from TX, firm f1, matter M1, staff s1 and the URL-encoded staff
            // name (the space becomes %20), then AT, joined by underscores. The session's auth
            // token and user id are sent as separate query parameters.
            assertTrue(mapping, mapping.startsWith("GET /v1/mapping?") && mapping.contains("RetailerRef=TX_f1_M1_s1_Sam%20Solicitor_AT")
                && mapping.contains("LEAPAuthToken=token-1") && mapping.contains("UserGUID=u1"))

            // With a different credential body, the presenter reports Failed to authenticate and
            // does not call the mapping server, so the server's request count stays at 1.
            docs.reply("GET /api/v1/infotrack/token", 200, "bm8tc2VwYXJhdG9y")
            presenter.requestMapping("M1")
            assertEquals("Failed to authenticate", LocalBackend.await { outcomes.getOrNull(1) })
            assertEquals(1, infoTrack.requests.size)
            // The staff store outlives a test in this JVM: leave it empty, as found.
            Realm.getInstance(RealmConfiguration.Builder().name("leap_u1.realm").deleteRealmIfMigrationNeeded().build())
                .executeTransaction { it.delete(StaffRm::class.java) }
        } }
    }
}
