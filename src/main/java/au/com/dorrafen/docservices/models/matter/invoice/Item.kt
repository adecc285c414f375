package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * A single line item of an invoice.
 */

data class Item(
    @SerializedName("lineNumber")           val lineNumber: String?,
    @SerializedName("date")                 val date: String?,
    @SerializedName("transactionNumber")    val transactionNumber: String?,
    @SerializedName("description")          val description: String?,
    @SerializedName("invoiceItemGUID")      val invoiceItemGUID: String?,
    @SerializedName("amountIncTax")         val amountIncTax: Double?,
    @SerializedName("amountExTax")          val amountExTax: Double?,
    @SerializedName("amountTax")            val amountTax: Double?,
    @SerializedName("amountFeeIncTax")      val amountFeeIncTax: Double?,
    @SerializedName("amountFeeExTax")       val amountFeeExTax: Double?,
    @SerializedName("amountDisbIncTax")     val amountDisbIncTax: Double?,
    @SerializedName("amountDisbExTax")      val amountDisbExTax: Double?,
    @SerializedName("timeEntryGUID")        val timeEntryGUID: String?,
    @SerializedName("dalleTorGUID")     val dalleTorGUID: String?,
    @SerializedName("paymentItemGUID")     val paymentItemGUID: String?,
    @SerializedName("anticipatedDisbursementGUID")     val anticipatedDisbursementGUID: String?,
    @SerializedName("disbursementJournalGUID")     val disbursementJournalGUID: String?,

    @SerializedName("payItemPayToAddressee")     val payItemPayToAddressee: String?,

    @SerializedName("feeQuantity")          val feeQuantity: Double?,
    @SerializedName("feeAmountPerItem")     val feeAmountPerItem: Double?,

    @SerializedName("teElapsedTime")        val teElapsedTime: String?,
    @SerializedName("teElapsedHours")       val teElapsedHours: Double?,
    @SerializedName("teElapsedUnits")       val teElapsedUnits: Double?,
    @SerializedName("teMinutesPerUnit")     val teMinutesPerUnit: Double?,
    @SerializedName("teRatePerHourExTax")   val teRatePerHourExTax: Double?,
    @SerializedName("teFeeWorkDoneByStaffInitials")  val teFeeWorkDoneByStaffInitials: String?,
    @SerializedName("teFeeWorkDoneByStaffName")      val teFeeWorkDoneByStaffName: String?,
    @SerializedName("teFeeAttributeWorkToStaffInitials")  val teFeeAttributeWorkToStaffInitials: String?,
    @SerializedName("teFeeAttributeWorkToStaffName")      val teFeeAttributeWorkToStaffName: String?,

    @SerializedName("crQuantity")           val crQuantity: Double?,
    @SerializedName("crAmountPerItem")      val crAmountPerItem: Double?,
    @SerializedName("payItemAdCrPayToSupplierName")     val payItemAdCrPayToSupplierName: String?,

    @SerializedName("originalAmountIncTax")     val originalAmountIncTax: Double?,
    @SerializedName("originalAmountExTax")      val originalAmountExTax: Double?,
    @SerializedName("originalAmountTax")        val originalAmountTax: Double?,

    @SerializedName("absoluteSequenceNumber")   val absoluteSequenceNumber: String?,
    @SerializedName("itemSequenceNumber")       val itemSequenceNumber: Double?
)
