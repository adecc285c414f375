/*
 * Light list entry for a diary item without a schedule, keyed in IndexedItemBase by its calendar
 * item type. Entries sort by their integer order. The default key is CRITICAL_DATE. The subject
 * can be shortened by stripping a leading "Matter <number>" prefix.
 */
package au.com.dorrafen.docservices.models.diary;

import app.indexing.IndexedItemBase;

import au.com.dorrafen.services.util.StringUtil;

public class UnscheduledItem extends IndexedItemBase<UnscheduledItem, CalendarItem.CalendarItemType, String> {
    private CalendarItem.CalendarItemType calendarItemType;
    private String id;
    private CalendarItem.Importance importance;
    private boolean isCompleted;
    private String matterId;
    private String matterNo;
    private int order;
    private People organizer;
    private String subject;

    /**
     * No search term ever matches an unscheduled item.
     */
    @Override
    public boolean contains(String term) {
        return false;
    }

    public CalendarItem.CalendarItemType getDefaultIndexKey() {
        return this.getDefaultIndexKeyValue();
    }

    /**
     * No item, not even the same instance, is reported as the same item.
     */
    @Override
    public boolean isSameItem(UnscheduledItem item) {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    /**
     * Sorts ascending by order, with equal orders comparing as 0; for example, 3 against 5 gives a
     * negative result. Integer.compare avoids the overflow that subtracting the two values could
     * cause.
     */
    @Override
    public int compareTo(UnscheduledItem item) {
        return Integer.compare(this.order, item.order);
    }

    public CalendarItem.CalendarItemType getDefaultIndexKeyValue() {
        return CalendarItem.CalendarItemType.CRITICAL_DATE;
    }

    /**
     * The index key is the stored type, which stays null until setCalendarItemType is called.
     */
    @Override
    public CalendarItem.CalendarItemType getIndexKey() {
        return this.calendarItemType;
    }

    public CalendarItem.CalendarItemType getCalendarItemType() {
        return this.calendarItemType;
    }

    public String getId() {
        return this.id;
    }

    public CalendarItem.Importance getImportance() {
        return this.importance;
    }

    public String getMatterId() {
        return this.matterId;
    }

    public String getMatterNo() {
        return this.matterNo;
    }

    public int getOrder() {
        return this.order;
    }

    public People getOrganizer() {
        return this.organizer;
    }

    public String getSubject() {
        return this.subject;
    }

    /**
     * With matterNo "123" and subject "Matter 123 - Client - Review", the prefix is removed,
     * trimming leaves "- Client - Review", the dash is dropped and a final trim returns "Client -
     * Review". A subject left as a lone "-" keeps its dash. Subjects without the prefix come back
     * unchanged.
     */
    public String getSubjectShortVersion() {
        String subject = StringUtil.nonNullString(this.getSubject());
        String shortSubject = subject;
        String removingText = "Matter " + this.getMatterNo();
        if (shortSubject.startsWith(removingText)) {
            shortSubject = shortSubject.substring(removingText.length()).trim();
            if (shortSubject.startsWith("-") && shortSubject.length() > 1) {
                shortSubject = shortSubject.substring(1);
            }
            shortSubject = shortSubject.trim();
        }
        return shortSubject;
    }

    public boolean isCompleted() {
        return this.isCompleted;
    }

    public void setCalendarItemType(CalendarItem.CalendarItemType calendarItemType) {
        this.calendarItemType = calendarItemType;
    }

    public void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImportance(CalendarItem.Importance importance) {
        this.importance = importance;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setMatterNo(String matterNo) {
        this.matterNo = matterNo;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOrganizer(People organizer) {
        this.organizer = organizer;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
