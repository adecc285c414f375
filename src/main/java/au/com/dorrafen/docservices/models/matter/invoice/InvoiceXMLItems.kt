/*
 * Immutable value holder pairing two strings, with value-based equality and copy.
 */
package au.com.dorrafen.docservices.models.matter.invoice

data class InvoiceXMLItems(val xmldisplayitems: String,
                            val xmlfeesumary: String)
