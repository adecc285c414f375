/*
 * Obtains an InfoTrack access token in two chained asynchronous steps: it posts to the firm's
 * cloud endpoint to fetch the stored third-party credential, then logs in with that user name and
 * password through a Retrofit client. The firm id comes from the OAuth data when the second
 * constructor was used, otherwise from the inherited authentication data. A shared cancel flag
 * lets cancelAll silence every pending callback of the chain.
 */
package au.com.dorrafen.services.network;

import android.content.Context;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.models.AuthenticationData;
import au.com.dorrafen.services.models.InfoTrack.InfoTrackAuthData;
import au.com.dorrafen.services.models.ThirdPartyCredential;
import au.com.dorrafen.services.network.retrofit.RetrofitManager;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.Request;

public class InfoTrackService extends AuthenticatedService {
    private static final String LOG_TAG = "InfoTrackService";
    private final OauthAuthenticationData mOauthData;

    public InfoTrackService(Context context, AuthenticationData authData,
                            EnvironmentManager manager) {
        super(context, authData, manager);
        // Null here makes getInfoTrackCredential read the firm id from the inherited
        // authentication data.
        this.mOauthData = null;
    }

    public InfoTrackService(Context context, OauthAuthenticationData authData, EnvironmentManager manager) {
        // The parent gets no authentication data, so the firm id must come from the OAuth data
        // kept below.
        super(context, null, manager);
        this.mOauthData = authData;
    }

    /**
     * Prevent in-progress callbacks
     */
    private boolean mIsCanceled;
    /**
     * Overrides the base cancellation without calling it: it only raises the flag checked by each
     * callback in getAccessToken, so results arriving later are dropped.
     */
    @Override public void cancelAll() {
        mIsCanceled = true;
    }

    public void getAccessToken(final ServiceCallback<InfoTrackAuthData> cb) {
        // Cleared at the start so a cancel from an earlier chain does not suppress this one.
        mIsCanceled = false;
        getInfoTrackCredential(new ServiceCallback<ThirdPartyCredential>() {
            @Override public void onSuccess(ThirdPartyCredential data) {
                if (mIsCanceled) {
                    return;
                }

                login(data.getUserName(), data.getPassword(), new ServiceCallback<InfoTrackAuthData>() {
                    @Override public void onSuccess(InfoTrackAuthData data) {
                        if (mIsCanceled) {
                            return;
                        }

                        cb.onSuccess(data);
                    }

                    @Override public void onException(Exception exception) {
                        if (mIsCanceled) {
                            return;
                        }

                        cb.onException(exception);
                    }
                });
            }

            @Override public void onException(Exception exception) {
                if (mIsCanceled) {
                    return;
                }

                cb.onException(exception);
            }
        });
    }

    public void getInfoTrackCredential(ServiceCallback<ThirdPartyCredential> callback) {
        final String baseApiUrl = mEnvironmentManager.getServiceBaseUrl();
        final String firmId = mOauthData != null ?
                mOauthData.getFirmId() : mAuthenticationData.getFirmId();
        // With firm id 42 the path is the service base URL followed by /cloud/firm/infotrack/42.
        final String url =
                String.format("%s/cloud/firm/infotrack/%s", baseApiUrl, firmId);

        startRequest(Request.Method.POST, url, (org.json.JSONObject) null, ThirdPartyCredential.class, callback);
    }

    public void login(String userName, String password, ServiceCallback<InfoTrackAuthData> callback) {
        RetrofitManager.getInstance(mEnvironmentManager).getInfoTrackClient().login(userName, password, callback);
    }
}
