package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState

/**
 * Non-fee item without units, total or timekeeper initials.
 */
val noneItem = InvoiceItemUiState(
    date = "March 1",
    totalAmount = "$24",
    taxAmount = "$1.2",
    description = "FE508 - For our professional costs for cg for you in the trial.",
    quantity = null,
    amountPerQty = null,
    type = InvoiceItemType.NONE,
    initials = ""
)

/**
 * Preview content: a single non-fee item.
 */
@Composable
fun NoneInvoiceItemPreview() {
    // Shows the NONE row with null units and total and empty initials.
    noneItem.let { InvoiceItemDisplay(it, indent = 1) }
}
