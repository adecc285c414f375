// Stand-in for the places-compat entry point (not on Maven Central): hands out a GeoDataClient that reaches no remote service.
package com.google.android.libraries.places.compat;

import android.app.Activity;

public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Activity activity, Object options) {
        return new GeoDataClient();
    }
}
