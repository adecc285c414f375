package au.com.dorrafen.leapdoc.view.activity.matter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import app.fields.CriticalDateFragment;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.TodoFragment;

/**
 * Shows one diary item in the form for its type: a task, a critical date or an appointment. The
 * item comes either whole ("calendar_item") or as an id with its type ("calendar_item_id",
 * "matter_type"); the form sets the result and finishes.
 */
public class CalendarItemActivity extends CalendarItemActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("Calendar Item");
        // After recreation the restored fragment is kept as it is and nothing is rebuilt.
        if (savedInstanceState != null) {
            return;
        }
        // The launching intent must carry extras, and both branches unwrap the matter from
        // "matter".
        Bundle extras = getIntent().getExtras();
        MatterEntry matterEntry = Parcels.unwrap(extras.getParcelable("matter"));
        String calendarItemId = extras.getString("calendar_item_id");
        Fragment fragment;
        if (calendarItemId != null) {
            CalendarItem.CalendarItemType type =
                    (CalendarItem.CalendarItemType) extras.getSerializable("matter_type");
            fragment = type == CalendarItem.CalendarItemType.TODO
                    ? TodoFragment.newInstanceById(matterEntry, calendarItemId)
                    : AppointmentFragment.newInstanceForCalendarItemId(matterEntry, calendarItemId);
        } else {
            // With no id, the whole item must be present, because its type is read right away.
            CalendarItem calendarItem = Parcels.unwrap(extras.getParcelable("calendar_item"));
            // isNew goes to the task and appointment forms but not to the critical date form.
            boolean isNew = extras.getBoolean("new_calendar_item");
            switch (calendarItem.getCalendarItemType()) {
                case TODO:
                    fragment = TodoFragment.newInstance(matterEntry, calendarItem, isNew);
                    break;
                case CRITICAL_DATE:
                    UserInfo userInfo = Parcels.unwrap(extras.getParcelable("user_info"));
                    fragment = CriticalDateFragment.newInstance(matterEntry, calendarItem, userInfo);
                    break;
                default:
                    fragment = AppointmentFragment.newInstance(matterEntry, calendarItem, isNew);
                    break;
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The contact picker is started from this activity on the form's behalf.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
