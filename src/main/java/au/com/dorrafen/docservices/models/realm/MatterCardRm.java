/*
 * Stores one matter card entry as a Realm object, with an id, an inherited value, a table id and a
 * display order. The public accessors go through realmGet$/realmSet$ so that a managed proxy can
 * read and write the database instead of these fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

public class MatterCardRm extends RealmObject implements io.realm.MatterCardRmRealmProxyInterface {
    String id;
    /**
     * Stored as a String, not a boolean, and nothing in this class interprets its contents.
     */
    String inherited;
    String tableId;
    /**
     * Defaults to 0 when unset, so entries that never receive an order all share the value 0. A
     * long can hold values beyond the int range.
     */
    long displayOrder;

    public long getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getInherited() {
        return realmGet$inherited();
    }

    /**
     * Returns the table id string unchanged; this class never checks it against any table.
     */
    public String getTableId() {
        return realmGet$tableId();
    }

    public void setDisplayOrder(long displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInherited(String inherited) {
        realmSet$inherited(inherited);
    }

    public void setTableId(String tableId) {
        realmSet$tableId(tableId);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$inherited() {
        return inherited;
    }

    public void realmSet$inherited(String value) {
        this.inherited = value;
    }

    public String realmGet$tableId() {
        return tableId;
    }

    public void realmSet$tableId(String value) {
        this.tableId = value;
    }

    public long realmGet$displayOrder() {
        return displayOrder;
    }

    public void realmSet$displayOrder(long value) {
        this.displayOrder = value;
    }
}
