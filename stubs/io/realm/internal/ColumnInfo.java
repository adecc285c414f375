// Stand-in for the Realm database (io.realm), in memory: see stubs/README.md.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** A model class's column keys by field name; the proxies keep them in their own fields too. */
public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys;
    private OsObjectSchemaInfo objectSchemaInfo;

    protected ColumnInfo(int columnCount) {
        columnKeys = new HashMap<>(columnCount);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        this.objectSchemaInfo = objectSchemaInfo;
        long key = objectSchemaInfo.columnKey(internalName);
        columnKeys.put(javaName, key);
        return key;
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /** The column key of a field, or -1. */
    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    /** Copies the column keys of src into dst; the proxies' column infos say how (copy or b). */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        b(src, dst);
    }

    protected void b(ColumnInfo src, ColumnInfo dst) {
        dst.columnKeys.putAll(src.columnKeys);
    }
}
