/*
 * Models one node of an invoice layout tree read from JSON with Gson.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * Groups holds child sections of this same type, so a section can nest to any depth. Item lists
 * are read from both the "items" and "Items" keys into separate properties, so callers must check
 * both. Totals are split into fee and disbursement amounts, each with and without tax, and are
 * read as given rather than computed here.
 */
data class Section(
    @SerializedName("printColumns")
    val printColumns: List<PrintColumns>,
    @SerializedName("groups")
    val groups: List<Section>?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("Items")
    val items2: List<Item>?,
    @SerializedName("lineNumber")
    val lineNumber: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("transactionNumber")
    val transactionNumber: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("invoiceItemGUID")
    val invoiceItemGUID: String,
    @SerializedName("expanded")
    val expanded: Boolean,
    @SerializedName("totalIncTax")
    val totalIncTax: Double,
    @SerializedName("totalExTax")
    val totalExTax: Double,
    @SerializedName("totalTax")
    val totalTax: Double,
    @SerializedName("totalFeeIncTax")
    val totalFeeIncTax: Double,
    @SerializedName("totalFeeExTax")
    val totalFeeExTax: Double,
    @SerializedName("totalDisbIncTax")
    val totalDisbIncTax: Double,
    @SerializedName("totalDisbExTax")
    val totalDisbExTax: Double
)
