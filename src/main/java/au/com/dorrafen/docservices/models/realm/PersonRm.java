/*
 * Realm model for a full person record: names, birth and death details, passport and nationality
 * data, thirteen free-form custom strings, contact collections and int delete and version codes.
 * Every public getter and setter only forwards to the matching realmGet$/realmSet$ method; a Realm
 * proxy subclass overrides those to work on the stored row, and a plain instance falls back to the
 * package-private fields. The class does no validation, formatting or cross-field checks, so each
 * value is set independently and kept exactly as given. References to PhoneNumberRm and
 * WebAddressRm objects link this record to those models.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PersonRmRealmInterface;

public class PersonRm extends RealmObject implements PersonRmRealmInterface {
    /**
     * The cast and injection run only when Realm itself creates a proxy subclass instance;
     * constructing PersonRm directly skips them and leaves every field at its Java default until
     * set.
     */
    public PersonRm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$countryOfBirth() {
        return countryOfBirth;
    }

    @Override
    public String realmGet$custom1() {
        return custom1;
    }

    @Override
    public String realmGet$custom10() {
        return custom10;
    }

    @Override
    public String realmGet$custom11() {
        return custom11;
    }

    @Override
    public String realmGet$custom12() {
        return custom12;
    }

    @Override
    public String realmGet$custom13() {
        return custom13;
    }

    @Override
    public String realmGet$custom2() {
        return custom2;
    }

    @Override
    public String realmGet$custom3() {
        return custom3;
    }

    @Override
    public String realmGet$custom4() {
        return custom4;
    }

    @Override
    public String realmGet$custom5() {
        return custom5;
    }

    @Override
    public String realmGet$custom6() {
        return custom6;
    }

    @Override
    public String realmGet$custom7() {
        return custom7;
    }

    @Override
    public String realmGet$custom8() {
        return custom8;
    }

    @Override
    public String realmGet$custom9() {
        return custom9;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String realmGet$dateOfDeath() {
        return dateOfDeath;
    }

    @Override
    public String realmGet$dear() {
        return dear;
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    /**
     * Hands back the stored list, not a copy, so on an unmanaged instance adding to the result
     * changes this object's emails.
     */
    @Override
    public RealmList<WebAddressRm> realmGet$emails() {
        return emails;
    }

    @Override
    public String realmGet$firmId() {
        return firmId;
    }

    @Override
    public String realmGet$firstNames() {
        return firstNames;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$maidenName() {
        return maidenName;
    }

    @Override
    public String realmGet$maritalStatus() {
        return maritalStatus;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$passportName() {
        return passportName;
    }

    @Override
    public String realmGet$passportNumber() {
        return passportNumber;
    }

    @Override
    public String realmGet$personId() {
        return personId;
    }

    @Override
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        return phoneNumberList;
    }

    @Override
    public String realmGet$phoneNumbersText() {
        return phoneNumbersText;
    }

    @Override
    public String realmGet$photoFileName() {
        return photoFileName;
    }

    @Override
    public String realmGet$placeOfBirth() {
        return placeOfBirth;
    }

    @Override
    public String realmGet$placeOfDeath() {
        return placeOfDeath;
    }

    @Override
    public String realmGet$salutation() {
        return salutation;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    /**
     * Single WebAddressRm reference, separate from the emails and webAddressList collections even
     * though they hold the same type; reading one never consults the others.
     */
    @Override
    public WebAddressRm realmGet$web() {
        return web;
    }

    @Override
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        return webAddressList;
    }

    /**
     * Each realmSet$ method here is a bare assignment; a managed proxy overrides it, so code must
     * not assume the field itself changed on a managed object.
     */
    public void realmSet$countryOfBirth(String value) {
        countryOfBirth = value;
    }

    public void realmSet$custom1(String value) {
        custom1 = value;
    }

    public void realmSet$custom10(String value) {
        custom10 = value;
    }

    public void realmSet$custom11(String value) {
        custom11 = value;
    }

    public void realmSet$custom12(String value) {
        custom12 = value;
    }

    public void realmSet$custom13(String value) {
        custom13 = value;
    }

    public void realmSet$custom2(String value) {
        custom2 = value;
    }

    public void realmSet$custom3(String value) {
        custom3 = value;
    }

    public void realmSet$custom4(String value) {
        custom4 = value;
    }

    public void realmSet$custom5(String value) {
        custom5 = value;
    }

    public void realmSet$custom6(String value) {
        custom6 = value;
    }

    public void realmSet$custom7(String value) {
        custom7 = value;
    }

    public void realmSet$custom8(String value) {
        custom8 = value;
    }

    public void realmSet$custom9(String value) {
        custom9 = value;
    }

    public void realmSet$dateOfBirth(String value) {
        dateOfBirth = value;
    }

    public void realmSet$dateOfDeath(String value) {
        dateOfDeath = value;
    }

    public void realmSet$dear(String value) {
        dear = value;
    }

    public void realmSet$deleteCode(int value) {
        deleteCode = value;
    }

    /**
     * Replaces any earlier list outright; entries in the old list are not merged into the new one.
     */
    public void realmSet$emails(RealmList<WebAddressRm> value) {
        emails = value;
    }

    public void realmSet$firmId(String value) {
        firmId = value;
    }

    public void realmSet$firstNames(String value) {
        firstNames = value;
    }

    public void realmSet$gender(String value) {
        gender = value;
    }

    public void realmSet$id(String value) {
        id = value;
    }

    public void realmSet$lastName(String value) {
        lastName = value;
    }

    public void realmSet$maidenName(String value) {
        maidenName = value;
    }

    public void realmSet$maritalStatus(String value) {
        maritalStatus = value;
    }

    public void realmSet$nationality(String value) {
        nationality = value;
    }

    public void realmSet$passportName(String value) {
        passportName = value;
    }

    public void realmSet$passportNumber(String value) {
        passportNumber = value;
    }

    public void realmSet$personId(String value) {
        personId = value;
    }

    /**
     * Accepts null, which on an unmanaged instance makes getPhoneNumberList return null again.
     */
    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value) {
        phoneNumberList = value;
    }

    public void realmSet$phoneNumbersText(String value) {
        phoneNumbersText = value;
    }

    public void realmSet$photoFileName(String value) {
        photoFileName = value;
    }

    public void realmSet$placeOfBirth(String value) {
        placeOfBirth = value;
    }

    public void realmSet$placeOfDeath(String value) {
        placeOfDeath = value;
    }

    public void realmSet$salutation(String value) {
        salutation = value;
    }

    public void realmSet$userId(String value) {
        userId = value;
    }

    public void realmSet$version(int value) {
        version = value;
    }

    public void realmSet$web(WebAddressRm value) {
        web = value;
    }

    public void realmSet$webAddressList(RealmList<WebAddressRm> value) {
        webAddressList = value;
    }

    /**
     * These fields back the accessors above and carry no initializers, so an unmanaged object
     * starts with null strings and lists and zero ints.
     */
    String countryOfBirth;
    /**
     * custom1 through custom13 are untyped strings with no meaning assigned in this class; they
     * are declared in lexical order, so custom10 to custom13 sit before custom2.
     */
    String custom1;
    String custom10;
    String custom11;
    String custom12;
    String custom13;
    String custom2;
    String custom3;
    String custom4;
    String custom5;
    String custom6;
    String custom7;
    String custom8;
    String custom9;
    /**
     * Kept as a String; this class neither parses nor checks its format, so any date format rule
     * must be enforced by the code that sets it.
     */
    String dateOfBirth;
    String dateOfDeath;
    String dear;
    /**
     * An int code rather than a flag; an unmanaged instance holds 0 before setDeleteCode, and no
     * range is checked.
     */
    int deleteCode;
    RealmList<WebAddressRm> emails;
    String firmId;
    String firstNames;
    String gender;
    /**
     * Both id and personId exist as separate strings; nothing here copies one into the other, so
     * each must be set on its own.
     */
    String id;
    String lastName;
    String maidenName;
    String maritalStatus;
    /**
     * nationality, passportName and passportNumber are stored as raw text with no normalisation,
     * so case and spacing are kept exactly as supplied.
     */
    String nationality;
    String passportName;
    String passportNumber;
    String personId;
    /**
     * Ordered collection of PhoneNumberRm objects; null on an unmanaged instance until a list is
     * supplied.
     */
    RealmList<PhoneNumberRm> phoneNumberList;
    /**
     * Text form of phone numbers stored alongside phoneNumberList but never derived from it in
     * this class; setting one leaves the other unchanged.
     */
    String phoneNumbersText;
    /**
     * Only a file name string is stored; no file is opened, checked or loaded by this class.
     */
    String photoFileName;
    String placeOfBirth;
    String placeOfDeath;
    String salutation;
    /**
     * Another string kept apart from id, personId and firmId; the class never compares or links
     * these values.
     */
    String userId;
    /**
     * This class never increments the version itself; a caller must set each new value.
     */
    int version;
    WebAddressRm web;
    /**
     * Second list of WebAddressRm beside emails; the class treats them as unrelated, so moving an
     * entry from one to the other is up to the caller.
     */
    RealmList<WebAddressRm> webAddressList;

    public String getCountryOfBirth() {
        return realmGet$countryOfBirth();
    }

    public void setCountryOfBirth(String countryOfBirth) {
        realmSet$countryOfBirth(countryOfBirth);
    }

    /**
     * Delegates instead of reading custom1 directly so that a managed proxy's override of
     * realmGet$custom1 is used; the same pattern holds for every accessor in this class.
     */
    public String getCustom1() {
        return realmGet$custom1();
    }

    public void setCustom1(String custom1) {
        realmSet$custom1(custom1);
    }

    public String getCustom10() {
        return realmGet$custom10();
    }

    public void setCustom10(String custom10) {
        realmSet$custom10(custom10);
    }

    public String getCustom11() {
        return realmGet$custom11();
    }

    public void setCustom11(String custom11) {
        realmSet$custom11(custom11);
    }

    public String getCustom12() {
        return realmGet$custom12();
    }

    public void setCustom12(String custom12) {
        realmSet$custom12(custom12);
    }

    public String getCustom13() {
        return realmGet$custom13();
    }

    public void setCustom13(String custom13) {
        realmSet$custom13(custom13);
    }

    public String getCustom2() {
        return realmGet$custom2();
    }

    public void setCustom2(String custom2) {
        realmSet$custom2(custom2);
    }

    public String getCustom3() {
        return realmGet$custom3();
    }

    public void setCustom3(String custom3) {
        realmSet$custom3(custom3);
    }

    public String getCustom4() {
        return realmGet$custom4();
    }

    public void setCustom4(String custom4) {
        realmSet$custom4(custom4);
    }

    public String getCustom5() {
        return realmGet$custom5();
    }

    public void setCustom5(String custom5) {
        realmSet$custom5(custom5);
    }

    public String getCustom6() {
        return realmGet$custom6();
    }

    public void setCustom6(String custom6) {
        realmSet$custom6(custom6);
    }

    public String getCustom7() {
        return realmGet$custom7();
    }

    public void setCustom7(String custom7) {
        realmSet$custom7(custom7);
    }

    public String getCustom8() {
        return realmGet$custom8();
    }

    public void setCustom8(String custom8) {
        realmSet$custom8(custom8);
    }

    public String getCustom9() {
        return realmGet$custom9();
    }

    public void setCustom9(String custom9) {
        realmSet$custom9(custom9);
    }

    /**
     * Returns the stored text unchanged, or null if never set on an unmanaged instance.
     */
    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public void setDateOfBirth(String dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public String getDateOfDeath() {
        return realmGet$dateOfDeath();
    }

    public void setDateOfDeath(String dateOfDeath) {
        realmSet$dateOfDeath(dateOfDeath);
    }

    public String getDear() {
        return realmGet$dear();
    }

    public void setDear(String dear) {
        realmSet$dear(dear);
    }

    /**
     * Returns 0 on an unmanaged instance that never had setDeleteCode called, which a caller
     * cannot tell apart from an explicit 0.
     */
    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    /**
     * Callers should check for null before iterating, since an unmanaged instance holds no list
     * until setEmails supplies one.
     */
    public RealmList<WebAddressRm> getEmails() {
        return realmGet$emails();
    }

    /**
     * If the same list is also given to another object, on unmanaged instances both then hold one
     * shared list, so edits through either show in both.
     */
    public void setEmails(RealmList<WebAddressRm> emails) {
        realmSet$emails(emails);
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public String getFirstNames() {
        return realmGet$firstNames();
    }

    public void setFirstNames(String firstNames) {
        realmSet$firstNames(firstNames);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getMaidenName() {
        return realmGet$maidenName();
    }

    public void setMaidenName(String maidenName) {
        realmSet$maidenName(maidenName);
    }

    public String getMaritalStatus() {
        return realmGet$maritalStatus();
    }

    public void setMaritalStatus(String maritalStatus) {
        realmSet$maritalStatus(maritalStatus);
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(String nationality) {
        realmSet$nationality(nationality);
    }

    public String getPassportName() {
        return realmGet$passportName();
    }

    /**
     * Independent of firstNames and lastName; changing those does not update this, and setting
     * this does not change them.
     */
    public void setPassportName(String passportName) {
        realmSet$passportName(passportName);
    }

    public String getPassportNumber() {
        return realmGet$passportNumber();
    }

    public void setPassportNumber(String passportNumber) {
        realmSet$passportNumber(passportNumber);
    }

    public String getPersonId() {
        return realmGet$personId();
    }

    public void setPersonId(String personId) {
        realmSet$personId(personId);
    }

    /**
     * Entries keep the order in which they were added to the list; this getter does not sort them.
     */
    public RealmList<PhoneNumberRm> getPhoneNumberList() {
        return realmGet$phoneNumberList();
    }

    public void setPhoneNumberList(RealmList<PhoneNumberRm> phoneNumberList) {
        realmSet$phoneNumberList(phoneNumberList);
    }

    public String getPhoneNumbersText() {
        return realmGet$phoneNumbersText();
    }

    public void setPhoneNumbersText(String phoneNumbersText) {
        realmSet$phoneNumbersText(phoneNumbersText);
    }

    public String getPhotoFileName() {
        return realmGet$photoFileName();
    }

    public void setPhotoFileName(String photoFileName) {
        realmSet$photoFileName(photoFileName);
    }

    public String getPlaceOfBirth() {
        return realmGet$placeOfBirth();
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        realmSet$placeOfBirth(placeOfBirth);
    }

    public String getPlaceOfDeath() {
        return realmGet$placeOfDeath();
    }

    public void setPlaceOfDeath(String placeOfDeath) {
        realmSet$placeOfDeath(placeOfDeath);
    }

    public String getSalutation() {
        return realmGet$salutation();
    }

    /**
     * Salutation and dear are held in separate fields; setting one does not fill in the other.
     */
    public void setSalutation(String salutation) {
        realmSet$salutation(salutation);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    /**
     * Returns null when no web address has been set on an unmanaged instance; this getter never
     * falls back to an entry of webAddressList.
     */
    public WebAddressRm getWeb() {
        return realmGet$web();
    }

    /**
     * Stores the single reference only; it is not added to webAddressList or emails.
     */
    public void setWeb(WebAddressRm web) {
        realmSet$web(web);
    }

    public RealmList<WebAddressRm> getWebAddressList() {
        return realmGet$webAddressList();
    }

    /**
     * Like every setter here it does no copying or validation, so on an unmanaged instance the
     * caller's list becomes this object's list.
     */
    public void setWebAddressList(RealmList<WebAddressRm> webAddressList) {
        realmSet$webAddressList(webAddressList);
    }
}
