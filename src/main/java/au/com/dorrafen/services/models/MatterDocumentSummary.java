/*
 * Summary of one matter document, also used for comments, which carry a document type id of "1".
 * Equality is by document id, search covers name and type, and getRemoteFileName joins the latest
 * version and type into a file name.
 */
package au.com.dorrafen.services.models;

import android.text.TextUtils;

import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import java.util.Date;
import java.util.List;

public class MatterDocumentSummary extends Document {

    private static final String DOCUMENT_TYPE_ID_COMMENT = "1";

    private String documentId;
    private String name;
    private String version;
    private String createDate;

    private String latestVersion;
    private String documentTypeId;
    private String lastModifiedBy;
    private String staffInitials;
    private String type;
    private int deleteCode;
    private String userId;
    private String transferMode;
    private String toFrom;
    private String statusMessage;
    private String orderDate;
    private String pinOrder; // If not empty, then it's pinned.

    private List<MatterDocumentSummaryAttachment> attachments;

    private String username;

    private String content;

	/**
	 * Matches on name and type only, each first passed through StringUtil.nonNullString.
	 */
	@Override
	public boolean contains(String query) {
        boolean documentContains = StringUtil.containsQueryText(new String[]{
                StringUtil.nonNullString(getFileNameWithoutExtension()),
                StringUtil.nonNullString(getType())
        }, query);

        return documentContains;
	}

    /**
     * Sets only the comment type id and createDate, the current time formatted with
     * DateUtil.UTC_DATE_FORMAT; documentId and every other field stay null until filled.
     */
    public static MatterDocumentSummary newComment() {
        MatterDocumentSummary comment = new MatterDocumentSummary();
        comment.documentTypeId = DOCUMENT_TYPE_ID_COMMENT;
        String dateStr = DateUtil.UTC_DATE_FORMAT.format(new Date());
        comment.createDate = dateStr;
        return comment;
    }

    /**
     * Equal when document ids match; an instance with a null id is unequal to everything, itself
     * included.
     */
    @Override
    public boolean equals(Object o) {
        if (getDocumentId() == null || o == null || !(o instanceof MatterDocumentSummary)) {
            return false;
        }

        String id1 = getDocumentId();
        String id2 = ((MatterDocumentSummary)o).getDocumentId();

        return id1.equals(id2);
    }

    public List<MatterDocumentSummaryAttachment> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getFileExtension() {
        return getType();
    }

    public String getFileNameWithoutExtension() {
        return name;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getPinOrder() {
        return pinOrder;
    }

    /**
     * Example: latestVersion "abc" with type "pdf" gives "abc.pdf"; a null or empty latestVersion
     * returns the bare documentId.
     */
    public String getRemoteFileName() {
    	if (latestVersion != null && latestVersion.length() != 0) {
            return latestVersion + "." + type;
        } else {
            return documentId;
        }
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVersion() {
        return version;
    }

    /**
     * newComment instances return true; a null type id returns false.
     */
    @Override
    protected boolean isComment() {
        if (documentTypeId == null) {
            return false;
        }
        return documentTypeId.equals(DOCUMENT_TYPE_ID_COMMENT);
    }

    public boolean isDeleted() {
        return deleteCode == 1;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both mean unpinned.
     */
    public boolean isPinnedDocument() {
        return !TextUtils.isEmpty(pinOrder);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPinOrder(String pinOrder) {
        this.pinOrder = pinOrder;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
