/*
 * Sends a matter-sharing request through a dedicated sharing client, built from the injected
 * environment and OAuth data, and reports the string reply through the callback.
 */
package app.repository;

import app.api.LcShareApi;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.matter.LCShareParams;
import au.com.dorrafen.services.network.ServiceCallback;
import app.support.AppInjection;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;

import retrofit2.Call;

public class LcShareRepository extends BaseNetworkService {

    private final LcShareApi lcShareApi;

    public LcShareRepository(OauthAuthenticationData authData, AppInjection appInjection) {
        this.lcShareApi = ServiceFactory.createLawConnectService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), LcShareApi.class);
    }

    /**
     * Passes params unchanged to a single share call.
     */
    public void shareMatter( LCShareParams params, final ServiceCallback<String> callback) {
        Call<String> call = lcShareApi.share(params);
        enqueueCall(call, callback);
    }
}
