// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal.objectstore;

/** Field names to column keys for predicate-string queries (see TableQuery). */
public class OsKeyPathMapping {
}
