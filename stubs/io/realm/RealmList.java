// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of model objects: a plain list while unmanaged; once managed, a view of a row's list
 * column whose elements are read back as proxies.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        unmanaged = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    /**
     * A null objects array throws NullPointerException from the loop below in this stub, unlike
     * Realm, which throws IllegalArgumentException for it.
     */
    @SafeVarargs
    public RealmList(E... objects) {
        this();
        for (E o : objects) {
            unmanaged.add(o);
        }
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return osList != null;
    }

    public boolean n() {
        return isManaged();
    }

    /** The object key of a managed object of this list's Realm, copying an unmanaged one in first. */
    @SuppressWarnings("unchecked")
    private long keyOf(E element) {
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) element;
        if (!RealmObject.isManaged(model)) {
            // An unmanaged element is always copied in with copyToRealm in this stub, unlike
            // Realm, which uses copyToRealmOrUpdate when the element's class has a primary key.
            model = ((Realm) realm).copyToRealm(model);
        }
        return ((RealmObjectProxy) model).a().g().getObjectKey();
    }

    private void checkWritable() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (!isManaged()) {
            return unmanaged.get(index);
        }
        realm.checkIfValid();
        return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getObjectKey(index));
    }

    @Override
    public int size() {
        // A managed list is counted without checking that its Realm is still open in this stub,
        // unlike Realm, which checks the Realm first.
        return isManaged() ? (int) osList.size() : unmanaged.size();
    }

    @Override
    public E set(int index, E element) {
        if (!isManaged()) {
            return unmanaged.set(index, element);
        }
        checkWritable();
        E old = get(index);
        osList.setRow(index, keyOf(element));
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (!isManaged()) {
            unmanaged.add(index, element);
            return;
        }
        checkWritable();
        osList.insertRow(index, keyOf(element));
    }

    @Override
    public E remove(int index) {
        if (!isManaged()) {
            return unmanaged.remove(index);
        }
        checkWritable();
        E old = get(index);
        osList.remove(index);
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanaged.clear();
            return;
        }
        checkWritable();
        osList.removeAll();
    }
}
