/*
 * Shows one staff member's details. onCreate injects dependencies, inflates the shared details
 * layout and unwraps the "staff" and "matterEntry" Parcels extras from the launching intent.
 * showDetails then titles the action bar with the staff display name and places a
 * StaffDetailsFragment built from both objects.
 */
package au.com.dorrafen.leapdoc.view.activity.staff;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import app.staff.ui.StaffDetailsFragment;

import app.format.Checks;

import org.parceler.Parcels;

public class StaffDetailsActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getComponent().inject(this);
    setContentView(R.layout.activity_base_details);
    Bundle bundle = getIntent().getExtras();

    bundle.getString("staffId");
    Staff staffData = Parcels.unwrap(bundle.getParcelable("staff"));
    // The staff extra is required; the matter entry is passed on to the fragment without a check.
    Checks.checkNotNull(staffData, "Staff data is not set");
    MatterEntry matterEntry = Parcels.unwrap(bundle.getParcelable("matterEntry"));
    showDetails(staffData, matterEntry);
  }

  private void showDetails(Staff staffData, MatterEntry matterEntry) {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    // The layout may have no toolbar, in which case none is installed and the action bar may be
    // null, which the next check covers.
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(staffData.getDisplayName());
    }

    FragmentManager fm = getSupportFragmentManager();
    String tag = StaffDetailsFragment.class.getName();
    // The fragment is tagged with its class name and added only when no fragment with that tag
    // exists, so a fragment manager that already holds one, for example after recreation, does not
    // get a second.
    if (fm.findFragmentByTag(tag) == null) {
      StaffDetailsFragment fragmentDetail = StaffDetailsFragment.newInstance(staffData, matterEntry);
      fm.beginTransaction().replace(R.id.fragment_details, fragmentDetail, tag).commit();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up navigation simply finishes this activity.
    finish();
    return true;
  }
}
