/*
 * Holds one diary appointment: its matter, subject, body, times, attendees, organizer,
 * attachments, online meeting and flags, kept in package-private fields that the Parcel code also
 * reads directly. Start and end are stored as strings and turned into Dates through DateUtil, and
 * the Date setters store DateUtil's UTC form. createNewTemplate fills a fresh appointment for a
 * matter and the current user, and createCopy makes an independent copy through Java
 * serialization.
 */
package au.com.dorrafen.docservices.models.diary;

import au.com.dorrafen.docservices.models.ExternalUserInfo;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.services.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class Appointment extends CalendarItem implements Serializable {

    int reminder;
    boolean isAllDay;
    boolean isBillable = true;
    boolean isConfirmed;
    boolean isConfirmable;
    boolean isLegacy;
    boolean isDeleted = false;
    String id;
    String primaryKeyId;
    String body;
    /**
     * setStartDate and setEndDate write DateUtil's UTC string here, but setStart and setEnd store
     * the text as given, so either form must be one that DateUtil.getDate can parse back.
     */
    String end;
    String start;
    String location;
    String matterId;
    String matterNo;
    String subject;
    String timezone;
    String criticalDateId;

    /**
     * Holds an Importance id, which getImportance decodes: 0 is low, 1 is normal and 2 is high.
     */
    long importance;
    People organizer;
    List<People> attendees;
    List<CalendarAttachment> attachments;
    CalendarAttachment attachmentDetails;
    Appointment appointmentRef;
    OnlineMeeting onlineMeeting;

    public Appointment() {}

    /**
     * currentUser must have an external user, because its email is read with no null check. The
     * subject is a prefix for the user to finish: matter "123" with client "Smith" gives "Matter
     * 123 - Smith - ", which getSubjectShortVersion later reduces to "Smith -".
     */
    public static Appointment createNewTemplate (UserInfo currentUser, MatterEntry matter) {
        Appointment apt = new Appointment();
        apt.isConfirmed = true;
        ExternalUserInfo user = currentUser.getExternalUser();

        People organizer = new People();
        organizer.staffId = currentUser.getStaffId();
        organizer.selected = false;
        organizer.address = user.getEmail();
        organizer.name = currentUser.getUsername();


        apt.setSubject("Matter " + matter.getMatterNumber() + " - " + matter.getClient() + " - ");
        apt.setTimezone(TimeZone.getDefault().getID());
        apt.setMatterId(matter.getMatterId());
        apt.setMatterNo(matter.getMatterNumber());
        apt.setImportance(Importance.NORMAL);

        // Start is whatever 30-minute slot DateUtil picks for the current time.
        Date startDate = DateUtil.get30MinutesInterval(DateUtil.getDateNow());
        apt.setStartDate(startDate);
        apt.setEndDate(new DateTime(startDate).plusMinutes(30).toDate()); //apt ends at the next 30 minutes interval
        apt.setOrganizer(organizer);
        apt.setConfirmable(false);
        apt.setLegacy(false);
        apt.setBody("");

        return apt;
    }

    /**
     * Always reports APPOINTMENT, whatever the inherited calendarItemType field holds.
     */
    public CalendarItemType getCalendarItemType() {
        return CalendarItemType.APPOINTMENT;
    }

    public Appointment.Importance getImportance() {
        // Any stored value other than 0 or 1, such as 2 or a negative number, decodes as HIGH.
        if (importance == 0) {
            return Importance.LOW;
        } else if (importance == 1) {
            return Importance.NORMAL;
        } else {
            return Importance.HIGH;
        }
    }

    /**
     * Stores the enum's id, so HIGH becomes 2; the argument must not be null.
     */
    public void setImportance(Importance importance) {
        this.importance = importance.getId();
    }

    public void setImportance(long importance) {
        this.importance = importance;
    }

    public String getId() {
        return id;
    }

    public String getPrimaryKeyId() {
        return primaryKeyId;
    }

    public void setPrimaryKeyId(String primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Every appointment returns the same fixed date here, unlike getIndexKey, which derives from
     * the start.
     */
    public Date getDefaultIndexKey() {
        return DateUtil.DEFAULT_DATE;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getMatterNumber() {
        return matterNo;
    }

    public People getOrganizer() {
        return organizer;
    }

    public String getTimezone() {
        return timezone;
    }

    public List<People> getAttendees() {
        return attendees;
    }

    public void setAttendees(List<People> attendees) {
        this.attendees = attendees;
    }

    /**
     * Replaces rather than appends. An existing list is cleared and refilled in place, so anyone
     * holding that list sees the new contents. A null argument sets the list to null, and an empty
     * one leaves an empty list.
     */
    public void addAttendees(List<People> peoples) {
        if (peoples != null) {
            if (this.attendees == null) {
                this.attendees = new ArrayList<>();
            } else {
                this.attendees.clear();
            }

            this.attendees.addAll(peoples);
        } else {
            this.attendees = null;
        }
    }

    public void setConfirmable(boolean confirmable) {
        isConfirmable = confirmable;
    }

    public void setLegacy(boolean legacy) {
        isLegacy = legacy;
    }

    /**
     * Makes a deep copy by writing this object to an in-memory serialization stream and reading it
     * back, so nested people, attachments and referenced appointments are copied too, provided
     * they serialize. Any exception is printed and null is returned, so callers must check for
     * null.
     */
    public Appointment createCopy() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(this);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            return (Appointment) new ObjectInputStream(bis).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }
    }

    public void setOrganizer(People organizer) {
        this.organizer = organizer;
    }

    public String getCriticalDateId() {
        return criticalDateId;
    }

    public void setCriticalDateId(String criticalDateId) {
        this.criticalDateId = criticalDateId;
    }

    public void setAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setMatterNo(String matterNo) {
        this.matterNo = matterNo;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Date getStartDate() {
        return DateUtil.getDate(start);
    }

    public Date getEndDate() {
        return DateUtil.getDate(end);
    }

    /**
     * True only when DateUtil counts more than one day between start and end; a span counted as
     * exactly one day is not multi-day.
     */
    public boolean hasMultipleDays() {
        return DateUtil.getNumberOfDaysInBetween(getStartDate(), getEndDate()) > 1;
    }

    public void setStartDate(Date startDate) {
        start = DateUtil.getUTCDateString(startDate);
    }

    public void setEndDate(Date endDate) {
        end = DateUtil.getUTCDateString(endDate);
    }

    /**
     * Stores the day after the given date, so an all-day appointment whose last day is D is saved
     * with end D plus one day.
     */
    public void setAllDayEndDate(Date endDate) {
        this.end = DateUtil.getUTCDateString(new DateTime(endDate).plusDays(1).toDate());
    }

    public boolean isValid() {
        return true;
    }

    public int getReminder() {
        return reminder;
    }

    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public Appointment getAppointmentRef() {
        return appointmentRef;
    }

    public void setAppointmentRef(Appointment appointmentRef) {
        this.appointmentRef = appointmentRef;
    }

    public OnlineMeeting getOnlineMeeting() {
        return onlineMeeting;
    }

    public void setOnlineMeeting(OnlineMeeting onlineMeeting) {
        this.onlineMeeting = onlineMeeting;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<CalendarAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CalendarAttachment> attachments) {
        this.attachments = attachments;
    }

    public boolean contains(String query) {
        return false;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the raw stored string, whereas getStartDate parses it.
     */
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
