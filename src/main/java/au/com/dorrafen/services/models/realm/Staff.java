/*
 * Holds a staff member's identity and contact details as a Realm model, with an int deleteCode, a
 * long version and a list of RealmDouble rates. As in the other models here, each public getter
 * and setter goes through a realmGet$ or realmSet$ accessor. On an unmanaged instance that
 * accessor returns or assigns the field, and on a managed one Realm's proxy subclass overrides it
 * to use the stored row. No method validates or derives any value.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.StaffRealmProxyInterface;

public class Staff extends RealmObject implements StaffRealmProxyInterface {

    /**
     * Primitive int, so an unset deleteCode reads as 0; this class assigns no meaning to
     * particular values.
     */
    private int deleteCode;
    private String email;
    private String firstName;
    private String initials;
    private String lastName;
    private String middleName;
    private String mobile;
    private String phone;
    /**
     * A list of RealmDouble wrappers rather than plain doubles, left null on an unmanaged instance
     * until setRates supplies one.
     */
    private RealmList<RealmDouble> rates;
    private String staffId;
    /**
     * Defaults to 0 and changes only through setVersion or realmSet$version; nothing here
     * increments it.
     */
    private long version;

    /**
     * Calls b() only for a Realm-built RealmObjectProxy instance; new Staff() skips it.
     */
    public Staff() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getInitials() {
        return realmGet$initials();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getMiddleName() {
        return realmGet$middleName();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    /**
     * Returns the live list, not a copy, so edits to it change this Staff; read each rate with
     * RealmDouble.getValue, and expect null on an unmanaged instance whose rates were never set.
     */
    public RealmList<RealmDouble> getRates() {
        return realmGet$rates();
    }

    public String getStaffId() {
        return realmGet$staffId();
    }

    public long getVersion() {
        return realmGet$version();
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$initials() {
        return initials;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public RealmList<RealmDouble> realmGet$rates() {
        return rates;
    }

    @Override
    public String realmGet$staffId() {
        return staffId;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    /**
     * Like every realmSet$ here, this only assigns the field; a managed proxy's override writes
     * the row and Realm requires a write transaction for it.
     */
    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    public void realmSet$initials(String initials) {
        this.initials = initials;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    public void realmSet$middleName(String middleName) {
        this.middleName = middleName;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the given list reference itself, so the caller and this object share one list on an
     * unmanaged instance.
     */
    public void realmSet$rates(RealmList<RealmDouble> rates) {
        this.rates = rates;
    }

    public void realmSet$staffId(String staffId) {
        this.staffId = staffId;
    }

    public void realmSet$version(long version) {
        this.version = version;
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setInitials(String initials) {
        realmSet$initials(initials);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setMiddleName(String middleName) {
        realmSet$middleName(middleName);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setRates(RealmList<RealmDouble> rates) {
        realmSet$rates(rates);
    }

    public void setStaffId(String staffId) {
        realmSet$staffId(staffId);
    }

    public void setVersion(long version) {
        realmSet$version(version);
    }
}
