/*
 * Drives sign-in and two-factor device pairing against the OAuth endpoints. login sends the login
 * parameters and hands the returned token data to the callback. initPairing creates a pairing and,
 * on success, goes straight into confirmPairing. confirmPairing builds new auth data from the
 * pairing reply, computes a code from its Base32 secret, and confirms the pairing through a client
 * authenticated with that data. checkPairing sends a pairing notification and passes the reply
 * through. Every non-success HTTP reply goes through handleRequestError, which turns the status
 * and the JSON error body into an exception for the callback.
 */
package app.auth2;

import au.com.dorrafen.docservices.models.LoginParam;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData;
import au.com.dorrafen.docservices.models.twofa.PairingInitData;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

import app.api.AuthApi;
import app.api.TwoFactorApi;
import app.support.AppIdentity;
import app.support.Totp;

import errors.ApiException;
import errors.AuthenticationException;

import org.apache.commons.codec.binary.Base32;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AuthService extends BaseNetworkService {
    private EnvironmentManager environmentManager;
    private AuthApi authApi;
    /**
     * Starts as a client that sends the Basic client-credential header. confirmPairing replaces it
     * with a client built from the pairing's tokens, so later initPairing and checkPairing calls
     * on this instance use that client.
     */
    private TwoFactorApi pairingApi;

    public AuthService(EnvironmentManager environmentManager) {
        this.environmentManager = environmentManager;
        authApi = ServiceFactory.createOauthApi(environmentManager, AuthApi.class);
        pairingApi = ServiceFactory.createOauthApi(environmentManager, TwoFactorApi.class);
    }

    /**
     * The base class's method of the same name is private, so calls in this class resolve here.
     * Every path ends in exactly one callback.onException.
     */
    private void handleRequestError(Response response, ServiceCallback callback) {
        if (response == null) {
            callback.onException(new Exception("Authentication failed: empty response."));
            return;
        }

        int code = response.code();
        // Codes below 400 reach this branch only when the caller rejected a reply that is not an
        // error. For example, confirmPairing accepts only 200, so a 204 ends up here as "Unknown
        // error".
        if (code < 400) {
            callback.onException(new Exception("Unknown error"));
        } else if (code < 500) {
            String description = null;
            String errorCode = null;
            String mfaNonce = null;
            try {
                // If errorBody() is null or the text is not valid JSON, the catch below takes
                // over. The exception's message becomes the description, and errorCode and
                // mfaNonce stay null.
                String errorMessage = response.errorBody().string();
                // Read the error fields from the JSON body
                JSONObject jsonResponse = new JSONObject(errorMessage);
                // error_description wins over message. "Bad Request" is used only when the JSON
                // has neither key.
                if (jsonResponse.has("error_description"))
                    description = jsonResponse.getString("error_description");
                else if (jsonResponse.has("message"))
                    description = jsonResponse.getString("message");
                else
                    description = "Bad Request";

                // If neither error nor code is present, errorCode stays null.
                if (jsonResponse.has("error"))
                    errorCode = jsonResponse.getString("error");
                else if (jsonResponse.has("code"))
                    errorCode = jsonResponse.getString("code");
                if (jsonResponse.has("mfanonce"))
                    mfaNonce = jsonResponse.getString("mfanonce");
            } catch (Exception e) {
                e.printStackTrace();
                description = e.getMessage();
            }

            // A 401 carries the MFA nonce inside an AuthenticationException. Any other 4xx gets an
            // ApiException, and the nonce is stored through setErrorType.
            if (code == 401) {
                callback.onException(new AuthenticationException(description, code, errorCode, mfaNonce));
            } else {
                ApiException apiException = new ApiException(description);
                apiException.setErrorCode(errorCode);
                apiException.setStatusCode(code);
                apiException.setErrorType(mfaNonce);
                callback.onException(apiException);
            }

        } else {
            // 500 and above are reported without reading the body.
            callback.onException(new Exception("Server error."));
        }
    }

    /**
     * The result auth is filled before the confirmation call so that the same object serves as the
     * client's credentials and as the success value. If confirmation fails, it is never delivered.
     */
    private void confirmPairing(PairingInitData pairingInitData, ServiceCallback<OauthAuthenticationData> callback) {
        final OauthAuthenticationData resultAuth = new OauthAuthenticationData();
        resultAuth.setTokenType(pairingInitData.getToken_type());
        resultAuth.setAccessToken(pairingInitData.getAccess_token());
        resultAuth.setRefreshToken(pairingInitData.getRefresh_token());
        resultAuth.setSecret(pairingInitData.getSecret());

        String secretKey = pairingInitData.getSecret();
        final int timeIntervalSeconds = 30;
        // The secret arrives Base32-encoded and is decoded to raw bytes before Totp.generateTotp
        // uses it.
        byte[] secretKeyDecoded = new Base32().decode(secretKey);
        // The decoded secret, a 30-second interval and 6 are passed to Totp.generateTotp. Its
        // result is sent as the confirmation code.
        String token = Totp.generateTotp(secretKeyDecoded, timeIntervalSeconds, 6);

        PairingConfirmData pairingConfirmData = new PairingConfirmData();
        pairingConfirmData.setCode(token);
        pairingConfirmData.setDevice_description(getDeviceDescription());
        // The device id comes from AppIdentity using the context held by the environment manager.
        pairingConfirmData.setDevice_id(AppIdentity.Companion.getAppInstanceId(environmentManager.getContext()));
        pairingConfirmData.setDeviceType(PairingConfirmData.DeviceType.MOBILE);
        pairingConfirmData.setMfanonce(pairingInitData.getMfanonce());

        // reset must come first. Without it, createOauthService would reuse the shared builder
        // that already exists. createOauthService also sets the factory's shared current auth to
        // resultAuth.
        ServiceFactory.reset();
        pairingApi = ServiceFactory.createOauthService(environmentManager, resultAuth,
                TwoFactorApi.class);

        pairingApi.confirmPairing(pairingConfirmData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onException(new Exception(t));
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an exact 200 counts as confirmed. Any other 2xx falls through to
                // handleRequestError.
                if (response.isSuccessful() && response.code() == 200)
                    callback.onSuccess(resultAuth);
                else
                    handleRequestError(response, callback);
            }
        });
    }

    private String getDeviceDescription() {
        return AppIdentity.Companion.getDeviceDescription();
    }

    /**
     * The login parameters are flattened by toParamsMap for the token request. On any 2xx, the
     * body is passed to onSuccess unchanged.
     */
    public void login(LoginParam loginParam, ServiceCallback<OauthAuthenticationData> callback) {
        authApi.requestToken(loginParam.toParamsMap()).enqueue(new Callback<OauthAuthenticationData>() {
            @Override
            public void onFailure(Call<OauthAuthenticationData> call, Throwable t) {
                callback.onException(new Exception(t));
            }

            @Override
            public void onResponse(Call<OauthAuthenticationData> call, Response<OauthAuthenticationData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    handleRequestError(response, callback);
                }
            }
        });
    }

    /**
     * The success callback receives auth data, not the pairing reply, because a successful create
     * leads directly into confirmPairing.
     */
    public void initPairing(PairingInitData pairingInitData, ServiceCallback<OauthAuthenticationData> callback) {
        pairingApi.createPairing(pairingInitData).enqueue(new Callback<PairingInitData>() {
            @Override
            public void onFailure(Call<PairingInitData> call, Throwable t) {
                callback.onException(new Exception(t));
            }

            @Override
            public void onResponse(Call<PairingInitData> call, Response<PairingInitData> response) {
                if (response.isSuccessful()) {
                    // The pairing reply supplies the tokens, the secret and the mfanonce that
                    // confirmPairing needs.
                    confirmPairing(response.body(), callback);
                } else {
                    handleRequestError(response, callback);
                }
            }
        });
    }

    /**
     * Unlike initPairing, this passes the pairing reply straight to the callback and starts no
     * further request.
     */
    public void checkPairing(PairingInitData pairingInitData, ServiceCallback<PairingInitData> callback) {
        pairingApi.sendPairingNotification(pairingInitData).enqueue(new Callback<PairingInitData>() {
            @Override
            public void onFailure(Call<PairingInitData> call, Throwable t) {
                callback.onException(new Exception(t));
            }

            @Override
            public void onResponse(Call<PairingInitData> call, Response<PairingInitData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    handleRequestError(response, callback);
                }
            }
        });
    }
}
