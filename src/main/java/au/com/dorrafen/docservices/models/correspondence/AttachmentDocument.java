package au.com.dorrafen.docservices.models.correspondence;

import org.parceler.Parcel;

/**
 * A file attached to an email held in the matter's correspondence. name is the file name with its
 * extension, and the file is stored under attachmentId. Stored as AttachmentDocumentRm.
 */
@Parcel
public class AttachmentDocument extends BaseDocument {
    String name;
    int deleteCode;
    String attachmentId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * Only deleteCode 1 counts as deleted.
     */
    public boolean isDeleted() {
        return deleteCode == 1;
    }

    @Override
    public String getDocumentId() {
        return attachmentId;
    }

    @Override
    public String getCreateTime() {
        return "";
    }

    @Override
    public String getLastModifyTime() {
        return "";
    }

    /**
     * The text after the last dot of name, or "" when there is none.
     */
    @Override
    public String getFileExtension() {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    @Override
    public String getFileNameWithoutExtension() {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    @Override
    public String getLatestVersion() {
        return attachmentId;
    }

    @Override
    public String getRemoteFileName() {
        return attachmentId + "." + getFileExtension();
    }
}
