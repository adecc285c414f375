// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One class's objects: rows by object key, each row a cell per column key (the property's index in
 * the class's OsObjectSchemaInfo). A list column holds a java.util.List, a link column the target's
 * object key.
 */
public class Table {
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    final String className;
    final OsObjectSchemaInfo schema;
    final Map<String, Table> store;
    /** Ordered by object key, which is the order of creation; readers on other threads may iterate it. */
    Map<Long, Object[]> rows = new ConcurrentSkipListMap<>();
    long nextKey;
    /**
     * A running counter used as a key into BY_PTR, whereas Realm's Table holds the address of a
     * native table.
     */
    private final long nativePtr = NEXT_PTR.getAndIncrement();

    public Table(String className, OsObjectSchemaInfo schema, Map<String, Table> store) {
        this.className = className;
        this.schema = schema;
        this.store = store;
        BY_PTR.put(nativePtr, this);
    }

    public static final long NO_MATCH = -1;

    public long getNativePtr() {
        return nativePtr;
    }

    public String getClassName() {
        return className;
    }

    public OsObjectSchemaInfo getSchema() {
        return schema;
    }

    public String getName() {
        return "class_" + className;
    }

    public String p() {
        return getName();
    }

    /** The table that a link or list column points at. */
    public Table getLinkTarget(long columnKey) {
        return store.get(schema.property(columnKey).linkedClassName);
    }

    public List<Long> keys() {
        return new ArrayList<>(rows.keySet());
    }

    public long size() {
        return rows.size();
    }

    public boolean hasRow(long key) {
        return rows.containsKey(key);
    }

    long newRow() {
        long key = nextKey++;
        Object[] cells = new Object[schema.properties.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = schema.properties.get(i).defaultValue();
        }
        rows.put(key, cells);
        return key;
    }

    public void removeRow(long key) {
        rows.remove(key);
        // Links and lists that pointed at the row drop it, as a deleted object leaves no link behind.
        for (Table table : store.values()) {
            for (Object[] cells : table.rows.values()) {
                for (int i = 0; i < cells.length; i++) {
                    OsObjectSchemaInfo.Property p = table.schema.properties.get(i);
                    if (!className.equals(p.linkedClassName)) {
                        continue;
                    }
                    if (p.type == io.realm.RealmFieldType.OBJECT && Long.valueOf(key).equals(cells[i])) {
                        cells[i] = null;
                    } else if (cells[i] instanceof List) {
                        ((List<?>) cells[i]).removeIf(k -> k.equals(key));
                    }
                }
            }
        }
    }

    /** A copy of the rows, for putting back when a transaction is cancelled. */
    public Map<Long, Object[]> copyRows() {
        Map<Long, Object[]> copy = new ConcurrentSkipListMap<>();
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object[] cells = e.getValue().clone();
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] instanceof List) {
                    cells[i] = new ArrayList<>((List<?>) cells[i]);
                }
            }
            copy.put(e.getKey(), cells);
        }
        return copy;
    }

    public void restoreRows(Map<Long, Object[]> saved) {
        rows = saved;
    }

    public void clear() {
        for (Long key : keys()) {
            removeRow(key);
        }
    }

    public Object get(long columnKey, long rowKey) {
        Object[] cells = rows.get(rowKey);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return cells[(int) columnKey];
    }

    /** Whole numbers are kept as Long, whatever width they were given in. */
    private static Object normalized(Object value) {
        return value instanceof Integer || value instanceof Short || value instanceof Byte ? ((Number) value).longValue() : value;
    }

    /**
     * No write-transaction check and no check against null in a required column: Realm refuses
     * both with an exception, while here any value is written at any time.
     */
    public void set(long columnKey, long rowKey, Object value) {
        value = normalized(value);
        Object[] cells = rows.get(rowKey);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        cells[(int) columnKey] = value;
    }

    /** The object key of the first row whose column equals value, or -1. */
    public long findFirst(long columnKey, Object value) {
        value = normalized(value);
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object cell = e.getValue()[(int) columnKey];
            if (value == null ? cell == null : value.equals(cell)) {
                return e.getKey();
            }
        }
        return -1;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long e(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long c(long columnKey, long value) {
        return findFirstLong(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public long d(long columnKey) {
        return findFirstNull(columnKey);
    }

    public Row getUncheckedRow(long rowKey) {
        return new Row(this, rowKey);
    }

    public Row s(long rowKey) {
        return getUncheckedRow(rowKey);
    }

    /**
     * isDefault has no effect in this stub or in the setters below, whereas Realm's Table passes
     * it on to the native setter.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void D(long columnKey, long rowKey, boolean isDefault) {
        setNull(columnKey, rowKey, isDefault);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void E(long columnKey, long rowKey, String value, boolean isDefault) {
        setString(columnKey, rowKey, value, isDefault);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void C(long columnKey, long rowKey, long value, boolean isDefault) {
        setLong(columnKey, rowKey, value, isDefault);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void y(long columnKey, long rowKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, rowKey, value, isDefault);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void z(long columnKey, long rowKey, double value, boolean isDefault) {
        setDouble(columnKey, rowKey, value, isDefault);
    }

    public void setFloat(long columnKey, long rowKey, float value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void A(long columnKey, long rowKey, float value, boolean isDefault) {
        setFloat(columnKey, rowKey, value, isDefault);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void B(long columnKey, long rowKey, long value, boolean isDefault) {
        setLink(columnKey, rowKey, value, isDefault);
    }

    static Table of(long nativePtr) {
        return BY_PTR.get(nativePtr);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long rowKey, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, null);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long rowKey, double value, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetFloat(long tablePtr, long columnKey, long rowKey, float value, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetLink(long tablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(tablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long rowKey) {
        of(tablePtr).set(columnKey, rowKey, null);
    }

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        return of(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstInt(long tablePtr, long columnKey, long value) {
        return of(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long tablePtr, long columnKey) {
        return of(tablePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void G(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }
}
