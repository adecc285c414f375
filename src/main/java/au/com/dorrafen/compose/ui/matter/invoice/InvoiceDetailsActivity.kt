/*
 * Shows one invoice's details for a matter in Compose under LEAPTheme with the action bar hidden,
 * and the view's close callback finishes the activity.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import android.os.Bundle
import au.com.dorrafen.leapdoc.view.activity.setContent
import au.com.dorrafen.services.models.Matter
import app.format.Checks
import app.theme.LEAPTheme

class InvoiceDetailsActivity : InvoiceDetailsActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val bundle = intent.extras
        // If the extras or the matter are absent, this non-null cast throws before any content is
        // set.
        val matter = bundle?.getSerializable("matter") as Matter
        Checks.checkNotNull(matter, "Matter param is not set")
        val invoiceId = bundle?.getString("invoice_id")

        setContent {
            LEAPTheme {
                // A null invoice id leaves the themed content empty.
                invoiceId?.let {
                    InvoiceDetailsView(invoiceId, matter) { finish() }
                }
            }
        }
    }
}
