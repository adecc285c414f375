package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a set of named item lists.
 */
public class NamedItemListsRm extends RealmObject {

    /**
     * This is the only field. The object exists to group the lists, which stay null until set.
     */
    RealmList<NamedItemListRm> lists;

    public RealmList<NamedItemListRm> getLists() {
        return lists;
    }

    public void setLists(RealmList<NamedItemListRm> lists) {
        this.lists = lists;
    }
}
