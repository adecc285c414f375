/*
 * Stores a matter's office ledger summary as a Realm object Gson can fill from JSON: two balance
 * figures plus the list of OfficeLedgerMatterRm lines. It uses the same proxy-or-backing-field
 * routing as the other models.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class OfficeLedgerRm : RealmObject(), io.realm.OfficeLedgerRmRealmProxyInterface {
    @SerializedName("MatterId")
    var matterId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$matterId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterId`(value) else field = value }
    @SerializedName("OfficeLedgerCreditsBalance")
    var officeLedgerCreditsBalance: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$officeLedgerCreditsBalance`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$officeLedgerCreditsBalance`(value) else field = value }
    @SerializedName("OfficeLedgerUnpaidAnticipatedDisbursements")
    var officeLedgerUnpaidAnticipatedDisbursements: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$officeLedgerUnpaidAnticipatedDisbursements`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$officeLedgerUnpaidAnticipatedDisbursements`(value) else field = value }
    /**
     * Null until set or filled from the OfficeLedgerEvsaFen key, so callers must handle an absent
     * list as well as an empty one. On a RealmObjectProxy instance, the list comes from
     * realmGet$officeLedgerEvsaFen instead of the field.
     */
    @SerializedName("OfficeLedgerEvsaFen")
    var officeLedgerEvsaFen: RealmList<OfficeLedgerMatterRm>? = null
        get() = if (this is RealmObjectProxy) `realmGet$officeLedgerEvsaFen`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$officeLedgerEvsaFen`(value) else field = value }

    /**
     * Getters override io.realm.OfficeLedgerRmRealmProxyInterface; setters stay open, and each
     * pair forwards to its property.
     */
    override fun `realmGet$matterId`(): String? = matterId

    open fun `realmSet$matterId`(value: String?) {
        matterId = value
    }

    override fun `realmGet$officeLedgerCreditsBalance`(): Double = officeLedgerCreditsBalance

    open fun `realmSet$officeLedgerCreditsBalance`(value: Double) {
        officeLedgerCreditsBalance = value
    }

    override fun `realmGet$officeLedgerUnpaidAnticipatedDisbursements`(): Double = officeLedgerUnpaidAnticipatedDisbursements

    open fun `realmSet$officeLedgerUnpaidAnticipatedDisbursements`(value: Double) {
        officeLedgerUnpaidAnticipatedDisbursements = value
    }

    /**
     * Returns the list object held by the property. No copy is made here, so changes to the
     * returned list change this object's list.
     */
    override fun `realmGet$officeLedgerEvsaFen`(): RealmList<OfficeLedgerMatterRm>? = officeLedgerEvsaFen

    open fun `realmSet$officeLedgerEvsaFen`(value: RealmList<OfficeLedgerMatterRm>?) {
        officeLedgerEvsaFen = value
    }
}
