package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.diary.CalendarAttachment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.CalendarItem.CalendarItemType;
import au.com.dorrafen.docservices.models.diary.People;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.widget.ExpandableHeightListView;
import au.com.dorrafen.services.util.DateUtil;

import util.CollectionUtils;
import app.ui.contract.CalendarView;
import app.format.Checks;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;
import app.emptyui.BaseMvpFragment;
import mvp.Presenter;
import app.navigation.IntentNavigator;
import app.lansanix.AttendeeAdapter;
import app.documents.presenter.CalendarItemPresenter;
import app.text.StringUtils;
import app.ui.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcels;

public class TodoFragment extends TodoFragmentBase implements CalendarView, DialogResultListener {

    /**
     * Bundle keys written by the two factories and read back in onCreate. newInstance sets the
     * item, the matter and the new-item flag, while newInstanceById sets only the matter and the
     * item id.
     */
    private static final String KEY_CALENDAR_ITEM = "calendar_item";
    private static final String KEY_MATTER = "matter";
    private static final String KEY_NEW_CALENDAR_ITEM = "new_calendar_item";
    private static final String KEY_CALENDAR_ITEM_ID = "calendar_item_id";

    @BindView(R.id.iv_cal_item_headline_icon)
    ImageView mHeadlineImageView;
    @BindView(R.id.tv_cal_item_headline)
    EditText mHeadlineEditText;

    @BindView(R.id.tv_start_time_label)
    TextView mStartDateLabelTextView;
    @BindView(R.id.et_app_start_time)
    EditText mStartDateEditText;

    @BindView(R.id.tv_end_time_label)
    TextView mDueDateLabelTextView;
    @BindView(R.id.et_app_end_time)
    EditText mDueDateEditText;

    @BindView(R.id.et_app_description)
    EditText mDescriptionEditText;

    @BindView(R.id.tv_attendees_label)
    TextView mOwnerLabelTextView;
    @BindView(R.id.lv_attendees)
    ExpandableHeightListView mOwnerListView;

    @BindView(R.id.sp_todo_status)
    Spinner mStatusSpinner;

    @BindView(R.id.tv_app_priority)
    Spinner mPrioritySpinner;

    @BindView(R.id.btn_calendar_item_delete)
    Button mDeleteButton;

    @BindView(R.id.btn_calendar_item_mark_complete)
    Button mMarkCompleteButton;

    @BindView(R.id.view_completed_date)
    View mCompletedDateView;
    @BindView(R.id.et_app_completed_date)
    EditText mCompletedDateEditText;

    @BindView(R.id.cv_attachments)
    CardView mAttachmentCardView;

    /**
     * Looked up with plain findViewById in onCreateView rather than bound, and written only by
     * showAttachmentCount.
     */
    private TextView attachmentCountTextView;

    /**
     * Working item that edits are written into. Date pickers update it at once, while text and
     * spinner values reach it only when copyChoicesToItem runs.
     */
    private Todo todo;
    /**
     * Snapshot taken with createCopy whenever an item is bound, used by hasUnsavedChanges as the
     * baseline for all-day, dates, assignees, importance and status.
     */
    private Todo originalTodo;
    private boolean isNewItem;
    private String calendarItemId;
    private String matterId;
    private MatterEntry matterEntry;

    private AttendeeAdapter ownerAdapter;

    /**
     * One list serves both the status spinner's adapter and every indexOf lookup, so an index
     * found here is the same spinner position.
     */
    private final List statusList = Arrays.asList(CalendarItem.Status.values());

    /**
     * Not assigned in this class; createPresenter hands this field to the base class, so it has to
     * be set before that happens.
     */
    CalendarItemPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter is set before anything reads it, including
        // createPresenter and the later menu and view callbacks.
        getHelper().inject(this);

        // Assumes the host is an AppCompatActivity with a support action bar; otherwise the cast
        // or the title call fails.
        AppCompatActivity parentActivity = (AppCompatActivity)getActivity();
        ActionBar actionBar = parentActivity.getSupportActionBar();
        actionBar.setTitle(CalendarItemType.TODO.getDiplayName());
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Bundle arguments = getArguments();
        Parcelable calendarItemParcel = arguments.getParcelable(KEY_CALENDAR_ITEM);
        // Null when the fragment came from newInstanceById, since that factory stores no item.
        todo = (Todo)Parcels.unwrap(calendarItemParcel);

        if (todo != null) {
            // Only a present item gets a baseline here. On the id-only path, originalTodo stays
            // null until showCalendarItem runs.
            originalTodo = todo.createCopy();
        }

        Parcelable matterParcel = arguments.getParcelable(KEY_MATTER);
        matterEntry = (MatterEntry)Parcels.unwrap(matterParcel);
        if (matterEntry != null) {
            matterId = matterEntry.getMatterId();
        }
        else {
            // Without a matter entry, the id falls back to a plain string argument under
            // "matterId".
            matterId = arguments.getString("matterId");
        }

        // getBoolean defaults to false when the key is absent, so an item opened by id is treated
        // as existing and saved through submitTodo.
        isNewItem = arguments.getBoolean(KEY_NEW_CALENDAR_ITEM);

        calendarItemId = arguments.getString(KEY_CALENDAR_ITEM_ID);
    }

    @Override protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // With Teams disabled, no menu of this fragment is inflated at all.
        if (!presenter.isTeamsEnabled()) {
            return;
        }

        // The menu resource depends on whether the fragment was opened by id.
        if (calendarItemId == null) {
            inflater.inflate(R.menu.fragment_calendar_item, menu);
        }
        else {
            inflater.inflate(R.menu.fragment_calendar_item_with_matter, menu);
        }
    }

    public static TodoFragment newInstance(MatterEntry matterEntry, CalendarItem calendarItem, boolean isNewItem) {
        TodoFragment fragment = new TodoFragment();
        Bundle arguments = new Bundle();
        // Parceler wraps the models so they can travel in the Bundle; onCreate unwraps them with
        // Parcels.unwrap.
        arguments.putParcelable(KEY_CALENDAR_ITEM, Parcels.wrap(calendarItem));
        arguments.putParcelable(KEY_MATTER, Parcels.wrap(matterEntry));
        arguments.putBoolean(KEY_NEW_CALENDAR_ITEM, isNewItem);

        fragment.setArguments(arguments);
        return fragment;
    }

    public static TodoFragment newInstanceById(MatterEntry matterEntry, String calendarItemId) {
        TodoFragment fragment = new TodoFragment();
        Bundle arguments = new Bundle();

        arguments.putParcelable(KEY_MATTER, Parcels.wrap(matterEntry));
        arguments.putString(KEY_CALENDAR_ITEM_ID, calendarItemId);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todo, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // The action row is hidden for a new item and whenever Teams is disabled; it is shown only
        // for an existing item with Teams on.
        if (isNewItem || !presenter.isTeamsEnabled()) {
            View actions = view.findViewById(R.id.todo_actions);
            actions.setVisibility(View.GONE);
        }

        attachmentCountTextView = (TextView)view.findViewById(R.id.tv_appointment_attachment);
        // Kept hidden until showAttachmentCount finds at least one attachment.
        mAttachmentCardView.setVisibility(View.GONE);

        View container_v = view.findViewById(R.id.view_cardview_container);

        // Card styling runs only when the layout contains this container.
        if (container_v != null) {
            ViewUtils.styleCards(container_v, Arrays.asList(
                    R.id.cv_details,
                    R.id.cv_attendees,
                    R.id.cv_attachments,
                    R.id.cv_category
            ));
        }

        mOwnerListView.setDivider(null);

        return view;
    }

    private void copyInputsToItem() {
        // Called last by copyChoicesToItem, so body and subject reflect the fields at save time.
        String description = mDescriptionEditText.getText().toString();
        todo.setBody(description);

        String headline = mHeadlineEditText.getText().toString();
        todo.setSubject(headline);
    }

    private void bindItemToViews() {
        bindHeadline();
        mStartDateLabelTextView.setText(getString(R.string.calendar_start_date));
        mDueDateLabelTextView.setText(getString(R.string.calendar_due_date_label));

        mStartDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date startdate = todo.getStartDate();
                Calendar calendar = Calendar.getInstance();
                // An unset start date (DEFAULT_DATE) opens the picker on today instead of on the
                // placeholder date.
                if (startdate.equals(DateUtil.DEFAULT_DATE)) {
                    calendar.setTime(DateUtil.getDateNow());
                }
                else {
                    calendar.setTime(startdate);
                }

                // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so
                // the value passes through unchanged.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Joda months start at 1, hence month + 1. For example, picking March
                        // gives month 2 and builds DateTime(year, 3, day) at local midnight.
                        DateTime startDateTime = new DateTime(year, month + 1, day, 0, 0, 0);
                        updateStartDateView(startDateTime.toDate());
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), onDateSetListener, year, month, day);
                datePickerDialog.show();
            }
        });

        mDueDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the start date, but it reads and writes the end date, which is
                // labelled as the due date.
                Date duedate = todo.getEndDate();
                Calendar calendar = Calendar.getInstance();
                if (duedate.equals(DateUtil.DEFAULT_DATE)) {
                    calendar.setTime(DateUtil.getDateNow());
                }
                else {
                    calendar.setTime(duedate);
                }

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        DateTime startDateTime = new DateTime(year, month + 1, day, 0, 0, 0);
                        updateEndDateView(startDateTime.toDate());
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), onDateSetListener, year, month, day);
                datePickerDialog.show();
            }
        });

        updateStartDateView(todo.getStartDate());
        updateEndDateView(todo.getEndDate());

        String description = todo.getBody();

        // An empty or null body leaves the field as laid out. Otherwise the presenter strips HTML
        // comments first, and the rest is rendered as styled text.
        if (!TextUtils.isEmpty(description)) {
            description = presenter.stripHtmlComments(description);
            mDescriptionEditText.setText(Html.fromHtml(description));
        }

        mOwnerLabelTextView.setText(getString(R.string.calendar_owner_label));

        List priorityList = Arrays.asList(CalendarItem.Importance.values());
        ArrayAdapter priorityAdapter = new ArrayAdapter(getContext(), R.layout.spinner_item, priorityList);
        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mPrioritySpinner.setAdapter(priorityAdapter);

        // Spinner positions follow enum declaration order, so the item's importance maps to its
        // ordinal position in values().
        int position = priorityList.indexOf(todo.getImportance());
        mPrioritySpinner.setSelection(position);

        ArrayAdapter statusAdapter = new ArrayAdapter(getContext(), R.layout.spinner_item, statusList);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mStatusSpinner.setAdapter(statusAdapter);

        int statusIndex = statusList.indexOf(todo.getStatus());

        mStatusSpinner.setSelection(statusIndex);

        populateOwners();

        mMarkCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty completed value means the task is open, so the button marks it done;
                // any other value means it is done, and the button reopens it.
                applyCompletionState(TextUtils.isEmpty(todo.getCompleted()));
            }
        });

        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmation();
            }
        });

        // The completed-date row and the button label follow the stored status, not the completed
        // value.
        if (todo.getStatus() != CalendarItem.Status.COMPLETED) {
            mCompletedDateView.setVisibility(View.GONE);
            mMarkCompleteButton.setText(getString(R.string.calendar_mark_complete));
        }
        else {
            mCompletedDateView.setVisibility(View.VISIBLE);
            mMarkCompleteButton.setText(getString(R.string.calendar_mark_incomplete));
            showCompletedDate();
        }

        updateAttachmentCount();
    }

    private void populateOwners() {
        // A fresh adapter is made on each bind, so rebinding through showCalendarItem does not
        // keep the previous owner.
        ownerAdapter = new AttendeeAdapter();

        People owner = todo.getOrganizer();

        // Only the organiser is listed; a null organiser leaves the list empty.
        if (owner != null) {
            ownerAdapter.addPerson(owner, AttendeeAdapter.Role.ORGANISER);
        }

        mOwnerListView.setAdapter(ownerAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDescriptionEditText.setOnTouchListener((touchedView, motionEvent) -> onDescriptionTouch(touchedView, motionEvent));

        // With an item in hand, the views are bound now. Otherwise the presenter is called with
        // the matter and item ids, and binding waits for showCalendarItem.
        if (todo != null) {
            bindItemToViews();
        }
        else {
            presenter.deleteItemDetails(matterId, calendarItemId);
        }
    }

    // Keeps the scrolling parent from taking touches while the description field is being touched.
    private static boolean onDescriptionTouch (View v, MotionEvent event) {
        // Filtering on the id keeps this handler inert if it is attached to any other view.
        if (v.getId() ==  R.id.et_app_description) {
            v.getParent().requestDisallowInterceptTouchEvent(true);

            // ACTION_MASK strips the pointer-index bits so multi-touch actions still compare.
            // Lifting the finger hands intercepts back to the parent.
            switch (event.getAction() & MotionEvent.ACTION_MASK){
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still scrolls, places the
        // cursor and handles taps.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int resourceId = item.getItemId();

        if (resourceId == R.id.action_save) {
            saveChanges();
            return true;
        }
        else if (resourceId == R.id.action_matter) {
            // With nothing changed, the activity is closed before the matter screen opens. With
            // changes, the three-button dialog decides instead, and its answer arrives in
            // onDialogResult.
            if (!hasUnsavedChanges()) {
                finishActivity();
                IntentNavigator.openZalleVex(getContext(), matterEntry, 2);
            }
            else {
                showChangesDialog();
            }
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void bindHeadline() {
        mHeadlineEditText.setText(todo.getSubject());

        // A new item opens with the headline focused and the soft keyboard requested.
        if (isNewItem) {
            mHeadlineEditText.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        mHeadlineEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mHeadlineEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard on Next and returns false so the editor's default Next
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    BaseMvpFragment.hideKeyboard(getActivity());
                }

                return false;
            }
        });

        Date indexKey = todo.getIndexKey();

        if (indexKey.equals(DateUtil.DEFAULT_DATE)) {
            mHeadlineImageView.setImageResource(R.drawable.ic_doc_tasks_future);
            return;
        }

        if (todo.getCalendarItemType().equals(CalendarItemType.TODO)) {
            if (DateUtil.isFuture(indexKey) || DateUtil.isTomorrow(indexKey)) {
                mHeadlineImageView.setImageResource(R.drawable.ic_doc_tasks_future);
            }
            else if (DateUtil.isToday(indexKey)) {
                mHeadlineImageView.setImageResource(R.drawable.ic_doc_tasks_today);
            }
            else {
                mHeadlineImageView.setImageResource(R.drawable.ic_doc_tasks_past);
            }
        }
    }

    private void showDeleteConfirmation() {
        // Answered in onDialogResult under the tag "delete_entry"; the target fragment lets the
        // dialog route its result back here.
        AlertDialogFragment fragment = AlertDialogFragment.newTwoButton("", getString(R.string.delete_task), R.string.alert_dialog_yes, R.string.alert_dialog_no, null);
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "delete_entry");
    }

    private void showCompletedDate() {
        // The completed value is a date string parsed back by DateUtil.getDate. This runs only
        // when the status is COMPLETED.
        Date completedDate = DateUtil.getDate(todo.getCompleted());
        mCompletedDateEditText.setText(DateUtil.getDayMonthYearString(completedDate));
    }

    @Override
    public void onSessionExpired() {
        // Shows a progress dialog under the tag "progress", the same tag hideProgress looks up to
        // dismiss it.
        ProgressDialogFragment fragment = ProgressDialogFragment.newMessage(getString(R.string.saving));
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "progress");
    }

    @Override
    public void showCalendarItem(CalendarItem item) {
        todo = (Todo)item;
        // A new snapshot replaces originalTodo, so changes are measured from the item just shown.
        if (todo != null) {
            originalTodo = todo.createCopy();
        }
        bindItemToViews();
    }

    @Override
    public void refresh() {
        // Uses the same "progress" tag as onSessionExpired, so hideProgress dismisses either
        // dialog.
        ProgressDialogFragment fragment = ProgressDialogFragment.newMessage(getString(R.string.saving));
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "progress");
    }

    private void saveChanges() {
        copyChoicesToItem();

        // isNewItem picks create versus submit. It is true only when newInstance was called with
        // true.
        if (isNewItem) {
            presenter.createTodo(matterId, todo);
        }
        else {
            presenter.submitTodo(matterId, todo);
        }
    }

    private void copyChoicesToItem() {
        CalendarItem.Importance priority = (CalendarItem.Importance)mPrioritySpinner.getSelectedItem();
        todo.setImportance(priority);

        CalendarItem.Status status = (CalendarItem.Status)mStatusSpinner.getSelectedItem();

        // Saving a COMPLETED status stamps the completed date with the current UTC time on each
        // save; for example, re-saving a task finished yesterday moves its date to now. Other
        // statuses leave the completed value as it is.
        if (status == CalendarItem.Status.COMPLETED) {
            Date date = DateUtil.getDateNow();
            todo.setCompleted(DateUtil.getUTCDateString(date));
        }
        todo.setStatus(status);

        copyInputsToItem();
    }

    public boolean allowsExit() {
        return true;
    }

    boolean hasUnsavedChanges() {
        if (!StringUtils.equalsIgnoreCase(todo.getSubject(), mHeadlineEditText.getText().toString())) {
            return true;
        }

        if (todo.isAllDay() != originalTodo.isAllDay()) {
            return true;
        }

        if (!Checks.areEqual(todo.getStartDate(), originalTodo.getStartDate())) {
            return true;
        }

        if (!Checks.areEqual(todo.getEndDate(), originalTodo.getEndDate())) {
            return true;
        }

        if (!StringUtils.equalsIgnoreCase(todo.getBody(), mDescriptionEditText.getText().toString())) {
            return true;
        }

        if (!CollectionUtils.areEqual(todo.getAssignees(), originalTodo.getAssignees())) {
            return true;
        }

        if (todo.getImportance() != originalTodo.getImportance()) {
            return true;
        }

        if (todo.getStatus() != originalTodo.getStatus()) {
            return true;
        }

        return false;
    }

    private void showChangesDialog() {
        // Tag "discardChanges" is handled in onDialogResult. The positive answer saves with
        // notify, the negative one discards and leaves, and any other answer keeps the screen.
        AlertDialogFragment fragment = AlertDialogFragment.newThreeButton(null, getString(R.string.discard_or_save_changes),
                R.string.save,
                R.string.discard_changes_action,
                R.string.cancel,
                null);

        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "discardChanges");
    }

    private void applyCompletionState(boolean markDone) {
        // Order matters: the status spinner is moved first and completed is set next, so
        // saveChanges reads the new status and, when reopening, sends a null completed value.
        String date = null;

        if (markDone) {
            date = DateUtil.getUTCDateString(DateUtil.getDateNow());
            // Marking done also makes copyChoicesToItem stamp completed again with the current
            // time.
            mStatusSpinner.setSelection(statusList.indexOf(CalendarItem.Status.COMPLETED));
        }
        else {
            mStatusSpinner.setSelection(statusList.indexOf(CalendarItem.Status.IN_PROGRESS));
        }

        todo.setCompleted(date);

        saveChanges();
    }

    private void showAttachmentCount(Integer count) {
        // A count of 0 leaves the card hidden as onCreateView set it. For example, 3 attachments
        // shows "3" and reveals the card.
        if (count > 0) {
            String countString = "" + count;
            attachmentCountTextView.setText(countString);
            mAttachmentCardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEventDialog(String title, String message, boolean shouldNavigateToMatter) {
        // Title and message are not shown. The fragment optionally opens the matter screen and
        // then always finishes the activity.
        if (shouldNavigateToMatter) {
            IntentNavigator.openZalleVex(getContext(), matterEntry, 2);
        }
        getActivity().finish();
    }

    @Override
    public void onDialogResult(String tag, int which, android.os.Bundle data) {
        if ("delete_entry".equals(tag)) {
            if (which == AlertDialog.BUTTON_POSITIVE) {
                presenter.updateTodo(matterId, todo);
            }
        }
        else if ("discardChanges".equals(tag)) {
            // Discard: opens the matter screen, reports RESULT_CANCELED to the caller and closes.
            if (which == AlertDialog.BUTTON_NEGATIVE) {
                IntentNavigator.openZalleVex(getContext(), matterEntry, 2);
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
            else if (which == AlertDialog.BUTTON_POSITIVE) {
                // Save: the on-screen choices are copied first so the submitted item matches what
                // was shown.
                copyChoicesToItem();
                presenter.submitTodoWithNotify(matterId, todo, true);
            }
        }
    }

    private void updateAttachmentCount() {
        List<CalendarAttachment> attachments = todo.getAttachments();

        // A null attachment list shows nothing.
        if (attachments != null) {
            Integer count = attachments.size();
            showAttachmentCount(count);
        }
    }

    private void updateStartDateView(Date startDate) {
        if (startDate.equals(DateUtil.DEFAULT_DATE)) {
            mStartDateEditText.setText("Select");
        }
        else {
            mStartDateEditText.setText(DateUtil.getDayMonthYearString(startDate));
            todo.setStartDate(startDate);
        }
    }

    private void updateEndDateView(Date endDate) {
        // Mirrors updateStartDateView for the end date.
        if (endDate.equals(DateUtil.DEFAULT_DATE)) {
            mDueDateEditText.setText("Select");
        }
        else {
            mDueDateEditText.setText(DateUtil.getDayMonthYearString(endDate));
            todo.setEndDate(endDate);
        }
    }

    @Override
    public void hideProgress() {
        // With no dialog under "progress" there is nothing to dismiss, so a call without a prior
        // onSessionExpired or refresh does nothing.
        ProgressDialogFragment fragment = (ProgressDialogFragment)getFragmentManager().findFragmentByTag("progress");

        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }
}
