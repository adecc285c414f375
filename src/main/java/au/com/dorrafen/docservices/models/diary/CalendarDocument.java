package au.com.dorrafen.docservices.models.diary;

import org.parceler.Parcel;

/**
 * The document a task is about. Stored as CalendarDocumentRm.
 */
@Parcel
public class CalendarDocument implements java.io.Serializable {
    String name;
    String ext;
    String id;
    String precedentId;
}
