/*
 * Renders two titled sections through InvoiceSectionStructure, passing null as each section's
 * second argument where InvoiceSectionWithItemsPreview passes an item list.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState

/**
 * Preview content: two sections without items.
 */
@Composable
fun InvoiceSectionsPreview() {
    listOf(
        InvoiceSectionUiState("Professional fees", null),
        InvoiceSectionUiState("Disbursements", null)
    ).let { InvoiceSectionStructure(it) }
}
