// Stand-in for the play-services-places PlacePicker (not on Maven Central): the pick request and its answer travel as Intent extras.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacePicker {

    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_BOUNDS = "bounds";
    public static final String EXTRA_ADDRESS = "address";

    /** Reads the place a picker activity answered with, from its "address" extra. */
    public static Place getPlace(Context context, Intent data) {
        return new Place(data.getCharSequenceExtra(EXTRA_ADDRESS));
    }

    public static class IntentBuilder {
        private LatLngBounds bounds;

        public void setLatLngBounds(LatLngBounds bounds) {
            this.bounds = bounds;
        }

        /** Fails as Play services would when no installed activity answers a pick request. */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION_PICK_PLACE).putExtra(EXTRA_BOUNDS, bounds);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
            }
            return intent;
        }
    }
}
