/*
 * Hosts StreetAddressFormFragment across the whole content area and gives it the caller's extras
 * as its arguments; navigating Up reports a cancel and closes the screen.
 */
package au.com.dorrafen.leapdoc.view.activity.location;

import android.os.Bundle;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragment;

/**
 * Manual street address entry. The fragment returns "location" and "address" (Parcels).
 */
public class StreetAddressFormActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        trackScreen("Street Address Form");
        // After recreation the fragment manager restores the existing form, so a new one is built
        // only on a fresh start.
        if (savedInstanceState == null) {
            // The caller's extras ("location", "location_address") are the fragment's arguments.
            StreetAddressFormFragment fragment = new StreetAddressFormFragment();
            // When the intent has no extras an empty Bundle is passed, so the fragment's arguments
            // are never null.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up always reports RESULT_CANCELED, whatever the form holds at that moment.
        setResult(RESULT_CANCELED);
        finish();
        return true;
    }
}
