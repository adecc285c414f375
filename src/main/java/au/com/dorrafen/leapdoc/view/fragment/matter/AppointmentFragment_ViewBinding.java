/*
 * Fills AppointmentFragment's view fields from an inflated layout and clears them again on unbind.
 * Every field is looked up as a required view of a fixed type, so the layout must contain each id
 * with a matching widget class or construction throws with the field named in the message. The
 * binding holds the fragment until unbind, which drops that reference first and then nulls each
 * field. Calling unbind a second time throws IllegalStateException.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.ExpandableHeightListView;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;

import butterknife.internal.Utils;

public class AppointmentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private AppointmentFragment target;

    public AppointmentFragment_ViewBinding(AppointmentFragment target, View view) {
        this.target = target;

        // Each assignment is independent of the others, but the first missing or mistyped view
        // throws and leaves every later field unbound.
        target.msTeamsActiveView = Utils.findRequiredViewAsType(view, R.id.ll_ms_teams_active, "field 'msTeamsActiveView'", LinearLayout.class);
        target.joinOnlineMeetingButton = Utils.findRequiredViewAsType(view, R.id.btn_join_online, "field 'joinOnlineMeetingButton'", Button.class);
        target.msTeamsSwitch = Utils.findRequiredViewAsType(view, R.id.sw_ms_teams, "field 'msTeamsSwitch'", Switch.class);
        target.mHeadlineEditText = Utils.findRequiredViewAsType(view, R.id.tv_cal_item_headline, "field 'mHeadlineEditText'", EditText.class);
        target.mEndTimeEditText = Utils.findRequiredViewAsType(view, R.id.et_app_end_time, "field 'mEndTimeEditText'", EditText.class);
        target.mLocationView = Utils.findRequiredViewAsType(view, R.id.ll_location_view, "field 'mLocationView'", LinearLayout.class);
        target.mLocationEditText = Utils.findRequiredViewAsType(view, R.id.et_app_location, "field 'mLocationEditText'", EditText.class);
        target.mStartTimeEditText = Utils.findRequiredViewAsType(view, R.id.et_app_start_time, "field 'mStartTimeEditText'", EditText.class);
        target.mDescriptionEditText = Utils.findRequiredViewAsType(view, R.id.et_app_description, "field 'mDescriptionEditText'", EditText.class);
        target.mDeleteButton = Utils.findRequiredViewAsType(view, R.id.btn_calendar_item_delete, "field 'mDeleteButton'", Button.class);
        target.mPrioritySpinner = Utils.findRequiredViewAsType(view, R.id.tv_app_priority, "field 'mPrioritySpinner'", Spinner.class);
        target.mHealineImageView = Utils.findRequiredViewAsType(view, R.id.iv_cal_item_headline_icon, "field 'mHealineImageView'", ImageView.class);
        target.mAllDayEventSwitch = Utils.findRequiredViewAsType(view, R.id.sw_app_all_day_event, "field 'mAllDayEventSwitch'", Switch.class);
        target.mAttachmentCardView = Utils.findRequiredViewAsType(view, R.id.cv_attachments, "field 'mAttachmentCardView'", CardView.class);
        target.mAttendeesListView = Utils.findRequiredViewAsType(view, R.id.lv_attendees, "field 'mAttendeesListView'", ExpandableHeightListView.class);
        // Only the reference is assigned; nothing here forwards lifecycle calls to the map view.
        target.mLocationMapView = Utils.findRequiredViewAsType(view, R.id.mapview, "field 'mLocationMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        AppointmentFragment target = this.target;
        // Rejects a second unbind instead of letting it pass unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above trips on any later call.
        this.target = null;

        // Nulling every field lets the views be collected while the fragment instance lives on;
        // the fragment must not touch these fields after this.
        target.msTeamsActiveView = null;
        target.joinOnlineMeetingButton = null;
        target.msTeamsSwitch = null;
        target.mHeadlineEditText = null;
        target.mEndTimeEditText = null;
        target.mLocationView = null;
        target.mLocationEditText = null;
        target.mStartTimeEditText = null;
        target.mDescriptionEditText = null;
        target.mDeleteButton = null;
        target.mPrioritySpinner = null;
        target.mHealineImageView = null;
        target.mAllDayEventSwitch = null;
        target.mAttachmentCardView = null;
        target.mAttendeesListView = null;
        target.mLocationMapView = null;
    }
}
