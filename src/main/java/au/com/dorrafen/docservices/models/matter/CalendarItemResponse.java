package au.com.dorrafen.docservices.models.matter;

import java.util.List;

/**
 * Answer to a calendar item create, update or delete: the item's id and the attendees that could
 * not be notified.
 */
public class CalendarItemResponse {

    private String id;

    private List<String> failedAttendees;

    public String getId() {
        return id;
    }

    public List<String> getFailedAttendees() {
        return failedAttendees;
    }
}
