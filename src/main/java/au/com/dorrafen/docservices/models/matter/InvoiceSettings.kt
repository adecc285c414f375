/*
 * Invoice billing mode: whether a fixed amount applies, and that amount.
 */
package au.com.dorrafen.docservices.models.matter

import org.parceler.Parcel

@Parcel
class InvoiceSettings {
    var fixed: Boolean = false
    var fixedAmount: Double = 0.0
}
