/*
 * Fetches one activity from the server by passing the ActivityApi request to the inherited
 * enqueueCall, which reports the outcome through the caller's ServiceCallback.
 */
package app.repository

import api.ActivityApi
import au.com.dorrafen.services.network.ServiceCallback
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection

class ActivityRepository(appInjection : AppInjection) : BaseNetworkService() {
    private var activityService: ActivityApi? = ServiceFactory.createAutoTimeService(appInjection.environmentManager, appInjection.oauthData, ActivityApi::class.java)

    /**
     * Public api that fetches activity from server
     * @param activity : The activity
     */
    fun fetchActivity(activity:String, callback:ServiceCallback<String?>) {
        // If activityService is null, the safe call hands null to enqueueCall instead of a
        // request.
        enqueueCall(activityService?.getActivity(activity), callback)
    }
}
