/*
 * Holds one matter as a Realm-persisted object: ids, a file number, descriptive and type strings,
 * staff and status fields, referrer and scheme ids, two lists of RealmString values and one nested
 * AccountingRm. Public getters and setters delegate to realmGet$/realmSet$ methods that read or
 * write the backing fields, so any override of those methods changes what every accessor returns.
 * The accounting link and both lists refer to other Realm objects. On an unmanaged instance they
 * start as null, and the setters store whatever reference they are given.
 */
package au.com.dorrafen.docservices.models.realm;

import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a matter.
 */
public class MatterRm extends RealmObject implements io.realm.MatterFields {

    /**
     * No primary-key annotation is present here, so Realm itself does not keep id values unique or
     * non-null.
     */
    String id;
    String firmId;
    String fileNumber;
    String description;
    /**
     * type, typeAlias and matterTypeId are three independent fields; setting one never updates the
     * others.
     */
    String type;
    String typeAlias;
    String title;
    String personResponsible;
    String personAssisting;
    String personActing;
    String credit;
    /**
     * Raw int with no range check; a new instance reads 0.
     */
    int deleteCode;
    /**
     * status and matterStatus are separate fields, so code that reads one will not see a value
     * written only to the other.
     */
    String status;
    String matterTypeId;
    String matterStatus;
    String referrerCardId;
    String referrerPersonId;
    String criticalDateSchemeId;
    /**
     * Card references are kept as RealmString elements; the list is null until setCardList is
     * called.
     */
    RealmList<RealmString> cardList;
    /**
     * Same storage pattern as cardList, an independent list that is null until set.
     */
    RealmList<RealmString> definableTableList;

    /**
     * To-one link to a nested accounting object; null until setAccounting is called, and the class
     * never creates one itself.
     */
    AccountingRm accounting;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public String getFileNumber() {
        return realmGet$fileNumber();
    }

    public void setFileNumber(String fileNumber) {
        realmSet$fileNumber(fileNumber);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getTypeAlias() {
        return realmGet$typeAlias();
    }

    public void setTypeAlias(String typeAlias) {
        realmSet$typeAlias(typeAlias);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getPersonResponsible() {
        return realmGet$personResponsible();
    }

    public void setPersonResponsible(String personResponsible) {
        realmSet$personResponsible(personResponsible);
    }

    public String getPersonAssisting() {
        return realmGet$personAssisting();
    }

    public void setPersonAssisting(String personAssisting) {
        realmSet$personAssisting(personAssisting);
    }

    public String getPersonActing() {
        return realmGet$personActing();
    }

    public void setPersonActing(String personActing) {
        realmSet$personActing(personActing);
    }

    public String getCredit() {
        return realmGet$credit();
    }

    public void setCredit(String credit) {
        realmSet$credit(credit);
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getMatterTypeId() {
        return realmGet$matterTypeId();
    }

    public void setMatterTypeId(String matterTypeId) {
        realmSet$matterTypeId(matterTypeId);
    }

    public String getMatterStatus() {
        return realmGet$matterStatus();
    }

    public void setMatterStatus(String matterStatus) {
        realmSet$matterStatus(matterStatus);
    }

    public String getReferrerCardId() {
        return realmGet$referrerCardId();
    }

    public void setReferrerCardId(String referrerCardId) {
        realmSet$referrerCardId(referrerCardId);
    }

    public String getReferrerPersonId() {
        return realmGet$referrerPersonId();
    }

    public void setReferrerPersonId(String referrerPersonId) {
        realmSet$referrerPersonId(referrerPersonId);
    }

    public String getCriticalDateSchemeId() {
        return realmGet$criticalDateSchemeId();
    }

    public void setCriticalDateSchemeId(String criticalDateSchemeId) {
        realmSet$criticalDateSchemeId(criticalDateSchemeId);
    }

    /**
     * Returns the linked object, not a copy, so changes made through it affect the accounting data
     * this matter points to.
     */
    public AccountingRm getAccounting() {
        return realmGet$accounting();
    }

    public void setAccounting(AccountingRm accounting) {
        realmSet$accounting(accounting);
    }

    /**
     * On an unmanaged instance this is the stored list itself; edits through it change this
     * object.
     */
    public RealmList<RealmString> getCardList() {
        return realmGet$cardList();
    }

    public void setCardList(RealmList<RealmString> cardList) {
        realmSet$cardList(cardList);
    }

    public RealmList<RealmString> getDefinableTableList() {
        return realmGet$definableTableList();
    }

    public void setDefinableTableList(RealmList<RealmString> definableTableList) {
        realmSet$definableTableList(definableTableList);
    }

    /**
     * Returns the field directly; null on a new instance until setId is called.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$firmId() {
        return firmId;
    }

    public void realmSet$firmId(String value) {
        this.firmId = value;
    }

    public String realmGet$fileNumber() {
        return fileNumber;
    }

    public void realmSet$fileNumber(String value) {
        this.fileNumber = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public String realmGet$typeAlias() {
        return typeAlias;
    }

    public void realmSet$typeAlias(String value) {
        this.typeAlias = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$personResponsible() {
        return personResponsible;
    }

    public void realmSet$personResponsible(String value) {
        this.personResponsible = value;
    }

    public String realmGet$personAssisting() {
        return personAssisting;
    }

    public void realmSet$personAssisting(String value) {
        this.personAssisting = value;
    }

    public String realmGet$personActing() {
        return personActing;
    }

    public void realmSet$personActing(String value) {
        this.personActing = value;
    }

    public String realmGet$credit() {
        return credit;
    }

    public void realmSet$credit(String value) {
        this.credit = value;
    }

    public int realmGet$deleteCode() {
        return deleteCode;
    }

    public void realmSet$deleteCode(int value) {
        this.deleteCode = value;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public String realmGet$matterTypeId() {
        return matterTypeId;
    }

    public void realmSet$matterTypeId(String value) {
        this.matterTypeId = value;
    }

    public String realmGet$matterStatus() {
        return matterStatus;
    }

    public void realmSet$matterStatus(String value) {
        this.matterStatus = value;
    }

    public String realmGet$referrerCardId() {
        return referrerCardId;
    }

    public void realmSet$referrerCardId(String value) {
        this.referrerCardId = value;
    }

    public String realmGet$referrerPersonId() {
        return referrerPersonId;
    }

    public void realmSet$referrerPersonId(String value) {
        this.referrerPersonId = value;
    }

    public String realmGet$criticalDateSchemeId() {
        return criticalDateSchemeId;
    }

    public void realmSet$criticalDateSchemeId(String value) {
        this.criticalDateSchemeId = value;
    }

    /**
     * Null until a list has been assigned; no empty list is created on demand.
     */
    public RealmList<RealmString> realmGet$cardList() {
        return cardList;
    }

    /**
     * Stores the given reference without copying, so later edits to the caller's list show through
     * this object while it is unmanaged.
     */
    public void realmSet$cardList(RealmList<RealmString> value) {
        this.cardList = value;
    }

    public RealmList<RealmString> realmGet$definableTableList() {
        return definableTableList;
    }

    public void realmSet$definableTableList(RealmList<RealmString> value) {
        this.definableTableList = value;
    }

    /**
     * Returns the field directly; null when no accounting link has been set.
     */
    public AccountingRm realmGet$accounting() {
        return accounting;
    }

    /**
     * Replaces the link with the given object or null and leaves the previously linked object
     * itself unchanged.
     */
    public void realmSet$accounting(AccountingRm value) {
        this.accounting = value;
    }
}
