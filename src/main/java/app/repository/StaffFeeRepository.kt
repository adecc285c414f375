/*
 * Fetches staff fees for a date range from the accounting FeeApi, which is built once at
 * construction from the injected environment and OAuth data. The request is queued through the
 * inherited enqueueCall, which reports through the caller's callback.
 */
package app.repository

import app.api2.FeeApi
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import au.com.dorrafen.services.network.ServiceCallback
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection

class StaffFeeRepository(appInjection: AppInjection) : BaseNetworkService() {
    private var accountingService: FeeApi =
        ServiceFactory.createAccountingService(
            appInjection.environmentManager,
            appInjection.oauthData,
            FeeApi::class.java
        )

    /**
     * The three filters pass unchanged to getStaffFees and are not checked here.
     */
    fun fetchStaffFees(
        truncateDescription: Boolean,
        dateFrom: String,
        dateTo: String,
        callback: ServiceCallback<List<StaffFee>>
    ) {
        enqueueCall(
            accountingService.getStaffFees(truncateDescription, dateFrom, dateTo),
            callback
        )
    }
}
