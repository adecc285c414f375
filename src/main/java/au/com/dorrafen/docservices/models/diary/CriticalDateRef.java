package au.com.dorrafen.docservices.models.diary;

import org.parceler.Parcel;

/**
 * The critical date a task is set against, and the task's offset from it. Stored as CriticalDateRefRm.
 */
@Parcel
public class CriticalDateRef implements java.io.Serializable {
    String id;
    int offset;
    int offsetUnit;
}
