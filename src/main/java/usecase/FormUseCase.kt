package usecase

import app.repository.AccountingPreferenceRepository
import app.repository.MatterFeeRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterFeeParams
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.AccountingPreference
import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.timefee.Fee
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Loads and saves the time and fee entry form. A fee with no feeGUID is created, any other is
 * updated. After cancel, results that arrive are dropped.
 */
class FormUseCase(
    private val accountingPreferenceRepository: AccountingPreferenceRepository,
    private val matterFeeRepository: MatterFeeRepository
) {

    @Volatile
    private var cancelled = false

    fun load(onSuccess: (AccountingPreference) -> Unit, onError: (Exception) -> Unit) {
        cancelled = false
        accountingPreferenceRepository.getAccountingPreference(callback(onSuccess, onError))
    }

    fun loadFeeInitData(
        matter: Matter,
        feeId: String,
        onSuccess: (FeeInitData?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // An empty feeId asks for the defaults of a new entry.
        matterFeeRepository.initFee(feeId.ifEmpty { null }, matter.matterGUID, callback<FeeInitData>(onSuccess, onError))
    }

    fun save(fee: Fee, successCb: () -> Unit, errorCb: (Exception) -> Unit) {
        cancelled = false
        val feeId = fee.feeGUID
        val params = MatterFeeParams(DataType.MATTER_FEE_INIT, true)
        val callback = callback<Response>({ successCb() }, errorCb)
        if (feeId.isNullOrEmpty()) {
            matterFeeRepository.createFee(params, fee, callback)
        } else {
            params.feeId = feeId
            matterFeeRepository.updateFee(params, fee, callback)
        }
    }

    fun cancel() {
        cancelled = true
    }

    private fun <T> callback(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) =
        object : ServiceCallback<T> {
            override fun onSuccess(result: T) {
                if (!cancelled) onSuccess(result)
            }

            override fun onException(exception: Exception) {
                if (!cancelled) onError(exception)
            }
        }
}
