/*
 * Gives MatterCriticalDate objects stored in a Realm database their managed form. Each proxy reads
 * and writes five string columns of its backing row through its ProxyState, using column keys held
 * in MatterCriticalDateColumnInfo. The static methods describe the expected schema and build
 * column info. They also move objects into a Realm, either by copying them into managed proxies
 * that newProxyInstance creates, or by inserting them (insert, insertList, insertOrUpdate), which
 * writes the columns directly and records object keys. A proxy gets its state in b() from the
 * context returned by BaseRealm.k.get(), so newProxyInstance fills that context before
 * constructing the proxy. The cache maps passed to the copy and insert methods carry state across
 * calls, so an object reached twice maps to one row.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterCriticalDate;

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

public class MatterCriticalDateRealmProxy extends MatterCriticalDate
    implements RealmObjectProxy, MatterCriticalDateRealmProxyInterface {

    /**
     * Column keys for the five fields, looked up by name in the "MatterCriticalDate" schema.
     * Adding a field means adding a key here, in b() below, and in createExpectedObjectSchemaInfo() of the outer class.
     */
    static final class MatterCriticalDateColumnInfo extends ColumnInfo {
        /**
         * Keys for name, value, confirmed, confirmed_FieldId and attendee, in that order, each the
         * value addColumnDetails returned for that column in the constructor; the accessors and
         * static writers use them to address cells.
         */
        long e;
        long f;
        long g;
        long h;
        long i;

        MatterCriticalDateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the column count and must equal the number of addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterCriticalDate");
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("value", "value", objectSchemaInfo);
            this.g = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.h = addColumnDetails("confirmed_FieldId", "confirmed_FieldId", objectSchemaInfo);
            this.i = addColumnDetails("attendee", "attendee", objectSchemaInfo);
        }

        @Override
        protected final void b(final ColumnInfo src, final ColumnInfo dst) {
            // Both arguments are cast, so passing any other ColumnInfo subclass throws
            // ClassCastException; all five keys are copied, leaving dst addressing the same
            // columns as src.
            final MatterCriticalDateColumnInfo srcInfo = (MatterCriticalDateColumnInfo) src;
            final MatterCriticalDateColumnInfo dstInfo = (MatterCriticalDateColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in b(); every getter and
     * setter reads its key from here.
     */
    private MatterCriticalDateColumnInfo a;
    /**
     * State of this proxy, assigned only in b(); the accessors reach the owning Realm through
     * b.f() and the backing row through b.g().
     */
    private ProxyState<MatterCriticalDate> b;

    MatterCriticalDateRealmProxy() {
        // Dereferences b, which only b() assigns, so b() must already have run when this body
        // executes, otherwise this line throws NullPointerException.
        b.p();
    }

    @Override
    public String realmGet$name() {
        // Runs before every read; the value then comes from the backing row at column key a.e and
        // may be null, which toString() prints as the text null.
        b.f().k();
        return b.g().D(a.e);
    }

    @Override
    public void realmSet$name(String value) {
        // While b.i() holds, the write goes through row.c() at the row's key row.J(), the same key
        // hashCode uses, only if b.d() also holds, and the method returns before the normal write
        // path.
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
        // After construction the same b.f().k() call as in the getter comes first; null and
        // non-null values take separate Row calls, k for null and a for a string.
        b.f().k();
        if (value == null) {
            b.g().k(a.e);
        } else {
            b.g().a(a.e, value);
        }
    }

    @Override
    public String realmGet$value() {
        // Same read path as realmGet$name, with column key a.f.
        b.f().k();
        return b.g().D(a.f);
    }

    @Override
    public void realmSet$value(String value) {
        // Same two-phase write as realmSet$name, applied to column key a.f.
        if (b.i()) {
            // Still under construction: only default values are written
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.c().D(a.f, row.J(), true);
                } else {
                    row.c().E(a.f, row.J(), value, true);
                }
            }
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @Override
    public String realmGet$confirmed() {
        b.f().k();
        return b.g().D(a.g);
    }

    @Override
    public void realmSet$confirmed(String value) {
        if (b.i()) {
            // Still under construction: only default values are written
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.c().D(a.g, row.J(), true);
                } else {
                    row.c().E(a.g, row.J(), value, true);
                }
            }
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    @Override
    public String realmGet$confirmed_FieldId() {
        b.f().k();
        return b.g().D(a.h);
    }

    @Override
    public void realmSet$confirmed_FieldId(String value) {
        // Same two-phase write as realmSet$name, applied to column key a.h.
        if (b.i()) {
            // Still under construction: only default values are written
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.c().D(a.h, row.J(), true);
                } else {
                    row.c().E(a.h, row.J(), value, true);
                }
            }
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.h);
        } else {
            b.g().a(a.h, value);
        }
    }

    @Override
    public String realmGet$attendee() {
        b.f().k();
        return b.g().D(a.i);
    }

    @Override
    public void realmSet$attendee(String value) {
        // Same two-phase write as realmSet$name, applied to column key a.i.
        if (b.i()) {
            // Still under construction: only default values are written
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.c().D(a.i, row.J(), true);
                } else {
                    row.c().E(a.i, row.J(), value, true);
                }
            }
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.i);
        } else {
            b.g().a(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        // Exposes the ProxyState held in b; the copy and insert methods call this on other objects
        // to find their Realm and row.
        return b;
    }


    @Override
    public void b() {
        // Makes the method idempotent: once b exists, later calls keep the original column info
        // and state even if the shared context has changed.
        if (this.b != null) {
            return;
        }
        // Whatever BaseRealm.k holds at the moment of this call is copied into the proxy, so newProxyInstance()
        // below fills it before building the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does with realm.L().c(MatterCriticalDate.class).
        this.a = (MatterCriticalDateColumnInfo) context.c();
        this.b = new ProxyState<MatterCriticalDate>(this);
        // The four values set here come from the same context object, so they all describe the
        // realm and row that newProxyInstance passed in.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and object key that equals compares; equals also checks
        // P() and the version, which only narrows equality and so keeps equal objects hashing
        // equally.
        String realmPath = b.f().getPath();
        String tableName = b.g().c().p();
        long objectKey = b.g().J();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits: key 5 gives 5 ^ 0 = 5, while key 4294967297 (2^32 +
        // 1) gives 4294967297 ^ 1 = 4294967296, which the int cast truncates to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an object that is not valid prints a fixed string instead of reading
        // its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("MatterCriticalDate = proxy[");
        stringBuilder.append("{name:");
        // Each getter is called twice per field, and a null field prints as the text null, e.g.
        // MatterCriticalDate =
        // proxy[{name:Filing},{value:null},{confirmed:null},{confirmed_FieldId:null},{attendee:null}].
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed() != null ? realmGet$confirmed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed_FieldId:");
        stringBuilder.append(realmGet$confirmed_FieldId() != null ? realmGet$confirmed_FieldId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendee:");
        stringBuilder.append(realmGet$attendee() != null ? realmGet$attendee() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must match the count in MatterCriticalDateColumnInfo and the number of builder.b calls below. All five
        // columns are declared as STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterCriticalDate", false, 5, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "value", RealmFieldType.STRING, false, false, false);
        builder.b("", "confirmed", RealmFieldType.STRING, false, false, false);
        builder.b("", "confirmed_FieldId", RealmFieldType.STRING, false, false, false);
        builder.b("", "attendee", RealmFieldType.STRING, false, false, false);

        // The finished schema is stored once in c by the static initializer.
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * A new instance per call, with keys read from whatever schema is passed in.
     */
    public static MatterCriticalDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterCriticalDateColumnInfo(schemaInfo);
    }

    public static MatterCriticalDate copy(Realm realm, MatterCriticalDateColumnInfo columnInfo, MatterCriticalDate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to managed copies already made in this operation, so an
        // object reached twice yields one managed copy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterCriticalDate) cachedRealmObject;
        }
        Table table = realm.U0(MatterCriticalDate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each staged value is read from the source through its getter and keyed by the matching
        // column key from columnInfo.
        builder.D(columnInfo.e, newObject.realmGet$name());
        builder.D(columnInfo.f, newObject.realmGet$value());
        builder.D(columnInfo.g, newObject.realmGet$confirmed());
        builder.D(columnInfo.h, newObject.realmGet$confirmed_FieldId());
        builder.D(columnInfo.i, newObject.realmGet$attendee());
        // builder.G() supplies the Row that newProxyInstance wraps in a proxy bound to realm.
        MatterCriticalDateRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // Stored after the copy, so later lookups of the same source in this cache return this
        // managed object.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static MatterCriticalDate copyOrUpdate(Realm realm, MatterCriticalDateColumnInfo columnInfo, MatterCriticalDate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies that report a Realm reach these checks; frozen and plain objects
        // fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // A proxy whose Realm differs in its b field from the target is refused with
            // IllegalArgumentException, whose message ties the check to threads.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already in a Realm at the same path is returned as is, without copying or
            // touching the cache.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A copy cached earlier in the same operation is returned; otherwise copy() builds a new
        // one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterCriticalDate) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, MatterCriticalDate object, Map<RealmModel, Long> cache) {
        // A proxy already managed in a Realm at this path is not written again; its existing
        // object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterCriticalDate.class);
        long tableNativePtr = table.getNativePtr();
        MatterCriticalDateColumnInfo columnInfo = (MatterCriticalDateColumnInfo) realm.L().c(MatterCriticalDate.class);
        // The new row is cached before its columns are set, so the map holds the key even for an
        // object whose fields are all null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null fields are not written, leaving that cell at whatever value a fresh row holds.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        }
        String realmGet$confirmed = object.realmGet$confirmed();
        if (realmGet$confirmed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$confirmed, false);
        }
        String realmGet$confirmed_FieldId = object.realmGet$confirmed_FieldId();
        if (realmGet$confirmed_FieldId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$confirmed_FieldId, false);
        }
        String realmGet$attendee = object.realmGet$attendee();
        if (realmGet$attendee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$attendee, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert(), sharing one table lookup for all objects. An object already in cache is
     * skipped, so one that appears twice gets one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(MatterCriticalDate.class);
        long tableNativePtr = table.getNativePtr();
        MatterCriticalDateColumnInfo columnInfo = (MatterCriticalDateColumnInfo) realm.L().c(MatterCriticalDate.class);
        MatterCriticalDate object = null;
        while (objects.hasNext()) {
            // Every element must be a MatterCriticalDate, otherwise this cast throws
            // ClassCastException part way through, after earlier elements have been written.
            object = (MatterCriticalDate) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this Realm gets its existing key recorded in cache, which also
            // lets later duplicates hit the containsKey skip above.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            // Same cache-first order as insert(): the key is recorded before the five columns are
            // filled.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
            }
            String realmGet$confirmed = object.realmGet$confirmed();
            if (realmGet$confirmed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$confirmed, false);
            }
            String realmGet$confirmed_FieldId = object.realmGet$confirmed_FieldId();
            if (realmGet$confirmed_FieldId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$confirmed_FieldId, false);
            }
            String realmGet$attendee = object.realmGet$attendee();
            if (realmGet$attendee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$attendee, false);
            }
        }
    }

    /**
     * Like insert(), except a null field is written as null explicitly instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, MatterCriticalDate object, Map<RealmModel, Long> cache) {
        // Same early return as insert(): an object already in this Realm is not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterCriticalDate.class);
        long tableNativePtr = table.getNativePtr();
        MatterCriticalDateColumnInfo columnInfo = (MatterCriticalDateColumnInfo) realm.L().c(MatterCriticalDate.class);
        // A fresh row is created here as in insert(); no existing row is looked up before writing.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            // Setting null explicitly means every one of the five columns is written, whether or
            // not the source field is set.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$confirmed = object.realmGet$confirmed();
        if (realmGet$confirmed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$confirmed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$confirmed_FieldId = object.realmGet$confirmed_FieldId();
        if (realmGet$confirmed_FieldId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$confirmed_FieldId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$attendee = object.realmGet$attendee();
        if (realmGet$attendee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$attendee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    static MatterCriticalDateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context is filled before the constructor runs because the proxy's b() copies its
        // column info and state out of this same context.
        objectContext.g(realm, row, realm.L().c(MatterCriticalDate.class), false, Collections.emptyList());
        MatterCriticalDateRealmProxy proxy = new MatterCriticalDateRealmProxy();
        // Ordered after the constructor, so the context still holds realm and row while the proxy
        // is being built.
        objectContext.a();
        return proxy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass(), not instanceof, so only two MatterCriticalDateRealmProxy objects
        // can compare equal; a MatterCriticalDate that is not a proxy never equals one.
        if (o == null || getClass() != o.getClass()) return false;

        MatterCriticalDateRealmProxy aMatterCriticalDate = (MatterCriticalDateRealmProxy)o;

        final BaseRealm realm = this.b.f();
        final BaseRealm otherRealm = aMatterCriticalDate.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, the Realms must agree on P() and on their version IDs, so the same row
        // seen at two different versions compares unequal.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().p();
        String otherTableName = aMatterCriticalDate.b.g().c().p();
        // Then the table name and finally the object key must match; two separate proxies for key
        // 7 in the same table, Realm and version are equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().J() != aMatterCriticalDate.b.g().J()) return false;

        return true;
    }
}
