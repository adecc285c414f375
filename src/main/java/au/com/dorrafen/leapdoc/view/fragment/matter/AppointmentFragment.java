/*
 * Shows one appointment of a matter for editing: headline, location with a map, start and end
 * times, all-day and Teams switches, priority, attendees and an attachment count. The appointment
 * either arrives parceled in the fragment arguments, or the presenter loads it from an id and
 * hands it back through showCalendarItem. In both cases setupViews binds the widgets, and a copy
 * kept in originalAppointment is what hasUnsavedChanges compares against. Times, location and
 * online meeting are written into the appointment as soon as they are picked; text, priority and
 * attendees are copied in by saveFieldsToAppointment just before the presenter creates or submits
 * the appointment. Results come back from the contact and location screens through
 * onActivityResult, and presenter outcomes come back through the progress and event-dialog
 * callbacks, which close the hosting activity.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerType;
import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.CalendarAttachment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.OnlineMeeting;
import au.com.dorrafen.docservices.models.diary.People;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.analytics.MSTeamsJoinMeetingEvent;
import au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivity;
import au.com.dorrafen.leapdoc.view.activity.location.StreetAddressFormActivity;
import au.com.dorrafen.leapdoc.view.widget.ExpandableHeightListView;
import au.com.dorrafen.services.models.email.EmailContact;
import au.com.dorrafen.services.util.DateUtil;

import app.docs.util.AppointmentMeetingChecker;
import app.emptyui.BaseMvpFragment;
import app.ui.contract.CalendarView;
import app.format.Checks;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;
import app.meetings.TeamsMeetingUrlUseCase;
import mvp.Presenter;
import app.navigation.IntentNavigator;
import app.lansanix.AttendeeAdapter;
import au.com.dorrafen.compose.ui.matter.schedule.details.AppointmentLocationKt;
import app.contactaction.SupportActions;
import app.documents.presenter.CalendarItemPresenter;
import app.text.StringUtils;
import app.ui.ViewUtils;
import util.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.parceler.Parcels;

/**
 * Edit screen for an appointment that acts as the presenter's CalendarView and as the target of
 * its own alert dialogs. Its map view is driven by the fragment lifecycle only once an appointment
 * is held.
 */
@Deprecated
public class AppointmentFragment extends AppointmentFragmentBase implements CalendarView,
        DialogResultListener  {

    private static final String TAG = AppointmentFragment.class.getName();
    /**
     * Request codes for startActivityForResult; onActivityResult routes each result by these
     * values, so they must stay distinct.
     */
    private static final int MATTER = 100;
    private static final int LOCATION = 200;
    private static final int MANUAL_LOCATION = 300;
    /**
     * Despite the name, pickLocation starts the location search screen under this code, and the
     * matching onActivityResult branch reads a location rather than a date.
     */
    private static final int DATE_PICKER = 701;
    /**
     * Working object that all edits are written into and that the presenter receives on save or
     * delete.
     */
    private Appointment appointment;

    @BindView(R.id.et_app_headline) EditText mHeadlineEditText;
    @BindView(R.id.img_headline) ImageView mHealineImageView;
    @BindView(R.id.et_app_description) EditText mDescriptionEditText;
    @BindView(R.id.et_app_location) EditText mLocationEditText;
    @BindView(R.id.et_app_start) EditText mStartTimeEditText;
    @BindView(R.id.et_app_end) EditText mEndTimeEditText;
    @BindView(R.id.sw_appointment_all_day_event) Switch mAllDayEventSwitch;
    @BindView(R.id.sw_appointment_ms_teams) Switch msTeamsSwitch;
    @BindView(R.id.lvExp_app_attendees) ExpandableHeightListView mAttendeesListView;
    @BindView(R.id.sp_app_priority) Spinner mPrioritySpinner;
    @BindView(R.id.mapview_app_location) MapView mLocationMapView;
    @BindView(R.id.btn_delete) Button mDeleteButton;
    @BindView(R.id.cv_attachments) CardView mAttachmentCardView;
    @BindView(R.id.auto_teams_container) LinearLayout msTeamsActiveView;
    @BindView(R.id.appointment_location_container) LinearLayout mLocationView;
    @BindView(R.id.appointment_join_online_meeting_btn) Button joinOnlineMeetingButton;


    /**
     * Looked up by hand in onCreateView rather than bound, and written only when there is at least
     * one attachment.
     */
    private TextView attachmentCountView;


    @Inject CalendarItemPresenter presenter;
    @Inject TeamsMeetingUrlUseCase msTeamsMeetingService;
    @Inject SupportActions urlOpener;

    /**
     * Rebuilt on every populateAttendees call; until saveFieldsToAppointment runs, attendees added
     * through the contact picker exist only here.
     */
    private AttendeeAdapter attendeeAdapter;
    private MatterEntry matterEntry;
    private String matterId;
    /**
     * Set from the "new_calendar_item" argument. It decides whether saving creates or submits,
     * whether the headline gets focus, and whether the actions row is hidden.
     */
    private boolean isNewCalendarItem;
    /**
     * Only set by newInstanceForCalendarItemId. When there is no parceled appointment, it is
     * passed to the presenter to load one, and it also chooses the options menu.
     */
    private String calendarItemId;
    /**
     * Snapshot taken when the appointment is first received, so later edits to the working object
     * can be detected by hasUnsavedChanges.
     */
    private Appointment originalAppointment;

    /**
     * Parcels the item, the matter and the new-item flag under the keys that onCreate reads back.
     */
    public static AppointmentFragment newInstance(
            MatterEntry matter, CalendarItem calendarItem, boolean isNewCalendarItem) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle args = new Bundle();
        args.putParcelable("calendar_item", Parcels.wrap(calendarItem));
        args.putParcelable("matter", Parcels.wrap(matter));
        args.putBoolean("new_calendar_item", isNewCalendarItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves "calendar_item" absent, so onCreate finds no appointment and onViewCreated asks the
     * presenter to load it by this id.
     */
    public static AppointmentFragment newInstanceForCalendarItemId(
            MatterEntry matter, String calendarItemId) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle args = new Bundle();
        args.putParcelable("matter", Parcels.wrap(matter));
        args.putString("calendar_item_id", calendarItemId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always true here; onCreateOptionsMenu adds no menu when it returns false.
     */
    public boolean allowsEditing() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    /**
     * Presenter callback after loading by id. It assumes the item is an Appointment, takes the
     * comparison snapshot, and only then binds the views that read the appointment.
     */
    @Override
    public void showCalendarItem(CalendarItem calendarItem) {
        appointment = (Appointment) calendarItem;
        originalAppointment = appointment.createCopy();
        setupViews();
    }

    /**
     * Does nothing without a matter or while detached. The picked contact comes back to
     * onActivityResult under the MATTER code.
     */
    private void openContactPicker() {
        if (matterEntry != null) {
            // The contact sources are ORed into one mask, so the picker offers this matter's
            // contacts, cards, staff and phone contacts together.
            int bitValueForContacts = ContactPickerType.THIS_MATTER.getBitValue() |
                    ContactPickerType.CARDS.getBitValue() |
                    ContactPickerType.STAFF.getBitValue() |
                    ContactPickerType.PHONE.getBitValue();

            if (getActivity() != null) {
                IntentNavigator.pickContact(getActivity(), MATTER, matterEntry, bitValueForContacts);
            }
        }
    }

    /**
     * Lists the organiser first, tagged as such, followed by each attendee. A null organiser or
     * attendee list simply adds nothing.
     */
    private void populateAttendees() {
        attendeeAdapter = new AttendeeAdapter();
        People organizer = appointment.getOrganizer();
        if (organizer != null) {
            attendeeAdapter.addPerson(organizer, AttendeeAdapter.Role.ORGANISER);
        }

        List<People> attendees = appointment.getAttendees();
        if (attendees != null) {
            for (People person : attendees) {
                attendeeAdapter.addPerson(person, AttendeeAdapter.Role.ATTENDEE);
            }
        }
        mAttendeesListView.setAdapter(attendeeAdapter);
    }

    private void setupAllDaySwitch() {
        // Setup check change listener
        mAllDayEventSwitch.setChecked(appointment.isAllDay());
        // The switch state is set before the listener is attached, so the initial setChecked does
        // not trigger a reformat.
        mAllDayEventSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // By the time the listener runs, the switch already reports the new state.
                // Reformatting here therefore applies the new all-day display, and the end date is
                // stored through setAllDayEndDate or setEndDate accordingly; the flag itself is
                // stored afterwards.
                updateStartTimeText(appointment.getStartDate());
                updateEndTimeText(appointment.getEndDate());
                appointment.setAllDay(b);
            }
        });
    }

    /**
     * A null attachment list leaves the card hidden, as set up in onCreateView.
     */
    private void showAttachmentCount() {
        List<CalendarAttachment> attachments = appointment.getAttachments();
        if (attachments != null) {
            setAttachmentCount(attachments.size());
        }
    }

    /**
     * Fills the headline and picks its icon from the appointment's index date.
     */
    private void setupHeadline() {
        mHeadlineEditText.setText(appointment.getSubject());
        mHeadlineEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mHeadlineEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                //Hide the keyboard
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    BaseMvpFragment.hideKeyboard(getActivity());
                }
                // Returning false lets the default IME action still move focus after the keyboard
                // is hidden.
                return false;
            }
        });

        // For a new item the headline gets focus with the keyboard shown, so typing can start at
        // once.
        if (isNewCalendarItem) {
            mHeadlineEditText.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_VISIBLE);
        }

        // equals is called on the index key, so it must not be null. An unset index counts as
        // future.
        Date index = appointment.getIndexKey();
        if (index.equals(DateUtil.DEFAULT_DATE)) {
            mHealineImageView.setImageResource(R.drawable.ic_doc_appointment_future);
            return;
        }

        // The icon is only changed for APPOINTMENT items. Future or tomorrow gets the future icon,
        // today the today icon, and anything earlier the past icon.
        if (appointment.getCalendarItemType().equals(CalendarItem.CalendarItemType.APPOINTMENT)) {
            if (DateUtil.isFuture(index) || DateUtil.isTomorrow(index)) {
                mHealineImageView.setImageResource(R.drawable.ic_doc_appointment_future);
            } else if (DateUtil.isToday(index)) {
                mHealineImageView.setImageResource(R.drawable.ic_doc_appointment_today);
            } else {
                mHealineImageView.setImageResource(R.drawable.ic_doc_appointment_past);
            }
        }
    }

    /**
     * Tagged "delete_entry" and targeted at this fragment, so the choice comes back through
     * onDialogResult.
     */
    private void showDeleteConfirmation() {
        AlertDialogFragment alertDialog =
                AlertDialogFragment.newTwoButton("",
                        getString(R.string.delete_appointment), R.string.alert_dialog_yes,
                        R.string.alert_dialog_no, null);
        alertDialog.setTargetFragment(this, 0);
        alertDialog.show(getFragmentManager(), "delete_entry");
    }

    /**
     * Dispatches on the dialog tag. Any button not handled below is ignored.
     */
    @Override
    public void onDialogResult(String tag, int which, Bundle extras) {
        // Positive on this dialog just closes the activity without a result.
        if ("failed_entries".equals(tag)) {
            if (which == AlertDialog.BUTTON_POSITIVE) {
                getActivity().finish(); // just close activity
            }
        } else if ("delete_entry".equals(tag)) {
            // Confirming deletion hands the current appointment to the presenter's
            // updateAppointment.
            if (which == AlertDialog.BUTTON_POSITIVE) {
                presenter.updateAppointment(matterId, appointment);
            }
        } else if ("discardChanges".equals(tag)) {
            // Discarding opens openZalleVex for the matter with 2, then closes the activity as
            // cancelled, so nothing is sent to the presenter.
            if (which == AlertDialog.BUTTON_NEGATIVE) {
                IntentNavigator.openZalleVex(getContext(), matterEntry, 2);
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            } else if (which == AlertDialog.BUTTON_POSITIVE) {
                // Saving from the discard dialog copies the fields first, then submits with notify
                // set to true, unlike the plain save action, which passes false.
                saveFieldsToAppointment();
                presenter.submitAppointmentWithNotify(matterId, appointment, true);
            }
        }
    }

    /**
     * Shows the "saving" progress dialog under the "progress" tag, which hideProgress later looks
     * up.
     */
    @Override
    public void refresh() {
        ProgressDialogFragment progressDialog =
                ProgressDialogFragment.newMessage(getString(R.string.saving));
        progressDialog.setTargetFragment(this, 0);
        progressDialog.show(getFragmentManager(), "progress");
    }

    /**
     * Dismisses whichever progress dialog is showing under the shared tag, whether it came from
     * refresh or onSessionExpired. If none is showing, it does nothing.
     */
    @Override
    public void hideProgress() {
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) getFragmentManager()
                .findFragmentByTag("progress");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a loading dialog under the same "progress" tag. onMsTeamsToggled also uses it as the
     * wait indicator while a meeting link is generated.
     */
    @Override
    public void onSessionExpired() {
        ProgressDialogFragment progressDialog =
                ProgressDialogFragment.newMessage(getString(R.string.app_loading));
        progressDialog.setTargetFragment(this, 0);
        progressDialog.show(getFragmentManager(), "progress");
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    /**
     * Closing result sent after a presenter operation. If asked, it first opens openZalleVex for
     * the matter, and it returns early when detached.
     */
    @Override
    public void showEventDialog(String tag, String message, boolean showinList) {
        if (showinList) {
            IntentNavigator.openZalleVex(getContext(), matterEntry, 2);
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A non-empty message ends the activity as cancelled. Otherwise the caller gets RESULT_OK
        // with the start date under "calendar_item_date", for example to scroll to that day.
        if (!TextUtils.isEmpty(message)) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("calendar_item_date", appointment.getStartDate());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Keeps a scrolling parent from taking over drags while the description is touched, so a long
     * description can scroll inside the field.
     */
    private static boolean onDescriptionTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.et_app_description) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // The mask strips the pointer-index bits, so ACTION_UP is recognised however many
            // fingers were down. On release, the parent may intercept again.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves the event to the EditText, so cursor placement and its own
        // scrolling still work.
        return false;
    }

    /**
     * Built without a parent so it can be added as the attendee list's footer. Tapping it opens
     * the contact picker.
     */
    private View createAddAttendeeView() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View addAttendeeView = inflater.inflate(R.layout.view_appointment_add_attendee,
                null,
                false);

        addAttendeeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openContactPicker();
            }
        });
        return addAttendeeView;
    }

    /**
     * Hides the keyboard before leaving. It passes the current location and asks the search screen
     * to offer a manual-entry option.
     */
    private void pickLocation() {
        BaseMvpFragment.hideKeyboard(requireActivity());
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("location", appointment.getLocation());
        intent.putExtra("show_manual_location", true);
        // The result arrives in the DATE_PICKER branch of onActivityResult, which either uses the
        // chosen location or forwards it to the street address form.
        startActivityForResult(intent, DATE_PICKER);
    }

    /**
     * Opens the place picker framed around a known point and returns its choice under the LOCATION
     * code.
     */
    private void openPlacePicker(LatLng location) {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        // The box extends 0.002 degrees on each side. For a point at latitude -33.868, the bounds
        // run from -33.870 to -33.866, and longitude is handled the same way.
        double latOffset = 0.002;
        double lonOffset = 0.002;
        builder.setLatLngBounds(new LatLngBounds(
                new LatLng(location.latitude - latOffset, location.longitude - lonOffset),
                new LatLng(location.latitude + latOffset, location.longitude + lonOffset)));
        // If Play Services is missing or needs repair, the stack trace is printed and no picker
        // opens.
        try {
            startActivityForResult(builder.build(getActivity()), LOCATION);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save data from the UI fields to the Appointment object
     */
    private void saveFieldsToAppointment() {
        // Location text
        String location = mLocationEditText.getText().toString();
        // Main description
        String description = Html.toHtml(mDescriptionEditText.getText(), Html.FROM_HTML_MODE_COMPACT);
        // Headline
        String headline = mHeadlineEditText.getText().toString();

        // The description is stored as HTML, the reverse of the Html.fromHtml used when the field
        // was filled in setupViews.
        appointment.setLocation(location);
        appointment.setBody(description);
        appointment.setSubject(headline);
        // The spinner's adapter holds CalendarItem.Importance values, so the selected item can be
        // cast directly.
        appointment.setImportance((CalendarItem.Importance) mPrioritySpinner.getSelectedItem());
        // Everything in the adapter, including the organiser row and newly picked people, is
        // passed to addAttendees on each save.
        appointment.addAttendees(attendeeAdapter.getAttendees());
    }

    /**
     * Handles results from the contact picker, the place picker, the location search and the
     * street address form. Any other request code is ignored.
     */
    @Override
    public void onActivityResult(int request, int result, Intent data) {
        Log.d(TAG, "result with request code: " + request + " result code: " + result + " data: "
                + data);
        switch (request) {
            // On RESULT_OK, data must be non-null, since its extras are read directly. The new
            // person is shown in the list right away but reaches the appointment only on save.
            case MATTER:
                if (result == Activity.RESULT_OK) {
                    EmailContact emailContact = (EmailContact) data.getExtras()
                                                                   .get("emailContact");
                    Staff staff = Parcels.unwrap(data.getParcelableExtra("staff"));

                    String email = "";
                    String name = "";
                    String staffId = "";
                    // An email contact takes precedence over a staff record. If neither is
                    // present, a person with empty name, address and staff id is added.
                    if (emailContact != null) {
                        email = emailContact.getEmail();
                        name = emailContact.getDisplayName();
                        staffId = emailContact.getStaffId();
                    } else if (staff != null) {
                        email = staff.getEmail();
                        name = staff.getDisplayName();
                        staffId = staff.getId();
                    }
                    People people = new People();
                    people.name = name;
                    people.address = email;
                    people.staffId = staffId;
                    attendeeAdapter.addPerson(people, AttendeeAdapter.Role.ATTENDEE);
                    attendeeAdapter.notifyDataSetChanged();
                }
                break;
            // The place's address text becomes the location, and the map is geocoded again from
            // that text.
            case LOCATION:
                // result schema dependent on PlacePicker
                if (result == Activity.RESULT_OK) {
                    Place place = PlacePicker.getPlace(getContext(), data);
                    appointment.setLocation(place.getAddress()
                                                 .toString());
                    mLocationEditText.setText(appointment.getLocation());
                    loadMap();
                }
                break;
            // The street address form returns the composed address under "location", which is
            // handled just like a search result.
            case MANUAL_LOCATION:
                if (result == Activity.RESULT_OK) {
                    appointment.setLocation(data.getExtras()
                                                .getString("location"));
                    mLocationEditText.setText(appointment.getLocation());
                    loadMap();
                }
                break;
            // Result of the location search started by pickLocation. A missing extras bundle
            // throws here instead of further down.
            case DATE_PICKER:
                if (result == Activity.RESULT_OK) {
                    Objects.requireNonNull(data.getExtras());
                    // When the user chose manual entry, the search result's extras are forwarded
                    // to the street address form, whose answer comes back as MANUAL_LOCATION.
                    if (data.getExtras().getBoolean("manual_location", false)) {
                        Intent manualLocationIntent = new Intent(getContext(),
                                StreetAddressFormActivity.class);
                        manualLocationIntent.putExtras(data);
                        startActivityForResult(manualLocationIntent, MANUAL_LOCATION);
                    } else {
                        appointment.setLocation(data.getExtras()
                                                    .getString("location"));
                        mLocationEditText.setText(appointment.getLocation());
                        loadMap();
                    }
                }
                break;
        }
    }


    /**
     * Geocodes the location text and puts the result on the map. A failed lookup hides the map
     * instead.
     */
    private void loadMap() {
        // The MapView must get onCreate before getMapAsync; an empty bundle is passed because no
        // map state is restored.
        mLocationMapView.onCreate(Bundle.EMPTY);
        mLocationMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mGoogleMap) {
                // The geocoding runs on an io thread, while the result is delivered on the main
                // thread, because showMapLocation touches the map and views.
                Single.create(
                        new SingleOnSubscribe<LatLng>() {
                            @Override
                            public void subscribe(SingleEmitter<LatLng> emitter) {
                                // Geocode the appointment location text
                                LatLng geocode = AppointmentLocationKt.getLatLngFromAddress(getActivity(),
                                        appointment.getLocation());
                                // A null geocode becomes an error, so both outcomes end in
                                // showMapLocation, with null meaning no location.
                                if (geocode != null) {
                                    emitter.onSuccess(geocode);
                                } else {
                                    emitter.onError(new Throwable("Unable to retrieve location!"));
                                }
                            }
                        })
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<LatLng>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(LatLng latLng) {
                                    showMapLocation(mGoogleMap, latLng);
                                }

                                // Any geocoding failure hides the map rather than showing an
                                // error.
                                @Override
                                public void onError(Throwable e) {
                                    showMapLocation(mGoogleMap, null);
                                }
                            });

            }
        });
    }

    /**
     * With a point, it shows the map and a marker titled with the location text, and makes both
     * marker and map clicks open the place picker around that point. With null, the map is hidden.
     */
    private void showMapLocation(GoogleMap mGoogleMap, LatLng latLng) {
        if (latLng != null) {
            // Returning true consumes the marker click, so the default info-window and camera
            // behaviour does not run on top of opening the picker.
            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    openPlacePicker(latLng);
                    return true;
                }
            });
            mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng clickedLatLng) {
                    openPlacePicker(latLng);
                }
            });
            mLocationMapView.setVisibility(View.VISIBLE);
            mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                                                    .title(appointment.getLocation()));
            // The camera is centred at once and then zoomed to level 15 with an animation.
            CameraUpdate location = CameraUpdateFactory.newLatLng(latLng);
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
            mGoogleMap.moveCamera(location);
            mGoogleMap.animateCamera(zoom);
        } else {
            // GONE also removes the map's space from the layout.
            mLocationMapView.setVisibility(View.GONE);
        }
    }

    /**
     * The description touch handler is attached on every view creation. The rest waits until an
     * appointment is available.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDescriptionEditText.setOnTouchListener((touchedView, motionEvent) -> {
            return AppointmentFragment.onDescriptionTouch(touchedView, motionEvent);
        });
        // A parceled appointment is bound at once. Otherwise the presenter loads it by id and
        // calls showCalendarItem, which binds the views then.
        if (appointment != null) {
            setupViews();
        } else {
            presenter.updateItemDetails(matterId, calendarItemId);
        }
    }

    /**
     * Binds every widget to the current appointment and wires their listeners. It requires
     * appointment to be non-null.
     */
    private void setupViews() {
        setupHeadline();
        setupAllDaySwitch();
        loadMap();
        // The location field opens the search screen instead of being typed into directly.
        mLocationEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickLocation();
            }
        });
        mLocationEditText.setText(appointment.getLocation());
        mStartTimeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickStartTime();
            }
        });
        // Besides showing the text, this writes the date back into the appointment, so an
        // unchanged date is stored again.
        updateStartTimeText(appointment.getStartDate());
        mEndTimeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickEndTime();
            }
        });
        updateEndTimeText(appointment.getEndDate());
        // HTML comments are stripped through the presenter before rendering, so they do not appear
        // as text in the field.
        String description = appointment.getBody();
        if (!TextUtils.isEmpty(description)) {
            String strippedDescription = presenter.stripHtmlComments(description);
            mDescriptionEditText.setText(Html.fromHtml(strippedDescription, Html.FROM_HTML_MODE_COMPACT));
        }

        //Priority spinner
        List<CalendarItem.Importance> importanceValues = Arrays.asList(CalendarItem.Importance
                .values());
        // Every Importance value is offered in declaration order, so a list index maps directly to
        // a value.
        ArrayAdapter<CalendarItem.Importance> spinnerArrayAdapter = new ArrayAdapter<CalendarItem
                .Importance>(getContext(),
                R.layout.spinner_item,
                importanceValues);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);

        mPrioritySpinner.setAdapter(spinnerArrayAdapter);
        // The saved importance is selected by its position in the same list the adapter shows.
        int spinnerPosition = importanceValues.indexOf(appointment.getImportance());
        mPrioritySpinner.setSelection(spinnerPosition);

        //Call populate attendee after we have attendees here
        populateAttendees();
        // Hack to make the attendees list expand
        mAttendeesListView.setExpanded(true);
        //add the plus generic button
        mAttendeesListView.addFooterView(createAddAttendeeView());

        // The delete button only asks for confirmation; the delete itself runs from
        // onDialogResult.
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmation();
            }
        });

        showAttachmentCount();

        // An appointment that already has an online meeting shows the switch on and locked, so an
        // existing meeting cannot be toggled off here.
        boolean hasMeeting = AppointmentMeetingChecker.INSTANCE.hasOnlineMeeting(appointment);
        msTeamsSwitch.setEnabled(!hasMeeting);
        msTeamsSwitch.setChecked(hasMeeting);
        // The meeting state is applied before the listener is attached, so setChecked above does
        // not start generating a new meeting.
        updateTeamsMeeting(hasMeeting, hasMeeting ? appointment.getOnlineMeeting()
                .getProviderMeetingId() : null);
        // The join button reads the meeting id from the appointment when tapped, so it always
        // reflects the latest updateTeamsMeeting.
        msTeamsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMsTeamsToggled(buttonView, isChecked);
        });
        joinOnlineMeetingButton.setOnClickListener(this::openTeamsMeeting);
    }

    /**
     * Opens the appointment's Teams meeting in a browser or app through urlOpener. An empty
     * meeting id does nothing and logs no event.
     */
    private void openTeamsMeeting(View v) {
        String meetingId = appointment.getOnlineMeeting()
                .getProviderMeetingId();
        // A value that does not start with "https" is treated as a bare meeting id and turned into
        // a join link by prefixing the standard Teams join path.
        if (!TextUtils.isEmpty(meetingId)) {
            // a bare meeting id is turned into a Teams join link
            if (!meetingId.startsWith("https"))
                meetingId = "https://teams.microsoft.com/l/meetup-join/" + meetingId;
            Log.d(TAG, "MS Teams meeting url " + meetingId);
            urlOpener.openUrl(meetingId);

            //Basic Analytic Setup
            MSTeamsJoinMeetingEvent measurement = new MSTeamsJoinMeetingEvent();
            // One join event is logged for each link opened, with no extra data.
            measurement.log(null);
        }
    }

    /**
     * Turning the switch on asks the service for a meeting link, using the current headline text
     * and the stored start and end dates. Turning it off clears the meeting and shows the location
     * section again.
     */
    private void onMsTeamsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The attendee list sent to the meeting service is always empty here.
            List<String> attendees = new ArrayList<>();
            // onSessionExpired is reused purely to show the loading dialog; the callback below
            // dismisses it.
            onSessionExpired();
            msTeamsMeetingService.generateMeetingUrl(matterId, mHeadlineEditText.getText()
                            .toString(),
                    appointment.getStartDate(),
                    appointment.getEndDate(),
                    attendees,
                    (url, exception) -> {
                        // The progress dialog is dismissed first on both paths. On success the
                        // link is stored as the meeting id; on failure the meeting is cleared and
                        // the error text is shown.
                        hideProgress();
                        if (exception == null) {
                            updateTeamsMeeting(true, url);
                        } else {
                            updateTeamsMeeting(false, null);
                            // Unchecking the switch fires its listener again with false, which
                            // calls updateTeamsMeeting(false, null) a second time.
                            msTeamsSwitch.setChecked(false);
                            showMessage(Objects.requireNonNull(exception.getLocalizedMessage()));
                        }
                        return null;
                    });
        } else {
            updateTeamsMeeting(false, null);
        }
    }

    /**
     * Shows either the Teams section or the location section, never both. The appointment keeps an
     * online meeting only while shown with a non-null id; otherwise the meeting is set to null.
     */
    private void updateTeamsMeeting(boolean show, String id) {
        msTeamsActiveView.setVisibility(show ? View.VISIBLE : View.GONE);
        mLocationView.setVisibility(show ? View.GONE : View.VISIBLE);
        // The provider is always recorded as "msteams", the id stored is exactly the value passed
        // in.
        if (show && id != null) {
            OnlineMeeting onlineMeeting = new OnlineMeeting();
            onlineMeeting.setProvider("msteams");
            onlineMeeting.setProviderMeetingId(id);
            appointment.setOnlineMeeting(onlineMeeting);
        } else {
            appointment.setOnlineMeeting(null);
        }
    }


    /**
     * An unset start date opens the picker at the current time. The time step is skipped while the
     * all-day switch is on.
     */
    private void pickStartTime() {
        Date startDate = appointment.getStartDate();
        showDateTimePicker(
                new DateSetCallback() {
                    @Override
                    public void onDateSelected(Date date) {
                        updateStartTimeText(date);
                    }
                                   }, startDate.equals(DateUtil.DEFAULT_DATE) ? DateUtil.getDateNow()
                        : startDate,
                !mAllDayEventSwitch.isChecked());
    }

    /**
     * Mirrors pickStartTime for the end date. The chosen value goes through updateEndTimeText,
     * which also stores it.
     */
    private void pickEndTime() {
        Date endDate = appointment.getEndDate();
        showDateTimePicker(
                new DateSetCallback() {
                    @Override
                    public void onDateSelected(Date date) {
                        updateEndTimeText(date);
                    }
                                   }, endDate.equals(DateUtil.DEFAULT_DATE) ? DateUtil.getDateNow()
                        : endDate,
                !mAllDayEventSwitch.isChecked());
    }

    /**
     * Shows a date picker and then, when withTime is true, a time picker. The callback runs only
     * after the last dialog is confirmed.
     */
    private void showDateTimePicker(final DateSetCallback callback, Date date, final boolean
            withTime) {
        // The initial date and time come from the device's default time zone, and they seed both
        // dialogs.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int dateYear, int dateMonth, int dateDay) {
                if (withTime) {
                    TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog
                            .OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // DatePicker months count from 0 while Joda months count from 1, so
                            // the month is shifted by one. For example, 5 March arrives as
                            // dateMonth 2 and becomes DateTime(year, 3, 5, hour, minute).
                            DateTime dateTime = new DateTime(dateYear, dateMonth + 1, dateDay,
                                    hourOfDay, minute);
                            callback.onDateSelected(dateTime.toDate());
                        }
                    };

                    // The last argument selects the 24-hour clock. The dialog opens at the
                    // original hour and minute, not at any newly picked date.
                    new TimePickerDialog(getContext(), timeListener, hour, minute, true).show();
                } else {
                    // Without a time step, the chosen day is taken at midnight.
                    DateTime dateTime = new DateTime(dateYear, dateMonth + 1, dateDay, 0, 0);
                    callback.onDateSelected(dateTime.toDate());
                }
            }
        };
        // This dialog is built on the activity while the time dialog uses the fragment context;
        // both must be attached when shown.
        new DatePickerDialog(getActivity(), dateListener, year, month, day).show();
    }

    /**
     * The date must be non-null, since equals is called on it. The unset default shows "Select"
     * and leaves the appointment untouched.
     */
    private void updateStartTimeText(Date date) {
        if (date.equals(DateUtil.DEFAULT_DATE)) {
            mStartTimeEditText.setText("Select");
        } else {
            if (mAllDayEventSwitch.isChecked()) {
                mStartTimeEditText.setText(DateUtil.getDayMonthYearString(date));
            } else {
                mStartTimeEditText.setText(DateUtil.getDayMonthYearTimeString(date));
            }
            // Only a real date is written back, so picking or re-showing a date is also what saves
            // it.
            appointment.setStartDate(date);
        }
    }

    /**
     * Same display rules as updateStartTimeText, but the storage depends on the all-day switch.
     */
    private void updateEndTimeText(Date date) {
        if (date.equals(DateUtil.DEFAULT_DATE)) {
            mEndTimeEditText.setText("Select");
        } else {
            if (mAllDayEventSwitch.isChecked()) {
                mEndTimeEditText.setText(DateUtil.getDayMonthYearString(date));
                // In all-day mode the end goes through setAllDayEndDate, which may adjust the
                // value differently from setEndDate.
                appointment.setAllDayEndDate(date);
            } else {
                mEndTimeEditText.setText(DateUtil.getDayMonthYearTimeString(date));
                appointment.setEndDate(date);
            }
        }
    }

    /**
     * Receives the date built by showDateTimePicker once the user confirms.
     */
    private interface DateSetCallback {
        void onDateSelected(Date date);
    }

    /**
     * Zero leaves the card as it is, so it stays hidden. For example, 3 attachments set the text
     * to "3" and show the card.
     */
    private void setAttachmentCount(Integer count) {
        if (count > 0) {
            String countText = count + "";
            attachmentCountView.setText(countText);
            mAttachmentCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the arguments written by the newInstance factories, configures the action bar and
     * prepares the map library before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before createPresenter and any presenter call.
        getHelper().inject(this);

        // Setup the necessary toolbar
        MapsInitializer.initialize(getActivity());
        // The host must be an AppCompatActivity with a support action bar. The cross icon is used
        // as the up button that closes this editor.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(CalendarItem.CalendarItemType.APPOINTMENT.getDiplayName());
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Set the params passed
        Bundle args = this.getArguments();

        // A missing "calendar_item" unwraps to null, which is how the load-by-id path is
        // recognised in onViewCreated.
        this.appointment = Parcels.unwrap(args.getParcelable("calendar_item"));
        if (this.appointment != null) {
            originalAppointment = this.appointment.createCopy();
        }
        this.matterEntry = Parcels.unwrap(args.getParcelable("matter"));
        // The matter id comes from the parceled matter when there is one, and otherwise falls back
        // to a plain "matterId" string argument.
        if (this.matterEntry != null) {
            this.matterId = this.matterEntry.getMatterId();
        } else {
            this.matterId = args.getString("matterId");
        }
        this.isNewCalendarItem = args.getBoolean("new_calendar_item", false);
        this.calendarItemId = args.getString("calendar_item_id");
    }

    /**
     * No menu items are added when editing is not allowed. The menu resource chosen depends on
     * whether the screen was opened by calendar item id.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!allowsEditing()) return;
        if (calendarItemId == null) {
            inflater.inflate(R.menu.fragment_calendar_item, menu);
        } else {
            inflater.inflate(R.menu.fragment_calendar_item_with_matter, menu);
        }
    }

    /**
     * Inflates and binds the layout, then hides whatever depends on data that has not yet been
     * bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment, container, false);

        // Bind auto butterknife binding fields
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);

        // Get Attachment items
        attachmentCountView = view.findViewById(R.id.tv_appointment_attachment);
        // The attachment card stays hidden until setAttachmentCount sees a positive count.
        mAttachmentCardView.setVisibility(View.GONE);

        // hides the actions if the appointment is new or editing is not enabled
        if (isNewCalendarItem || !presenter.isTeamsEnabled()) view.findViewById(R.id.appointment_actions).setVisibility(View.GONE);


        // Card styling is applied only when the layout contains the container, to the four listed
        // cards.
        View cardviewContainer = view.findViewById(R.id.view_cardview_container);
        if (cardviewContainer != null) {
            ViewUtils.styleCards(
                    // the host view
                    cardviewContainer,
                    // cardview ids
                    Arrays.asList(
                            R.id.cv_details,
                            R.id.cv_attendees,
                            R.id.cv_attachments,
                            R.id.cv_category
                    ));
        }

        // Removes the attendee list's dividers.
        mAttendeesListView.setDivider(null);
        return view;
    }

    /**
     * The map receives lifecycle calls only once an appointment is held, which is when setupViews
     * has run loadMap and created the MapView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appointment != null) {
            // Map stuff
            mLocationMapView.onDestroy();
        }
    }

    /**
     * Forwarded to the map under the same condition as the other map lifecycle calls.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (appointment != null) {
            // Map stuff
            mLocationMapView.onLowMemory();
        }
    }

    /**
     * Handles the matter action and save. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_matter:
                // With no changes, the activity closes and openZalleVex is called for the matter
                // with 2.
                if (!hasUnsavedChanges()) {
                    finishActivity();
                    IntentNavigator.openZalleVex(getContext(), matterEntry, 2);
                } else {
                    // With changes, a three-button dialog tagged "discardChanges" offers save,
                    // discard or cancel, and onDialogResult handles the first two.
                    AlertDialogFragment alertDialog =
                            AlertDialogFragment.newThreeButton(null,
                                    getString(R.string.discard_or_save_changes),
                                    R.string.save, R.string.discard_changes_action,
                                    R.string.cancel, null);
                    alertDialog.setTargetFragment(this, 0);
                    alertDialog.show(getFragmentManager(), "discardChanges");
                }
                return true;
            // The fields are copied into the appointment first, so the presenter receives the
            // current text, priority and attendees.
            case R.id.action_save:
                saveFieldsToAppointment();

                // A new item is created; an existing one is submitted without notification.
                if (isNewCalendarItem) {
                    presenter.createAppointment(matterId, appointment);
                } else {
                    presenter.submitAppointmentWithNotify(matterId, appointment, false);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns at the first difference it finds. The headline and description are compared against
     * their live fields, while the remaining values are compared between the working appointment
     * and the snapshot.
     */
    boolean hasUnsavedChanges() {
        // The subject is only updated on save, so the live headline text is compared with it.
        // Case-only differences do not count.
        if (!StringUtils.equalsIgnoreCase(appointment.getSubject(), mHeadlineEditText.getText()
                                                                                     .toString())) {
            return true;
        }
        // Location picks are written straight into the appointment, so the snapshot is the
        // reference here.
        if (!StringUtils.equalsIgnoreCase(appointment.getLocation(), originalAppointment
                .getLocation())) {
            return true;
        }
        if (appointment.isAllDay() != originalAppointment.isAllDay()) {
            return true;
        }

        // The dates are compared against the snapshot using the values that updateStartTimeText
        // and updateEndTimeText stored.
        if (!Checks.areEqual(appointment.getStartDate(), originalAppointment.getStartDate
                ())) {
            return true;
        }
        if (!Checks.areEqual(appointment.getEndDate(), originalAppointment.getEndDate())) {
            return true;
        }
        // The stored body is compared with the field's plain text, ignoring case.
        if (!StringUtils.equalsIgnoreCase(appointment.getBody(), mDescriptionEditText.getText()
                                                                                     .toString())) {
            return true;
        }
        // Attendee lists are compared with CollectionUtils.areEqual between the working
        // appointment and the snapshot.
        if (!CollectionUtils.areEqual(appointment.getAttendees(),
                originalAppointment.getAttendees())) {
            return true;
        }
        // Importance is compared by identity, which works for the enum values shown in the
        // spinner.
        return appointment.getImportance() != originalAppointment.getImportance();
    }

    /**
     * Paused only under the same appointment-present condition as onResume and onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (appointment != null) {
            // Map stuff
            mLocationMapView.onPause();
        }
    }

    /**
     * Resumes the map only when an appointment is held, matching the other map lifecycle calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (appointment != null) {
            // Map stuff
            mLocationMapView.onResume();
        }
    }
}
