/*
 * Holds one immutable snapshot of an invoice details screen: header text, money amounts as
 * preformatted strings, status and load/save flags, defaulting to an empty, unloaded, unapproved
 * invoice that cannot be saved.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

/**
 * As a data class, changes are made through copy(), producing a new instance whose equality
 * compares every field; `protected` needs backticks because it is a Kotlin modifier keyword.
 */
data class InvoiceDetailsUiState(
    val invoiceTitle: String = "",
    val matterNumber: String = "",
    val canSave: Boolean = false,
    val canChangeStatus: Boolean = false,
    val hasViewAllSections: Boolean = false,
    val totalSectionItems: Int = 0,
    val balanceDue: String = "",
    val adjustments: String = "",
    val totalPaid: String = "",
    val trustBalance: String = "",
    val `protected`: String = "",
    val creditBalance: String = "",
    val isIncTax: Boolean = true,
    val number: String = "",
    val to: String = "",
    val date: String = "",
    val dueDate: String = "",
    val memo: String = "",
    val total: String = "",
    val totalIncTax: String = "",
    val status: InvoiceStatus = InvoiceStatus.UNAPPROVED,
    val isDataLoaded: Boolean = false,
    val isSaving: Boolean = false
)
