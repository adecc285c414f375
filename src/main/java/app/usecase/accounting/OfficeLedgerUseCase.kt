/*
 * Fetches one matter's office ledger through the repository and hands the ledger or the exception
 * to the caller's lambdas. refresh() cancels the repository's remote source.
 */
package app.usecase.accounting

import app.repository.OfficeLedgerRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.OfficeLedger
import au.com.dorrafen.services.network.ServiceCallback

class OfficeLedgerUseCase(
    private val officeLedgerRepository: OfficeLedgerRepository
) {

    fun refresh() {
        officeLedgerRepository.getRemote().cancel()
    }

    fun loadOfficeLedger(
        matter: Matter,
        forceUpdate: Boolean = false,
        onSuccess: (OfficeLedger) -> Unit,
        onFailure: (Exception) -> Unit = {}
    ) {
        // The request names the office-ledger data type and passes false as its second argument.
        // matterId is set even when the matter has no GUID, so a null id still reaches fetchItem.
        val param = MatterParams(DataType.OFFICE_LEDGER, false)
        param.matterId = matter.matterGUID
        officeLedgerRepository.fetchItem(param, object : ServiceCallback<OfficeLedger> {
            override fun onSuccess(result: OfficeLedger) {
                onSuccess.invoke(result)
            }

            override fun onException(exception: Exception) {
                onFailure(exception)
            }
        })
    }
}
