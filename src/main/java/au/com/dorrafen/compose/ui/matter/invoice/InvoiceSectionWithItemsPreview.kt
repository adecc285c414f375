package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState

/**
 * One section with three items: a FEE item with units and total, then two NONE items that differ
 * only in initials, one empty and one set. A dollar sign followed by a digit is not a Kotlin
 * string template, so "$24" stays literal.
 */
val professionalFeesSections = listOf(
    InvoiceSectionUiState(
        "Professional fees",
        listOf(
            InvoiceItemUiState(
                dateDisplay = "March 1",
                rate = "$24",
                amount = "$1.2",
                description = "FE508 - For our professional",
                units = "2.0",
                total = "$12.0",
                type = InvoiceItemType.FEE,
                timekeeperInitials = "SB"
            ),
            InvoiceItemUiState(
                dateDisplay = "March 1",
                rate = "$24",
                amount = "$1.2",
                description = "FE508 - For our professional",
                units = null,
                total = null,
                type = InvoiceItemType.NONE,
                timekeeperInitials = ""
            ),
            InvoiceItemUiState(
                dateDisplay = "March 1",
                rate = "$24",
                amount = "$1.2",
                description = "FE508 - For our professional",
                units = null,
                total = null,
                type = InvoiceItemType.NONE,
                timekeeperInitials = "JR"
            )
        )
    )
)

/**
 * Preview content: one section holding a fee item and two non-fee items.
 */
@Composable
fun InvoiceSectionWithItemsPreview() {
    // Draws the whole section list through the InvoiceSectionStructure extension.
    professionalFeesSections.InvoiceSectionStructure()
}
