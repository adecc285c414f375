/*
 * Holds a financial snapshot read from JSON by Gson. It has debtor and unbilled fee and
 * disbursement amounts in Current, 30, 60 and 90 fields, billed totals, trust and investment
 * balances, and three integer ageing periods. Despite its package it is a plain class, not a
 * RealmObject, and it has no proxy accessors.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName

class FinancialSummaryRm {
    @SerializedName("AgeingPeriod1")
    var ageingPeriod1 = 0
    @SerializedName("AgeingPeriod2")
    var ageingPeriod2 = 0
    @SerializedName("AgeingPeriod3")
    var ageingPeriod3 = 0
    @SerializedName("BilledDisb")
    var billedDisb = 0.0
    @SerializedName("BilledFees")
    var billedFees = 0.0
    @SerializedName("Debtors30")
    var debtors30 = 0.0
    @SerializedName("Debtors60")
    var debtors60 = 0.0
    @SerializedName("Debtors90")
    var debtors90 = 0.0
    @SerializedName("DebtorsCredit")
    var debtorsCredit = 0.0
    @SerializedName("DebtorsCurrent")
    var debtorsCurrent = 0.0
    @SerializedName("InvestBalance")
    var investBalance = 0.0
    @SerializedName("TrustAvailable")
    var trustAvailable = 0.0
    @SerializedName("TrustBalance")
    var trustBalance = 0.0
    @SerializedName("UnbilledDisb30")
    var unbilledDisb30 = 0.0
    @SerializedName("UnbilledDisb60")
    var unbilledDisb60 = 0.0
    @SerializedName("UnbilledDisb90")
    var unbilledDisb90 = 0.0
    @SerializedName("UnbilledDisbCurrent")
    var unbilledDisbCurrent = 0.0
    @SerializedName("UnbilledFees30")
    var unbilledFees30 = 0.0
    @SerializedName("UnbilledFees60")
    var unbilledFees60 = 0.0
    @SerializedName("UnbilledFees90")
    var unbilledFees90 = 0.0
    @SerializedName("UnbilledFeesCurrent")
    var unbilledFeesCurrent = 0.0
}
