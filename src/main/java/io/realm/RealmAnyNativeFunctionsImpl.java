/*
 * Turns each query argument into its native pointer and passes the pointer array, the query text
 * and the key-path mapping to the table query's raw predicate.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

// Binds query arguments to a table query through their native pointers.
public class RealmAnyNativeFunctionsImpl implements io.realm.internal.RealmAnyNativeFunctions {
    public void callRawPredicate(TableQuery tableQuery, OsKeyPathMapping mapping, String query, RealmAny... vals) {
        // The array keeps the arguments' order, and a call with no arguments yields an empty
        // array.
        long[] nativeArgs = new long[vals.length];
        try {
            for (int i = 0; i < vals.length; i++) {
                nativeArgs[i] = vals[i].getNativePtr();
            }
        } catch (IllegalStateException e) {
            // If RealmObject is unmanaged
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        // Reached only once every argument has produced a pointer, so a failed conversion stops
        // before the query is changed.
        tableQuery.rawPredicateWithPointers(mapping, query, nativeArgs);
    }
}
