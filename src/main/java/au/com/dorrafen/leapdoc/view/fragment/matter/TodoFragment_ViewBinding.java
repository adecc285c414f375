package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.ExpandableHeightListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TodoFragment_ViewBinding implements Unbinder {
  private TodoFragment target;

  public TodoFragment_ViewBinding(TodoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout change surfaces here rather
    // than as a null later.
    target.mHeadlineImageView = Utils.findRequiredViewAsType(source, R.id.iv_cal_item_headline_icon, "field 'mHeadlineImageView'", ImageView.class);
    target.mHeadlineEditText = Utils.findRequiredViewAsType(source, R.id.tv_cal_item_headline, "field 'mHeadlineEditText'", EditText.class);
    target.mStartDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_start_time_label, "field 'mStartDateLabelTextView'", TextView.class);
    target.mStartDateEditText = Utils.findRequiredViewAsType(source, R.id.et_app_start_time, "field 'mStartDateEditText'", EditText.class);
    target.mDueDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_end_time_label, "field 'mDueDateLabelTextView'", TextView.class);
    target.mDueDateEditText = Utils.findRequiredViewAsType(source, R.id.et_app_end_time, "field 'mDueDateEditText'", EditText.class);
    target.mDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.et_app_description, "field 'mDescriptionEditText'", EditText.class);
    target.mOwnerLabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_attendees_label, "field 'mOwnerLabelTextView'", TextView.class);
    target.mOwnerListView = Utils.findRequiredViewAsType(source, R.id.lv_attendees, "field 'mOwnerListView'", ExpandableHeightListView.class);
    target.mStatusSpinner = Utils.findRequiredViewAsType(source, R.id.sp_todo_status, "field 'mStatusSpinner'", Spinner.class);
    target.mPrioritySpinner = Utils.findRequiredViewAsType(source, R.id.tv_app_priority, "field 'mPrioritySpinner'", Spinner.class);
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.btn_calendar_item_delete, "field 'mDeleteButton'", Button.class);
    target.mMarkCompleteButton = Utils.findRequiredViewAsType(source, R.id.btn_calendar_item_mark_complete, "field 'mMarkCompleteButton'", Button.class);
    // mCompletedDateView is a plain View, so only its presence is checked and no type cast is
    // needed.
    target.mCompletedDateView = Utils.findRequiredView(source, R.id.view_completed_date, "field 'mCompletedDateView'");
    target.mCompletedDateEditText = Utils.findRequiredViewAsType(source, R.id.et_app_completed_date, "field 'mCompletedDateEditText'", EditText.class);
    target.mAttachmentCardView = Utils.findRequiredViewAsType(source, R.id.cv_attachments, "field 'mAttachmentCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. unbind clears only this reference and
    // leaves the fragment's view fields as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
