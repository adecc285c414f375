/*
 * Immutable pairing of a tax code GUID string with a string value.
 */
package au.com.dorrafen.docservices.models.matter.invoice

data class TaxCode(
    val guid: String,
    val value: String
)
