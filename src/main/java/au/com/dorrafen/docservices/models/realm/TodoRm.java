/*
 * Stores one to-do item as a Realm model. It holds matter references, subject and body text,
 * start, due and completed values as strings, a status string, an owner and a list of assignees,
 * attachment and document links, a critical-date link, a numeric importance and a legacy flag.
 * Public accessors forward to realmGet$ and realmSet$ methods, which here read and write the
 * fields directly, so a Realm proxy subclass that overrides them can route all access to the
 * database. Related records are held as object references and RealmList collections rather than as
 * id strings.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TodoRmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TodoRm extends RealmObject implements TodoRmRealmProxyInterface {
    String matterNo;
    /**
     * primaryKeyId, id, matterId and matterNo are separate strings. No code here keeps any two of
     * them equal or marks one as the key.
     */
    String primaryKeyId;
    String matterId;
    CriticalDateRefRm criticalDate;
    String subject;
    String body;
    String timezone;
    /**
     * start, due and completed are free-form strings with no parsing or format check. Comparing
     * them as dates is left to callers, and timezone is never applied to them by this class.
     */
    String start;
    String due;
    PeopleRm owner;
    /**
     * On an unmanaged instance this list starts null, not empty, so callers must null-check it
     * before iterating or adding. The same holds for attachments.
     */
    RealmList<PeopleRm> assignees;
    String id;
    String completed;
    String status;
    RealmList<CalendarAttachmentRm> attachments;
    CalendarDocumentRm document;
    /**
     * An unchecked long that reads 0 until set.
     */
    long importance;
    /**
     * Reads false on a fresh instance.
     */
    boolean isLegacy;

    public TodoRm() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public String getMatterNo() {
        return realmGet$matterNo();
    }

    public void setMatterNo(String matterNo) {
        realmSet$matterNo(matterNo);
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public String getPrimaryKeyId() {
        return realmGet$primaryKeyId();
    }

    public void setPrimaryKeyId(String primaryKeyId) {
        realmSet$primaryKeyId(primaryKeyId);
    }

    public CriticalDateRefRm getCriticalDate() {
        return realmGet$criticalDate();
    }

    public void setCriticalDate(CriticalDateRefRm criticalDate) {
        realmSet$criticalDate(criticalDate);
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    public String getStart() {
        return realmGet$start();
    }

    public void setStart(String start) {
        realmSet$start(start);
    }

    public String getDue() {
        return realmGet$due();
    }

    public void setDue(String due) {
        realmSet$due(due);
    }

    public PeopleRm getOwner() {
        return realmGet$owner();
    }

    public void setOwner(PeopleRm owner) {
        realmSet$owner(owner);
    }

    /**
     * In this class the returned list is the field itself, not a copy, so adding to it changes
     * this object's assignees.
     */
    public RealmList<PeopleRm> getAssignees() {
        return realmGet$assignees();
    }

    /**
     * The given list reference is kept as is, so later changes the caller makes to that list show
     * through here.
     */
    public void setAssignees(RealmList<PeopleRm> assignees) {
        realmSet$assignees(assignees);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCompleted() {
        return realmGet$completed();
    }

    public void setCompleted(String completed) {
        realmSet$completed(completed);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public RealmList<CalendarAttachmentRm> getAttachments() {
        return realmGet$attachments();
    }

    public void setAttachments(RealmList<CalendarAttachmentRm> attachments) {
        realmSet$attachments(attachments);
    }

    public CalendarDocumentRm getDocument() {
        return realmGet$document();
    }

    public void setDocument(CalendarDocumentRm document) {
        realmSet$document(document);
    }

    public long getImportance() {
        return realmGet$importance();
    }

    public void setImportance(long importance) {
        realmSet$importance(importance);
    }

    public boolean isLegacy() {
        return realmGet$isLegacy();
    }

    /**
     * Pairs with isIsLegacy to form the bean-style property isLegacy.
     */
    public void setIsLegacy(boolean isLegacy) {
        realmSet$isLegacy(isLegacy);
    }

    /**
     * Returns the same stored flag as isLegacy(). This name follows the JavaBeans pattern for a
     * boolean property literally called isLegacy, so either getter reflects a value written
     * through setIsLegacy.
     */
    public boolean isIsLegacy() {
        return realmGet$isLegacy();
    }


    /**
     * Each realmGet$ and realmSet$ method here is a direct field access, which is the unmanaged
     * behaviour a proxy subclass replaces.
     */
    @Override
    public String realmGet$matterNo() {
        return matterNo;
    }

    @Override
    public void realmSet$matterNo(String matterNo) {
        this.matterNo = matterNo;
    }

    @Override
    public String realmGet$matterId() {
        return matterId;
    }

    @Override
    public void realmSet$matterId(String matterId) {
        this.matterId = matterId;
    }

    @Override
    public String realmGet$primaryKeyId() {
        return primaryKeyId;
    }

    @Override
    public void realmSet$primaryKeyId(String primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public CriticalDateRefRm realmGet$criticalDate() {
        return criticalDate;
    }

    @Override
    public void realmSet$criticalDate(CriticalDateRefRm criticalDate) {
        this.criticalDate = criticalDate;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public void realmSet$subject(String subject) {
        this.subject = subject;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(String start) {
        this.start = start;
    }

    @Override
    public String realmGet$due() {
        return due;
    }

    @Override
    public void realmSet$due(String due) {
        this.due = due;
    }

    @Override
    public PeopleRm realmGet$owner() {
        return owner;
    }

    @Override
    public void realmSet$owner(PeopleRm owner) {
        this.owner = owner;
    }

    public RealmList<PeopleRm> realmGet$assignees() {
        return assignees;
    }

    public void realmSet$assignees(RealmList<PeopleRm> assignees) {
        this.assignees = assignees;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$completed() {
        return completed;
    }

    @Override
    public void realmSet$completed(String completed) {
        this.completed = completed;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public boolean realmGet$isLegacy() {
        return isLegacy;
    }

    @Override
    public void realmSet$isLegacy(boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public RealmList<CalendarAttachmentRm> realmGet$attachments() {
        return attachments;
    }

    public void realmSet$attachments(RealmList<CalendarAttachmentRm> attachments) {
        this.attachments = attachments;
    }

    public CalendarDocumentRm realmGet$document() {
        return document;
    }

    public void realmSet$document(CalendarDocumentRm document) {
        this.document = document;
    }

    public long realmGet$importance() {
        return importance;
    }

    public void realmSet$importance(long importance) {
        this.importance = importance;
    }
}
