/*
 * Holds one invoice record as it appears in JSON, with each Kotlin property bound by
 * @SerializedName to the PascalCase key Gson reads or writes, so renaming a property leaves the
 * wire format unchanged but editing an annotation string does not. Dates and identifiers are plain
 * strings, codes are Int, amounts are Double, and nested lists and objects carry fees, receipts,
 * tax codes, layouts and related data. As a data class it gets equals, hashCode, toString and copy
 * over every constructor property, lists included.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor here, Gson fills the fields by reflection without running this
 * constructor, so a key absent from the JSON leaves its field at the JVM default: null for
 * strings, lists and nested objects, and 0 or false for numbers and flags. Only invoiceJsonItems
 * and reversalId are declared nullable. Kotlin adds no null check on the others, so JSON lacking
 * "Memo" still gives memo == null at runtime. "BTIRef" and "BTI_Ref" are separate keys filling two
 * separate properties.
 */
data class Invoice(
    @SerializedName("TransactionNumber")
    val transactionNumber: String,
    @SerializedName("AutoNumber")
    val autoNumber: Int,
    @SerializedName("TransactionDate")
    val transactionDate: String,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("MatterGUID")
    val matterGUID: String,
    @SerializedName("Deleted")
    val deleted: Int,
    @SerializedName("ReversedOrReversal")
    val reversedOrReversal: Int,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("DebtorCardGUID")
    val debtorCardGUID: String,
    @SerializedName("BillToAddressee")
    val billToAddressee: String,
    @SerializedName("Memo")
    val memo: String,
    @SerializedName("LayoutName")
    val layoutName: String,
    @SerializedName("InvoiceLayoutGUID")
    val invoiceLayoutGUID: String,
    @SerializedName("RowVers")
    val rowVers: Int,
    @SerializedName("DeletedDate")
    val deletedDate: String,
    @SerializedName("DateDue")
    val dateDue: String,
    @SerializedName("CreatedByStaffId")
    val createdByStaffId: String,
    @SerializedName("LateFeesParentInvGUID")
    val lateFeesParentInvGUID: String,
    @SerializedName("BTIRef")
    val bTIRef: String,
    @SerializedName("BTI_Ref")
    val bTI_Ref: String,
    @SerializedName("LABillingJson")
    val lABillingJson: String,
    @SerializedName("LABillingStage")
    val lABillingStage: Int,
    @SerializedName("MatterBillingMode")
    val matterBillingMode: Int,
    @SerializedName("LAExceptional")
    val lAExceptional: Int,
    @SerializedName("LACRMPSFFExceeded")
    val lACRMPSFFExceeded: Int,
    @SerializedName("ReversalDetails")
    val reversalDetails: String,
    @SerializedName("PTFAmount")
    val pTFAmount: Double,
    @SerializedName("TrustBalAmount")
    val trustBalAmount: Double,
    @SerializedName("CreditBalAmount")
    val creditBalAmount: Double,
    @SerializedName("Fees")
    val fees: List<Fees>,
    @SerializedName("Preferences")
    val preferences: Preferences,
    @SerializedName("TaxCodes")
    val taxCodes: List<TaxCodes>,
    @SerializedName("Layouts")
    val layouts: List<Layouts>,
    @SerializedName("Receipts")
    val receipts: List<Receipt>,
    @SerializedName("TaskCodeFees")
    val taskCodeFees: List<TaskCodeFees>,
    @SerializedName("TaskCodeCostRecoveries")
    val taskCodeCostRecoveries: List<TaskCodeCostRecoveries>,
    @SerializedName("InvoiceXMLItems")
    val invoiceXMLItems: InvoiceXMLItems,
    @SerializedName("RapidPayCountryCode")
    val rapidPayCountryCode: Int,
    @SerializedName("ExternalURL")
    val externalURL: String,
    @SerializedName("ExternalJSON")
    val externalJSON: String,
    @SerializedName("LAMatterJSON")
    val lAMatterJSON: String,
    @SerializedName("LASubmissionCreated")
    val lASubmissionCreated: String,
    @SerializedName("InvoiceJsonItems")
    val invoiceJsonItems: InvoiceJsonItems?,
    @SerializedName("FunctionGroupId")
    val functionGroupId: String,
    @SerializedName("ReversalId")
    val reversalId: String?,
    @SerializedName("IsRapidPayDisabled")
    val isRapidPayDisabled: Boolean,
    @SerializedName("InvoicePeriodFromDate")
    val invoicePeriodFromDate: String,
    @SerializedName("LawConnectShared")
    val lawConnectShared: Boolean,
    @SerializedName("DefaultTrustAccountId")
    val defaultTrustAccountId: String,
    @SerializedName("IsDefaultTrustAccountShared")
    val isDefaultTrustAccountShared: Boolean,
    @SerializedName("AssignedStaffId")
    val assignedStaffId: String,
    @SerializedName("AssignedStaffMemo")
    val assignedStaffMemo: String,
    @SerializedName("TemplateId")
    val templateId: String,
    @SerializedName("TemplateVersion")
    val templateVersion: String,
    @SerializedName("MatterDefaultInvoiceSplit")
    val matterDefaultInvoiceSplit: MatterDefaultInvoiceSplit,
    @SerializedName("IsInterest")
    val isInterest: Boolean
)
