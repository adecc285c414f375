// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import io.realm.RealmAny;
import io.realm.internal.objectstore.OsKeyPathMapping;

/** Binds the arguments of a query written as a string (RealmAnyNativeFunctionsImpl). */
public interface RealmAnyNativeFunctions {
    void callRawPredicate(TableQuery tableQuery, OsKeyPathMapping mapping, String query, RealmAny... args);
}
