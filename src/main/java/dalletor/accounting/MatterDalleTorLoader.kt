/*
 * Fetches the cost-recovery list for one matter and reports it through plain lambdas instead of a
 * ServiceCallback. The request is a MatterParams with the cost-recovery data type, the caller's
 * forceUpdate flag and the matter's GUID. clearCache passes straight through to the repository.
 */
package dalletor.accounting

import app.repository.DalleTorRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Loads the cost recoveries of a matter.
 */
class MatterDalleTorLoader(private var dalleTorRepository: DalleTorRepository) {

    fun loadMatterCostRecoveries(
        matter: Matter,
        forceUpdate: Boolean = false,
        onSuccess: (List<MatterDalleTor>) -> Unit,
        onFailure: (Exception) -> Unit = {}
    ) {
        // forceUpdate defaults to false, so the repository decides whether cached data is used.
        val params = MatterParams(DataType.COST_RECOVERY_LIST, forceUpdate)
        params.matterId = matter.matterGUID
        dalleTorRepository.fetchList(params, object : ServiceCallback<List<MatterDalleTor>> {
            override fun onSuccess(result: List<MatterDalleTor>) {
                onSuccess.invoke(result)
            }

            override fun onException(exception: Exception) {
                // With the default onFailure the exception is silently dropped.
                onFailure.invoke(exception)
            }
        })
    }

    fun clearCache() {
        dalleTorRepository.clearCache()
    }
}
