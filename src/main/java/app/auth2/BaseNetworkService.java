/*
 * Base for services that run Retrofit calls and report the outcome to a ServiceCallback.
 * enqueueCall enqueues a call and sorts out its result. Transport failures become exceptions with
 * user-facing messages, success bodies go to onSuccess, and non-success responses go to
 * handleRequestError. handleRequestError builds an exception from the status code and the JSON
 * error body. cancel sets the protected cancelled flag.
 */
package app.auth2;

import android.util.Log;
import android.util.SparseArray;

import au.com.dorrafen.services.network.ServiceCallback;

import errors.ApiException;
import errors.AuthenticationException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class BaseNetworkService {
    protected boolean cancelled;
    protected SparseArray<Call> pendingCalls = new SparseArray<>();

    /**
     * Reached from enqueueCall only, which has already returned when the callback is null, so the
     * callback is non-null on every path here.
     */
    private void handleRequestError(Response response, ServiceCallback callback) {
        if (response == null) {
            callback.onException(new Exception("Request failed: empty response."));
            return;
        }

        int code = response.code();
        // A non-success response below 400, such as a 3xx, has no error body to parse.
        if (code < 400) {
            callback.onException(new Exception("Unknown error"));
        } else if (code < 500) {
            String description = null;
            // The HTTP reason phrase is the default description. Fields in the JSON body override
            // it.
            if (response.message() != null) {
                description = "Request failed: " + response.message();
            } else {
                description = "Bad Request";
            }

            String errorCode = null;
            String mfaNonce = null;
            try {
                ResponseBody errorBody = response.errorBody();
                // A missing or empty body leaves the defaults in place instead of raising a parse
                // error.
                if (errorBody != null) {
                    String errorMessage = errorBody.string();
                    if (errorMessage != null && !errorMessage.isEmpty()) {
                        // Read the error fields from the JSON body
                        JSONObject jsonResponse = new JSONObject(errorMessage);
                        // The lookup order is error_description, then message, then Message. If
                        // none is present, the reason-phrase description stays.
                        if (jsonResponse.has("error_description"))
                            description = jsonResponse.getString("error_description");
                        else if (jsonResponse.has("message"))
                            description = jsonResponse.getString("message");
                        else if (jsonResponse.has("Message"))
                            description = jsonResponse.getString("Message");

                        if (jsonResponse.has("error"))
                            errorCode = jsonResponse.getString("error");
                        else if (jsonResponse.has("code"))
                            errorCode = jsonResponse.getString("code");
                        if (jsonResponse.has("mfanonce"))
                            mfaNonce = jsonResponse.getString("mfanonce");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A 401 becomes an AuthenticationException carrying the MFA nonce. Other 4xx codes
            // become an ApiException, with the nonce stored through setErrorType.
            if (code == 401) {
                callback.onException(new AuthenticationException(description, code, errorCode, mfaNonce));
            } else {
                ApiException apiException = new ApiException(description);
                apiException.setErrorCode(errorCode);
                apiException.setStatusCode(code);
                apiException.setErrorType(mfaNonce);
                callback.onException(apiException);
            }

        } else if (callback != null) {
            // Codes of 500 and above get a generic message and the body is not read.
            callback.onException(new Exception("Server error."));
        }
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * The call is a raw type, so T is not checked against what the call produces. A null callback
     * means failures are only logged and responses are ignored.
     */
    protected <T> void enqueueCall(Call call, final ServiceCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The tag names the concrete subclass, not this base class.
                Log.w("AppNetwork", BaseNetworkService.this.getClass().getSimpleName() + " - onFailure: " + t.getLocalizedMessage());

                if (callback != null) {
                    // The order matters. SocketTimeoutException, UnknownHostException and
                    // ConnectException are all IOExceptions, so checking IOException first would
                    // hide these specific messages.
                    if (t instanceof SocketTimeoutException) {
                        callback.onException(new Exception("The request has timed out. Please try again later."));
                    } else if (t instanceof UnknownHostException) {
                        // Unable to resolve server address
                        callback.onException(new Exception(
                                "Unable to connect to the server. Please check your internet connection and try again. -1"));
                    } else if (t instanceof ConnectException) {
                        callback.onException(new Exception(
                                "Unable to connect to the server. Please check your internet connection and try again. -2"));
                    } else if (t instanceof IOException) {
                        // Other IOExceptions are passed on unwrapped, unlike the generic branch
                        // below, which wraps them.
                        callback.onException((IOException) t);
                    } else {
                        callback.onException(new Exception(t));
                    }
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (callback == null)
                    return;

                if (response == null) {
                    callback.onException(new Exception("Empty response"));
                    return;
                }

                // isSuccessful covers every 2xx, so a 204 reaches onSuccess with whatever body()
                // returns.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    handleRequestError(response, callback);
                }
            }
        });
    }
}
