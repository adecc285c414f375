/*
 * Holds one named list as a Realm object: an id, a name, a description, a base id and an ordered
 * RealmList of NamedItemRm entries. Public accessors route through realmGet$/realmSet$ methods
 * that read or write the fields, and the items list is null on a new instance until set.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a named item list.
 */
public class NamedItemListRm extends RealmObject {

    String id;
    String name;
    String desc;
    /**
     * Stored as given, with no lookup or check against other lists.
     */
    String baseId;
    /**
     * Items keep their list position, and each NamedItemRm also carries its own order number;
     * nothing here sorts by that number or keeps the two in step.
     */
    RealmList<NamedItemRm> items;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getBaseId() {
        return realmGet$baseId();
    }

    public void setBaseId(String baseId) {
        realmSet$baseId(baseId);
    }

    public RealmList<NamedItemRm> getItems() {
        return realmGet$items();
    }

    /**
     * Stores the given list reference without copying; null is accepted.
     */
    public void setItems(RealmList<NamedItemRm> items) {
        realmSet$items(items);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$desc() {
        return desc;
    }

    public void realmSet$desc(String value) {
        this.desc = value;
    }

    public String realmGet$baseId() {
        return baseId;
    }

    public void realmSet$baseId(String value) {
        this.baseId = value;
    }

    public RealmList<NamedItemRm> realmGet$items() {
        return items;
    }

    public void realmSet$items(RealmList<NamedItemRm> value) {
        this.items = value;
    }
}
