/*
 * Models a document that belongs to a matter, on top of BaseDocument. Its package-private fields
 * are filled by MatterDocument$$Parcelable and by the setters. Several getters derive values with
 * fallbacks: the create date comes from orderDate or createDate depending on orderId, the staff id
 * comes from userId or orderBy, and the remote file name comes from latestVersion plus ext or from
 * documentId. The static SharableTypes map decides shareability by extension. The nested enums map
 * stored status and transfer-mode strings to named values.
 */
package au.com.dorrafen.docservices.models.correspondence;

import au.com.dorrafen.services.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.parceler.Parcel;

import app.text.StringUtils;

@Parcel
public class MatterDocument extends BaseDocument {

    /**
     * Lists the allowed extensions with the value true. HashMap keys are case-sensitive, so "pdf"
     * matches but "PDF" does not.
     */
    public static Map<String, Boolean> SharableTypes = new HashMap<>();

    static {
        SharableTypes.put("doc", true);
        SharableTypes.put("docx", true);
        SharableTypes.put("msg", true);
        SharableTypes.put("jpg", true);
        SharableTypes.put("png", true);
        SharableTypes.put("xlsx", true);
        SharableTypes.put("xls", true);
        SharableTypes.put("pdf", true);
    }

    /**
     * Maps the codes stored in matterDoxStatus to named states; toString returns the code, not the
     * constant name.
     */
    public static enum MatterDoxStatus {
        Shared("1"),
        Viewed("2"),
        Revoked("3"),
        Commented("4"),
        Unknown("Unknown");

        /**
         * Exact string match on the code, so "2" gives Viewed. Null or unmatched input falls
         * through to Unknown.
         */
        public static MatterDoxStatus fromString(String status) {
            if (status != null) {
                for (MatterDoxStatus b : MatterDoxStatus.values()) {
                    if (status.equals(b._status)) {
                        return b;
                    }
                }
            }
            return Unknown;
        }

        /**
         * Compares against the codes through toString, so "1", "2" and "4" count as shared, while
         * "3", empty or null do not.
         */
        public static boolean isShared(String status) {
            return status != null && status.length() != 0 &&
                    (status.equals(Shared.toString()) || status.equals(Viewed.toString()) || status.equals(Commented.toString()));
        }

        private final String _status;

        MatterDoxStatus(String status) {
            this._status = status;
        }

        @Override
        public String toString() {
            return _status;
        }
    }

    public static enum TransferMode {
        Sent("Sent"),
        Received("Received"),
        Closed("Closed"),
        Default("Default");

        private final String mode;

        TransferMode(String mode) {
            this.mode = mode;
        }

        /**
         * Only Sent and Received have a title; Closed and Default return null, so callers must
         * handle null.
         */
        public String displayTitle() {
            switch (this) {
                case Sent:
                    return "Sent";
                case Received:
                    return "Received";
            }
            return null;
        }

        @Override
        public String toString() {
            return mode;
        }
    }

    /**
     * Package-private so MatterDocument$$Parcelable in the same package can read and assign them
     * directly; any field added here has to be added to its write and read in matching order.
     */
    String orderId;
    String folderId;
    String documentId;
    String matterId;
    String latestVersion;
    String matterDoxStatus;
    boolean availableOnline;
    String lastModified;
    int deleteCode;
    String orderBy;
    String pin;
    String docName;
    long version;
    String userId;
    String toFrom;
    String createDate;
    String ext;
    String orderDate;
    String transferMode;
    String staffFullName;
    String staffInitials;
    int documentTypeId;
    String status;
    List<AttachmentDocument> attachments;
    boolean isPickerSelected = false;

    public static String generateDocumentId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Builds a document with a random UUID id and documentTypeId 1, which isComment reports as a
     * comment. All other fields keep their defaults.
     */
    public static MatterDocument newCommentDocument(String matterId, String folderId) {
       MatterDocument comment = new MatterDocument();
       comment.matterId = matterId;
       comment.folderId = folderId;
       comment.documentId = UUID.randomUUID().toString();
       comment.folderId = folderId;
       comment.documentTypeId = 1;
       return comment;
    }

    /**
     * Two MatterDocuments are equal when their documentIds are equal; this call needs documentId
     * to be non-null. Other types fall back to BaseDocument's equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MatterDocument) {
            return documentId.equals(((MatterDocument) o).getDocumentId());
        }
        return super.equals(o);
    }

    public List<AttachmentDocument> getAttachments() {
        return attachments;
    }

    public String getCreateDate() {
        // When orderId is non-null, orderDate is returned even if it is null. Otherwise createDate
        // is returned, or "" when it is null. For example, orderId null and createDate null give
        // "".
        return orderId != null ? orderDate : createDate != null ? createDate : "";
    }

    @Override
    public String getCreateTime() {
        return getCreateDate();
    }

    public int getDeleteCode() {
        return deleteCode;
    }

    public String getDocName() {
        return docName;
    }

    @Override
    public String getDocumentId() {
        return documentId;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public String getExt() {
        return ext;
    }

    @Override
    public String getFileExtension() {
        return ext;
    }

    @Override
    public String getFileNameWithoutExtension() {
        return docName;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getLastModified() {
        return lastModified;
    }

    @Override
    public String getLastModifyTime() {
        // Unlike getLastModified, this turns null into "".
        return lastModified == null ? "" : lastModified;
    }

    @Override
    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMatterDoxStatus() {
        return matterDoxStatus;
    }

    public MatterDoxStatus getMatterDoxStatusEnum() {
        return MatterDoxStatus.fromString(matterDoxStatus);
    }

    public String getMatterId() {
        return matterId;
    }

    public String getOrderBy() {
        return orderBy;
    }


    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPin() {
        return pin;
    }

    public String getPinOrder() {
        return pin;
    }

    @Override
    public String getRemoteFileName() {
        // A null or empty latestVersion falls back to the bare documentId. Otherwise the version
        // and extension are joined, e.g. "v7" and "pdf" give "v7.pdf".
        if (latestVersion == null || latestVersion.length() == 0) {
            return documentId;
        } else {
            return latestVersion + "." + ext;
        }
    }

    public String getStaffFullName() {
        return staffFullName;
    }

    public String getStaffId() {
        // orderBy is used only when userId is null; an empty userId is still returned as is.
        return userId == null ? orderBy : userId;
    }

    public String getStaffInitials() {
        return staffInitials;
    }

    public String getStatus() {
        return status;
    }

    public String getToFrom() {
        return toFrom;
    }

    public String getTransferMode() {
        return transferMode;
    }


    public String getType() {
        return "TODO";
    }

    @Override
    public String getUrl() {
        return super.getUrl();
    }

    public String getUserId() {
        return userId;
    }

    public long getVersion() {
        return version;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    @Override
    protected boolean isComment() {
        // documentTypeId 1 marks a comment and 2 marks an SMS (see isSMS); newCommentDocument sets
        // 1.
        return documentTypeId == 1;
    }

    public boolean isCompleted() {
        // Counts as completed only when status is exactly "Complete", with case taken into
        // account.
        return StringUtils.equalsCaseSensitive(status, "Complete");
    }

    public boolean isDeleted() {
        // Only deleteCode 1 counts as deleted; every other value means not deleted.
        return deleteCode == 1;
    }

    @Override
    public boolean isInfoTrackDocument() {
        // Any non-empty orderId puts the document in this category; a non-null orderId also
        // switches getCreateDate over to orderDate.
        return !StringUtils.isEmpty(orderId);
    }

    public boolean isPickerSelected() {
        return isPickerSelected;
    }

    public boolean isPinnedDocument() {
        // A null or empty pin means the document is not pinned.
        return pin != null && pin.length() > 0;
    }

    @Override
    protected boolean isSMS() {
        return documentTypeId == 2;
    }

    @Override
    public boolean isSharableLawConnect() {
        // Looks the extension up in SharableTypes; a null or unlisted extension gives null, which
        // becomes false here.
        Boolean value = SharableTypes.get(getFileExtension());
        return value != null && value;
    }

    public boolean isShared() {
        return MatterDoxStatus.isShared(matterDoxStatus);
    }

    public boolean isUnderFolder(String folderId) {
        return StringUtils.equalsCaseSensitive(this.folderId, folderId);
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setMatterDoxStatus(String matterDoxStatus) {
        this.matterDoxStatus = matterDoxStatus;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setPickerSelected(boolean isPickerSelected) {
        this.isPickerSelected = isPickerSelected;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setStaffFullName(String staffFullName) {
        this.staffFullName = staffFullName;
    }

    public void setStaffInitials(String staffInitials) {
        this.staffInitials = staffInitials;
    }

    public void setToFrom(String toFrom) {
        this.toFrom = toFrom;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    @Override
    public boolean contains(String query) {
        // Matches the query against the document name and the getType value, each replaced by a
        // non-null string first.
        return StringUtil.containsQueryPhrase(new String[]{StringUtil.nonNullString(getDocName()), StringUtil.nonNullString(getType())}, query);
    }

    public boolean shouldSearchInfoTrackOnline() {
        // True only when orderId is non-empty, no extension is set yet, and availableOnline is
        // true.
        return isInfoTrackDocument() && StringUtils.isEmpty(getExt()) && isAvailableOnline();
    }

}
