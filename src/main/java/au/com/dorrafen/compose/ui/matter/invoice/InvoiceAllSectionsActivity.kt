/*
 * Shows an invoice's sections in Compose under LEAPTheme with the action bar hidden. The invoice
 * id, transaction count and tax-inclusive flag come from intent extras, and the view's callback
 * finishes the activity.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import android.os.Bundle
import au.com.dorrafen.leapdoc.view.activity.setContent
import app.theme.LEAPTheme

class InvoiceAllSectionsActivity : InvoiceAllSectionsActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val bundle = intent.extras
        val invoiceId = bundle?.getString("invoice_id")
        // Without extras the count is 0 and the tax flag is false.
        val txCount =
            bundle?.getInt("invoice_transaction_count")
                ?: 0
        val isIncTax =
            bundle?.getBoolean("invoice_is_inc_tax") ?: false

        setContent {
            LEAPTheme {
                // With no invoice id, the theme renders nothing.
                invoiceId?.let {
                    InvoiceAllSectionsView(invoiceId, isIncTax, txCount) { finish() }
                }
            }
        }
    }
}
