/*
 * Critical date entry whose value string is parsed into a Date key for sorting; it never matches a
 * text search, has no id, and counts as deleted when value is null.
 */
package au.com.dorrafen.services.models;

import au.com.dorrafen.services.util.DateUtil;

import java.util.Date;

public class MatterCriticalDate implements IndexableItem<MatterCriticalDate, Date, String> {
	
	@SuppressWarnings("unused")
	private static final String LOG_TAG = "Critical Date";
	
	private String name;
	private String value;
	private String attendee;
    private String confirmed;
	@SuppressWarnings("unused")
	private String confirmed_FieldId;

	@Override
	public boolean contains(String query) {
		return false;
	}

	@Override
	public int compareTo(MatterCriticalDate another) {
		final Date index = getIndexKey();
		final Date anotherIndex = another.getIndexKey();
		
		return index.compareTo(anotherIndex);
	}

	@Override
	public Date getDefaultIndexKey() {
		return DateUtil.DEFAULT_DATE;
	}

	/**
	 * Parses value on every call with DateUtil.UTC_DATE_FORMAT through
	 * DateUtil.getDateWithoutMinutesAndSeconds; compareTo calls it on both sides.
	 */
	@Override
	public Date getIndexKey() {
		Date date = DateUtil.getDateWithoutMinutesAndSeconds(value, DateUtil.UTC_DATE_FORMAT);
		
		return date;
	}

	public String getAttendee() {
		return attendee;
	}

	@Override
	public String getId() {
		return null;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

    /**
     * Only "true" in any letter case counts, e.g. "TRUE"; null or other text gives false.
     */
    public boolean isConfirmed() {
        if (confirmed == null) {
            return false;
        }
        return confirmed.equalsIgnoreCase("true");
    }

	@Override
	public boolean isDeleted() {
		return value == null;
	}

}
