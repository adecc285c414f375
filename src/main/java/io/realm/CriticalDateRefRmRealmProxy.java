/*
 * Backs CriticalDateRefRm objects with a row in a Realm table of three columns: id, offset and
 * offsetUnit. The nested ColumnInfo looks up each column by name. newProxyInstance fills the
 * thread-local BaseRealm.k context before it constructs a proxy, and b() reads that context once
 * to set the column keys and the ProxyState that every getter and setter goes through.
 * copyOrUpdate and copy build a managed copy through OsObjectBuilder. insert, insertList and
 * insertOrUpdate instead write native table rows directly and record each object's row key in the
 * caller's cache.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CriticalDateRefRm;

import io.realm.internal.ColumnInfo;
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

public class CriticalDateRefRmRealmProxy extends CriticalDateRefRm
        implements RealmObjectProxy, CriticalDateRefRmRealmProxyInterface {

    /**
     * Holds the value looked up by property name for each column: e is filled for "id", f for
     * "offset" and g for "offsetUnit", and every accessor passes these to the row.
     */
    static final class CriticalDateRefRmColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;

        CriticalDateRefRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three lookups below, so adding a property means raising it and
            // adding a field and a lookup.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CriticalDateRefRm");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("offset", "offset", objectSchemaInfo);
            this.g = a("offsetUnit", "offsetUnit", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CriticalDateRefRmColumnInfo src = (CriticalDateRefRmColumnInfo) rawSrc;
            final CriticalDateRefRmColumnInfo dst = (CriticalDateRefRmColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once at class load. The 3 given to the builder matches the three properties added in
     * createExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Set from the thread-local context in b(); every getter and setter indexes the row through
     * its e, f and g.
     */
    private CriticalDateRefRmColumnInfo a;
    /**
     * Null until b() runs; b() returns early once this is set, so the context is read only on the
     * first call.
     */
    private ProxyState<CriticalDateRefRm> b;

    CriticalDateRefRmRealmProxy() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance() fills just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        a = (CriticalDateRefRmColumnInfo) context.c();
        b = new ProxyState<CriticalDateRefRm>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public String realmGet$id() {
        b.f().k();
        // Reads the id column of this proxy's row through the value in a.e, after b.f().k() runs.
        return b.g().D(a.e);
    }

    @Override
    public void realmSet$id(String value) {
        // b.i() chooses between two write paths. When it holds, the write is dropped unless b.d()
        // also holds, and otherwise goes through the row's table by the row's J() value with a
        // final true. When it does not hold, the value is set on the row itself after b.f().k().
        // Both paths write a null id with a separate null call.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.e, row.J(), true);
            } else {
                row.c().E(a.e, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.e);
            } else {
                b.g().a(a.e, value);
            }
        }
    }

    @Override
    public int realmGet$offset() {
        b.f().k();
        // The column is read as a long and narrowed to int, so a stored value outside int range
        // wraps; for example, 2147483648 comes back as -2147483648.
        return (int) b.g().w(a.f);
    }

    @Override
    public void realmSet$offset(int value) {
        // Same two paths as realmSet$id, but with no null branch, since an int cannot be null.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().C(a.f, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.f, value);
        }
    }

    @Override
    public int realmGet$offsetUnit() {
        b.f().k();
        // Narrowed from long to int in the same way as offset.
        return (int) b.g().w(a.g);
    }

    @Override
    public void realmSet$offsetUnit(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().C(a.g, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.g, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The order of properties here is not tied to the e, f and g fields, which are filled by
        // name lookup in CriticalDateRefRmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "CriticalDateRefRm", false, 3, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "offset", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "offsetUnit", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    public static CriticalDateRefRmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CriticalDateRefRmColumnInfo(osSchemaInfo);
    }

    public static CriticalDateRefRm copyOrUpdate(Realm realm, CriticalDateRefRmColumnInfo columnInfo, CriticalDateRefRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object is checked first. One whose realm's b differs from this
        // realm's b is rejected. One already held by a realm with the same path is returned as is,
        // without any copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null) {
                if (((BaseRealm) baseRealm).b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An object already copied earlier in the same operation is returned from cache, so a
        // source repeated in an object graph maps to a single managed copy.
        java.lang.Object obj = cache.get(object);
        if (obj != null) {
            return (CriticalDateRefRm) obj;
        }

        CriticalDateRefRm realmObject = copy(realm, columnInfo, object, update, cache, flags);
        return realmObject;
    }

    public static CriticalDateRefRm copy(Realm realm, CriticalDateRefRmColumnInfo columnInfo, CriticalDateRefRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here too because copy is public and can be called without going through
        // copyOrUpdate.
        java.lang.Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (CriticalDateRefRm) realmObject;
        }

        Table table = realm.U0(CriticalDateRefRm.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.D(columnInfo.e, object.realmGet$id());
        builder.k(columnInfo.f, object.realmGet$offset());
        builder.k(columnInfo.g, object.realmGet$offsetUnit());

        // The row returned by builder.G() is wrapped in a new proxy, which is cached under the
        // source object so later lookups of that source reuse it.
        CriticalDateRefRmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, CriticalDateRefRm object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a realm with the same path is not written again;
        // the J() value of its existing row is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null && ((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().J();
            }
        }
        Table table = realm.U0(CriticalDateRefRm.class);
        long tableNativePtr = table.getNativePtr();
        CriticalDateRefRmColumnInfo columnInfo = (CriticalDateRefRmColumnInfo) realm.L().c(CriticalDateRefRm.class);
        // A new row is created on every call that reaches this point. The row key is cached under
        // the source object before any column is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Unlike insertOrUpdate, this leaves a null id unwritten, so the new row keeps whatever its id column
        // starts with.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$offset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$offsetUnit(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, over an iterator. Objects already in cache are skipped, so an
     * object repeated in the iterator gets one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(CriticalDateRefRm.class);
        long tableNativePtr = table.getNativePtr();
        CriticalDateRefRmColumnInfo columnInfo = (CriticalDateRefRmColumnInfo) realm.L().c(CriticalDateRefRm.class);
        CriticalDateRefRm object = null;
        while (objects.hasNext()) {
            object = (CriticalDateRefRm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
                // A managed object from the same path is recorded in cache with its own row key
                // rather than being copied, so callers still find an entry for it.
                if (baseRealm != null && ((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
            }
            // Each remaining object gets one new row, filled as in insert, and a null id is left
            // unwritten.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$offset(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$offsetUnit(), false);
        }
    }

    /**
     * Same as insert, except that a null id is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, CriticalDateRefRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null && ((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().J();
            }
        }
        Table table = realm.U0(CriticalDateRefRm.class);
        long tableNativePtr = table.getNativePtr();
        CriticalDateRefRmColumnInfo columnInfo = (CriticalDateRefRmColumnInfo) realm.L().c(CriticalDateRefRm.class);
        // A new row is created on each call here, as in insert; no existing row is searched for.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$offset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$offsetUnit(), false);
        return rowIndex;
    }

    /**
     * Order matters. The context is filled before new CriticalDateRefRmRealmProxy(), whose b() call reads it, and
     * context.a() runs only after construction.
     */
    static CriticalDateRefRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CriticalDateRefRm.class), false, Collections.emptyList());
        CriticalDateRefRmRealmProxy proxy = new CriticalDateRefRmRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override
    public String toString() {
        // An invalid proxy is reported without reading any column. Otherwise, a null id with
        // offset 2 and offsetUnit 1 prints as CriticalDateRefRm =
        // proxy[{id:null},{offset:2},{offsetUnit:1}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CriticalDateRefRm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offset:");
        stringBuilder.append(realmGet$offset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offsetUnit:");
        stringBuilder.append(realmGet$offsetUnit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the realm path, table name and row key only, so two proxies of the same row
        // hash alike whatever their field values.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        // Worked case with a null path, a null table name and row key 5: 17, then 31*17 = 527,
        // then 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before the int cast; for example, row key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a proxy never equals a plain CriticalDateRefRm that
        // holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        CriticalDateRefRmRealmProxy aCriticalDateRefRm = (CriticalDateRefRmRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aCriticalDateRefRm.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely. P() and the version ID from e must then match too, so
        // proxies of one row read at different versions are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().p();
        String otherTableName = aCriticalDateRefRm.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, version and table plus the same row key means both proxies point at one
        // stored object.
        if (b.g().J() != aCriticalDateRefRm.b.g().J()) return false;

        return true;
    }
}
