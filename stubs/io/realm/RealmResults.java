// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.List;

/** The objects a query found, in table order, read as proxies. */
public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> keys;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, List<Long> keys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.keys = keys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        realm.checkIfValid();
        return (E) realm.get((Class<? extends RealmModel>) clazz, keys.get(index));
    }

    @Override
    public int size() {
        return keys.size();
    }

    public E first() {
        if (keys.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** Deletes every object in the results; false when there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        boolean any = !keys.isEmpty();
        for (Long key : keys) {
            table.removeRow(key);
        }
        keys.clear();
        return any;
    }
}
