/*
 * Builds a FEE item with quantity and amountPerQty set to null but totalAmount and taxAmount set,
 * and renders it through InvoiceItemDisplay with indent 1.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState

/**
 * Preview content: a single fee item without units and total.
 */
@Composable
fun FeeInvoiceItemNoAmountsPreview() {
    // Amounts are plain preformatted strings, so nothing here derives the total from quantity and
    // rate.
    InvoiceItemUiState(
        date = "March 1",
        totalAmount = "$24",
        taxAmount = "$1.2",
        description = "FE508 - For our professional costs for acting for you in the trial.",
        quantity = null,
        amountPerQty = null,
        type = InvoiceItemType.FEE,
        initials = "SB"
    ).let { InvoiceItemDisplay(it, indent = 1) }
}
