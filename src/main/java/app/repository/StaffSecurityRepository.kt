/*
 * Requests the security list for one staff ID through a StaffSecurityApi client created at
 * construction, passing the call and callback to the inherited enqueueCall.
 */
package app.repository

import app.api.StaffSecurityApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection
import au.com.dorrafen.docservices.models.StaffSecurityList
import au.com.dorrafen.services.network.ServiceCallback

class StaffSecurityRepository(appInjection: AppInjection) : BaseNetworkService() {

    private var accOptionsApi: StaffSecurityApi

    /**
     * The client is built from the injected environment manager and OAuth data using the
     * options-service factory.
     */
    init {
        accOptionsApi = ServiceFactory.createOptionsService(
            appInjection.environmentManager,
            appInjection.oauthData,
            StaffSecurityApi::class.java
        )
    }

    fun getStaffSecurityList(staffId: String, callback: ServiceCallback<StaffSecurityList>) {
        val call = accOptionsApi.getStaffSecurity(staffId)
        enqueueCall<StaffSecurityList>(call, callback)
    }
}
