/*
 * Base for the JSON services: each instance owns a Gson that maps Java field names to upper camel
 * case JSON keys, and a private Volley request queue backed by a one megabyte disk cache and
 * started in the constructor. Every startRequest overload ends in the six-argument version, the
 * others first wrapping payload and token in a ServiceRequestData. That version serializes the
 * wrapper, sends it as a JsonObjectRequest and unwraps the ServiceResponseData envelope, where
 * status 0 means the data part is converted to the caller's class. cancelAll drops everything
 * still queued; finalize also stops the queue.
 */
package au.com.dorrafen.services.network;

import android.content.Context;
import android.util.Log;

import au.com.dorrafen.services.models.ServiceRequestData;
import au.com.dorrafen.services.models.ServiceResponseData;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Service {
    protected final EnvironmentManager mEnvironmentManager;
    protected final Gson mGson;
    /**
     * Shared by every request this instance starts; cancelAll and finalize act on it alone.
     */
    protected final RequestQueue mRequestQueue;

    private static final String LOG_TAG = "service";

    /**
     * Converted to milliseconds for the retry policy set on each request.
     */
    protected static final int TIME_OUT_SECONDS = 30;

    /**
     * Returned by getHeaders of every request built without extra headers.
     */
    private static final Map<String, String> EMPTY_HEADER = new HashMap<>();

    /**
     * All three wrapper overloads pass the same trailing true flag to ServiceRequestData.
     */
    protected <T> void startRequest(int method, String url, String apiToken, String requestData,
                                    Class<T> responseObjectClass, ServiceCallback<T> callback) {
        final ServiceRequestData serviceRequestData =
                new ServiceRequestData(requestData, apiToken, true);
        startRequest(method, url, serviceRequestData, responseObjectClass, callback);
    }

    protected <T> void startRequest(int method, String url, String apiToken,
                                    org.json.JSONObject requestParams,
                                    Class<T> responseObjectClass, ServiceCallback<T> callback) {
        final ServiceRequestData serviceRequestData =
                new ServiceRequestData(requestParams, apiToken, true);
        startRequest(method, url, serviceRequestData, responseObjectClass, callback);
    }

    protected <T> void startRequest(int method, String url, String apiToken,
                                    org.json.JSONObject requestParams, Map<String, String> httpHeaderParams,
                                    Class<T> responseObjectClass, ServiceCallback<T> callback) {
        final ServiceRequestData serviceRequestData =
                new ServiceRequestData(requestParams, apiToken, true);
        startRequest(method, url, serviceRequestData, httpHeaderParams, responseObjectClass, callback);
    }

    protected <T> void startRequest(int method, String url, ServiceRequestData serviceRequestData, Class<T> responseObjectClass,
                                    ServiceCallback<T> callback) {
        // Null headers fall through to the empty header map in the final overload.
        startRequest(method, url, serviceRequestData, null, responseObjectClass, callback);
    }

    protected <T> void startRequest(int method, String url, ServiceRequestData serviceRequestData,
                                    Map<String, String> httpHeaderParams,
                                    Class<T> responseObjectClass,
                                    ServiceCallback<T> serviceCallback) {
        // Under the upper camel case policy a field named apiToken is written as the key ApiToken;
        // the same rule reads Status, Data and ErrorMsg back into the response envelope's fields.
        final String jsonData = mGson.toJson(serviceRequestData);
        try {
            // Volley's JsonObjectRequest takes an org.json object, so the Gson text is parsed
            // again; a JSONException here is reported by the outer catch and no request is queued.
            final org.json.JSONObject requestParams = new org.json.JSONObject(jsonData);
            final Request<org.json.JSONObject> request = new JsonObjectRequest(method, url,
                    requestParams,
                    new Response.Listener<org.json.JSONObject>() {
                        @Override public void onResponse(org.json.JSONObject response) {
                            String responseData = response.toString();
                            // Without a callback the response is not parsed at all.
                            if (serviceCallback != null) {
                                final ServiceResponseData serviceResponseData =
                                        mGson.fromJson(responseData, ServiceResponseData.class);
                                try {
                                    // Integer.parseInt throws NumberFormatException for a missing
                                    // or non-numeric status, which the catch below reports. For
                                    // example status 0 converts the data part, while status 3 with
                                    // no message fails with Unknown server error.
                                    if (Integer.parseInt(serviceResponseData.status) == 0) {
                                        final Object object =
                                                mGson.fromJson(serviceResponseData.data, responseObjectClass);
                                        //noinspection unchecked
                                        serviceCallback.onSuccess((T) object);
                                    } else {
                                        final String errorMsg = serviceResponseData.errorMsg != null ?
                                                serviceResponseData.errorMsg : "Unknown server error";
                                        Exception exception = new Exception(errorMsg);
                                        serviceCallback.onException(exception);
                                    }
                                } catch (NumberFormatException e) {
                                    serviceCallback.onException(e);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override public void onErrorResponse(VolleyError error) {
                    // Network failures, timeouts and HTTP error statuses arrive here once retries
                    // are exhausted.
                    Log.w(LOG_TAG, "response error: " + error.getLocalizedMessage());
                    if (serviceCallback != null) {
                        final Exception exception = new Exception(error.getLocalizedMessage());
                        serviceCallback.onException(exception);
                    }
                }
            }) {
                @Override public Map<String, String> getHeaders() {
                    // An empty map given by the caller is treated the same as none.
                    if (httpHeaderParams == null || httpHeaderParams.isEmpty()) {
                        return EMPTY_HEADER;
                    } else {
                        return httpHeaderParams;
                    }
                }
            };
            // Timeout of 30000 ms, one retry, backoff multiplier 1: Volley adds timeout times
            // multiplier after a failure, so the retry waits up to 60000 ms and a request can take
            // two attempts.
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_SECONDS * 1000, 1, 1));
            mRequestQueue.add(request);
        } catch (org.json.JSONException e) {
            Log.e(LOG_TAG, "Invalid request params: " + e.getLocalizedMessage());
            if (serviceCallback != null) {
                serviceCallback.onException(e);
            }
        }
    }

    public Service(Context context, EnvironmentManager environmentManager) {
        mEnvironmentManager = environmentManager;
        mGson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .create();

        final File cacheDir = context.getCacheDir();
        final File cacheFile = new File(cacheDir, "volley");
        // Capped at 1024 * 1024 bytes, one megabyte, in a volley folder under the app cache
        // directory that all instances point at.
        final DiskBasedCache cache = new DiskBasedCache(cacheFile, 1024 * 1024);
        final BasicNetwork network = new BasicNetwork(
                new HurlStack());
        mRequestQueue = new RequestQueue(cache, network);
        // Started here, so each request added later is dispatched without another call.
        mRequestQueue.start();
    }

    /**
     * Cancels pending requests and stops the request queue.
     */
    @Override protected void finalize() throws Throwable {
        // Runs only when the garbage collector finalizes the instance, which has no fixed timing.
        cancelAll();
        mRequestQueue.stop();

        super.finalize();
    }

    public void cancelAll() {
        // A filter that accepts every request cancels all pending requests of this queue; Volley
        // then delivers no response for them.
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
