/*
 * Opens CardDetailsActivity the way the app does, through IntentNavigator.openCardDetails from a
 * bare host activity. The doc server has canned replies for the card and for its matters. Compose
 * frames are paused, so each check polls with awaitFrames until the expected texts appear. The
 * MATTERS tab is then clicked and its list is polled the same way.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.card.CardListEntry
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a card: the card from the doc API (port 18095) shows its name and kind, its details page its contacts and people, and its matters page the card's matters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CardDetailsActivityTest {

    @Test
    fun theCardShowsItsNameAndItsMatters() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screen animates while it loads: frames run only as the clock moves on.
        ComposeClicks.framesPaused { LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/cards/c3", 200, """{"__cardId":"c3","shortName":"Jones Family","fullName":"The Jones Family","type":"People",
                "phoneNumberList":[{"number":"9555 0101","numberType":"Business"}],"personList":[{"id":"p1","firstNames":"Ann","lastName":"Jones"}]}""")
            // Both replies are registered before the screen opens, since the card and matters
            // requests may be sent while it loads.
            server.reply("GET /api/v1/cards/c3/matters", 200, """[{"matterId":"m1","filenumber":"2026/14","firstdesc":"Jones purchase","matterstatus":"Open","accessible":true},
                {"matterId":"m2","filenumber":"2026/15","firstdesc":"Jones lease","matterstatus":"Open","accessible":true}]""")
            // The intent that openCardDetails starts from the host is taken from its queue and
            // used to build the activity.
            IntentNavigator.openCardDetails(host, CardListEntry().apply { setCardId("c3"); setShortName("Jones Family") }, null, false)
            val root = Robolectric.buildActivity(CardDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().window.decorView
            // The expected texts come from different fields: fullName rather than shortName, the
            // type with " Card" added, a phone number, and the person's first and last names
            // joined.
            assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { it.containsAll(listOf("The Jones Family", "People Card", "9555 0101", "Ann Jones")) } })
            ComposeClicks.click(root, "MATTERS")
            // The matters reply uses lowercase keys such as filenumber, and both file numbers must
            // appear on the tab.
            assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { it.containsAll(listOf("2026/14", "2026/15")) } })
        } } }
    }
}
