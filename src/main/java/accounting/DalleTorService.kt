/*
 * Wraps the accounting service's DalleTorApi for DalleTor records tied to matters. Each supported
 * method builds one call from its arguments and hands it to enqueueCall from BaseNetworkService,
 * which reports the result or failure to the given callback. One API proxy, made from the injected
 * environment and OAuth data, serves every request, and methods need no set call order.
 */
package accounting

import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.Response
import au.com.dorrafen.services.models.accounting.dalletor.DalleTor
import au.com.dorrafen.services.models.accounting.dalletor.InitData
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import au.com.dorrafen.services.network.ServiceCallback
import app.api2.DalleTorApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.repository.DataSource
import app.support.AppInjection
import errors.NotImplementedException

class DalleTorService(appInjection: AppInjection)
    : BaseNetworkService(), DataSource<List<MatterDalleTor>, MatterDalleTor, MatterParams> {

    /**
     * Built once through ServiceFactory and cast to DalleTorApi; every request method below goes
     * through this proxy.
     */
    private var dalleTorApi = ServiceFactory.createAccountingService(appInjection.environmentManager,
            appInjection.oauthData, DalleTorApi::class.java) as DalleTorApi

    override fun fetchRaw(params: MatterParams, callback: ServiceCallback<String>?) {
        throw NotImplementedException()
    }

    override fun fetchItem(params: MatterParams, callback: ServiceCallback<MatterDalleTor>?) {
        throw NotImplementedException()
    }

    /**
     * Init data for an existing record, looked up by its id; getDefaultInitData is the form that
     * takes no id.
     */
    fun getInitData(dalleTorId: String, callback: ServiceCallback< InitData>) {
        val call = dalleTorApi.getDalleTorInitDataById(dalleTorId)
        enqueueCall(call, callback)
    }

    fun getDefaultInitData(callback: ServiceCallback<InitData>) {
        val call = dalleTorApi.getDalleTorInitData()
        enqueueCall(call, callback)
    }

    /**
     * The record body alone is posted. No id is sent, unlike update, which targets dalleTorId.
     */
    fun create(dalleTor: DalleTor, callback: ServiceCallback<Response>) {
        val call = dalleTorApi.createDalleTor(dalleTor)
        enqueueCall(call, callback)

    }

    /**
     * Unlike create, the target record is picked by dalleTorId, with the body sent alongside.
     */
    fun update(dalleTorId: String, dalleTor: DalleTor, callback: ServiceCallback<Response>) {
        val call = dalleTorApi.updateDalleTor(dalleTorId, dalleTor)
        enqueueCall(call, callback)
    }

    /**
     * Only params.matterId is read, so other MatterParams fields do not change the request.
     */
    override fun fetchList(params: MatterParams, callback: ServiceCallback<List<MatterDalleTor>>?) {
        val call = dalleTorApi.getMatterDalleTor(params.matterId)
        enqueueCall(call, callback)
    }

    override fun saveItem(params: MatterParams, data: MatterDalleTor, callback: ServiceCallback<MatterDalleTor>?) {
        throw NotImplementedException()
    }
}
