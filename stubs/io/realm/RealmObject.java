// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/** Base class of the models: unmanaged until copied into a Realm, which returns a proxy. */
public abstract class RealmObject implements RealmModel {

    /** A proxy takes its Realm, row and column keys from the thread's object context as it is made. */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /** An unmanaged object is always valid; a managed one while its Realm is open and its row exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).a();
        return state.f() != null && !state.f().isClosed() && state.g() != null && state.g().isValid();
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
