/*
 * Wraps a RealmList of NamedItemListRm so the whole set of named lists can be stored and fetched
 * as one Realm object, with getLists and setLists passing through to realmGet$lists and
 * realmSet$lists.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model object for a set of named item lists.
 */
public class NamedItemListsRm extends RealmObject {

    RealmList<NamedItemListRm> lists;

    public RealmList<NamedItemListRm> getLists() {
        return realmGet$lists();
    }

    public void setLists(RealmList<NamedItemListRm> lists) {
        realmSet$lists(lists);
    }

    public RealmList<NamedItemListRm> realmGet$lists() {
        return lists;
    }

    public void realmSet$lists(RealmList<NamedItemListRm> value) {
        this.lists = value;
    }
}
