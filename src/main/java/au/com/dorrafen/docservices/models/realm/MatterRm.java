package au.com.dorrafen.docservices.models.realm;

import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a matter.
 */
public class MatterRm extends RealmObject {

    /**
     * Each field is stored as a Realm column, so renaming, retyping or removing one changes the
     * stored schema. deleteCode reads 0 until set. Strings, lists and accounting stay null until
     * set on an unmanaged object.
     */
    String id;
    String firmId;
    String fileNumber;
    String description;
    String type;
    String typeAlias;
    String title;
    String personResponsible;
    String personAssisting;
    String personActing;
    String credit;
    int deleteCode;
    /**
     * status and matterStatus are separate columns, and setting one never changes the other.
     */
    String status;
    /**
     * matterTypeId is stored apart from type and typeAlias, and nothing here keeps them in
     * agreement.
     */
    String matterTypeId;
    String matterStatus;
    String referrerCardId;
    String referrerPersonId;
    String criticalDateSchemeId;
    /**
     * Both lists hold RealmString objects rather than plain Strings.
     */
    RealmList<RealmString> cardList;
    RealmList<RealmString> definableTableList;

    /**
     * A link to a separate AccountingRm object rather than columns on this one. It stays null when
     * no accounting has been set.
     */
    AccountingRm accounting;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeAlias() {
        return typeAlias;
    }

    public void setTypeAlias(String typeAlias) {
        this.typeAlias = typeAlias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPersonResponsible() {
        return personResponsible;
    }

    public void setPersonResponsible(String personResponsible) {
        this.personResponsible = personResponsible;
    }

    public String getPersonAssisting() {
        return personAssisting;
    }

    public void setPersonAssisting(String personAssisting) {
        this.personAssisting = personAssisting;
    }

    public String getPersonActing() {
        return personActing;
    }

    public void setPersonActing(String personActing) {
        this.personActing = personActing;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public int getDeleteCode() {
        return deleteCode;
    }

    public void setDeleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(String matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public String getMatterStatus() {
        return matterStatus;
    }

    public void setMatterStatus(String matterStatus) {
        this.matterStatus = matterStatus;
    }

    public String getReferrerCardId() {
        return referrerCardId;
    }

    public void setReferrerCardId(String referrerCardId) {
        this.referrerCardId = referrerCardId;
    }

    public String getReferrerPersonId() {
        return referrerPersonId;
    }

    public void setReferrerPersonId(String referrerPersonId) {
        this.referrerPersonId = referrerPersonId;
    }

    public String getCriticalDateSchemeId() {
        return criticalDateSchemeId;
    }

    public void setCriticalDateSchemeId(String criticalDateSchemeId) {
        this.criticalDateSchemeId = criticalDateSchemeId;
    }

    public AccountingRm getAccounting() {
        return accounting;
    }

    public void setAccounting(AccountingRm accounting) {
        this.accounting = accounting;
    }

    public RealmList<RealmString> getCardList() {
        return cardList;
    }

    public void setCardList(RealmList<RealmString> cardList) {
        this.cardList = cardList;
    }

    public RealmList<RealmString> getDefinableTableList() {
        return definableTableList;
    }

    public void setDefinableTableList(RealmList<RealmString> definableTableList) {
        this.definableTableList = definableTableList;
    }
}
