/*
 * Persists one task of a matter: a string id, subject, owner, detail and status, five date strings
 * and a long row version. MatterSummary holds a list of these. Dates are kept as Strings with no
 * parsing or format check, so ordering or comparing them depends on the text format the caller
 * stores. Each getter and setter forwards to a realmGet$ or realmSet$ accessor, which on a plain
 * instance reads or writes the field and which a Realm proxy subclass can override.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterTaskRealmProxyInterface;

public class MatterTask extends RealmObject
        implements
        MatterTaskRealmProxyInterface {
    private String taskId;
    private String subject;
    private String owner;
    private String detail;
    private String status;
    /**
     * The five date fields are independent of each other and of status. Setting completedDate does
     * not change status, and nothing checks that startDate comes before dueDate.
     */
    private String createDate;
    private String lastModified;
    private String completedDate;
    private String startDate;
    private String dueDate;
    /**
     * rowVersion is the only numeric field and is 0 on a new unmanaged instance.
     */
    private long rowVersion;

    /**
     * A Realm-managed proxy injects its object context here; a plain instance made with new skips
     * this and holds null strings and a zero row version.
     */
    public MatterTask() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns whatever string was stored, possibly null or empty; callers must parse it themselves
     * if they need a date.
     */
    public String getCompletedDate() {
        return realmGet$completedDate();
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public String getDetail() {
        return realmGet$detail();
    }

    public String getDueDate() {
        return realmGet$dueDate();
    }

    public String getLastModified() {
        return realmGet$lastModified();
    }

    public String getOwner() {
        return realmGet$owner();
    }

    /**
     * Returns the stored long unchanged; this class never increments or compares it.
     */
    public long getRowVersion() {
        return realmGet$rowVersion();
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public String getTaskId() {
        return realmGet$taskId();
    }

    @Override
    public String realmGet$completedDate() {
        return completedDate;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public String realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public String realmGet$lastModified() {
        return lastModified;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public long realmGet$rowVersion() {
        return rowVersion;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public String realmGet$taskId() {
        return taskId;
    }

    /**
     * The realmSet$ methods store values as given, with no trimming, null check or format check.
     */
    public void realmSet$completedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    public void realmSet$dueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void realmSet$lastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void realmSet$owner(String owner) {
        this.owner = owner;
    }

    public void realmSet$rowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }

    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$subject(String subject) {
        this.subject = subject;
    }

    public void realmSet$taskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Public setters forward to realmSet$ rather than assigning the field, so writes on a managed
     * proxy reach stored data.
     */
    public void setCompletedDate(String completedDate) {
        realmSet$completedDate(completedDate);
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public void setDetail(String detail) {
        realmSet$detail(detail);
    }

    public void setDueDate(String dueDate) {
        realmSet$dueDate(dueDate);
    }

    public void setLastModified(String lastModified) {
        realmSet$lastModified(lastModified);
    }

    public void setOwner(String owner) {
        realmSet$owner(owner);
    }

    public void setRowVersion(long rowVersion) {
        realmSet$rowVersion(rowVersion);
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public void setTaskId(String taskId) {
        realmSet$taskId(taskId);
    }
}
