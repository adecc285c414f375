/*
 * Models a diary to-do as a CalendarItem, storing its dates as strings that DateUtil parses into
 * Date values on demand. Importance is held as a long code and status as a name string, and
 * getters and setters map these to and from the Importance and Status enums. Two factories build
 * instances: a template for a new item on a matter for a given user, and a conversion from a
 * matter Task. The class is marked for Parceler and is also Serializable, and createCopy uses Java
 * serialization to copy it.
 */
package au.com.dorrafen.docservices.models.diary;

import au.com.dorrafen.docservices.models.ExternalUserInfo;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.matter.Task;
import au.com.dorrafen.services.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.parceler.Parcel;

@Parcel
public class Todo extends CalendarItem implements Serializable {
    List<People> assignees;
    List<CalendarAttachment> attachments;
    String body;
    String completed;
    CriticalDateRef criticalDate;
    CalendarDocument document;
    /**
     * due and start hold date strings that getEndDate, getStartDate, getIndexKey and isOverdue
     * parse through DateUtil, and the Date setters fill them via DateUtil.getUTCDateString.
     */
    String due;
    String id;
    /**
     * Importance code read by getImportance: 0 is LOW, 1 is NORMAL, and any other value, negatives
     * included, is HIGH.
     */
    long importance;
    boolean isDeleted = false;
    boolean isLegacy;
    String matterId;
    String matterNo;
    People owner;
    String primaryKeyId;
    String start;
    /**
     * Holds a Status name, matched case-insensitively by getStatus.
     */
    String status;
    String subject;
    String timezone;

    @Override
    public boolean contains(String term) {
        return false;
    }

    /**
     * Every to-do reports the same default key, DateUtil.DEFAULT_DATE.
     */
    @Override
    public Date getDefaultIndexKey() {
        return this.getDefaultIndexKeyValue();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Importance getImportance() {
        if (this.importance == 0L) {
            return Importance.LOW;
        }
        if (this.importance == 1L) {
            return Importance.NORMAL;
        }
        return Importance.HIGH;
    }

    /**
     * Returns null when status is null, since equalsIgnoreCase(null) is false, or when no Status
     * name matches.
     */
    public Status getStatus() {
        for (Status status : Status.values())
            if (status.getName().equalsIgnoreCase(this.status))
                return status;

        return null;
    }

    /**
     * importance must not be null, because getId is called on it.
     */
    public void setImportance(Importance importance) {
        this.importance = importance.getId();
    }

    public void setStatus(Status status) {
        this.status = status.getName();
    }

    public Date getDefaultIndexKeyValue() {
        return DateUtil.DEFAULT_DATE;
    }

    /**
     * Indexes to-dos by the calendar day of start, interpreted in this item's own timezone with
     * the time of day dropped.
     */
    @Override
    public Date getIndexKey() {
        return DateUtil.getDateWithoutHourMinutesAndSeconds(this.start, this.getTimezone());
    }

    public void setImportance(long importance) {
        this.importance = importance;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The subject is prefilled as "Matter <number> - <client> - ". The timezone is the device's
     * default zone ID. userInfo.getExternalUser() must be non-null, because its email becomes the
     * owner's address.
     */
    public static Todo createNewTemplate(UserInfo userInfo, MatterEntry matter) {
        Todo todo = new Todo();
        todo.setStatus(Status.NOT_STARTED);
        Importance importance = Importance.NORMAL;
        todo.setImportance(importance);
        todo.setLegacy(false);
        todo.setSubject("Matter " + matter.getMatterNumber() + " - " + matter.getClient() + " - ");
        todo.setTimezone(TimeZone.getDefault().getID());

        // Set Matter Info
        todo.setMatterId(matter.getMatterId());
        todo.setMatterNo(matter.getMatterNumber());
        todo.setImportance(importance);

        // Set OrganizerSelf
        ExternalUserInfo externalUserInfo = userInfo.getExternalUser();
        People organizer = new People();
        organizer.staffId = userInfo.getStaffId();
        organizer.selected = false;
        organizer.address = externalUserInfo.getEmail();
        organizer.name = userInfo.getUsername();
        todo.setOwner(organizer);

        return todo;
    }

    /**
     * Status stays null when the task's display name matches no Status. Importance is forced to
     * NORMAL and matterNo to null. The owner carries only the staff ID and name.
     */
    public static Todo from(Task task) {
        Todo todo = new Todo();

        todo.subject = task.getSubject();
        todo.completed = task.getCompletedDate();
        todo.due = task.getDueDate();
        todo.start = task.getStartDate();
        Status currentStatus = Status.fromDisplayName(task.getStatus());
        if (currentStatus != null) {
            todo.status = currentStatus.getName();
        }

        todo.id = task.getTaskId();
        todo.importance = Importance.NORMAL.getId();

        todo.matterId = task.getMatterId();
        todo.matterNo = null;

        People owner = new People();
        owner.staffId = task.getOwnerId();
        owner.name = task.getOwnerName();
        todo.owner = owner;

        return todo;
    }

    public Todo createCopy() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            new ObjectOutputStream(bos).writeObject(this);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            return (Todo) new ObjectInputStream(bis).readObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public List<People> getAssignees() {
        return this.assignees;
    }

    public List<CalendarAttachment> getAttachments() {
        return this.attachments;
    }

    public String getBody() {
        return this.body;
    }

    @Override
    public CalendarItemType getCalendarItemType() {
        return CalendarItemType.TODO;
    }

    public String getCompleted() {
        return this.completed;
    }

    public CriticalDateRef getCriticalDate() {
        return this.criticalDate;
    }

    public CalendarDocument getDocument() {
        return this.document;
    }

    /**
     * The due date serves as the end date.
     */
    @Override
    public Date getEndDate() {
        return DateUtil.getDate(this.due);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getMatterId() {
        return this.matterId;
    }

    @Override
    public String getMatterNumber() {
        return this.matterNo;
    }

    @Override
    public People getOrganizer() {
        return this.owner;
    }

    public String getPrimaryKeyId() {
        return this.primaryKeyId;
    }

    @Override
    public Date getStartDate() {
        return DateUtil.getDate(this.start);
    }

    @Override
    public String getSubject() {
        return this.subject;
    }

    @Override
    public String getTimezone() {
        return this.timezone;
    }

    @Override
    public boolean isAllDay() {
        return true;
    }

    @Override
    public boolean isDeleted() {
        return this.isDeleted;
    }

    /**
     * Due is moved to the last second of its day, so an item due today turns overdue only once
     * that day ends; for example, at 15:00 on the due date the result is false. A null status
     * counts as not completed.
     */
    public boolean isOverdue() {
        Status status = this.getStatus();
        Date dueDate = DateUtil.getLastSecondOfDate(DateUtil.getDate(this.due));
        Date nowDate = DateUtil.getDateNow();
        return status != Status.COMPLETED && dueDate.before(nowDate);
    }

    public void setAssignees(List<People> assignees) {
        this.assignees = assignees;
    }

    public void setAttachments(List<CalendarAttachment> attachments) {
        this.attachments = attachments;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setCriticalDate(CriticalDateRef criticalDate) {
        this.criticalDate = criticalDate;
    }

    public void setDocument(CalendarDocument document) {
        this.document = document;
    }

    public void setDue(String due) {
        this.due = due;
    }

    /**
     * Stores the end date as a UTC string in due, the same field that getEndDate parses.
     */
    public void setEndDate(Date date) {
        this.due = DateUtil.getUTCDateString(date);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegacy(boolean legacy) {
        this.isLegacy = legacy;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setMatterNo(String matterNo) {
        this.matterNo = matterNo;
    }

    public void setOwner(People owner) {
        this.owner = owner;
    }

    public void setPrimaryKeyId(String primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartDate(Date date) {
        this.start = DateUtil.getUTCDateString(date);
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
