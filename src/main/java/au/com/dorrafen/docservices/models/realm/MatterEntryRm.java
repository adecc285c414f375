/*
 * Holds one matter entry as a Realm-persisted object: ids, type, status and state strings, several
 * descriptions, staff fields, three boolean flags, two version counters and a list of card ids
 * wrapped as RealmString. Every public getter and setter delegates to a matching realmGet$ or
 * realmSet$ method. On this class those methods only read or write the backing field. Realm's
 * proxy for a managed object overrides them so the same calls reach the database. Callers should
 * therefore go through the accessors rather than the fields. Writes to a managed instance follow
 * Realm's usual rule of happening inside a write transaction.
 */
package au.com.dorrafen.docservices.models.realm;

import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a matter entry.
 */
public class MatterEntryRm extends RealmObject implements io.realm.MatterEntryRmRealmProxyInterface {

    /**
     * Like every other String field here, it is read and written only through its
     * realmGet$/realmSet$ pair and may be null, since nothing in the class checks values.
     */
    String matterId;
    String matterType;
    String matterStatus;
    String matterState;
    String customDescription;
    /**
     * rowVersion is a long while recVer is an int, so only this field can hold values beyond the
     * int range; the class stores both as given and never relates one to the other.
     */
    long rowVersion;
    /**
     * Kept as a raw int with no range check in this class; an unset instance reads 0.
     */
    int billingMode;
    String fileNumber;
    String firstDescription;
    String secondDescription;
    /**
     * The three flags are primitives, so a new unmanaged instance reports false for each until a
     * setter is called.
     */
    boolean accessible;
    boolean isArchived;
    boolean isCurrent;
    String firstDescriptionLong;
    /**
     * Raw int copied in and out unchanged; 0 on a new instance.
     */
    int deleteCode;
    int recVer;
    String staffActing;
    String staffResponsible;
    String staffAssisting;
    String staffCredit;
    String staffInitials;
    /**
     * Card ids are wrapped as RealmString elements; the field is null on a new instance until
     * setCardIdList is called.
     */
    RealmList<RealmString> cardIdList;

    /**
     * Reads through realmGet$matterId instead of the field so that a managed proxy can supply the
     * stored value; every getter and setter below is routed the same way.
     */
    public String getMatterId() {
        return realmGet$matterId();
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public String getMatterType() {
        return realmGet$matterType();
    }

    public void setMatterType(String matterType) {
        realmSet$matterType(matterType);
    }

    public String getMatterStatus() {
        return realmGet$matterStatus();
    }

    public void setMatterStatus(String matterStatus) {
        realmSet$matterStatus(matterStatus);
    }

    public String getMatterState() {
        return realmGet$matterState();
    }

    public void setMatterState(String matterState) {
        realmSet$matterState(matterState);
    }

    public String getCustomDescription() {
        return realmGet$customDescription();
    }

    public void setCustomDescription(String customDescription) {
        realmSet$customDescription(customDescription);
    }

    public long getRowVersion() {
        return realmGet$rowVersion();
    }

    public void setRowVersion(long rowVersion) {
        realmSet$rowVersion(rowVersion);
    }

    public int getBillingMode() {
        return realmGet$billingMode();
    }

    public void setBillingMode(int billingMode) {
        realmSet$billingMode(billingMode);
    }

    public String getFileNumber() {
        return realmGet$fileNumber();
    }

    public void setFileNumber(String fileNumber) {
        realmSet$fileNumber(fileNumber);
    }

    public String getFirstDescription() {
        return realmGet$firstDescription();
    }

    public void setFirstDescription(String firstDescription) {
        realmSet$firstDescription(firstDescription);
    }

    public String getSecondDescription() {
        return realmGet$secondDescription();
    }

    public void setSecondDescription(String secondDescription) {
        realmSet$secondDescription(secondDescription);
    }

    /**
     * isAccessible and isIsAccessible return the same accessible field, and setAccessible is the
     * only setter for it.
     */
    public boolean isAccessible() {
        return realmGet$accessible();
    }

    /**
     * Same value as isAccessible, under an isIs spelling.
     */
    public boolean isIsAccessible() {
        return realmGet$accessible();
    }

    public void setAccessible(boolean accessible) {
        realmSet$accessible(accessible);
    }

    /**
     * isArchived and isIsArchived both read the isArchived field, and setArchived and
     * setIsArchived both write it, so either spelling of getter or setter gives the same result.
     */
    public boolean isArchived() {
        return realmGet$isArchived();
    }

    public boolean isIsArchived() {
        return realmGet$isArchived();
    }

    public void setArchived(boolean archived) {
        realmSet$isArchived(archived);
    }

    public void setIsArchived(boolean archived) {
        realmSet$isArchived(archived);
    }

    /**
     * isIsCurrent and isCurrent both read the isCurrent field; setCurrent and setIsCurrent both
     * write it.
     */
    public boolean isIsCurrent() {
        return realmGet$isCurrent();
    }

    public boolean isCurrent() {
        return realmGet$isCurrent();
    }

    public void setCurrent(boolean current) {
        realmSet$isCurrent(current);
    }

    public void setIsCurrent(boolean current) {
        realmSet$isCurrent(current);
    }

    public String getFirstDescriptionLong() {
        return realmGet$firstDescriptionLong();
    }

    public void setFirstDescriptionLong(String firstDescriptionLong) {
        realmSet$firstDescriptionLong(firstDescriptionLong);
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public int getRecVer() {
        return realmGet$recVer();
    }

    public void setRecVer(int recVer) {
        realmSet$recVer(recVer);
    }

    public String getStaffActing() {
        return realmGet$staffActing();
    }

    public void setStaffActing(String staffActing) {
        realmSet$staffActing(staffActing);
    }

    public String getStaffResponsible() {
        return realmGet$staffResponsible();
    }

    public void setStaffResponsible(String staffResponsible) {
        realmSet$staffResponsible(staffResponsible);
    }

    public String getStaffAssisting() {
        return realmGet$staffAssisting();
    }

    public void setStaffAssisting(String staffAssisting) {
        realmSet$staffAssisting(staffAssisting);
    }

    public String getStaffCredit() {
        return realmGet$staffCredit();
    }

    public void setStaffCredit(String staffCredit) {
        realmSet$staffCredit(staffCredit);
    }

    public String getStaffInitials() {
        return realmGet$staffInitials();
    }

    public void setStaffInitials(String staffInitials) {
        realmSet$staffInitials(staffInitials);
    }

    /**
     * On an unmanaged instance this returns the stored list itself, so adding to or removing from
     * it changes this object directly.
     */
    public RealmList<RealmString> getCardIdList() {
        return realmGet$cardIdList();
    }

    /**
     * Stores the reference passed in rather than copying its elements; null is accepted and makes
     * getCardIdList return null.
     */
    public void setCardIdList(RealmList<RealmString> cardIdList) {
        realmSet$cardIdList(cardIdList);
    }

    /**
     * Returns the field directly, so on an object not yet added to Realm the result is whatever
     * setMatterId last stored, or null.
     */
    public String realmGet$matterId() {
        return matterId;
    }

    public void realmSet$matterId(String value) {
        this.matterId = value;
    }

    public String realmGet$matterType() {
        return matterType;
    }

    public void realmSet$matterType(String value) {
        this.matterType = value;
    }

    public String realmGet$matterStatus() {
        return matterStatus;
    }

    public void realmSet$matterStatus(String value) {
        this.matterStatus = value;
    }

    public String realmGet$matterState() {
        return matterState;
    }

    public void realmSet$matterState(String value) {
        this.matterState = value;
    }

    public String realmGet$customDescription() {
        return customDescription;
    }

    public void realmSet$customDescription(String value) {
        this.customDescription = value;
    }

    /**
     * Default is 0L on a new instance.
     */
    public long realmGet$rowVersion() {
        return rowVersion;
    }

    public void realmSet$rowVersion(long value) {
        this.rowVersion = value;
    }

    public int realmGet$billingMode() {
        return billingMode;
    }

    public void realmSet$billingMode(int value) {
        this.billingMode = value;
    }

    public String realmGet$fileNumber() {
        return fileNumber;
    }

    public void realmSet$fileNumber(String value) {
        this.fileNumber = value;
    }

    public String realmGet$firstDescription() {
        return firstDescription;
    }

    public void realmSet$firstDescription(String value) {
        this.firstDescription = value;
    }

    public String realmGet$secondDescription() {
        return secondDescription;
    }

    public void realmSet$secondDescription(String value) {
        this.secondDescription = value;
    }

    public boolean realmGet$accessible() {
        return accessible;
    }

    public void realmSet$accessible(boolean value) {
        this.accessible = value;
    }

    /**
     * The field and accessor names both keep the is prefix, which is why the public side offers
     * isArchived as well as isIsArchived.
     */
    public boolean realmGet$isArchived() {
        return isArchived;
    }

    public void realmSet$isArchived(boolean value) {
        this.isArchived = value;
    }

    public boolean realmGet$isCurrent() {
        return isCurrent;
    }

    public void realmSet$isCurrent(boolean value) {
        this.isCurrent = value;
    }

    public String realmGet$firstDescriptionLong() {
        return firstDescriptionLong;
    }

    public void realmSet$firstDescriptionLong(String value) {
        this.firstDescriptionLong = value;
    }

    public int realmGet$deleteCode() {
        return deleteCode;
    }

    public void realmSet$deleteCode(int value) {
        this.deleteCode = value;
    }

    public int realmGet$recVer() {
        return recVer;
    }

    public void realmSet$recVer(int value) {
        this.recVer = value;
    }

    public String realmGet$staffActing() {
        return staffActing;
    }

    public void realmSet$staffActing(String value) {
        this.staffActing = value;
    }

    public String realmGet$staffResponsible() {
        return staffResponsible;
    }

    public void realmSet$staffResponsible(String value) {
        this.staffResponsible = value;
    }

    public String realmGet$staffAssisting() {
        return staffAssisting;
    }

    public void realmSet$staffAssisting(String value) {
        this.staffAssisting = value;
    }

    public String realmGet$staffCredit() {
        return staffCredit;
    }

    public void realmSet$staffCredit(String value) {
        this.staffCredit = value;
    }

    public String realmGet$staffInitials() {
        return staffInitials;
    }

    public void realmSet$staffInitials(String value) {
        this.staffInitials = value;
    }

    /**
     * Null until a list has been set; no empty list is created on demand.
     */
    public RealmList<RealmString> realmGet$cardIdList() {
        return cardIdList;
    }

    /**
     * Assigns the reference as is, so later changes to the caller's list are visible through this
     * object while it stays unmanaged.
     */
    public void realmSet$cardIdList(RealmList<RealmString> value) {
        this.cardIdList = value;
    }
}
