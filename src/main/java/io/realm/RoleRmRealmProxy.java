/*
 * Ties the RoleRm model to a Realm table that has one integer column, "id". In b(), a proxy takes
 * its column info and ProxyState from the per-thread BaseRealm.k context, and realmGet$id and
 * realmSet$id go through that state's row. The static methods bring unmanaged objects in either as
 * managed proxies (copyOrUpdate calls copy, which calls newProxy) or as bare rows (insert,
 * insertList, insertOrUpdate). A shared cache map keeps each source object from being handled
 * twice. id is never used to find a row, so every unmanaged object gets a new one. equals and
 * hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.RoleRm;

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

public class RoleRmRealmProxy extends RoleRm
        implements RealmObjectProxy, RoleRmRealmProxyInterface {

    /**
     * Holds the live column key for "id". It tracks one column, matching the 1 passed to super.
     */
    static final class RoleRmColumnInfo extends ColumnInfo {
        /**
         * Column key returned by addColumnDetails for "id". The accessors and every static write
         * path use it.
         */
        long idIndex;

        RoleRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The name must match the class name in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RoleRm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copies the one key from src to dst. Both must be RoleRmColumnInfo, or the casts throw.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RoleRmColumnInfo srcInfo = (RoleRmColumnInfo) src;
            final RoleRmColumnInfo dstInfo = (RoleRmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
        }
    }

    /**
     * Built once at class load and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private RoleRmColumnInfo columnInfo;
    /**
     * Stays null until b() runs, and b() uses that null to detect its first call.
     */
    private ProxyState<RoleRm> proxyState;

    RoleRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Later calls return at once, so the first injected column info and state are kept. The cast
     * throws ClassCastException if the per-thread context holds column info for another model.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (RoleRmColumnInfo) context.c();
        proxyState = new ProxyState<RoleRm>(this);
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
    public int realmGet$id() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // If i() holds, the value is written only when d() also holds, through the row's table
        // with C and a trailing true. Otherwise k() runs and the row's f stores the value. An int
        // cannot be null, so unlike the string setters there is no null branch.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.idIndex, row.J(), value, true);
            return;
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.idIndex, value);
        }
    }

    /**
     * A single INTEGER column whose count of 1 matches RoleRmColumnInfo. Of its three flags, only
     * the last is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoleRm", false, 1, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Returns a new column info on each call. schemaInfo must contain a "RoleRm" entry.
     */
    public static RoleRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoleRmColumnInfo(schemaInfo);
    }

    /**
     * A source already managed by a realm at this path returns its existing key and nothing is
     * written. Otherwise a new row is created, cached, and given id unconditionally, because an
     * int has no null. An unset id of 0 is stored as 0.
     */
    public static long insert(Realm realm, RoleRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(RoleRm.class);
        long tableNativePtr = table.getNativePtr();
        RoleRmColumnInfo columnInfo = (RoleRmColumnInfo) realm.L().c(RoleRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    /**
     * The table, pointer and column info are fetched once. Objects already in the cache, including
     * repeats in the iterator, are skipped.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(RoleRm.class);
        long tableNativePtr = table.getNativePtr();
        RoleRmColumnInfo columnInfo = (RoleRmColumnInfo) realm.L().c(RoleRm.class);
        RoleRm object = null;
        while (objects.hasNext()) {
            object = (RoleRm) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects at this path are cached under their current key instead of being
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            }
        }
    }

    /**
     * Has the same body as insert. With no key column to search, an existing row is never found
     * and updated, and with an int field there is never a null to write explicitly.
     */
    public static long insertOrUpdate(Realm realm, RoleRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(RoleRm.class);
        long tableNativePtr = table.getNativePtr();
        RoleRmColumnInfo columnInfo = (RoleRmColumnInfo) realm.L().c(RoleRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    /**
     * Rejects, with IllegalArgumentException, a managed source whose realm's b differs from this
     * realm's b. It returns a managed source from a realm at the same path as it is. Everything
     * else goes through the cache and then copy, and update does not cause a row lookup.
     */
    public static RoleRm copyOrUpdate(Realm realm, RoleRmColumnInfo columnInfo, RoleRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The objectContext fetched here is not used in the rest of the method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoleRm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the earlier copy, so the same source is copied once per shared map.
     * Otherwise id is staged with the builder's k, G() creates the row, and newProxy wraps it
     * before the pair is cached.
     */
    public static RoleRm copy(Realm realm, RoleRmColumnInfo columnInfo, RoleRm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoleRm) cachedRealmObject;
        }
        Table table = realm.U0(RoleRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k(columnInfo.idIndex, newObject.realmGet$id());
        RoleRmRealmProxy realmObjectCopy = newProxy(realm, builder.G());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * g(...) fills the per-thread context with the realm, the row and the RoleRm column info
     * before the proxy is constructed, and a() runs afterwards. b() reads that same context.
     */
    static RoleRmRealmProxy newProxy(BaseRealm realmReference, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realmReference, row, realmReference.L().c(RoleRm.class), false, Collections.<String>emptyList());
        RoleRmRealmProxy obj = new RoleRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two RoleRm proxies are equal only when all of the following match: realm path, P(), the
     * getVersionID() reached through e, table name and row key. Path and table name treat two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RoleRmRealmProxy aRoleRm = (RoleRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRoleRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aRoleRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.g().J() != aRoleRm.proxyState.g().J()) {
            return false;
        }

        return true;
    }

    /**
     * Uses the path, table name and row key, which are all things equals also compares, so equal
     * proxies hash alike. A key of -1 folds to 0, because -1 ^ (-1 >>> 32) leaves only the high 32
     * bits set. With both strings null, that gives 16337.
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

    @Override
    public String toString() {
        // An object RealmObject.isValid rejects prints Invalid object without touching the row. An
        // id of 7 prints as RoleRm = proxy[{id:7}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoleRm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
