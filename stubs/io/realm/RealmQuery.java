// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on one model class, all of which must hold. A field name may follow links and lists
 * with dots ("relatedMattersList.matterId"): through a list, any element may match.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable((Class<? extends RealmModel>) clazz);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkIfValid();
        check(table, fieldName);
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    private static void check(Table table, String path) {
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            long col = table.getSchema().columnKey(names[i]);
            if (col < 0) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + table.getClassName() + "'.");
            }
            if (i < names.length - 1) {
                table = table.getLinkTarget(col);
                if (table == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' is not a link.");
                }
            }
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, value);
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return stored instanceof Double || stored instanceof Float || wanted instanceof Double
                    ? ((Number) stored).doubleValue() == ((Number) wanted).doubleValue()
                    : ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return stored.equals(wanted);
    }

    private static boolean matches(Table table, long key, String[] names, int at, Object wanted) {
        long col = table.getSchema().columnKey(names[at]);
        Object cell = table.get(col, key);
        if (at == names.length - 1) {
            return same(cell, wanted);
        }
        Table target = table.getLinkTarget(col);
        if (cell instanceof List) {
            for (Object linked : (List<?>) cell) {
                if (matches(target, (Long) linked, names, at + 1, wanted)) {
                    return true;
                }
            }
            return false;
        }
        return cell != null && matches(target, (Long) cell, names, at + 1, wanted);
    }

    private List<Long> keys() {
        List<Long> found = new ArrayList<>();
        for (Long key : table.keys()) {
            boolean all = true;
            for (int i = 0; i < fields.size() && all; i++) {
                all = matches(table, key, fields.get(i).split("\\."), 0, values.get(i));
            }
            if (all) {
                found.add(key);
            }
        }
        return found;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The results hold the keys found at this call and are not refreshed by later writes in
        // this stub, unlike Realm, whose results are live and follow changes to the Realm.
        return new RealmResults<>(realm, clazz, table, keys());
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return keys().size();
    }
}
