package usecase

import app.repository.MatterFeeRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterFeeParams
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Loads the time and fee entries of a matter for TimeFeeListViewModel. After cancel, results that
 * arrive are dropped.
 */
class FeeListUseCase(private val matterFeeRepository: MatterFeeRepository) {

    @Volatile
    private var cancelled = false

    fun loadFees(matter: Matter, forceUpdate: Boolean = false, onError: (Exception) -> Unit, onSuccess: (List<MatterFee>) -> Unit) {
        cancelled = false
        // The fee list has no type of its own; the service reads only the matter id.
        val params = MatterFeeParams(DataType.MATTER_FEE_INIT, forceUpdate)
        params.matterId = matter.matterGUID
        matterFeeRepository.fetchList(params, object : ServiceCallback<List<MatterFee>?> {
            override fun onSuccess(result: List<MatterFee>?) {
                if (!cancelled) onSuccess(result ?: emptyList())
            }

            override fun onException(exception: Exception) {
                if (!cancelled) onError(exception)
            }
        })
    }

    fun cancel() {
        cancelled = true
    }
}
