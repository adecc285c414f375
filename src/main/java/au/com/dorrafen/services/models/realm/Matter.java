/*
 * Holds one matter record as a Realm-persisted object: identifiers, descriptive text, a status and
 * timestamps kept as strings, a row version, a delete code, a completion flag, four staff roles
 * each recorded as a GUID plus initials, and an access-control list of wrapped strings. Each field
 * has a realmGet$/realmSet$ pair that reads or writes the field directly, and the public JavaBean
 * accessors only delegate to that pair. A managed proxy subclass overrides the realmGet$/realmSet$
 * pair, so routing through it lets the same getters serve both unmanaged instances and
 * database-backed ones.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.MatterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Matter extends RealmObject implements MatterRealmProxyInterface {

    /**
     * Key string for the matter; nothing in this class requires it to be set or unique, so two
     * instances may carry the same value.
     */
    private String matterGUID;
    private String firmId;
    private String client;
    private String matterNumber;
    private String matterDescription;
    private String customDescription;
    private String matterType;
    private String matterStatus;
    /**
     * Creation and last-modified times are plain strings, so this class neither parses nor orders
     * them; any date comparison has to happen where they are read.
     */
    private String creationTime;
    private String lastModifiedTime;
    /**
     * Stored as a String rather than a boolean, so null, empty and any text a writer supplies are
     * all kept exactly as given.
     */
    private String isCurrent;
    /**
     * Primitive fields start at 0 or false on a freshly constructed unmanaged instance, so a zero
     * row version or delete code cannot be told apart from one that was never set.
     */
    private long matterRowVersion;
    private int deleteCode;
    private boolean matterComplete;
    /**
     * The four staff roles below (responsible, assisting, acting, credit) each repeat the same
     * pair of a GUID string and an initials string; the two halves are set independently, so
     * nothing keeps them in step.
     */
    private String staffResponsibleGUID;
    private String staffResponsibleInitials;
    private String staffAssistingGUID;
    private String staffAssistingInitials;
    private String staffActingGUID;
    private String staffActingInitials;
    private String staffCreditGUID;
    private String staffCreditInitials;

    /**
     * Access-control entries as a list of RealmString objects; the field has no initializer, so on
     * an unmanaged instance it stays null until setAccessControl is called.
     */
    private RealmList<RealmString> accessControl;

    /**
     * Runs both for plain construction and when Realm creates its proxy; only the proxy case needs
     * its object context wired up.
     */
    public Matter() {
        // A Matter built with new is not a RealmObjectProxy, so this branch is skipped and the
        // object stays unmanaged with every field at its Java default.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$ method returns its backing field directly; these are the accessors a managed
     * proxy subclass overrides to read from the database instead.
     */
    public String realmGet$matterGUID() {
        return matterGUID;
    }

    public String realmGet$firmId() {
        return firmId;
    }

    public String realmGet$client() {
        return client;
    }

    public String realmGet$matterNumber() {
        return matterNumber;
    }

    public String realmGet$matterDescription() {
        return matterDescription;
    }

    public String realmGet$customDescription() {
        return customDescription;
    }

    public String realmGet$matterType() {
        return matterType;
    }

    public String realmGet$matterStatus() {
        return matterStatus;
    }

    public String realmGet$creationTime() {
        return creationTime;
    }

    public String realmGet$lastModifiedTime() {
        return lastModifiedTime;
    }

    public String realmGet$isCurrent() {
        return isCurrent;
    }

    public long realmGet$matterRowVersion() {
        return matterRowVersion;
    }

    public int realmGet$deleteCode() {
        return deleteCode;
    }

    public boolean realmGet$matterComplete() {
        return matterComplete;
    }

    public String realmGet$staffResponsibleGUID() {
        return staffResponsibleGUID;
    }

    public String realmGet$staffResponsibleInitials() {
        return staffResponsibleInitials;
    }

    public String realmGet$staffAssistingGUID() {
        return staffAssistingGUID;
    }

    public String realmGet$staffAssistingInitials() {
        return staffAssistingInitials;
    }

    public String realmGet$staffActingGUID() {
        return staffActingGUID;
    }

    public String realmGet$staffActingInitials() {
        return staffActingInitials;
    }

    public String realmGet$staffCreditGUID() {
        return staffCreditGUID;
    }

    public String realmGet$staffCreditInitials() {
        return staffCreditInitials;
    }



    /**
     * On an unmanaged instance this returns the list reference itself, not a copy, so a caller
     * that adds or removes entries changes this object's list.
     */
    public RealmList<RealmString> realmGet$accessControl() {
        return accessControl;
    }

    /**
     * Each realmSet$ method assigns its field with no validation, so null, empty and duplicate
     * strings are all stored as given.
     */
    public void realmSet$matterGUID(String matterGUID) {
        this.matterGUID = matterGUID;
    }

    public void realmSet$firmId(String firmId) {
        this.firmId = firmId;
    }

    public void realmSet$client(String client) {
        this.client = client;
    }

    public void realmSet$matterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public void realmSet$matterDescription(String matterDescription) {
        this.matterDescription = matterDescription;
    }

    public void realmSet$customDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public void realmSet$matterType(String matterType) {
        this.matterType = matterType;
    }

    public void realmSet$matterStatus(String matterStatus) {
        this.matterStatus = matterStatus;
    }

    public void realmSet$creationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void realmSet$lastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void realmSet$isCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void realmSet$matterRowVersion(long matterRowVersion) {
        this.matterRowVersion = matterRowVersion;
    }

    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void realmSet$matterComplete(boolean matterComplete) {
        this.matterComplete = matterComplete;
    }

    public void realmSet$staffResponsibleGUID(String staffResponsibleGUID) {
        this.staffResponsibleGUID = staffResponsibleGUID;
    }

    public void realmSet$staffResponsibleInitials(String staffResponsibleInitials) {
        this.staffResponsibleInitials = staffResponsibleInitials;
    }

    public void realmSet$staffAssistingGUID(String staffAssistingGUID) {
        this.staffAssistingGUID = staffAssistingGUID;
    }

    public void realmSet$staffAssistingInitials(String staffAssistingInitials) {
        this.staffAssistingInitials = staffAssistingInitials;
    }

    public void realmSet$staffActingGUID(String staffActingGUID) {
        this.staffActingGUID = staffActingGUID;
    }

    public void realmSet$staffActingInitials(String staffActingInitials) {
        this.staffActingInitials = staffActingInitials;
    }

    public void realmSet$staffCreditGUID(String staffCreditGUID) {
        this.staffCreditGUID = staffCreditGUID;
    }

    public void realmSet$staffCreditInitials(String staffCreditInitials) {
        this.staffCreditInitials = staffCreditInitials;
    }

    /**
     * On an unmanaged instance the caller's list reference is kept, so later changes the caller
     * makes to that list show through this object.
     */
    public void realmSet$accessControl(RealmList<RealmString> accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * The public getters and setters from here down hold no logic of their own; each delegates to
     * its realmGet$/realmSet$ partner so that a proxy's override is the code that runs.
     */
    public String getMatterGUID() {
        return realmGet$matterGUID();
    }

    public void setMatterGUID(String matterGUID) {
        realmSet$matterGUID(matterGUID);
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public String getClient() {
        return realmGet$client();
    }

    public void setClient(String client) {
        realmSet$client(client);
    }

    public String getMatterNumber() {
        return realmGet$matterNumber();
    }

    public void setMatterNumber(String matterNumber) {
        realmSet$matterNumber(matterNumber);
    }

    public String getMatterDescription() {
        return realmGet$matterDescription();
    }

    public void setMatterDescription(String matterDescription) {
        realmSet$matterDescription(matterDescription);
    }

    public String getCustomDescription() {
        return realmGet$customDescription();
    }

    public void setCustomDescription(String customDescription) {
        realmSet$customDescription(customDescription);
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

    public String getCreationTime() {
        return realmGet$creationTime();
    }

    public void setCreationTime(String creationTime) {
        realmSet$creationTime(creationTime);
    }

    public String getLastModifiedTime() {
        return realmGet$lastModifiedTime();
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        realmSet$lastModifiedTime(lastModifiedTime);
    }

    public String getIsCurrent() {
        return realmGet$isCurrent();
    }

    public void setIsCurrent(String isCurrent) {
        realmSet$isCurrent(isCurrent);
    }

    /**
     * Returns the long row version; the class never increments or compares it itself.
     */
    public long getMatterRowVersion() {
        return realmGet$matterRowVersion();
    }

    public void setMatterRowVersion(long matterRowVersion) {
        realmSet$matterRowVersion(matterRowVersion);
    }

    /**
     * deleteCode is an int with no range check, so any value, including a negative one, passes
     * through unchanged.
     */
    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    /**
     * The boolean flag uses an is-prefixed getter, whereas the String isCurrent is read through
     * getIsCurrent.
     */
    public boolean isMatterComplete() {
        return realmGet$matterComplete();
    }

    public void setMatterComplete(boolean matterComplete) {
        realmSet$matterComplete(matterComplete);
    }

    /**
     * Each staff GUID and its initials go through separate accessors, so updating a role's GUID
     * leaves its initials as they were.
     */
    public String getStaffResponsibleGUID() {
        return realmGet$staffResponsibleGUID();
    }

    public void setStaffResponsibleGUID(String staffResponsibleGUID) {
        realmSet$staffResponsibleGUID(staffResponsibleGUID);
    }

    public String getStaffResponsibleInitials() {
        return realmGet$staffResponsibleInitials();
    }

    public void setStaffResponsibleInitials(String staffResponsibleInitials) {
        realmSet$staffResponsibleInitials(staffResponsibleInitials);
    }

    public String getStaffAssistingGUID() {
        return realmGet$staffAssistingGUID();
    }

    public void setStaffAssistingGUID(String staffAssistingGUID) {
        realmSet$staffAssistingGUID(staffAssistingGUID);
    }

    public String getStaffAssistingInitials() {
        return realmGet$staffAssistingInitials();
    }

    public void setStaffAssistingInitials(String staffAssistingInitials) {
        realmSet$staffAssistingInitials(staffAssistingInitials);
    }

    public String getStaffActingGUID() {
        return realmGet$staffActingGUID();
    }

    public void setStaffActingGUID(String staffActingGUID) {
        realmSet$staffActingGUID(staffActingGUID);
    }

    public String getStaffActingInitials() {
        return realmGet$staffActingInitials();
    }

    public void setStaffActingInitials(String staffActingInitials) {
        realmSet$staffActingInitials(staffActingInitials);
    }

    public String getStaffCreditGUID() {
        return realmGet$staffCreditGUID();
    }

    public void setStaffCreditGUID(String staffCreditGUID) {
        realmSet$staffCreditGUID(staffCreditGUID);
    }

    public String getStaffCreditInitials() {
        return realmGet$staffCreditInitials();
    }

    public void setStaffCreditInitials(String staffCreditInitials) {
        realmSet$staffCreditInitials(staffCreditInitials);
    }

    /**
     * Can return null on an unmanaged instance when no list was ever set, so callers iterating it
     * should check first.
     */
    public RealmList<RealmString> getAccessControl() {
        return realmGet$accessControl();
    }

    /**
     * Null is accepted and leaves getAccessControl returning null.
     */
    public void setAccessControl(RealmList<RealmString> accessControl) {
        realmSet$accessControl(accessControl);
    }

}
