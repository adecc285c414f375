/*
 * Immutable holder of string identifiers and billing text with Double amounts and integer group
 * and row-version fields.
 */
package au.com.dorrafen.docservices.models.matter.invoice

/**
 * Equality compares all ten fields.
 */
data class TaskCodeCostRecoveries(
        val taskCodeGUID: String,
        val purchaseSupplierCardGUID: String,
        val taxCodeGUID: String,
        val purchaseMode: String,
        val nameFileAs: String,
        val billingDescription: String,
        val amountEach: Double,
        val incTax: Double,
        val groupOnInvoice: Int,
        val rowVersion: Int
)
