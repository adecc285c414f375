package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class OfficeLedgerRm : RealmObject() {
    @SerializedName("MatterId")
    var matterId: String? = null
    @SerializedName("OfficeLedgerCreditsBalance")
    var officeLedgerCreditsBalance: Double = 0.0
    @SerializedName("OfficeLedgerUnpaidAnticipatedDisbursements")
    var officeLedgerUnpaidAnticipatedDisbursements: Double = 0.0
    /**
     * This stays null when the JSON has no list, so callers must check it before iterating.
     */
    @SerializedName("OfficeLedgerEvsaFen")
    var officeLedgerEvsaFen: RealmList<OfficeLedgerMatterRm>? = null
}
