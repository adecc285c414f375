package au.com.dorrafen.leapdoc.view.activity.accounting;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import accounting.fragments.TimeRecordingFragment;
import au.com.dorrafen.leapdoc.model.TimerInfo;
import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.models.accounting.timefee.TaskCode;

/**
 * Hosts the timer. The recording itself lives in TimeRecordingFragment's static state, so other
 * screens ask here whether one is running.
 */
public class TimeRecordingActivity extends TimeRecordingInjectActivity {

    /** True from the time a recording is opened until it is saved or discarded. */
    public static boolean isRecording() {
        return TimeRecordingFragment.initialized;
    }

    /** Null when no recording is running. */
    public static TimerInfo getTimerInfo() {
        if (!isRecording()) {
            return null;
        }
        long elapsed = TimeRecordingFragment.startTimestamp > 0
                ? TimeRecordingFragment.Companion.elapsedSeconds()
                : TimeRecordingFragment.accumulatedSeconds;
        return new TimerInfo(TimeRecordingFragment.feeId, TimeRecordingFragment.matter,
                TimeRecordingFragment.taskCode, elapsed);
    }

    public static void discardRecording() {
        TimeRecordingFragment.Companion.clearState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            TaskCode taskCode = Parcels.unwrap(extras.getParcelable("task_code"));
            TimeRecordingFragment fragment = TimeRecordingFragment.Companion.newInstance(
                    (Matter) extras.getSerializable("matter"), extras.getString("feeId"), taskCode,
                    extras.getLong("durationInSeconds"), 0L, extras.getBoolean("stopTimeRecording"));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
        trackScreen("Time Recording");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The matter (401) and task code (402) pickers are started from this activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
