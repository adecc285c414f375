/*
 * Holds one invoice line for display, with every value kept as text; quantity and amountPerQty
 * have no default and may be null.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

data class InvoiceItemUiState(

    val date: String = "",
    val totalAmount: String = "",
    val taxAmount: String = "",
    val description: String = "",
    val quantity: String?,
    val amountPerQty: String?,
    val type: InvoiceItemType = InvoiceItemType.NONE,
    val initials: String = ""
)
