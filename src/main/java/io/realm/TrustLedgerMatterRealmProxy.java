/*
 * Binds TrustLedgerMatter objects to rows of a thirteen-column table: seven string, two double and
 * four integer columns. It also moves their values between Java objects and that table. The nested
 * column-info class keeps one value per column, looked up by name from the schema, and every
 * per-field getter and setter reads its column from that object through the proxy state b. In this
 * file, proxies are made by newProxyInstance(), which fills the context returned by
 * BaseRealm.k.get() before construction, the same source b() reads from. copy() and copyOrUpdate()
 * return proxies, while insert(), insertList() and insertOrUpdate() write straight into the table
 * and return row keys. equals() and hashCode() identify a proxy by file path, table name and row
 * key.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter;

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
 * Realm proxy for {@link TrustLedgerMatter}: reads and writes the model's fields through the underlying table row.
 */
public class TrustLedgerMatterRealmProxy extends TrustLedgerMatter
    implements RealmObjectProxy, TrustLedgerMatterRealmProxyInterface {

    // Column keys of the TrustLedgerMatter table.
    static final class TrustLedgerMatterColumnInfo extends ColumnInfo {
        /**
         * Fields e to q each keep the value a(...) returns for one column name, in the schema
         * order used by createExpectedObjectSchemaInfo(): e is transactionDate and q is seqNum.
         * Every getter and setter of the proxy reads exactly one of them, so a column's field
         * letter cannot change without also changing its accessor pair.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        TrustLedgerMatterColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 13 must equal the number of columns resolved below and the 13 passed in
            // createExpectedObjectSchemaInfo(). If a column is added, all three places must change.
            super(13);
            // The schema entry is looked up by the table name "TrustLedgerMatter", the same string
            // handed to the builder in createExpectedObjectSchemaInfo(); the two must stay
            // identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrustLedgerMatter");
            // Each name is passed twice and both copies are the same for every column; they must
            // also match the builder.b() names in createExpectedObjectSchemaInfo() letter for
            // letter.
            this.e = a("transactionDate", "transactionDate", objectSchemaInfo);
            this.f = a("entryDate", "entryDate", objectSchemaInfo);
            this.g = a("accountName", "accountName", objectSchemaInfo);
            this.h = a("transactionNumber", "transactionNumber", objectSchemaInfo);
            this.i = a("transactionDescription", "transactionDescription", objectSchemaInfo);
            this.j = a("amountWithdrawal", "amountWithdrawal", objectSchemaInfo);
            this.k = a("amountDeposit", "amountDeposit", objectSchemaInfo);
            this.l = a("reconciled", "reconciled", objectSchemaInfo);
            this.m = a("transactionItemGUID", "transactionItemGUID", objectSchemaInfo);
            this.n = a("transactionHeaderGUID", "transactionHeaderGUID", objectSchemaInfo);
            this.o = a("transactionType", "transactionType", objectSchemaInfo);
            this.p = a("absSeqNum", "absSeqNum", objectSchemaInfo);
            this.q = a("seqNum", "seqNum", objectSchemaInfo);
        }

        /**
         * Copies all 13 values from one column-info object to another. Both arguments are cast to
         * TrustLedgerMatterColumnInfo, so any other ColumnInfo subclass throws ClassCastException.
         * A field added to the class must be added here too, or dst keeps its old value for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrustLedgerMatterColumnInfo src = (TrustLedgerMatterColumnInfo) rawSrc;
            final TrustLedgerMatterColumnInfo dst = (TrustLedgerMatterColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column info for this proxy, cast from context.c() in b(); every accessor takes its column
     * value from this object.
     */
    private TrustLedgerMatterColumnInfo a;
    /**
     * Proxy state. It has no initializer and stays null until b() assigns it, and b() uses that
     * null to tell whether it has already run.
     */
    private ProxyState<TrustLedgerMatter> b;

    /**
     * b has no field initializer, so b() must already have assigned it before this line runs, or
     * the call throws NullPointerException.
     */
    TrustLedgerMatterRealmProxy() {
        b.p();
    }

    /**
     * Sets up a and b once. The null check turns repeat calls into no-ops, so a proxy keeps the
     * context values it first copied even if the context object changes later. a is taken from
     * context.c() before b is built, and the new ProxyState then receives context.e(), f(), b()
     * and d() through r, s, o and q, in that order.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (TrustLedgerMatterColumnInfo) context.c();
        this.b = new ProxyState<TrustLedgerMatter>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Like every getter here, this runs b.f().k() first and only then reads the column from b.g().
     * The string comes back as stored, which can be null because the setters below have a null
     * path.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionDate() {
        b.f().k();
        return b.g().D(a.e);
    }

    /**
     * Has two paths, chosen by b.i(). When b.i() is true and b.d() is false, the call returns
     * without writing and without an error. When both are true, the value goes through row.c()
     * keyed by row.J(): null goes to D and any other string to E. When b.i() is false, b.f().k()
     * runs first and the row is written directly, with k(column) for null and a(column, value)
     * otherwise.
     */
    @Override
    public void realmSet$transactionDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.e, row.J(), true);
            } else {
                row.c().E(a.e, row.J(), value, true);
            }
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
    public String realmGet$entryDate() {
        b.f().k();
        return b.g().D(a.f);
    }

    /**
     * Same two-path pattern as realmSet$transactionDate, acting on column f.
     */
    @Override
    public void realmSet$entryDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.f, row.J(), true);
            } else {
                row.c().E(a.f, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.f);
            return;
        }
        b.g().a(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountName() {
        b.f().k();
        return b.g().D(a.g);
    }

    /**
     * Same two-path pattern, acting on column g; a null clears the column rather than being
     * skipped.
     */
    @Override
    public void realmSet$accountName(String value) {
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
            return;
        }
        b.g().a(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionNumber() {
        b.f().k();
        return b.g().D(a.h);
    }

    @Override
    public void realmSet$transactionNumber(String value) {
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
            return;
        }
        b.g().a(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionDescription() {
        b.f().k();
        return b.g().D(a.i);
    }

    /**
     * Same pattern on column i; an empty string is not treated as null and goes through the
     * non-null branch.
     */
    @Override
    public void realmSet$transactionDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
            } else {
                row.c().E(a.i, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    /**
     * Reads through m() and casts to double. The return type is primitive, so no null can reach
     * the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$amountWithdrawal() {
        b.f().k();
        return (double) b.g().m(a.j);
    }

    /**
     * The input is primitive, so unlike the string setters neither path has a null branch. The
     * table path writes through row.c().z, the row path through H, and the silent return when
     * b.d() is false still applies.
     */
    @Override
    public void realmSet$amountWithdrawal(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.j, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().H(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$amountDeposit() {
        b.f().k();
        return (double) b.g().m(a.k);
    }

    /**
     * Same double-setter pattern as amountWithdrawal, acting on column k.
     */
    @Override
    public void realmSet$amountDeposit(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.k, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().H(a.k, value);
    }

    /**
     * Reads through w() and narrows with an (int) cast, which keeps only the low 32 bits if w()
     * yields a wider value. All four integer columns (reconciled, transactionType, absSeqNum,
     * seqNum) follow this same pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$reconciled() {
        b.f().k();
        return (int) b.g().w(a.l);
    }

    /**
     * Integer counterpart of the double setters: C on the table path, f on the row path, and the
     * same silent return when b.d() is false.
     */
    @Override
    public void realmSet$reconciled(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.l, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().f(a.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionItemGUID() {
        b.f().k();
        return b.g().D(a.m);
    }

    /**
     * Same string-setter pattern on column m; the value is stored as given, with no format check.
     */
    @Override
    public void realmSet$transactionItemGUID(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.m, row.J(), true);
            } else {
                row.c().E(a.m, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.m);
            return;
        }
        b.g().a(a.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionHeaderGUID() {
        b.f().k();
        return b.g().D(a.n);
    }

    @Override
    public void realmSet$transactionHeaderGUID(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.n, row.J(), true);
            } else {
                row.c().E(a.n, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.n);
            return;
        }
        b.g().a(a.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$transactionType() {
        b.f().k();
        return (int) b.g().w(a.o);
    }

    /**
     * Same integer-setter pattern on column o; any int, including negatives, is written as is.
     */
    @Override
    public void realmSet$transactionType(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.o, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().f(a.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$absSeqNum() {
        b.f().k();
        return (int) b.g().w(a.p);
    }

    @Override
    public void realmSet$absSeqNum(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.p, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().f(a.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$seqNum() {
        b.f().k();
        return (int) b.g().w(a.q);
    }

    /**
     * Same integer-setter pattern on column q, the last column.
     */
    @Override
    public void realmSet$seqNum(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.q, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().f(a.q, value);
    }

    /**
     * Thirteen persisted columns, in the same order as TrustLedgerMatterColumnInfo. String columns pass false as the last
     * flag and the number columns pass true. This matches the setters, where only Strings have a
     * null path.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Runs only once, from the static initializer of c. builder.c() at the end returns the
        // finished schema that getExpectedObjectSchemaInfo() then hands out.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "TrustLedgerMatter",
                false, 13, 0);
        builder.b("", "transactionDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "entryDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "accountName", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "amountWithdrawal", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "amountDeposit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "reconciled", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "transactionItemGUID", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionHeaderGUID", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "absSeqNum", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "seqNum", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Always the same instance, built by createExpectedObjectSchemaInfo() at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a new column-info object on every call; unlike the schema held in c, nothing is
     * reused.
     */
    public static TrustLedgerMatterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrustLedgerMatterColumnInfo(schemaInfo);
    }

    /**
     * When object is an unfrozen proxy whose Realm has the same path as realm, it is returned
     * unchanged. If that Realm's b differs from realm.b, IllegalArgumentException is thrown.
     * Otherwise the cached copy is returned, or copy() makes a new one. Frozen proxies and
     * unmanaged objects skip the first check entirely. For example, a proxy already stored at this
     * path comes back as the same object, while a plain TrustLedgerMatter with the same values
     * produces a new row.
     */
    public static TrustLedgerMatter copyOrUpdate(Realm realm, TrustLedgerMatterColumnInfo columnInfo, TrustLedgerMatter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // This test runs before the path comparison, so an object whose Realm has a
                // different b is rejected even when its path matches.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache is keyed by the source object, so passing the same unmanaged object twice with
        // one map gives back one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrustLedgerMatter) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's 13 getter values, in column order, and returns a proxy for
     * it. Strings go through D, doubles through h and integers through k. newObject is read only
     * through its getters, so either a managed or an unmanaged source works.
     */
    public static TrustLedgerMatter copy(Realm realm, TrustLedgerMatterColumnInfo columnInfo, TrustLedgerMatter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrustLedgerMatter) cachedRealmObject;
        }

        Table table = realm.U0(TrustLedgerMatter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.D(columnInfo.e, newObject.realmGet$transactionDate());
        builder.D(columnInfo.f, newObject.realmGet$entryDate());
        builder.D(columnInfo.g, newObject.realmGet$accountName());
        builder.D(columnInfo.h, newObject.realmGet$transactionNumber());
        builder.D(columnInfo.i, newObject.realmGet$transactionDescription());
        builder.h(columnInfo.j, newObject.realmGet$amountWithdrawal());
        builder.h(columnInfo.k, newObject.realmGet$amountDeposit());
        builder.k(columnInfo.l, newObject.realmGet$reconciled());
        builder.D(columnInfo.m, newObject.realmGet$transactionItemGUID());
        builder.D(columnInfo.n, newObject.realmGet$transactionHeaderGUID());
        builder.k(columnInfo.o, newObject.realmGet$transactionType());
        builder.k(columnInfo.p, newObject.realmGet$absSeqNum());
        builder.k(columnInfo.q, newObject.realmGet$seqNum());

        // Each call that misses the cache builds a new row and wraps it in a new proxy through
        // newProxyInstance().
        TrustLedgerMatterRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // Recording the proxy under its source lets later copy() or copyOrUpdate() calls with the
        // same map return this proxy instead of adding a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into a fresh row and returns the row key without making a proxy. A managed,
     * unfrozen object whose Realm has the same path is not written; its existing key from
     * proxy.a().g().J() is returned and, unlike in insertList(), is not added to cache.
     */
    public static long insert(Realm realm, TrustLedgerMatter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(TrustLedgerMatter.class);
        long tableNativePtr = table.getNativePtr();
        TrustLedgerMatterColumnInfo columnInfo = (TrustLedgerMatterColumnInfo) realm.L().c(TrustLedgerMatter.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any column is written, so it is already in the map if a later
        // getter throws.
        cache.put(object, objKey);
        java.lang.String realmGet$transactionDate = object.realmGet$transactionDate();
        // A null string is not written at all, so the column keeps whatever createRow() gave it.
        if (realmGet$transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$transactionDate, false);
        }
        java.lang.String realmGet$entryDate = object.realmGet$entryDate();
        if (realmGet$entryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$entryDate, false);
        }
        java.lang.String realmGet$accountName = object.realmGet$accountName();
        if (realmGet$accountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$accountName, false);
        }
        java.lang.String realmGet$transactionNumber = object.realmGet$transactionNumber();
        if (realmGet$transactionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionNumber, false);
        }
        java.lang.String realmGet$transactionDescription = object.realmGet$transactionDescription();
        if (realmGet$transactionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$transactionDescription, false);
        }
        // Number columns have no null case and are always written, zero included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.realmGet$amountWithdrawal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, objKey, object.realmGet$amountDeposit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$reconciled(), false);
        java.lang.String realmGet$transactionItemGUID = object.realmGet$transactionItemGUID();
        if (realmGet$transactionItemGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$transactionItemGUID, false);
        }
        java.lang.String realmGet$transactionHeaderGUID = object.realmGet$transactionHeaderGUID();
        if (realmGet$transactionHeaderGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$transactionHeaderGUID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$transactionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$absSeqNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, object.realmGet$seqNum(), false);
        return objKey;
    }

    /**
     * Writes each object from the iterator the way insert() does, but looks up the table, its
     * native pointer and the column info only once for the whole loop. An empty iterator writes
     * nothing. Every element is cast to TrustLedgerMatter, so any other RealmModel in the iterator
     * throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(TrustLedgerMatter.class);
        long tableNativePtr = table.getNativePtr();
        TrustLedgerMatterColumnInfo columnInfo = (TrustLedgerMatterColumnInfo) realm.L().c(TrustLedgerMatter.class);
        TrustLedgerMatter object_source = null;
        while (objects.hasNext()) {
            object_source = (TrustLedgerMatter) objects.next();
            // Objects already in cache are skipped, including repeats earlier in this same
            // iterator. With the sequence x, y, x, only two rows are created.
            if(cache.containsKey(object_source)) {
                continue;
            }
            if (object_source instanceof RealmObjectProxy && !RealmObject.isFrozen(object_source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object_source;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // Unlike insert(), a managed object at the same path is recorded in cache with
                    // its existing key, so a later repeat of it hits the containsKey check above.
                    cache.put(object_source, proxy.a().g().J());
                    continue;
                }
            }
            // As in insert(), the key is cached before the field writes.
            long objKey = OsObject.createRow(table);
            cache.put(object_source, objKey);
            java.lang.String realmGet$transactionDate = object_source.realmGet$transactionDate();
            if (realmGet$transactionDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$transactionDate, false);
            }
            java.lang.String realmGet$entryDate = object_source.realmGet$entryDate();
            if (realmGet$entryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$entryDate, false);
            }
            java.lang.String realmGet$accountName = object_source.realmGet$accountName();
            if (realmGet$accountName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$accountName, false);
            }
            java.lang.String realmGet$transactionNumber = object_source.realmGet$transactionNumber();
            if (realmGet$transactionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionNumber, false);
            }
            java.lang.String realmGet$transactionDescription = object_source.realmGet$transactionDescription();
            if (realmGet$transactionDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$transactionDescription, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object_source.realmGet$amountWithdrawal(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.k, objKey, object_source.realmGet$amountDeposit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object_source.realmGet$reconciled(), false);
            java.lang.String realmGet$transactionItemGUID = object_source.realmGet$transactionItemGUID();
            if (realmGet$transactionItemGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$transactionItemGUID, false);
            }
            java.lang.String realmGet$transactionHeaderGUID = object_source.realmGet$transactionHeaderGUID();
            if (realmGet$transactionHeaderGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$transactionHeaderGUID, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object_source.realmGet$transactionType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object_source.realmGet$absSeqNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, object_source.realmGet$seqNum(), false);
        }
    }

    /**
     * Like insert(), but a null String is written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, TrustLedgerMatter object, Map<RealmModel, Long> cache) {
        // Apart from this early return for a managed object at the same path, a new row is always
        // created; no existing row is looked up or changed.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(TrustLedgerMatter.class);
        long tableNativePtr = table.getNativePtr();
        TrustLedgerMatterColumnInfo columnInfo = (TrustLedgerMatterColumnInfo) realm.L().c(TrustLedgerMatter.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$transactionDate = object.realmGet$transactionDate();
        if (realmGet$transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$transactionDate, false);
        } else {
            // Writing an explicit null means the column ends up null whatever createRow() put
            // there.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        java.lang.String realmGet$entryDate = object.realmGet$entryDate();
        if (realmGet$entryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$entryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        java.lang.String realmGet$accountName = object.realmGet$accountName();
        if (realmGet$accountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$accountName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        java.lang.String realmGet$transactionNumber = object.realmGet$transactionNumber();
        if (realmGet$transactionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        java.lang.String realmGet$transactionDescription = object.realmGet$transactionDescription();
        if (realmGet$transactionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$transactionDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.realmGet$amountWithdrawal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, objKey, object.realmGet$amountDeposit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$reconciled(), false);
        java.lang.String realmGet$transactionItemGUID = object.realmGet$transactionItemGUID();
        if (realmGet$transactionItemGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$transactionItemGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        java.lang.String realmGet$transactionHeaderGUID = object.realmGet$transactionHeaderGUID();
        if (realmGet$transactionHeaderGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$transactionHeaderGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$transactionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$absSeqNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, object.realmGet$seqNum(), false);
        return objKey;
    }

    // Creates a managed proxy bound to the given row.
    static TrustLedgerMatterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Keep the constructor between g() and a(). g() fills the object BaseRealm.k.get() returns
        // with the Realm, the row, the TrustLedgerMatter column info, false and an empty list, and
        // b() takes a and the proxy state values from that same source.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(TrustLedgerMatter.class), false, Collections.emptyList());
        TrustLedgerMatterRealmProxy proxy = new TrustLedgerMatterRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns "Invalid object" before any getter runs when RealmObject.isValid(this) is false.
     * Otherwise each column appears as {name:value}, joined by commas inside "TrustLedgerMatter =
     * proxy[...]", and null strings print as the text null. For example, amountWithdrawal 12.5
     * prints {amountWithdrawal:12.5}. Each non-null string getter runs twice, once for the test
     * and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrustLedgerMatter = proxy[");
        stringBuilder.append("{transactionDate:");
        stringBuilder.append(realmGet$transactionDate() != null ? realmGet$transactionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryDate:");
        stringBuilder.append(realmGet$entryDate() != null ? realmGet$entryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountName:");
        stringBuilder.append(realmGet$accountName() != null ? realmGet$accountName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionNumber:");
        stringBuilder.append(realmGet$transactionNumber() != null ? realmGet$transactionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionDescription:");
        stringBuilder.append(realmGet$transactionDescription() != null ? realmGet$transactionDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountWithdrawal:");
        stringBuilder.append(realmGet$amountWithdrawal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDeposit:");
        stringBuilder.append(realmGet$amountDeposit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reconciled:");
        stringBuilder.append(realmGet$reconciled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionItemGUID:");
        stringBuilder.append(realmGet$transactionItemGUID() != null ? realmGet$transactionItemGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionHeaderGUID:");
        stringBuilder.append(realmGet$transactionHeaderGUID() != null ? realmGet$transactionHeaderGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionType:");
        stringBuilder.append(realmGet$transactionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{absSeqNum:");
        stringBuilder.append(realmGet$absSeqNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seqNum:");
        stringBuilder.append(realmGet$seqNum());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state b, which is still null before b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal when they share class, Realm path, P() result, e.getVersionID(), table
     * name and row key. The getClass() test means a proxy never equals a plain TrustLedgerMatter,
     * even one holding the same values. Because versions are compared, two proxies for the same
     * row are unequal when their Realms report different version IDs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrustLedgerMatterRealmProxy aTrustLedgerMatter = (TrustLedgerMatterRealmProxy)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aTrustLedgerMatter.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().p();
        String otherTableName = aTrustLedgerMatter.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, with == on the primitive keys, only once path, version and table name
        // already match.
        return b.g().J() == aTrustLedgerMatter.b.g().J();
    }

    /**
     * Combines path, table name and row key with the 17/31 scheme. These are a subset of what
     * equals() compares, so equal proxies always hash alike. The key is folded to 32 bits by XOR
     * of its halves: key 5 gives 5, and key 4294967301 (2^32 + 5) gives 5 ^ 1 = 4. A null path or
     * table name adds 0.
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
}
