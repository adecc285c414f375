/*
 * Supplies matter fees through CachingDataSource, which pairs the TimeFeeService remote with a
 * local data source. Fee creation, update and init-data requests skip the cache and go straight to
 * the remote service with the caller's callback.
 */
package app.repository

import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterFeeParams
import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.timefee.Fee
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.network.ServiceCallback
import app.data.matter.MatterFeeRepository as MatterFeeLocalDataSource
import accounting.TimeFeeService

class MatterFeeRepository(remote: TimeFeeService, local: MatterFeeLocalDataSource)
    : CachingDataSource<List<MatterFee>?, MatterFee?, MatterFeeParams>(remote, local) {

    private val timeFeeService: TimeFeeService = remote

    fun getRemote(): TimeFeeService {
        return timeFeeService
    }

    /**
     * A fee counts as empty when it is null or its feeGUID is null or empty.
     */
    override fun isEmptyItem(data: MatterFee?): Boolean {
        return data?.feeGUID.isNullOrEmpty()
    }

    override fun isEmptyList(data: List<MatterFee>?): Boolean {
        return data.isNullOrEmpty()
    }

    /**
     * The callback may be null, and it is passed to the service unchanged, as it is in updateFee.
     */
    fun createFee(params: MatterFeeParams, data: Fee, callback: ServiceCallback<Response>?) {
        timeFeeService.create(params, data, callback)
    }

    fun updateFee(params: MatterFeeParams, data: Fee, callback: ServiceCallback<Response>?) {
        timeFeeService.update(params, data, callback)
    }

    /**
     * Builds MatterFeeParams of type MATTER_FEE_INIT with the second constructor argument false,
     * then sets the matter and fee ids before asking the remote service. Either id may be null,
     * and it is passed on as null.
     */
    fun initFee(feeId: String?, matterId: String?, callback: ServiceCallback<FeeInitData>) {
        val params = MatterFeeParams(DataType.MATTER_FEE_INIT, false)
        params.matterId = matterId
        params.feeId = feeId
        timeFeeService.getInitData(params, callback)
    }
}
