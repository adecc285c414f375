package au.com.dorrafen.compose.domain.viewmodel.card.person

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.contracts.LeapString
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.compose.ui.card.person.PersonDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A person's additional details (job H5), opened from a card with no matter: the firm's labels for
 * the custom fields (doc API, port 18095) name the person's values.
 */
@RunWith(RobolectricTestRunner::class)
class PersonAdditionalDetailsViewModelTest {

    @Test
    fun labelledCustomFieldsAreShownInFieldOrderWithThePersonsValues() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/cards/c51", 200,
                """{"__cardId":"c51","personList":[{"id":"p51","firstNames":"Zed","lastName":"Zulu","custom1":"x","custom2":"Builder","custom12":"NSW 123"},
                {"id":"p52","firstNames":"Yan","lastName":"Young"}]}""")
            server.reply("GET /api/v1/firms/f1/personlabels", 200,
                """[{"Id":"label12","Value":"Licence"},{"Id":"label2","Value":"Occupation"},{"Id":"label1"}]""")
            IntentNavigator.openPersonDetails(host, "c51", "p51", null, false)
            val screen = Robolectric.buildActivity(PersonDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val viewModel = ViewModelProvider(screen.supportFragmentManager.fragments.single())[PersonAdditionalDetailsViewModel::class.java]
            ComposeClicks.awaitFrames { viewModel.customDetailsUiState.takeIf { it.isNotEmpty() } }

            assertEquals(listOf("", "Occupation", "Licence"), viewModel.customDetailsUiState.map { (it.key as LeapString.LocalString).value })
            assertEquals(listOf("x", "Builder", "NSW 123"), viewModel.customDetailsUiState.map { it.value })
            val shown = ComposeClicks.texts(screen.window.decorView)
            assertTrue("Zed Zulu" in shown)
            assertFalse("Yan Young" in shown)
        } }
    }
}
