/*
 * Wraps the accounting REST API. Each public method builds a URL from the environment's accounting
 * base URL and passes startObjectRequest the HTTP method, an optional JSON body, the class to
 * parse into and a callback. startObjectRequest builds a Volley request with a bearer token from
 * getRequestHeaders and queues it. On a reply it parses the JSON with Gson and calls onSuccess; on
 * an error it turns the error body into an exception for onException. The public methods wrap the
 * caller's callback so that a null one is ignored, and the financial summary and ledger reads copy
 * the requested matterId onto the parsed result.
 */
package au.com.dorrafen.services.network;

import android.content.Context;
import android.util.Log;

import au.com.dorrafen.docservices.models.matter.invoice.Invoice;
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified;
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateRequest;
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateResponse;
import au.com.dorrafen.services.models.accounting.AccountingException;
import au.com.dorrafen.services.models.accounting.AccountingPreference;
import au.com.dorrafen.services.models.accounting.FinancialSummary;
import au.com.dorrafen.services.models.accounting.OfficeLedger;
import au.com.dorrafen.services.models.accounting.Response;
import au.com.dorrafen.services.models.accounting.TrustLedger;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one bearer token for every request it sends; subclasses reuse startObjectRequest for their
 * own endpoints.
 */
public class AccountingService extends Service {
    private final String mUsername = null;
    private final String mPassword = null;

    /**
     * Sent as "Bearer " followed by the token in the Authorization header of every request this
     * class and its subclasses start.
     */
    private final String mToken;
    /**
     * Formats the date segment of the financial summary URL as yyyy-MM-dd. Neither time zone nor
     * locale is set, so the device defaults apply.
     */
    private final SimpleDateFormat mParamDateFormat;
    /**
     * The pattern writes a literal Z after the seconds rather than a zone offset, so the text
     * carries no zone; the default zone set below makes the formatted time local.
     */
    private final SimpleDateFormat mHeaderDateFormat;

    private static final String LOG_TAG = "Accounting service";

    public AccountingService(Context context, String token, EnvironmentManager environmentManager) {
        super(context, environmentManager);
        mToken = token;
        mParamDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mHeaderDateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'");
        mHeaderDateFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Takes no id, so the URL is fixed apart from the base; the wrapper only forwards results, so
     * a null callback is ignored.
     */
    public void getAccountingPreference(final ServiceCallback<AccountingPreference> callback) {
        startObjectRequest(
                Request.Method.GET,
                String.format("%s/api/cloud/preferences", mEnvironmentManager.getAccountingServiceBaseUrl()),
                null,
                AccountingPreference.class,
                new ServiceCallback<AccountingPreference>() {
                    @Override
                    public void onSuccess(AccountingPreference result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }

    /**
     * get the financial summary of a specific matter
     * @param matterId id of the matter
     * @param callback callback which will be notified on completion of the service call
     */
    public void getFinancialSummary(final String matterId, final ServiceCallback<FinancialSummary> callback) {
        // The last path segment is today's date from mParamDateFormat, so the summary is requested
        // as of the moment the call is made.
        startObjectRequest(
                Request.Method.GET,
                String.format("%s/api/mobile/matter/%s/financialsummary/%s",
                        mEnvironmentManager.getAccountingServiceBaseUrl(),
                        matterId,
                        mParamDateFormat.format(new Date())),
                null,
                FinancialSummary.class,
                new ServiceCallback<FinancialSummary>() {
                    @Override
                    public void onSuccess(FinancialSummary result) {
                        if (callback != null) {
                            // Set only when a callback exists, since the result is otherwise
                            // discarded; the value is the id used in the URL, not one read from
                            // the response.
                            result.setMatterId(matterId);
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }

    /**
     * get the required data for creating a new invoice
     * @param matterId id of the matter
     * @param callback callback which will be notified on completion of the service call
     */
    public void getInvoiceInitData(String matterId, final ServiceCallback<Invoice> callback) {
        // Unlike the other reads, this uses the v2 path and leaves the parsed Invoice untouched;
        // matterId only appears in the URL.
        startObjectRequest(
                Request.Method.GET,
                String.format("%s/api/v2/cloud/officeInvoice/InvoiceInit/%s",
                        mEnvironmentManager.getAccountingServiceBaseUrl(),
                        matterId),
                null,
                Invoice.class,
                new ServiceCallback<Invoice>() {
                    @Override
                    public void onSuccess(Invoice result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }

    /**
     * Looks up by invoice GUID rather than by matter id and forwards the result unchanged.
     */
    public void getInvoiceSimplifiedData(String invoiceGUID, final ServiceCallback<InvoiceSimplified> callback) {
        startObjectRequest(
                Request.Method.GET,
                String.format("%s/api/cloud/officeInvoice/simplified/%s",
                        mEnvironmentManager.getAccountingServiceBaseUrl(),
                        invoiceGUID),
                null,
                InvoiceSimplified.class,
                new ServiceCallback<InvoiceSimplified>() {
                    @Override
                    public void onSuccess(InvoiceSimplified result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }

    /**
     * get the office ledger of a specific matter
     * @param matterId id of the matter
     * @param callback callback which will be notified on completion of the service call
     */
    public void getOfficeLedger(final String matterId, final ServiceCallback<OfficeLedger> callback) {
        // Same flow as getTrustLedger: a GET, parsed into OfficeLedger, with the requested
        // matterId stamped on the result before it is forwarded.
        startObjectRequest(
                Request.Method.GET,
                String.format("%s/api/mobile/matter/%s/officeledger",
                        mEnvironmentManager.getAccountingServiceBaseUrl(),
                        matterId),
                null,
                OfficeLedger.class,
                new ServiceCallback<OfficeLedger>() {
                    @Override
                    public void onSuccess(OfficeLedger result) {
                        if (callback != null) {
                            result.setMatterId(matterId);
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }

    /**
     * Builds a fresh map on each call holding only the Authorization header; every request built
     * in startObjectRequest takes its headers from here through getHeaders.
     */
    public Map<String, String> getRequestHeaders() {
        HashMap<String, String> rtn = new HashMap<String, String>();
        rtn.put("Authorization", String.format("Bearer %s", mToken));

        return rtn;
    }

    /**
     * Get the trust ledger of a specific matter
     * @param matterId id of the matter
     * @param callback callback which will be notified on completion of the service call
     */
    public void getTrustLedger(final String matterId, final ServiceCallback<TrustLedger> callback) {
        startObjectRequest(
                Request.Method.GET,
                String.format("%s/api/mobile/matter/%s/trustledger",
                        mEnvironmentManager.getAccountingServiceBaseUrl(),
                        matterId),
                null,
                TrustLedger.class,
                new ServiceCallback<TrustLedger>() {
                    @Override
                    public void onSuccess(TrustLedger result) {
                        if (callback != null) {
                            result.setMatterId(matterId);
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }



    /**
     * Builds, configures and queues one Volley request; the outcome arrives through the listeners
     * below, never as a return value. T must match responseObjectClass, because the parsed object
     * is cast to T unchecked before onSuccess. A null callback still sends the request but skips
     * parsing and reporting.
     */
    protected <T> void startObjectRequest(int method, String url,
                                          JSONObject param, final Class<T> responseObjectClass,
                                          final ServiceCallback<T> callback) {
        Listener listener = new Listener() {
            @Override
            public void onResponse(Object json) {
                // JsonObjectRequest and JsonArrayRequest deliver org.json values, so the text is
                // re-read by Gson into the requested class; an array class such as MatterFee[]
                // parses a JSON array.
                String jsonText = json.toString();
                Object result = jsonText;
                if (callback != null) {
                    try {
                        result = mGson.fromJson(jsonText, responseObjectClass);
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Failed to parse the response: " + jsonText
                                + " with error: " + ex.getLocalizedMessage());
                        // On a parse failure the callback gets the Gson exception and result is
                        // cleared, so onSuccess below is skipped and the caller hears a single
                        // outcome.
                        callback.onException(ex);
                        result = null;
                    }

                    // onSuccess only runs with a non-null parsed object.
                    if (result != null) {
                        callback.onSuccess((T) result);
                    }
                }
            }
        };

        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    String strResponse = "";
                    Response response = null;
                    try {
                        // networkResponse is null when no HTTP reply arrived, and reading data
                        // then throws; the catch below then reports the VolleyError's own message.
                        strResponse = new String(error.networkResponse.data, "UTF-8");
                        response = mGson.fromJson(strResponse, Response.class);

                        AccountingException ex = new AccountingException(response);
                        // Status 449 passes the AccountingException carrying the whole parsed
                        // Response so the caller can inspect it; any other status passes a plain
                        // Exception holding only the response's message.
                        if (error.networkResponse.statusCode == 449) {
                            callback.onException(ex);
                        } else {
                            String errorMessage = ex.getResponse().getMessage();
                            Exception exception = new Exception(errorMessage);
                            callback.onException(exception);
                        }
                    } catch (Exception ex) {
                        // Reached when there was no response, its body could not be parsed as
                        // Response, or reading its message failed; the caller then gets the Volley
                        // error text.
                        Exception exception = new Exception(error.getLocalizedMessage());
                        callback.onException(exception);
                    }
                }
            }
        };

        Request request = null;
        // An array class selects JsonArrayRequest. This three-argument Volley constructor issues a
        // GET with no body, so method and param are not used on this path.
        if (responseObjectClass.isArray()) {
            request = new JsonArrayRequest(url, listener, errorListener) {
                @Override
                public Map<String, String> getHeaders() {
                    return getRequestHeaders();
                };
            };
        }
        else {
            // Object requests honour method and param, which is how the PUT and POST calls in this
            // class and its subclasses send their JSON bodies.
            request = new JsonObjectRequest(method, url, param, listener, errorListener) {
                @Override
                public Map<String, String> getHeaders() {
                    return getRequestHeaders();
                };
            };
        }
        // Service's timeout, one retry, backoff multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_SECONDS * 1000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    /**
     * Serialises the request with a new Gson instance and reparses the text into a JSONObject,
     * because the Volley object request takes org.json, then sends it as a PUT. A JSONException at
     * that step goes straight to the callback and no request is queued.
     */
    public void updateInvoiceStatus(InvoiceStatusUpdateRequest request, final ServiceCallback<InvoiceStatusUpdateResponse> callback) {
        String url = String.format("%s/api/cloud/officeInvoice/changeinvoicestatus",
                mEnvironmentManager.getAccountingServiceBaseUrl());
        Gson gson = new Gson();
        String strRequest = gson.toJson(request);
        try {
            JSONObject jsonRequest = new JSONObject(strRequest);
            startObjectRequest(Request.Method.PUT,
                    url,
                    jsonRequest,
                    InvoiceStatusUpdateResponse.class,
                    new ServiceCallback<InvoiceStatusUpdateResponse>() {
                        @Override
                        public void onSuccess(InvoiceStatusUpdateResponse result) {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            if (callback != null) {
                                callback.onException(e);
                            }
                        }
                    });
        } catch (JSONException ex) {
            if (callback !=null) {
                callback.onException(ex);
            }
        }
    }
}
