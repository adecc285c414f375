/*
 * Staff member record that sorts by last name ignoring case, groups under the upper-cased first
 * letter of the last name, and matches search text across six name and contact fields. deleteCode
 * marks deletion. DEFAULT_INDEX_TITLE serves both as the default index key and as the key for
 * staff with an empty last name, so both fall into one group.
 */
package au.com.dorrafen.services.models;

import au.com.dorrafen.services.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class Staff implements Serializable, IndexableItem<Staff, String, String> {

	public static final String DEFAULT_INDEX_TITLE = "#";
	private String staffId;
	private int deleteCode;
	private String firstName;
	private String middleName;
	private String lastName;
	private String phone;
	private String initials;
	private String email;
	private String mobile;
	private long version;
	private List<Double> rates;

	/**
	 * Last names that differ only by case, e.g. "lee" and "Lee", compare equal; a null staff
	 * argument throws NullPointerException.
	 */
	@Override
	public int compareTo(Staff staff) {
		return StringUtil.nonNullString(lastName).compareToIgnoreCase(StringUtil.nonNullString(staff.getLastName()));
	}
	
	/**
	 * Joins the two names with one space and does not trim, so an empty first name gives a leading
	 * space, e.g. " Lee".
	 */
	public String getDisplayName() {
		return StringUtil.nonNullString(this.getFirstName()) + " " + StringUtil.nonNullString(this.getLastName());
	}
	
	public String getEmail() {
		return email;
	}
	public String getFirstName() {
		return firstName;
	}
	
	@Override
	public String getId() {
		return this.staffId;
	}
	
	public String getInitials() {
		return initials;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public String getMiddleName() {
		return middleName;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public List<Double> getRates() {
		return rates;
	}

	public String getStaffId() {
		return staffId;
	}
	
	public long getVersion() {
		return this.version;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setInitials(String initials) {
		this.initials = initials;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRates(List<Double> rates) {
		this.rates = rates;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	@Override
	public boolean contains(String queryText) {
		// A null or empty query never matches, and no field is checked.
		if (queryText == null || queryText.length() == 0) return false;
		
		// The first name, middle name, last name, phone, email and mobile go to containsQueryText
		// together as one array.
		String fields[] = new String[6];
		fields[0] = StringUtil.nonNullString(this.getFirstName());
		fields[1] = StringUtil.nonNullString(this.getMiddleName());
		fields[2] = StringUtil.nonNullString(this.getLastName());
		fields[3] = StringUtil.nonNullString(this.getPhone());
		fields[4] = StringUtil.nonNullString(this.getEmail());
		fields[5] = StringUtil.nonNullString(this.getMobile());
		
		return StringUtil.containsQueryText(fields, queryText);
	}
	
	@Override
	public boolean isDeleted() {
		// Only deleteCode 1 counts as deleted; 0 or any other value is treated as not deleted.
		return (this.deleteCode == 1);
	}

	@Override
	public String getIndexKey() {
		// e.g. "smith" gives "S" and an empty last name gives "#"; a leading digit, as in "2nd",
		// gives "2".
		String indexKey = StringUtil.nonNullString(this.lastName);
		
		return indexKey.length() == 0 ? DEFAULT_INDEX_TITLE : indexKey.substring(0, 1).toUpperCase();
	}

	@Override
	public String getDefaultIndexKey() {
		return DEFAULT_INDEX_TITLE;
	}
}
