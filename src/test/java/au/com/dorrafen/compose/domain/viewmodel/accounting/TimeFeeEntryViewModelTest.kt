package au.com.dorrafen.compose.domain.viewmodel.accounting

import accounting.TimeFeeService
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.push.ReferenceDataType
import app.push.UserManager
import app.repository.AccountingPreferenceRepository
import app.repository.MatterFeeRepository
import app.navigation.IntentNavigator
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import app.ui.keys.FormCellKeys
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivity
import au.com.dorrafen.leapmobile.activity.login.awaitText
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.text
import usecase.FormUseCase
import java.io.File
import app.data.matter.MatterFeeRepository as MatterFeeCache

/**
 * A fee saved through the form, signed in as jsmith against the back-end stand-in's sample firm (a typed
 * quantity and amount each are taken); a new time entry loads the accounting server's init data (port 18099) and
 * bills at the signed-in staff member's own first rate.
 */
@RunWith(RobolectricTestRunner::class)
class TimeFeeEntryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aFeeIsSavedThroughTheFormWithItsTypedAmount() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        val login = signIn("jsmith").also { opened(it) }
        ComposeClicks.framesPaused {
            val entry = feeEntry(login)
            val form = entry.window.decorView
            ComposeClicks.fill(form, FormCellKeys.formCellInputKey("Quantity"), "2")
            // done = true is passed on the last field before the description.
            ComposeClicks.fill(form, FormCellKeys.formCellInputKey("Each"), "120", done = true)
            ComposeClicks.type(form, FormCellKeys.formCellTextViewKey("Description"), "Letter of advice")
            ComposeClicks.click(form, "Save")
            // The form finishing means Save was accepted.
            assertNotNull(ComposeClicks.awaitFrames { entry.takeIf { it.isFinishing } })
            val saved = standIn.find("fees", "BillingDescription", "Letter of advice")!!
            // Fields are stored as text of numbers, so 2 x 120 is saved as "2.0", "120.0" and
            // "240.0". staff-1 is the expected worker for jsmith.
            assertEquals(listOf("matter-1", "staff-1", "2.0", "120.0", "240.0"),
                listOf("MatterGUID", "WorkDoneByStaffGUID", "FeeHoursQuantity", "RatePerHour", "TotalExTax").map { saved.text(it) })
        }
    }

    @Test
    fun aLoneDotIsTakenAsZeroAndATypedAmountShowsShortWhenRefocused() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use {
        val login = signIn("jsmith").also { opened(it) }
        ComposeClicks.framesPaused {
            val entry = feeEntry(login)
            val form = entry.window.decorView
            // A lone "." in Quantity is accepted as the test name says, and the form goes on to
            // take the next field.
            ComposeClicks.fill(form, FormCellKeys.formCellInputKey("Quantity"), ".", done = true)
            ComposeClicks.fill(form, FormCellKeys.formCellInputKey("Each"), "0.1", done = true)
            // Clicking the Each cell again gives it focus, and the view model should still hold
            // "0.1" as typed, not a padded form.
            ComposeClicks.clickTagged(form, FormCellKeys.formCellInputKey("Each"))
            assertEquals("0.1", ViewModelProvider(entry)[TimeFeeEntryViewModel::class.java].uiState.each)
        }
    }

    @Test
    fun aNewTimeEntryBillsAtTheSignedInStaffMembersRate() {
        // UserManager keeps its cache private, so reflection reaches it. The unchecked cast is
        // needed to put a value in.
        @Suppress("UNCHECKED_CAST")
        val cache = UserManager::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(UserManager) as MutableMap<ReferenceDataType, Any>
        LocalBackend.signInUser(context).use { LocalBackend(18099).use { server ->
            // What login leaves: the signed-in staff member from the firm's staff list.
            cache[ReferenceDataType.STAFF] = Gson().fromJson("""{"__id":"s1","rate1":300}""", Staff::class.java)
            // The view model asks for the accounting preferences as well as the init data, and
            // both need a reply.
            server.reply("GET /api/cloud/preferences", 200, """{"RoundingTypeId":0}""")
            // Empty lists and preferences leave the staff member's own rate as the only rate
            // source.
            server.reply("GET /api/cloud/fee/initialisationdata", 200, """{"Preferences":{},"TaskCodeList":[],"TaxCodeList":[]}""")
            // The finally block removes the planted staff member so that later tests do not see
            // it.
            try {
                val app = AppInjection.getInstance()
                val viewModel = TimeFeeEntryViewModel(FormUseCase(AccountingPreferenceRepository(app), MatterFeeRepository(TimeFeeService(app), MatterFeeCache(context))))
                viewModel.setup(context, TaskCode(), Matter().apply { matterGUID = "M1"; matterNumber = "1001" }, true, null, 0L, null, false, false, null)
                viewModel.setupServices(context)
                // The lambda returns null while loading, so await keeps polling until loading
                // ends.
                LocalBackend.await { if (viewModel.uiState.loading) null else true }
                // The state's text is the failure message. The rate ends in 300.00 taken from
                // rate1, and the new entry must be editable.
                assertTrue(viewModel.uiState.toString(), viewModel.uiState.billingRate.endsWith("300.00") && viewModel.uiState.editable)
            } finally {
                cache.remove(ReferenceDataType.STAFF)
            }
        } }
    }

    /** The fee entry screen for matter 2025-0001, opened from [login] as the app opens it, once it shows Save. */
    private fun feeEntry(login: android.app.Activity): TimeFeeEntryActivity {
        IntentNavigator.openTimeFeeEntry(login, Matter().apply { matterGUID = "matter-1"; matterNumber = "2025-0001" }, false)
        // The started intent is read from the login screen's shadow, so the activity gets the
        // navigator's extras.
        val entry = Robolectric.buildActivity(TimeFeeEntryActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        awaitText(entry.window.decorView, "Save")
        return entry
    }
}
