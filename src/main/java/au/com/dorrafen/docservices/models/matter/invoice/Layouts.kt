/*
 * Immutable pair of a layout GUID string and a name, compared by value.
 */
package au.com.dorrafen.docservices.models.matter.invoice

data class Layouts(val invoiceLayoutGUID: String,
                    val name: String)
