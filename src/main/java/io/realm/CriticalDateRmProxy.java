/*
 * Backs CriticalDateRm objects with rows of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of the Row held in proxyState, using column indexes looked up once by name
 * in the nested CriticalDateRmColumnInfo. The static methods move plain objects into a Realm in
 * two ways: copyOrUpdate, updateInPlace and copy go through OsObjectBuilder and return a proxy,
 * while insert, insertList and insertOrUpdate write straight to the native table and return long
 * values. copy, copyOrUpdate and the insert methods record each source object in a cache map, so
 * an object seen again is not written twice. A new proxy takes its column info and ProxyState
 * inputs from the BaseRealm.k.get() context, so copyOrUpdate and insertProxy call objectContext.g
 * before constructing one and objectContext.a afterwards.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CriticalDateRm;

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
 * Serves as both the CriticalDateRm subclass and its RealmObjectProxy. Its two instance fields
 * stay null until b() runs, and every accessor, equals and hashCode dereference them.
 */
public class CriticalDateRmProxy extends CriticalDateRm implements RealmObjectProxy, CriticalDateRmRealmInterface {

    /**
     * Holds one long column index per stored field, 13 in all. This matches the count passed to
     * super and the 13 columns declared in createExpectedObjectSchemaInfo.
     */
    static final class CriticalDateRmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long dateIndex;
        long confirmedIndex;
        long confirmStatusIndex;
        long orderIndex;
        long statusIndex;
        long isConfirmableIndex;
        long displayNameIndex;
        long matterIdIndex;
        long primaryKeyIdIndex;
        long offsetIndex;
        long offsetUnitIndex;

        CriticalDateRmColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of index fields assigned below.
            super(13);
            // Each index comes from this.a, given the field name twice and the object schema found
            // under the class name "CriticalDateRm". The names are the same strings that
            // createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CriticalDateRm");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
            this.confirmedIndex = this.a("confirmed", "confirmed", objectSchemaInfo);
            this.confirmStatusIndex = this.a("confirmStatus", "confirmStatus", objectSchemaInfo);
            this.orderIndex = this.a("order", "order", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.isConfirmableIndex = this.a("isConfirmable", "isConfirmable", objectSchemaInfo);
            this.displayNameIndex = this.a("displayName", "displayName", objectSchemaInfo);
            this.matterIdIndex = this.a("matterId", "matterId", objectSchemaInfo);
            this.primaryKeyIdIndex = this.a("primaryKeyId", "primaryKeyId", objectSchemaInfo);
            this.offsetIndex = this.a("offset", "offset", objectSchemaInfo);
            this.offsetUnitIndex = this.a("offsetUnit", "offsetUnit", objectSchemaInfo);
        }

        /**
         * Copies all 13 indexes from src to dst one field at a time. Both arguments must be
         * CriticalDateRmColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CriticalDateRmColumnInfo srcInfo = (CriticalDateRmColumnInfo) src;
            final CriticalDateRmColumnInfo dstInfo = (CriticalDateRmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.confirmedIndex = srcInfo.confirmedIndex;
            dstInfo.confirmStatusIndex = srcInfo.confirmStatusIndex;
            dstInfo.orderIndex = srcInfo.orderIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.isConfirmableIndex = srcInfo.isConfirmableIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.primaryKeyIdIndex = srcInfo.primaryKeyIdIndex;
            dstInfo.offsetIndex = srcInfo.offsetIndex;
            dstInfo.offsetUnitIndex = srcInfo.offsetUnitIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in b(). Every getter and setter reads its index from here.
     */
    private CriticalDateRmColumnInfo columnInfo;
    private ProxyState<CriticalDateRm> proxyState;

    /**
     * proxyState is dereferenced here, so b() must already have assigned it before this body runs.
     */
    CriticalDateRmProxy() {
        this.proxyState.p();
    }

    /**
     * Initialises the proxy only once: any later call returns at the null check, so the first
     * context seen is kept. It reads the current BaseRealm.k.get() context, casts its c() value to
     * the column info, and passes the e, f, b and d values to a new ProxyState through r, s, o and
     * q.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (CriticalDateRmColumnInfo) context.c();
        this.proxyState = new ProxyState<CriticalDateRm>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    /**
     * The static methods reach this proxy's BaseRealm through a().f() and its Row through a().g().
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Every getter calls f().k() on the proxy's BaseRealm before reading. It then reads the column
     * by its index from the Row returned by g(). The other string getters follow the same two
     * steps with their own index.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.idIndex);
    }

    /**
     * Two write paths are chosen by proxyState.i(). When i() is false, f().k() runs first and the
     * value goes to the Row from g(), with a null value sent to k instead of a. When i() is true,
     * the write happens only if d() is also true; it goes through the Row's c(), with the Row's
     * J() value and a true flag. If d() is false, the value is dropped with no error. Every other
     * setter except realmSet$primaryKeyId repeats this shape.
     */
    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.idIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.idIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                // The null and non-null cases use different calls, D and E, on the Row's c(). Only
                // E receives the value.
                row.c().D(this.columnInfo.idIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.idIndex, row.J(), value, true);
            }
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.nameIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.nameIndex, row.J(), value, true);
            }
        }
    }

    @Override
    public String realmGet$date() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.dateIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.dateIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.dateIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.dateIndex, row.J(), value, true);
            }
        }
    }

    /**
     * Boolean columns are read with v and written with r or y. There is no null branch, because
     * the Java type is primitive.
     */
    @Override
    public boolean realmGet$confirmed() {
        this.proxyState.f().k();
        return this.proxyState.g().v(this.columnInfo.confirmedIndex);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            this.proxyState.g().r(this.columnInfo.confirmedIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().y(this.columnInfo.confirmedIndex, row.J(), value, true);
        }
    }

    @Override
    public String realmGet$confirmStatus() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.confirmStatusIndex);
    }

    @Override
    public void realmSet$confirmStatus(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.confirmStatusIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.confirmStatusIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.confirmStatusIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.confirmStatusIndex, row.J(), value, true);
            }
        }
    }

    /**
     * The long returned by w is narrowed with an int cast, which keeps only its low 32 bits.
     * offset and offsetUnit are read the same way.
     */
    @Override
    public int realmGet$order() {
        this.proxyState.f().k();
        return (int) this.proxyState.g().w(this.columnInfo.orderIndex);
    }

    /**
     * Integer setters have the same two paths as the string setters, using f and C, with no null
     * case.
     */
    @Override
    public void realmSet$order(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            this.proxyState.g().f(this.columnInfo.orderIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().C(this.columnInfo.orderIndex, row.J(), value, true);
        }
    }

    @Override
    public String realmGet$status() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.statusIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.statusIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.statusIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.statusIndex, row.J(), value, true);
            }
        }
    }

    @Override
    public boolean realmGet$isConfirmable() {
        this.proxyState.f().k();
        return this.proxyState.g().v(this.columnInfo.isConfirmableIndex);
    }

    @Override
    public void realmSet$isConfirmable(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            this.proxyState.g().r(this.columnInfo.isConfirmableIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().y(this.columnInfo.isConfirmableIndex, row.J(), value, true);
        }
    }

    @Override
    public String realmGet$displayName() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.displayNameIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.displayNameIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.displayNameIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.displayNameIndex, row.J(), value, true);
            }
        }
    }

    @Override
    public String realmGet$matterId() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.matterIdIndex);
    }

    @Override
    public void realmSet$matterId(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.matterIdIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.matterIdIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.matterIdIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.matterIdIndex, row.J(), value, true);
            }
        }
    }

    @Override
    public String realmGet$primaryKeyId() {
        this.proxyState.f().k();
        return this.proxyState.g().D(this.columnInfo.primaryKeyIdIndex);
    }

    /**
     * The stored value is never changed here. When i() is true the call returns with no effect.
     * Otherwise it runs f().k() and then always throws RealmException.
     */
    @Override
    public void realmSet$primaryKeyId(String value) {
        if (this.proxyState.i()) {
            return;
        }
        this.proxyState.f().k();
        throw new RealmException("Primary key field 'primaryKeyId' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$offset() {
        // Narrowed to int in the same way as order.
        this.proxyState.f().k();
        return (int) this.proxyState.g().w(this.columnInfo.offsetIndex);
    }

    @Override
    public void realmSet$offset(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            this.proxyState.g().f(this.columnInfo.offsetIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().C(this.columnInfo.offsetIndex, row.J(), value, true);
        }
    }

    @Override
    public int realmGet$offsetUnit() {
        this.proxyState.f().k();
        // Narrowed to int in the same way as order.
        return (int) this.proxyState.g().w(this.columnInfo.offsetUnitIndex);
    }

    @Override
    public void realmSet$offsetUnit(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().k();
            this.proxyState.g().f(this.columnInfo.offsetUnitIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().C(this.columnInfo.offsetUnitIndex, row.J(), value, true);
        }
    }

    /**
     * Returns a CriticalDateRm held by realm. A non-frozen proxy with a BaseRealm whose b field
     * differs from realm.b is rejected. One whose BaseRealm has the same path is returned
     * unchanged, and a source already in cache returns its cached proxy. With update true and a
     * row found for its primaryKeyId, a proxy for that row is built and filled by updateInPlace;
     * every other case goes to copy. Frozen objects skip the first checks.
     */
    public static CriticalDateRm copyOrUpdate(Realm realm, CriticalDateRmColumnInfo columnInfo, CriticalDateRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm realm_ = proxy.a().f();
                if (realm_.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (realm_.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Taken before the lookup so the same context can be given the found row below and passed
        // to a in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (CriticalDateRm)proxy;
        }
        CriticalDateRmProxy criticalDateRmProxy = null;
        // Starts equal to update, and only a failed lookup below clears it.
        boolean objectWillBeUpdate = update;
        if (objectWillBeUpdate) {
            Table table = realm.U0(CriticalDateRm.class);
            String rm_primaryKeyValue = object.realmGet$primaryKeyId();
            long offset = columnInfo.primaryKeyIdIndex;
            long rowIndex = -1L;
            // A null primaryKeyId is looked up with d, and any other value with e. Both take the
            // index of the primaryKeyId column.
            if (rm_primaryKeyValue == null) {
                rowIndex = table.d(offset);
            } else {
                rowIndex = table.e(offset, rm_primaryKeyValue);
            }
            // No row with this primary key yet: fall back to a plain copy
            if (rowIndex == -1L) {
                objectWillBeUpdate = false;
            } else {
                // The proxy is constructed while the context holds the found row. The finally
                // block runs objectContext.a even if g or the constructor throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    criticalDateRmProxy = new CriticalDateRmProxy();
                    // Caching before updateInPlace maps the source object to the proxy of the
                    // existing row.
                    cache.put((RealmModel) object, criticalDateRmProxy);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (objectWillBeUpdate) {
            return updateInPlace((Realm) realm, (CriticalDateRmColumnInfo) columnInfo, (CriticalDateRm) criticalDateRmProxy, (CriticalDateRm) object, (Map<RealmModel, RealmObjectProxy>) cache, flags);
        } else {
            return copy((Realm) realm, (CriticalDateRmColumnInfo) columnInfo, (CriticalDateRm) object, update, (Map<RealmModel, RealmObjectProxy>) cache, flags);
        }
    }

    /**
     * Overwrites all 13 columns of the found row with newObj's values, primaryKeyId included. The
     * values are loaded into an OsObjectBuilder and written by I(): strings go through D, booleans
     * through a, and ints through k. It returns rmObject, the proxy that copyOrUpdate built for
     * that row.
     */
    static CriticalDateRm updateInPlace(Realm realm, CriticalDateRmColumnInfo columnInfo, CriticalDateRm rmObject, CriticalDateRm newObj, Map<RealmModel, RealmObjectProxy> imports, Set<ImportFlag> flags) {
        final Table table = realm.U0(CriticalDateRm.class);
        // The import flags from the caller go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.idIndex, newObj.realmGet$id());
        builder.D(columnInfo.nameIndex, newObj.realmGet$name());
        builder.D(columnInfo.dateIndex, newObj.realmGet$date());
        builder.a(columnInfo.confirmedIndex, newObj.realmGet$confirmed());
        builder.D(columnInfo.confirmStatusIndex, newObj.realmGet$confirmStatus());
        builder.k(columnInfo.orderIndex, newObj.realmGet$order());
        builder.D(columnInfo.statusIndex, newObj.realmGet$status());
        builder.a(columnInfo.isConfirmableIndex, newObj.realmGet$isConfirmable());
        builder.D(columnInfo.displayNameIndex, newObj.realmGet$displayName());
        builder.D(columnInfo.matterIdIndex, newObj.realmGet$matterId());
        builder.D(columnInfo.primaryKeyIdIndex, newObj.realmGet$primaryKeyId());
        builder.k(columnInfo.offsetIndex, newObj.realmGet$offset());
        builder.k(columnInfo.offsetUnitIndex, newObj.realmGet$offsetUnit());
        builder.I();
        return rmObject;
    }

    /**
     * Creates a new row from object's 13 values. The builder is filled the same way as in
     * updateInPlace, builder.G() yields the Row, and insertProxy wraps it. A source already in
     * cache returns its earlier proxy instead, so one object passed twice yields one row.
     */
    public static CriticalDateRm copy(Realm realm, CriticalDateRmColumnInfo columnInfo, CriticalDateRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CriticalDateRm)cachedRealmObject;
        }
        final Table table = realm.U0(CriticalDateRm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.idIndex, object.realmGet$id());
        builder.D(columnInfo.nameIndex, object.realmGet$name());
        builder.D(columnInfo.dateIndex, object.realmGet$date());
        builder.a(columnInfo.confirmedIndex, object.realmGet$confirmed());
        builder.D(columnInfo.confirmStatusIndex, object.realmGet$confirmStatus());
        builder.k(columnInfo.orderIndex, object.realmGet$order());
        builder.D(columnInfo.statusIndex, object.realmGet$status());
        builder.a(columnInfo.isConfirmableIndex, object.realmGet$isConfirmable());
        builder.D(columnInfo.displayNameIndex, object.realmGet$displayName());
        builder.D(columnInfo.matterIdIndex, object.realmGet$matterId());
        builder.D(columnInfo.primaryKeyIdIndex, object.realmGet$primaryKeyId());
        builder.k(columnInfo.offsetIndex, object.realmGet$offset());
        builder.k(columnInfo.offsetUnitIndex, object.realmGet$offsetUnit());
        // The result is cached under the source object only after the row exists, so a later call
        // with the same object stops at the check above.
        final CriticalDateRmProxy realmPojo = insertProxy(realm, builder.G());
        cache.put(object, realmPojo);
        return realmPojo;
    }

    /**
     * Writes object straight into the native table and returns a long. A non-frozen proxy whose
     * BaseRealm has the same path returns its Row's J() value, and nothing is written. Otherwise
     * the row is found or created by primaryKeyId. Null string fields are skipped, while boolean
     * and int fields are always written.
     */
    public static long insert(Realm realm, CriticalDateRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CriticalDateRm.class);
        long nativeTablePointer = table.getNativePtr();
        // Column indexes come from the realm's own column info through L().c, not from a parameter
        // as in copy.
        CriticalDateRmColumnInfo columnInfo = (CriticalDateRmColumnInfo) realm.L().c(CriticalDateRm.class);
        long columnIndex = columnInfo.primaryKeyIdIndex;
        Object primaryKeyValue = object.realmGet$primaryKeyId();
        long rowIndex = -1;
        // For example, primaryKeyId "k1" is searched with nativeFindFirstString, and a null key
        // with nativeFindFirstNull. Either search returns the rowIndex used by every write below.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, columnIndex, (String) primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(nativeTablePointer, columnIndex);
        }
        if (rowIndex == -1) {
            // No row holds this key, so a new row is created with the key already set, and the
            // remaining columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
        } else {
            // A row with this primary key already exists
            Table.G(primaryKeyValue);
        }
        // The rowIndex is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String rm_id = object.realmGet$id();
        // A null value means no write to this column for this object. insertOrUpdate writes null
        // instead.
        if (rm_id != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.idIndex, rowIndex, rm_id, false);
        }
        String rm_name = object.realmGet$name();
        if (rm_name != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, rm_name, false);
        }
        String rm_date = object.realmGet$date();
        if (rm_date != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.dateIndex, rowIndex, rm_date, false);
        }
        // Primitive fields have no null case, so they are written every time.
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String rm_confirmStatus = object.realmGet$confirmStatus();
        if (rm_confirmStatus != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.confirmStatusIndex, rowIndex, rm_confirmStatus, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
        String rm_status = object.realmGet$status();
        if (rm_status != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.statusIndex, rowIndex, rm_status, false);
        }
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isConfirmableIndex, rowIndex, object.realmGet$isConfirmable(), false);
        String rm_displayName = object.realmGet$displayName();
        if (rm_displayName != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.displayNameIndex, rowIndex, rm_displayName, false);
        }
        String rm_matterId = object.realmGet$matterId();
        if (rm_matterId != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.matterIdIndex, rowIndex, rm_matterId, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.offsetIndex, rowIndex, object.realmGet$offset(), false);
        Table.nativeSetLong(nativeTablePointer, columnInfo.offsetUnitIndex, rowIndex, object.realmGet$offsetUnit(), false);
        return rowIndex;
    }

    /**
     * Applies insert's steps to each object from iterator, reading the table and column info once
     * before the loop. Objects already present as keys in cache are skipped, so a duplicate in the
     * sequence is written only once. Non-frozen proxies whose BaseRealm has the same path only get
     * their J() value cached. Nothing is returned; the results are left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.U0(CriticalDateRm.class);
        long nativeTablePointer = table.getNativePtr();
        CriticalDateRmColumnInfo columnInfo = (CriticalDateRmColumnInfo) realm.L().c(CriticalDateRm.class);
        long columnIndex = columnInfo.primaryKeyIdIndex;
        while (iterator.hasNext()) {
            // Each element is cast to CriticalDateRm, so an element of another model type throws
            // ClassCastException.
            CriticalDateRm object = (CriticalDateRm) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed by this Realm only need their row key cached
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                // From here each object goes through the same lookup, creation and null-skipping
                // writes as in insert.
                Object primaryKeyValue = object.realmGet$primaryKeyId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativeTablePointer, columnIndex, (String) primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(nativeTablePointer, columnIndex);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
                } else {
                    Table.G(primaryKeyValue);
                }
                // Cached before the writes, as in insert.
                cache.put(object, rowIndex);
                String rm_id = object.realmGet$id();
                if (rm_id != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.idIndex, rowIndex, rm_id, false);
                }
                String rm_name = object.realmGet$name();
                if (rm_name != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, rm_name, false);
                }
                String rm_date = object.realmGet$date();
                if (rm_date != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.dateIndex, rowIndex, rm_date, false);
                }
                Table.nativeSetBoolean(nativeTablePointer, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
                String rm_confirmStatus = object.realmGet$confirmStatus();
                if (rm_confirmStatus != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.confirmStatusIndex, rowIndex, rm_confirmStatus, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
                String rm_status = object.realmGet$status();
                if (rm_status != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.statusIndex, rowIndex, rm_status, false);
                }
                Table.nativeSetBoolean(nativeTablePointer, columnInfo.isConfirmableIndex, rowIndex, object.realmGet$isConfirmable(), false);
                String rm_displayName = object.realmGet$displayName();
                if (rm_displayName != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.displayNameIndex, rowIndex, rm_displayName, false);
                }
                String rm_matterId = object.realmGet$matterId();
                if (rm_matterId != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.matterIdIndex, rowIndex, rm_matterId, false);
                }
                Table.nativeSetLong(nativeTablePointer, columnInfo.offsetIndex, rowIndex, object.realmGet$offset(), false);
                Table.nativeSetLong(nativeTablePointer, columnInfo.offsetUnitIndex, rowIndex, object.realmGet$offsetUnit(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row found by primaryKeyId is reused without the Table.G
     * call, and every string column is written, with nativeSetNull used when the source value is
     * null. For example, an existing row with name "A" and a source whose name is null ends with a
     * null name here, while insert writes nothing to that column.
     */
    public static long insertOrUpdate(Realm realm, CriticalDateRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CriticalDateRm.class);
        long nativeTablePointer = table.getNativePtr();
        CriticalDateRmColumnInfo columnInfo = (CriticalDateRmColumnInfo) realm.L().c(CriticalDateRm.class);
        long columnIndex = columnInfo.primaryKeyIdIndex;
        Object primaryKeyValue = object.realmGet$primaryKeyId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, columnIndex, (String) primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(nativeTablePointer, columnIndex);
        }
        // Only a missing row is created. A found row is reused, and all its columns are
        // overwritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String rm_id = object.realmGet$id();
        if (rm_id != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.idIndex, rowIndex, rm_id, false);
        } else {
            // Writing null makes the column match the source even when an earlier write stored a
            // value.
            Table.nativeSetNull(nativeTablePointer, columnInfo.idIndex, rowIndex, false);
        }
        String rm_name = object.realmGet$name();
        if (rm_name != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, rm_name, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.nameIndex, rowIndex, false);
        }
        String rm_date = object.realmGet$date();
        if (rm_date != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.dateIndex, rowIndex, rm_date, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.dateIndex, rowIndex, false);
        }
        // Booleans and ints are written unconditionally, as in insert.
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String rm_confirmStatus = object.realmGet$confirmStatus();
        if (rm_confirmStatus != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.confirmStatusIndex, rowIndex, rm_confirmStatus, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.confirmStatusIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
        String rm_status = object.realmGet$status();
        if (rm_status != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.statusIndex, rowIndex, rm_status, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.statusIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isConfirmableIndex, rowIndex, object.realmGet$isConfirmable(), false);
        String rm_displayName = object.realmGet$displayName();
        if (rm_displayName != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.displayNameIndex, rowIndex, rm_displayName, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.displayNameIndex, rowIndex, false);
        }
        String rm_matterId = object.realmGet$matterId();
        if (rm_matterId != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.matterIdIndex, rowIndex, rm_matterId, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.matterIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativeTablePointer, columnInfo.offsetIndex, rowIndex, object.realmGet$offset(), false);
        Table.nativeSetLong(nativeTablePointer, columnInfo.offsetUnitIndex, rowIndex, object.realmGet$offsetUnit(), false);
        return rowIndex;
    }

    /**
     * Wraps row in a new proxy. objectContext.g is called with the realm, the row and the realm's
     * CriticalDateRm column info before the constructor runs, and objectContext.a after it. b()
     * reads its column info and ProxyState inputs from that same BaseRealm.k.get() context.
     */
    static CriticalDateRmProxy insertProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CriticalDateRm.class), false, Collections.emptyList());
        CriticalDateRmProxy target = new CriticalDateRmProxy();
        objectContext.a();
        return target;
    }

    /**
     * Each call builds a new CriticalDateRmColumnInfo from schemaInfo. The b override copies
     * indexes between two such objects.
     */
    public static CriticalDateRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CriticalDateRmColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the 13 columns in the same order as the column info, and the 13 passed to the
     * Builder matches the number of b calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CriticalDateRm", false, 13, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        // The three booleans on each b call differ as follows. primaryKeyId, the field that
        // realmSet$primaryKeyId's message calls the primary key, is the only one with the first
        // flag set. matterId is the only one with the second flag set. The five boolean and
        // integer columns set the third flag, and the eight string columns leave it false.
        builder.b("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "confirmStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, false);
        builder.b("", "isConfirmable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.b("", "matterId", RealmFieldType.STRING, false, true, false);
        builder.b("", "primaryKeyId", RealmFieldType.STRING, true, false, false);
        builder.b("", "offset", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "offsetUnit", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Combines the Realm path, the c().p() string of the Row and the Row's J() value using the
     * 17/31 scheme. Field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().c().p();
        long rowIndex = this.proxyState.g().J();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The fold (int)(rowIndex ^ rowIndex >>> 32) mixes the high 32 bits into the low ones; >>>
        // binds tighter than ^. For example, rowIndex 5 gives (int)(5 ^ 0) = 5, which is added to
        // 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm path, the same P()
     * value, the same e.getVersionID(), the same c().p() string and the same J() value. Field
     * contents are never compared, so proxies whose realms report different version IDs are
     * unequal even for matching J() values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because getClass() is compared, a plain CriticalDateRm instance is never equal to a
        // proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CriticalDateRmProxy aCriticalDateRm = (CriticalDateRmProxy) obj;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aCriticalDateRm.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-safe: two null paths count as equal, and a null path never equals a non-null one.
        if ((path != null) ? !path.equals(otherPath) : (null != otherPath)) {
            return false;
        }
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        // Compared with the same null-safe rule as the paths.
        String tableName = this.proxyState.g().c().p();
        String otherTableName = aCriticalDateRm.proxyState.g().c().p();
        if ((tableName != null) ? !tableName.equals(otherTableName) : (null != otherTableName)) {
            return false;
        }
        long activeIndex = this.proxyState.g().J();
        long otherActiveIndex = aCriticalDateRm.proxyState.g().J();
        return activeIndex == otherActiveIndex;
    }

    /**
     * Checks RealmObject.isValid first and returns "Invalid object" before any getter runs.
     * Otherwise each field appears as {name:value} in declaration order, separated by commas, and
     * a null string prints as the text null. For example, a null id shows as {id:null}. Each
     * non-null string getter is called twice: once for the check and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CriticalDateRm = proxy[" +
                "{id:" +
                ((realmGet$id() != null) ? realmGet$id() : "null") +
                "}" +
                "," +
                "{name:" +
                ((realmGet$name() != null) ? realmGet$name() : "null") +
                "}" +
                "," +
                "{date:" +
                ((realmGet$date() != null) ? realmGet$date() : "null") +
                "}" +
                "," +
                "{confirmed:" +
                realmGet$confirmed() +
                "}" +
                "," +
                "{confirmStatus:" +
                ((realmGet$confirmStatus() != null) ? realmGet$confirmStatus() : "null") +
                "}" +
                "," +
                "{order:" +
                realmGet$order() +
                "}" +
                "," +
                "{status:" +
                ((realmGet$status() != null) ? realmGet$status() : "null") +
                "}" +
                "," +
                "{isConfirmable:" +
                realmGet$isConfirmable() +
                "}" +
                "," +
                "{displayName:" +
                ((realmGet$displayName() != null) ? realmGet$displayName() : "null") +
                "}" +
                "," +
                "{matterId:" +
                ((realmGet$matterId() != null) ? realmGet$matterId() : "null") +
                "}" +
                "," +
                "{primaryKeyId:" +
                ((realmGet$primaryKeyId() != null) ? realmGet$primaryKeyId() : "null") +
                "}" +
                "," +
                "{offset:" +
                realmGet$offset() +
                "}" +
                "," +
                "{offsetUnit:" +
                realmGet$offsetUnit() +
                "}" +
                "]";
    }

}
