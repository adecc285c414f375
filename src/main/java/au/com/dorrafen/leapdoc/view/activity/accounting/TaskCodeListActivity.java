/*
 * Shows the task code picker fragment across the whole content area and, on Up, finishes without
 * setting a result of its own.
 */
package au.com.dorrafen.leapdoc.view.activity.accounting;

import android.os.Bundle;

import accounting.fragments.TaskCodePickerFragment;

/**
 * Task code picker: the fragment returns the chosen code as the "task_code" extra (Parcels).
 */
public class TaskCodeListActivity extends TaskCodeListInjectActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing picker and replacing it would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TaskCodePickerFragment.Companion.newInstance())
                    .commit();
        }
        trackScreen("Task Code List");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
