/*
 * Gets a Base64 credential from the document API, turns it into an HTTP Basic header, and uses it
 * either to create a mapping URL or to fetch mapping data. Both public flows run authenticate
 * first and continue only from its success callback. The three regional clients are created only
 * when the injected country is Australia. Otherwise those fields stay null, and the flows that
 * need them report an exception instead of sending a request.
 */
package app.repository;

import android.util.Base64;

import api.InfoTrackApi;
import app.api.InfoTrackMappingApi;
import app.api.RegionalApi;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.models.InfoTrack.InfoTrackMappingData;
import au.com.dorrafen.services.models.InfoTrack.VoiMapping;
import au.com.dorrafen.services.models.InfoTrack.VoiMappingRequest;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.network.retrofit.VoiMappingApi;
import au.com.dorrafen.services.util.EnvironmentManager;
import au.com.dorrafen.services.util.StringUtil;
import app.auth.ForwardingCallback;
import app.support.AppInjection;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class InfoTrackRepository extends BaseNetworkService {

    private final InfoTrackApi infoTrackApi;
    /**
     * Supplies the access token and user ID sent with mapping-data requests.
     */
    private OauthAuthenticationData authData;
    /**
     * This client and the two below stay null unless the country is Australia.
     */
    private RegionalApi regionalApi;
    private VoiMappingApi mappingApi;
    private InfoTrackMappingApi infoTrackMappingApi;

    public InfoTrackRepository(AppInjection appInjection) {
        this.authData = appInjection.getOauthData();
        this.infoTrackApi = ServiceFactory.createDocApiService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), InfoTrackApi.class);
        if (appInjection.getCountry() == EnvironmentManager.Country.Australia) {
            regionalApi = ServiceFactory.createInfoTrackAuthService(appInjection.getEnvironmentManager(), RegionalApi.class);
            mappingApi = ServiceFactory.createInfoTrackWebVoiService(appInjection.getEnvironmentManager(), VoiMappingApi.class);
            infoTrackMappingApi = ServiceFactory.createInfoTrackSearchService(appInjection.getEnvironmentManager(), InfoTrackMappingApi.class);
        }
    }

    /**
     * Passes only the Url field of the created mapping to the callback. Errors are forwarded
     * unchanged.
     */
    private void requestMappingUrl(final String authorization, VoiMappingRequest request, final ServiceCallback<String> callback) {
        if (mappingApi == null) {
            callback.onException(new Exception("InfoTrack mapping is not available"));
            return;
        }
        Call<VoiMapping> mappingCall = mappingApi.createVoiMapping(authorization, request);
        enqueueCall(mappingCall, new ServiceCallback<VoiMapping>() {
            @Override
            public void onSuccess(VoiMapping response) {
                callback.onSuccess(response.Url);
            }

            @Override
            public void onException(Exception e) {
                callback.onException(e);
            }
        });
    }

    /**
     * Authenticates, then requests mapping data with a Basic header built from the credential plus
     * a query map of retailer reference, access token and user ID. The result or error from that
     * request goes straight to callback.
     */
    public void fetchMappingData(final ServiceCallback<InfoTrackMappingData> callback, final String retailerRef) {
        authenticate(new ForwardingCallback<String>(callback) {

            @Override
            public void onSuccess(String response) {
                if (infoTrackMappingApi != null) {
                    String decoded = StringUtil.ConvertFromBase64(response);
                    // The decoded credential must split into exactly two parts. "a:b" passes,
                    // while "a:b:c" gives three parts and "a:" gives one, because split drops
                    // trailing empty strings.
                    String[] values = decoded.split(":");
                    if (values.length != 2) {
                        callback.onException(new Exception("Failed to authenticate"));
                        return;
                    }
                    String token = String.format("%s:%s", values[0], values[1]);
                    // Rebuilds "user:pass" from the two parts and encodes it on one line, as a
                    // Basic authorization header expects.
                    String authorization = "Basic " + Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);

                    Map<String, String> map = new HashMap<>();
                    map.put("RetailerRef", retailerRef);
                    map.put("LEAPAuthToken", authData.getAccessToken());
                    map.put("UserGUID", authData.getUserId());

                    Call<InfoTrackMappingData> mappingDataCall = infoTrackMappingApi.getMappingData(authorization, map);
                    // The outer instance is named explicitly to call the repository's enqueueCall
                    // from inside the anonymous callback.
                    InfoTrackRepository.this.enqueueCall(mappingDataCall, callback);
                } else {
                    callback.onException(new Exception("InfoTrack mapping is not available"));
                }
            }

            @Override
            public void onException(Exception e) {
                // Token failures reach the caller unchanged here, whereas createMapping replaces
                // them with a generic message.
                callback.onException(e);
            }
        });
    }

    public void createMapping(final VoiMappingRequest request, final ServiceCallback<String> callback) {
        authenticate(new ForwardingCallback<String>(callback) {
            @Override
            public void onSuccess(String response) {
                // Same credential decoding and two-part check as fetchMappingData, before
                // requestMappingUrl is called.
                String decoded = StringUtil.ConvertFromBase64(response);
                String[] values = decoded.split(":");
                if (values.length != 2) {
                    callback.onException(new Exception("Failed to authenticate"));
                    return;
                }
                String token = String.format("%s:%s", values[0], values[1]);
                String authorization = "Basic " + Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);
                requestMappingUrl(authorization, request, callback);
            }

            @Override
            public void onException(Exception e) {
                Exception ex = new Exception("InfoTrack authentication failed");
                callback.onException(ex);
            }
        });
    }

    /**
     * The string reply is the Base64 credential that both mapping flows decode.
     */
    public void authenticate(ServiceCallback<String> callback) {
        Call<String> call = infoTrackApi.getAuthToken();
        enqueueCall(call, callback);
    }
}
