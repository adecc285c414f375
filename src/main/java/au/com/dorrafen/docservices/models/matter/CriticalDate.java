/*
 * Represents a matter's critical date as a CalendarItem: an all-day entry whose start and end both
 * come from one date string, with the display name used as its subject. Many CalendarItem members
 * return fixed values: no organizer, timezone or attendee, normal importance, and no match for any
 * text filter. from builds one from a CriticalDateItem, and CriticalDate$$Parcelable sets the
 * package-private fields directly.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.People;
import au.com.dorrafen.services.util.DateUtil;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class CriticalDate extends CalendarItem {
    String id;
    String name;
    String matterId;
    /**
     * Kept as the raw string and parsed by DateUtil.getDate on each call to getStartDate or
     * getEndDate; null marks the date as deleted.
     */
    String date;
    int offset;
    int offsetUnit;
    String displayName;
    boolean confirmed;
    String confirmStatus;
    String primaryKeyId;
    int order;
    String status;
    boolean isConfirmable;

    public CriticalDate() {}

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOffsetUnit(int offsetUnit) {
        this.offsetUnit = offsetUnit;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setPrimaryKeyId(String primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public boolean isAllDay() {
        return true;
    }

    /**
     * Start and end are parsed from the same string, so the entry has no length of its own and
     * relies on isAllDay returning true.
     */
    public Date getStartDate() {
        return DateUtil.getDate(date);
    }

    public Date getEndDate() {
        return DateUtil.getDate(date);
    }

    /**
     * Always false, so a text filter never selects a critical date.
     */
    public boolean contains(String filter) {
        return false;
    }

    public People getOrganizer() {
        return null;
    }

    public Importance getImportance() {
        return Importance.NORMAL;
    }

    public String getTimezone() {
        return null;
    }

    public String getAttendee() {
        return null;
    }

    public CalendarItemType getCalendarItemType() { return CalendarItem.CalendarItemType.CRITICAL_DATE; }

    public String getId() {
        return id;
    }

    public int getOffsetUnit() {
        return offsetUnit;
    }

    public int getOffset() {
        return offset;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isConfirmable() {
        return isConfirmable;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getPrimaryKeyId() {
        return primaryKeyId;
    }

    public int getOrder() {
        return order;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getSubject() { return displayName; }

    public Date getDefaultIndexKey() {
        return DateUtil.DEFAULT_DATE;
    }

    public boolean isValid() { return true; }

    /**
     * A null date counts as deleted, the same rule CriticalDateItem.isDeleted applies to its
     * dateString.
     */
    public boolean isDeleted() { return date == null; }

    public String getMatterNumber() { return null; }


    /**
     * Copies id, date, confirmation state, order, status and isConfirmable. The item's name fills
     * both name and displayName, so getSubject shows it. matterId, offset, offsetUnit and
     * primaryKeyId keep their defaults (null or 0) until the setters run. A null item throws
     * NullPointerException.
     */
    public static CriticalDate from(CriticalDateItem item) {
        CriticalDate cd = new CriticalDate();
        cd.id = item.id;
        cd.displayName = cd.name = item.name;
        cd.date = item.dateString;
        cd.confirmed = item.confirmed;
        cd.confirmStatus = item.confirmStatus;
        cd.order = item.order;
        cd.status = item.status;
        cd.isConfirmable = item.isConfirmable;

        return cd;
    }

}
