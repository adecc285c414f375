/*
 * Holds one person's details as package-private fields that the parcel wrapper reads and writes
 * directly. Plain getters and setters cover most of the fields. getFullName and getDisplayName
 * build text through joinNonEmpty, and getInitials takes the first letter of each name. The other
 * three methods keep webAddressList in step with the single web address and derive emails from it.
 * addWebAddressToList appends web, recopyWebAddressToList first drops Web-type entries and then
 * appends, and copyEmailAddresses filters email entries into a new list.
 */
package au.com.dorrafen.docservices.models.card;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A person on a card. web is the person's single web address; emails is rebuilt from
 * webAddressList by copyEmailAddresses before the person is sent.
 */
@Parcel
public class Person {
    String countryOfBirth;
    String custom1;
    String custom2;
    String custom3;
    String custom4;
    String custom5;
    String custom6;
    String custom7;
    String custom8;
    String custom9;
    String custom10;
    String custom11;
    String custom12;
    String custom13;
    String dateOfBirth;
    String dateOfDeath;
    String firmId;
    String firstNames;
    String gender;
    String id;
    String lastName;
    String maidenName;
    String maritalStatus;
    String nationality;
    String passportName;
    String passportNumber;
    String personId;
    String photoFileName;
    String placeOfBirth;
    String placeOfDeath;
    String salutation;
    String userId;
    /**
     * dear, phoneNumbersText, deleteCode, version and emails have no accessors in this class. They
     * are set by the parcel wrapper, and emails also by copyEmailAddresses.
     */
    String dear;
    String phoneNumbersText;
    /**
     * Both ints are 0 on a new Person until set.
     */
    int deleteCode;
    int version;
    /**
     * web and the three lists start null. The web-address methods below check web and
     * webAddressList for null before using them.
     */
    WebAddress web;
    List<WebAddress> webAddressList;
    List<WebAddress> emails;
    List<PhoneNumber> phoneNumberList;

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public String getCustom1() {
        return custom1;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public String getCustom2() {
        return custom2;
    }

    public void setCustom2(String custom2) {
        this.custom2 = custom2;
    }

    public String getCustom3() {
        return custom3;
    }

    public void setCustom3(String custom3) {
        this.custom3 = custom3;
    }

    public String getCustom4() {
        return custom4;
    }

    public void setCustom4(String custom4) {
        this.custom4 = custom4;
    }

    public String getCustom5() {
        return custom5;
    }

    public void setCustom5(String custom5) {
        this.custom5 = custom5;
    }

    public String getCustom6() {
        return custom6;
    }

    public void setCustom6(String custom6) {
        this.custom6 = custom6;
    }

    public String getCustom7() {
        return custom7;
    }

    public void setCustom7(String custom7) {
        this.custom7 = custom7;
    }

    public String getCustom8() {
        return custom8;
    }

    public void setCustom8(String custom8) {
        this.custom8 = custom8;
    }

    public String getCustom9() {
        return custom9;
    }

    public void setCustom9(String custom9) {
        this.custom9 = custom9;
    }

    public String getCustom10() {
        return custom10;
    }

    public void setCustom10(String custom10) {
        this.custom10 = custom10;
    }

    public String getCustom11() {
        return custom11;
    }

    public void setCustom11(String custom11) {
        this.custom11 = custom11;
    }

    public String getCustom12() {
        return custom12;
    }

    public void setCustom12(String custom12) {
        this.custom12 = custom12;
    }

    public String getCustom13() {
        return custom13;
    }

    public void setCustom13(String custom13) {
        this.custom13 = custom13;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfDeath() {
        return dateOfDeath;
    }

    public void setDateOfDeath(String dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getFirstNames() {
        return firstNames;
    }

    public void setFirstNames(String firstNames) {
        this.firstNames = firstNames;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMaidenName() {
        return maidenName;
    }

    public void setMaidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPassportName() {
        return passportName;
    }

    public void setPassportName(String passportName) {
        this.passportName = passportName;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPhotoFileName() {
        return photoFileName;
    }

    public void setPhotoFileName(String photoFileName) {
        this.photoFileName = photoFileName;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public String getPlaceOfDeath() {
        return placeOfDeath;
    }

    public void setPlaceOfDeath(String placeOfDeath) {
        this.placeOfDeath = placeOfDeath;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public WebAddress getWebAddress() {
        return web;
    }

    /**
     * Sets web, the field getWebAddress returns and the methods below copy into webAddressList.
     */
    public void setwebAddress(WebAddress web) {
        this.web = web;
    }

    public List<WebAddress> getWebAddressList() {
        return webAddressList;
    }

    public void setWebAddressList(List<WebAddress> webAddressList) {
        this.webAddressList = webAddressList;
    }

    public List<PhoneNumber> getPhoneNumberList() {
        return phoneNumberList;
    }

    public void setPhoneNumberList(List<PhoneNumber> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    /**
     * First names and last name, the empty ones left out.
     */
    public String getFullName() {
        // firstNames " Ann " and lastName null give "Ann"; both empty give "".
        return joinNonEmpty(firstNames, lastName);
    }

    /**
     * Salutation, first names and last name, the empty ones left out.
     */
    public String getDisplayName() {
        // salutation "Dr", firstNames "" and lastName "Lee" give "Dr Lee", with the empty part
        // dropped and no double space.
        return joinNonEmpty(salutation, firstNames, lastName);
    }

    /**
     * First letter of the first names and of the last name.
     */
    public String getInitials() {
        // Each name is trimmed first, so the first character taken is not a space. Null or blank
        // names add nothing: firstNames " ann" and lastName null give "a". Case is left as it is.
        String first = firstNames == null ? "" : firstNames.trim();
        String last = lastName == null ? "" : lastName.trim();
        return ((first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1))).trim();
    }

    /**
     * Adds the single web address to webAddressList unless it is empty or already there.
     */
    public void addWebAddressToList() {
        // Nothing changes when web is null or empty. In that case a null list stays null.
        if (web == null || web.isEmpty()) {
            return;
        }
        if (webAddressList == null) {
            // The list is created only when there is a web address to put in it.
            webAddressList = new ArrayList<>();
        }
        // contains compares by equals, so a web address already in the list is not added a second
        // time.
        if (!webAddressList.contains(web)) {
            webAddressList.add(web);
        }
    }

    /**
     * Replaces the Web-type entries of webAddressList with the single web address, when there is one.
     */
    public void recopyWebAddressToList() {
        // With no usable web address, any existing Web entries stay in the list untouched.
        if (web == null || web.isEmpty()) {
            return;
        }
        if (webAddressList != null) {
            // Entries are copied into a new list rather than removed during the loop, so the list
            // is never changed while it is being iterated.
            List<WebAddress> kept = new ArrayList<>();
            for (WebAddress address : webAddressList) {
                if (address.getWebAddressType() != WebAddress.WebAddressType.Web) {
                    kept.add(address);
                }
            }
            // The field now points to a new list, so another holder of the old list does not see
            // the Web entries dropped.
            webAddressList = kept;
        }
        // web then goes at the end. A list [email, Web x] with web y becomes [email, y].
        addWebAddressToList();
    }

    /**
     * Rebuilds emails from the non-empty email entries of webAddressList.
     */
    public void copyEmailAddresses() {
        // emails is always replaced by a new, non-null list, and is empty when webAddressList is
        // null. The entries are the same objects as in webAddressList.
        List<WebAddress> copied = new ArrayList<>();
        if (webAddressList != null) {
            for (WebAddress address : webAddressList) {
                if (address.isEmail() && !address.isEmpty()) {
                    copied.add(address);
                }
            }
        }
        // Whatever emails held before is discarded.
        emails = copied;
    }

    /**
     * Trims each non-blank part and joins the kept parts with one space. Spaces inside a part are
     * kept as they are.
     */
    private static String joinNonEmpty(String... parts) {
        List<String> kept = new ArrayList<>();
        for (String part : parts) {
            // TextUtils.isEmpty is true for null, so null parts never reach trim.
            if (!TextUtils.isEmpty(part) && !part.trim().isEmpty()) {
                kept.add(part.trim());
            }
        }
        // With no parts kept, the join gives an empty string.
        return TextUtils.join(" ", kept);
    }
}
