/*
 * Holds one staff member's record as a Realm model. The record covers identity and name strings,
 * contact numbers, professional details, status and delete codes, branch and user links, an
 * auto-time flag and six numeric rates. Each public getter or setter forwards to a realmGet$ or
 * realmSet$ accessor, and only those accessors touch the fields. Because of that single path, a
 * Realm proxy subclass can override the accessors and redirect every read and write to the
 * database, while an instance built with new keeps its values in the plain fields. No method
 * validates or derives a value; each stores and returns exactly what it was given.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.StaffRmRealmInterface;

/**
 * The fields are package-private and not final. Code outside the accessors should still use the
 * getters, because on a proxy instance the overriding accessors, not these fields, decide what is
 * read.
 */
public class StaffRm extends RealmObject implements StaffRmRealmInterface {

    /**
     * The staff identifier is free text. Nothing here marks it as a primary key or checks that it
     * is unique, so two records can carry the same id unless callers prevent it.
     */
    String staffId;
    String initials;
    String firstName;
    String middleName;
    String lastName;
    String title;
    /**
     * Stored separately from firstName, middleName and lastName. Nothing recomputes it when a name
     * part changes, so a caller that updates one must update the other to keep them in step; the
     * same holds for legalFullName.
     */
    String fullName;
    String legalFullName;
    String email;
    String mobile;
    String phone;
    String fax;
    /**
     * A plain int with no range check; a fresh instance reports 0 until setStatus is called.
     */
    int status;
    String qualifications;
    String certificates;
    String immigLicence;
    /**
     * Also an unchecked int that reads 0 on a fresh instance.
     */
    int deleteCode;
    String firmReference;
    String branch;
    String userId;
    /**
     * Stays false until setAutoTime(true) is called.
     */
    boolean autoTime;
    /**
     * Six independent rate slots with no array behind them, so adding a seventh means a new field,
     * getter, setter and accessor pair. Each starts at 0.0 and accepts any double, including
     * negatives and NaN.
     */
    double rate1;
    double rate2;
    double rate3;
    double rate4;
    double rate5;
    double rate6;

    /**
     * A plain new StaffRm() is not a proxy, so the check is skipped. The object then starts
     * unmanaged with every field at its Java default: null strings, 0 ints, 0.0 rates and a false
     * autoTime.
     */
    public StaffRm() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Getters and setters never read or write the fields directly. Each one forwards to the
     * matching realmGet$ or realmSet$ method, so a proxy subclass that overrides those methods
     * takes over every access, while an unmanaged instance falls through to the field.
     */
    public String getBranch() {
        return realmGet$branch();
    }

    /**
     * No null check is made, so passing null clears the branch rather than being ignored; every
     * String setter here behaves the same way.
     */
    public void setBranch(String branch) {
        realmSet$branch(branch);
    }

    public String getCertificates() {
        return realmGet$certificates();
    }

    public void setCertificates(String certificates) {
        realmSet$certificates(certificates);
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setFax(String fax) {
        realmSet$fax(fax);
    }

    public String getFirmReference() {
        return realmGet$firmReference();
    }

    public void setFirmReference(String firmReference) {
        realmSet$firmReference(firmReference);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public String getImmigLicence() {
        return realmGet$immigLicence();
    }

    public void setImmigLicence(String immigLicence) {
        realmSet$immigLicence(immigLicence);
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

    public String getLegalFullName() {
        return realmGet$legalFullName();
    }

    public void setLegalFullName(String legalFullName) {
        realmSet$legalFullName(legalFullName);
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

    public String getQualifications() {
        return realmGet$qualifications();
    }

    public void setQualifications(String qualifications) {
        realmSet$qualifications(qualifications);
    }

    /**
     * Each rate getter reads only its own slot, and no rate is computed from another. For example,
     * setting rate2 to 150.0 leaves rate1 at 0.0 on a fresh object.
     */
    public double getRate1() {
        return realmGet$rate1();
    }

    public void setRate1(double rate1) {
        realmSet$rate1(rate1);
    }

    public double getRate2() {
        return realmGet$rate2();
    }

    public void setRate2(double rate2) {
        realmSet$rate2(rate2);
    }

    public double getRate3() {
        return realmGet$rate3();
    }

    public void setRate3(double rate3) {
        realmSet$rate3(rate3);
    }

    public double getRate4() {
        return realmGet$rate4();
    }

    public void setRate4(double rate4) {
        realmSet$rate4(rate4);
    }

    public double getRate5() {
        return realmGet$rate5();
    }

    public void setRate5(double rate5) {
        realmSet$rate5(rate5);
    }

    public double getRate6() {
        return realmGet$rate6();
    }

    public void setRate6(double rate6) {
        realmSet$rate6(rate6);
    }

    public String getStaffId() {
        return realmGet$staffId();
    }

    public void setStaffId(String staffId) {
        realmSet$staffId(staffId);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see a property named autoTime
     * paired with setAutoTime.
     */
    public boolean isAutoTime() {
        return realmGet$autoTime();
    }

    public void setAutoTime(boolean autoTime) {
        realmSet$autoTime(autoTime);
    }

    /**
     * In this class each realmGet$ and realmSet$ method is a bare field read or write, which gives
     * the unmanaged behaviour. These are the methods a proxy subclass overrides, so each must keep
     * the name and signature the implemented interface declares.
     */
    @Override
    public String realmGet$staffId() {
        return staffId;
    }

    @Override
    public void realmSet$staffId(String staffId) {
        this.staffId = staffId;
    }

    @Override
    public String realmGet$initials() {
        return initials;
    }

    @Override
    public void realmSet$initials(String initials) {
        this.initials = initials;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public void realmSet$middleName(String middleName) {
        this.middleName = middleName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String realmGet$legalFullName() {
        return legalFullName;
    }

    @Override
    public void realmSet$legalFullName(String legalFullName) {
        this.legalFullName = legalFullName;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$fax() {
        return fax;
    }

    @Override
    public void realmSet$fax(String fax) {
        this.fax = fax;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String realmGet$qualifications() {
        return qualifications;
    }

    @Override
    public void realmSet$qualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    @Override
    public String realmGet$certificates() {
        return certificates;
    }

    @Override
    public void realmSet$certificates(String certificates) {
        this.certificates = certificates;
    }

    @Override
    public String realmGet$immigLicence() {
        return immigLicence;
    }

    @Override
    public void realmSet$immigLicence(String immigLicence) {
        this.immigLicence = immigLicence;
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    @Override
    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    @Override
    public String realmGet$firmReference() {
        return firmReference;
    }

    @Override
    public void realmSet$firmReference(String firmReference) {
        this.firmReference = firmReference;
    }

    @Override
    public String realmGet$branch() {
        return branch;
    }

    @Override
    public void realmSet$branch(String branch) {
        this.branch = branch;
    }

    @Override
    public double realmGet$rate1() {
        return rate1;
    }

    @Override
    public void realmSet$rate1(double rate1) {
        this.rate1 = rate1;
    }

    @Override
    public double realmGet$rate2() {
        return rate2;
    }

    @Override
    public void realmSet$rate2(double rate2) {
        this.rate2 = rate2;
    }

    @Override
    public double realmGet$rate3() {
        return rate3;
    }

    @Override
    public void realmSet$rate3(double rate3) {
        this.rate3 = rate3;
    }

    @Override
    public double realmGet$rate4() {
        return rate4;
    }

    @Override
    public void realmSet$rate4(double rate4) {
        this.rate4 = rate4;
    }

    @Override
    public double realmGet$rate5() {
        return rate5;
    }

    @Override
    public void realmSet$rate5(double rate5) {
        this.rate5 = rate5;
    }

    @Override
    public double realmGet$rate6() {
        return rate6;
    }

    @Override
    public void realmSet$rate6(double rate6) {
        this.rate6 = rate6;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public boolean realmGet$autoTime() {
        return autoTime;
    }

    public void realmSet$autoTime(boolean autoTime) {
        this.autoTime = autoTime;
    }
}
