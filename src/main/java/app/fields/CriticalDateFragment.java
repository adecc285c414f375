/*
 * Shows one critical date of a matter and lets the user pick a new date, confirm it, clear it, or
 * start a to-do or appointment from it. The item, matter and user arrive as parcelled arguments
 * from newInstance and are unwrapped in onCreate after injection; the view is built in
 * onCreateView and filled from the item in onViewCreated. Edits change the in-memory CriticalDate
 * and the dateChanged flag, and the save item is enabled only while hasChanges is true. Saving and
 * clearing both go through calendarService.addCriticalDate, and the presenter answers through the
 * CalendarView callbacks.
 */
package app.fields;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.matter.CriticalDate;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.services.util.DateUtil;

import app.documents.presenter.CalendarItemPresenter;
import app.documents.presenter.CriticalDatesPresenter;
import mvp.Presenter;
import app.navigation.IntentNavigator;
import app.ui.ViewUtils;
import app.ui.contract.CalendarView;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcels;

public class CriticalDateFragment extends SettingsInjectableFragment implements CalendarView, DialogResultListener {
    private TextView headlineView, statusView;
    private ImageView iconView;
    /**
     * Package-visible so CriticalDateInjector can assign it; it is also returned as this
     * fragment's presenter.
     */
    CalendarItemPresenter calendarService;
    CriticalDatesPresenter matterService;

    private CriticalDate criticalDate;
    private MatterEntry matterEntry;
    private UserInfo userInfo;
    private EditText dateField;
    private CardView confirmableCard;
    private Switch confirmSwitch;
    /**
     * Stored only when the options menu is inflated, which happens only with teams enabled;
     * onActivityResult reads it to find the save item.
     */
    private Menu menu;
    private Button createAppointmentButton;
    private Button createTaskButton;
    private TextView clearButton;
    /**
     * Set once a date is picked and never reset, so after any pick the save item stays enabled.
     */
    private boolean dateChanged = false;

    @Override
    protected Presenter createPresenter() {
        // Returns whatever the injector assigned to calendarService, so it is null before
        // injection.
        return calendarService;
    }

    public boolean allowsSave() {
        return true;
    }

    /**
     * The calendarItem must be a CriticalDate, because onCreate unwraps the "calendar_item"
     * argument straight into a CriticalDate field.
     */
    public static CriticalDateFragment newInstance(MatterEntry matterEntry, CalendarItem calendarItem, UserInfo userInfo) {
        CriticalDateFragment fragment = new CriticalDateFragment();
        Bundle args = new Bundle();
        args.putParcelable("calendar_item", Parcels.wrap(calendarItem));
        args.putParcelable("matter", Parcels.wrap(matterEntry));
        args.putParcelable("user_info", Parcels.wrap(userInfo));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so calendarService is set before later lifecycle steps such as
        // onCreateOptionsMenu and onCreateView use it.
        getHelper().inject(this);
        Bundle args = getArguments();
        criticalDate = Parcels.unwrap(args.getParcelable("calendar_item"));
        matterEntry = Parcels.unwrap(args.getParcelable("matter"));
        userInfo = Parcels.unwrap(args.getParcelable("user_info"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Without teams no menu is inflated, so there is no save item and the menu field stays
        // null.
        if (!calendarService.isTeamsEnabled()) {
            return;
        }
        inflater.inflate(R.menu.fragment_calendar_item, menu);
        this.menu = menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_critical_date, container, false);
        headlineView = (TextView) view.findViewById(R.id.tv_cal_item_headline);
        iconView = (ImageView) view.findViewById(R.id.iv_cal_item_headline_icon);
        dateField = (EditText) view.findViewById(R.id.et_critical_date);
        statusView = (TextView) view.findViewById(R.id.tv_critical_date_status);
        confirmSwitch = (Switch) view.findViewById(R.id.sw_confirmed);
        confirmableCard = (CardView) view.findViewById(R.id.cv_critical_date_confirmable);
        createAppointmentButton = (Button) view.findViewById(R.id.btn_calendar_item_create_appointment);
        createAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the current screen and then open an editor for a new item
                // prefilled from this critical date.
                getActivity().finish();
                createAppointment(criticalDate.getId());
            }
        });
        createTaskButton = (Button) view.findViewById(R.id.btn_calendar_item_create_task);
        createTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                createTodo();
            }
        });
        clearButton = (TextView) view.findViewById(R.id.tv_clear_critical_date);
        clearButton.setOnClickListener(this::onClearClicked);

        // Without teams the to-do and appointment actions and the clear card are hidden.
        if (!calendarService.isTeamsEnabled()) {
            view.findViewById(R.id.todo_actions).setVisibility(View.GONE);
            view.findViewById(R.id.cv_clear_critical_date).setVisibility(View.GONE);
        }

        setHasOptionsMenu(true);
        List<Integer> cards = Arrays.asList(R.id.cv_details, R.id.cv_clear, R.id.cv_critical_date_confirmable);

        ViewUtils.styleCards(view, cards);

        // Assumes the host is an AppCompatActivity with a support action bar; the cross icon
        // replaces the up arrow.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(criticalDate.getCalendarItemType().getDiplayName());
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross);
        actionBar.setDisplayHomeAsUpEnabled(true);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // The switch state is copied into the item only at save time; a picked date was
            // already stored by updateDate.
            criticalDate.setConfirmed(confirmSwitch.isChecked());
            calendarService.addCriticalDate(matterEntry.getMatterId(), criticalDate);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem saveMenu = menu.findItem(R.id.action_save);
        if (saveMenu != null) {
            // Runs again on every invalidateOptionsMenu call, so onConfirmChanged and updateDate
            // keep the save item's enabled state current.
            saveMenu.setEnabled(hasChanges());
        }
    }

    private boolean hasChanges() {
        // Example: stored confirmed false, switch on and no date picked gives true; switching back
        // off gives false again.
        return confirmSwitch.isChecked() != criticalDate.isConfirmed()
                || dateChanged;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headlineView.setText(criticalDate.getDisplayName());
        Date endDate = criticalDate.getEndDate();
        // DateUtil.DEFAULT_DATE marks an item with no date: the field then prompts "Select" and
        // there is nothing to confirm.
        if (!endDate.equals(DateUtil.DEFAULT_DATE)) {
            dateField.setText(DateUtil.getDayMonthYearString(endDate));
            confirmableCard.setVisibility(View.VISIBLE);
        } else {
            dateField.setText("Select");
            confirmableCard.setVisibility(View.GONE);
        }
        dateField.setOnClickListener(this::showDatePicker);
        statusView.setText(criticalDate.getStatus());
        // The confirm card shows only for a confirmable item that already has a date.
        if (criticalDate.isConfirmable()) {
            if (!endDate.equals(DateUtil.DEFAULT_DATE)) {
                confirmableCard.setVisibility(View.VISIBLE);
            } else {
                confirmableCard.setVisibility(View.GONE);
            }
            confirmSwitch.setChecked(criticalDate.isConfirmed());
            // The listener is attached after the stored state is set, so loading that value
            // triggers neither the warning nor a menu refresh.
            confirmSwitch.setOnCheckedChangeListener(this::onConfirmChanged);
        } else {
            confirmableCard.setVisibility(View.GONE);
        }
        // With no date the future icon is used; for a dated CRITICAL_DATE, today gives the today
        // icon, later days the future icon and earlier days the past icon. Other dated types keep
        // the layout's icon.
        if (!endDate.equals(DateUtil.DEFAULT_DATE)) {
            if (criticalDate.getCalendarItemType().equals(CalendarItem.CalendarItemType.CRITICAL_DATE)) {
                if (DateUtil.isFuture(endDate) || DateUtil.isTomorrow(endDate)) {
                    iconView.setImageResource(R.drawable.ic_doc_critical_future);
                } else if (DateUtil.isToday(endDate)) {
                    iconView.setImageResource(R.drawable.ic_doc_critical_today);
                } else {
                    iconView.setImageResource(R.drawable.ic_doc_critical_past);
                }
            }
        } else {
            iconView.setImageResource(R.drawable.ic_doc_critical_future);
        }
    }

    private void onConfirmChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Confirming a date still in the future is refused: the warning unchecks the switch,
            // which calls this listener again with false.
            if (DateUtil.isFuture(criticalDate.getEndDate())) {
                showFutureDateWarning();
            }
        }
        getActivity().invalidateOptionsMenu();
    }

    private void showFutureDateWarning() {
        // Unchecking before the dialog keeps the switch and hasChanges in line with the refusal;
        // the OK button has no listener and only closes the dialog.
        confirmSwitch.setChecked(false);
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(getContext()).setMessage(getString(R.string.cannot_confirm_future_date_message))
                .setNegativeButton(getString(R.string.ok), null).create();
        alertDialog.show();
    }

    private void showDatePicker(View view) {
        // The picker always opens on today, not on the item's current date; Calendar.MONTH is
        // zero-based, which is what DatePickerDialog expects.
        Date defaultDate = DateUtil.getDateNow();
        Calendar cal = Calendar.getInstance();
        cal.setTime(defaultDate);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener listener = new DatePickerListener(this);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, year, month, day);
        dialog.show();
    }

    private void onClearClicked(View view) {
        confirmClear();
    }

    private void confirmClear() {
        // Asks before clearing; the answer returns to onDialogResult through the target fragment
        // and is matched by the "delete_entry" tag.
        AlertDialogFragment confirm = AlertDialogFragment.newTwoButton("",
                String.format(getString(R.string.delete_critical_date), criticalDate.getName()),
                R.string.alert_dialog_clear,
                R.string.alert_dialog_cancel, null);
        confirm.setTargetFragment(this, 0);
        confirm.show(getFragmentManager(), "delete_entry");
    }

    private void createTodo() {
        Todo todo = Todo.createNewTemplate(userInfo, matterEntry);
        // Dates are copied only when the critical date has a real start; otherwise the template's
        // own dates stay.
        if (!criticalDate.getStartDate().equals(DateUtil.DEFAULT_DATE)) {
            todo.setStartDate(criticalDate.getStartDate());
            todo.setEndDate(criticalDate.getEndDate());
        }
        // The critical date's subject is appended to whatever subject the template starts with.
        todo.setSubject(todo.getSubject() + criticalDate.getSubject());
        IntentNavigator.openScheduleItem(getActivity(), matterEntry, todo, userInfo, true);
    }

    private void createAppointment(String criticalDateId) {
        Appointment appointment = Appointment.createNewTemplate(userInfo, matterEntry);
        appointment.setCriticalDateId(criticalDateId);
        if (!criticalDate.getStartDate().equals(DateUtil.DEFAULT_DATE)) {
            // The start goes through DateUtil.get30MinutesInterval and the appointment lasts 30
            // minutes, e.g. a 10:00 start ends at 10:30.
            Date startDate = DateUtil.get30MinutesInterval(criticalDate.getStartDate());
            appointment.setStartDate(startDate);
            appointment.setEndDate(new DateTime(startDate).plusMinutes(30).toDate());
        }
        appointment.setSubject(appointment.getSubject() + criticalDate.getSubject());
        IntentNavigator.openAppointmentDetails(getContext(), true, matterEntry, appointment);
    }

    @Override
    public void showEventDialog(String title, String message, boolean addFabBackground) {
        // Any event from the presenter closes the screen; title, message and flag are ignored.
        getActivity().finish();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showCalendarItem(CalendarItem calendarItem) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 601 is handled. On success with a date extra, the date is applied and a
        // save is run as if the save item were tapped; otherwise the progress dialog is dismissed
        // and an error shown unless the user cancelled.
        if (requestCode == 601) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("calendar_item_date")) {
                    Date startDate = (Date) data.getExtras().get("calendar_item_date");
                    updateDate(startDate);
                    onOptionsItemSelected(menu.findItem(R.id.action_save));
                }
            } else {
                hideProgress();
                if (resultCode != Activity.RESULT_CANCELED) {
                    showMessage(getString(R.string.unable_to_update_critical_date));
                }
            }
        }
    }

    void updateDate(Date startDate) {
        dateField.setText(DateUtil.getDayMonthYearString(startDate));
        // A future date cannot stay confirmed, so the switch is cleared; this fires
        // onConfirmChanged with false, which only refreshes the menu.
        if (DateUtil.isFuture(startDate)) {
            confirmSwitch.setChecked(false);
        }
        if (criticalDate.isConfirmable()) {
            confirmableCard.setVisibility(View.VISIBLE);
        }
        // The item keeps the date as a string built by DateUtil.getDateString.
        criticalDate.setDate(DateUtil.getDateString(startDate));
        getActivity().invalidateOptionsMenu();
        dateChanged = true;
    }

    @Override
    public void hideProgress() {
        // Finds the dialog shown under the "progress" tag by refresh or onSessionExpired; does
        // nothing if none is showing.
        ProgressDialogFragment progress = (ProgressDialogFragment) getFragmentManager().findFragmentByTag("progress");
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void refresh() {
        // Shows a saving progress dialog under the "progress" tag so hideProgress can find and
        // dismiss it.
        ProgressDialogFragment progress = ProgressDialogFragment.newMessage(getString(R.string.saving));
        progress.setTargetFragment(this, 0);
        progress.show(getFragmentManager(), "progress");
    }

    @Override
    public void onDialogResult(String tag, int which, Bundle extras) {
        // Clearing sets the date to null and saves through the same addCriticalDate call used for
        // edits.
        if ("delete_entry".equals(tag) && which == Dialog.BUTTON_POSITIVE) {
            criticalDate.setDate(null);
            calendarService.addCriticalDate(matterEntry.getMatterId(), criticalDate);
        }
    }

    @Override
    public void onSessionExpired() {
        // Shows the same saving progress dialog as refresh.
        ProgressDialogFragment progress = ProgressDialogFragment.newMessage(getString(R.string.saving));
        progress.setTargetFragment(this, 0);
        progress.show(getFragmentManager(), "progress");
    }
}
