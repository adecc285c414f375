/*
 * Fee calls on the accounting API, reusing AccountingService's startObjectRequest and bearer
 * header. Two getFeeList overloads read fees either by date range or by matter, and getFeeInitData
 * fetches the data for a new or existing fee. saveTimeFee creates or updates a fee, choosing POST
 * or PUT from whether its GUID is set and giving new fees a fresh GUID in the body.
 */
package au.com.dorrafen.services.network;

import android.content.Context;
import android.util.Log;

import au.com.dorrafen.services.models.accounting.Response;
import au.com.dorrafen.services.models.accounting.timefee.Fee;
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData;
import au.com.dorrafen.services.models.accounting.timefee.MatterFee;
import au.com.dorrafen.services.models.accounting.timefee.StaffFee;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.Request;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FeeService extends AccountingService {
    private static final String LOG_TAG = "Fee Service";

    /**
     * Reads by date range with full descriptions, since truncateDescription is false. dateFrom and
     * dateTo are appended to the query unencoded and unchecked, so they must already be in a
     * format the server accepts.
     */
    public void getFeeList(String dateFrom, String dateTo, final ServiceCallback<StaffFee[]> callback) {
        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url = String.format("%s/api/cloud/fee", serviceBaseUrl) + "?truncateDescription=false&dateFrom=" + dateFrom + "&dateTo=" + dateTo;
        startObjectRequest(Request.Method.GET,
                           url,
                           null,
                           StaffFee[].class,
                           new ServiceCallback<StaffFee[]>() {
                               @Override
                               public void onSuccess(StaffFee[] result) {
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
     * Reads by matter: every returned fee gets matterId before the array is forwarded, even when
     * callback is null.
     */
    public void getFeeList(String matterId, final ServiceCallback<MatterFee[]> callback) {
        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url = String.format("%s/api/cloud/matter/%s/fee", serviceBaseUrl, matterId);
        startObjectRequest(Request.Method.GET,
                           url,
                           null,
                           MatterFee[].class,
                           new ServiceCallback<MatterFee[]>() {
                               @Override
                               public void onSuccess(MatterFee[] result) {
                                   for (MatterFee fee : result) {
                                       fee.setMatterId(matterId);
                                   }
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

    public FeeService(Context context, String token, EnvironmentManager environmentManager) {
        super(context, token, environmentManager);
    }

    /**
     * get the initialisation data of a fee;
     * if fee guid is null or empty string, the initialisation data will be for the creation of a new fee.
     *
     * @param feeGUID guid of the fee
     * @param matterId id of the matter, in order to put the matter data  in the init data
     * @param callback callback which will be notified on completion of the service call
     */
    public void getFeeInitData(final String feeGUID,
                               final String matterId,
                               final ServiceCallback<FeeInitData> callback) {
        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url = "";
        // A new fee (null or empty GUID) may carry the matter as a query, so matterId 42 gives
        // /api/cloud/fee/initialisationdata?matterId=42. For an existing fee matterId is ignored
        // and the GUID goes into the path.
        if (feeGUID == null || feeGUID.length() == 0) {
            url = String.format("%s/api/cloud/fee/initialisationdata", serviceBaseUrl);
            // Only null is checked, so an empty matterId still adds ?matterId= with nothing after
            // it.
            if (matterId != null) {
                url += "?matterId=" + matterId;
            }
        }
        else {
            url = String.format("%s/api/cloud/fee/%s/initialisationdata", serviceBaseUrl, feeGUID);
        }

        // The callback is passed through without a wrapper; startObjectRequest skips reporting
        // when it is null.
        startObjectRequest(Request.Method.GET,
                           url,
                           null,
                           FeeInitData.class,
                           callback);
    }

    public void saveTimeFee(Fee fee, final ServiceCallback<Response> callback) {
        //pick up the GUID
        String feeGUID = fee.getFeeGUID();
        // bNew selects POST to /api/cloud/fee for new fees and PUT to /api/cloud/fee/ followed by
        // the GUID for existing ones.
        boolean bNew = (feeGUID == null || feeGUID.length() == 0);

        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url = "";
        int method;
        if (bNew) {
            method = Request.Method.POST;
            url = String.format("%s/api/cloud/fee", serviceBaseUrl);
        }
        else {
            method = Request.Method.PUT;
            url = String.format("%s/api/cloud/fee/%s", serviceBaseUrl, feeGUID);
        }
        String strParam = mGson.toJson(fee);
        try {
            JSONObject jsonParam = new JSONObject(strParam);
            if (bNew) {
                // The fresh UUID lives only in the JSON body under FeeGUID, replacing any
                // serialised value; fee itself keeps its empty GUID.
                jsonParam.put("FeeGUID", UUID.randomUUID().toString());
            }

            startObjectRequest(method, url, jsonParam, Response.class, callback);
        }
        catch (JSONException ex) {
            Log.e(LOG_TAG, "Failed to convert the fee into a json string: " + ex.getLocalizedMessage());
            // No request is queued on this path; the JSONException goes to the callback directly.
            callback.onException(ex);
        }
    }
}
