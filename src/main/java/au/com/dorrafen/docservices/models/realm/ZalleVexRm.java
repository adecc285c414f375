package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm-persisted matter detail entry. No field is marked as a primary key, so Realm keeps entries
 * with the same id or guid as separate rows.
 */
public class ZalleVexRm extends RealmObject {

    /**
     * These public fields can be read and written directly as well as through the accessors. The
     * int fields among them read 0 when never set.
     */
    public String relatedParentTableId;
    public String layoutId;
    public String matterCardId;
    public String guid;
    public String cardId;
    public int number;
    public String parentGuid;
    public int globalOrder;
    public int level;

    String id;

    String typeString;

    String title;

    String description;

    /**
     * The order fields are primitive longs, so an entry that never had them set sorts as 0, never
     * as null.
     */
    long displayOrder;

    long fileOrder;

    String rootTableId;

    String tableId;

    String subTableId;

    String name;

    String matterId;

    String firmId;

    /**
     * Boxed flags accept null through their setters. These initial values hold only until a setter
     * overwrites them.
     */
    Boolean isPersonCard = true;

    Boolean isDefault = false;

    Boolean isDebtor = false;

    Boolean basedOnCard = false;

    /**
     * Realm needs a public no-argument constructor to create instances of this class.
     */
    public ZalleVexRm() {
    }

    public String getId() {
        return id;
    }

    public String getTypeString() {
        return typeString;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }

    public long getFileOrder() {
        return fileOrder;
    }

    public String getRootTableId() {
        return rootTableId;
    }

    public String getTableId() {
        return tableId;
    }

    public String getSubTableId() {
        return subTableId;
    }

    public String getName() {
        return name;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getFirmId() {
        return firmId;
    }

    /**
     * Can return null after setIsPersonCard(null). Unboxing a null result throws
     * NullPointerException, so compare against Boolean.TRUE instead.
     */
    public Boolean getIsPersonCard() {
        return isPersonCard;
    }

    /**
     * Like the other Boolean getters, this can return null.
     */
    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getIsDebtor() {
        return isDebtor;
    }

    public Boolean getBasedOnCard() {
        return basedOnCard;
    }

    public String getRelatedParentTableId() {
        return relatedParentTableId;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public String getMatterCardId() {
        return matterCardId;
    }

    public String getGuid() {
        return guid;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * Returns 0 both when never set and when explicitly set to 0. The same holds for globalOrder
     * and level.
     */
    public int getNumber() {
        return number;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public int getGlobalOrder() {
        return globalOrder;
    }

    public int getLevel() {
        return level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFileOrder(long fileOrder) {
        this.fileOrder = fileOrder;
    }

    public void setRootTableId(String rootTableId) {
        this.rootTableId = rootTableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setSubTableId(String subTableId) {
        this.subTableId = subTableId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public void setIsPersonCard(Boolean isPersonCard) {
        this.isPersonCard = isPersonCard;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDebtor(Boolean isDebtor) {
        this.isDebtor = isDebtor;
    }

    public void setBasedOnCard(Boolean basedOnCard) {
        this.basedOnCard = basedOnCard;
    }

    public void setRelatedParentTableId(String relatedParentTableId) {
        this.relatedParentTableId = relatedParentTableId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public void setMatterCardId(String matterCardId) {
        this.matterCardId = matterCardId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }

    public void setGlobalOrder(int globalOrder) {
        this.globalOrder = globalOrder;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
