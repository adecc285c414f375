package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class TrustLedgerRm : RealmObject() {
    @SerializedName("MatterId")
    var matterId: String? = null
    @SerializedName("TotalDeposits")
    var totalDeposits = 0.0
    @SerializedName("TotalWithdrawals")
    var totalWithdrawals = 0.0
    @SerializedName("TrustAntDepositAmount")
    var trustAntDepositAmount = 0.0
    @SerializedName("TrustLedgerEvsaFen")
    var trustLedgerEvsaFen: RealmList<TrustLedgerMatterRm>? = null
}
