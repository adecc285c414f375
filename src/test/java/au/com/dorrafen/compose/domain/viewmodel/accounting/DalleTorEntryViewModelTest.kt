package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.data.matter.MatterDalleTorRepository
import app.push.UserManager
import app.repository.AccountingPreferenceRepository
import app.repository.DalleTorRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.services.models.Matter
import dalletor.accounting.DalleTorService
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.NumberFormat

/** A new disbursement (job G8): the accounting server's init data (port 18099) fills the form, a recovery code and quantity total it, and it is posted; no description is refused. */
@RunWith(RobolectricTestRunner::class)
class DalleTorEntryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val shown = mutableListOf<String>()
    private var result: Int? = null

    private val host = object : FeeDialogHost {
        override fun showAlertDialog(error: String?, tag: String?, green: Int, white: Int, extras: Bundle?, key: String) { shown += key }
        override fun showToast(messageResId: Int) {}
        override fun showMessage(message: String, key: String) { shown += "$key: $message" }
        override fun showMessageResource(messageResId: Int, key: String) { shown += key }
        override fun finishWithResult(resultCode: Int) { result = resultCode }
        override fun getResourceString(resId: Int): String = context.getString(resId)
    }

    @Test
    fun aRecoveryCodeAndQuantityAreTotalledAndTheNewDisbursementIsPosted() {
        LocalBackend.signIn(context)
        LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/preferences", 200, """{"RoundingTypeId":0}""")
            server.reply("GET /api/cloud/dalletor/initialisationdata", 200, """{"Preferences":{"GSTTaxCodeGUID":"gst"},
                "TaxCodeList":[{"TaxCodeGUID":"fre","TaxCode":"FRE","RatePercent":0},{"TaxCodeGUID":"gst","TaxCode":"GST","RatePercent":10}],
                "TaskCodeList":[{"TaskCodeGUID":"t1","NameFileAs":"Photocopy","BillingDescription":"Photocopying","AmountEach":0.5,"TaxCodeGUID":"gst"}]}""")
            server.reply("POST /api/cloud/dalletor", 200, """{"Code":0,"Message":"Saved"}""")
            val appInjection = AppInjection.getInstance()
            val viewModel = DalleTorEntryViewModel(DalleTorService(
                DalleTorRepository(accounting.DalleTorService(appInjection), MatterDalleTorRepository(context)),
                AccountingPreferenceRepository(appInjection)), UserManager.getSessionData())
            viewModel.view = host

            viewModel.setup(Matter().apply { matterGUID = "M1"; matterNumber = "1001" }, null)
            LocalBackend.await { viewModel.uiState.selectedTaxCode.takeIf { it == "GST" } }
            assertEquals("New Cost Recovery", viewModel.uiState.entryTitle)

            viewModel.onRecoveryCodeChange(0)
            viewModel.onQuantityChange("20", true)
            val money = NumberFormat.getCurrencyInstance()
            assertEquals(listOf("Photocopy", "Photocopying", money.format(10.0), money.format(1.0), money.format(11.0)),
                viewModel.uiState.run { listOf(recoveryCode, description, totalWithoutTax, tax, total) })

            viewModel.onDescriptionChange("")
            viewModel.viewModelScope.launch { viewModel.saveDalleTor() }
            assertEquals(listOf("billingDescriptionError"), shown)

            viewModel.onDescriptionChange("Photocopying")
            viewModel.viewModelScope.launch { viewModel.saveDalleTor() }
            assertEquals(Activity.RESULT_OK, LocalBackend.await { result })
            val posted = server.requests.last()
            assertTrue(posted, posted.startsWith("POST /api/cloud/dalletor {") && posted.contains("\"MatterGUID\":\"M1\"")
                && posted.contains("\"Quantity\":20") && posted.contains("\"TaxCodeGUID\":\"gst\"")
                && posted.matches(Regex(".*\"DalleTorGUID\":\"[0-9a-f-]{36}\".*")))
        }
    }
}
