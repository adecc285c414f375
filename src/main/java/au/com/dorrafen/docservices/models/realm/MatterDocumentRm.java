/*
 * Holds one matter document record as a Realm-persisted object. It stores identifiers, names,
 * statuses and order details, with dates kept as strings, plus a type id, a delete code, an online
 * flag, a list of attachment objects, and extension and version data. Each public getter and
 * setter does no work itself and forwards to a matching realmGet$ or realmSet$ method, which on
 * this class reads or writes the backing field directly. A managed Realm proxy overrides those
 * realmGet$/realmSet$ methods, so the same getter reads stored data once the object is managed and
 * reads plain fields while it is unmanaged. No setter validates its input, and every String setter
 * accepts null.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Extending RealmObject makes the class persistable by Realm, and the proxy interface it
 * implements is fulfilled by the realmGet$/realmSet$ pairs further down.
 */
public class MatterDocumentRm extends RealmObject implements io.realm.MatterDocumentRmRealmProxyInterface {
    /**
     * The fields are package-private and carry no annotations, so this class declares no primary
     * key, index or required constraint on documentId or matterId.
     */
    String documentId;
    String matterId;

    String docName;
    String matterDoxStatus;
    /**
     * createDate, orderDate and lastModified are held as raw strings, and this class never parses
     * or format-checks them.
     */
    String createDate;
    String toFrom;
    String orderId;
    String orderBy;
    String orderDate;
    /**
     * This is a primitive int, so an unset document type reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    int documentTypeId;
    String lastModified;
    /**
     * This is a primitive int that defaults to 0 on a new unmanaged instance.
     */
    int deleteCode;
    /**
     * This is a primitive boolean that defaults to false until setAvailableOnline is called.
     */
    boolean availableOnline;
    String status;

    String staffInitials;
    String pin;
    String userId;
    String transferMode;
    String folderId;



    /**
     * This is a Realm to-many link to AttachmentDocumentRm objects. On a new unmanaged instance it
     * stays null until setAttachments is called, so code iterating getAttachments() there must
     * handle null.
     */
    RealmList<AttachmentDocumentRm> attachments;


    /**
     * ext and latestVersion are plain strings, while version is a long that defaults to 0, and
     * nothing in this class keeps latestVersion and version consistent with each other.
     */
    String ext ;
    String latestVersion ;
    long version ;



    /**
     * The public no-argument constructor leaves every field at its Java default (null, 0 or false)
     * and gives Realm a way to instantiate the class.
     */
    public MatterDocumentRm() {
    }


    /**
     * The getter calls realmGet$documentId() rather than reading the field so that a managed
     * proxy's override supplies the stored value. Reading the field directly on a managed object
     * would bypass that override.
     */
    public String getDocumentId() {
        return realmGet$documentId();
    }

    public void setDocumentId(String documentId) {
        realmSet$documentId(documentId);
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public String getDocName() {
        return realmGet$docName();
    }

    public void setDocName(String docName) {
        realmSet$docName(docName);
    }

    public String getMatterDoxStatus() {
        return realmGet$matterDoxStatus();
    }

    public void setMatterDoxStatus(String matterDoxStatus) {
        realmSet$matterDoxStatus(matterDoxStatus);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getToFrom() {
        return realmGet$toFrom();
    }

    public void setToFrom(String toFrom) {
        realmSet$toFrom(toFrom);
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public String getOrderBy() {
        return realmGet$orderBy();
    }

    public void setOrderBy(String orderBy) {
        realmSet$orderBy(orderBy);
    }

    public String getOrderDate() {
        return realmGet$orderDate();
    }

    public void setOrderDate(String orderDate) {
        realmSet$orderDate(orderDate);
    }

    public int getDocumentTypeId() {
        return realmGet$documentTypeId();
    }

    public void setDocumentTypeId(int documentTypeId) {
        realmSet$documentTypeId(documentTypeId);
    }

    public String getLastModified() {
        return realmGet$lastModified();
    }

    public void setLastModified(String lastModified) {
        realmSet$lastModified(lastModified);
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public boolean isAvailableOnline() {
        return realmGet$availableOnline();
    }

    public void setAvailableOnline(boolean availableOnline) {
        realmSet$availableOnline(availableOnline);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getStaffInitials() {
        return realmGet$staffInitials();
    }

    public void setStaffInitials(String staffInitials) {
        realmSet$staffInitials(staffInitials);
    }

    public String getPin() {
        return realmGet$pin();
    }

    public void setPin(String pin) {
        realmSet$pin(pin);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getTransferMode() {
        return realmGet$transferMode();
    }

    public void setTransferMode(String transferMode) {
        realmSet$transferMode(transferMode);
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    /**
     * On an unmanaged instance this returns the stored list reference itself rather than a copy,
     * so adding to the returned list changes this object's attachments.
     */
    public RealmList<AttachmentDocumentRm> getAttachments() {
        return realmGet$attachments();
    }

    /**
     * This replaces the whole list reference. On an unmanaged instance the caller's list is kept
     * as given, so later changes the caller makes to it show through this object.
     */
    public void setAttachments(RealmList<AttachmentDocumentRm> attachments) {
        realmSet$attachments(attachments);
    }


    public String getExt() {
        return realmGet$ext();
    }


    public void setExt(String ext) {
        realmSet$ext(ext);
    }


    public String getLatestVersion() {
        return realmGet$latestVersion();
    }

    public void setLatestVersion(String latestVersion) {
        realmSet$latestVersion(latestVersion);
    }


    /**
     * This returns 0 when setVersion has never been called on an unmanaged instance.
     */
    public long getVersion() {
        return realmGet$version();
    }


    public void setVersion(long version) {
        realmSet$version(version);
    }

    /**
     * From here on, each realmGet$/realmSet$ pair only reads or assigns its field with no checks.
     * These are the methods a managed proxy overrides, and every public accessor above goes
     * through them.
     */
    public String realmGet$documentId() {
        return documentId;
    }

    public void realmSet$documentId(String value) {
        this.documentId = value;
    }

    public String realmGet$matterId() {
        return matterId;
    }

    public void realmSet$matterId(String value) {
        this.matterId = value;
    }

    public String realmGet$docName() {
        return docName;
    }

    public void realmSet$docName(String value) {
        this.docName = value;
    }

    public String realmGet$matterDoxStatus() {
        return matterDoxStatus;
    }

    public void realmSet$matterDoxStatus(String value) {
        this.matterDoxStatus = value;
    }

    public String realmGet$createDate() {
        return createDate;
    }

    public void realmSet$createDate(String value) {
        this.createDate = value;
    }

    public String realmGet$toFrom() {
        return toFrom;
    }

    public void realmSet$toFrom(String value) {
        this.toFrom = value;
    }

    public String realmGet$orderId() {
        return orderId;
    }

    public void realmSet$orderId(String value) {
        this.orderId = value;
    }

    public String realmGet$orderBy() {
        return orderBy;
    }

    public void realmSet$orderBy(String value) {
        this.orderBy = value;
    }

    public String realmGet$orderDate() {
        return orderDate;
    }

    public void realmSet$orderDate(String value) {
        this.orderDate = value;
    }

    public int realmGet$documentTypeId() {
        return documentTypeId;
    }

    public void realmSet$documentTypeId(int value) {
        this.documentTypeId = value;
    }

    public String realmGet$lastModified() {
        return lastModified;
    }

    public void realmSet$lastModified(String value) {
        this.lastModified = value;
    }

    public int realmGet$deleteCode() {
        return deleteCode;
    }

    public void realmSet$deleteCode(int value) {
        this.deleteCode = value;
    }

    public boolean realmGet$availableOnline() {
        return availableOnline;
    }

    public void realmSet$availableOnline(boolean value) {
        this.availableOnline = value;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public String realmGet$staffInitials() {
        return staffInitials;
    }

    public void realmSet$staffInitials(String value) {
        this.staffInitials = value;
    }

    public String realmGet$pin() {
        return pin;
    }

    public void realmSet$pin(String value) {
        this.pin = value;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(String value) {
        this.userId = value;
    }

    public String realmGet$transferMode() {
        return transferMode;
    }

    public void realmSet$transferMode(String value) {
        this.transferMode = value;
    }

    public String realmGet$folderId() {
        return folderId;
    }

    public void realmSet$folderId(String value) {
        this.folderId = value;
    }

    /**
     * This returns the field as is, which may be null, and performs no copying.
     */
    public RealmList<AttachmentDocumentRm> realmGet$attachments() {
        return attachments;
    }

    public void realmSet$attachments(RealmList<AttachmentDocumentRm> value) {
        this.attachments = value;
    }

    public String realmGet$ext() {
        return ext;
    }

    public void realmSet$ext(String value) {
        this.ext = value;
    }

    public String realmGet$latestVersion() {
        return latestVersion;
    }

    public void realmSet$latestVersion(String value) {
        this.latestVersion = value;
    }

    /**
     * This is the raw accessor behind getVersion and returns the primitive long field directly.
     */
    public long realmGet$version() {
        return version;
    }

    public void realmSet$version(long value) {
        this.version = value;
    }
}
