/*
 * Maps the MatterDalleTorRm model onto a Realm table of 13 columns, with dalleTorGUID as the
 * primary key. MatterDalleTorRmColumnInfo holds one column index per field, and every accessor,
 * copy and insert method reads its columns through those indexes. SCHEMA_INFO describes the table
 * that those indexes point into. A proxy gets its columnInfo and proxyState in b(), from the
 * BaseRealm.k context that newProxyInstance and copyOrUpdate set up with context.g(...) around the
 * constructor. copy, copyOrUpdate and update go through an OsObjectBuilder and return proxies;
 * insert, insertAll and insertOrUpdate write columns through native Table calls and record row
 * indexes in a cache.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.MatterDalleTorRm;

import io.realm.exceptions.RealmException;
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
 * Managed proxy for MatterDalleTorRm. Each accessor reads or writes the bound row through
 * proxyState instead of Java fields.
 */
public class MatterDalleTorRmRealmProxy extends MatterDalleTorRm
                               implements RealmObjectProxy, MatterDalleTorRmRealmProxyInterface {

    /**
     * Holds one column index per persisted field, for the schema it was built from. Proxies and
     * the insert methods never hard-code positions; they always read them from an instance of this
     * class.
     */
    static final class MatterDalleTorRmColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Every field below is read by the matching getter and setter, by copy, update, toString
         * and all three insert methods, so renaming one touches all of them.
         */
        long matterIdIndex;
        long dalleTorGUIDIndex;
        long transactionDateIndex;
        long billingDescriptionIndex;
        long quantityIndex;
        long billingModeIndex;
        long invoiceItemGUIDIndex;
        long transactionNumberIndex;
        long totalIncTaxIndex;
        long totalExTaxIndex;
        long deletedIndex;
        long deletedDateIndex;
        long rowVersionIndex;

        /**
         * The indexes come from the OsSchemaInfo passed in, looked up by the same field name given
         * twice to a(...), so each instance reflects that schema rather than fixed numbers.
         */
        MatterDalleTorRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDalleTorRm");
            this.matterIdIndex = this.a("matterId", "matterId", objectSchemaInfo);
            this.dalleTorGUIDIndex = this.a("dalleTorGUID", "dalleTorGUID", objectSchemaInfo);
            this.transactionDateIndex = this.a("transactionDate", "transactionDate", objectSchemaInfo);
            this.billingDescriptionIndex = this.a("billingDescription", "billingDescription", objectSchemaInfo);
            this.quantityIndex = this.a("quantity", "quantity", objectSchemaInfo);
            this.billingModeIndex = this.a("billingMode", "billingMode", objectSchemaInfo);
            this.invoiceItemGUIDIndex = this.a("invoiceItemGUID", "invoiceItemGUID", objectSchemaInfo);
            this.transactionNumberIndex = this.a("transactionNumber", "transactionNumber", objectSchemaInfo);
            this.totalIncTaxIndex = this.a("totalIncTax", "totalIncTax", objectSchemaInfo);
            this.totalExTaxIndex = this.a("totalExTax", "totalExTax", objectSchemaInfo);
            this.deletedIndex = this.a("deleted", "deleted", objectSchemaInfo);
            this.deletedDateIndex = this.a("deletedDate", "deletedDate", objectSchemaInfo);
            this.rowVersionIndex = this.a("rowVersion", "rowVersion", objectSchemaInfo);
        }

        /**
         * Copies all 13 indexes from src into dst. Both arguments must really be
         * MatterDalleTorRmColumnInfo, or the casts below throw ClassCastException. A field added
         * to the class but left out here keeps dst's old index for that field.
         */
        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MatterDalleTorRmRealmProxy.MatterDalleTorRmColumnInfo srcInfo = (MatterDalleTorRmRealmProxy.MatterDalleTorRmColumnInfo) src;
            final MatterDalleTorRmRealmProxy.MatterDalleTorRmColumnInfo dstInfo = (MatterDalleTorRmRealmProxy.MatterDalleTorRmColumnInfo) dst;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.dalleTorGUIDIndex = srcInfo.dalleTorGUIDIndex;
            dstInfo.transactionDateIndex = srcInfo.transactionDateIndex;
            dstInfo.billingDescriptionIndex = srcInfo.billingDescriptionIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.billingModeIndex = srcInfo.billingModeIndex;
            dstInfo.invoiceItemGUIDIndex = srcInfo.invoiceItemGUIDIndex;
            dstInfo.transactionNumberIndex = srcInfo.transactionNumberIndex;
            dstInfo.totalIncTaxIndex = srcInfo.totalIncTaxIndex;
            dstInfo.totalExTaxIndex = srcInfo.totalExTaxIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.deletedDateIndex = srcInfo.deletedDateIndex;
            dstInfo.rowVersionIndex = srcInfo.rowVersionIndex;
        }
    }

    /**
     * Built once, when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 here must equal the super(13) in MatterDalleTorRmColumnInfo and the number of b(...) calls below. Adding
        // a field means changing all three, plus MatterDalleTorRmColumnInfo.b, copy, update, the three insert methods and
        // toString.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDalleTorRm", false, 13, 0);
        // The order of these b(...) calls matches the field order in MatterDalleTorRmColumnInfo.
        // The last argument is true for the INTEGER, DOUBLE and BOOLEAN columns and false for
        // STRING, which lines up with the String setters having null branches and the primitive
        // ones not.
        builder.b("", "matterId", RealmFieldType.STRING, false, false, false);
        // The first flag is true only for dalleTorGUID, the column every lookup below uses as
        // the key. The last flag is true exactly for the primitive-typed fields (long, int,
        // double, boolean) and false for every String field.
        builder.b("", "dalleTorGUID", RealmFieldType.STRING, true, false, false);
        builder.b("", "transactionDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "billingMode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "invoiceItemGUID", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "totalIncTax", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalExTax", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "deletedDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "rowVersion", RealmFieldType.INTEGER, false, false, true);
        // Returns whatever builder.c() produces from the 13 column descriptions added above.
        return builder.c();
    }

    /**
     * Returns a fresh MatterDalleTorRmColumnInfo on each call, with indexes taken from the schema passed in.
     */
    public static MatterDalleTorRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Nothing is cached here, so two calls with the same schema give two separate but equal
        // objects.
        return new MatterDalleTorRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the static description built by createExpectedObjectSchemaInfo, not one read from an
     * open Realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Assigned only in b(), from context.c(); until then it is null, and any accessor would fail
     * on it.
     */
    private MatterDalleTorRmColumnInfo columnInfo;
    /**
     * Also assigned only in b(). Every getter, setter, hashCode, equals and a() dereferences it,
     * so b() must have run on this instance first.
     */
    private ProxyState<MatterDalleTorRm> proxyState;

    /**
     * proxyState has no initialiser and is assigned only in b(), so p() here works only if b() has
     * already run for this instance.
     */
    MatterDalleTorRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body at most once per instance: after proxyState is set, any later call returns at
     * once. It copies columnInfo and four values from the current BaseRealm.k context into a new
     * ProxyState.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The values read here are the ones most recently passed to context.g(...), for example by
        // newProxyInstance. If that call has not happened on this thread, the proxy is bound to
        // whatever the context holds instead.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (MatterDalleTorRmColumnInfo) context.c();
        this.proxyState = new ProxyState<MatterDalleTorRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter calls proxyState.f().k() before reading the row, and then casts the value from
     * g().D(...) to String. A null stored in the column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterIdIndex);
    }

    /**
     * Every String setter has two paths. When proxyState.i() is true, it writes through the row's
     * c() using the row index row.J(), or does nothing at all if d() is false. Otherwise it calls
     * f().k() first and writes through g(). In both paths null goes through a separate call from
     * non-null values.
     */
    @Override
    public void realmSet$matterId(String value) {
        // When i() is true and d() is false, the value is dropped without any error. A caller
        // can't tell from this method that nothing was written.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.matterIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.matterIdIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.matterIdIndex);
            } else {
                proxyState.g().a(columnInfo.matterIdIndex, value);
            }
        }
    }

    /**
     * The primary key getter reads in the same way as the other String columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dalleTorGUID() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.dalleTorGUIDIndex);
    }

    /**
     * The primary key can't be set through this method. When i() is true the call is a silent
     * no-op, and in every other case it throws RealmException after f().k(). The key reaches the
     * row only through OsObject.createRowWithPrimaryKey in the insert methods or through the
     * builder in copy.
     */
    @Override
    public void realmSet$dalleTorGUID(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        throw new RealmException("Primary key field 'dalleTorGUID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionDate() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.transactionDateIndex);
    }

    @Override
    public void realmSet$transactionDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.transactionDateIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.transactionDateIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.transactionDateIndex);
            } else {
                proxyState.g().a(columnInfo.transactionDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingDescription() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.billingDescriptionIndex);
    }

    @Override
    public void realmSet$billingDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.billingDescriptionIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.billingDescriptionIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.billingDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.billingDescriptionIndex, value);
            }
        }
    }

    /**
     * Reads the INTEGER column through w(...) and returns it as a long, with no narrowing.
     */
    @Override
    public long realmGet$quantity() {
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.quantityIndex);
    }

    /**
     * The i() path passes the value to row.c().C(...) with the row index; the other path passes it
     * to g().f(...). Unlike the String setters, there is no null case.
     */
    @Override
    public void realmSet$quantity(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.quantityIndex, row.J(), (long) value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.quantityIndex, value);
        }
    }

    /**
     * The stored value is an INTEGER column read as long and narrowed with (int), so a value
     * outside the int range wraps. For example, 4294967297 (2^32 + 1) is returned as 1.
     */
    @Override
    public int realmGet$billingMode() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.billingModeIndex);
    }

    /**
     * The int is widened with (long) before being stored, so every int value round-trips through
     * realmGet$billingMode unchanged.
     */
    @Override
    public void realmSet$billingMode(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.billingModeIndex, row.J(), (long) value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.billingModeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoiceItemGUID() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.invoiceItemGUIDIndex);
    }

    @Override
    public void realmSet$invoiceItemGUID(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.invoiceItemGUIDIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.invoiceItemGUIDIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.invoiceItemGUIDIndex);
            } else {
                proxyState.g().a(columnInfo.invoiceItemGUIDIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionNumber() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.transactionNumberIndex);
    }

    @Override
    public void realmSet$transactionNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.transactionNumberIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.transactionNumberIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.transactionNumberIndex);
            } else {
                proxyState.g().a(columnInfo.transactionNumberIndex, value);
            }
        }
    }

    /**
     * DOUBLE columns are read through m(...); the (double) cast adds nothing beyond matching the
     * return type.
     */
    @Override
    public double realmGet$totalIncTax() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.totalIncTaxIndex);
    }

    /**
     * Same two-path pattern as the other primitive setters, using z(...) on the table and H(...)
     * on the row.
     */
    @Override
    public void realmSet$totalIncTax(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().z(columnInfo.totalIncTaxIndex, row.J(), (double) value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.totalIncTaxIndex, value);
        }
    }

    @Override
    public double realmGet$totalExTax() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.totalExTaxIndex);
    }

    @Override
    public void realmSet$totalExTax(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().z(columnInfo.totalExTaxIndex, row.J(), (double) value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.totalExTaxIndex, value);
        }
    }

    /**
     * The BOOLEAN column is read through v(...).
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.deletedIndex);
    }

    /**
     * Same pattern again, using y(...) on the table and r(...) on the row.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().y(columnInfo.deletedIndex, row.J(), (boolean) value, true);
        } else {
            proxyState.f().k();
            proxyState.g().r(columnInfo.deletedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deletedDate() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.deletedDateIndex);
    }

    @Override
    public void realmSet$deletedDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.deletedDateIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.deletedDateIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.deletedDateIndex);
            } else {
                proxyState.g().a(columnInfo.deletedDateIndex, value);
            }
        }
    }

    /**
     * rowVersion is stored and returned as a full long, so no narrowing happens, unlike
     * billingMode.
     */
    @Override
    public long realmGet$rowVersion() {
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.rowVersionIndex);
    }

    /**
     * Same write pattern as quantity: C(...) on the i() path and f(...) otherwise.
     */
    @Override
    public void realmSet$rowVersion(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.rowVersionIndex, row.J(), (long) value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.rowVersionIndex, value);
        }
    }

    /**
     * Creates a new row holding all 13 fields of newObject, including the primary key, and returns
     * a proxy bound to it. The fields are read through newObject's realmGet$ methods, so newObject
     * can be a plain model object or another proxy.
     */
    public static MatterDalleTorRm copy(Realm realm, MatterDalleTorRmColumnInfo columnInfo, MatterDalleTorRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If the same source object was already copied during this operation, that earlier proxy
        // is returned, so an object reached twice gets one row rather than two.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterDalleTorRm) cachedRealmObject;
        }

        // Add all non-"object reference" fields
        final OsObjectBuilder builder = new OsObjectBuilder(realm.U0(MatterDalleTorRm.class), flags);
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.dalleTorGUIDIndex, newObject.realmGet$dalleTorGUID());
        builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
        builder.D(columnInfo.billingDescriptionIndex, newObject.realmGet$billingDescription());
        builder.l(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.k(columnInfo.billingModeIndex, newObject.realmGet$billingMode());
        builder.D(columnInfo.invoiceItemGUIDIndex, newObject.realmGet$invoiceItemGUID());
        builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
        builder.h(columnInfo.totalIncTaxIndex, newObject.realmGet$totalIncTax());
        builder.h(columnInfo.totalExTaxIndex, newObject.realmGet$totalExTax());
        builder.a(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.D(columnInfo.deletedDateIndex, newObject.realmGet$deletedDate());
        builder.l(columnInfo.rowVersionIndex, newObject.realmGet$rowVersion());

        // newProxyInstance binds the new proxy to the Row that builder.G() returns.
        final MatterDalleTorRmRealmProxy realmCopy = newProxyInstance(realm, builder.G());
        // The cache entry is added only after the row exists, and it keys on the source object,
        // which is what the lookup at the top of this method and of copyOrUpdate checks.
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    /**
     * Decides between reusing the object, updating an existing row and copying into a new one. If
     * update is true and a row with the same dalleTorGUID exists, that row is overwritten by
     * update. Otherwise copy creates a new row.
     */
    public static MatterDalleTorRm copyOrUpdate(Realm realm, MatterDalleTorRmColumnInfo columnInfo, MatterDalleTorRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live (not frozen) proxies that are already attached to a Realm are checked here.
        // Frozen objects and plain model objects skip this block and are copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Compares the b field of the two Realms. A mismatch throws before anything is looked
            // up or written.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned unchanged, with no
            // copy and no cache entry. With a different path it falls through and is copied into
            // this Realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterDalleTorRm) cachedRealmObject;
        }

        MatterDalleTorRm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U0(MatterDalleTorRm.class);
            final long pkColumnIndex = columnInfo.dalleTorGUIDIndex;
            String value = object.realmGet$dalleTorGUID();
            // A null key is searched with d(...), and any other value with e(...). Both return -1
            // when no row matches.
            long rowIndex = value == null ? table.d(pkColumnIndex) : table.e(pkColumnIndex, value);
            // Example: with update true and no row whose dalleTorGUID equals the object's key,
            // rowIndex is -1, canUpdate turns false, and the object goes to copy as a new row.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // context.g(...) sets up the context that the proxy created on the next line takes
                // its realm, row and columnInfo from. The finally makes context.a() run even if
                // construction throws.
                try {
                    context.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MatterDalleTorRmRealmProxy();
                    // The cache entry is made before update runs, so later lookups for the same
                    // source object get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object into its row and returns that row's index. A live object already managed
     * by a Realm at the same path is not written; its existing row index is returned instead.
     */
    public static long insert(Realm realm, MatterDalleTorRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(MatterDalleTorRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterDalleTorRmColumnInfo columnInfo = (MatterDalleTorRmColumnInfo) realm.L().c(MatterDalleTorRm.class);
        long pkColumnIndex = columnInfo.dalleTorGUIDIndex;
        String primaryKeyValue = object.realmGet$dalleTorGUID();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from either native find means no row has this key, so a new row is created with the
        // key already set.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // an object with this primary key already exists
            Table.G(primaryKeyValue);
        }
        // The row index goes into the cache before the fields are written.
        cache.put(object, rowIndex);
        // Null Strings are skipped rather than written, so a column whose value is null keeps
        // whatever the row held before. insertOrUpdate, by contrast, writes an explicit null.
        String matterId = object.realmGet$matterId();
        if (matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, matterId, false);
        }
        String transactionDate = object.realmGet$transactionDate();
        if (transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, transactionDate, false);
        }
        String billingDescription = object.realmGet$billingDescription();
        if (billingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, billingDescription, false);
        }
        // Primitive columns are written every time, with no null case. billingMode, an int, is
        // widened to long by nativeSetLong's parameter type.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, object.realmGet$billingMode(), false);
        String invoiceItemGUID = object.realmGet$invoiceItemGUID();
        if (invoiceItemGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, invoiceItemGUID, false);
        }
        String transactionNumber = object.realmGet$transactionNumber();
        if (transactionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, transactionNumber, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, object.realmGet$totalIncTax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, object.realmGet$totalExTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String deletedDate = object.realmGet$deletedDate();
        if (deletedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, deletedDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersionIndex, rowIndex, object.realmGet$rowVersion(), false);
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields, using the same steps as insert. The table, its
     * native pointer and columnInfo are looked up once before the loop rather than once per
     * object. Every element must be a MatterDalleTorRm, or the cast below throws
     * ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(MatterDalleTorRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterDalleTorRmColumnInfo columnInfo = (MatterDalleTorRmColumnInfo) realm.L().c(MatterDalleTorRm.class);
        long pkColumnIndex = columnInfo.dalleTorGUIDIndex;
        while (objects.hasNext()) {
            MatterDalleTorRm object = (MatterDalleTorRm) objects.next();
            // An object already in the cache, for example one yielded twice by the iterator, is
            // skipped, so it is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy from a Realm at the same path is recorded with its existing row
                // index and not written again.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$dalleTorGUID();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // an object with this primary key already exists
                Table.G(primaryKeyValue);
            }
            // The cache entry is added before the fields are written, the same order as in insert.
            cache.put(object, rowIndex);
            // As in insert, null Strings are skipped, so they leave the column's existing value in
            // place.
            String matterId = object.realmGet$matterId();
            if (matterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, matterId, false);
            }
            String transactionDate = object.realmGet$transactionDate();
            if (transactionDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, transactionDate, false);
            }
            String billingDescription = object.realmGet$billingDescription();
            if (billingDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, billingDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, object.realmGet$billingMode(), false);
            String invoiceItemGUID = object.realmGet$invoiceItemGUID();
            if (invoiceItemGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, invoiceItemGUID, false);
            }
            String transactionNumber = object.realmGet$transactionNumber();
            if (transactionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, transactionNumber, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, object.realmGet$totalIncTax(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, object.realmGet$totalExTax(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            String deletedDate = object.realmGet$deletedDate();
            if (deletedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, deletedDate, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rowVersionIndex, rowIndex, object.realmGet$rowVersion(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten rather
     * than handled through Table.G. Every column is written, so the row ends up matching the
     * object exactly, nulls included.
     */
    public static long insertOrUpdate(Realm realm, MatterDalleTorRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(MatterDalleTorRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterDalleTorRmColumnInfo columnInfo = (MatterDalleTorRmColumnInfo) realm.L().c(MatterDalleTorRm.class);
        long pkColumnIndex = columnInfo.dalleTorGUIDIndex;
        String primaryKeyValue = object.realmGet$dalleTorGUID();
        long foundRowIndex;
        if (primaryKeyValue == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: if dalleTorGUID is null and a row with a null key already exists,
        // nativeFindFirstNull finds it and that row is reused; if there is none, the result is -1
        // and a row with a null key is created.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        cache.put(object, rowIndex);
        String matterId = object.realmGet$matterId();
        if (matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, matterId, false);
        } else {
            // Writing an explicit null here makes a null field clear the column, where insert
            // would leave the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex, false);
        }
        String transactionDate = object.realmGet$transactionDate();
        if (transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, transactionDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, false);
        }
        String billingDescription = object.realmGet$billingDescription();
        if (billingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, billingDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, object.realmGet$billingMode(), false);
        String invoiceItemGUID = object.realmGet$invoiceItemGUID();
        if (invoiceItemGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, invoiceItemGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, false);
        }
        String transactionNumber = object.realmGet$transactionNumber();
        if (transactionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, transactionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, object.realmGet$totalIncTax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, object.realmGet$totalExTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String deletedDate = object.realmGet$deletedDate();
        if (deletedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, deletedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersionIndex, rowIndex, object.realmGet$rowVersion(), false);
        return rowIndex;
    }

    /**
     * Wraps row in a new proxy. context.g(...) is called with realm, row and the column info that
     * realm.L() holds for this class, so that b() during construction picks them up. context.a()
     * runs afterwards.
     */
    static MatterDalleTorRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row, realm.L().c(MatterDalleTorRm.class), false, Collections.<String> emptyList());
        MatterDalleTorRmRealmProxy proxy = new MatterDalleTorRmRealmProxy();
        context.a();
        return proxy;
    }

    /**
     * Overwrites every field of realmObject's row with the values from newObject, including the
     * unchanged primary key, and returns realmObject itself. That proxy reads from the row, so
     * callers see the new values through it.
     */
    static MatterDalleTorRm update(Realm realm, MatterDalleTorRmColumnInfo columnInfo, MatterDalleTorRm realmObject, MatterDalleTorRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Add all non-"object reference" fields
        final OsObjectBuilder builder = new OsObjectBuilder(realm.U0(MatterDalleTorRm.class), flags);
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.dalleTorGUIDIndex, newObject.realmGet$dalleTorGUID());
        builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
        builder.D(columnInfo.billingDescriptionIndex, newObject.realmGet$billingDescription());
        builder.l(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.k(columnInfo.billingModeIndex, newObject.realmGet$billingMode());
        builder.D(columnInfo.invoiceItemGUIDIndex, newObject.realmGet$invoiceItemGUID());
        builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
        builder.h(columnInfo.totalIncTaxIndex, newObject.realmGet$totalIncTax());
        builder.h(columnInfo.totalExTaxIndex, newObject.realmGet$totalExTax());
        builder.a(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.D(columnInfo.deletedDateIndex, newObject.realmGet$deletedDate());
        builder.l(columnInfo.rowVersionIndex, newObject.realmGet$rowVersion());

        // Nothing reaches the row until builder.I() runs; the calls above only give the builder
        // the values for each column index.
        builder.I();
        return realmObject;
    }

    /**
     * Lists all 13 fields in schema order, with null Strings printed as the word null. Example:
     * MatterDalleTorRm = proxy[{matterId:M1},{dalleTorGUID:null},...,{rowVersion:3}]. Each
     * non-null String getter is called twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so no getter runs on an object that RealmObject.isValid reports as
        // invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatterDalleTorRm = proxy[");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dalleTorGUID:");
        stringBuilder.append(realmGet$dalleTorGUID() != null ? realmGet$dalleTorGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionDate:");
        stringBuilder.append(realmGet$transactionDate() != null ? realmGet$transactionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingDescription:");
        stringBuilder.append(realmGet$billingDescription() != null ? realmGet$billingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingMode:");
        stringBuilder.append(realmGet$billingMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceItemGUID:");
        stringBuilder.append(realmGet$invoiceItemGUID() != null ? realmGet$invoiceItemGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionNumber:");
        stringBuilder.append(realmGet$transactionNumber() != null ? realmGet$transactionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalIncTax:");
        stringBuilder.append(realmGet$totalIncTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalExTax:");
        stringBuilder.append(realmGet$totalExTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedDate:");
        stringBuilder.append(realmGet$deletedDate() != null ? realmGet$deletedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowVersion:");
        stringBuilder.append(realmGet$rowVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState set in b(); before b() has run it returns null.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, using 17 as the seed and 31 as
     * the multiplier. Equal objects always share all three, so they get the same hash, as equals
     * requires.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, index 5 gives 5, and index
        // 4294967297 (2^32 + 1) gives 1 ^ 1... more exactly, (2^32 + 1) ^ 1 = 2^32, whose low 32
        // bits are 0, so it contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same path, same P() value, same
     * version ID, same table and same row index. A plain MatterDalleTorRm is never equal to a
     * proxy, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MatterDalleTorRmRealmProxy aMatterDalleTorRm = (MatterDalleTorRmRealmProxy)o;

        BaseRealm otherRealm = aMatterDalleTorRm.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares paths in a way that handles null, so two null paths count as equal and one null
        // path does not match a non-null one.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.P() != otherRealm.P()) return false;
        // Proxies of the same row read at different versions are unequal here, even though
        // hashCode gives them the same value; equal hashes are allowed for unequal objects.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName1 = proxyState.g().c().p();
        String tableName2 = aMatterDalleTorRm.proxyState.g().c().p();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // This check comes last, after the realm and table checks, so matching row indexes in
        // different tables or files never count as equal.
        if (proxyState.g().J() != aMatterDalleTorRm.proxyState.g().J()) return false;

        return true;
    }
}
