/*
 * Checks the picker round trip. IntentNavigator.pickCardWithArguments starts CardPickerActivity
 * for a result from a host activity, and the picker shows a CardListFragment whose Compose list is
 * filled from the canned cards reply. A click on one entry finishes the picker with that card and
 * the caller's SelectedTableAction. The CardStore list is emptied before the run and again in
 * finally, so cached cards neither feed this test nor reach later ones. ComposeClicks pumps frames
 * and finds and clicks visible text in the picker's decor view.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.data.matter.CardStore
import app.navigation.IntentNavigator
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.zallevex.SelectedTableAction
import au.com.dorrafen.compose.ui.card.CardListFragment
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.support.ComposeClicks.awaitFrames
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card picker lists the firm's cards (doc API, port 18095) and hands the chosen one
 * back to the caller together with the caller's own arguments.
 */
@RunWith(RobolectricTestRunner::class)
class CardPickerActivityTest {

    @Test
    fun theChosenCardGoesBackWithTheCallersArguments() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            LocalBackend(18095).use { server ->
                // The card store outlives a test in this JVM: start from an empty one and leave it so.
                val cards = CardStore(host, AppInjection.getInstance())
                // Saving an empty list under these CardParams empties the cached card list, so the
                // names found below can only come from the server reply.
                cards.saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null)
                try {
                    server.reply("GET /api/v1/cards", 200, """{"data":[
                        {"cardId":"c1","shortName":"Brown & Co","fullName":"Brown and Company","type":"business"},
                        {"cardId":"c3","shortName":"Alice Jones","fullName":"Alice May Jones","type":"People"}]}""")
                    // The request code 300 given here must come back on the started-for-result
                    // request, and the SelectedTableAction travels with it.
                    IntentNavigator.pickCardWithArguments(host, SelectedTableAction(2, "ADD", false), 300)
                    val request = shadowOf(host).nextStartedActivityForResult
                    assertEquals(300, request.requestCode)

                    val controller = Robolectric.buildActivity(CardPickerActivity::class.java, request.intent).setup()
                    val picker = controller.get()
                    assertTrue(picker.supportFragmentManager.findFragmentByTag("card_picker") is CardListFragment)
                    val root = picker.window.decorView
                    // The list shows full names, so the texts are matched on fullName rather than
                    // shortName. The block yields null until both names are on screen.
                    assertNotNull(awaitFrames { ComposeClicks.texts(root).takeIf { it.containsAll(listOf("Alice May Jones", "Brown and Company")) } })
                    ComposeClicks.click(root, "Brown and Company")
                    // The click finishes the picker on a later frame, so frames are pumped until
                    // isFinishing is true.
                    awaitFrames { if (picker.isFinishing) true else null }

                    assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
                    val result = shadowOf(picker).resultIntent
                    // The card comes back Parceler-wrapped under card_item, and its id is the
                    // cardId of the first entry in the reply.
                    assertEquals("c1", Parcels.unwrap<CardListEntry>(result.getParcelableExtra("card_item")).id)
                    val arguments = result.getSerializableExtra("card_picker_arguments") as SelectedTableAction
                    // The arguments go through Serializable both ways, so index 2 and the name ADD
                    // must arrive unchanged.
                    assertEquals(2 to "ADD", arguments.selectedIndex to arguments.tableActionName)
                    controller.pause().stop().destroy()
                } finally {
                    // The list is emptied again here, so the cards from this reply are not left
                    // cached for later tests even when an assertion above fails.
                    cards.saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null)
                }
            }
        }
    }
}
