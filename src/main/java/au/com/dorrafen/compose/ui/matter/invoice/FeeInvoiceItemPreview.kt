package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState

/**
 * Fee item with units and total filled in.
 */
val feeItemWithAmount = InvoiceItemUiState(
    date = "March 1",
    totalAmount = "$24",
    taxAmount = "$1.2",
    description = "FE508 - For our professional costs for acting for you in the trial.",
    quantity = "2.0",
    amountPerQty = "$12.0",
    type = InvoiceItemType.FEE,
    initials = "SB"
)

/**
 * Preview content: a single fee item with units and total.
 */
@Composable
fun FeeInvoiceItemPreview() {
    // Uses paddingStart = 1, the same value as the other single-item previews.
    feeItemWithAmount.let { InvoiceItemDisplay(it, indent = 1) }
}
