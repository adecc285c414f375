// Stand-in for the Realm database (io.realm), in memory: see stubs/README.md.
package io.realm.internal;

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

    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public long size() {
        return list().size();
    }

    public long V() {
        return size();
    }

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

    public void remove(long index) {
        list().remove((int) index);
    }
}
