/*
 * Shows a person's details. onCreate reads a required person id and a matter entry from the
 * intent. initUi then enables up, sets the title and adds a PersonDetailsFragment built from those
 * values. Up simply finishes the activity.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapdoc.view.fragment.card.PersonDetailsFragment;

import com.google.common.base.Preconditions;

import org.parceler.Parcels;

public class PersonDetailsActivity extends BaseActivity {

    private String personId;
    private MatterEntry matterEntry;

    private void initUi() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.title_person_info);
        }

        final FragmentManager fm = getSupportFragmentManager();
        final String tag = PersonDetailsFragment.class.getName();
        // Adding only when no fragment has this tag keeps the restored fragment after recreation,
        // instead of adding a second one.
        if (fm.findFragmentByTag(tag) == null) {
            final PersonDetailsFragment fragment = PersonDetailsFragment.newInstance(personId, matterEntry, false);
            fm.beginTransaction().replace(R.id.fragment_details, fragment, tag).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_details);
        // Injection runs after the layout is set and before the extras are read.
        getComponent().inject(this);
        final Bundle extras = getIntent().getExtras();
        personId = extras.getString("personId");
        // Guava's checkArgument throws IllegalArgumentException when personId is null or empty, so
        // the screen cannot open without it.
        Preconditions.checkArgument(!TextUtils.isEmpty(personId), "Person ID is not set");
        // The matter entry passed under matterEntry is unwrapped with Parceler.
        matterEntry = Parcels.unwrap(extras.getParcelable("matterEntry"));
        initUi();
        trackScreen("Person Details");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
