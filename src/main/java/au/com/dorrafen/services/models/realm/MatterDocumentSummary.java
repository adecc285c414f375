/*
 * Holds the summary of one document for storage in Realm: identity and naming strings, dates,
 * version text, staff and user details, a transfer mode, a delete code and a list of
 * MatterDocumentSummaryAttachment objects. Nearly every field is a String, including the dates,
 * the pin order and both versions, so any sorting or parsing is left to the code that reads them.
 * Public getters and setters delegate to realmGet$/realmSet$ pairs, which a managed proxy
 * overrides to read and write the database.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.MatterDocumentSummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MatterDocumentSummary extends RealmObject implements MatterDocumentSummaryRealmProxyInterface {

    private String documentId;
    private String name;
    private String type;
    /**
     * createDate and orderDate are strings, so comparing them orders text character by character
     * rather than by time.
     */
    private String createDate;
    private String lastModifiedBy;
    /**
     * latestVersion and version are two separate strings that this class never compares or keeps
     * in step.
     */
    private String latestVersion;
    private String documentTypeId;
    /**
     * pinOrder is text, not a number: as strings "10" sorts before "9", so numeric ordering needs
     * parsing first.
     */
    private String pinOrder;
    private String orderDate;
    private String content;
    private String statusMessage;
    private String transferMode;
    private String toFrom;
    /**
     * username, staffInitials and userId are independent strings; changing one does not update the
     * others.
     */
    private String username;
    private String staffInitials;
    private String userId;
    /**
     * The only int field; it defaults to 0 on a new unmanaged instance and takes any value without
     * a range check.
     */
    private int deleteCode;
    private String version;
    /**
     * Attachment list with no initializer, so it is null until set on an unmanaged instance.
     */
    private RealmList<MatterDocumentSummaryAttachment> attachments;

    /**
     * Object context is injected only when this is a RealmObjectProxy; plain construction leaves
     * the strings null, deleteCode at 0 and attachments null.
     */
    public MatterDocumentSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$ returns its field as stored; a managed proxy subclass overrides these to read
     * from the database.
     */
    public String realmGet$documentId() {
        return documentId;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$createDate() {
        return createDate;
    }

    public String realmGet$lastModifiedBy() {
        return lastModifiedBy;
    }

    public String realmGet$latestVersion() {
        return latestVersion;
    }

    public String realmGet$documentTypeId() {
        return documentTypeId;
    }

    public String realmGet$pinOrder() {
        return pinOrder;
    }

    public String realmGet$orderDate() {
        return orderDate;
    }

    public String realmGet$content() {
        return content;
    }

    public String realmGet$statusMessage() {
        return statusMessage;
    }

    public String realmGet$transferMode() {
        return transferMode;
    }

    public String realmGet$toFrom() {
        return toFrom;
    }

    public String realmGet$username() {
        return username;
    }

    public String realmGet$staffInitials() {
        return staffInitials;
    }

    public String realmGet$userId() {
        return userId;
    }

    public int realmGet$deleteCode() {
        return deleteCode;
    }

    public String realmGet$version() {
        return version;
    }

    /**
     * Returns the list reference itself on an unmanaged instance, so edits a caller makes through
     * it change this summary's attachments.
     */
    public RealmList<MatterDocumentSummaryAttachment> realmGet$attachments() {
        return attachments;
    }

    /**
     * Each realmSet$ assigns without validation; null, empty and duplicate values are all
     * accepted.
     */
    public void realmSet$documentId(String documentId) {
        this.documentId = documentId;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    public void realmSet$lastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void realmSet$latestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void realmSet$documentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void realmSet$pinOrder(String pinOrder) {
        this.pinOrder = pinOrder;
    }

    public void realmSet$orderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void realmSet$transferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public void realmSet$toFrom(String toFrom) {
        this.toFrom = toFrom;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }

    public void realmSet$staffInitials(String staffInitials) {
        this.staffInitials = staffInitials;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void realmSet$version(String version) {
        this.version = version;
    }

    /**
     * Stores the caller's list reference on an unmanaged instance.
     */
    public void realmSet$attachments(RealmList<MatterDocumentSummaryAttachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * From here on each public getter and setter forwards to its realmGet$/realmSet$ partner, so a
     * proxy's override runs instead of direct field access.
     */
    public String getDocumentId() {
        return realmGet$documentId();
    }

    public void setDocumentId(String documentId) {
        realmSet$documentId(documentId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getLastModifiedBy() {
        return realmGet$lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        realmSet$lastModifiedBy(lastModifiedBy);
    }

    public String getLatestVersion() {
        return realmGet$latestVersion();
    }

    public void setLatestVersion(String latestVersion) {
        realmSet$latestVersion(latestVersion);
    }

    public String getDocumentTypeId() {
        return realmGet$documentTypeId();
    }

    public void setDocumentTypeId(String documentTypeId) {
        realmSet$documentTypeId(documentTypeId);
    }

    public String getPinOrder() {
        return realmGet$pinOrder();
    }

    public void setPinOrder(String pinOrder) {
        realmSet$pinOrder(pinOrder);
    }

    public String getOrderDate() {
        return realmGet$orderDate();
    }

    public void setOrderDate(String orderDate) {
        realmSet$orderDate(orderDate);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getStatusMessage() {
        return realmGet$statusMessage();
    }

    public void setStatusMessage(String statusMessage) {
        realmSet$statusMessage(statusMessage);
    }

    public String getTransferMode() {
        return realmGet$transferMode();
    }

    public void setTransferMode(String transferMode) {
        realmSet$transferMode(transferMode);
    }

    public String getToFrom() {
        return realmGet$toFrom();
    }

    public void setToFrom(String toFrom) {
        realmSet$toFrom(toFrom);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getStaffInitials() {
        return realmGet$staffInitials();
    }

    public void setStaffInitials(String staffInitials) {
        realmSet$staffInitials(staffInitials);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Returns 0 when deleteCode was never set on an unmanaged instance, the same as an explicit 0.
     */
    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    /**
     * getVersion and getLatestVersion read different fields, and either may be null.
     */
    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    /**
     * May return null when no attachments list was set, so check before iterating.
     */
    public RealmList<MatterDocumentSummaryAttachment> getAttachments() {
        return realmGet$attachments();
    }

    /**
     * Accepts null, which leaves getAttachments returning null.
     */
    public void setAttachments(RealmList<MatterDocumentSummaryAttachment> attachments) {
        realmSet$attachments(attachments);
    }

}
