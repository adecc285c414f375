/*
 * Inflates or binds the appointment start-time layout and exposes its EditText for the time entry
 * and its TextView label as fields. inflate builds the view tree and hands it to bind. bind looks
 * up both children and fails with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class AppointmentStartTimeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appStartTime;

  @NonNull
  public final TextView startTimeLabel;

  private AppointmentStartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appStartTime, @NonNull TextView startTimeLabel) {
    this.rootView = rootView;
    this.appStartTime = appStartTime;
    this.startTimeLabel = startTimeLabel;
  }

  @NonNull
  public static AppointmentStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params during inflation, and the
    // returned view is the layout's own root. The attachToParent flag decides separately whether
    // to add it, and parent must be non-null when that flag is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.view_appointment_details_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentStartTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the message after the block names the missing view;
    // the checks run as et_app_start_time, then tv_start_time_label.
    missingId: {
      id = R.id.et_app_start_time;
      EditText appStartTime = ViewBindings.findChildViewById(rootView, id);
      if (appStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_label;
      TextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
      return new AppointmentStartTimeBinding((LinearLayout) rootView, appStartTime, startTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
