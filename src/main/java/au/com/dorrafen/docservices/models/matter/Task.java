/*
 * Represents a task on a matter whose dates are kept as raw strings, packed with Parceler through
 * @Parcel and indexed through IndexedItemBase with a Date key. The key is the due date, parsed
 * with a UTC copy of a shared DateUtil format and trimmed to the hour. compareTo sorts on that key
 * in descending order. Deletion is encoded in deleteCode, and completion is inferred from
 * completedDate rather than from status.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import app.indexing.IndexedItemBase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.parceler.Parcel;

@Parcel
public class Task extends IndexedItemBase<Task, Date, String> {

    private static final DateFormat TASK_DATE_FORMAT;

    static {
        // A clone is taken so that setting UTC here leaves the shared DateUtil format untouched.
        // The cast relies on that format being a SimpleDateFormat.
        TASK_DATE_FORMAT = (SimpleDateFormat) DateUtil.UTC_DATE_FORMAT_DOCAPI.clone();
        TASK_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    String owner;
    String ownerName;
    String staffId;
    String taskId;
    String matterId;
    int    deleteCode;
    String completedDate;
    String dueDate;
    String lastModifiedDate;
    String startDate;
    String status;
    String subject;

    public String getCompletedDate() {
        return completedDate;
    }

    public int getDeleteCode() {
        return deleteCode;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getId() {
        return taskId;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getOwner() {
        // Returns the owner's display name, not the owner id.
        return ownerName;
    }

    public String getOwnerId() {
        return owner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public boolean isSameItem(Task data) {
        String taskId = this.taskId;

        if (taskId == null) return false;

        return taskId.equals(data.taskId);
    }

    /**
     * Completion is judged only by completedDate having non-zero length after
     * StringUtil.nonNullString; status plays no part.
     */
    public boolean isCompleted() {
        return StringUtil.nonNullString(this.completedDate).length() > 0;
    }

    /**
     * isDeleted and isValid are exact opposites: deleteCode 1 means deleted, and every other
     * value, including 0, counts as valid.
     */
    public boolean isDeleted() {
        return deleteCode == 1;
    }

    public boolean isValid() {
        return deleteCode != 1;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public Date getIndexKey() {
        // How a null or unparsable dueDate is handled is left to
        // DateUtil.getDateWithoutMinutesAndSeconds.
        return DateUtil.getDateWithoutMinutesAndSeconds(dueDate, TASK_DATE_FORMAT);
    }

    @Override
    public Date getDefaultIndexKey() {
        return DateUtil.DEFAULT_DATE;
    }

    @Override
    public int compareTo(Task another) {
        // The operands are swapped so that later keys come first: a task whose key is an hour
        // later sorts ahead of the earlier one.
        return another.getIndexKey().compareTo(getIndexKey());
    }

    @Override
    public boolean contains(String queryString) {
        // Text search never matches a task, because this returns false for every query.
        return false;
    }
}
