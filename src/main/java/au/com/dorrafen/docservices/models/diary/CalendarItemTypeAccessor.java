/*
 * Gives classes in this package static read and write access to a calendar item's stored type
 * field, without going through any overriding getter.
 */
package au.com.dorrafen.docservices.models.diary;

public class CalendarItemTypeAccessor {
    public static CalendarItem.CalendarItemType getCalendarItemType(CalendarItem item) {
        return item.calendarItemType;
    }

    public static void setCalendarItemType(CalendarItem item, CalendarItem.CalendarItemType calendarItemType) {
        item.calendarItemType = calendarItemType;
    }

}
