/*
 * Logs a user in to InfoTrack. It builds a Basic client credential from the fixed client id and
 * secret, then posts the user's name and password as form fields to the token endpoint. It hands
 * the parsed token data, tagged with the user name, to a ServiceCallback. The Retrofit service is
 * created once per client from the given EnvironmentManager, so constructing a client fails
 * wherever ServiceGenerator refuses the environment.
 */
package au.com.dorrafen.services.network.retrofit;

import android.util.Base64;

import au.com.dorrafen.services.models.InfoTrack.InfoTrackAuthData;
import au.com.dorrafen.services.models.InfoTrack.InfoTrackLoginParam;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoTrackClient {

    private static final String INFOTRACK_OAUTH2_CLIENT = "YOUR_INFOTRACK_CLIENT_ID";
    private static final String INFOTRACK_OAUTH2_SECRET = "YOUR_INFOTRACK_CLIENT_SECRET";


    private InfoTrackApi mInfoTrackApi;

    public InfoTrackClient(EnvironmentManager environmentManager) {
        mInfoTrackApi = ServiceGenerator.createService(environmentManager, InfoTrackApi.class);
    }

    /**
     * Encodes "id:secret" in Base64 and prefixes it with "Basic ". For id "a" and secret "b" the
     * result is "Basic YTpi". NO_WRAP stops the encoder from appending a line break, which would
     * otherwise end up inside the header value.
     */
    private static String getAuthorizationString() {
        return "Basic " + Base64.encodeToString(String.format("%s:%s", INFOTRACK_OAUTH2_CLIENT, INFOTRACK_OAUTH2_SECRET).getBytes(), android.util.Base64.NO_WRAP);
    }

    public void login(final String userName, String password, final ServiceCallback<InfoTrackAuthData> cb) {
        InfoTrackLoginParam param = new InfoTrackLoginParam(userName, password);

        // The token request is queued asynchronously, so login returns at once and the outcome
        // reaches cb later through one of the two callbacks below.
        mInfoTrackApi.requestToken(getAuthorizationString(), param.toParamsMap()).enqueue(new Callback<InfoTrackAuthData>() {
            @Override
            public void onResponse(Call<InfoTrackAuthData> call, Response<InfoTrackAuthData> response) {
                // Retrofit leaves body null for non-2xx replies, so those replies are reported
                // through onException with their status code.
                if (!response.isSuccessful()) {
                    cb.onException(new Exception("InfoTrack token request failed with HTTP " + response.code()));
                    return;
                }
                InfoTrackAuthData data = response.body();

                // A successful reply can still carry no body, and in that case onSuccess receives
                // null instead of an error.
                if(data != null) {
                    data.setUserName(userName);
                }

                cb.onSuccess(data);
            }

            @Override
            public void onFailure(Call<InfoTrackAuthData> call, Throwable throwable) {
                // Covers transport failures, such as no connection or an unparseable body, keeping
                // the original throwable as the cause.
                cb.onException(new Exception(throwable));
            }
        });
    }

}
