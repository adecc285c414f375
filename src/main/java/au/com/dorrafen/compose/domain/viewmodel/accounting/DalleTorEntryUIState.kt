/*
 * Holds one cost entry's form values as strings, with option lists for the choice fields; the
 * fields are mutable, so callers can change a value in place without copying.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

/**
 * Every field has a default, so DalleTorEntryUIState() is an empty, non-editable form with no
 * options.
 */
data class DalleTorEntryUIState(
    val entryTitle: String = "",
    val matterNumber: String = "",
    var editable: Boolean = false,

    var totalWithoutTax: String = "",

    var tax: String = "",

    var total: String = "",
    var recoveryCode: String = "",
    var recoveryCodeOptions: List<String> = listOf(),
    var quantity: String = "",
    var each: String = "",
    var transactionDate: String = "",
    var billing: String = "",
    var billingOptions: List<String> = listOf(),
    var includeTax: Boolean = false,
    var selectedTaxCode: String = "",
    var taxCodeOptions: List<String> = listOf(),
    var description: String = ""
)
