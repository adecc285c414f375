/*
 * onCreate reads a serialized string map from the intent extras and requires a "__tableId" entry
 * in it. initUi then sets up the toolbar and places a list fragment built from that map into the
 * details container. The up button just finishes the activity.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import app.fields.TableFieldListFragment;

import com.google.common.base.Preconditions;

import java.util.HashMap;

/**
 * A class to host the TableFieldListFragment which shows all the fields of one table.
 */
public class TableDetailsActivity extends BaseActivity {
    private HashMap<String, String> definableTable;
    private String tableId;

    private void initUi() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        } else {
            Log.e("Table Details Activity", "Toolbar is not added");
        }

        // The fragment class name serves as the tag. After a recreation, the fragment the
        // FragmentManager already holds is found and reused instead of a second copy being added.
        final String TAG = TableFieldListFragment.class.getName();

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG);

        if (fragment == null) {
            fragment = TableFieldListFragment.newInstance(definableTable);
            fm.beginTransaction().replace(R.id.fragment_details, fragment, TAG).commit();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initUi, which looks up the toolbar and the
        // fragment_details container.
        setContentView(R.layout.activity_base_details);

        // Requires the intent to carry extras. A missing map makes checkArgument throw
        // IllegalArgumentException with "Table is not set".
        definableTable = (HashMap<String, String>) getIntent().getExtras().getSerializable("definableTable");
        Preconditions.checkArgument(definableTable != null, "Table is not set");

        // The map must hold an ID under "__tableId"; otherwise onCreate throws before any UI is
        // built.
        tableId = definableTable.get("__tableId");
        Preconditions.checkArgument(tableId != null, "Invalid table without an ID.");

        // initUi runs only after definableTable is known, because the fragment is built from it.
        initUi();
        setUserId("Matter Table Details");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
