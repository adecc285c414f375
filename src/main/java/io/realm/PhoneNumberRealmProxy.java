/*
 * Stores a PhoneNumber in a Realm table and reads and writes its two string properties, type and
 * value, through a proxy subclass. PhoneNumberColumnInfo resolves both column keys by property
 * name from the schema. newProxyInstance fills the per-thread object context, and b() reads it to
 * set the column info and the ProxyState that every getter and setter then uses. copyOrUpdate and
 * copy build rows through an OsObjectBuilder and return proxies. insert, insertList and
 * insertOrUpdate write straight to the native table and return or record row keys, and a cache
 * maps each source object to its result so it is handled once.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.PhoneNumber;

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
 * Subclass of PhoneNumber whose realmGet$/realmSet$ methods are overridden so they go through the
 * row held in b instead of plain fields; a and b stay null until b() runs.
 */
public class PhoneNumberRealmProxy extends PhoneNumber
        implements RealmObjectProxy, PhoneNumberRealmProxyInterface {

    /**
     * Holds the two column keys for the PhoneNumber table: e for type and f for value, each looked
     * up by property name.
     */
    static final class PhoneNumberColumnInfo extends ColumnInfo {
        long e;
        long f;

        PhoneNumberColumnInfo(OsSchemaInfo schemaInfo) {
            // Keep 2 in step with the two properties looked up below and the two added in
            // createExpectedObjectSchemaInfo().
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PhoneNumber");
            this.e = a("type", "type", objectSchemaInfo);
            this.f = a("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PhoneNumberColumnInfo src = (PhoneNumberColumnInfo) rawSrc;
            final PhoneNumberColumnInfo dst = (PhoneNumberColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once at class load. The 2 given to the builder matches the two string properties added
     * in createExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column keys used by every getter and setter; set only in b().
     */
    private PhoneNumberColumnInfo a;
    /**
     * Stays null until b() runs, and the null check at the top of b() keeps the first ProxyState
     * on any later call.
     */
    private ProxyState<PhoneNumber> b;

    PhoneNumberRealmProxy() {
        b.p();
    }

    @Override
    public void b() {
        // Returns early once b is set, so a second call never replaces the state or the column
        // info.
        if (b != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance() fills just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        a = (PhoneNumberColumnInfo) context.c();
        b = new ProxyState<PhoneNumber>(this);
        // These reads must happen while the context still holds what newProxyInstance loaded into
        // it with g(...).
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
    public String realmGet$type() {
        // b.f().k() runs on the owning BaseRealm before each read; the string then comes from the
        // row at column key a.e.
        b.f().k();
        return b.g().D(a.e);
    }

    @Override
    public void realmSet$type(String value) {
        // Two write paths: when b.i() is true, the write goes through the row's Table with the row
        // key J() and a final true, and is dropped with no error unless b.d() also holds; when
        // false, it goes through the Row itself after b.f().k().
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Null has its own table call, D, because E takes a string value.
            if (value == null) {
                row.c().D(a.e, row.J(), true);
            } else {
                row.c().E(a.e, row.J(), value, true);
            }
        } else {
            b.f().k();
            // On the direct path, k(column) stores null and a(column, value) stores the string.
            if (value == null) {
                b.g().k(a.e);
            } else {
                b.g().a(a.e, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        b.f().k();
        return b.g().D(a.f);
    }

    @Override
    public void realmSet$value(String value) {
        // Same two write paths as realmSet$type, against column key a.f.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.f, row.J(), true);
            } else {
                row.c().E(a.f, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.f);
            } else {
                b.g().a(a.f, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property names here must match the ones PhoneNumberColumnInfo looks up, because column
        // keys are found by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "PhoneNumber", false, 2, 0);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "value", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema built once at class load, so every caller shares one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds fresh column info on each call, resolving the keys against the given schema.
     */
    public static PhoneNumberColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PhoneNumberColumnInfo(osSchemaInfo);
    }

    public static PhoneNumber copyOrUpdate(Realm realm, PhoneNumberColumnInfo columnInfo, PhoneNumber object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, unfrozen proxy can be returned as is; an unmanaged or frozen PhoneNumber
        // skips this block and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null) {
                // Compares the b fields of the two realms; a mismatch throws
                // IllegalArgumentException before anything is written.
                if (((BaseRealm) baseRealm).b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this realm, so it is returned
                // without copying.
                if (((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source already copied in this run returns its earlier proxy, so one object referenced
        // twice yields one row.
        java.lang.Object obj = cache.get(object);
        if (obj != null) {
            return (PhoneNumber) obj;
        }

        PhoneNumber realmObject = copy(realm, columnInfo, object, update, cache, flags);
        return realmObject;
    }

    public static PhoneNumber copy(Realm realm, PhoneNumberColumnInfo columnInfo, PhoneNumber object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache itself as well, so a caller going straight here still gets one row
        // per source object.
        java.lang.Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (PhoneNumber) realmObject;
        }

        Table table = realm.U0(PhoneNumber.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the two string properties are added; this type has no object references to follow.
        builder.D(columnInfo.e, object.realmGet$type());
        builder.D(columnInfo.f, object.realmGet$value());

        // G() produces the Row the new proxy wraps; the cache entry is added after it, so later
        // lookups return this proxy.
        PhoneNumberRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, PhoneNumber object, Map<RealmModel,Long> cache) {
        // A live proxy stored under the same realm path adds no row and returns its existing key
        // from J(); this path compares only the realm path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null && ((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().J();
            }
        }
        Table table = realm.U0(PhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        PhoneNumberColumnInfo columnInfo = (PhoneNumberColumnInfo) realm.L().c(PhoneNumber.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so a repeat of this source maps to the
        // same row.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // Unlike insertOrUpdate, this leaves null strings unwritten, so those columns keep what the new row
        // starts with.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$type, false);
        }
        // Example: type "mobile" with value null sets only the type column on the new row.
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, over an iterator. Objects already in cache are skipped, so
     * duplicates in the iterator produce one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(PhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        PhoneNumberColumnInfo columnInfo = (PhoneNumberColumnInfo) realm.L().c(PhoneNumber.class);
        PhoneNumber object = null;
        while (objects.hasNext()) {
            object = (PhoneNumber) objects.next();
            // An object already cached, from earlier in this iterator or an earlier insert in the
            // same run, is skipped and gets no new row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
                if (baseRealm != null && ((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                    // A same-path proxy just records its existing key, so later lookups map it to
                    // that row.
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$type, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Same as insert, except that null strings are written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, PhoneNumber object, Map<RealmModel,Long> cache) {
        // Same early return as insert for a live proxy stored under the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            java.lang.Object baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null && ((BaseRealm) baseRealm).getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().J();
            }
        }
        Table table = realm.U0(PhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        PhoneNumberColumnInfo columnInfo = (PhoneNumberColumnInfo) realm.L().c(PhoneNumber.class);
        // A new row is created on every call; no existing row is looked up here.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$type, false);
        } else {
            // Writing null explicitly leaves the column null whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The context must be filled before new PhoneNumberRealmProxy() reads it in b(), and context.a() runs only
     * after construction.
     */
    static PhoneNumberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Column info comes from realm.L().c(PhoneNumber.class), the same lookup insert uses, so
        // the proxy and the direct writes use the same column keys.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(PhoneNumber.class), false, Collections.emptyList());
        PhoneNumberRealmProxy proxy = new PhoneNumberRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: type "home" and value null give PhoneNumber = proxy[{type:home},{value:null}].
        StringBuilder stringBuilder = new StringBuilder("PhoneNumber = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key; equals checks all three as well, so equal
        // proxies always hash the same.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives 4294967297 ^
        // 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Classes must match exactly, so a plain PhoneNumber or any other class is never equal to
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PhoneNumberRealmProxy aPhoneNumber = (PhoneNumberRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aPhoneNumber.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths must match, with two null paths counting as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The realms' P() values and then the version IDs of their e fields must match, so the
        // same row seen at different versions is not equal.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().p();
        String otherTableName = aPhoneNumber.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys from J() must be equal.
        if (b.g().J() != aPhoneNumber.b.g().J()) return false;

        return true;
    }
}
