package au.com.dorrafen.docservices.models.realm;

import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a matter entry.
 */
public class MatterEntryRm extends RealmObject {

    /**
     * Each field is stored as a Realm column, so renaming, retyping or removing one changes the
     * stored schema. Primitive fields read 0 or false until set. String and list fields stay null
     * until set on an unmanaged object.
     */
    String matterId;
    String matterType;
    String matterStatus;
    String matterState;
    String customDescription;
    long rowVersion;
    int billingMode;
    String fileNumber;
    String firstDescription;
    String secondDescription;
    boolean accessible;
    boolean isArchived;
    boolean isCurrent;
    String firstDescriptionLong;
    int deleteCode;
    int recVer;
    String staffActing;
    String staffResponsible;
    String staffAssisting;
    String staffCredit;
    String staffInitials;
    /**
     * Each card id is held as a RealmString object rather than a plain String.
     */
    RealmList<RealmString> cardIdList;

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getMatterType() {
        return matterType;
    }

    public void setMatterType(String matterType) {
        this.matterType = matterType;
    }

    public String getMatterStatus() {
        return matterStatus;
    }

    public void setMatterStatus(String matterStatus) {
        this.matterStatus = matterStatus;
    }

    public String getMatterState() {
        return matterState;
    }

    public void setMatterState(String matterState) {
        this.matterState = matterState;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public long getRowVersion() {
        return rowVersion;
    }

    public void setRowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }

    public int getBillingMode() {
        return billingMode;
    }

    public void setBillingMode(int billingMode) {
        this.billingMode = billingMode;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getFirstDescription() {
        return firstDescription;
    }

    public void setFirstDescription(String firstDescription) {
        this.firstDescription = firstDescription;
    }

    public String getSecondDescription() {
        return secondDescription;
    }

    public void setSecondDescription(String secondDescription) {
        this.secondDescription = secondDescription;
    }

    public boolean isAccessible() {
        return accessible;
    }

    /**
     * Reads the same field as isAccessible, so both names always return the same value.
     */
    public boolean isIsAccessible() {
        return accessible;
    }

    /**
     * This is the only setter for accessible. Unlike archived and current, there is no
     * setIsAccessible.
     */
    public void setAccessible(boolean accessible) {
        this.accessible = accessible;
    }

    public boolean isArchived() {
        return isArchived;
    }

    /**
     * Reads the same field as isArchived, so the two getters never disagree.
     */
    public boolean isIsArchived() {
        return isArchived;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    /**
     * Writes the same field as setArchived. Either setter is seen by both isArchived and
     * isIsArchived.
     */
    public void setIsArchived(boolean archived) {
        isArchived = archived;
    }

    /**
     * Reads the same field as isCurrent, so the two getters never disagree.
     */
    public boolean isIsCurrent() {
        return isCurrent;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    /**
     * Writes the same field as setCurrent. Either setter is seen by both isCurrent and
     * isIsCurrent.
     */
    public void setIsCurrent(boolean current) {
        isCurrent = current;
    }

    public String getFirstDescriptionLong() {
        return firstDescriptionLong;
    }

    public void setFirstDescriptionLong(String firstDescriptionLong) {
        this.firstDescriptionLong = firstDescriptionLong;
    }

    public int getDeleteCode() {
        return deleteCode;
    }

    public void setDeleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public int getRecVer() {
        return recVer;
    }

    public void setRecVer(int recVer) {
        this.recVer = recVer;
    }

    public String getStaffActing() {
        return staffActing;
    }

    public void setStaffActing(String staffActing) {
        this.staffActing = staffActing;
    }

    public String getStaffResponsible() {
        return staffResponsible;
    }

    public void setStaffResponsible(String staffResponsible) {
        this.staffResponsible = staffResponsible;
    }

    public String getStaffAssisting() {
        return staffAssisting;
    }

    public void setStaffAssisting(String staffAssisting) {
        this.staffAssisting = staffAssisting;
    }

    public String getStaffCredit() {
        return staffCredit;
    }

    public void setStaffCredit(String staffCredit) {
        this.staffCredit = staffCredit;
    }

    public String getStaffInitials() {
        return staffInitials;
    }

    public void setStaffInitials(String staffInitials) {
        this.staffInitials = staffInitials;
    }

    public RealmList<RealmString> getCardIdList() {
        return cardIdList;
    }

    public void setCardIdList(RealmList<RealmString> cardIdList) {
        this.cardIdList = cardIdList;
    }
}
