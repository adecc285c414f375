/*
 * Backs the RealmDouble model with a Realm-managed proxy that stores one double column named
 * "value". RealmDoubleColumnInfo resolves that column's key. The accessors read and write the
 * column through the row held by the ProxyState in b, while the static copy and insert paths
 * create rows for objects that are not yet in the target realm. Each created row is recorded in a
 * caller-supplied identity cache, keyed by the source object.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.RealmDouble;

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

public class RealmDoubleRealmProxy extends au.com.dorrafen.services.models.realm.RealmDouble
    implements RealmObjectProxy, RealmDoubleRealmProxyInterface {

    // Column key of the RealmDouble table.
    static final class RealmDoubleColumnInfo extends ColumnInfo {
        /**
         * Column key for "value"; the getter, the setter, copy and the native inserts all address
         * the double through it.
         */
        long e;

        RealmDoubleColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmDouble");
            this.e = a("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to RealmDoubleColumnInfo, so any other ColumnInfo subtype throws
            // ClassCastException.
            final RealmDoubleColumnInfo src = (RealmDoubleColumnInfo) rawSrc;
            final RealmDoubleColumnInfo dst = (RealmDoubleColumnInfo) rawDst;
            // Only this key is copied, so a further column would need its own assignment here to
            // be carried over.
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only in b(); until then every accessor dereferences a null b and throws
     * NullPointerException.
     */
    private RealmDoubleColumnInfo a;
    private ProxyState<au.com.dorrafen.services.models.realm.RealmDouble> b;

    RealmDoubleRealmProxy() {
        b.p();
    }

    /**
     * Runs its body once per proxy because of the null check: it takes the column info from
     * context.c() and copies four more values from the context held by BaseRealm.k into the new
     * ProxyState.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        a = (RealmDoubleColumnInfo) context.c();
        b = new ProxyState<au.com.dorrafen.services.models.realm.RealmDouble>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$value() {
        b.f().k();
        return (double) b.g().m(a.e);
    }

    /**
     * When b.i() is true, the write goes through the row's table using the row's J() key with true
     * as the last argument, and is skipped entirely if b.d() is false; otherwise the value is
     * written on the row with H at column e.
     */
    @Override
    public void realmSet$value(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.e, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().H(a.e, value);
    }

    /**
     * A value of 2.5 prints as "RealmDouble = proxy[{value:2.5}]", using StringBuilder's double
     * formatting.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDouble = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Uses path, table name and key, all of which equals also compares, so equal proxies hash
     * alike. For example, key 0x100000001 folds to 0x100000000, which the int cast turns into 0.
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
     * Equal only for the same concrete class with a matching realm path, P() value, version ID,
     * table name and J() key, so one row seen at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmDoubleRealmProxy aRealmDouble = (RealmDoubleRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aRealmDouble.b.f();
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
        String otherTableName = aRealmDouble.b.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (b.g().J() != aRealmDouble.b.g().J()) return false;

        return true;
    }

    // Schema expected for the RealmDouble table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDouble", false, 1, 0);
        // Declares "value" as a DOUBLE column; the name must match the one RealmDoubleColumnInfo
        // looks up.
        builder.b("", "value", RealmFieldType.DOUBLE, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    public static RealmDoubleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDoubleColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy already in a realm with the same path is returned as is, and one whose
     * realm's b differs from the target's throws. A source already in cache returns its earlier
     * copy; anything else goes to copy.
     */
    public static au.com.dorrafen.services.models.realm.RealmDouble copyOrUpdate(Realm realm, RealmDoubleColumnInfo columnInfo, au.com.dorrafen.services.models.realm.RealmDouble object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.services.models.realm.RealmDouble) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static au.com.dorrafen.services.models.realm.RealmDouble copy(Realm realm, RealmDoubleColumnInfo columnInfo, au.com.dorrafen.services.models.realm.RealmDouble newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.services.models.realm.RealmDouble) cachedRealmObject;
        }

        Table table = realm.U0(au.com.dorrafen.services.models.realm.RealmDouble.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The double is handed to the builder before G() produces the Row the new proxy wraps, and
        // the proxy is then cached under the source object.
        builder.h(columnInfo.e, newObject.realmGet$value());
        RealmDoubleRealmProxy realmObject = newProxyInstance(realm, builder.G());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Creates a row and writes the double through Table.nativeSetDouble on the raw table pointer,
     * with false as the last argument, then returns the row key. The object itself is not looked
     * up in cache, so inserting the same unmanaged object twice makes two rows.
     */
    public static long insert(Realm realm, au.com.dorrafen.services.models.realm.RealmDouble object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.services.models.realm.RealmDouble.class);
        // The native pointer is read once and reused by the nativeSetDouble call below.
        long tableNativePtr = table.getNativePtr();
        RealmDoubleColumnInfo columnInfo = (RealmDoubleColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.RealmDouble.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Does what insert does for each element, but skips elements already in cache and only records
     * the key for same-path managed proxies. Each element is cast to RealmDouble, so any other
     * model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(au.com.dorrafen.services.models.realm.RealmDouble.class);
        long tableNativePtr = table.getNativePtr();
        RealmDoubleColumnInfo columnInfo = (RealmDoubleColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.RealmDouble.class);
        au.com.dorrafen.services.models.realm.RealmDouble object = null;
        while (objects.hasNext()) {
            object = (au.com.dorrafen.services.models.realm.RealmDouble) objects.next();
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
                Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
            }
        }
    }

    /**
     * A double has no null case, so this writes exactly what insert() writes.
     */
    public static long insertOrUpdate(Realm realm, au.com.dorrafen.services.models.realm.RealmDouble object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.services.models.realm.RealmDouble.class);
        long tableNativePtr = table.getNativePtr();
        RealmDoubleColumnInfo columnInfo = (RealmDoubleColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.RealmDouble.class);
        // A new row is created here as well; no existing row is looked up for updating.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static RealmDoubleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(au.com.dorrafen.services.models.realm.RealmDouble.class), false, Collections.emptyList());
        RealmDoubleRealmProxy proxy = new RealmDoubleRealmProxy();
        // objectContext.a() runs only after the constructor, so the context still holds this
        // realm, row and column info while the proxy is built.
        objectContext.a();
        return proxy;
    }

}
