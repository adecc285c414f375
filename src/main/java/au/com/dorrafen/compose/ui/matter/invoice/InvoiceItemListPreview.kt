/*
 * Builds a two-item list and renders it through ItemsRow. One item is FEE with a quantity and rate
 * set. The other is NONE, with both of those null and empty initials.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState

/**
 * Both entries share the same date, amounts and description. Only type, quantity, amountPerQty and
 * initials differ between them.
 */
val feeAndNoneItems = listOf(
    InvoiceItemUiState(
        date = "March 1",
        totalAmount = "$24",
        taxAmount = "$1.2",
        description = "FE508 - For our professional costs for acting for you in the trial.",
        quantity = "2.0",
        amountPerQty = "$12.0",
        type = InvoiceItemType.FEE,
        initials = "SB"
    ),
    InvoiceItemUiState(
        date = "March 1",
        totalAmount = "$24",
        taxAmount = "$1.2",
        description = "FE508 - For our professional costs for acting for you in the trial.",
        quantity = null,
        amountPerQty = null,
        type = InvoiceItemType.NONE,
        initials = ""
    )
)

/**
 * Preview content: a list with a fee item and a non-fee item.
 */
@Composable
fun InvoiceItemListPreview() {
    ItemsRow(feeAndNoneItems, 0)
}
