/*
 * Backs the MatterCardSummary model with a stored table row: a proxy subclass reads and writes six
 * columns (cardId, tableId, order, tag, roleName, roleDesc), and static helpers build the expected
 * table schema and turn plain objects into rows. The nested column-info class holds one column key
 * per field. newProxyInstance() fills the thread-local BaseRealm.k context, constructs the proxy
 * and then calls a() on the context, while b() pulls the column info and ProxyState out of that
 * context once. Getters and setters then index the bound row with those keys. copy(), insert(),
 * insertList() and insertOrUpdate() write the six values column by column and record each source
 * object in the caller's cache map.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterCardSummary;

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
 * Extends the model class so callers see an ordinary MatterCardSummary, while every
 * realmGet$/realmSet$ override goes through the row held in ProxyState b instead of Java fields.
 */
public class MatterCardSummaryRealmProxy extends au.com.dorrafen.services.models.realm.MatterCardSummary
    implements RealmObjectProxy, MatterCardSummaryRealmProxyInterface {

    // Column keys of the MatterCardSummary table.
    static final class MatterCardSummaryColumnInfo extends ColumnInfo {
        /**
         * Each of the six fields holds the value a() returned for one column name, in schema
         * order: e is cardId, f tableId, g order, h tag, i roleName, j roleDesc. Every getter,
         * setter and static writer below picks its column through one of these.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * Six keys, one per column. The 6 passed to super matches the six lookups below. A new
         * column also needs a field here, a line in b(), and entries in createExpectedObjectSchemaInfo(), copy(), insert(), insertList(), insertOrUpdate()
         * and toString().
         */
        MatterCardSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The same table name string appears in createExpectedObjectSchemaInfo(), and every
            // lookup below passes this one objectSchemaInfo plus the field name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterCardSummary");
            this.e = a("cardId", "cardId", objectSchemaInfo);
            this.f = a("tableId", "tableId", objectSchemaInfo);
            this.g = a("order", "order", objectSchemaInfo);
            this.h = a("tag", "tag", objectSchemaInfo);
            this.i = a("roleName", "roleName", objectSchemaInfo);
            this.j = a("roleDesc", "roleDesc", objectSchemaInfo);
        }

        /**
         * Copies all six keys from one column-info instance into another, field for field, so dst
         * ends with exactly the keys src holds.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to MatterCardSummaryColumnInfo, so any other ColumnInfo subtype throws
            // ClassCastException. Every key must be copied here, or dst keeps its old key for that
            // column.
            final MatterCardSummaryColumnInfo src = (MatterCardSummaryColumnInfo) rawSrc;
            final MatterCardSummaryColumnInfo dst = (MatterCardSummaryColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs; b() uses the null check on b to run its setup only
     * once per proxy.
     */
    private MatterCardSummaryColumnInfo a;
    private ProxyState<au.com.dorrafen.services.models.realm.MatterCardSummary> b;

    MatterCardSummaryRealmProxy() {
        b.p();
    }

    /**
     * Runs its body on the first call only: once b is assigned, later calls return at the null
     * check and keep the first context's column info and state.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // Column keys and state come from the thread's current context, so this must run while newProxyInstance()
        // has that context filled for this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // Whatever context.c() returns must be a MatterCardSummaryColumnInfo, or this cast throws
        // ClassCastException.
        a = (MatterCardSummaryColumnInfo) context.c();
        b = new ProxyState<au.com.dorrafen.services.models.realm.MatterCardSummary>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Each getter calls b.f().k() first, then reads the bound row b.g() with this class's column
     * key; string columns are read with D() and cast to String, integer columns with w().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardId() {
        b.f().k();
        return (java.lang.String) b.g().D(a.e);
    }

    /**
     * Two write paths. When b.i() is true the value goes through the row's c() together with the
     * row's J() and a trailing true, and if b.d() is false the setter returns with nothing
     * written. Otherwise it calls b.f().k() and writes to b.g(): k() for null and a() for a
     * string.
     */
    @Override
    public void realmSet$cardId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // Null is written with D(), never passed to E(). cardId is declared nullable in createExpectedObjectSchemaInfo().
            if (value == null) {
                row.c().D(a.e, row.J(), true);
                return;
            }
            row.c().E(a.e, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.e);
            return;
        }
        b.g().a(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$tableId() {
        b.f().k();
        return (long) b.g().w(a.f);
    }

    @Override
    public void realmSet$tableId(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.f, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().f(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$order() {
        b.f().k();
        return (long) b.g().w(a.g);
    }

    @Override
    public void realmSet$order(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.g, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().f(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$tag() {
        b.f().k();
        return (int) b.g().w(a.h);
    }

    /**
     * The int is widened to long on both paths, implicitly for C() and by the explicit cast for
     * f(), so any int, negative ones included, round-trips through realmGet$tag().
     */
    @Override
    public void realmSet$tag(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.h, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().f(a.h, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roleName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.i);
    }

    /**
     * roleName and roleDesc follow the same null and non-null split as cardId, each with its own
     * key (i and j).
     */
    @Override
    public void realmSet$roleName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
                return;
            }
            row.c().E(a.i, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roleDesc() {
        b.f().k();
        return (java.lang.String) b.g().D(a.j);
    }

    @Override
    public void realmSet$roleDesc(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.j, row.J(), true);
                return;
            }
            row.c().E(a.j, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.j);
            return;
        }
        b.g().a(a.j, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, so no getter runs on such an
     * object. Otherwise, with cardId "A", tableId 1, order 2, tag 3 and null role strings, it
     * yields MatterCardSummary =
     * proxy[{cardId:A},{tableId:1},{order:2},{tag:3},{roleName:null},{roleDesc:null}]. A non-null
     * string getter is called twice, once for the test and once for the append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatterCardSummary = proxy[");
        stringBuilder.append("{cardId:");
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roleName:");
        stringBuilder.append(realmGet$roleName() != null ? realmGet$roleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roleDesc:");
        stringBuilder.append(realmGet$roleDesc() != null ? realmGet$roleDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState; copyOrUpdate(), insert(), insertList() and insertOrUpdate() reach
     * another proxy's f() and g() through this method.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Mixes the path, table name and row key J() with the usual 17/31 scheme; a row key of 5 adds
     * (int)(5 ^ 0) = 5. equals() requires all three to match, so equal proxies always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share path, P() result, version
     * ID from getVersionID(), table name and row key J(). Field values are never compared, so two
     * rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatterCardSummaryRealmProxy aMatterCardSummary = (MatterCardSummaryRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aMatterCardSummary.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = b.g().c().p();
        String otherTableName = aMatterCardSummary.b.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (b.g().J() != aMatterCardSummary.b.g().J()) return false;

        return true;
    }

    // Schema expected for the MatterCardSummary table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterCardSummary", false, 6, 0);
        builder.b("", "cardId", RealmFieldType.STRING, false, false, false);
        builder.b("", "tableId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "tag", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "roleName", RealmFieldType.STRING, false, false, false);
        builder.b("", "roleDesc", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    public static MatterCardSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterCardSummaryColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy whose f() is non-null is handled first: a realm whose b field differs
     * from the target's throws, and one with the same path is returned as is, without a copy or a
     * cache entry. Anything else goes to the cache, then to copy().
     */
    public static au.com.dorrafen.services.models.realm.MatterCardSummary copyOrUpdate(Realm realm, MatterCardSummaryColumnInfo columnInfo, au.com.dorrafen.services.models.realm.MatterCardSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The two realms are compared by their b fields; when those differ the copy is
                // refused with this exception before any path check.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps each source object to its copy, so an object reached twice yields one
        // row. copy() repeats the check for direct callers.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.services.models.realm.MatterCardSummary) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six values from the source through its getters, passes them to an OsObjectBuilder
     * for the table from U0(), and binds the result of builder.G() to a new proxy. Cached sources
     * are returned first, so one source object copied twice yields one proxy.
     */
    public static au.com.dorrafen.services.models.realm.MatterCardSummary copy(Realm realm, MatterCardSummaryColumnInfo columnInfo, au.com.dorrafen.services.models.realm.MatterCardSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.services.models.realm.MatterCardSummary) cachedRealmObject;
        }

        Table table = realm.U0(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, newObject.realmGet$cardId());
        builder.l(columnInfo.f, newObject.realmGet$tableId());
        builder.l(columnInfo.g, newObject.realmGet$order());
        // tag goes through k() because it is an int, while tableId and order are longs and use
        // l().
        builder.k(columnInfo.h, newObject.realmGet$tag());
        builder.D(columnInfo.i, newObject.realmGet$roleName());
        builder.D(columnInfo.j, newObject.realmGet$roleDesc());
        MatterCardSummaryRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // The cache entry is added only after the row exists and the proxy is built, keyed by the
        // source object.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Inserts a new row; null strings are left unset.
    public static long insert(Realm realm, au.com.dorrafen.services.models.realm.MatterCardSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterCardSummaryColumnInfo columnInfo = (MatterCardSummaryColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before the field writes, so the map already holds the new row
        // key while the columns are being filled.
        cache.put(object, rowIndex);
        String realmGet$cardId = object.realmGet$cardId();
        if (realmGet$cardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$cardId, false);
        }
        // The three integer columns are written unconditionally, since primitive getters cannot
        // return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$tableId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$tag(), false);
        String realmGet$roleName = object.realmGet$roleName();
        if (realmGet$roleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$roleName, false);
        }
        String realmGet$roleDesc = object.realmGet$roleDesc();
        if (realmGet$roleDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$roleDesc, false);
        }
        return rowIndex;
    }

    /**
     * Table and column info are fetched once before the loop, so an empty iterator writes nothing
     * but still performs those lookups. Each element is cast to MatterCardSummary, and any other
     * RealmModel throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterCardSummaryColumnInfo columnInfo = (MatterCardSummaryColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        au.com.dorrafen.services.models.realm.MatterCardSummary object = null;
        while (objects.hasNext()) {
            object = (au.com.dorrafen.services.models.realm.MatterCardSummary) objects.next();
            // An object already in the cache, for example one the iterator yields twice, is
            // skipped, so it gets at most one row per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // A proxy whose realm path matches gets its existing row key recorded and
                        // no new row.
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                // Same writes as insert(), with null strings left unset.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$cardId = object.realmGet$cardId();
                if (realmGet$cardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$cardId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$tableId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$tag(), false);
                String realmGet$roleName = object.realmGet$roleName();
                if (realmGet$roleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$roleName, false);
                }
                String realmGet$roleDesc = object.realmGet$roleDesc();
                if (realmGet$roleDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$roleDesc, false);
                }
            }
        }
    }

    // Inserts a new row; null strings are written as null.
    public static long insertOrUpdate(Realm realm, au.com.dorrafen.services.models.realm.MatterCardSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterCardSummaryColumnInfo columnInfo = (MatterCardSummaryColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.MatterCardSummary.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$cardId = object.realmGet$cardId();
        if (realmGet$cardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$cardId, false);
        } else {
            // Writing null explicitly leaves the column null whether or not it held anything
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$tableId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$tag(), false);
        String realmGet$roleName = object.realmGet$roleName();
        if (realmGet$roleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$roleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$roleDesc = object.realmGet$roleDesc();
        if (realmGet$roleDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$roleDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static MatterCardSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // g() fills the thread's context before the constructor so b() can read it, and a() runs
        // only after construction. new MatterCardSummaryRealmProxy() must stay between the two.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(au.com.dorrafen.services.models.realm.MatterCardSummary.class), false, Collections.emptyList());
        MatterCardSummaryRealmProxy proxy = new MatterCardSummaryRealmProxy();
        objectContext.a();
        return proxy;
    }

}
