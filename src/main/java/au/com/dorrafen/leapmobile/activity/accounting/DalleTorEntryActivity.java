/*
 * Hosts the cost recovery entry screen in one DalleTorEntryFragment, created from the matter and
 * an optional id passed in the intent. The fragment is looked up by its class-name tag, so after
 * recreation the existing one is reused. Dialog results, back and up navigation are all passed to
 * it. The activity closes with RESULT_CANCELED only when the fragment's shouldCancel returns true.
 */
package au.com.dorrafen.leapmobile.activity.accounting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.services.models.Matter;

import accounting.fragments.DalleTorEntryFragment;
import ui.fragments.DialogResultListener;

public class DalleTorEntryActivity extends AccountingBaseActivity implements DialogResultListener {
    private String fragmentTag = DalleTorEntryFragment.class.getName();
    private DalleTorEntryFragment dalleTorFragment;

    private DalleTorEntryFragment getDalleTorFragment() {
        return (DalleTorEntryFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    @Override
    public void onDialogResult(String tag, int which, Bundle result) {
        DalleTorEntryFragment fragment = getDalleTorFragment();
        if (fragment != null) {
            fragment.onDialogResult(tag, which, result);
        }
    }

    @Override
    public void onBackPressed() {
        // When shouldCancel returns false the press is consumed and the screen stays open.
        if (getDalleTorFragment().shouldCancel()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_recovery_entry);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Matter matter = (Matter) bundle.get("matter");
        // A missing matter is fatal, while dalleTorId is null when that extra is absent.
        if (matter == null) {
            throw new RuntimeException("Matter is not set");
        }

        String dalleTorId = bundle.getString("dalleTorId");

        dalleTorFragment = getDalleTorFragment();
        // Only a first creation adds the fragment; a restored instance already holds it under the
        // tag.
        if (dalleTorFragment == null) {
            dalleTorFragment = DalleTorEntryFragment.newInstance(matter, dalleTorId);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_cost_recovery_entry, dalleTorFragment, fragmentTag)
                    .commit();
        }

        ((MobileApplication)getApplication()).logViewItem("Cost Recovery Entry");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning false leaves the up press unhandled when the fragment keeps the screen open.
        if (getDalleTorFragment().shouldCancel()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }
}
