// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.OsList;

/**
 * Reads and writes the values of a managed list of one value type (BooleanListOperator,
 * DoubleListOperator, StringListOperator ... say how).
 */
abstract class ManagedListOperator<T> {
    final BaseRealm realm;
    final OsList osList;
    final Class<T> clazz;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    /** Appends value. */
    public abstract void appendValue(Object value);

    /** Refuses a value of another type. */
    protected abstract void checkValidValue(Object value);

    /** Inserts value at index. */
    public abstract void insertValue(int index, Object value);

    /** Replaces the value at index. */
    protected abstract void setValue(int index, Object value);

    public abstract T get(int index);
}
