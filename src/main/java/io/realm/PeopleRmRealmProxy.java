/*
 * Maps a PeopleRm model object onto a database row with three string columns: name, staffId and
 * address. PeopleRmColumnInfo resolves the column keys from the schema, and newProxyInstance puts
 * a realm, row and column info into a RealmObjectContext before constructing a proxy, which b()
 * then reads to set up columnInfo and proxyState. Every getter and setter goes through the row
 * held by proxyState, using those keys. The static methods bring objects in: copy builds a row
 * with OsObjectBuilder and wraps it in a new proxy, while the insert methods write straight into
 * the native table and record row indexes in the caller's cache. Equality and hashing depend on
 * realm path, table name and row, never on field values.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.PeopleRm;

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

public class PeopleRmRealmProxy extends au.com.dorrafen.docservices.models.realm.PeopleRm
    implements RealmObjectProxy, PeopleRmRealmProxyInterface {

    /**
     * Holds one column key per field. The 3 passed to the superclass matches the three lookups in
     * the constructor, so a new field needs a higher count, a lookup here and a copy line in b.
     */
    static final class PeopleRmColumnInfo extends ColumnInfo {
        long nameIndex;
        long staffIdIndex;
        long addressIndex;

        PeopleRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PeopleRm");
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.staffIdIndex = this.a("staffId", "staffId", objectSchemaInfo);
            this.addressIndex = this.a("address", "address", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both casts throw ClassCastException unless both
         * arguments are PeopleRmColumnInfo, and a key left out here keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final PeopleRmColumnInfo src1 = (PeopleRmColumnInfo) src;
            final PeopleRmColumnInfo dst1 = (PeopleRmColumnInfo) dst;
            dst1.nameIndex = src1.nameIndex;
            dst1.staffIdIndex = src1.staffIdIndex;
            dst1.addressIndex = src1.addressIndex;
        }
    }

    /**
     * Built once at class load, and getExpectedObjectSchemaInfo returns this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until b() runs, and the accessors, hashCode and equals dereference
     * them, so a proxy used before b() throws NullPointerException.
     */
    private PeopleRmColumnInfo columnInfo;
    private ProxyState<PeopleRm> proxyState;

    PeopleRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // The early return makes repeated calls keep the first ProxyState. Otherwise the column
        // info and all four values handed to the new state come from the one context returned by
        // BaseRealm.k.get().
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (PeopleRmColumnInfo) context.c();
        proxyState = new ProxyState<PeopleRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().k();
        // The column key comes from columnInfo and the row from proxyState, so this read needs b()
        // to have run. The staffId and address getters follow the same two steps.
        return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // proxyState.i() chooses between two write paths. On the first, a false d() drops the
        // write with no error; otherwise the value is written through row.c() with row.J() and a
        // true flag. On the second, proxyState.f().k() runs first and the write goes through the
        // row itself. Null takes a separate call on both paths, so it never reaches a string
        // write.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.nameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.nameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.staffIdIndex);
    }

    @Override
    public void realmSet$staffId(String value) {
        // Same two paths as realmSet$name, keyed by staffIdIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.staffIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.staffIdIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.staffIdIndex);
            } else {
                proxyState.g().a(columnInfo.staffIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.addressIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.addressIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.addressIndex);
            } else {
                proxyState.g().a(columnInfo.addressIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 given to the builder equals the number of properties added below. Each property is
        // a STRING whose name matches a lookup in PeopleRmColumnInfo, so a rename must happen in
        // both places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PeopleRm", false, 3, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffId", RealmFieldType.STRING, false, false, false);
        builder.b("", "address", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PeopleRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PeopleRmColumnInfo(schemaInfo);
    }

    public static PeopleRm copyOrUpdate(Realm realm, PeopleRmColumnInfo columnInfo,
        PeopleRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Only a non-frozen proxy with a realm attached is checked here. A different b value
        // throws IllegalArgumentException, and the same path returns the object itself, uncopied
        // and uncached. A plain PeopleRm, a frozen proxy, or a proxy from another path goes on to
        // the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache is keyed by the source object, so one unmanaged object reached twice in the
        // same operation yields a single proxy and a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PeopleRm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PeopleRm copy(Realm realm, PeopleRmColumnInfo columnInfo,
        PeopleRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PeopleRm) cachedRealmObject;
        }

        Table table = realm.U0(PeopleRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each value is read through PeopleRmRealmProxyInterface, so newObject must implement it.
        // Null fields go to the builder as null.
        builder.D(columnInfo.nameIndex, ((PeopleRmRealmProxyInterface) newObject).realmGet$name());
        builder.D(columnInfo.staffIdIndex, ((PeopleRmRealmProxyInterface) newObject).realmGet$staffId());
        builder.D(columnInfo.addressIndex, ((PeopleRmRealmProxyInterface) newObject).realmGet$address());

        PeopleRmRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // The proxy is cached under the source object, so a second reference to that source in the
        // same operation returns this proxy without building another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, PeopleRm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object whose realm has this path is not inserted again. Its row's J() value is
            // returned, and nothing is added to the cache.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().J();
            }
        }
        Table table = realm.U0(PeopleRm.class);
        long tableNativePtr = table.getNativePtr();
        PeopleRmColumnInfo columnInfo = (PeopleRmColumnInfo) realm.L().c(PeopleRm.class);
        long rowIndex = OsObject.createRow(table);
        // The index goes into the cache before the fields are written. Only non-null fields are
        // written, so a null name leaves the column as the new row created it.
        cache.put(object, rowIndex);
        String realmGet$name = ((PeopleRmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$staffId = ((PeopleRmRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
        }
        String realmGet$address = ((PeopleRmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.U0(PeopleRm.class);
        long tableNativePtr = table.getNativePtr();
        PeopleRmColumnInfo columnInfo = (PeopleRmColumnInfo) realm.L().c(PeopleRm.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException for an element of any other type. The containsKey
            // check means a source object that appears at, say, positions 0 and 3 gets one row.
            PeopleRm object = (PeopleRm) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // A managed object from this path is mapped to its existing row, so later
                    // cache lookups find it and no row is created.
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = ((PeopleRmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$staffId = ((PeopleRmRealmProxyInterface) object).realmGet$staffId();
            if (realmGet$staffId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
            }
            String realmGet$address = ((PeopleRmRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, PeopleRm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(PeopleRm.class);
        long tableNativePtr = table.getNativePtr();
        PeopleRmColumnInfo columnInfo = (PeopleRmColumnInfo) realm.L().c(PeopleRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((PeopleRmRealmProxyInterface) object).realmGet$name();
        // Unlike insert, each null field is written as an explicit null here instead of being
        // skipped.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$staffId = ((PeopleRmRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffIdIndex, rowIndex, false);
        }
        String realmGet$address = ((PeopleRmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // The constructor picks up the realm and row from the thread-local object context.
    static PeopleRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // objectContext.g must run before the constructor, because b() takes its column info and
        // state from this context. a() is called only once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(PeopleRm.class), false, Collections.emptyList());
        PeopleRmRealmProxy proxyObject = new PeopleRmRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" and its row is never read. Otherwise the
        // output looks like PeopleRm = proxy[{name:x},{staffId:null},{address:y}], with null shown
        // as the word null. Each non-null getter is called twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PeopleRm = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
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
        // The hash ignores field values, so changing name keeps the hash. The last step folds the
        // 64-bit index into 32 bits: 5 gives 5, and 4294967297 gives (int)(4294967297 ^ 1) =
        // (int)4294967296 = 0.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain PeopleRm is never equal to a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        PeopleRmRealmProxy aPeopleRm = (PeopleRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aPeopleRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides path, table and index, equals compares P() and version IDs, so proxies for one
        // row at different versions differ. hashCode uses a subset of these inputs, so equal
        // proxies still hash alike.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aPeopleRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().J() == aPeopleRm.proxyState.g().J();
    }
}
