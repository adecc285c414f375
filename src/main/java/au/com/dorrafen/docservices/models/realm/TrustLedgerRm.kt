/*
 * Holds a trust ledger record that Realm stores and Gson fills from JSON, with @SerializedName
 * mapping each property to a capitalised JSON key. Every property accessor checks whether the
 * instance is a RealmObjectProxy. A proxy sends reads and writes through its realmGet$ and
 * realmSet$ methods, and a plain unmanaged instance uses its own backing field. The realmGet$ and
 * realmSet$ bodies here go back through the property, so on an unmanaged object they end at the
 * backing field.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class TrustLedgerRm : RealmObject(), io.realm.TrustLedgerRmRealmProxyInterface {
    /**
     * This stays null until it is assigned; on a proxy the value comes from realmGet$matterId and
     * not from the backing field.
     */
    @SerializedName("MatterId")
    var matterId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$matterId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterId`(value) else field = value }
    @SerializedName("TotalDeposits")
    var totalDeposits: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$totalDeposits`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$totalDeposits`(value) else field = value }
    @SerializedName("TotalWithdrawals")
    var totalWithdrawals: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$totalWithdrawals`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$totalWithdrawals`(value) else field = value }
    @SerializedName("TrustAntDepositAmount")
    var trustAntDepositAmount: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$trustAntDepositAmount`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$trustAntDepositAmount`(value) else field = value }
    /**
     * These are the child TrustLedgerMatterRm rows of this ledger, and the list is null on an
     * unmanaged instance until it is set.
     */
    @SerializedName("TrustLedgerEvsaFen")
    var trustLedgerEvsaFen: RealmList<TrustLedgerMatterRm>? = null
        get() = if (this is RealmObjectProxy) `realmGet$trustLedgerEvsaFen`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$trustLedgerEvsaFen`(value) else field = value }

    /**
     * This reads through the matterId getter, which on a non-proxy instance returns the backing
     * field, so control does not loop back into this method.
     */
    override fun `realmGet$matterId`(): String? = matterId

    open fun `realmSet$matterId`(value: String?) {
        matterId = value
    }

    override fun `realmGet$totalDeposits`(): Double = totalDeposits

    open fun `realmSet$totalDeposits`(value: Double) {
        totalDeposits = value
    }

    override fun `realmGet$totalWithdrawals`(): Double = totalWithdrawals

    open fun `realmSet$totalWithdrawals`(value: Double) {
        totalWithdrawals = value
    }

    override fun `realmGet$trustAntDepositAmount`(): Double = trustAntDepositAmount

    open fun `realmSet$trustAntDepositAmount`(value: Double) {
        trustAntDepositAmount = value
    }

    override fun `realmGet$trustLedgerEvsaFen`(): RealmList<TrustLedgerMatterRm>? = trustLedgerEvsaFen

    open fun `realmSet$trustLedgerEvsaFen`(value: RealmList<TrustLedgerMatterRm>?) {
        trustLedgerEvsaFen = value
    }
}
