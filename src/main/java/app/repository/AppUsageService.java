/*
 * Sends app-usage reports to the usage API through the shared network base class.
 */
package app.repository;

import app.api.AppUsageApi;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.support.AppInjection;

import au.com.dorrafen.docservices.network.model.AppUsage;
import au.com.dorrafen.services.network.ServiceCallback;

public class AppUsageService extends BaseNetworkService {

    private final AppUsageApi api;

    public AppUsageService(AppInjection injection) {
        // The client is built once from the injected environment and OAuth data and reused by
        // every report.
        this.api = ServiceFactory.createUsageApi(injection.getEnvironmentManager(), injection.getOauthData(), AppUsageApi.class);
    }

    /**
     * The caller's callback goes straight to enqueueCall, so no data events are posted here.
     */
    public void reportUsage(AppUsage appUsage, ServiceCallback<String> serviceCallback) {
        enqueueCall(this.api.postUsage(appUsage), serviceCallback);
    }
}
