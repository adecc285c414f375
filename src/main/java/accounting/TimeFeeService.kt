/*
 * Wraps the accounting service's FeeApi for fees on matters. Each method builds one call and
 * passes it to enqueueCall, so the response or failure arrives on the callback. MatterFeeParams
 * carries the feeId and matterId that pick the endpoint and the target fee. Init data can come
 * from three requests, chosen by which ids are present, while list loads by matter and writes post
 * a Fee body.
 */
package accounting

import au.com.dorrafen.docservices.models.common.MatterFeeParams
import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.timefee.Fee
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.network.ServiceCallback
import app.api2.FeeApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.repository.DataSource
import app.support.AppInjection

class TimeFeeService(appInjection: AppInjection)
    : BaseNetworkService(), DataSource<List<MatterFee>, MatterFee, MatterFeeParams> {

    /**
     * Built once from the injected environment manager and OAuth data; every request below uses
     * this proxy.
     */
    private var timeFeeApi = ServiceFactory.createAccountingService(appInjection.environmentManager,
        appInjection.oauthData,
        FeeApi::class.java) as FeeApi

    override fun fetchRaw(params: MatterFeeParams, callback: ServiceCallback<String>?) {
        TODO("Not yet implemented")
    }

    override fun fetchItem(params: MatterFeeParams, callback: ServiceCallback<MatterFee>?) {
        TODO("Not yet implemented")
    }

    fun getInitData(params: MatterFeeParams, callback: ServiceCallback< FeeInitData>) {
        val feeId = params.feeId
        val matterId = params.matterId
        // Picks the endpoint by which ids are neither null nor empty. With both a feeId and a
        // matterId set, both are sent; with a feeId but a null or empty matterId, the fee id alone
        // is used; with a null or empty feeId, default init data is asked for whatever matterId
        // holds.
        val call =
            if (!feeId.isNullOrEmpty()) {
                if (!matterId.isNullOrEmpty()) {
                    // true when fee is related to a specific matter
                    // or is being created within the context of a specific matter
                    timeFeeApi.getFeeInitData(feeId, matterId)
                } else {
                    timeFeeApi.getFeeInitDataById(feeId)
                }
            } else {
                timeFeeApi.getDefaultFeeInitData()
        }

        enqueueCall(call, callback)
    }

    override fun fetchList(params: MatterFeeParams, callback: ServiceCallback<List<MatterFee>>?) {
        val matterId = params.matterId
        // When matterId is null no request is enqueued, so the callback gets neither a result nor
        // an exception.
        if (matterId != null) {
            val call = timeFeeApi.getMatterFees(matterId)
            enqueueCall(call, callback)
        }
    }

    /**
     * params is not read here; the Fee body alone decides what is created.
     */
    fun create(params: MatterFeeParams, data: Fee, callback: ServiceCallback<Response>?) {
        val call = timeFeeApi.createFee(data)
        enqueueCall(call, callback)
    }

    fun update(params: MatterFeeParams, data: Fee, callback: ServiceCallback<Response>?) {
        // params.feeId picks the fee to update; when it is null an empty string is sent in its
        // place.
        val call = timeFeeApi.updateFee(params.feeId ?: "", data)
        enqueueCall(call, callback)
    }

    override fun saveItem(params: MatterFeeParams, data: MatterFee, callback: ServiceCallback<MatterFee>?) {
        TODO("Not yet implemented")
    }
}
