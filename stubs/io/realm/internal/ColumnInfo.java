// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

/** A model class's column keys; each proxy keeps them in fields of its own subclass. */
public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount) {
    }

    /** The column key of a property, or -1. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnKey(internalName);
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /** Copies the column keys of src into dst; each proxy's column info overrides this or b. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected void b(ColumnInfo src, ColumnInfo dst) {
    }
}
