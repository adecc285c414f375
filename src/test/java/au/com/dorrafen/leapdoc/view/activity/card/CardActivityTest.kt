package au.com.dorrafen.leapdoc.view.activity.card

import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.support.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a card on the legacy screen (job H4): the card shows its name and kind, and its details and matters pages. */
@RunWith(RobolectricTestRunner::class)
class CardActivityTest {

    @Test
    fun aCardOpensOnItsNameKindAndPages() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            IntentNavigator.openCard(host, false, null, "c2", "Alice Jones", "People", true)
            val controller = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivity).create()
            val activity = controller.get()

            assertEquals("Alice Jones", activity.binding.tvCardName.text.toString())
            assertEquals("Person", activity.binding.tvCardType.text.toString())
            val pages = activity.binding.vpCardDetails.adapter!!
            assertEquals(listOf("DETAILS", "MATTERS"), (0 until pages.count).map { pages.getPageTitle(it).toString() })
            assertEquals(false, activity.isFinishing)
            controller.destroy()
        }
    }
}
