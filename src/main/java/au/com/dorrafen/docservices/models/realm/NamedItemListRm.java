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
    String baseId;
    /**
     * Items keep their list order. Each NamedItemRm also carries its own order value, and nothing
     * here keeps the two in agreement.
     */
    RealmList<NamedItemRm> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public RealmList<NamedItemRm> getItems() {
        return items;
    }

    public void setItems(RealmList<NamedItemRm> items) {
        this.items = items;
    }
}
