/*
 * Task record sorted and indexed by its due date, which DateUtil parses from the stored string on
 * each request using UTC_DATE_FORMAT. It implements IndexableItem with a Date key and uses
 * DateUtil.DEFAULT_DATE as its default key.
 */
package au.com.dorrafen.services.models;

import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import java.util.Date;

public class MatterTask implements IndexableItem<MatterTask, Date, String>{
	private String taskId;
	private String createDate;
	private String lastModified;
	private String completedDate;
	private String dueDate;
	private String detail;
	private String startDate;
	private String status;
	private String owner;
	private String subject;
	private long rowVersion;
	public String getOwner() {
		return owner;
	}
	@Override
	public boolean contains(String text) {
		return false;
	}
	/**
	 * Orders tasks by comparing their two index keys, so the due date of both tasks is parsed
	 * again on every comparison made during a sort.
	 */
	@Override
	public int compareTo(MatterTask another) {
		// compare the due date
		return this.getIndexKey().compareTo(another.getIndexKey());
	}
	@Override
	public Date getDefaultIndexKey() {
		return DateUtil.DEFAULT_DATE;
	}
	@Override
	public Date getIndexKey() {
		return DateUtil.getDateWithoutMinutesAndSeconds(dueDate, DateUtil.UTC_DATE_FORMAT);
	}
	public String getDueDate() {
		return dueDate;
	}
	@Override
	public String getId() {
		return this.taskId;
	}
	@Override
	public boolean isDeleted() {
		return false;
	}
	public String getSubject() {
		return subject;
	}
	/**
	 * Counts as completed whenever completedDate is non-empty after nonNullString, whatever status
	 * holds.
	 */
	public boolean isCompleted() {
		return StringUtil.nonNullString(completedDate).length() > 0;
	}
}
