/*
 * Ties the RealmString model to a Realm table that has one string column, "value". Each instance
 * is a proxy: b() takes the column info and the ProxyState from the per-thread BaseRealm.k
 * context, and the getter and setter then go through the row held in that state. The static
 * methods bring unmanaged objects into a Realm in one of two ways. copyOrUpdate, copy and
 * newProxyInstance return managed proxies, while insert, insertList and insertOrUpdate write bare
 * rows and return their keys. No column acts as a key, so each unmanaged object copied or inserted
 * gets a fresh row. equals and hashCode identify a proxy by realm path, table name and the row's
 * J() value.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.RealmString;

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

public class RealmStringRealmProxy extends RealmString
    implements RealmObjectProxy, RealmStringRealmProxyInterface {

    /**
     * Holds the column key for "value", resolved against the live schema rather than the expected
     * one. It tracks exactly one column, which matches the 1 passed to super.
     */
    static final class RealmStringColumnInfo extends ColumnInfo {
        /**
         * Column key returned by addColumnDetails for "value". The getter, the setter and every
         * static write path read it.
         */
        long e;

        RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The name looked up here must equal the class name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmString");
            this.e = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies the single column key from src to dst. Both arguments must be
         * RealmStringColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(final ColumnInfo src, final ColumnInfo dst) {
            final RealmStringColumnInfo srcInfo = (RealmStringColumnInfo) src;
            final RealmStringColumnInfo dstInfo = (RealmStringColumnInfo) dst;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the accessors. b() sets this field, not the constructor.
     */
    private RealmStringColumnInfo a;
    /**
     * Per-object state. It stays null until b() runs, and b() treats that null as the sign that it
     * has not run yet.
     */
    private ProxyState<RealmString> b;

    RealmStringRealmProxy() {
        b.p();
    }

    @Override
    public String realmGet$value() {
        // Each read runs the realm's k() first and then reads column e from the state's row. A
        // null column value comes back as null, which toString checks for.
        b.f().k();
        return b.g().D(a.e);
    }

    /**
     * When b.i() is false, the value goes straight to the row. When it is true, the value is
     * written only if b.d() also holds, and then through the row's table with a trailing true
     * rather than through the row itself.
     */
    @Override
    public void realmSet$value(String value) {
        if (b.i()) {
            // Still under construction: only default values are written
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.c().D(a.e, row.J(), true);
                } else {
                    row.c().E(a.e, row.J(), value, true);
                }
            }
            return;
        }
        b.f().k();
        // A null value goes to the row's k, so a only ever receives a non-null string.
        if (value == null) {
            b.g().k(a.e);
        } else {
            b.g().a(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return b;
    }


    /**
     * A second call returns at once and keeps the first column info and state. The body copies
     * column info plus four values from the per-thread context, so it must run while that context
     * holds this object's data, which newProxyInstance arranges.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // Throws ClassCastException if the context holds column info for a different model.
        this.a = (RealmStringColumnInfo) context.c();
        this.b = new ProxyState<RealmString>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Folds in the realm path, the table name and the row key, all of which equals also compares,
     * so proxies that are equal hash alike. With both strings null and a key of 5, the result is
     * 31*(31*17)+5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmPath = b.f().getPath();
        String tableName = b.g().c().p();
        // Folds to an int as in MatterCriticalDateRealmProxy. A key of 0x100000002 gives 3.
        long objectKey = b.g().J();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This check comes first so that an object RealmObject.isValid rejects never reaches the
        // getter. For example, a value of abc prints as RealmString = proxy[{value:abc}], and a
        // null value prints as {value:null}.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("RealmString = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one STRING column. The 1 must match RealmStringColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmString", false, 1, 0);
        builder.b("", "value", RealmFieldType.STRING, false, false, false);

        return builder.c();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Creates a fresh column info on each call. schemaInfo must contain a "RealmString" entry.
     */
    public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmStringColumnInfo(schemaInfo);
    }

    /**
     * Checks the cache first, so one source object yields at most one managed copy across a chain
     * of calls that share the map. Otherwise the value is staged in an OsObjectBuilder for the
     * RealmString table and G() builds the row. The row is wrapped by newProxyInstance and
     * recorded in the cache before the proxy is returned.
     */
    public static RealmString copy(Realm realm, RealmStringColumnInfo columnInfo, RealmString newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        Table table = realm.U0(RealmString.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, newObject.realmGet$value());
        RealmStringRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * A managed, unfrozen source is returned unchanged if its realm has the same path. If its
     * realm's b differs from this realm's b, IllegalArgumentException is thrown. Frozen or
     * unmanaged sources fall through to the cache check and then to copy. update is passed on, but
     * with no key column, no existing row is ever looked up.
     */
    public static RealmString copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, RealmString object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * An object already managed by a realm at this path returns its current row key, the same
     * value hashCode folds, and nothing is written. Otherwise a new row is created and mapped in
     * the cache before it is filled. value is written only when non-null, so a null source leaves
     * the new row as it was created.
     */
    public static long insert(Realm realm, RealmString object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.L().c(RealmString.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * The table, the native pointer and the column info are fetched once for the whole iterator.
     * Objects already in the cache are skipped, so repeats within the iterator or across calls are
     * written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.L().c(RealmString.class);
        RealmString object = null;
        while (objects.hasNext()) {
            object = (RealmString) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed at this path are recorded under their existing key and are not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Like insert(), but writes null explicitly when the value is null.
     */
    public static long insertOrUpdate(Realm realm, RealmString object, Map<RealmModel, Long> cache) {
        // With no key column to search, an unmanaged object always gets a new row here, just as in
        // insert. Only the handling of a null value differs.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.L().c(RealmString.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * g(...) loads the realm, the row and the RealmString column info into the per-thread context
     * before the proxy is built, and a() runs afterwards. b() reads its column info and state from
     * this same context.
     */
    static RealmStringRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(RealmString.class), false, Collections.emptyList());
        RealmStringRealmProxy proxy = new RealmStringRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Checks identity first, then the exact class, so a proxy never equals a plain RealmString.
     * Two proxies are equal only when their realm paths match, P() matches, and the getVersionID()
     * reached through each realm's e matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmStringRealmProxy aRealmString = (RealmStringRealmProxy)o;

        final BaseRealm realm = this.b.f();
        final BaseRealm otherRealm = aRealmString.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        // The table names must match, with two nulls counting as equal. After that the row keys
        // must match.
        String tableName = b.g().c().p();
        String otherTableName = aRealmString.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().J() != aRealmString.b.g().J()) return false;

        return true;
    }
}
