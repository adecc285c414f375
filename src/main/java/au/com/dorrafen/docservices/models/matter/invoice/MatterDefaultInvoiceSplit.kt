/*
 * Ties one matterId string to a list of splitDebtors strings, compared by value.
 */
package au.com.dorrafen.docservices.models.matter.invoice

data class MatterDefaultInvoiceSplit(val matterId: String, val splitDebtors: List<String>)
