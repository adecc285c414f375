/*
 * Persists one record as a Realm object that links to matters, firms, tables, layouts and cards by
 * string ids. It also holds titles and names, several ordering numbers, a parent guid, and four
 * Boolean flags with set defaults. As in MatterDocumentRm, each public getter and setter forwards
 * to a realmGet$ or realmSet$ method that on this class touches the field, so a managed Realm
 * proxy can substitute its own storage reads and writes. Nine of the fields are public, and code
 * that reads or writes them directly goes around the realmGet$/realmSet$ path the accessors rely
 * on.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * The class extends RealmObject for persistence, and no field carries a primary-key or index
 * annotation, so uniqueness of id or guid is not declared here.
 */
public class ZalleVexRm extends RealmObject implements io.realm.ZalleVexRmRealmProxyInterface {

    /**
     * These nine fields are public, unlike the package-private ones below. They still have
     * matching getters, setters and realmGet$/realmSet$ pairs, and those accessors are the route a
     * managed proxy intercepts.
     */
    public String relatedParentTableId;
    public String layoutId;
    public String matterCardId;
    public String guid;
    public String cardId;
    /**
     * number, globalOrder and level are primitive ints, so each reads as 0 when never set.
     */
    public int number;
    /**
     * parentGuid holds only a string reference to another record's guid rather than a Realm link,
     * so nothing here checks that the referenced record exists.
     */
    public String parentGuid;
    public int globalOrder;
    public int level;

    String id;

    String typeString;

    String title;

    String description;

    /**
     * displayOrder and fileOrder are longs, while the other ordering values are ints, and all of
     * them default to 0.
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
     * These flags are boxed Booleans with initializers, so a new unmanaged instance starts with
     * isPersonCard true and the others false. Because they are boxed, the setters can store null,
     * and unboxing a null result into a primitive boolean throws NullPointerException.
     */
    Boolean isPersonCard = true;

    Boolean isDefault = false;

    Boolean isDebtor = false;

    Boolean basedOnCard = false;

    /**
     * The field initializers run when this constructor runs, giving isPersonCard true and
     * isDefault, isDebtor and basedOnCard false, while every other field starts null or 0.
     */
    public ZalleVexRm() {
    }

    /**
     * Every getter from here calls its realmGet$ counterpart instead of reading the field, so a
     * managed proxy's override supplies the value.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getTypeString() {
        return realmGet$typeString();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public long getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public long getFileOrder() {
        return realmGet$fileOrder();
    }

    public String getRootTableId() {
        return realmGet$rootTableId();
    }

    public String getTableId() {
        return realmGet$tableId();
    }

    public String getSubTableId() {
        return realmGet$subTableId();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    /**
     * This returns a Boolean that is true on a fresh instance but becomes null after
     * setIsPersonCard(null).
     */
    public Boolean getIsPersonCard() {
        return realmGet$isPersonCard();
    }

    public Boolean getIsDefault() {
        return realmGet$isDefault();
    }

    public Boolean getIsDebtor() {
        return realmGet$isDebtor();
    }

    public Boolean getBasedOnCard() {
        return realmGet$basedOnCard();
    }

    public String getRelatedParentTableId() {
        return realmGet$relatedParentTableId();
    }

    public String getLayoutId() {
        return realmGet$layoutId();
    }

    public String getMatterCardId() {
        return realmGet$matterCardId();
    }

    public String getGuid() {
        return realmGet$guid();
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public int getNumber() {
        return realmGet$number();
    }

    public String getParentGuid() {
        return realmGet$parentGuid();
    }

    public int getGlobalOrder() {
        return realmGet$globalOrder();
    }

    public int getLevel() {
        return realmGet$level();
    }

    /**
     * The setters forward to realmSet$ methods and accept any value, including null for the String
     * and Boolean fields, with no validation.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setTypeString(String typeString) {
        realmSet$typeString(typeString);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDisplayOrder(long displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public void setFileOrder(long fileOrder) {
        realmSet$fileOrder(fileOrder);
    }

    public void setRootTableId(String rootTableId) {
        realmSet$rootTableId(rootTableId);
    }

    public void setTableId(String tableId) {
        realmSet$tableId(tableId);
    }

    public void setSubTableId(String subTableId) {
        realmSet$subTableId(subTableId);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    /**
     * Passing null here is accepted and replaces the true default, so later readers of
     * getIsPersonCard see null.
     */
    public void setIsPersonCard(Boolean isPersonCard) {
        realmSet$isPersonCard(isPersonCard);
    }

    public void setIsDefault(Boolean isDefault) {
        realmSet$isDefault(isDefault);
    }

    public void setIsDebtor(Boolean isDebtor) {
        realmSet$isDebtor(isDebtor);
    }

    public void setBasedOnCard(Boolean basedOnCard) {
        realmSet$basedOnCard(basedOnCard);
    }

    public void setRelatedParentTableId(String relatedParentTableId) {
        realmSet$relatedParentTableId(relatedParentTableId);
    }

    public void setLayoutId(String layoutId) {
        realmSet$layoutId(layoutId);
    }

    public void setMatterCardId(String matterCardId) {
        realmSet$matterCardId(matterCardId);
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public void setParentGuid(String parentGuid) {
        realmSet$parentGuid(parentGuid);
    }

    public void setGlobalOrder(int globalOrder) {
        realmSet$globalOrder(globalOrder);
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    /**
     * The raw accessors start with the nine public fields and then follow the package-private
     * ones. Each accessor only reads or assigns its field, and these are the methods a managed
     * proxy overrides.
     */
    public String realmGet$relatedParentTableId() {
        return relatedParentTableId;
    }

    public void realmSet$relatedParentTableId(String value) {
        this.relatedParentTableId = value;
    }

    public String realmGet$layoutId() {
        return layoutId;
    }

    public void realmSet$layoutId(String value) {
        this.layoutId = value;
    }

    public String realmGet$matterCardId() {
        return matterCardId;
    }

    public void realmSet$matterCardId(String value) {
        this.matterCardId = value;
    }

    public String realmGet$guid() {
        return guid;
    }

    public void realmSet$guid(String value) {
        this.guid = value;
    }

    public String realmGet$cardId() {
        return cardId;
    }

    public void realmSet$cardId(String value) {
        this.cardId = value;
    }

    /**
     * This reads the primitive int field directly, so an unset number comes back as 0.
     */
    public int realmGet$number() {
        return number;
    }

    public void realmSet$number(int value) {
        this.number = value;
    }

    public String realmGet$parentGuid() {
        return parentGuid;
    }

    public void realmSet$parentGuid(String value) {
        this.parentGuid = value;
    }

    public int realmGet$globalOrder() {
        return globalOrder;
    }

    public void realmSet$globalOrder(int value) {
        this.globalOrder = value;
    }

    public int realmGet$level() {
        return level;
    }

    public void realmSet$level(int value) {
        this.level = value;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$typeString() {
        return typeString;
    }

    public void realmSet$typeString(String value) {
        this.typeString = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public long realmGet$displayOrder() {
        return displayOrder;
    }

    public void realmSet$displayOrder(long value) {
        this.displayOrder = value;
    }

    public long realmGet$fileOrder() {
        return fileOrder;
    }

    public void realmSet$fileOrder(long value) {
        this.fileOrder = value;
    }

    public String realmGet$rootTableId() {
        return rootTableId;
    }

    public void realmSet$rootTableId(String value) {
        this.rootTableId = value;
    }

    public String realmGet$tableId() {
        return tableId;
    }

    public void realmSet$tableId(String value) {
        this.tableId = value;
    }

    public String realmGet$subTableId() {
        return subTableId;
    }

    public void realmSet$subTableId(String value) {
        this.subTableId = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$matterId() {
        return matterId;
    }

    public void realmSet$matterId(String value) {
        this.matterId = value;
    }

    public String realmGet$firmId() {
        return firmId;
    }

    public void realmSet$firmId(String value) {
        this.firmId = value;
    }

    /**
     * This returns the boxed field as stored, which is null only if a caller explicitly set it so.
     */
    public Boolean realmGet$isPersonCard() {
        return isPersonCard;
    }

    public void realmSet$isPersonCard(Boolean value) {
        this.isPersonCard = value;
    }

    public Boolean realmGet$isDefault() {
        return isDefault;
    }

    public void realmSet$isDefault(Boolean value) {
        this.isDefault = value;
    }

    public Boolean realmGet$isDebtor() {
        return isDebtor;
    }

    public void realmSet$isDebtor(Boolean value) {
        this.isDebtor = value;
    }

    public Boolean realmGet$basedOnCard() {
        return basedOnCard;
    }

    /**
     * This is the last raw accessor, and like the other three flag setters it stores null
     * unchanged, which overrides the false default.
     */
    public void realmSet$basedOnCard(Boolean value) {
        this.basedOnCard = value;
    }
}
