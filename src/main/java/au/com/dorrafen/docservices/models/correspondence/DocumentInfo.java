/*
 * Holds one document's listing details. It has no setters, and its getters choose display names
 * and read a delete flag.
 */
package au.com.dorrafen.docservices.models.correspondence;

public class DocumentInfo {

    String timestamp;
    String name;
    String fileName;
    String type;
    String createDate;
    String lastModified;
    String lastModifiedBy;
    String assignedToStaff;
    String staffInitials;
    String[] attachments;
    String documentId;
    String matterId;
    String toFrom;
    String transferMode;
    int deleteCode;
    String number;
    String docTypeId;
    String precedentId;
    String firmId;

    public String
    getAssignedToStaff() {
        return assignedToStaff;
    }

    public String
    getCreateDate() {
        return createDate;
    }

    public String
    getDocumentId() {
        return documentId;
    }

    /**
     * Falls back to fileName when name is null, and type is then ignored. Otherwise it appends
     * type after a dot, so name "report" with type "pdf" gives "report.pdf".
     */
    public String
    getDocumentNameWithExtension() {
        if (name == null) {
            return fileName;
        }
        return type != null ? this.name + '.' + type : this.name; // if the type (ext) is not available
    }

    /**
     * Uses the same null fallback as above but never appends type.
     */
    public String
    getDocumentNameWithoutExtension() {
        return name == null ? fileName : name;
    }

    public String
    getLastModified() {
        return lastModified;
    }

    public String
    getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String
    getName() {
        return name;
    }

    public String
    getStaffInitials() {
        return staffInitials;
    }

    public String
    getType() {
        return type;
    }

    /**
     * Only a deleteCode of exactly 1 counts as deleted. Zero or any other value reads as not
     * deleted.
     */
    public boolean
    isDeleted() {
        return deleteCode == 1;
    }

}
