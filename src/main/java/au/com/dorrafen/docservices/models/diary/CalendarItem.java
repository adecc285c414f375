/*
 * Defines the shape shared by diary items: abstract accessors that each kind implements, plus
 * behaviour built on top of them. Items are ordered and indexed by a key derived from the start
 * date and timezone, matched by id, and given a short subject with the "Matter <number>" prefix
 * removed. Nested enums describe item kind, task status and importance, and Gson picks the
 * concrete subclass through KindDeserializer.
 */
package au.com.dorrafen.docservices.models.diary;

import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import au.com.dorrafen.docservices.models.matter.CriticalDate;

import app.indexing.IndexedItemBase;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Base class for calendar entries such as appointments, tasks and critical dates.
 *
 */
@JsonAdapter(CalendarItem.KindDeserializer.class)
public abstract class CalendarItem extends IndexedItemBase<CalendarItem, Date, String> {

    /**
     * Category groups kinds for display: appointments and tasks share "TASKS", while critical
     * dates have a category of their own.
     */
    public enum CalendarItemType {
        CRITICAL_DATE("Critical Date", "CRITICAL DATES"),
        APPOINTMENT("Appointment", "TASKS"),
        TODO("Task", "TASKS");

        CalendarItemType(String diplayName, String category) {
            this.diplayName = diplayName;
            this.category = category;
        }

        private String diplayName;
        private String category;

        public String getCategory() {
            return category;
        }

        public String getDiplayName() {
            return diplayName;
        }

    }

    /**
     * The parcel code reads and writes this field, but a subclass may report its kind from
     * getCalendarItemType without consulting it.
     */
    protected CalendarItemType calendarItemType;

    public abstract boolean isValid();
    public abstract String getId();
    public abstract String getSubject();
    public abstract String getMatterId();
    public abstract String getMatterNumber();
    public abstract People getOrganizer();
    public abstract String getTimezone();
    public abstract Date getStartDate();
    public abstract Date getEndDate();
    public abstract boolean isAllDay();
    public abstract boolean isDeleted();
    public abstract Importance getImportance();
    public abstract Date getDefaultIndexKey();

    @Override
    public abstract boolean contains(String query);

    public abstract CalendarItemType getCalendarItemType();

    /**
     * Strips the leading "Matter " plus matter number, then one leading dash, trimming both sides.
     * "Matter 123 - Smith - Hearing" with matter number "123" becomes "Smith - Hearing", and a
     * lone "-" is kept. Subjects without the prefix are returned as StringUtil.nonNullString gives
     * them.
     */
    public String getSubjectShortVersion() {
        String subject = StringUtil.nonNullString(getSubject());
        String matterStartingPtn = "Matter " + getMatterNumber();
        if (subject.startsWith(matterStartingPtn)) {
            subject = subject.substring(matterStartingPtn.length()).trim();
            if (subject.startsWith("-") && subject.length() > 1) {
                subject = subject.substring(1);
            }
            subject = subject.trim();
        }
        return subject;
    }

    public enum Status {
        NOT_STARTED("NotStarted", "Not Started"),
        IN_PROGRESS("InProgress", "In Progress"),
        COMPLETED("Completed", "Completed"),
        WAITING("WaitingOnOthers", "Waiting"),
        DEFERRED("Deferred", "Deferred");

        private String name;
        private String displayName;

        Status(String name, String displayName) {
            this.name = name;
            this.displayName = displayName;
        }

        /**
         * Any text starting with "Waiting" maps to WAITING before the exact, case-sensitive
         * display-name match is tried; null or unmatched text gives null.
         */
        public static Status fromDisplayName(String displayName) {
            if (displayName == null)
                return null;
            else if (displayName.startsWith("Waiting"))
                return WAITING;

            for (Status status : Status.values()) {
                if (status.displayName.equals(displayName)) {
                    return status;
                }
            }
            return null;
        }
        /**
         * Looks up by declaration order, where NOT_STARTED is 0; an index past the last constant
         * gives null.
         */
        public static Status valueOfIndex(int index) {
            if (index >= Status.values().length) return null;
            return Status.values()[index];
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return displayName;
        }
    }

    public enum Importance {
        HIGH("High", 2),
        NORMAL("Normal", 1),
        LOW("Low", 0);

        private String name;
        private int id;

        Importance(String name, int id) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public static Importance valueOfIndex(int index) {
            if (index >= Importance.values().length) return null;
            return Importance.values()[index];
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * This item must have a non-null id equal to the other's, so an item with a null id matches
     * nothing, not even itself.
     */
    @Override
    public boolean isSameItem(CalendarItem otherItem) {
        return this.getId() != null && otherItem != null && this.getId().equals(otherItem.getId());
    }

    @Override
    public int compareTo(CalendarItem other) {
        // Orders by index key, so items sort by their start as DateUtil reduces it, not by subject
        // or id; other must be non-null.
        return this.getIndexKey().compareTo(other.getIndexKey());
    }

    @Override
    public Date getIndexKey() {
        // The start date is passed to DateUtil as a UTC string, together with this item's own
        // timezone.
        return DateUtil.getDateWithoutHourMinutesAndSeconds(DateUtil.getUTCDateString(getStartDate()), getTimezone());
    }

    /**
     * The diary's items carry no kind: a task has an owner, an appointment an organizer, and a
     * critical date neither.
     */
    public static class KindDeserializer implements JsonDeserializer<CalendarItem> {
        @Override
        public CalendarItem deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject item = json.getAsJsonObject();
            return context.deserialize(item, item.has("owner") ? Todo.class : item.has("organizer") ? Appointment.class : CriticalDate.class);
        }
    }
}
