/*
 * Attachment record built from an email attachment, a local file path, or Gson, where JSON keys
 * "Name" and "GUID" fill the name and version fields. Transient fields such as the local path and
 * attachment type are skipped by Gson and Java serialization, so they exist only on instances
 * built through from, fromLocalFile or setters. Setting the local path also recomputes the
 * inherited size. An instance converts to a DiaryEmailAttachment, or to JSON carrying the file
 * content as Base64.
 */
package au.com.dorrafen.services.models;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.docservices.models.diary.email.DiaryEmailAttachment;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MatterDocumentSummaryAttachment extends Document {

    private static final String LOG_TAG = "attachment";

    private transient String localFilePath;

    @SerializedName("Name")
    private String fileNameWithExtension;
    private transient String fileNameWithoutExtension;

    @SerializedName("GUID")
    private String latestVersion;

    private String documentId;

    private int deleteCode;

    @SuppressWarnings("FieldCanBeLocal")
    private transient DiaryEmailAttachment.AttachmentType type;

    /**
     * Not transient, so unlike prefersCorrespondencePdfFormat it is kept when serialized.
     */
    public boolean fromLocal = false;
    public transient boolean prefersCorrespondencePdfFormat = false;

    /**
     * A null path gives 0; for a path with no file, File.length also returns 0.
     */
    private static long calculateFileSize (String localFilePath) {
        if (localFilePath == null) {
            return 0;
        }

        File file = null;
        try {
            file = FileUtils.getFile(localFilePath);
        }
        catch (Exception e) {}

        if (file.exists()) {

        }

        return file.length();
    }

    /**
     * The base name comes from the display name, e.g. "report.pdf" gives "report", falling back to
     * the source's own name without extension when that is empty.
     */
    public static MatterDocumentSummaryAttachment from(MatterEmailAttachment yogaEmailAttachment) {
        MatterDocumentSummaryAttachment attachment = new MatterDocumentSummaryAttachment();

        String localFilePath = yogaEmailAttachment.getLocalFilePath();
        attachment.setLocalFilePath(localFilePath);

        String filePath = yogaEmailAttachment.getDisplayName();
        String baseName = FilenameUtils.getBaseName(filePath);
        if (baseName == null || baseName.length() == 0) {
            baseName = yogaEmailAttachment.getFileNameWithoutExtension();
        }

        attachment.fromLocal = yogaEmailAttachment.fromLocal;
        attachment.prefersCorrespondencePdfFormat = yogaEmailAttachment.prefersCorrespondencePdfFormat;
        attachment.setFileNameWithoutExtension(baseName);
        attachment.fileNameWithExtension = yogaEmailAttachment.getDisplayName();
        attachment.setDisplayName(yogaEmailAttachment.getDisplayName());
        attachment.setDocumentId(yogaEmailAttachment.getDocumentId());

        // Local sources become FILE; other sources become a search or correspondence attachment
        // depending on the source's document type.
        if (yogaEmailAttachment.fromLocal) {
            attachment.type = DiaryEmailAttachment.AttachmentType.FILE;
        }
        else {
            if(yogaEmailAttachment.getDocumentType() == Document.Type.InfoTrack) {
                attachment.type = DiaryEmailAttachment.AttachmentType.INFOTRACK_SEARCH;
            } else {
                attachment.type = DiaryEmailAttachment.AttachmentType.CORRESPONDENCE;
            }
        }

        return attachment;
    }

    /**
     * Example: "/tmp/report.pdf" sets base name "report" and display name "report.pdf"; the named
     * field stays null, so getFileExtension uses the local path's extension.
     */
    public static MatterDocumentSummaryAttachment fromLocalFile(String localFilePath) {
        MatterDocumentSummaryAttachment attachment = new MatterDocumentSummaryAttachment();
        attachment.setLocalFilePath(localFilePath);

        String fileNameWithoutExtension = FilenameUtils.getBaseName(localFilePath);
        attachment.setFileNameWithoutExtension(fileNameWithoutExtension);
        attachment.setDisplayName(FilenameUtils.getName(localFilePath));
        attachment.type = DiaryEmailAttachment.AttachmentType.FILE;

        return attachment;
    }

    /**
     * type must already be set by from or fromLocalFile; a null name is sent as "", and the format
     * is 1 when PDF is preferred, else 0.
     */
    public DiaryEmailAttachment asDiaryEmailAttachment() {
        String displayName = fileNameWithExtension;
        if (displayName == null) {
            displayName = "";
        }

        DiaryEmailAttachment diaryEmailAttachment = new DiaryEmailAttachment(documentId, displayName, type.getType(), latestVersion);
        diaryEmailAttachment.setFormat(prefersCorrespondencePdfFormat ? 1 : 0);
        return diaryEmailAttachment;
    }

    /**
     * Overloads Object.equals and is picked only when the argument's static type is this class;
     * compares local paths with TextUtils.equals, so two null paths count as equal.
     */
    public boolean equals(MatterDocumentSummaryAttachment another) {
        return TextUtils.equals(localFilePath, another.getLocalFilePath());
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * The named field's extension wins and the local path is used only when that field is null,
     * e.g. "a.docx" gives "docx".
     */
    @Override
    public String getFileExtension() {
        if (fileNameWithExtension == null) {
            return FilenameUtils.getExtension(localFilePath);
        }

        return FilenameUtils.getExtension(fileNameWithExtension);
    }

    /**
     * The inherited value wins; the Gson-filled name is used only when it is null.
     */
    @Override
    public String getFileNameWithExtension() {
        String fileNameWithExtension = super.getFileNameWithExtension();
        if (fileNameWithExtension == null) {
            return this.fileNameWithExtension;
        }
        return fileNameWithExtension;
    }

    /**
     * An explicitly set base name wins; otherwise only the last extension is stripped, so
     * "scan.final.pdf" gives "scan.final"; both null gives null.
     */
    @Override
    public String getFileNameWithoutExtension() {
        String fileNameWithoutExtension = this.fileNameWithoutExtension;
        if (fileNameWithoutExtension == null) {
            String fileNameWithExtension = this.fileNameWithExtension;
            if (fileNameWithExtension != null) {
                fileNameWithoutExtension = FilenameUtils.removeExtension(fileNameWithExtension);
            }
        }
        return fileNameWithoutExtension;
    }

    @Override
    public String getLatestVersion() {
        return latestVersion;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * Example: latestVersion "abc" and name "memo.pdf" give "abc.pdf".
     */
    @Override
    public String getRemoteFileName() {
        return latestVersion + "." + getFileExtension();
    }

    @Override
    protected boolean isComment() {
        return false;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setFileNameWithoutExtension(String fileNameWithoutExtension) {
        this.fileNameWithoutExtension = fileNameWithoutExtension;
    }

    /**
     * Recomputes the inherited size from the new path on each call.
     */
    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
        size = calculateFileSize(localFilePath);
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which inserts line
     * breaks; logs and returns null if reading or building the JSON fails.
     */
    public JSONObject toJSONObject() {
        File file = new File(localFilePath);

        JSONObject jsonObj = new JSONObject();
        String fileNameWithExtension = getFileNameWithExtension();

        try {
            String base64FileContent = Base64.encodeToString(FileUtils.readFileToByteArray(file), Base64.DEFAULT);
            jsonObj.put("Name", fileNameWithExtension);
            jsonObj.put("Content", base64FileContent);
            return jsonObj;
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to read the file from path: " + localFilePath, e);
            return null;
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Failed to put the value into the json object.", e);
        }
        return null;
    }
}
