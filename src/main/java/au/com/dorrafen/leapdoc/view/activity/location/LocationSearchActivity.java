package au.com.dorrafen.leapdoc.view.activity.location;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapdoc.view.fragment.location.LocationSearchFragment;

/**
 * Address search. The fragment returns "location" and "manual_location"; its own toolbar is the
 * action bar.
 */
public class LocationSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment brings its toolbar, so the window has no action bar of its own.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        trackScreen("Location Search");
        if (savedInstanceState == null) {
            // "location" and "show_manual_location" go on to the fragment.
            LocationSearchFragment fragment = new LocationSearchFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onSupportNavigateUp() {
        setResult(RESULT_CANCELED);
        finish();
        return true;
    }
}
