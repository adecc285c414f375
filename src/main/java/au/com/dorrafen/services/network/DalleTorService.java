/*
 * Cost recovery calls on the accounting API, reusing AccountingService's startObjectRequest and
 * bearer header. The reads fetch initialisation data or a matter's list. saveDalleTor creates or
 * updates one item, choosing POST or PUT from whether its GUID is set.
 */
package au.com.dorrafen.services.network;

import android.content.Context;
import android.util.Log;

import au.com.dorrafen.services.models.accounting.Response;
import au.com.dorrafen.services.models.accounting.dalletor.DalleTor;
import au.com.dorrafen.services.models.accounting.dalletor.InitData;
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.Request;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DalleTorService extends AccountingService {
    private static final String LOG_TAG = "cost recovery";

    public DalleTorService(Context context, String token, EnvironmentManager environmentManager) {
        super(context, token, environmentManager);
    }

    /**
     * get the initialisation data of a cost recovery;
     * if cost recovery guid is null or empty string, the initialisation data will be for the
     * creation of a new cost recovery.
     *
     * @param dalleTorGUID guid of the cost recovery
     * @param callback callback which will be notified on completion of the service call
     */
    public void getDalleTorInitData(String dalleTorGUID,
                                        final ServiceCallback<InitData> callback) {
        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url = "";
        // Null and empty GUIDs both select the collection-level URL; a GUID of abc instead gives
        // /api/cloud/dalletor/abc/initialisationdata.
        if (dalleTorGUID == null || dalleTorGUID.length() == 0) {
            url = String.format("%s/api/cloud/dalletor/initialisationdata",
                                serviceBaseUrl);
        }
        else {
            url = String.format("%s/api/cloud/dalletor/%s/initialisationdata",
                                serviceBaseUrl,
                                dalleTorGUID);
        }

        // The caller's callback is passed straight through without a wrapper; startObjectRequest
        // itself skips reporting when it is null.
        startObjectRequest(Request.Method.GET,
                           url,
                           null,
                           InitData.class,
                           callback);
    }

    public void getDalleTorList(final String matterId,
                                    final ServiceCallback<MatterDalleTor[]> callback) {
        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url = String.format("%s/api/cloud/matter/%s/dalletor",
                                   serviceBaseUrl,
                                   matterId);
        startObjectRequest(Request.Method.GET,
                           url,
                           null,
                           MatterDalleTor[].class,
                           new ServiceCallback<MatterDalleTor[]>() {
                               @Override
                               public void onSuccess(MatterDalleTor[] result) {
                                   // Each parsed entry gets the requested matterId before the
                                   // caller sees the array; this runs even when callback is null.
                                   for (MatterDalleTor recovery : result) {
                                       recovery.setMatterId(matterId);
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

    public void saveDalleTor(DalleTor item, final ServiceCallback<Response> callback) {
        String dalleTorGUID = item.getDalleTorGUID();
        // bNew decides both the verb and the URL: POST to the collection for a new item, PUT to
        // the item's own URL otherwise.
        boolean bNew = (dalleTorGUID == null || dalleTorGUID.length() == 0);

        String serviceBaseUrl = mEnvironmentManager.getAccountingServiceBaseUrl();
        String url;
        int method;
        if (bNew) {
            method = Request.Method.POST;
            url = String.format("%s/api/cloud/dalletor", serviceBaseUrl);
        }
        else {
            method = Request.Method.PUT;
            url = String.format("%s/api/cloud/dalletor/%s", serviceBaseUrl, dalleTorGUID);
        }
        // Serialised with the inherited mGson and reparsed so the GUID can be set on the JSON; the
        // DalleTor object itself is not changed.
        String strParam = mGson.toJson(item);
        try {
            JSONObject jsonParam = new JSONObject(strParam);
            if (bNew) {
                // A new item gets a random UUID under DalleTorGUID in the request body, replacing
                // any value from serialisation. The id is not written back to item, so a later
                // save of the same object still posts as new.
                jsonParam.put("DalleTorGUID", UUID.randomUUID().toString());
            }

            startObjectRequest(method, url, jsonParam, Response.class, callback);
        }
        catch (JSONException ex) {
            // On this path nothing is queued and the JSONException goes to the callback directly.
            Log.e(LOG_TAG, "Failed to convert the fee into a json string: ", ex);
            callback.onException(ex);
        }
    }
}
