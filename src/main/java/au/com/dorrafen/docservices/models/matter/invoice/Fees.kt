/*
 * Describes one invoice fee line for Gson to read or write. Each property is bound by
 * @SerializedName to a PascalCase JSON key, so the Kotlin names can be renamed freely, but the key
 * strings must match the payload exactly. Fields such as LAFeeJSON and ExternalJSON hold JSON text
 * as a plain String, and it is not parsed here.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor property. This includes
 * the Double amounts and fields such as RowVers and AbsSeqNum, so two fees that differ only there
 * are unequal. No property is nullable or has a default, so building one in Kotlin needs every
 * value.
 */
data class Fees(
    @SerializedName("InvoiceItemGUID")
    val invoiceItemGUID: String,
    @SerializedName("TransactionDate")
    val transactionDate: String,
    @SerializedName("TransactionNumber")
    val transactionNumber: String,
    @SerializedName("BillingDescription")
    val billingDescription: String,
    @SerializedName("AmountIncTax")
    val amountIncTax: Double,
    @SerializedName("AmountExTax")
    val amountExTax: Double,
    @SerializedName("AmountTax")
    val amountTax: Double,
    @SerializedName("TaxCode")
    val taxCode: String,
    @SerializedName("FeeGUID")
    val feeGUID: String,
    @SerializedName("TaxCodeGUID")
    val taxCodeGUID: String,
    @SerializedName("TaskCodeGUID")
    val taskCodeGUID: String,
    @SerializedName("Timed")
    val timed: Boolean,
    @SerializedName("SecondsElapsed")
    val secondsElapsed: Int,
    @SerializedName("FeeHoursQuantity")
    val feeHoursQuantity: Double,
    @SerializedName("FeeUnits")
    val feeUnits: Int,
    @SerializedName("SecondsPerUnit")
    val secondsPerUnit: Int,
    @SerializedName("RatePerHour")
    val ratePerHour: Double,
    @SerializedName("WorkDoneByStaffGUID")
    val workDoneByStaffGUID: String,
    @SerializedName("AttributeFeesToStaffGUID")
    val attributeFeesToStaffGUID: String,
    @SerializedName("IncTax")
    val incTax: Boolean,
    @SerializedName("MatterBillingMode")
    val matterBillingMode: Int,
    @SerializedName("LABillingStage")
    val lABillingStage: Int,
    @SerializedName("RowVers")
    val rowVers: Int,
    @SerializedName("AbsSeqNum")
    val absSeqNum: Int,
    @SerializedName("LAActivityTypeCode")
    val laActivityTypeCode: String,
    @SerializedName("LAFeeJSON")
    val laFeeJSON: String,
    @SerializedName("ExternalURL")
    val externalURL: String,
    @SerializedName("ExternalJSON")
    val externalJSON: String,
    @SerializedName("BillingMode")
    val billingMode: Int,
    @SerializedName("FunctionGroupId")
    val functionGroupId: String,
    @SerializedName("IsAutoTime")
    val isAutoTime: Boolean,
    @SerializedName("AutoTimeDescriptionType")
    val autoTimeDescriptionType: String
)
