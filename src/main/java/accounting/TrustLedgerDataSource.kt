/*
 * Fetches a matter's trust ledger through a TrustLedgerApi client that each instance builds once
 * from the injected environment manager and OAuth data. fetchItem is the path that issues a
 * request. It builds the API call from the matter id and hands it, with the caller's
 * ServiceCallback, to the inherited enqueueCall.
 */
package accounting

import app.api2.TrustLedgerApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.repository.DataSource
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.services.models.accounting.TrustLedger
import au.com.dorrafen.services.network.ServiceCallback

class TrustLedgerDataSource(appInjection: AppInjection) : BaseNetworkService(), DataSource<MutableList<TrustLedger>, TrustLedger, MatterParams> {

    private var service: TrustLedgerApi = ServiceFactory.createAccountingService(appInjection.environmentManager, appInjection.oauthData, TrustLedgerApi::class.java)

    override fun fetchList(params: MatterParams, callback: ServiceCallback<MutableList<TrustLedger>>) {
        TODO("Not yet implemented")
    }

    /**
     * When matterId is null, no call is built or enqueued, and the callback is never invoked.
     */
    override fun fetchItem(params: MatterParams, callback: ServiceCallback<TrustLedger>) {
        val call = params.matterId?.let { service.getTrustLedger(it) }
        call?.let { enqueueCall(it, callback) }
    }

    override fun fetchRaw(params: MatterParams, callback: ServiceCallback<String>) {
        TODO("Not yet implemented")
    }

    override fun saveItem(params: MatterParams, data: TrustLedger, callback: ServiceCallback<TrustLedger>) {
        TODO("Not yet implemented")
    }

}
