package au.com.dorrafen.services.models;

import java.util.Locale;

/**
 * Base of every document the app lists, opens or attaches. The type is the one set on the
 * document, else Comment or InfoTrack when the subclass says so, else the one its file extension
 * names.
 */
public abstract class Document extends DefaultSearchable {

    public enum Type {
        Word, Excel, Ppt, Pdf, Email, Image, Html, Text, Audio, Video, Sms, Comment, InfoTrack,
        PrintForm, Unknown
    }

    public Type documentType;
    public String displayName;
    protected long size;

    /**
     * The type a file extension names, matched without case and with or without a leading dot;
     * null for an extension that names none.
     */
    public static Type getDocumentType(String extension) {
        if (extension == null) {
            return null;
        }
        String ext = extension.trim().toLowerCase(Locale.ROOT);
        if (ext.startsWith(".")) {
            ext = ext.substring(1);
        }
        switch (ext) {
            case "doc": case "docx": case "docm": case "dot": case "dotx": case "rtf":
                return Type.Word;
            case "xls": case "xlsx": case "xlsm": case "csv":
                return Type.Excel;
            case "ppt": case "pptx": case "pps": case "ppsx":
                return Type.Ppt;
            case "pdf":
                return Type.Pdf;
            case "eml": case "msg":
                return Type.Email;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "heic": case "webp":
            case "tif": case "tiff":
                return Type.Image;
            case "htm": case "html":
                return Type.Html;
            case "txt":
                return Type.Text;
            case "mp3": case "m4a": case "wav": case "aac": case "amr": case "ogg":
                return Type.Audio;
            case "mp4": case "mov": case "avi": case "3gp": case "mkv": case "wmv":
                return Type.Video;
            default:
                return null;
        }
    }

    /**
     * Only these types have a PDF preview to download.
     */
    public static boolean canPreview(Type type) {
        return type == Type.Word || type == Type.Excel || type == Type.Pdf || type == Type.Email;
    }

    /**
     * Size in bytes, 0 when not known.
     */
    public long getSize() {
        return size;
    }

    public abstract String getFileExtension();

    public abstract String getFileNameWithoutExtension();

    public abstract String getLatestVersion();

    public abstract String getRemoteFileName();

    protected boolean isComment() {
        return false;
    }

    protected boolean isSMS() {
        return false;
    }

    public boolean isInfoTrackDocument() {
        return false;
    }

    public boolean isSharableLawConnect() {
        return false;
    }

    public Type getDocumentType() {
        if (documentType != null) {
            return documentType;
        }
        if (isComment()) {
            return Type.Comment;
        }
        if (isSMS()) {
            return Type.Sms;
        }
        if (isInfoTrackDocument()) {
            return Type.InfoTrack;
        }
        return getDocumentTypeByExtensionName();
    }

    public void setDocumentType(Type documentType) {
        this.documentType = documentType;
    }

    public Type getDocumentTypeByExtensionName() {
        Type type = getDocumentType(getFileExtension());
        return type == null ? Type.Unknown : type;
    }

    public void setDocumentTypeByExtension(String extension) {
        Type type = getDocumentType(extension);
        this.documentType = type == null ? Type.Unknown : type;
    }

    public boolean isOfficeDocument() {
        Type type = getDocumentType();
        return type == Type.Word || type == Type.Excel || type == Type.Ppt;
    }

    public String getDisplayName() {
        return displayName != null ? displayName : getFileNameWithExtension();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * "name.ext", or the name alone without an extension; null without a name.
     */
    public String getFileNameWithExtension() {
        String name = getFileNameWithoutExtension();
        if (name == null) {
            return null;
        }
        String ext = getFileExtension();
        return ext == null || ext.isEmpty() ? name : name + "." + ext;
    }
}
