/*
 * Proxy that binds MatterTableField to a stored row with two string columns, name and value, whose
 * positions come from a MatterTableFieldColumnInfo built against the schema. Objects enter storage
 * in two ways: copyOrUpdate and copy fill an OsObjectBuilder and wrap the new row in a proxy,
 * while insert, insertList and insertOrUpdate write straight to the native table and record each
 * source object's row index in a caller-owned cache. newProxyInstance loads a shared
 * BaseRealm.RealmObjectContext before building a proxy, and b() later reads the realm, row and
 * column info back from that context. Getters, setters, equals, hashCode and toString all work
 * through the ProxyState set up there.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterTableField;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MatterTableFieldRealmProxy extends MatterTableField
        implements RealmObjectProxy, MatterTableFieldRealmProxyInterface {

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; holds the column positions that every getter and setter uses.
     */
    private MatterTableFieldColumnInfo columnInfo;
    /**
     * Stays null until b() assigns it, and b() uses that null as its "not yet set up" signal.
     */
    private ProxyState<MatterTableField> proxyState;

    /**
     * Maps each property to its column position in the MatterTableField table; super(2) matches
     * the two columns registered below.
     */
    static final class MatterTableFieldColumnInfo extends io.realm.internal.ColumnInfo {
        long nameIndex;
        long valueIndex;

        MatterTableFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Each index is looked up from the stored schema by property name, so it matches the
            // table even if column order differs from the declaration order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterTableField");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Transfers both indices so that a destination info matches its source without a new
         * schema lookup.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MatterTableFieldColumnInfo srcInfo = (MatterTableFieldColumnInfo) src;
            final MatterTableFieldColumnInfo dstInfo = (MatterTableFieldColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }
    }

    MatterTableFieldRealmProxy() {
        proxyState.p();
    }

    /**
     * The cache is keyed by the source object, so an object reached twice in one copy yields one
     * row and one proxy rather than two.
     */
    public static MatterTableField copy(Realm realm, MatterTableFieldColumnInfo columnInfo, MatterTableField newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterTableField) cachedRealmObject;
        }

        Table table = realm.U0(MatterTableField.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Null values are passed straight to the builder along with non-null ones.
        builder.D(columnInfo.nameIndex, newObject.realmGet$name());
        builder.D(columnInfo.valueIndex, newObject.realmGet$value());

        // Create the underlying object and cache it
        MatterTableFieldRealmProxy proxy = newProxyInstance(realm, builder.G());
        // Caching happens after the row exists, so later lookups within the same copy return this
        // proxy.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Returns the argument itself when it is already a live, unfrozen proxy on a realm with the
     * same path; nothing is copied.
     */
    public static MatterTableField copyOrUpdate(Realm realm, MatterTableFieldColumnInfo columnInfo, MatterTableField object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm realm1 = ((RealmObjectProxy) object).a().f();
            // Fields named b on the two realms must match, otherwise the copy is refused with
            // IllegalArgumentException before any path comparison.
            if (realm1.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realm1.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Repeats the cache check so an object already copied earlier in this operation is
        // returned without a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterTableField) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MatterTableFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterTableFieldColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 2 agrees with the two properties added below; both columns are STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterTableField", false, 2, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "value", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Runs its setup only once: later calls see a non-null proxyState and return at once. It pulls
     * the column info and four further values from the context that newProxyInstance filled.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (MatterTableFieldColumnInfo) context.c();
        proxyState = new ProxyState<MatterTableField>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls k() on the owning realm before reading, then returns the name column of the current
     * row, which may be null.
     */
    @Override
    public String realmGet$name() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    /**
     * Two paths: when i() holds, the write goes through the row's table using the row index J(),
     * and is silently dropped if d() is false; otherwise a null value clears the column with k and
     * a non-null one is stored with a.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.nameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.nameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.nameIndex);
            return;
        }
        proxyState.g().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.valueIndex);
    }

    /**
     * Follows the same two paths as realmSet$name, applied to the value column.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.valueIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.valueIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.valueIndex);
            return;
        }
        proxyState.g().a(columnInfo.valueIndex, value);
    }

    /**
     * A proxy already managed by a realm at this path is not written again; its existing row index
     * is returned instead. Otherwise a new row is always created and only non-null fields are
     * written, so a null field is left as the new row's default.
     */
    public static long insert(Realm realm, MatterTableField object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterTableField.class);
        long tableNativePtr = table.getNativePtr();
        MatterTableFieldColumnInfo columnInfo = (MatterTableFieldColumnInfo) realm.L().c(MatterTableField.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded against its new row index before its fields are filled.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Table and column info are resolved once for the whole batch. Objects already in the cache
     * are skipped, which also covers duplicates in the iterator, and managed objects from this
     * realm path are cached under their existing row index without writing anything.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(MatterTableField.class);
        long tableNativePtr = table.getNativePtr();
        MatterTableFieldColumnInfo columnInfo = (MatterTableFieldColumnInfo) realm.L().c(MatterTableField.class);
        MatterTableField object = null;
        while (objects.hasNext()) {
            object = (MatterTableField) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Like insert, but each null field is written explicitly with nativeSetNull. A new row is
     * created on every call, since nothing here matches an existing row.
     */
    public static long insertOrUpdate(Realm realm, MatterTableField object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterTableField.class);
        long tableNativePtr = table.getNativePtr();
        MatterTableFieldColumnInfo columnInfo = (MatterTableFieldColumnInfo) realm.L().c(MatterTableField.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The context is filled with the realm, the row and this class's column info before the
     * constructor runs, because b() reads them back from that same context; a() is called on the
     * context once the proxy exists.
     */
    static MatterTableFieldRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(MatterTableField.class), false, Collections.<String>emptyList());
        MatterTableFieldRealmProxy resultObject = new MatterTableFieldRealmProxy();
        objectContext.a();
        return resultObject;
    }

    /**
     * Two proxies are equal only if their realms share a path, the same P() result and the same
     * version ID, and their rows share a table name and row index J(); field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatterTableFieldRealmProxy aMatterTableField = (MatterTableFieldRealmProxy)o;

        BaseRealm otherRealm = aMatterTableField.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String tableName = thisRealm.getPath();
        String otherTableName = otherRealm.getPath();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (thisRealm.P() != otherRealm.P()) {
            return false;
        }

        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String rowTable = proxyState.g().c().p();
        String otherRowTable = aMatterTableField.proxyState.g().c().p();
        if (rowTable != null ? !rowTable.equals(otherRowTable) : otherRowTable != null) return false;

        if (proxyState.g().J() != aMatterTableField.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row index with the usual 17/31 scheme; the long index is
     * folded by XOR of its high and low halves, so index 5 contributes 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An object that is no longer valid prints "Invalid object". Otherwise, for example, name
     * "Amount" with a null value gives MatterTableField = proxy[{name:Amount},{value:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatterTableField = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
