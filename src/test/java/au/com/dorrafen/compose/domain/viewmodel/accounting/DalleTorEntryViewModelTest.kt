package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.ui.keys.FormCellKeys
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity
import au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryActivity
import au.com.dorrafen.leapmobile.activity.login.awaitText
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/**
 * A new disbursement from a matter's cost recovery tab, signed in as jsmith against the back-end stand-in's
 * sample firm: the tab's + opens the form, a typed quantity and amount each are taken (2 x 19.50), Save without a
 * description is refused, then posts it, and the tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DalleTorEntryViewModelTest {

    @Test
    fun aNewDisbursementIsSavedAndListedOnTheMattersTab() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        val login = signIn("jsmith").also { opened(it) }
        ComposeClicks.framesPaused {
            IntentNavigator.openZalleVex(login, Gson().fromJson(standIn.find("matters", "matterId", "matter-1"), MatterEntry::class.java), 0)
            // nextStartedActivity is the intent openZalleVex started from the login screen, and
            // building the activity from it gives the matter screen the same extras the app would
            // pass.
            val matter = Robolectric.buildActivity(ZalleVexActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            val pager = matter.findViewById<ViewPager>(R.id.container)
            val adapter = pager.adapter as ZalleVexActivity.MatterPagerAdapter
            // The page is chosen by its title, not by a fixed index. first throws if no page
            // carries the cost recovery title.
            pager.currentItem = (0 until adapter.count).first { adapter.getPageTitle(it) == matter.getString(R.string.matter_details_tab_cost_recovery) }
            // The fragment's view appears only after frames run. The !! fails the test if
            // awaitFrames gives up without it.
            val tab = ComposeClicks.awaitFrames { adapter.getExistingFragment(pager.currentItem)?.view }!!
            awaitText(tab, "Title search fee")

            // The + button opens a chooser dialog, and its cost recovery item starts the entry
            // form.
            matter.findViewById<View>(R.id.fab).performClick()
            ComposeClicks.click(ComposeClicks.awaitFrames { ShadowDialog.getLatestDialog() }!!.window!!.decorView, matter.getString(R.string.cost_recovery))
            // The form is started for a result, and that result is passed back to the matter
            // screen further down.
            val started = shadowOf(matter).nextStartedActivityForResult
            val entry = Robolectric.buildActivity(DalleTorEntryActivity::class.java, started.intent).setup().get()
            val form = entry.window.decorView
            // Save shows only once the form has drawn, so fields are filled after this point.
            awaitText(form, "Save")
            ComposeClicks.fill(form, FormCellKeys.formCellInputKey("Quantity"), "2")
            ComposeClicks.fill(form, FormCellKeys.formCellInputKey("Amount Each"), "19.50", done = true)
            // No description has been entered yet, so this Save is the one that is refused.
            ComposeClicks.click(form, "Save")
            // No description: refused with a message.
            (entry.supportFragmentManager.findFragmentByTag("billingDescriptionError") as DialogFragment).dismiss()
            ComposeClicks.type(form, FormCellKeys.formCellTextViewKey("Description"), "Courier to the registry")
            ComposeClicks.click(form, "Save")
            // A finishing form means the second Save went through.
            assertNotNull(ComposeClicks.awaitFrames { entry.takeIf { it.isFinishing } })
            val saved = standIn.find("dalletors", "BillingDescription", "Courier to the registry")!!
            assertEquals(listOf("matter-1", "2", "19.5"), listOf("MatterGUID", "Quantity", "AmountEach").map { saved.text(it) })

            assertEquals(Activity.RESULT_OK, shadowOf(entry).resultCode)
            // Robolectric does not deliver activity results by itself. Passing the form's result
            // to the matter screen lets the tab take in the new entry.
            shadowOf(matter).receiveResult(started.intent, shadowOf(entry).resultCode, shadowOf(entry).resultIntent)
            awaitText(tab, "Courier to the registry")
            // The listed total for the row is 2 x 19.50 = 39.00.
            awaitText(tab, "$39.00")
        }
    }
}
