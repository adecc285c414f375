// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;

/** A query on a table. Queries are run by RealmQuery; one written as a predicate string is not. */
public class TableQuery {
    public void rawPredicateWithPointers(OsKeyPathMapping mapping, String query, long[] argumentPtrs) {
        throw new UnsupportedOperationException("Predicate-string queries are not supported by the in-memory Realm: " + query);
    }
}
