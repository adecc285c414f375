/*
 * Describes an attachment for a matter email in one of two forms. The path form has a local file
 * path, a display name taken from that path, and a size read from disk on demand and cached in
 * fileSize. The file-descriptor form has only a document id, a name and a description; the
 * path-based getters, getLatestVersion, getRemoteFileName and setLocalFilePath throw a
 * RuntimeException in this form. The fields are package-private so
 * MatterEmailAttachment$$Parcelable can copy them directly.
 */
package au.com.dorrafen.docservices.models.correspondence;

import android.text.TextUtils;

import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.models.MatterDocumentSummaryAttachment;

import java.io.File;

import org.parceler.Parcel;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

@Parcel
public class MatterEmailAttachment extends BaseDocument {

    String localFilePath;
    String description;

    String documentId;
    int pid;
    long fileSize;

    /**
     * Set only by fileDescriptorInstance; it picks the descriptor form in which the path-based
     * operations throw.
     */
    boolean isFileDescriptor = false;
    public boolean fromLocal = false;
    public boolean prefersCorrespondencePdfFormat = false;


    /**
     * Builds the path form with the given id, path and display name.
     */
    public MatterEmailAttachment(String documentId, String filePath, String displayName) {
        super();
        localFilePath = filePath;
        this.displayName = displayName;
        this.documentId = documentId;
        this.isFileDescriptor = false;
    }

    /**
     * The no-argument constructor is used by MatterEmailAttachment$$Parcelable.read before it
     * assigns fields.
     */
    public MatterEmailAttachment() {

    }

    public static MatterEmailAttachment fileDescriptorInstance(String documentId, String fileName, String description) {
        MatterEmailAttachment a = new MatterEmailAttachment();
        a.isFileDescriptor = true;
        a.documentId = documentId;
        a.displayName = fileName;
        a.description = description;
        return a;
    }

    /**
     * The display name is the last path segment, e.g. "/tmp/a/report.pdf" gives "report.pdf";
     * documentId is left null.
     */
    public static MatterEmailAttachment fromLocalFile(String filePath) {
        String name = FilenameUtils.getName(filePath);
        return new MatterEmailAttachment(null, filePath, name);
    }


    @Override
    public String getCreateTime() {
        return "";
    }


    public String getDescription() {
        return description;
    }

    @Override
    public String getDisplayName() {
        // A set displayName takes priority, then the file name from localFilePath, then "".
        return displayName == null ? (localFilePath == null ? "" : FilenameUtils.getName(localFilePath)) : displayName;
    }

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public String getFileExtension() {

        if (isFileDescriptor) throw new RuntimeException("Not supported");
        // Returns "" when there is no path; for "/x/report.pdf" the result is "pdf".
        return localFilePath != null? FilenameUtils.getExtension(localFilePath): "";
    }

    @Override
    public String getFileNameWithoutExtension() {
        if (isFileDescriptor) throw new RuntimeException("Not supported");
        return localFilePath != null? FilenameUtils.getBaseName(localFilePath): "";
    }

    @Override
    public String getLastModifyTime() {
        return "";
    }

    @Override
    public String getLatestVersion() {
        if (isFileDescriptor) throw new RuntimeException("Not supported");
        return documentId;
    }

    public String getLocalFilePath() {
        if (isFileDescriptor) throw new RuntimeException("Not supported");

        return localFilePath;
    }

    public int getPid() {
        return pid;
    }

    @Override
    public String getRemoteFileName() {
        if (isFileDescriptor) throw new RuntimeException("Not supported");
        // Joins the id and extension, e.g. documentId "42" with a path ending in ".pdf" gives
        // "42.pdf".
        return documentId + "." + getFileExtension();
    }

    @Override
    public long getSize() {

        // The size is read from disk only while the cached value is 0 or less. A failure stores 0,
        // so the next call tries again.
        if (fileSize <= 0 && localFilePath != null) {
            try {
                fileSize = FileUtils.sizeOf(new File(localFilePath));
            } catch (Exception ex) {
                fileSize = 0;
            }
        }
        return fileSize;
    }

    public boolean isFileDescriptor() {
        return isFileDescriptor;
    }

    /**
     * This overload takes a MatterDocumentSummaryAttachment and compares only the local paths; two
     * null paths count as equal.
     */
    public boolean equals(MatterDocumentSummaryAttachment attachment) {
        return TextUtils.equals(localFilePath, attachment.getLocalFilePath());
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public void setDocumentType(Document.Type type) {
        super.setDocumentType(type);
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLocalFilePath(String localFilePath) {
        if (isFileDescriptor) throw new RuntimeException("Not supported");

        this.localFilePath = localFilePath;
        // Cleared first so getSize reads the size for the new path instead of returning the size
        // cached for the old one.
        fileSize = 0;
        fileSize = getSize(); //force load size
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

}
