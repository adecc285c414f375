package au.com.dorrafen.compose.domain.viewmodel.card.person

import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.compose.ui.card.person.PersonDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A person's additional details, opened from a card with no matter: the additional details
 * page shows the person's custom values in field order, each under the firm's label for its field
 * (doc API, port 18095).
 */
@RunWith(RobolectricTestRunner::class)
class PersonAdditionalDetailsViewModelTest {

    @Test
    fun labelledCustomFieldsAreShownInFieldOrderWithThePersonsValues() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screen animates while it loads: frames run only as the clock moves on.
        ComposeClicks.framesPaused { LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/cards/c51", 200,
                """{"__cardId":"c51","personList":[{"id":"p51","firstNames":"Zed","lastName":"Zulu","custom1":"x","custom2":"Builder","custom12":"NSW 123"},
                {"id":"p52","firstNames":"Yan","lastName":"Young"}]}""")
            server.reply("GET /api/v1/firms/f1/personlabels", 200,
                """[{"Id":"label12","Value":"Licence"},{"Id":"label2","Value":"Occupation"},{"Id":"label1"}]""")
            IntentNavigator.openPersonDetails(host, "c51", "p51", null, false)
            val screen = Robolectric.buildActivity(PersonDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = screen.window.decorView
            assertFalse("Yan Young" in ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { "Zed Zulu" in it } }!!)
            ComposeClicks.click(root, "ADDITIONAL DETAILS")
            val shown = ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { "NSW 123" in it } }!!
            assertEquals(listOf("", "x", "Occupation", "Builder", "Licence", "NSW 123"), shown.subList(shown.indexOf("ADDITIONAL DETAILS") + 1, shown.size - 1))
        } } }
    }
}
