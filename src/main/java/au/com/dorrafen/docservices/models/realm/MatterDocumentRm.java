package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-persisted document belonging to a matter. With no primary key, saving the same documentId
 * twice stores two rows.
 */
public class MatterDocumentRm extends RealmObject {
    String documentId;
    String matterId;

    String docName;
    String matterDoxStatus;
    /**
     * Dates are kept as strings, so sorting or comparing them works on the text, not on the point
     * in time.
     */
    String createDate;
    String toFrom;
    String orderId;
    String orderBy;
    String orderDate;
    /**
     * documentTypeId and deleteCode are primitive ints and default to 0, which cannot be told
     * apart from an explicit 0.
     */
    int documentTypeId;
    String lastModified;
    int deleteCode;
    /**
     * Primitive flag, false when never set.
     */
    boolean availableOnline;
    String status;

    String staffInitials;
    String pin;
    String userId;
    String transferMode;
    String folderId;



    /**
     * On an unmanaged instance this stays null until setAttachments is called. Check for null
     * before iterating it.
     */
    RealmList<AttachmentDocumentRm> attachments;


    String ext ;
    /**
     * latestVersion and version are independent of each other. Setting one leaves the other
     * unchanged.
     */
    String latestVersion ;
    long version ;



    /**
     * Realm needs a public no-argument constructor to create instances of this class.
     */
    public MatterDocumentRm() {
    }


    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getMatterDoxStatus() {
        return matterDoxStatus;
    }

    public void setMatterDoxStatus(String matterDoxStatus) {
        this.matterDoxStatus = matterDoxStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getToFrom() {
        return toFrom;
    }

    public void setToFrom(String toFrom) {
        this.toFrom = toFrom;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public int getDeleteCode() {
        return deleteCode;
    }

    public void setDeleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStaffInitials() {
        return staffInitials;
    }

    public void setStaffInitials(String staffInitials) {
        this.staffInitials = staffInitials;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public RealmList<AttachmentDocumentRm> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<AttachmentDocumentRm> attachments) {
        this.attachments = attachments;
    }


    public String getExt() {
        return ext;
    }


    public void setExt(String ext) {
        this.ext = ext;
    }


    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }


    public long getVersion() {
        return version;
    }


    public void setVersion(long version) {
        this.version = version;
    }
}
