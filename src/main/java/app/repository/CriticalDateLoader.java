/*
 * Fetches a matter's critical dates from the doc API as a raw JSON string and turns them into a
 * list. Gson parses the string as a map keyed by string, and only the map's values become the
 * list. The list then goes to the optional callback and is posted to DataEvents under
 * params.dataType. Errors follow the same two-step path.
 */
package app.repository;

import app.api.CriticalDateService;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.matter.MatterIdParams;
import app.support.AppInjection;
import app.support.DataEvents;

import au.com.dorrafen.docservices.models.matter.CriticalDateItem;
import au.com.dorrafen.services.network.ServiceCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CriticalDateLoader extends BaseNetworkService {
    private final CriticalDateService service;
    /**
     * Java erases generic types at run time, so Gson needs this captured Type to build a HashMap
     * of CriticalDateItem values rather than generic maps.
     */
    private static Type criticalDateItemMapType = new TypeToken<HashMap<String, CriticalDateItem>>() {
    }.getType();

    CriticalDateLoader(AppInjection injection) {
        this.service = ServiceFactory.createDocApiService(injection.getEnvironmentManager(), injection.getOauthData(), CriticalDateService.class);
    }

    public void loadCriticalDates(MatterIdParams params, ServiceCallback<List<CriticalDateItem>> callback) {
        enqueueCall(service.getCriticalDates(params.matterId),
            new ServiceCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // Parsing runs before the callback and the post, so if Gson throws on
                    // malformed JSON, neither of them happens.
                    List<CriticalDateItem> criticalDates = parseCriticalDates(response);
                    if (callback != null) {
                        callback.onSuccess(criticalDates);
                    }
                    DataEvents.postData(params.dataType, criticalDates);
                }

                @Override
                public void onException(Exception e) {
                    if (callback != null) {
                        callback.onException(e);
                    }
                    DataEvents.postError(params.dataType, e);
                }
            });
    }

    /**
     * A new Gson instance is made for each parse. The map keys are dropped, and the list follows
     * HashMap iteration order, not the order in the response.
     */
    private List<CriticalDateItem> parseCriticalDates(String response) {
        Gson gson = new Gson();
        HashMap<String, CriticalDateItem> criticalDateItems = gson.fromJson(response, criticalDateItemMapType);

        // A null map, which Gson returns for a JSON null, becomes an empty list, so callers never
        // receive null.
        return criticalDateItems == null ? new ArrayList<>() : new ArrayList<>(criticalDateItems.values());
    }
}
