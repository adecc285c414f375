/*
 * Enumerates invoice line kinds; NONE is the default type for an invoice line.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

enum class InvoiceItemType {
    FEE, TIME, ACTIVITY, NONE
}
