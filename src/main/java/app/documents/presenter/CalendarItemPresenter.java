package app.documents.presenter;

import android.text.TextUtils;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.OnlineMeeting;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.matter.CalendarItemResponse;
import au.com.dorrafen.docservices.models.matter.CriticalDate;
import au.com.dorrafen.leapdoc.analytics.MSTeamsCreateMeetingEvent;
import au.com.dorrafen.services.util.DateUtil;

import app.push.NotificationFeature;
import app.push.UserManager;
import app.matter.MatterIdParamsExt;
import app.repository.CalendarApi;
import app.repository.StaffLoader;
import app.ui.contract.CalendarView;

import app.events.DataEvent;

import app.presenter.BasePresenter;
import mvp.Presenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarItemPresenter extends BasePresenter<CalendarView> implements Presenter {

    private final CalendarApi calendarService;
    private final StaffLoader dataService;
    /**
     * Set only by the submit-with-notify methods and never reset elsewhere, so a later plain
     * create still shows the last stored value in the reply dialog.
     */
    private boolean notifyAttendees = false;
    /**
     * Computed once in the constructor; later changes to the user's features or external link are
     * not picked up.
     */
    private boolean teamsEnabled = false;

    public CalendarItemPresenter(CalendarApi calendarService, StaffLoader dataService) {
        this.calendarService = calendarService;
        this.dataService = dataService;
        // Teams links are offered only when the user has the DIARY feature and the external
        // account is linked; both are read from the UserManager singleton at construction.
        boolean hasDiaryFeature = UserManager.INSTANCE.hasFeature(NotificationFeature.DIARY);
        boolean linkedToExternalProvider = UserManager.INSTANCE.getUserInfo().getExternalUser().isLinked();
        this.teamsEnabled = hasDiaryFeature && linkedToExternalProvider;
    }

    /**
     * Validates the dates, adds a Teams link when the appointment carries a provider meeting id,
     * logs an analytics event in that case, and sends a create request under CALENDAR_ITEM so the
     * reply reaches the dialog branch.
     */
    public void createAppointment(String matterId, Appointment appointment) {
        final Date startDate = appointment.getStartDate();
        final Date endDate = appointment.getEndDate();

        if (!DateUtil.isDateEqualOrAfterDate(endDate, startDate)) {
            view.showError("End date must be after the start date!");
            return;
        }
        view.refresh();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
        // Must run before the request so the location and body sent already include the join link.
        addTeamsMeetingLink(appointment);
        if (appointment.getOnlineMeeting() != null && !TextUtils.isEmpty(appointment.getOnlineMeeting().getProviderMeetingId())) {
            new MSTeamsCreateMeetingEvent().log(null);
        }
        calendarService.createAppointment(params, appointment, null);
    }

    public void createTodo(String matterId, Todo todo) {
        final Date startDate = todo.getStartDate();
        final Date endDate = todo.getEndDate();

        if (!DateUtil.isDateEqualOrAfterDate(endDate, startDate)) {
            view.showError("End date must be after the start date!");
            return;
        }

        view.refresh();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
        calendarService.createTodo(params, todo, null);
    }

    public void updateAppointment(String matterId, Appointment appointment) {
        view.showProgress();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
        calendarService.deleteAppointment(params, appointment, null);
    }

    public void updateTodo(String matterId, Todo todo) {
        view.showProgress();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
        calendarService.deleteTodo(params, todo, null);
    }

    public void updateItemDetails(String matterId, String udi) {
        view.showProgress();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM_DETAILS, matterId);
        calendarService.getAppointment(params, udi, null);
    }

    public void deleteItemDetails(String matterId, String udi) {
        view.showProgress();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM_DETAILS, matterId);
        calendarService.getTodo(params, udi, null);
    }

    /**
     * Every DataEvent hides progress first, whatever its type; only CALENDAR_ITEM and
     * CALENDAR_ITEM_DETAILS are acted on.
     */
    @Subscribe
    public void onCriticalDateUpdated(DataEvent dataEvent) {
        view.hideProgress();
        switch (dataEvent.type) {
            case CALENDAR_ITEM:
                if (dataEvent.error != null) {
                    view.showError(dataEvent.error.getMessage());
                } else {
                    // Both stay empty when the reply is not a CalendarItemResponse, so the dialog
                    // then gets an empty id and no attendee text.
                    String udi = "";
                    String failedAttendees = "";
                    if (dataEvent.data instanceof CalendarItemResponse) {
                        CalendarItemResponse calendarItemResponse = (CalendarItemResponse) dataEvent.data;
                        List<String> failed = calendarItemResponse.getFailedAttendees();
                        if (failed != null && !failed.isEmpty()) {
                            // Builds the header, a blank line, then one attendee per line; for
                            // failures Ann and Bo the text is the header, two newlines, then Ann
                            // and Bo each followed by a newline.
                            failedAttendees = getString(R.string.calendar_error_failed_attendees) + "\n\n";
                            for (String attendee : failed) {
                                failedAttendees += attendee + "\n";
                            }
                        }
                        udi = calendarItemResponse.getId();
                    }
                    view.showEventDialog(udi, failedAttendees, notifyAttendees);
                }
                break;

            case CALENDAR_ITEM_DETAILS:
                if (dataEvent.error != null) {
                    view.showError(dataEvent.error.getMessage());
                } else {
                    // The data is cast without a type check, so a DETAILS event must carry a
                    // CalendarItem.
                    CalendarItem calendarItem = (CalendarItem) dataEvent.data;
                    view.showCalendarItem(calendarItem);
                }
                break;
        }
    }

    public boolean isTeamsEnabled() {
        return this.teamsEnabled;
    }

    /**
     * Stores the notify choice before validation, so it is kept even when the date check fails; a
     * valid appointment gets the Teams link and is sent as an update.
     */
    public void submitAppointmentWithNotify(String matterId, Appointment appointment, boolean shouldNotifyAttendees) {
       this.notifyAttendees = shouldNotifyAttendees;
       final Date startDate = appointment.getStartDate();
       final Date endDate = appointment.getEndDate();

       if (!DateUtil.isDateEqualOrAfterDate(endDate, startDate)) {
            view.showError("End date must be after the start date!");
       } else {
           view.refresh();
           addTeamsMeetingLink(appointment);
           MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
           calendarService.updateAppointment(params, appointment, null);
       }
    }

    /**
     * No date validation is done here; the critical date goes straight to the update call under
     * CALENDAR_ITEM.
     */
    public void addCriticalDate(String matterId, CriticalDate criticalDate) {
        view.refresh();
        MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
        calendarService.updateCriticalDate(params, criticalDate, null);
    }

    public void submitTodo(String matterId, Todo todo) {
        final Date startDate = todo.getStartDate();
        final Date endDate = todo.getEndDate();

        if (!DateUtil.isDateEqualOrAfterDate(endDate, startDate)) {
            view.showError("End date must be after the start date!");
        } else {
            view.refresh();
            MatterIdParamsExt params = new MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId);
            calendarService.updateTodo(params, todo, null);
        }
    }

    /**
     * Sets the flag that onCriticalDateUpdated passes to showEventDialog, then reuses submitTodo's
     * validation and update.
     */
    public void submitTodoWithNotify(String matterId, Todo todo, boolean shouldNotifyAttendees) {
        this.notifyAttendees = shouldNotifyAttendees;
        submitTodo(matterId, todo);
    }

    /**
     * Removes each HTML comment found by the non-greedy pattern; each matched text is removed with
     * replace, so identical repeats go in one pass. For the text a, then a one-line comment, then
     * b, the result is ab, trimmed of outer whitespace. The dot does not match line breaks here,
     * so a comment spanning lines is left in place.
     */
    public String stripHtmlComments(String html) {
        Matcher matcher = Pattern.compile("<!--(.*?)-->").matcher(html);
        while (matcher.find()) {
            html = html.replace(matcher.group(), "");
        }
        return html != null ? html.trim() : html;
    }

    /**
     * Acts only when a provider meeting id is present: it sets the location text and appends a
     * join anchor to the body. If the body already contains the id, nothing is appended, so
     * resubmitting does not duplicate the link. For example, the id abc gives the meetup-join URL
     * ending in abc.
     */
    private void addTeamsMeetingLink(Appointment appointment) {
        final OnlineMeeting onlineMeeting = appointment.getOnlineMeeting();
        if (onlineMeeting != null && !TextUtils.isEmpty(onlineMeeting.getProviderMeetingId())) {
            appointment.setLocation("Microsoft Teams Meeting");
            String body = appointment.getBody();
            final String meetingId = onlineMeeting.getProviderMeetingId();
            // The provider id may be a bare meeting id or already a full join URL.
            final String meetingUrl = meetingId.startsWith("http") ? meetingId : "https://teams.microsoft.com/l/meetup-join/" + meetingId;
            if (!body.contains(meetingId)) {
                body += "<br/><a href=" +
                        meetingUrl +
                        ">Join Microsoft Teams Meeting</a>";
                appointment.setBody(body);
            }
        }
    }
}
