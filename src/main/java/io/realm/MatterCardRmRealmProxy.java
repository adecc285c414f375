/*
 * Connects the MatterCardRm model's three String fields (id, inherited, tableId) and its long
 * field displayOrder to a Realm table row. The nested column-info class finds the four column keys
 * by name in the runtime schema. b() copies the column info and the proxy state from a
 * thread-local object context that newProxyInstance fills just before it constructs a proxy. The
 * getters and setters then use that state, and the String setters send null through separate calls
 * that take no value. The static copy and insert methods write plain objects into rows and record
 * each result in a caller's cache; insert and insertOrUpdate differ only in how they treat null
 * Strings.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.MatterCardRm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MatterCardRmRealmProxy extends MatterCardRm
    implements RealmObjectProxy, MatterCardRmRealmProxyInterface {

    /**
     * Holds one column key for each of the four fields, each found by name in the MatterCardRm
     * entry of the schema; every getter and setter reaches its column only through these keys.
     */
    static final class MatterCardRmColumnInfo extends ColumnInfo {
        long idIndex;
        long inheritedIndex;
        long tableIdIndex;
        long displayOrderIndex;

        MatterCardRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterCardRm");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.inheritedIndex = a("inherited", "inherited", objectSchemaInfo);
            this.tableIdIndex = a("tableId", "tableId", objectSchemaInfo);
            this.displayOrderIndex = a("displayOrder", "displayOrder", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst; both must be MatterCardRmColumnInfo instances, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatterCardRmColumnInfo src = (MatterCardRmColumnInfo) rawSrc;
            final MatterCardRmColumnInfo dst = (MatterCardRmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.inheritedIndex = src.inheritedIndex;
            dst.tableIdIndex = src.tableIdIndex;
            dst.displayOrderIndex = src.displayOrderIndex;
        }
    }

    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MatterCardRmColumnInfo columnInfo;
    private ProxyState<au.com.dorrafen.docservices.models.realm.MatterCardRm> proxyState;

    MatterCardRmRealmProxy() {
        proxyState.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        // Makes the setup run only once per proxy; later calls keep the existing columnInfo and
        // proxyState.
        if (proxyState != null) {
            return;
        }

        // newProxyInstance gives this thread-local context the realm, row and column info right
        // before creating a proxy, and calls objectContext.a() right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context must hold a MatterCardRmColumnInfo, or this cast throws ClassCastException.
        columnInfo = (MatterCardRmColumnInfo)context.c();

        proxyState = new ProxyState<au.com.dorrafen.docservices.models.realm.MatterCardRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Calls proxyState.f().k() before reading, then casts the row value to String. The result
        // can be null, because the setter and insertOrUpdate both store null in this column.
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // There are two write paths. When proxyState.i() is true, the write goes through the row's
        // table keyed by row.J(), and it is dropped entirely if proxyState.d() is false. Otherwise
        // proxyState.f().k() runs first and the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null value is never passed on as a String: the table path calls D with no value
            // instead of E.
            if (value == null) {
                row.c().D(columnInfo.idIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.idIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                // On the direct path, null likewise calls k with only the column key, while a
                // non-null value goes to a.
                proxyState.g().k(columnInfo.idIndex);
            } else {
                proxyState.g().a(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$inherited() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.inheritedIndex);
    }

    @Override
    public void realmSet$inherited(String value) {
        // Follows the same two-path, null-split pattern as realmSet$id, but on the inherited
        // column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.inheritedIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.inheritedIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.inheritedIndex);
            } else {
                proxyState.g().a(columnInfo.inheritedIndex, value);
            }
        }
    }

    @Override
    public String realmGet$tableId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.tableIdIndex);
    }

    @Override
    public void realmSet$tableId(String value) {
        // Follows the same two-path, null-split pattern as realmSet$id, but on the tableId column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.tableIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.tableIdIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.tableIdIndex);
            } else {
                proxyState.g().a(columnInfo.tableIdIndex, value);
            }
        }
    }

    @Override
    public long realmGet$displayOrder() {
        // The row value is read with w and cast to a primitive long, so this getter never returns
        // null.
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.displayOrderIndex);
    }

    @Override
    public void realmSet$displayOrder(long value) {
        // Has no null branch, since the value is a primitive long: the table path uses C keyed by
        // row.J(), and the direct path uses f.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.displayOrderIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.displayOrderIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Lists three STRING properties and one INTEGER property; the last flag is false for the
        // Strings and true for displayOrder.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterCardRm", false, 4, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "inherited", RealmFieldType.STRING, false, false, false);
        builder.b("", "tableId", RealmFieldType.STRING, false, false, false);
        builder.b("", "displayOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MatterCardRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterCardRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself if it is a non-frozen proxy whose Realm has the same path, and
     * throws IllegalArgumentException if that Realm's b differs from this one's. Otherwise it
     * returns a proxy already in the cache, or makes a new one through copy.
     */
    public static au.com.dorrafen.docservices.models.realm.MatterCardRm copyOrUpdate(Realm realm, MatterCardRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.MatterCardRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.docservices.models.realm.MatterCardRm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache, then fills an OsObjectBuilder set up with flags from the four getters. It
     * wraps the row from builder.G() in a new proxy and caches that proxy under the source object,
     * so a second copy of the same object returns it.
     */
    public static au.com.dorrafen.docservices.models.realm.MatterCardRm copy(Realm realm, MatterCardRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.MatterCardRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.docservices.models.realm.MatterCardRm) cachedRealmObject;
        }

        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The String getters' values go to the builder as they are, including null.
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.inheritedIndex, newObject.realmGet$inherited());
        builder.D(columnInfo.tableIdIndex, newObject.realmGet$tableId());
        builder.l(columnInfo.displayOrderIndex, newObject.realmGet$displayOrder());

        MatterCardRmRealmProxy realmObject = newProxyInstance(realm, builder.G());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the row key of a same-path proxy without writing. Otherwise it creates a row, caches
     * its key and writes the fields. A null String is skipped, so that column keeps whatever value
     * the new row was created with, while displayOrder is always written.
     */
    public static long insert(Realm realm, au.com.dorrafen.docservices.models.realm.MatterCardRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterCardRmColumnInfo columnInfo = (MatterCardRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$inherited = object.realmGet$inherited();
        if (realmGet$inherited != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inheritedIndex, rowIndex, realmGet$inherited, false);
        }
        String realmGet$tableId = object.realmGet$tableId();
        if (realmGet$tableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableIdIndex, rowIndex, realmGet$tableId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, object.realmGet$displayOrder(), false);
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column info once for the whole iterator. An object already in
     * cache is skipped, so duplicates add one row, and a same-path proxy is only recorded with its
     * current row key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterCardRmColumnInfo columnInfo = (MatterCardRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        au.com.dorrafen.docservices.models.realm.MatterCardRm object = null;
        while (objects.hasNext()) {
            // An element of another model type makes this cast throw ClassCastException.
            object = (au.com.dorrafen.docservices.models.realm.MatterCardRm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // As in insert, a null String is left unwritten rather than set to null.
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$inherited = object.realmGet$inherited();
                if (realmGet$inherited != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inheritedIndex, rowIndex, realmGet$inherited, false);
                }
                String realmGet$tableId = object.realmGet$tableId();
                if (realmGet$tableId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tableIdIndex, rowIndex, realmGet$tableId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, object.realmGet$displayOrder(), false);
            }
        }
    }

    /**
     * Always creates a new row for an object that is not a same-path proxy. Unlike insert, it
     * writes null explicitly: an object with id null, inherited "x" and tableId null gets
     * nativeSetNull on id and tableId and nativeSetString on inherited.
     */
    public static long insertOrUpdate(Realm realm, au.com.dorrafen.docservices.models.realm.MatterCardRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterCardRmColumnInfo columnInfo = (MatterCardRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.MatterCardRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // An explicit null write, which insert does not make for the same input.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$inherited = object.realmGet$inherited();
        if (realmGet$inherited != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inheritedIndex, rowIndex, realmGet$inherited, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inheritedIndex, rowIndex, false);
        }
        String realmGet$tableId = object.realmGet$tableId();
        if (realmGet$tableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableIdIndex, rowIndex, realmGet$tableId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tableIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, object.realmGet$displayOrder(), false);
        return rowIndex;
    }

    /**
     * Passes the realm, the row and this model's column info to the thread's object context before
     * the constructor runs, and calls objectContext.a() after it returns.
     */
    static MatterCardRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(au.com.dorrafen.docservices.models.realm.MatterCardRm.class), false, Collections.<String>emptyList());
        MatterCardRmRealmProxy obj = new MatterCardRmRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on where the row lives: Realm path (both null counts as equal),
        // the P() value, the version ID from e, the table name and the row key J(). None of the
        // four field values is compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MatterCardRmRealmProxy aMatterCardRm = (MatterCardRmRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aMatterCardRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aMatterCardRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aMatterCardRm.proxyState.g().J()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low words of the row key: key 0x200000001 gives 2 XOR 1 = 3, and key 7
        // gives 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns this fixed text, and none of its getters are called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null String is shown as the text null. For example, id a1, inherited null, tableId t2
        // and displayOrder 3 give MatterCardRm =
        // proxy[{id:a1},{inherited:null},{tableId:t2},{displayOrder:3}]. Each non-null String
        // getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("MatterCardRm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inherited:");
        stringBuilder.append(realmGet$inherited() != null ? realmGet$inherited() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId() != null ? realmGet$tableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
