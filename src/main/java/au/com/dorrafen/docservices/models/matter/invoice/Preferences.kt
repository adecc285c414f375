/*
 * Holds invoice, tax and late-fee settings read from JSON through Gson. Each property is bound to
 * a PascalCase key by its SerializedName annotation rather than by its Kotlin name.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves the JSON key unchanged, but editing an annotation string
 * changes which key fills it. RapidPayTurnedOn and RapidPayUseOfficeFooters are typed Int, so they
 * must arrive as JSON numbers. The other on/off settings, such as the InvoiceApplyGst flags,
 * LateFeesCompoundInterest and InvoicesIncludeNotBillable, are Boolean and need JSON true or
 * false.
 */
data class Preferences(@SerializedName("InvoiceLayoutGUID") val invoiceLayoutGUID: String,
                       @SerializedName("GSTTaxCodeGUID") val gSTTaxCodeGUID: String,
                       @SerializedName("GSTAccountingBasis") val gSTAccountingBasis: Int,
                       @SerializedName("InvoiceApplyGstAd") val invoiceApplyGstAd: Boolean,
                       @SerializedName("InvoiceApplyGstCodeRec") val invoiceApplyGstCodeRec: Boolean,
                       @SerializedName("InvoiceApplyGstDisbJournal") val invoiceApplyGstDisbJournal: Boolean,
                       @SerializedName("InvoiceApplyGstPay") val invoiceApplyGstPay: Boolean,
                       @SerializedName("GstXeroTaxCodeExpenseGUID") val gstXeroTaxCodeExpenseGUID: String,
                       @SerializedName("LateFeesInterestRatePercent") val lateFeesInterestRatePercent: Double,
                       @SerializedName("InvoiceTerm") val invoiceTerm: Int,
                       @SerializedName("ExternalAccountingPlatform") val externalAccountingPlatform: Int,
                       @SerializedName("CountryCode") val countryCode: Int,
                       @SerializedName("RapidPayTurnedOn") val rapidPayTurnedOn: Int,
                       @SerializedName("RapidPayUseOfficeFooters") val rapidPayUseOfficeFooters: Int,
                       @SerializedName("GLAccountCodeLNTXero") val gLAccountCodeLNTXero: String,
                       @SerializedName("RapidPayURL") val rapidPayURL: String,
                       @SerializedName("RapidPayBillerCode") val rapidPayBillerCode: String,
                       @SerializedName("SecondsPerUnit") val secondsPerUnit: Int,
                       @SerializedName("LateFeesCompoundInterest") val lateFeesCompoundInterest: Boolean,
                       @SerializedName("InvoicesIncludeNotBillable") val invoicesIncludeNotBillable: Boolean)
