/*
 * Serializable person record whose name fields feed two derived strings: a space-joined display
 * name and a short set of initials. Only a few of the contact and personal fields have getters,
 * and the class defines no setters.
 */
package au.com.dorrafen.services.models;

import android.text.TextUtils;

import au.com.dorrafen.services.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonSummary implements Serializable {
	private String email;
	private String email2;
	private String mobile;
	private String firstName;
	private String lastName;
	private String salutation;
	private String phone;
	private String web;
	private String web2;
	private String firmId;
	
	private String personComments;

	private long rowVersion;
	
	private String maidenName;
	private String previousName;
	private String passportName;
	private String gender;
	private String language;
	
	private String birthDate;
	private String birthPlace;
	private String deathDate;
	private String deathPlace;
	private String occupation;
	private String specialNeeds;
	private String countryOfBirth;
	private String nationality;
	private String passportNumber;
	
  private List<PhoneNumber> phoneNumbers;
	
	/**
	 * Accessor methods
	 */
	public String getEmail()
	{
		return email;
	}
	
	public String getFirstName()
	{
		return firstName;
	}
	
	public String getMobile()
	{
		return mobile;
	}
	
	public String getLastName()
	{
		return lastName;
	}
	
	/**
	 * Passes salutation, first name and last name through nonNullString, joins them with single
	 * spaces using TextUtils.join, and then trims the ends; e.g. salutation "", "Ann", "Lee" gives
	 * " Ann Lee" and then "Ann Lee".
	 */
	public String getDisplayName()
	{
		String s = StringUtil.nonNullString(salutation);
		String f = StringUtil.nonNullString(firstName);
		String l = StringUtil.nonNullString(lastName);
		
		List<String> list = new ArrayList<String>();
		list.add(s);
		list.add(f);
		list.add(l);
		
		String display = TextUtils.join(" ", list);
		
		return  display.trim();
	}
	public String getInitials() {
		String first = StringUtil.nonNullString(firstName);
		String last = StringUtil.nonNullString(lastName);
		
		// Takes the first character of each non-empty name, keeping its case; "Ann", "Lee" gives
		// "AL", and an empty first name gives just "L".
		String initials = (first.length() > 0 ? first.substring(0,1) : "") + (last.length() > 0 ? last.substring(0, 1) : "");
		
		return  initials.trim();
	}
	
	public String getPhone()
	{
		return phone;
	}
	
	public String getWeb()
	{
		return web;
	}
	
    public String getBirthDate()
    {
        return birthDate;
    }
}
