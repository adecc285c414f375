/*
 * Builds the metadata record for a document being created, either from separate arguments or from
 * a DocumentParams. Both constructors derive the name and file type from a file name, generate a
 * document id when none is given, and always create a new random latestVersionId. Attachments
 * carry a MIME-decoded name, its extension and a random file id of their own.
 */
package au.com.dorrafen.docservices.models.correspondence;

import au.com.dorrafen.docservices.models.common.DocumentParams;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.mail.internet.MimeUtility;

import org.apache.commons.io.FilenameUtils;

public class DocumentMetaInfo {

    /**
     * The int value, not the ordinal, is what goes into docTypeId.
     */
    public static enum DocumentType {
        Document(0), Comment(1), Message(2);

        private final int value;
        DocumentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public static class Attachment {
        public final String name;
        public final String fileId;
        public final String ext;

        /**
         * ext is taken from the decoded name.
         */
        public Attachment(String name) {
            String decodedName;
            try {
                // Decodes MIME encoded-word text in the name. An unsupported charset falls back to
                // the name as given.
                decodedName = MimeUtility.decodeText(name);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                decodedName = name;
            }
            this.name = decodedName;
            // A fresh random id is made for each Attachment, so building two from the same name
            // gives two different ids.
            this.fileId = UUID.randomUUID().toString();
            this.ext = FilenameUtils.getExtension(decodedName);
        }
    }

    public final String firmId;
    public final String matterId;
    public final String cardId;
    public final int docTypeId;
    public final String userId;
    public String assignedToStaff = null;
    public String transferMode;
    public Attachment[] attachments;
    public String created;
    public final String staffInitials;
    public final String documentId;
    public final String docName;
    public final String fileType;
    public final String latestVersionId;
    public final String folderId;
    public final String toFrom;
    /**
     * Fixed at 0 for every record built here.
     */
    final int deleteCode = 0;

    public DocumentMetaInfo(
        String firmId,
        String userId,
        String documentId,
        String matterId,
        DocumentType type,
        String fileName,
        String staffInitials) {

        this.firmId = firmId;
        this.matterId = matterId;
        // This constructor always leaves cardId, folderId and toFrom null, while the
        // DocumentParams constructor fills them.
        this.cardId = null;
        this.docTypeId = type.getValue();
        this.userId = userId;
        this.staffInitials = staffInitials;

        // A caller-supplied id is kept, and null gets a random UUID.
        this.documentId = documentId == null ? UUID.randomUUID().toString() : documentId;
        // Example: "letter.docx" gives docName "letter" and fileType "docx". "notes" has no
        // extension, so fileType becomes "dat".
        this.docName = FilenameUtils.getBaseName(fileName);
        String ext = FilenameUtils.getExtension(fileName);
        this.fileType = ext.length() == 0 ? "dat" : ext;
        // Each construction produces a new version id, even when documentId is reused.
        this.latestVersionId = UUID.randomUUID().toString();
        this.folderId = null;
        this.toFrom = null;
    }

    public DocumentMetaInfo(
        String firmId,
        String userId,
        DocumentParams p) {

        this.firmId = firmId;
        this.matterId = p.matterId;
        this.cardId = p.cardId;
        this.docTypeId = p.documentType.getValue();
        this.userId = userId;
        this.staffInitials = p.staffInitials;

        this.documentId = p.documentId != null ? p.documentId : UUID.randomUUID().toString();
        this.docName = FilenameUtils.getBaseName(p.fileName);
        String ext = FilenameUtils.getExtension(p.fileName);
        this.fileType = ext.length() == 0 ? "dat" : ext;
        this.latestVersionId = UUID.randomUUID().toString();
        this.folderId = p.folderId;
        this.toFrom = p.toFrom;
        // created stays null when the params give none.
        if (p.created != null) {
            this.created = p.created;
        }
        this.assignedToStaff = p.assignedToStaff;
    }
}
