package app.matter.details

import android.app.Activity
import android.content.Intent
import org.robolectric.shadows.ShadowChoreographer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.SelectedTableAction
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.realm.MatterBundleRm
import au.com.dorrafen.leapdoc.view.activity.card.CardPickerActivity
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import bottomsheet.menu.BottomSheetActionsMenu
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import app.support.ComposeClicks.awaitFrames
import app.support.ComposeClicks.unstickComposeDispatcher
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * "Add Existing Card" on a card row of a matter's Details tab opens the card picker with the
 * row's action, and the card picked there (read from the doc API, port 18095) is saved to the
 * matter's card table through Sirius (port 18083); "New Card" does the same with the new-card form.
 */
@RunWith(RobolectricTestRunner::class)
class MatterTableListFragmentTest {



    @Test
    fun aPickedCardIsSavedToTheMattersCardTable() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            // The matter opens before the back ends answer, so its tabs settle on their errors at once.
            val entry = Gson().fromJson("""{"matterId":"M1","fileNumber":"2026/14","firstDescription":"Jane Citizen",
                "matterStatus":"Open","isCurrent":true,"accessible":true}""", MatterEntry::class.java)
            val intent = Intent(host, ZalleVexActivity::class.java).putExtra("matterEntry", Parcels.wrap(entry))
            // The tabs' spinners animate while they load: frames run only as the clock moves on.
            ShadowChoreographer.setPaused(true)
            val controller = Robolectric.buildActivity(ZalleVexActivity::class.java, intent).setup()
            val matter = controller.get()
            LocalBackend(18095).use { docs -> LocalBackend(18083).use { sirius ->
            docs.reply("GET /api/v1/matters/M1", 200, """{"matter":{"id":"M1"}}""")
            docs.reply("GET /api/v1/cards/c9", 200, """{"__id":"c9","shortName":"Brown & Co","type":"Business"}""")
            sirius.reply("GET /api/internal/api/matter/M1/matter-details", 200, """{"detailEntries":[
                {"__id":"e1","__name":"Client","__description":"Jane Citizen","__displayOrder":1,"detailType":1,"cardId":"card1","__tableId":"t1"}],
                "detailInfo":{"matterType":"Conveyancing"}}""")
            sirius.reply("PUT /api/internal/api/matter/M1/matter-cards", 200, "\"e2\"")
            try {
                val fragment = awaitFrames { matter.supportFragmentManager.fragments.filterIsInstance<MatterTableListFragment>().firstOrNull() }!!
                val tables = ViewModelProvider(fragment)[MatterTableListViewModel::class.java]
                tables.reload()
                awaitFrames { tables.matterBundle?.zalleVexList?.takeIf { it.isNotEmpty() } }

                tables.didSelectOptionMenu(0, CardAction.ADD)
                val request = awaitFrames { shadowOf(matter).nextStartedActivityForResult }!!
                assertEquals(CardPickerActivity::class.java.name, request.intent.component!!.className)
                val arguments = request.intent.getSerializableExtra("card_picker_arguments") as SelectedTableAction

                // What the picker hands back: the chosen card with the caller's arguments.
                val picked = CardListEntry().apply { setCardId("c9"); setShortName("Brown & Co") }
                shadowOf(matter).receiveResult(request.intent, Activity.RESULT_OK, Intent()
                    .putExtra("card_item", Parcels.wrap(picked)).putExtra("card_picker_arguments", arguments))

                val put = awaitFrames { sirius.requests.firstOrNull { it.startsWith("PUT /api/internal/api/matter/M1/matter-cards ") } }!!
                val body = JsonParser.parseString(put.substringAfter("matter-cards ")).asJsonObject
                assertEquals("c9", body["card"].asJsonObject["__id"].asString)
                assertEquals("e1", body["matterCard"].asJsonObject["__id"].asString)
                assertEquals(true, body["isNew"].asBoolean)

                // A new card: the sheet's person-card choice opens the new-card form for this row,
                // and the card made there (handed back as LetterCardFragment does) is saved too.
                tables.didSelectOptionMenu(0, CardAction.NEW)
                val sheet = awaitFrames { matter.supportFragmentManager.fragments.filterIsInstance<BottomSheetActionsMenu>().firstOrNull() }!!
                sheet.listener!!.onMenuItemClicked(BottomSheetActionsMenu.MenuItem(R.id.menu_new_person_card, R.drawable.ic_person, R.string.person_card, 0))
                val create = awaitFrames { shadowOf(matter).nextStartedActivityForResult }!!
                assertEquals(NewCardActivity::class.java.name, create.intent.component!!.className)
                assertEquals(true, create.intent.getBooleanExtra("card_create_local_only", false))
                val made = Gson().fromJson("""{"shortName":"Zed New","type":"People"}""", Card::class.java)
                shadowOf(matter).receiveResult(create.intent, Activity.RESULT_OK, Intent().putExtra("card_item", Parcels.wrap(made))
                    .putExtra("card_create_arguments", create.intent.getSerializableExtra("card_create_arguments")))
                val second = awaitFrames { sirius.requests.filter { it.startsWith("PUT /api/internal/api/matter/M1/matter-cards ") }.getOrNull(1) }!!
                assertEquals("Zed New", JsonParser.parseString(second.substringAfter("matter-cards ")).asJsonObject["card"].asJsonObject["shortName"].asString)
                controller.pause().stop().destroy()
            } finally {
                ShadowChoreographer.setPaused(false)
                unstickComposeDispatcher()
                // The matter store outlives a test in this JVM: leave it without this matter, as found.
                Realm.getInstance(RealmConfiguration.Builder().name("leap_u1.realm").deleteRealmIfMigrationNeeded().build())
                    .executeTransaction { it.where(MatterBundleRm::class.java).equalTo("matterId", "M1").findAll().deleteAllFromRealm() }
            }
        } } }
    }
}
