/*
 * Base for services that authenticate with a stored AuthenticationData; its two startRequest
 * overloads fill in either the stored token or a null JSON body and pass everything on to the
 * six-argument startRequest.
 */
package au.com.dorrafen.services.network;

import android.content.Context;

import au.com.dorrafen.services.models.AuthenticationData;
import au.com.dorrafen.services.util.EnvironmentManager;

import org.json.JSONObject;

public class AuthenticatedService extends Service {
    protected final AuthenticationData mAuthenticationData;

    protected <T> void startRequest(int method, String url, JSONObject param, final Class<T> responseObjectClass, final ServiceCallback<T> callback) {
        startRequest(method, url, mAuthenticationData.getToken(), param, responseObjectClass, callback);
    }

    /**
     * Passes the caller's token, not the stored one, and sends no JSON body.
     */
    protected <T> void startRequest(int method, String url, String token, final Class<T> responseObjectClass, final ServiceCallback<T> callback) {
        startRequest(method, url, token, (JSONObject) null, responseObjectClass, callback);
    }

    public AuthenticatedService(Context context, AuthenticationData authenticationData, EnvironmentManager environmentManager) {
        super(context, environmentManager);
        mAuthenticationData = authenticationData;
    }
}
