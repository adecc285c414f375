/*
 * Holds one calendar appointment as a Realm object: subject, body, start and end, timezone,
 * location, flags, reminder, importance, matter and critical-date references, an organizer,
 * attendee and attachment lists, and an online meeting. Every public getter and setter goes
 * through a matching realmGet$ or realmSet$ method instead of touching a field, and those methods
 * are the only code here that reads or writes the fields. A subclass that overrides them, as a
 * RealmObjectProxy does, therefore takes over storage for every caller. Nothing here validates or
 * converts values, so strings such as start and end are stored exactly as given.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.AppointmentRmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AppointmentRm extends RealmObject implements AppointmentRmRealmProxyInterface {
    /**
     * Kept apart from id; nothing in this class fills, links or checks either, and both stay null
     * until a setter runs.
     */
    String primaryKeyId;

    String id;

    String subject;

    String body;

    /**
     * Start and end are plain strings with no parsing, ordering check or timezone adjustment here,
     * so an end earlier than start is stored as given.
     */
    String start;

    String end;

    /**
     * Primitive flags start false on a new plain instance, except isBillable, which the
     * constructor sets to true.
     */
    boolean isAllDay;

    String location;

    boolean isLegacy;

    /**
     * A single reference, null until setOrganizer runs; it is a separate field from the attendees
     * list, so nothing here places the organizer in that list.
     */
    PeopleRm organizer;

    String timezone;

    boolean isConfirmed;

    boolean isBillable;

    boolean isConfirmable;

    /**
     * Starts at 0 and is stored as given, with no range enforced; importance below is a long and
     * is likewise unchecked.
     */
    int reminder;

    /**
     * Both list fields start null because the constructor creates no RealmList, so code reading
     * attendees or attachments from a fresh object must handle null.
     */
    RealmList<PeopleRm> attendees;

    RealmList<CalendarAttachmentRm> attachments;

    long importance;

    String matterId;

    String matterNo;

    String criticalDateId;

    OnlineMeetingRm onlineMeeting;

    /**
     * The default is applied through realmSet$ after the context injection, so on a proxy it
     * reaches the proxy's storage; a new appointment therefore reads isIsBillable() as true until
     * setIsBillable(false) is called.
     */
    public AppointmentRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Appointments are billable unless stated otherwise
        realmSet$isBillable(true);
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this appointment's attachments.
     */
    public RealmList<CalendarAttachmentRm> getAttachments() {
        return realmGet$attachments();
    }

    public RealmList<PeopleRm> getAttendees() {
        return realmGet$attendees();
    }

    public String getBody() {
        return realmGet$body();
    }

    public String getCriticalDateId() {
        return realmGet$criticalDateId();
    }

    public String getEnd() {
        return realmGet$end();
    }

    public String getId() {
        return realmGet$id();
    }

    public long getImportance() {
        return realmGet$importance();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public String getMatterNo() {
        return realmGet$matterNo();
    }

    public OnlineMeetingRm getOnlineMeeting() {
        return realmGet$onlineMeeting();
    }

    public PeopleRm getOrganizer() {
        return realmGet$organizer();
    }

    public String getPrimaryKeyId() {
        return realmGet$primaryKeyId();
    }

    public int getReminder() {
        return realmGet$reminder();
    }

    public String getStart() {
        return realmGet$start();
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    /**
     * isAllDay and isIsAllDay both read realmGet$isAllDay, as do the paired is/isIs getters for
     * confirmable, confirmed and legacy, so either name gives the same value.
     */
    public boolean isAllDay() {
        return realmGet$isAllDay();
    }

    public boolean isConfirmable() {
        return realmGet$isConfirmable();
    }

    public boolean isConfirmed() {
        return realmGet$isConfirmed();
    }

    public boolean isIsAllDay() {
        return realmGet$isAllDay();
    }

    /**
     * The only getter for the billable flag; there is no plain isBillable variant.
     */
    public boolean isIsBillable() {
        return realmGet$isBillable();
    }

    public boolean isIsConfirmable() {
        return realmGet$isConfirmable();
    }

    public boolean isIsConfirmed() {
        return realmGet$isConfirmed();
    }

    public boolean isIsLegacy() {
        return realmGet$isLegacy();
    }

    public boolean isLegacy() {
        return realmGet$isLegacy();
    }

    /**
     * Plain field reads; the public getters above depend on these being the single path to each
     * field.
     */
    @Override
    public RealmList<CalendarAttachmentRm> realmGet$attachments() {
        return attachments;
    }

    @Override
    public RealmList<PeopleRm> realmGet$attendees() {
        return attendees;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$criticalDateId() {
        return criticalDateId;
    }

    @Override
    public String realmGet$end() {
        return end;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$importance() {
        return importance;
    }

    @Override
    public boolean realmGet$isAllDay() {
        return isAllDay;
    }

    @Override
    public boolean realmGet$isBillable() {
        return isBillable;
    }

    @Override
    public boolean realmGet$isConfirmable() {
        return isConfirmable;
    }

    @Override
    public boolean realmGet$isConfirmed() {
        return isConfirmed;
    }

    @Override
    public boolean realmGet$isLegacy() {
        return isLegacy;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$matterId() {
        return matterId;
    }

    @Override
    public String realmGet$matterNo() {
        return matterNo;
    }

    @Override
    public OnlineMeetingRm realmGet$onlineMeeting() {
        return onlineMeeting;
    }

    @Override
    public PeopleRm realmGet$organizer() {
        return organizer;
    }

    @Override
    public String realmGet$primaryKeyId() {
        return primaryKeyId;
    }

    @Override
    public int realmGet$reminder() {
        return reminder;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    /**
     * Plain field writes with no null or range checks; the public setters below delegate here, so
     * overriding one realmSet$ changes its setter as well.
     */
    public void realmSet$attachments(RealmList<CalendarAttachmentRm> attachments) {
        this.attachments = attachments;
    }

    public void realmSet$attendees(RealmList<PeopleRm> attendees) {
        this.attendees = attendees;
    }

    public void realmSet$body(String body) {
        this.body = body;
    }

    public void realmSet$criticalDateId(String criticalDateId) {
        this.criticalDateId = criticalDateId;
    }

    public void realmSet$end(String end) {
        this.end = end;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$importance(long importance) {
        this.importance = importance;
    }

    public void realmSet$isAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }

    public void realmSet$isBillable(boolean isBillable) {
        this.isBillable = isBillable;
    }

    public void realmSet$isConfirmable(boolean isConfirmable) {
        this.isConfirmable = isConfirmable;
    }

    public void realmSet$isConfirmed(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void realmSet$isLegacy(boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public void realmSet$location(String location) {
        this.location = location;
    }

    public void realmSet$matterId(String matterId) {
        this.matterId = matterId;
    }

    public void realmSet$matterNo(String matterNo) {
        this.matterNo = matterNo;
    }

    public void realmSet$onlineMeeting(OnlineMeetingRm onlineMeeting) {
        this.onlineMeeting = onlineMeeting;
    }

    public void realmSet$organizer(PeopleRm organizer) {
        this.organizer = organizer;
    }

    public void realmSet$primaryKeyId(String primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public void realmSet$reminder(int reminder) {
        this.reminder = reminder;
    }

    public void realmSet$start(String start) {
        this.start = start;
    }

    public void realmSet$subject(String subject) {
        this.subject = subject;
    }

    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Stores the given list reference as-is; passing null clears the attachments.
     */
    public void setAttachments(RealmList<CalendarAttachmentRm> attachments) {
        realmSet$attachments(attachments);
    }

    public void setAttendees(RealmList<PeopleRm> attendees) {
        realmSet$attendees(attendees);
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public void setCriticalDateId(String criticalDateId) {
        realmSet$criticalDateId(criticalDateId);
    }

    public void setEnd(String end) {
        realmSet$end(end);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImportance(long importance) {
        realmSet$importance(importance);
    }

    public void setIsAllDay(boolean isAllDay) {
        realmSet$isAllDay(isAllDay);
    }

    public void setIsBillable(boolean isBillable) {
        realmSet$isBillable(isBillable);
    }

    public void setIsConfirmable(boolean isConfirmable) {
        realmSet$isConfirmable(isConfirmable);
    }

    public void setIsConfirmed(boolean isConfirmed) {
        realmSet$isConfirmed(isConfirmed);
    }

    public void setIsLegacy(boolean isLegacy) {
        realmSet$isLegacy(isLegacy);
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public void setMatterNo(String matterNo) {
        realmSet$matterNo(matterNo);
    }

    public void setOnlineMeeting(OnlineMeetingRm onlineMeeting) {
        realmSet$onlineMeeting(onlineMeeting);
    }

    public void setOrganizer(PeopleRm organizer) {
        realmSet$organizer(organizer);
    }

    public void setPrimaryKeyId(String primaryKeyId) {
        realmSet$primaryKeyId(primaryKeyId);
    }

    public void setReminder(int reminder) {
        realmSet$reminder(reminder);
    }

    public void setStart(String start) {
        realmSet$start(start);
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }
}
