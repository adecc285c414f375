/*
 * Pairs a list of Staff with a maxRowVer value; both are read-only here.
 */
package au.com.dorrafen.services.models;

import java.util.List;

public class StaffListData {
	private long maxRowVer;
	private List<Staff> staff;
	
	public long getMaxRowVer() {
		return maxRowVer;
	}
	
	public List<Staff> getStaffList() {
		return staff;
	}
}
