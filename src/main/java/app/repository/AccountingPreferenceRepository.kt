/*
 * Fetches the accounting preference through an AccountingPreferenceApi client built once at
 * construction from the injected environment manager and OAuth data.
 */
package app.repository

import app.api2.AccountingPreferenceApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection
import au.com.dorrafen.services.models.accounting.AccountingPreference
import au.com.dorrafen.services.network.ServiceCallback

class AccountingPreferenceRepository(appInjection: AppInjection) : BaseNetworkService() {

    private var accountingApi: AccountingPreferenceApi = ServiceFactory.createAccountingService(
        appInjection.environmentManager,
        appInjection.oauthData,
        AccountingPreferenceApi::class.java
    )

    /**
     * Builds the request and leaves running it and reporting to the callback to the inherited
     * enqueueCall.
     */
    fun getAccountingPreference(callback: ServiceCallback<AccountingPreference>) {
        val call = accountingApi.getAccountingPreference()
        enqueueCall(call, callback)
    }
}
