package au.com.dorrafen.docservices.models.diary;

import java.util.List;

/**
 * The calendar events of a date range: appointments and todos. Either list may be null.
 */
public class EventsData {
    public List<Appointment> appointments;
    public List<Todo> todos;

    public boolean isNotEmpty() {
        return (appointments != null && !appointments.isEmpty()) || (todos != null && !todos.isEmpty());
    }
}
