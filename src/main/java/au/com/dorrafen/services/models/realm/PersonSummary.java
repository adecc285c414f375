/*
 * Holds one person's identity, contact and personal details as a Realm model, with a list of
 * PhoneNumber objects and a long rowVersion. Each public getX and setX forwards to a matching
 * realmGet$ or realmSet$ method instead of using the field. Realm's generated proxy subclass
 * overrides those accessors to read and write the stored row, while on an instance made with new
 * they fall through to the plain fields. The constructor runs one proxy-only step, and the class
 * holds no logic beyond storing and returning values.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PersonSummaryRealmProxyInterface;

public class PersonSummary extends RealmObject implements PersonSummaryRealmProxyInterface {

    /**
     * On an unmanaged instance every String field starts as null and keeps whatever a setter last
     * assigned, null included; on a managed proxy these fields are bypassed because the overridden
     * accessors go to the stored row.
     */
    private String birthDate;
    private String birthPlace;
    private String countryOfBirth;
    private String deathDate;
    private String deathPlace;
    private String email;
    private String email2;
    private String firmId;
    private String firstName;
    private String gender;
    private String language;
    private String lastName;
    private String maidenName;
    private String mobile;
    private String nationality;
    private String occupation;
    private String passportName;
    private String passportNumber;
    private String personComments;
    private String phone;
    /**
     * Left uninitialised, so on an unmanaged instance getPhoneNumbers returns null until
     * setPhoneNumbers supplies a list; code that appends numbers must create a RealmList first or
     * it throws NullPointerException.
     */
    private RealmList<PhoneNumber> phoneNumbers;
    private String previousName;
    private String salutation;
    private String specialNeeds;
    private String web;
    private String web2;
    /**
     * Primitive long, so it reads back as 0 when never set and can never be null, unlike the
     * String fields.
     */
    private long rowVersion;

    /**
     * Only an instance that is a RealmObjectProxy, meaning one Realm built as a managed subclass,
     * calls b() here; a plain new PersonSummary() skips the call and keeps its default field
     * values.
     */
    public PersonSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Dates are held as plain String, so nothing here parses or checks a format; the stored text,
     * or null, is returned as is.
     */
    public String getBirthDate() {
        return realmGet$birthDate();
    }

    public String getBirthPlace() {
        return realmGet$birthPlace();
    }

    public String getCountryOfBirth() {
        return realmGet$countryOfBirth();
    }

    public String getDeathDate() {
        return realmGet$deathDate();
    }

    public String getDeathPlace() {
        return realmGet$deathPlace();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getEmail2() {
        return realmGet$email2();
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getMaidenName() {
        return realmGet$maidenName();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public String getOccupation() {
        return realmGet$occupation();
    }

    public String getPassportName() {
        return realmGet$passportName();
    }

    public String getPassportNumber() {
        return realmGet$passportNumber();
    }

    public String getPersonComments() {
        return realmGet$personComments();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    /**
     * On an unmanaged instance this returns the very list given to setPhoneNumbers, not a copy, so
     * adding or removing entries changes this object; on a managed object Realm allows such
     * changes only inside a write transaction.
     */
    public RealmList<PhoneNumber> getPhoneNumbers() {
        return realmGet$phoneNumbers();
    }

    public String getPreviousName() {
        return realmGet$previousName();
    }

    /**
     * Returns whatever value was last set; nothing in this class compares or increments it.
     */
    public long getRowVersion() {
        return realmGet$rowVersion();
    }

    public String getSalutation() {
        return realmGet$salutation();
    }

    public String getSpecialNeeds() {
        return realmGet$specialNeeds();
    }

    public String getWeb() {
        return realmGet$web();
    }

    public String getWeb2() {
        return realmGet$web2();
    }

    /**
     * Each realmGet$ simply returns its backing field; a managed proxy overrides it to read the
     * database instead, which is why the public getters call these rather than reading fields.
     */
    @Override
    public String realmGet$birthDate() {
        return birthDate;
    }

    @Override
    public String realmGet$birthPlace() {
        return birthPlace;
    }

    @Override
    public String realmGet$countryOfBirth() {
        return countryOfBirth;
    }

    @Override
    public String realmGet$deathDate() {
        return deathDate;
    }

    @Override
    public String realmGet$deathPlace() {
        return deathPlace;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$email2() {
        return email2;
    }

    @Override
    public String realmGet$firmId() {
        return firmId;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$language() {
        return language;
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
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$occupation() {
        return occupation;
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
    public String realmGet$personComments() {
        return personComments;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    /**
     * Returns the field reference itself, so it is null until a list is assigned.
     */
    @Override
    public RealmList<PhoneNumber> realmGet$phoneNumbers() {
        return phoneNumbers;
    }

    @Override
    public String realmGet$previousName() {
        return previousName;
    }

    @Override
    public String realmGet$salutation() {
        return salutation;
    }

    @Override
    public String realmGet$specialNeeds() {
        return specialNeeds;
    }

    @Override
    public String realmGet$web() {
        return web;
    }

    @Override
    public String realmGet$web2() {
        return web2;
    }

    @Override
    public long realmGet$rowVersion() {
        return rowVersion;
    }

    /**
     * Each realmSet$ only assigns its field, with no null check, trimming or validation, so empty
     * or null text is stored as given; a managed proxy's override writes the row, which Realm
     * permits only inside a write transaction.
     */
    public void realmSet$birthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void realmSet$birthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void realmSet$countryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public void realmSet$deathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public void realmSet$deathPlace(String deathPlace) {
        this.deathPlace = deathPlace;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$email2(String email2) {
        this.email2 = email2;
    }

    public void realmSet$firmId(String firmId) {
        this.firmId = firmId;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    public void realmSet$language(String language) {
        this.language = language;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    public void realmSet$maidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    public void realmSet$nationality(String nationality) {
        this.nationality = nationality;
    }

    public void realmSet$occupation(String occupation) {
        this.occupation = occupation;
    }

    public void realmSet$passportName(String passportName) {
        this.passportName = passportName;
    }

    public void realmSet$passportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void realmSet$personComments(String personComments) {
        this.personComments = personComments;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * through this object on an unmanaged instance.
     */
    public void realmSet$phoneNumbers(RealmList<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void realmSet$previousName(String previousName) {
        this.previousName = previousName;
    }

    public void realmSet$salutation(String salutation) {
        this.salutation = salutation;
    }

    public void realmSet$specialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public void realmSet$web(String web) {
        this.web = web;
    }

    public void realmSet$web2(String web2) {
        this.web2 = web2;
    }

    /**
     * Accepts any long, including negatives or a value lower than the current one; nothing here
     * increments it.
     */
    public void realmSet$rowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }

    /**
     * Public setters forward to realmSet$ for the same reason the getters use realmGet$: a direct
     * field write would miss a managed proxy's storage and change only the Java field.
     */
    public void setBirthDate(String birthDate) {
        realmSet$birthDate(birthDate);
    }

    public void setBirthPlace(String birthPlace) {
        realmSet$birthPlace(birthPlace);
    }

    public void setCountryOfBirth(String countryOfBirth) {
        realmSet$countryOfBirth(countryOfBirth);
    }

    public void setDeathDate(String deathDate) {
        realmSet$deathDate(deathDate);
    }

    public void setDeathPlace(String deathPlace) {
        realmSet$deathPlace(deathPlace);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEmail2(String email2) {
        realmSet$email2(email2);
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setMaidenName(String maidenName) {
        realmSet$maidenName(maidenName);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setNationality(String nationality) {
        realmSet$nationality(nationality);
    }

    public void setOccupation(String occupation) {
        realmSet$occupation(occupation);
    }

    public void setPassportName(String passportName) {
        realmSet$passportName(passportName);
    }

    public void setPassportNumber(String passportNumber) {
        realmSet$passportNumber(passportNumber);
    }

    public void setPersonComments(String personComments) {
        realmSet$personComments(personComments);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * Replaces the whole list reference; passing null makes getPhoneNumbers return null again on
     * an unmanaged instance.
     */
    public void setPhoneNumbers(RealmList<PhoneNumber> phoneNumbers) {
        realmSet$phoneNumbers(phoneNumbers);
    }

    public void setPreviousName(String previousName) {
        realmSet$previousName(previousName);
    }

    public void setSalutation(String salutation) {
        realmSet$salutation(salutation);
    }

    public void setSpecialNeeds(String specialNeeds) {
        realmSet$specialNeeds(specialNeeds);
    }

    public void setWeb(String web) {
        realmSet$web(web);
    }

    public void setWeb2(String web2) {
        realmSet$web2(web2);
    }

    /**
     * Goes through realmSet$rowVersion, so on a managed object this too needs an open write
     * transaction.
     */
    public void setRowVersion(long rowVersion) {
        realmSet$rowVersion(rowVersion);
    }
}
