/*
 * Backs PersonListEntryEm objects with a row of the PersonListEntryEm table, so the five fields
 * are read from and written to that row. Column keys are looked up by name into
 * PersonListEntryEmColumnInfo. Each proxy takes its realm, row and column info from the
 * BaseRealm.k context in b(), which newProxyInstance() and copyOrUpdate() fill just before
 * construction. copyOrUpdate(), copy() and update() bring unmanaged objects in through
 * OsObjectBuilder and return proxies, while insert(), insertList() and insertOrUpdate() write
 * through native Table calls and return row keys. equals() and hashCode() compare realm path,
 * table name and row key, not field values.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.PersonListEntryEm;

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
 * Managed proxy for {@code PersonListEntryEm}: every read and write goes through the underlying Realm row.
 */
public class PersonListEntryEmRealmProxy extends PersonListEntryEm
    implements RealmObjectProxy, PersonListEntryEmRealmProxyInterface {

    // Column keys of the PersonListEntryEm table.
    static final class PersonListEntryEmColumnInfo extends ColumnInfo {
        /**
         * Keys are filled once in the constructor, by column name. e, the personId key, is the
         * primary-key column that copyOrUpdate(), insert(), insertList() and insertOrUpdate()
         * search on.
         */
        long e; // personId
        long f; // salutation
        long g; // forenames
        long h; // surname
        long i; // recVer

        PersonListEntryEmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five a(...) calls below and the five properties declared in
            // createExpectedObjectSchemaInfo(); adding a field means raising it in both places.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PersonListEntryEm");
            this.e = a("personId", "personId", objectSchemaInfo);
            this.f = a("salutation", "salutation", objectSchemaInfo);
            this.g = a("forenames", "forenames", objectSchemaInfo);
            this.h = a("surname", "surname", objectSchemaInfo);
            this.i = a("recVer", "recVer", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final PersonListEntryEmColumnInfo src1 = (PersonListEntryEmColumnInfo) src;
            final PersonListEntryEmColumnInfo dst1 = (PersonListEntryEmColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    /**
     * Column keys for this proxy, set only in b(); the accessors dereference a, so b() must have
     * run before any getter or setter is called.
     */
    private PersonListEntryEmColumnInfo a;
    /**
     * Holds the realm and row this proxy is bound to. a() hands it out, and the accessors,
     * equals() and hashCode() reach the row through b.g() and the realm through b.f().
     */
    private ProxyState<PersonListEntryEm> b;

    PersonListEntryEmRealmProxy() {
        b.p();
    }

    // Takes the realm, row and column info of the current object context.
    @Override
    public void b() {
        // Runs at most once per instance; later calls keep the first context even if
        // BaseRealm.k now holds another.
        if (b != null) {
            return;
        }
        // The context is read here rather than passed in, so a proxy can only be bound by code
        // that first filled BaseRealm.k with g(...), as newProxyInstance() and copyOrUpdate() do.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // These values come from the context that the creating code filled just before
        // construction; see copyOrUpdate() and newProxyInstance().
        a = (PersonListEntryEmColumnInfo) context.c();
        // The ProxyState is created before the four context values are copied into it, so b is
        // non-null from here on and a second call to b() returns at the guard above.
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$personId() {
        // Every accessor calls b.f().k() before touching the row; a new accessor should keep that
        // call first so it behaves like the others.
        b.f().k();
        return b.g().D(a.e);
    }

    @Override
    public void realmSet$personId(String value) {
        if (b.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside the b.i() branch this setter never writes: after b.f().k() it always throws, so
        // the key is only set when copy(), update() or an insert method builds the row.
        b.f().k();
        // Primary key field 'personId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'personId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$salutation() {
        b.f().k();
        return b.g().D(a.f);
    }

    @Override
    public void realmSet$salutation(String value) {
        // There are two write paths. When b.i() holds, nothing is written unless b.d() also holds,
        // and then the value goes through the row's table with a trailing true argument; otherwise
        // it is written straight to the row after b.f().k().
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // Null and non-null take separate calls because salutation is not required in the
            // schema; a null value never reaches E(...).
            if (value == null) {
                row.c().D(a.f, row.J(), true);
            } else {
                row.c().E(a.f, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        // On the direct path null likewise goes to k(...) and a string to a(...), so the column
        // can be cleared as well as set.
        if (value == null) {
            b.g().k(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @Override
    public String realmGet$forenames() {
        b.f().k();
        return b.g().D(a.g);
    }

    @Override
    public void realmSet$forenames(String value) {
        // Same two write paths as realmSet$salutation, using the forenames key a.g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.g, row.J(), true);
            } else {
                row.c().E(a.g, row.J(), value, true);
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
    public String realmGet$surname() {
        b.f().k();
        return b.g().D(a.h);
    }

    @Override
    public void realmSet$surname(String value) {
        // Same two write paths as realmSet$salutation, using the surname key a.h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.h, row.J(), true);
            } else {
                row.c().E(a.h, row.J(), value, true);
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
    public int realmGet$recVer() {
        b.f().k();
        // The column is read as a 64-bit integer and narrowed with (int); every write in this
        // class passes an int, so values stored through it come back unchanged.
        return (int) b.g().w(a.i);
    }

    @Override
    public void realmSet$recVer(int value) {
        // There is no null branch here because recVer is an int and the schema marks the column
        // required, so both paths always write a number.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.i, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().f(a.i, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class PersonListEntryEm with five properties; the 5 passed here is the same
        // property count the column info uses.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonListEntryEm", false, 5, 0);
        // arguments: primary key, indexed, required
        builder.b("", "personId", RealmFieldType.STRING, true, false, false);
        builder.b("", "salutation", RealmFieldType.STRING, false, false, false);
        builder.b("", "forenames", RealmFieldType.STRING, false, false, false);
        builder.b("", "surname", RealmFieldType.STRING, false, false, false);
        // recVer is the only required property and personId the only primary key; the other three
        // strings may hold null.
        builder.b("", "recVer", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a new PersonListEntryEmColumnInfo, resolving all five column keys by name from
     * schemaInfo.
     */
    public static PersonListEntryEmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonListEntryEmColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    // Returns the managed copy of the object, updating an existing row with the same primary key when asked to.
    public static PersonListEntryEm copyOrUpdate(Realm realm, PersonListEntryEmColumnInfo columnInfo, PersonListEntryEm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this block and are copied; only a live
        // proxy can be returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = existingRealmObject.a().f();
            // A proxy whose realm's b differs from this realm's b is refused with
            // IllegalArgumentException before any lookup or write.
            if (otherRealm != null && otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A live proxy already stored at the same realm path is returned unchanged, so calling
            // copyOrUpdate() on a managed object makes no new row.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps each source object to its proxy, so an object met twice during one copy
        // returns the first result instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonListEntryEm) cachedRealmObject;
        }

        PersonListEntryEm realmObject = null;
        boolean canUpdate = update;
        // With update false the key lookup is skipped entirely and copy() always inserts.
        if (canUpdate) {
            Table table = realm.U0(PersonListEntryEm.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$personId();
            long rowIndex;
            // A null personId is looked up with d(...) and a non-null one with e(...); either
            // gives -1 when no row has that key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // Example: update is true and personId is "p1". If no row holds "p1", rowIndex is -1,
            // canUpdate becomes false and copy() inserts; if row 7 holds it, a proxy for row 7 is
            // built and update() overwrites its columns.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before the constructor so the new proxy can take
                    // this realm, the found row and columnInfo when b() runs. The proxy is cached
                    // right away so later lookups of the same object reuse it.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PersonListEntryEmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // a() runs in finally, so it follows g(...) even when building the proxy
                    // throws.
                    objectContext.a();
                }
            }
        }
        // update() overwrites the found row; copy() inserts a new row, both when update is false and when
        // no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object into a new row and returns its proxy.
    public static PersonListEntryEm copy(Realm realm, PersonListEntryEmColumnInfo columnInfo, PersonListEntryEm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy() is public and repeats the cache check, so a direct call also returns the cached
        // proxy for an object already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonListEntryEm) cachedRealmObject;
        }
        Table table = realm.U0(PersonListEntryEm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All five columns are staged, null strings included, so the new row holds exactly the
        // source object's values.
        builder.D(columnInfo.e, newObject.realmGet$personId());
        builder.D(columnInfo.f, newObject.realmGet$salutation());
        builder.D(columnInfo.g, newObject.realmGet$forenames());
        builder.D(columnInfo.h, newObject.realmGet$surname());
        builder.k(columnInfo.i, newObject.realmGet$recVer());
        // G() writes the row, then newProxyInstance() binds a new proxy to it.
        PersonListEntryEmRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // Caching after the row is built keeps later references to newObject pointing at this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Inserts the object and returns its row key; an existing primary key is an error.
    public static long insert(Realm realm, PersonListEntryEm object, Map<RealmModel, Long> cache) {
        // As in copyOrUpdate(), a live proxy already in this realm is not written again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.a().f();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(PersonListEntryEm.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's own column info here, not from a parameter as in
        // copy().
        PersonListEntryEmColumnInfo columnInfo = (PersonListEntryEmColumnInfo) realm.L().c(PersonListEntryEm.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        String primaryKeyValue = object.realmGet$personId();
        // A null primary key is searched with nativeFindFirstNull, so a row holding a null
        // personId is found like any other key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a new row is created carrying it; otherwise
        // Table.G(primaryKeyValue) is called with the clashing key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // The row key is cached, keyed by the source object, before the fields are written;
        // insertList() uses the same map to skip objects already handled.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written; only insertOrUpdate() writes null explicitly.
        String realmGet$salutation = object.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$salutation, false);
        }
        String realmGet$forenames = object.realmGet$forenames();
        if (realmGet$forenames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$forenames, false);
        }
        String realmGet$surname = object.realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$surname, false);
        }
        // recVer is written unconditionally because an int has no null, so a new row always
        // receives the object's recVer.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$recVer(), false);
        return rowIndex;
    }

    // Inserts every object not yet in the cache; an existing primary key is an error.
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(PersonListEntryEm.class);
        long tableNativePtr = table.getNativePtr();
        PersonListEntryEmColumnInfo columnInfo = (PersonListEntryEmColumnInfo) realm.L().c(PersonListEntryEm.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        PersonListEntryEm object;
        while (objects.hasNext()) {
            object = (PersonListEntryEm) objects.next();
            // Objects already in the cache, whether from an earlier step of this loop or from the
            // caller, are skipped. Example: an iterator yielding the same object twice writes it
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.a().f();
                    // A live proxy in this realm is not rewritten; its row key is recorded in the
                    // cache and the loop moves on.
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$personId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.G(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$salutation = object.realmGet$salutation();
                if (realmGet$salutation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$salutation, false);
                }
                String realmGet$forenames = object.realmGet$forenames();
                if (realmGet$forenames != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$forenames, false);
                }
                String realmGet$surname = object.realmGet$surname();
                if (realmGet$surname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$surname, false);
                }
                // Each object in the loop is written exactly as insert() writes a single one, with
                // null strings skipped.
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$recVer(), false);
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key and returns its row key.
    public static long insertOrUpdate(Realm realm, PersonListEntryEm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.a().f();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(PersonListEntryEm.class);
        long tableNativePtr = table.getNativePtr();
        PersonListEntryEmColumnInfo columnInfo = (PersonListEntryEmColumnInfo) realm.L().c(PersonListEntryEm.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        String primaryKeyValue = object.realmGet$personId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused without error, unlike insert(); every column is then overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Example: a row with personId "p1" and salutation "Dr" is overwritten by an object whose
        // salutation is null. nativeSetNull clears the column, where insert() leaves a null field
        // unwritten.
        String realmGet$salutation = object.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$salutation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$forenames = object.realmGet$forenames();
        if (realmGet$forenames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$forenames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$surname = object.realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$surname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$recVer(), false);
        return rowIndex;
    }

    // Creates a proxy bound to the given row.
    static PersonListEntryEmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the same BaseRealm.k context that b() reads with the realm, the row and the
        // PersonListEntryEm column info before the constructor runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(PersonListEntryEm.class), false, Collections.<String> emptyList());
        PersonListEntryEmRealmProxy obj = new PersonListEntryEmRealmProxy();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row with the values of newObject.
    static PersonListEntryEm update(Realm realm, PersonListEntryEmColumnInfo columnInfo, PersonListEntryEm realmObject, PersonListEntryEm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds a fresh OsObjectBuilder for the table; realmObject itself is not read here, only
        // returned.
        Table table = realm.U0(PersonListEntryEm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key passed here equals the key copyOrUpdate() used to find the row.
        builder.D(columnInfo.e, newObject.realmGet$personId());
        builder.D(columnInfo.f, newObject.realmGet$salutation());
        builder.D(columnInfo.g, newObject.realmGet$forenames());
        builder.D(columnInfo.h, newObject.realmGet$surname());
        builder.k(columnInfo.i, newObject.realmGet$recVer());
        // I() is used here where copy() uses G(). copy() binds a new proxy to the row G() returns,
        // while update() keeps the proxy made in copyOrUpdate().
        builder.I();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object cannot be read, so it is described by a fixed string instead of its
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersonListEntryEm = proxy[");
        stringBuilder.append("{personId:");
        // Null strings print as null. Example output: PersonListEntryEm =
        // proxy[{personId:p1},{salutation:null},{forenames:Ann},{surname:Lee},{recVer:3}].
        stringBuilder.append(realmGet$personId() != null ? realmGet$personId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salutation:");
        stringBuilder.append(realmGet$salutation() != null ? realmGet$salutation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forenames:");
        stringBuilder.append(realmGet$forenames() != null ? realmGet$forenames() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surname:");
        stringBuilder.append(realmGet$surname() != null ? realmGet$surname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recVer:");
        stringBuilder.append(realmGet$recVer());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        // The hash uses the same identity as equals(): realm path, table name and row key, never
        // the field values, so editing a field leaves it unchanged.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its two halves. Example: row key 5 gives
        // 5, and row key 4294967299 (2^32 + 3) gives 4294967298, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged PersonListEntryEm
        // with identical fields compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        PersonListEntryEmRealmProxy aPersonListEntryEm = (PersonListEntryEmRealmProxy)o;

        String path = b.f().getPath();
        String otherPath = aPersonListEntryEm.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (b.f().P() != aPersonListEntryEm.b.f().P()) return false;

        // Proxies on different version IDs compare unequal even when they point at the same row of
        // the same file.
        if (!b.f().e.getVersionID().equals(aPersonListEntryEm.b.f().e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().p();
        String otherTableName = aPersonListEntryEm.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys must match; together with path and table name, this makes equality
        // mean the same stored row.
        if (b.g().J() != aPersonListEntryEm.b.g().J()) return false;

        return true;
    }

}
