// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.newRow();
    }

    /** A new row whose primary key column holds primaryKeyValue; a value already there is refused. */
    public static long createRowWithPrimaryKey(Table table, long pkColumnKey, Object primaryKeyValue) {
        if (table.findFirst(pkColumnKey, primaryKeyValue) != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.newRow();
        table.set(pkColumnKey, key, primaryKeyValue);
        return key;
    }
}
