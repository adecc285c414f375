/*
 * Builds the caller ID state step by step. A LocalBackend on port 18095 answers the card and
 * matter list requests. CardLoader and MatterRepository load those lists into their local stores,
 * and one identification is stored beforehand. With the call-screening role, phone-state
 * permission and overlay grant in place, the settings activity opens, and its view model and
 * CallerIdHelper are polled until the refreshed identifications appear. The second test calls
 * CallerIdentificationUseCase directly, twice for one matter. Both tests delete what they stored.
 */
package au.com.dorrafen.compose.ui.settings

import accounting.CardDataSource
import accounting.MatterService
import android.Manifest
import android.app.role.RoleManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.account.LoginSettings
import app.data.matter.CardStore
import app.data.realm.CallerIdentificationStore
import app.docs.util.CallerIdHelper
import app.push.UserManager
import app.repository.CardLoader
import app.repository.MatterRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.card.CallerIdMatterDescriptor
import au.com.dorrafen.docservices.models.card.CallerIdentification
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEntry
import callerid.CallerIdentificationUseCase
import com.google.gson.Gson
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager
import local.MatterLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * Caller ID settings. With the call-screening role and the phone-state and overlay grants
 * the screen shows caller ID switched on, and as identifications are already stored it refreshes
 * them from my current matters (doc API, port 18095): the numbers on the cards of a matter I work
 * on are stored with that matter, a matter of another staff member adds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CallIdentificationActivityTest {

    /**
     * Holds a ServiceCallback's outcome in one volatile field that LocalBackend.await polls from
     * another thread. The field holds the data, Unit when the data is null so that a null success
     * still ends the wait, or the exception.
     */
    private class Result<T> : ServiceCallback<T> {
        @Volatile var value: Any? = null
        override fun onSuccess(data: T) { value = data ?: Unit }
        override fun onException(exception: Exception) { value = exception }
    }

    @Test
    fun withEveryGrantTheStoreIsRefreshedFromMyMatters() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val store = CallerIdentificationStore(host)
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { docApi ->
            docApi.reply("GET /api/v1/cards", 200, """{"data":[
                {"cardId":"k4-c1","shortName":"Jones","fullName":"Alice Jones","phoneNumberList":[{"number":"0412 345 601","numberType":"Mobile"}]},
                {"cardId":"k4-c2","shortName":"Brown","fullName":"Bob Brown","phoneNumberList":[{"number":"0412 345 602","numberType":"Mobile"}]}]}""")
            docApi.reply("GET /api/v1/matters", 200, """{"data":[
                {"matterId":"k4-m1","fileNumber":"1001","firstDescription":"Jones purchase","matterType":"Conveyancing","staffActing":"s1","cardIdList":["k4-c1"]},
                {"matterId":"k4-m2","fileNumber":"1002","firstDescription":"Brown estate","matterType":"Probate","staffActing":"s9","cardIdList":["k4-c2"]}]}""")
            // The card and matter lists as the Cards and Matters tabs left them.
            val app = AppInjection.getInstance()
            val cards = Result<CardList>()
            CardLoader(CardDataSource(app), CardStore(host, app)).fetchList(CardParams(DataType.CARD_LIST, true), cards)
            // await ends on any non-null value, so the is check tells a loaded CardList apart from
            // a stored exception.
            assertTrue(LocalBackend.await { cards.value } is CardList)
            val matters = Result<EvsaFen>()
            MatterRepository(MatterService(app), MatterLocalDataSource(host, app)).fetchList(MatterParams(DataType.MATTER_LIST, true), matters)
            // The same check for the matter list: an exception would also end the wait but fail
            // here.
            assertTrue(LocalBackend.await { matters.value } is EvsaFen)
            LoginSettings(host).apply { setCountry(EnvironmentManager.Country.Australia) }.saveSettings("u1")
            // A number stored earlier from a matter's details.
            store.saveCallerIdentification(CallerIdentification().apply {
                phoneNumberString = "+61412345600"; displayName = "Lee"
                relatedMattersList = listOf(CallerIdMatterDescriptor().apply { matterId = "k4-m0" })
            })
            // Robolectric's shadows give the role, the phone-state permission and the overlay
            // setting without any system prompt.
            shadowOf(host.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
            shadowOf(host.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            ShadowSettings.setCanDrawOverlays(true)
            try {
                SettingsNavigator.openCallIdentification(host)
                val controller = Robolectric.buildActivity(CallIdentificationActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                val viewModel = controller.get().viewModel

                // takeIf returns null while the toggle is off, so await keeps polling until the
                // view model reports it on.
                assertEquals(true, LocalBackend.await { viewModel.callIdentificationUiState.callerIdentificationToggleOn.takeIf { it } })
                // await keeps polling until the background refresh has stored Jones's number. The
                // lookup uses the spaced form the card list carried.
                val jones = LocalBackend.await { CallerIdHelper.findCallerIdentification(host, "0412 345 601") }!!
                assertEquals("Jones", jones.displayName)
                assertEquals("Alice Jones", jones.displayNameLong)
                // single() fails unless the number is linked to exactly one matter, so only k4-m1
                // counts, with its file number, type and description.
                val matter = jones.relatedMattersList!!.single()
                assertEquals(listOf("k4-m1", "1001", "Conveyancing", "Jones purchase"),
                    listOf(matter.matterId, matter.fileNumber, matter.matterType, matter.description))
                // k4-m2 is acted on by s9 rather than s1, and Brown's number appears only on that
                // matter, so nothing is stored for it.
                assertNull(CallerIdHelper.findCallerIdentification(host, "0412 345 602"))
                controller.pause().stop().destroy()
                // The screen's list load also refreshed the matters in the background; let that land first.
                LocalBackend.await { docApi.requests.count { it.startsWith("GET /api/v1/matters") }.takeIf { it >= 2 } }
                // Twenty rounds of idling the main looper, with short sleeps between them, let
                // work posted back from background threads run before the finally block empties
                // the stores.
                repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            } finally {
                // The earlier number and both card numbers are deleted in +61 form, whether or not
                // the refresh stored them.
                listOf("+61412345600", "+61412345601", "+61412345602").forEach { store.deleteByPhoneNumber(it) }
                // Leave the stores empty for the next test.
                MatterLocalDataSource(host, app).saveList(MatterParams(DataType.MATTER_LIST, true), EvsaFen().apply { data = emptyList() }, null)
                // Saving empty lists overwrites the cards and matters loaded at the start.
                CardStore(host, app).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = emptyList() }, null)
            }
        } }
    }

    @Test
    fun aMattersNewFileNumberReplacesTheOneStoredForItsNumbers() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = AppInjection.getInstance()
        // The use case is built directly, without the screen, from a matter repository, a card
        // loader and the current session data.
        val useCase = CallerIdentificationUseCase(MatterRepository(MatterService(app), MatterLocalDataSource(host, app)),
            CardLoader(CardDataSource(app), CardStore(host, app)), UserManager.getSessionData())
        val matter = Gson().fromJson("""{"matterId":"k4-m3","firstDescription":"Smith lease"}""", MatterEntry::class.java)
        // Each bundle carries the same card and number. Only the matter's file number differs.
        fun bundle(fileNumber: String) = Gson().fromJson("""{"matter":{"fileNumber":"$fileNumber"},
            "cards":[{"cardId":"k4-c3","shortName":"Smith","phoneNumberList":[{"number":"+61412345603"}]}]}""", MatterBundle::class.java)
        try {
            useCase.reloadCallIdentification(matter, bundle("1003"))
            // The second reload is for the same matter ID, so it must update the matter entry
            // already on the number rather than add another.
            useCase.reloadCallIdentification(matter, bundle("1003-A"))
            // single() fails if both reloads left an entry. The file number shows that the later
            // one was kept.
            assertEquals("1003-A", CallerIdHelper.findCallerIdentification(host, "+61412345603")!!.relatedMattersList!!.single().fileNumber)
        } finally {
            CallerIdentificationStore(host).deleteByPhoneNumber("+61412345603")
        }
    }
}
