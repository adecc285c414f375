/*
 * Persists one matter's summary as a Realm object. It holds identifying strings, descriptive text,
 * four staff roles each stored as a GUID, full name and initials, a row version and a completion
 * flag. It also holds child lists of cards, tables, critical dates, tasks and documents, plus one
 * folder-list object. Each public get, set or is method forwards to a realmGet$ or realmSet$
 * accessor that touches the backing field directly, so a Realm proxy subclass can override those
 * accessors to reach stored data. No method validates, copies or derives anything, so null strings
 * and null lists pass straight through.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.MatterSummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MatterSummary extends RealmObject
        implements
        MatterSummaryRealmProxyInterface {
    /**
     * No primary-key annotation is present, so this class by itself does not stop two summaries
     * from sharing a matterId value.
     */
    private String matterId;
    private String firmId;
    private String matterDescription;
    private String matterTypeId;
    private String matterCategoryId;
    private String matterType;
    private String state;
    private String matterStatus;
    /**
     * Staff data comes in four role groups (responsible, acting, assisting, credit), each with a
     * GUID, a full name and initials held in separate fields. Setting one of the three does not
     * touch the other two, so callers must keep each group consistent.
     */
    private String staffResponsibleGUID;
    private String staffResponsibleFullName;
    private String staffResponsibleInitials;
    private String staffActingGUID;
    private String staffActingFullName;
    private String staffActingInitials;
    private String staffAssistingGUID;
    private String staffAssistingFullName;
    private String staffAssistingInitials;
    private String staffCreditGUID;
    private String staffCreditFullName;
    private String staffCreditInitials;
    private String client;
    private String fileNumber;
    private String secondDescription;
    private String customDescription;
    /**
     * isCurrent is a String, not a boolean, so readers compare its text. Nothing in this class
     * converts it to true or false.
     */
    private String isCurrent;
    /**
     * matterRowVersion is stored exactly as given. This class never compares or increments it.
     */
    private long matterRowVersion;
    /**
     * As a primitive boolean, matterComplete is false on a new unmanaged instance until it is set.
     */
    private boolean matterComplete;
    /**
     * Each RealmList field is null on an instance created with new. A caller must assign a list,
     * for example setCards(new RealmList<>()), before calling getCards().add(...), or that call
     * throws a NullPointerException.
     */
    private RealmList<MatterCardSummary> cards;
    private RealmList<MatterTableSummary> tables;
    private RealmList<MatterCriticalDate> criticalDates;
    private RealmList<MatterTask> tasks;
    private RealmList<MatterDocumentSummary> documents;
    /**
     * folders is a single related object rather than a list; null means no folder list is
     * attached.
     */
    private MatterDocumentFolderList folders;

    /**
     * A Realm-managed proxy injects its object context here before any accessor is used. A plain
     * new instance skips this step and holds Java defaults: null for strings, lists and folders, 0
     * for the row version and false for the completion flag.
     */
    public MatterSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged instance this returns the stored list itself, so adding to it or removing
     * from it changes this summary's cards directly.
     */
    public RealmList<MatterCardSummary> getCards() {
        return realmGet$cards();
    }

    public String getClient() {
        return realmGet$client();
    }

    public RealmList<MatterCriticalDate> getCriticalDates() {
        return realmGet$criticalDates();
    }

    public String getCustomDescription() {
        return realmGet$customDescription();
    }

    /**
     * Returns the documents list through realmGet$documents; it is null until setDocuments has
     * been called on an unmanaged instance.
     */
    public RealmList<MatterDocumentSummary> getDocuments() {
        return realmGet$documents();
    }

    public String getFileNumber() {
        return realmGet$fileNumber();
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    /**
     * Returns the single folder-list object, or null if none was set.
     */
    public MatterDocumentFolderList getFolders() {
        return realmGet$folders();
    }

    /**
     * Returns the raw string; any meaning of its text is left to the caller.
     */
    public String getIsCurrent() {
        return realmGet$isCurrent();
    }

    public String getMatterCategoryId() {
        return realmGet$matterCategoryId();
    }

    public String getMatterDescription() {
        return realmGet$matterDescription();
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    /**
     * Returns 0 on an unmanaged instance whose row version was never set.
     */
    public long getMatterRowVersion() {
        return realmGet$matterRowVersion();
    }

    public String getMatterStatus() {
        return realmGet$matterStatus();
    }

    public String getMatterType() {
        return realmGet$matterType();
    }

    public String getMatterTypeId() {
        return realmGet$matterTypeId();
    }

    public String getSecondDescription() {
        return realmGet$secondDescription();
    }

    public String getStaffActingFullName() {
        return realmGet$staffActingFullName();
    }

    public String getStaffActingGUID() {
        return realmGet$staffActingGUID();
    }

    public String getStaffActingInitials() {
        return realmGet$staffActingInitials();
    }

    public String getStaffAssistingFullName() {
        return realmGet$staffAssistingFullName();
    }

    public String getStaffAssistingGUID() {
        return realmGet$staffAssistingGUID();
    }

    public String getStaffAssistingInitials() {
        return realmGet$staffAssistingInitials();
    }

    public String getStaffCreditFullName() {
        return realmGet$staffCreditFullName();
    }

    public String getStaffCreditGUID() {
        return realmGet$staffCreditGUID();
    }

    public String getStaffCreditInitials() {
        return realmGet$staffCreditInitials();
    }

    public String getStaffResponsibleFullName() {
        return realmGet$staffResponsibleFullName();
    }

    public String getStaffResponsibleGUID() {
        return realmGet$staffResponsibleGUID();
    }

    public String getStaffResponsibleInitials() {
        return realmGet$staffResponsibleInitials();
    }

    public String getState() {
        return realmGet$state();
    }

    public RealmList<MatterTableSummary> getTables() {
        return realmGet$tables();
    }

    public RealmList<MatterTask> getTasks() {
        return realmGet$tasks();
    }

    /**
     * The boolean getter uses the is prefix but still reads through realmGet$matterComplete like
     * every other getter here.
     */
    public boolean isMatterComplete() {
        return realmGet$matterComplete();
    }

    /**
     * The realmGet$ methods implement MatterSummaryRealmProxyInterface. On a plain instance each
     * one returns its field unchanged, which is null for any unset String or list.
     */
    @Override
    public RealmList<MatterCardSummary> realmGet$cards() {
        return cards;
    }

    @Override
    public String realmGet$client() {
        return client;
    }

    @Override
    public RealmList<MatterCriticalDate> realmGet$criticalDates() {
        return criticalDates;
    }

    @Override
    public String realmGet$customDescription() {
        return customDescription;
    }

    @Override
    public RealmList<MatterDocumentSummary> realmGet$documents() {
        return documents;
    }

    @Override
    public String realmGet$fileNumber() {
        return fileNumber;
    }

    @Override
    public String realmGet$firmId() {
        return firmId;
    }

    /**
     * This is the only realmGet$ that returns a single related object rather than a String,
     * primitive or RealmList.
     */
    @Override
    public MatterDocumentFolderList realmGet$folders() {
        return folders;
    }

    @Override
    public String realmGet$isCurrent() {
        return isCurrent;
    }

    @Override
    public String realmGet$matterCategoryId() {
        return matterCategoryId;
    }

    /**
     * Reads the boolean field; it is false unless realmSet$matterComplete(true) ran earlier.
     */
    @Override
    public boolean realmGet$matterComplete() {
        return matterComplete;
    }

    @Override
    public String realmGet$matterDescription() {
        return matterDescription;
    }

    @Override
    public String realmGet$matterId() {
        return matterId;
    }

    /**
     * Reads the long field with no conversion; the getter above adds nothing to it.
     */
    @Override
    public long realmGet$matterRowVersion() {
        return matterRowVersion;
    }

    @Override
    public String realmGet$matterStatus() {
        return matterStatus;
    }

    @Override
    public String realmGet$matterType() {
        return matterType;
    }

    @Override
    public String realmGet$matterTypeId() {
        return matterTypeId;
    }

    @Override
    public String realmGet$secondDescription() {
        return secondDescription;
    }

    @Override
    public String realmGet$staffActingFullName() {
        return staffActingFullName;
    }

    @Override
    public String realmGet$staffActingGUID() {
        return staffActingGUID;
    }

    @Override
    public String realmGet$staffActingInitials() {
        return staffActingInitials;
    }

    @Override
    public String realmGet$staffAssistingFullName() {
        return staffAssistingFullName;
    }

    @Override
    public String realmGet$staffAssistingGUID() {
        return staffAssistingGUID;
    }

    @Override
    public String realmGet$staffAssistingInitials() {
        return staffAssistingInitials;
    }

    @Override
    public String realmGet$staffCreditFullName() {
        return staffCreditFullName;
    }

    @Override
    public String realmGet$staffCreditGUID() {
        return staffCreditGUID;
    }

    @Override
    public String realmGet$staffCreditInitials() {
        return staffCreditInitials;
    }

    @Override
    public String realmGet$staffResponsibleFullName() {
        return staffResponsibleFullName;
    }

    @Override
    public String realmGet$staffResponsibleGUID() {
        return staffResponsibleGUID;
    }

    @Override
    public String realmGet$staffResponsibleInitials() {
        return staffResponsibleInitials;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public RealmList<MatterTableSummary> realmGet$tables() {
        return tables;
    }

    @Override
    public RealmList<MatterTask> realmGet$tasks() {
        return tasks;
    }

    /**
     * The realmSet$ methods store the reference they are given. A list passed in is kept as the
     * same object, so later changes the caller makes to it show up through this summary.
     */
    public void realmSet$cards(RealmList<MatterCardSummary> cards) {
        this.cards = cards;
    }

    public void realmSet$client(String client) {
        this.client = client;
    }

    public void realmSet$criticalDates(RealmList<MatterCriticalDate> criticalDates) {
        this.criticalDates = criticalDates;
    }

    public void realmSet$customDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public void realmSet$documents(RealmList<MatterDocumentSummary> documents) {
        this.documents = documents;
    }

    public void realmSet$fileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public void realmSet$firmId(String firmId) {
        this.firmId = firmId;
    }

    /**
     * Passing null here detaches the folder list on an unmanaged instance.
     */
    public void realmSet$folders(MatterDocumentFolderList folders) {
        this.folders = folders;
    }

    public void realmSet$isCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void realmSet$matterCategoryId(String matterCategoryId) {
        this.matterCategoryId = matterCategoryId;
    }

    /**
     * Assigns the primitive flag directly; there is no null case for it.
     */
    public void realmSet$matterComplete(boolean matterComplete) {
        this.matterComplete = matterComplete;
    }

    public void realmSet$matterDescription(String matterDescription) {
        this.matterDescription = matterDescription;
    }

    public void realmSet$matterId(String matterId) {
        this.matterId = matterId;
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void realmSet$matterRowVersion(long matterRowVersion) {
        this.matterRowVersion = matterRowVersion;
    }

    public void realmSet$matterStatus(String matterStatus) {
        this.matterStatus = matterStatus;
    }

    public void realmSet$matterType(String matterType) {
        this.matterType = matterType;
    }

    public void realmSet$matterTypeId(String matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public void realmSet$secondDescription(String secondDescription) {
        this.secondDescription = secondDescription;
    }

    public void realmSet$staffActingFullName(String staffActingFullName) {
        this.staffActingFullName = staffActingFullName;
    }

    public void realmSet$staffActingGUID(String staffActingGUID) {
        this.staffActingGUID = staffActingGUID;
    }

    public void realmSet$staffActingInitials(String staffActingInitials) {
        this.staffActingInitials = staffActingInitials;
    }

    public void realmSet$staffAssistingFullName(String staffAssistingFullName) {
        this.staffAssistingFullName = staffAssistingFullName;
    }

    public void realmSet$staffAssistingGUID(String staffAssistingGUID) {
        this.staffAssistingGUID = staffAssistingGUID;
    }

    public void realmSet$staffAssistingInitials(String staffAssistingInitials) {
        this.staffAssistingInitials = staffAssistingInitials;
    }

    public void realmSet$staffCreditFullName(String staffCreditFullName) {
        this.staffCreditFullName = staffCreditFullName;
    }

    public void realmSet$staffCreditGUID(String staffCreditGUID) {
        this.staffCreditGUID = staffCreditGUID;
    }

    public void realmSet$staffCreditInitials(String staffCreditInitials) {
        this.staffCreditInitials = staffCreditInitials;
    }

    public void realmSet$staffResponsibleFullName(String staffResponsibleFullName) {
        this.staffResponsibleFullName = staffResponsibleFullName;
    }

    public void realmSet$staffResponsibleGUID(String staffResponsibleGUID) {
        this.staffResponsibleGUID = staffResponsibleGUID;
    }

    public void realmSet$staffResponsibleInitials(String staffResponsibleInitials) {
        this.staffResponsibleInitials = staffResponsibleInitials;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }

    public void realmSet$tables(RealmList<MatterTableSummary> tables) {
        this.tables = tables;
    }

    public void realmSet$tasks(RealmList<MatterTask> tasks) {
        this.tasks = tasks;
    }

    /**
     * Public setters call realmSet$ rather than assigning the field, so a proxy override of
     * realmSet$ handles the write on a managed object.
     */
    public void setCards(RealmList<MatterCardSummary> cards) {
        realmSet$cards(cards);
    }

    public void setClient(String client) {
        realmSet$client(client);
    }

    public void setCriticalDates(RealmList<MatterCriticalDate> criticalDates) {
        realmSet$criticalDates(criticalDates);
    }

    public void setCustomDescription(String customDescription) {
        realmSet$customDescription(customDescription);
    }

    public void setDocuments(RealmList<MatterDocumentSummary> documents) {
        realmSet$documents(documents);
    }

    public void setFileNumber(String fileNumber) {
        realmSet$fileNumber(fileNumber);
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    /**
     * Forwards the folder-list reference unchanged to realmSet$folders.
     */
    public void setFolders(MatterDocumentFolderList folders) {
        realmSet$folders(folders);
    }

    public void setIsCurrent(String isCurrent) {
        realmSet$isCurrent(isCurrent);
    }

    public void setMatterCategoryId(String matterCategoryId) {
        realmSet$matterCategoryId(matterCategoryId);
    }

    /**
     * Forwards to realmSet$matterComplete; no other field, such as matterStatus, is updated
     * alongside it.
     */
    public void setMatterComplete(boolean matterComplete) {
        realmSet$matterComplete(matterComplete);
    }

    public void setMatterDescription(String matterDescription) {
        realmSet$matterDescription(matterDescription);
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public void setMatterRowVersion(long matterRowVersion) {
        realmSet$matterRowVersion(matterRowVersion);
    }

    public void setMatterStatus(String matterStatus) {
        realmSet$matterStatus(matterStatus);
    }

    public void setMatterType(String matterType) {
        realmSet$matterType(matterType);
    }

    public void setMatterTypeId(String matterTypeId) {
        realmSet$matterTypeId(matterTypeId);
    }

    public void setSecondDescription(String secondDescription) {
        realmSet$secondDescription(secondDescription);
    }

    public void setStaffActingFullName(String staffActingFullName) {
        realmSet$staffActingFullName(staffActingFullName);
    }

    /**
     * Updates only the acting GUID; the acting full name and initials keep their earlier values.
     */
    public void setStaffActingGUID(String staffActingGUID) {
        realmSet$staffActingGUID(staffActingGUID);
    }

    public void setStaffActingInitials(String staffActingInitials) {
        realmSet$staffActingInitials(staffActingInitials);
    }

    public void setStaffAssistingFullName(String staffAssistingFullName) {
        realmSet$staffAssistingFullName(staffAssistingFullName);
    }

    public void setStaffAssistingGUID(String staffAssistingGUID) {
        realmSet$staffAssistingGUID(staffAssistingGUID);
    }

    public void setStaffAssistingInitials(String staffAssistingInitials) {
        realmSet$staffAssistingInitials(staffAssistingInitials);
    }

    public void setStaffCreditFullName(String staffCreditFullName) {
        realmSet$staffCreditFullName(staffCreditFullName);
    }

    public void setStaffCreditGUID(String staffCreditGUID) {
        realmSet$staffCreditGUID(staffCreditGUID);
    }

    public void setStaffCreditInitials(String staffCreditInitials) {
        realmSet$staffCreditInitials(staffCreditInitials);
    }

    /**
     * Updates only the responsible full name; the GUID and initials of that role are set
     * separately.
     */
    public void setStaffResponsibleFullName(String staffResponsibleFullName) {
        realmSet$staffResponsibleFullName(staffResponsibleFullName);
    }

    public void setStaffResponsibleGUID(String staffResponsibleGUID) {
        realmSet$staffResponsibleGUID(staffResponsibleGUID);
    }

    public void setStaffResponsibleInitials(String staffResponsibleInitials) {
        realmSet$staffResponsibleInitials(staffResponsibleInitials);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setTables(RealmList<MatterTableSummary> tables) {
        realmSet$tables(tables);
    }

    /**
     * The last setter follows the same pattern, forwarding the tasks list reference to
     * realmSet$tasks unchanged.
     */
    public void setTasks(RealmList<MatterTask> tasks) {
        realmSet$tasks(tasks);
    }
}
