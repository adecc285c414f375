/*
 * Backs DataVersion objects with a row in a two-column Realm table. dataType is the value rows are
 * found by, and lastRowVersion is the value stored for it. Proxies are created through the
 * thread-local BaseRealm.k context, which b() reads once to set the column values and ProxyState
 * used by the accessors. copyOrUpdate either reuses the row already holding the same dataType or
 * copies the object into a new row through OsObjectBuilder. insert, insertAll and insertOrUpdate
 * search with nativeFindFirstInt and create a row only when that returns -1.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.DataVersion;

import io.realm.exceptions.RealmException;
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

/**
 * RealmProxy for {@link DataVersion}.
 */
public class DataVersionRealmProxy extends DataVersion
        implements RealmObjectProxy, DataVersionRealmProxyInterface {

    /**
     * Each field holds the value looked up by property name in the "DataVersion" schema, and every
     * accessor and insert path indexes rows with it.
     */
    static final class DataVersionColumnInfo extends ColumnInfo {
        long dataTypeIndex;
        long lastRowVersionIndex;

        DataVersionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two lookups below, so adding a property means raising it and
            // adding a field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DataVersion");
            this.dataTypeIndex = a("dataType", "dataType", objectSchemaInfo);
            this.lastRowVersionIndex = a("lastRowVersion", "lastRowVersion", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataVersionColumnInfo src = (DataVersionColumnInfo) rawSrc;
            final DataVersionColumnInfo dst = (DataVersionColumnInfo) rawDst;
            dst.dataTypeIndex = src.dataTypeIndex;
            dst.lastRowVersionIndex = src.lastRowVersionIndex;
        }
    }

    /**
     * Built once at class load; the 2 passed to the builder in createSchemaInfo matches the two
     * properties it adds.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();

    /**
     * Set from the thread-local context in b(); read by every accessor.
     */
    private DataVersionColumnInfo columnInfo;
    /**
     * Null until b() runs; once set, b() returns early and never reads the context again.
     */
    private ProxyState<DataVersion> proxyState;

    DataVersionRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxy and copyOrUpdate fill just before they construct a
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (DataVersionColumnInfo) context.c();
        proxyState = new ProxyState<DataVersion>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dataType() {
        proxyState.f().k();
        // Read as a long and narrowed to int, so a stored value outside int range wraps around.
        return (int) proxyState.g().w(columnInfo.dataTypeIndex);
    }

    @Override
    public void realmSet$dataType(int value) {
        // dataType is never written through a proxy. When proxyState.i() holds, the call returns
        // silently; otherwise it throws after proxyState.f().k(), whatever the value, even the
        // current one.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().k();
        throw new RealmException("Primary key field 'dataType' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastRowVersion() {
        proxyState.f().k();
        // The cast changes nothing, since the row value is already a long; unlike dataType, there
        // is no narrowing.
        return (long) proxyState.g().w(columnInfo.lastRowVersionIndex);
    }

    @Override
    public void realmSet$lastRowVersion(long value) {
        // When proxyState.i() holds, the write is dropped unless proxyState.d() also holds, and
        // otherwise goes through the table by the row's J() value. When it does not hold, the
        // value is set on the row directly after proxyState.f().k().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.lastRowVersionIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().f(columnInfo.lastRowVersionIndex, value);
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataVersion", false, 2, 0);
        builder.b("", "dataType", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "lastRowVersion", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, DataVersion object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm with the same path is not written; the J()
        // value of its row is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(DataVersion.class);
        long tableNativePtr = table.getNativePtr();
        DataVersionColumnInfo columnInfo = (DataVersionColumnInfo) realm.L().c(DataVersion.class);
        long pkColumnIndex = columnInfo.dataTypeIndex;
        Integer primaryKeyValue = object.realmGet$dataType();
        // -1 means no row holds this dataType, so one is created with it. For example, a first
        // insert with dataType 3 creates a row, and a second insert with dataType 3 finds that row
        // and only overwrites its lastRowVersion.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dataType());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dataType());
        } else {
            Table.G(primaryKeyValue);
        }
        // Records which row received this object's lastRowVersion; the row may be new or already
        // existing.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastRowVersionIndex, rowIndex, object.realmGet$lastRowVersion(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(DataVersion.class);
        long tableNativePtr = table.getNativePtr();
        DataVersionColumnInfo columnInfo = (DataVersionColumnInfo) realm.L().c(DataVersion.class);
        long pkColumnIndex = columnInfo.dataTypeIndex;
        DataVersion object = null;
        while (objects.hasNext()) {
            object = (DataVersion) objects.next();
            // Objects handled earlier in this call, or already in the caller's cache, are skipped,
            // so a repeated object is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // A managed object from the same path is recorded with its own row key and is not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            Integer primaryKeyValue = object.realmGet$dataType();
            // The per-object steps match insert: search by dataType, create a row on -1, then
            // overwrite lastRowVersion.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dataType());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dataType());
            } else {
                Table.G(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRowVersionIndex, rowIndex, object.realmGet$lastRowVersion(), false);
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, DataVersion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(DataVersion.class);
        long tableNativePtr = table.getNativePtr();
        DataVersionColumnInfo columnInfo = (DataVersionColumnInfo) realm.L().c(DataVersion.class);
        long pkColumnIndex = columnInfo.dataTypeIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$dataType();
        if (primaryKeyValue != null) {
            // Same search as insert. A found row is reused and its lastRowVersion overwritten,
            // with no call to Table.G as insert makes.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dataType());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dataType());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastRowVersionIndex, rowIndex, object.realmGet$lastRowVersion(), false);
        return rowIndex;
    }

    public static DataVersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataVersionColumnInfo(schemaInfo);
    }

    static DataVersionRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row, realm.L().c(DataVersion.class), false, Collections.<String> emptyList());
        DataVersionRealmProxy obj = new DataVersionRealmProxy();
        context.a();
        return obj;
    }

    public static DataVersion copyOrUpdate(Realm realm, DataVersionColumnInfo columnInfo, DataVersion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object whose realm's b differs from this realm's b is rejected; one
        // from a realm with the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source already handled in this operation returns the same proxy, keeping one result
        // per source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataVersion) cachedRealmObject;
        }

        DataVersionRealmProxy realmObject = null;
        boolean canUpdate;
        // When update is false, no search is made and the object is always copied into a new row.
        if (update) {
            // Look for an existing row with the same primary key.
            Table table = realm.U0(DataVersion.class);
            // An objKey of -1 sends the object to copy even though update was requested.
            long objKey = table.c(columnInfo.dataTypeIndex, object.realmGet$dataType());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built through the same context that newProxy uses
                // and is cached before update writes into it. The finally ensures
                // objectContext.a() runs even if construction throws.
                try {
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DataVersionRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row was found for the object's
        // dataType.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DataVersion copy(Realm realm, DataVersionColumnInfo columnInfo, DataVersion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here too, so a direct call on a source already in cache returns its existing
        // copy instead of adding a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataVersion) cachedRealmObject;
        }
        Table table = realm.U0(DataVersion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k(columnInfo.dataTypeIndex, newObject.realmGet$dataType());
        builder.l(columnInfo.lastRowVersionIndex, newObject.realmGet$lastRowVersion());
        // Both values, dataType included, go through OsObjectBuilder; the row from builder.G()
        // becomes the new proxy, cached under the source object.
        DataVersionRealmProxy managedCopy = newProxy(realm, builder.G());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static DataVersion update(Realm realm, DataVersionColumnInfo columnInfo, DataVersion realmObject, DataVersion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(DataVersion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k(columnInfo.dataTypeIndex, newObject.realmGet$dataType());
        builder.l(columnInfo.lastRowVersionIndex, newObject.realmGet$lastRowVersion());
        // Writes both values from newObject through builder.I() and returns the proxy that
        // copyOrUpdate cached, not a new one.
        builder.I();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy is reported without reading any column. Otherwise, dataType 3 and
        // lastRowVersion 42 print as DataVersion = proxy[{dataType:3},{lastRowVersion:42}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataVersion = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("dataType:");
        stringBuilder.append(realmGet$dataType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRowVersion:");
        stringBuilder.append(realmGet$lastRowVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes by realm path, table name and row key, not by field values. With a null path and
        // table name and row key 7, the result is 31*16337 + 7 = 506454.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the row key into the lower ones before the int cast, so keys
        // that differ only above bit 31 still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged DataVersion with the same values is
        // never equal.
        if (o == null || getClass() != o.getClass()) return false;

        DataVersionRealmProxy aDataVersion = (DataVersionRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aDataVersion.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // P() must match on both realms, and the version IDs must match too, so two reads of one
        // row at different versions compare unequal.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aDataVersion.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table equal, the row key alone decides whether both proxies name
        // the same stored object.
        if (proxyState.g().J() != aDataVersion.proxyState.g().J()) return false;

        return true;
    }
}
