/*
 * Holds a matter's fee and disbursement estimates with GST, plus tax and invoicing flags; the
 * @Parcel annotation makes it transferable through Parceler.
 */
package au.com.dorrafen.docservices.models.matter

import org.parceler.Parcel

@Parcel
class Accounting {
    var costAgreement: CostAgreement? = null
    var debtorNote: String? = null
    var disbursementsEstimate: Double = 0.0
    var disbursementsEstimateGST: Double = 0.0
    var feeEstimate: Double = 0.0
    var feeEstimateGST: Double = 0.0
    var invoiceSettings: InvoiceSettings? = null
    var showEstimateWarning: Boolean = false
    var taxFree: Boolean = false
    var timeRecordedMatter: Boolean = false
}
