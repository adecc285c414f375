/*
 * Fetches a matter's financial summary from an accounting API built by ServiceFactory, queuing the
 * call through BaseNetworkService and passing the caller's callback straight through.
 */
package app.repository

import app.api2.FinancialSummaryApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection
import au.com.dorrafen.services.models.accounting.FinancialSummary
import au.com.dorrafen.services.network.ServiceCallback

class FinancialSummaryService(appInjection: AppInjection) : BaseNetworkService() {

    private var accountingApi: FinancialSummaryApi = ServiceFactory.createAccountingService(
        appInjection.environmentManager,
        appInjection.oauthData,
        FinancialSummaryApi::class.java
    )

    /**
     * The date goes to the API exactly as the caller formatted it; no parsing or formatting
     * happens here.
     */
    fun getFinancialSummary(
        matterId: String,
        formattedDate: String,
        callback: ServiceCallback<FinancialSummary>
    ) {
        enqueueCall(
            accountingApi?.getFinancialSummary(matterId, formattedDate),
            callback
        )
    }
}
