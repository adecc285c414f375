// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import org.bson.types.Decimal128;

import java.util.Date;
import java.util.List;

/** The list held in a list column of one row: object keys of the target table for a model list. */
public class OsList {
    private final Row row;
    private final long columnKey;

    public OsList(Row row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    private List<Object> list() {
        return row.cellList(columnKey);
    }

    public long size() {
        return list().size();
    }

    public long V() {
        return size();
    }

    /**
     * Writes to the list need no write transaction in this stub, unlike Realm, where changing a
     * managed list outside one throws IllegalStateException.
     */
    public void removeAll() {
        list().clear();
    }

    public void H() {
        removeAll();
    }

    public void addRow(long objectKey) {
        list().add(objectKey);
    }

    public void k(long objectKey) {
        addRow(objectKey);
    }

    public void setRow(long index, long objectKey) {
        list().set((int) index, objectKey);
    }

    public void S(long index, long objectKey) {
        setRow(index, objectKey);
    }

    public void insertRow(long index, long objectKey) {
        list().add((int) index, objectKey);
    }

    public long getObjectKey(long index) {
        return (Long) list().get((int) index);
    }

    public Object getValue(long index) {
        return list().get((int) index);
    }

    private void insert(long index, Object value) {
        list().add((int) index, value);
    }

    private void set(long index, Object value) {
        list().set((int) index, value);
    }

    public void addBoolean(Boolean value) {
        list().add(value);
    }

    public void insertBoolean(long index, Boolean value) {
        insert(index, value);
    }

    public void setBoolean(long index, Boolean value) {
        set(index, value);
    }

    public void addDouble(double value) {
        list().add(value);
    }

    public void insertDouble(long index, double value) {
        insert(index, value);
    }

    public void setDouble(long index, double value) {
        set(index, value);
    }

    public void addString(String value) {
        list().add(value);
    }

    public void insertString(long index, String value) {
        insert(index, value);
    }

    public void setString(long index, String value) {
        set(index, value);
    }

    public void addDate(Date value) {
        list().add(value);
    }

    public void insertDate(long index, Date value) {
        insert(index, value);
    }

    public void setDate(long index, Date value) {
        set(index, value);
    }

    public void addDecimal128(Decimal128 value) {
        list().add(value);
    }

    public void insertDecimal128(long index, Decimal128 value) {
        insert(index, value);
    }

    public void setDecimal128(long index, Decimal128 value) {
        set(index, value);
    }

    public void remove(long index) {
        list().remove((int) index);
    }
}
