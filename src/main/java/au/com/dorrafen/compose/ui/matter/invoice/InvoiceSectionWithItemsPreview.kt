/*
 * Builds one InvoiceSectionUiState with a title and three items, then renders that one-element
 * section list through InvoiceSectionStructure. The items vary in type, in whether quantity and
 * amountPerQty are set, and in initials.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState

/**
 * The second and third items match in every field except initials, which are empty in one and "JR"
 * in the other. The first is the only FEE item and the only one with quantity and amountPerQty
 * filled in.
 */
val professionalFeesSections = listOf(
    InvoiceSectionUiState(
        "Professional fees",
        listOf(
            InvoiceItemUiState(
                date = "March 1",
                totalAmount = "$24",
                taxAmount = "$1.2",
                description = "FE508 - For our professional",
                quantity = "2.0",
                amountPerQty = "$12.0",
                type = InvoiceItemType.FEE,
                initials = "SB"
            ),
            InvoiceItemUiState(
                date = "March 1",
                totalAmount = "$24",
                taxAmount = "$1.2",
                description = "FE508 - For our professional",
                quantity = null,
                amountPerQty = null,
                type = InvoiceItemType.NONE,
                initials = ""
            ),
            InvoiceItemUiState(
                date = "March 1",
                totalAmount = "$24",
                taxAmount = "$1.2",
                description = "FE508 - For our professional",
                quantity = null,
                amountPerQty = null,
                type = InvoiceItemType.NONE,
                initials = "JR"
            )
        )
    )
)

/**
 * Preview content: one section holding a fee item and two non-fee items.
 */
@Composable
fun InvoiceSectionWithItemsPreview() {
    // A list is passed even for a single section, the same list form that InvoiceSectionsPreview
    // uses.
    InvoiceSectionStructure(professionalFeesSections)
}
