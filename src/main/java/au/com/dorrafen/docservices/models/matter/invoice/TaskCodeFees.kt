/*
 * Immutable holder of string identifiers, billing text and a calculation script; every other
 * field, amountRate and incTax included, is an Int, so no fractional value fits.
 */
package au.com.dorrafen.docservices.models.matter.invoice

data class TaskCodeFees(
        val taskCodeGUID: String,
        val taxCodeGUID: String,
        val nameFileAs: String,
        val billingDescription: String,
        val groupOnInvoice: Int,
        val deleted: Int,
        val amountRate: Int,
        val incTax: Int,
        val rateID: Int,
        val timed: Int,
        val calculationMode: Int,
        val calculationScript: String,
        val rowVers: Int,
        val billing_Mode: Int
)
