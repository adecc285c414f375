package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState

/**
 * Non-fee item without units, total or timekeeper initials.
 */
val noneItem = InvoiceItemUiState(
    dateDisplay = "March 1",
    rate = "$24",
    amount = "$1.2",
    description = "FE508 - For our professional costs for cg for you in the trial.",
    units = null,
    total = null,
    type = InvoiceItemType.NONE,
    timekeeperInitials = ""
)

/**
 * Preview content: a single non-fee item.
 */
@Composable
fun NoneInvoiceItemPreview() {
    // Shows the NONE row with null units and total and empty initials.
    noneItem.DisplayInvoiceItem(paddingStart = 1)
}
