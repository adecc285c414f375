// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects column values, then writes them into a new row (createNewObject) or into the row that
 * has the same primary key (updateExistingTopLevelObject).
 */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * flags are ignored, whereas Realm's builder passes import flags such as checking for equal
     * values before setting on to the native object builder.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    private static long keyOf(RealmModel object) {
        return ((RealmObjectProxy) object).a().g().getObjectKey();
    }

    public void addString(long col, String value) {
        values.put(col, value);
    }

    public void D(long col, String value) {
        addString(col, value);
    }

    public void addNull(long col) {
        values.put(col, null);
    }

    public void s(long col) {
        addNull(col);
    }

    public void addBoolean(long col, Boolean value) {
        values.put(col, value);
    }

    public void a(long col, Boolean value) {
        addBoolean(col, value);
    }

    public void addInteger(long col, Number value) {
        values.put(col, value == null ? null : value.longValue());
    }

    public void k(long col, Number value) {
        addInteger(col, value);
    }

    public void l(long col, Number value) {
        addInteger(col, value);
    }

    public void addDouble(long col, Number value) {
        values.put(col, value == null ? null : value.doubleValue());
    }

    public void h(long col, Number value) {
        addDouble(col, value);
    }

    public void addFloat(long col, Number value) {
        values.put(col, value == null ? null : value.floatValue());
    }

    public void i(long col, Number value) {
        addFloat(col, value);
    }

    /** A link to a managed object, or null. */
    public void addObject(long col, RealmModel value) {
        values.put(col, value == null ? null : keyOf(value));
    }

    public void y(long col, RealmModel value) {
        addObject(col, value);
    }

    /** A list of managed objects. */
    public <T extends RealmModel> void addObjectList(long col, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(keyOf(item));
            }
        }
        values.put(col, keys);
    }

    public <T extends RealmModel> void z(long col, RealmList<T> list) {
        addObjectList(col, list);
    }

    private Row write(long key) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            table.set(e.getKey(), key, e.getValue());
        }
        return new Row(table, key);
    }

    public Row createNewObject() {
        long pk = table.getSchema().getPrimaryKeyColumn();
        long key = pk >= 0 ? OsObject.createRowWithPrimaryKey(table, pk, values.get(pk)) : OsObject.createRow(table);
        return write(key);
    }

    public Row G() {
        return createNewObject();
    }

    /** Writes into the row with the same primary key, or a new row when there is none. */
    public void updateExistingTopLevelObject() {
        long pk = table.getSchema().getPrimaryKeyColumn();
        long key = pk >= 0 ? table.findFirst(pk, values.get(pk)) : -1;
        write(key >= 0 ? key : OsObject.createRow(table));
    }

    public void I() {
        updateExistingTopLevelObject();
    }

    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }
}
