// Stand-in for the places-compat GeoDataClient (not on Maven Central): with no Places service to ask, every lookup completes with no predictions.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class GeoDataClient {

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, AutocompleteFilter filter, LatLngBounds bounds) {
        return Tasks.forResult(new AutocompletePredictionBufferResponse(Collections.<AutocompletePrediction>emptyList()));
    }
}
