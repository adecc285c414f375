/*
 * Hosts the time or fee entry screen in one FeeEntryFragment built from the intent's extras:
 * matter, entry kind, fee id, task code, duration, billing text and two launch flags. The fragment
 * is found by its class-name tag, so a restored activity reuses it. Activity results go to the
 * fragment. Back or up closes with RESULT_CANCELED only after the fragment's confirmDiscardChanges
 * returns true.
 */
package au.com.dorrafen.leapmobile.activity.accounting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.models.accounting.timefee.TaskCode;

import app.ui.duration.FeeEntryFragment;
import org.parceler.Parcels;

public class TimeFeeEntryActivity extends AppCompatActivity {
    private final String fragmentTag = FeeEntryFragment.class.getName();
    /**
     * Set in onCreate, either to the restored fragment or to a new one, and used to forward
     * activity results.
     */
    private FeeEntryFragment timeFeeFragment;

    private FeeEntryFragment getTimeFeeFragment() {
        return (FeeEntryFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after the superclass has seen it, whatever its request code.
        if (timeFeeFragment != null) {
            timeFeeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (getTimeFeeFragment().confirmDiscardChanges()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_fee_entry);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Matter matter = (Matter) extras.get("matter");
        // Absent extras give defaults: false for the booleans, 0 for durationInSeconds and null
        // for the strings.
        boolean isTimeEntry = extras.getBoolean("isTimeEntry");
        String feeId = extras.getString("feeId");
        long durationInSeconds = extras.getLong("durationInSeconds");
        String billingDescriptionRaw = extras.getString("billingDescription");
        boolean phoneCallEntry = extras.getBoolean("isPhoneCallEntry");
        // The task code is carried as a Parceler-wrapped parcelable and unwrapped back to a
        // TaskCode.
        TaskCode tc = Parcels.unwrap(extras.getParcelable("task_code"));
        boolean launchedFromTimer = extras.getBoolean("isLaunchedFromTimer");
        timeFeeFragment = getTimeFeeFragment();
        // The new fragment receives the extras only on first creation; a restored one keeps its
        // own state.
        if (timeFeeFragment == null) {
            timeFeeFragment = FeeEntryFragment.newInstance(matter, isTimeEntry, feeId, tc, durationInSeconds, billingDescriptionRaw, phoneCallEntry, launchedFromTimer);
            getSupportFragmentManager().beginTransaction()
                     .replace(R.id.fragment_time_fee_entry, timeFeeFragment, fragmentTag)
                     .commit();
        }

        ((MobileApplication)getApplication()).logViewItem("Matter Time Fee Entry");
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (getTimeFeeFragment().confirmDiscardChanges()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }
}
