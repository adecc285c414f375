// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/** One object of a Table, read and written by column key; the short names are the ones the proxies call. */
public class Row {
    /**
     * Row is a class holding a table and an object key here; in Realm, Row is an interface with
     * unchecked and checked row implementations over native memory.
     */
    private final Table table;
    private final long key;

    public Row(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    public Table getTable() {
        return table;
    }

    public Table c() {
        return table;
    }

    public long getObjectKey() {
        return key;
    }

    public long J() {
        return key;
    }

    public boolean isValid() {
        return table.hasRow(key);
    }

    public String getString(long col) {
        return (String) table.get(col, key);
    }

    public String D(long col) {
        return getString(col);
    }

    public void setString(long col, String value) {
        table.set(col, key, value);
    }

    public void a(long col, String value) {
        setString(col, value);
    }

    public void setNull(long col) {
        table.set(col, key, null);
    }

    public void k(long col) {
        setNull(col);
    }

    public boolean isNull(long col) {
        return table.get(col, key) == null;
    }

    public boolean g(long col) {
        return isNull(col);
    }

    public long getLong(long col) {
        Object v = table.get(col, key);
        return v == null ? 0L : ((Number) v).longValue();
    }

    public long w(long col) {
        return getLong(col);
    }

    public void setLong(long col, long value) {
        table.set(col, key, value);
    }

    public void f(long col, long value) {
        setLong(col, value);
    }

    public boolean getBoolean(long col) {
        Object v = table.get(col, key);
        return v != null && (Boolean) v;
    }

    public boolean v(long col) {
        return getBoolean(col);
    }

    public void setBoolean(long col, boolean value) {
        table.set(col, key, value);
    }

    public void r(long col, boolean value) {
        setBoolean(col, value);
    }

    public double getDouble(long col) {
        Object v = table.get(col, key);
        return v == null ? 0d : ((Number) v).doubleValue();
    }

    public double m(long col) {
        return getDouble(col);
    }

    public void setDouble(long col, double value) {
        table.set(col, key, value);
    }

    public void H(long col, double value) {
        setDouble(col, value);
    }

    public float getFloat(long col) {
        Object v = table.get(col, key);
        return v == null ? 0f : ((Number) v).floatValue();
    }

    public float o(long col) {
        return getFloat(col);
    }

    public void setFloat(long col, float value) {
        table.set(col, key, value);
    }

    public void b(long col, float value) {
        setFloat(col, value);
    }

    public long getLink(long col) {
        Object v = table.get(col, key);
        return v == null ? -1L : (Long) v;
    }

    public long n(long col) {
        return getLink(col);
    }

    public void setLink(long col, long value) {
        table.set(col, key, value);
    }

    public void e(long col, long value) {
        setLink(col, value);
    }

    public boolean isNullLink(long col) {
        return table.get(col, key) == null;
    }

    public boolean C(long col) {
        return isNullLink(col);
    }

    public void nullifyLink(long col) {
        table.set(col, key, null);
    }

    public void z(long col) {
        nullifyLink(col);
    }

    /** The list kept in a list column, made on first use. */
    @SuppressWarnings("unchecked")
    List<Object> cellList(long col) {
        Object v = table.get(col, key);
        if (v == null) {
            v = new ArrayList<>();
            table.set(col, key, v);
        }
        return (List<Object>) v;
    }

    public OsList getModelList(long col) {
        return new OsList(this, col);
    }

    public OsList x(long col) {
        return getModelList(col);
    }
}
