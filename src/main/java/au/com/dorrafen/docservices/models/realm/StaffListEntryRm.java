/*
 * Realm model for one staff list row: staff id, first, middle and last names, initials, email,
 * phone and mobile, all as strings. Each public accessor forwards to its realmGet$/realmSet$
 * method so a Realm proxy subclass can serve the value from the stored row, while an instance made
 * with new keeps it in the plain fields. No field is checked, formatted or derived from another.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.StaffListEntryRmRealmProxyInterface;

public class StaffListEntryRm extends RealmObject implements StaffListEntryRmRealmProxyInterface {
    public StaffListEntryRm() {
        // Injection of the object context happens only for proxy subclasses that Realm creates;
        // direct construction leaves all eight strings null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$staffId() {
        return staffId;
    }

    public void realmSet$email(String value) {
        email = value;
    }

    public void realmSet$firstName(String value) {
        firstName = value;
    }

    public void realmSet$initials(String value) {
        initials = value;
    }

    public void realmSet$lastName(String value) {
        lastName = value;
    }

    public void realmSet$middleName(String value) {
        middleName = value;
    }

    public void realmSet$mobile(String value) {
        mobile = value;
    }

    public void realmSet$phone(String value) {
        phone = value;
    }

    public void realmSet$staffId(String value) {
        staffId = value;
    }

    String email;
    String firstName;
    /**
     * initials is stored on its own and is not computed from firstName, middleName or lastName, so
     * it can go stale if only the names change.
     */
    String initials;
    String lastName;
    String middleName;
    /**
     * mobile and phone are distinct fields; neither serves as a fallback for the other when empty.
     */
    String mobile;
    String phone;
    /**
     * staffId is a plain string with no uniqueness check in this class.
     */
    String staffId;

    /**
     * Returns whatever text was set, without checking that it looks like an email address.
     */
    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getInitials() {
        return realmGet$initials();
    }

    public void setInitials(String initials) {
        realmSet$initials(initials);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getMiddleName() {
        return realmGet$middleName();
    }

    public void setMiddleName(String middleName) {
        realmSet$middleName(middleName);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getStaffId() {
        return realmGet$staffId();
    }

    public void setStaffId(String staffId) {
        realmSet$staffId(staffId);
    }
}
