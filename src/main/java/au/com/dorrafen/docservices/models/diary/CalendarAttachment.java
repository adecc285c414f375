/*
 * Holds a calendar attachment's name, file URL, id, two int codes named format and type, and a
 * token. It can travel as a Java Serializable or through CalendarAttachment$$Parcelable, which
 * reads and writes the package-private fields directly.
 */
package au.com.dorrafen.docservices.models.diary;

import org.parceler.Parcel;

/**
 * A document or file attached to a calendar item. Stored as CalendarAttachmentRm.
 */
@Parcel
public class CalendarAttachment implements java.io.Serializable {
    String name;
    int format;
    String fileUrl;
    String id;
    int type;
    /**
     * No accessor here; only the parcel wrapper sets and reads it.
     */
    String token;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
