/*
 * Holds the composable pieces of the invoice details screen. Five label lambdas each resolve a
 * string resource for the caption and show the text they are given as the value, through
 * BasicFormCell. Two preview lambdas feed fixed sample data into InvoiceTopAppBar and
 * InvoiceDetailsViewContent, with no-op callbacks. The label lambdas have AnimatedContentScope as
 * their receiver, so they can only be invoked inside an animated content block. That block
 * supplies the string each one displays.
 */
package au.com.dorrafen.compose.ui.matter.invoice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemType
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceItemUiState
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceSectionUiState
import app.ui.shared.BasicFormCell
import app.contracts.LeapString
import app.theme.ThemeColors

/**
 * Holds no mutable state: every member is a lambda value created once with the object and reused
 * wherever it is referenced.
 */
object InvoiceDetailsComposables {
    /**
     * The single String parameter, read as it, is passed unchanged as the cell's value; only the
     * caption comes from resources, so it is resolved in the current composition's locale.
     */
    val invoiceNoLabel: @Composable AnimatedContentScope.(String) -> Unit = { BasicFormCell(LeapString.ResourceString(R.string.invoice_no).resolveComposable(), it) }
    val invoiceToLabel: @Composable AnimatedContentScope.(String) -> Unit = { BasicFormCell(LeapString.ResourceString(R.string.invoice_to).resolveComposable(), it) }
    val invoiceDateLabel: @Composable AnimatedContentScope.(String) -> Unit = { BasicFormCell(LeapString.ResourceString(R.string.invoice_date).resolveComposable(), it) }
    val invoiceDueDateLabel: @Composable AnimatedContentScope.(String) -> Unit = { BasicFormCell(LeapString.ResourceString(R.string.invoice_due_date).resolveComposable(), it) }
    /**
     * This is the only label that passes valueColor, using the theme's emphasis color. The other
     * four leave that parameter unset.
     */
    val invoiceTotalLabel: @Composable AnimatedContentScope.(String) -> Unit = { total -> BasicFormCell(LeapString.ResourceString(R.string.invoice_total).resolveComposable(), total, valueColor = ThemeColors.emphasisColor()) }

    // Sample content for the top app bar preview
    val invoiceSummaryPreview: @Composable () -> Unit = {
        InvoiceTopAppBar(
            true,
            false,
            "Invoice No. 123",
            "382381",
            {},
            {}
        )
    }

    // Sample invoice with one fee section for the details preview
    val invoiceDetailsPreview: @Composable () -> Unit = {
        val sections = listOf(
            InvoiceSectionUiState(
                name = "Professional Fees",
                items = listOf(
                    InvoiceItemUiState(
                        date = "March 1",
                        totalAmount = "$24",
                        taxAmount = "$1.2",
                        description = "FE508 - For our professional",
                        quantity = "2.0",
                        amountPerQty = "$12.0",
                        type = InvoiceItemType.FEE,
                        initials = "SB"
                    )
                )
            )
        )

        InvoiceDetailsViewContent(
            invoiceDetailsUiState = InvoiceDetailsUiState(
                total = "$200.00",
                totalIncTax = "$23.30",
                creditBalance = "$2.2",
                totalPaid = "$32.3",
                balanceDue = "$892.0",
                adjustments = "$3.90",
                number = "123",
                to = "Someone",
                date = "23 May",
                dueDate = "24 Aug",
                canSave = true,
            ),
            sections = sections,
            onIncTaxToggle = {},
            onStatusChanged = {},
        )
    }
}
