package au.com.dorrafen.compose.domain.viewmodel.accounting

import accounting.TimeFeeService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.push.ReferenceDataType
import app.push.UserManager
import app.repository.AccountingPreferenceRepository
import app.repository.MatterFeeRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.FormUseCase
import app.data.matter.MatterFeeRepository as MatterFeeCache

/** A new time entry (job G3) loads the accounting server's init data (port 18099) and bills at the signed-in staff member's own first rate. */
@RunWith(RobolectricTestRunner::class)
class TimeFeeEntryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aNewTimeEntryBillsAtTheSignedInStaffMembersRate() {
        @Suppress("UNCHECKED_CAST")
        val cache = UserManager::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(UserManager) as MutableMap<ReferenceDataType, Any>
        LocalBackend.signInUser(context).use { LocalBackend(18099).use { server ->
            // What login leaves: the signed-in staff member from the firm's staff list.
            cache[ReferenceDataType.STAFF] = Gson().fromJson("""{"__id":"s1","rate1":300}""", Staff::class.java)
            server.reply("GET /api/cloud/preferences", 200, """{"RoundingTypeId":0}""")
            server.reply("GET /api/cloud/fee/initialisationdata", 200, """{"Preferences":{},"TaskCodeList":[],"TaxCodeList":[]}""")
            try {
                val app = AppInjection.getInstance()
                val viewModel = TimeFeeEntryViewModel(FormUseCase(AccountingPreferenceRepository(app), MatterFeeRepository(TimeFeeService(app), MatterFeeCache(context))))
                viewModel.setup(context, TaskCode(), Matter().apply { matterGUID = "M1"; matterNumber = "1001" }, true, null, 0L, null, false, false, null)
                viewModel.setupServices(context)
                LocalBackend.await { if (viewModel.uiState.loading) null else true }
                assertTrue(viewModel.uiState.toString(), viewModel.uiState.billingRate.endsWith("300.00") && viewModel.uiState.editable)
            } finally {
                cache.remove(ReferenceDataType.STAFF)
            }
        } }
    }
}
