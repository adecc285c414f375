/*
 * Fetches one matter's trust ledger in the same way OfficeLedgerUseCase fetches the office ledger:
 * it builds matter params, calls the repository and passes the outcome to the caller's lambdas.
 * refresh() cancels the repository's remote source.
 */
package app.usecase.accounting

import app.repository.TrustLedgerRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.TrustLedger
import au.com.dorrafen.services.network.ServiceCallback

class TrustLedgerUseCase(
    private val trustLedgerRepository: TrustLedgerRepository
) {

    fun refresh() {
        trustLedgerRepository.remote.cancel()
    }

    fun loadTrustLedger(
        matter: Matter,
        forceUpdate: Boolean = false,
        onSuccess: (TrustLedger) -> Unit,
        onFailure: (Exception) -> Unit = {}
    ) {
        // The request names the trust-ledger data type and passes false as its second argument.
        // matterId is copied from the matter's GUID even when that is null. Whatever fetchItem
        // delivers is passed straight to onSuccess.
        val param = MatterParams(DataType.TRUST_LEDGER, false)
        param.matterId = matter.matterGUID
        trustLedgerRepository.fetchItem(param, object : ServiceCallback<TrustLedger> {
            override fun onSuccess(localData: TrustLedger) {
                onSuccess.invoke(localData)
            }

            override fun onException(exception: Exception) {
                onFailure(exception)
            }
        })
    }
}
