/*
 * Records when a cost agreement was received, as text, and whether one is required.
 */
package au.com.dorrafen.docservices.models.matter

import org.parceler.Parcel

@Parcel
class CostAgreement {
    var receivedDate: String? = null
    var required: Boolean = false
}
