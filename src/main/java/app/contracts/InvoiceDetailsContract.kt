package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.ui.matter.invoice.InvoiceDetailsActivity
import au.com.dorrafen.services.models.Matter

/**
 * Opens an invoice (its id) of a matter; the caller reloads its ledger when the screen returns.
 */
class InvoiceDetailsContract : ActivityResultContract<Pair<String, Matter>, Boolean>() {
    override fun createIntent(context: Context, input: Pair<String, Matter>): Intent =
        Intent(context, InvoiceDetailsActivity::class.java)
            .putExtra("invoice_id", input.first)
            .putExtra("matter", input.second)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
