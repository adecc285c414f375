package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

public class MatterCardRm extends RealmObject {
    String id;
    String inherited;
    String tableId;
    /**
     * Defaults to 0 unless set, so unset cards all share 0.
     */
    long displayOrder;

    public long getDisplayOrder() {
        return displayOrder;
    }

    public String getId() {
        return id;
    }

    public String getInherited() {
        return inherited;
    }

    public String getTableId() {
        return tableId;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInherited(String inherited) {
        this.inherited = inherited;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
