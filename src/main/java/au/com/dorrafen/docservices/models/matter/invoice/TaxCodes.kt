/*
 * Wraps one nullable tax code GUID, so readers must handle null.
 */
package au.com.dorrafen.docservices.models.matter.invoice

data class TaxCodes(
    val taxCodeGUID: String?
)
