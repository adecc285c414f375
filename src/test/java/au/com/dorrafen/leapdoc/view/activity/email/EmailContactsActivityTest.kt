/*
 * Covers two routes to picking an email contact. The first builds EmailContactsActivity directly
 * from an intent shaped like the share screen's, waits for its MatterEmailsFragment list to load
 * from a LocalBackend reply, then checks for repeats, the returned contact and the request count.
 * The second opens ContactPickerActivity through IntentNavigator.pickContact for a BackendStandIn
 * matter. On each of two pages it taps the page, the card and one address, and checks the result
 * each time. Both tests read the result from the picker activity's shadow.
 */
package au.com.dorrafen.leapdoc.view.activity.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.account2.MatterEmailsFragment
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerActivity
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.email.EmailContact
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.io.File

/**
 * Picking a share recipient from the matter's email addresses: the "This matter" page lists
 * each address the matter's persons have (Doc API `GET api/v1/matters/{id}/emails`), once, name
 * over address, and the one tapped goes back to the caller as its "emailContact" with OK.
 */
@RunWith(RobolectricTestRunner::class)
class EmailContactsActivityTest {

    @Test
    fun theTappedMatterAddressIsReturned() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The reply lists three addresses across two roles, and one of them appears under both, so
        // a list that drops repeats has two rows.
        LocalBackend(18095).reply("GET /api/v1/matters/m1/emails", 200, """[
            {"role":"Client","persons":[{"firstName":"Jo","lastName":"Smith","personEmail":["jo@example.com"]}]},
            {"role":"Other side","persons":[{"firstName":"Sam","lastName":"Jones","personEmail":["sam@example.com","jo@example.com"]}]}
        ]""").use { docApi ->
            LocalBackend.signInUser(app).use { MainThreadAnswers.install().use {
                val matter = Gson().fromJson("""{"matterId":"m1","fileNumber":"2024/17"}""", MatterEntry::class.java)
                // As the share screen asks for a recipient (LawConnectShareFragment.onClick).
                val intent = Intent(app, EmailContactsActivity::class.java)
                    .setAction("au.com.dorrafen.leapmobile.action.PICK_DOCUMENT")
                    .putExtra("matterEntry", Parcels.wrap(matter))
                    .putExtra("show_matter_emails", true)
                val controller = Robolectric.buildActivity(EmailContactsActivity::class.java, intent).setup()
                val activity = controller.get()
                // single() fails if no MatterEmailsFragment, or more than one, was added.
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MatterEmailsFragment>().single()
                val list = fragment.requireView().findViewById<ListView>(R.id.list_view)
                // The adapter is null or empty until the reply is parsed, so the block yields null
                // until it has a row.
                LocalBackend.await { if ((list.adapter?.count ?: 0) > 0) true else null }

                assertEquals(2, list.adapter.count)
                // getView builds row 1 on demand instead of reading a laid-out child. Row 1 is the
                // second person: first and last name joined over their first address, because the
                // repeated address was already listed in row 0.
                val row = list.adapter.getView(1, null, list)
                assertEquals("Sam Jones", row.findViewById<TextView>(R.id.tv_title).text.toString())
                assertEquals("sam@example.com", row.findViewById<TextView>(R.id.tv_value).text.toString())

                // Position 1 and id 1 go to the list's item click listener, which sets the result
                // from that row.
                list.performItemClick(row, 1, 1)
                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                val picked = shadowOf(activity).resultIntent.getSerializableExtra("emailContact") as EmailContact
                assertEquals("sam@example.com", picked.email)
                // Only one request to the emails path is allowed, so loading the page must not
                // fetch it twice.
                assertEquals(1, docApi.requests.count { it.startsWith("GET /api/v1/matters/m1/emails") })
                controller.pause().stop().destroy()
            } }
        }
    }

    /**
     * From the email composer's "+" (ContactPickerActivity), on its matter page and its cards page, against the
     * back-end stand-in: the client of matter 2025-0001 has two addresses, so a tap on the card lists them under "Select
     * email contact", and that sheet stays until the address tapped goes back as the "emailContact" with OK.
     */
    @Test
    fun oneAddressOfACardWithTwoIsPicked() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
            LocalBackend.signInUser(app).use { MainThreadAnswers.install().use {
                val matter = Gson().fromJson(standIn.find("matters", "matterId", "matter-1"), MatterEntry::class.java)
                val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                // Each pass starts a new picker from the same host, so both pages must lead to the
                // same address and result.
                for (page in listOf("Contact picker matter", "Contact picker card")) {
                    IntentNavigator.pickContact(host, 100, matter, 3)
                    val picker = ComposeClicks.framesPaused {
                        Robolectric.buildActivity(ContactPickerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
                    }
                    val screen = picker.window.decorView
                    ComposeClicks.click(screen, page)
                    // The card only shows once its data has loaded, so frames are pumped until its
                    // name is among the screen texts.
                    ComposeClicks.awaitFrames { "Jane Harris".takeIf { it in ComposeClicks.texts(screen) } }
                    ComposeClicks.click(screen, "Jane Harris")
                    // The card tap itself sets no result; an address can be tapped only once it is
                    // listed.
                    ComposeClicks.awaitFrames { "jane@harris-home.example".takeIf { it in ComposeClicks.texts(screen) } }
                    ComposeClicks.settle()
                    ComposeClicks.click(screen, "jane@harris-home.example")
                    // No frames are awaited after the click, so the result must already be set
                    // when the click returns.
                    assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
                    assertEquals("jane@harris-home.example", (shadowOf(picker).resultIntent.getSerializableExtra("emailContact") as EmailContact).email)
                }
            } }
        }
    }
}
