/*
 * Backs an OfficeLedgerMatter with a table row of thirteen columns. Each column key is kept in a
 * nested column-info class, and the expected field types are kept in a static schema built once.
 * Getters and setters reach the row through proxyState and find each column by its key in
 * columnInfo; both fields are set only by b, from the context object in BaseRealm.k. One path for
 * storing an object runs insertOrUpdate, then copyOrUpdate, then copy, which fills an
 * OsObjectBuilder with all thirteen values, takes a row from pk and wraps it with
 * newProxyInstance, the method that prepares that context with g before calling the constructor.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.OfficeLedgerMatter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The managed OfficeLedgerMatter: reads and writes go to its row, at the column keys of the "OfficeLedgerMatter" schema.
 */
public class OfficeLedgerMatterRealmProxy extends OfficeLedgerMatter implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted field, thirteen in all, each looked up by field name
     * in the OfficeLedgerMatter object schema. A field added to the model needs a key here, a line
     * in the constructor, a line in b and a line in createExpectedObjectSchemaInfo.
     */
    static final class OfficeLedgerMatterColumnInfo extends ColumnInfo {
        long absSeqNumIndex;
        long amountDebtorsCreditIndex;
        long amountDebtorsDebitIndex;
        long amountDisbCreditIndex;
        long amountDisbDebitIndex;
        long invoiceStatusIndex;
        long reversedOrReversalIndex;
        long transactionDateIndex;
        long transactionDescriptionIndex;
        long transactionHeaderGUIDIndex;
        long transactionItemGUIDIndex;
        long transactionNumberIndex;
        long transactionTypeIndex;

        OfficeLedgerMatterColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to super equals the number of keys assigned below and the count given
            // to the schema Builder, so the three must change together.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfficeLedgerMatter");
            this.absSeqNumIndex = a("absSeqNum", "absSeqNum", objectSchemaInfo);
            this.amountDebtorsCreditIndex = a("amountDebtorsCredit", "amountDebtorsCredit", objectSchemaInfo);
            this.amountDebtorsDebitIndex = a("amountDebtorsDebit", "amountDebtorsDebit", objectSchemaInfo);
            this.amountDisbCreditIndex = a("amountDisbCredit", "amountDisbCredit", objectSchemaInfo);
            this.amountDisbDebitIndex = a("amountDisbDebit", "amountDisbDebit", objectSchemaInfo);
            this.invoiceStatusIndex = a("invoiceStatus", "invoiceStatus", objectSchemaInfo);
            this.reversedOrReversalIndex = a("reversedOrReversal", "reversedOrReversal", objectSchemaInfo);
            this.transactionDateIndex = a("transactionDate", "transactionDate", objectSchemaInfo);
            this.transactionDescriptionIndex = a("transactionDescription", "transactionDescription", objectSchemaInfo);
            this.transactionHeaderGUIDIndex = a("transactionHeaderGUID", "transactionHeaderGUID", objectSchemaInfo);
            this.transactionItemGUIDIndex = a("transactionItemGUID", "transactionItemGUID", objectSchemaInfo);
            this.transactionNumberIndex = a("transactionNumber", "transactionNumber", objectSchemaInfo);
            this.transactionTypeIndex = a("transactionType", "transactionType", objectSchemaInfo);
        }

        /**
         * Copies all thirteen keys from src to dst. Both arguments are cast to this class, so
         * column info of another model throws ClassCastException, and a key left out here would
         * keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfficeLedgerMatterColumnInfo src = (OfficeLedgerMatterColumnInfo) rawSrc;
            final OfficeLedgerMatterColumnInfo dst = (OfficeLedgerMatterColumnInfo) rawDst;
            dst.absSeqNumIndex = src.absSeqNumIndex;
            dst.amountDebtorsCreditIndex = src.amountDebtorsCreditIndex;
            dst.amountDebtorsDebitIndex = src.amountDebtorsDebitIndex;
            dst.amountDisbCreditIndex = src.amountDisbCreditIndex;
            dst.amountDisbDebitIndex = src.amountDisbDebitIndex;
            dst.invoiceStatusIndex = src.invoiceStatusIndex;
            dst.reversedOrReversalIndex = src.reversedOrReversalIndex;
            dst.transactionDateIndex = src.transactionDateIndex;
            dst.transactionDescriptionIndex = src.transactionDescriptionIndex;
            dst.transactionHeaderGUIDIndex = src.transactionHeaderGUIDIndex;
            dst.transactionItemGUIDIndex = src.transactionItemGUIDIndex;
            dst.transactionNumberIndex = src.transactionNumberIndex;
            dst.transactionTypeIndex = src.transactionTypeIndex;
        }
    }

    /**
     * Built once at class initialisation; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b runs; each accessor reads its column key from here, so an accessor called
     * before b throws NullPointerException.
     */
    private OfficeLedgerMatterColumnInfo columnInfo;
    private ProxyState<OfficeLedgerMatter> proxyState;

    OfficeLedgerMatterRealmProxy() {
        proxyState.p();
    }

    /**
     * The body runs at most once per proxy, because a later call finds proxyState set and returns.
     * It fills columnInfo and a new ProxyState from the context object returned by
     * BaseRealm.k.get(), which is the object newProxyInstance passes the realm, row and column
     * info to just before it constructs the proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (OfficeLedgerMatterColumnInfo) context.c();
        proxyState = new ProxyState<OfficeLedgerMatter>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the live ProxyState field itself; copyOrUpdate calls f on it to get the object's
     * BaseRealm, and insertOrUpdate calls g on it.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter calls k on proxyState.f() before reading, then reads from proxyState.g() at the
     * field's column key; the (int) cast narrows that reading to the declared int.
     */
    @Override
    public int realmGet$absSeqNum() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.absSeqNumIndex);
    }

    /**
     * Each setter returns without writing when proxyState.i() is true, so the value is dropped
     * with no error in that state. Otherwise it calls k first, as the getters do, and then writes
     * at the column key.
     */
    @Override
    public void realmSet$absSeqNum(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.absSeqNumIndex, value);
    }

    /**
     * Double columns are read with m and written with H at the same key, with no conversion or
     * check between the model value and the row.
     */
    @Override
    public double realmGet$amountDebtorsCredit() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.amountDebtorsCreditIndex);
    }

    @Override
    public void realmSet$amountDebtorsCredit(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.amountDebtorsCreditIndex, value);
    }

    @Override
    public double realmGet$amountDebtorsDebit() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.amountDebtorsDebitIndex);
    }

    @Override
    public void realmSet$amountDebtorsDebit(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.amountDebtorsDebitIndex, value);
    }

    @Override
    public double realmGet$amountDisbCredit() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.amountDisbCreditIndex);
    }

    @Override
    public void realmSet$amountDisbCredit(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.amountDisbCreditIndex, value);
    }

    @Override
    public double realmGet$amountDisbDebit() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.amountDisbDebitIndex);
    }

    @Override
    public void realmSet$amountDisbDebit(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.amountDisbDebitIndex, value);
    }

    @Override
    public int realmGet$invoiceStatus() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.invoiceStatusIndex);
    }

    @Override
    public void realmSet$invoiceStatus(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.invoiceStatusIndex, value);
    }

    /**
     * Like absSeqNum and invoiceStatus, this int is written with f and read back through w with an
     * (int) cast.
     */
    @Override
    public int realmGet$reversedOrReversal() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.reversedOrReversalIndex);
    }

    @Override
    public void realmSet$reversedOrReversal(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.reversedOrReversalIndex, value);
    }

    /**
     * These are the STRING columns, whose last schema boolean is false and whose setters give null
     * its own path.
     */
    @Override
    public String realmGet$transactionDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transactionDateIndex);
    }

    /**
     * A null value goes to k on the row and any other value goes to a, so a is never called with
     * null. Every String setter in this class splits the same way.
     */
    @Override
    public void realmSet$transactionDate(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.transactionDateIndex);
        } else {
            proxyState.g().a(columnInfo.transactionDateIndex, value);
        }
    }

    @Override
    public String realmGet$transactionDescription() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transactionDescriptionIndex);
    }

    @Override
    public void realmSet$transactionDescription(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.transactionDescriptionIndex);
        } else {
            proxyState.g().a(columnInfo.transactionDescriptionIndex, value);
        }
    }

    @Override
    public String realmGet$transactionHeaderGUID() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transactionHeaderGUIDIndex);
    }

    @Override
    public void realmSet$transactionHeaderGUID(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.transactionHeaderGUIDIndex);
        } else {
            proxyState.g().a(columnInfo.transactionHeaderGUIDIndex, value);
        }
    }

    /**
     * Here transactionItemGUID is written like the other strings, with no lookup and no rule
     * against changing it; the Rm proxy handles the same field differently.
     */
    @Override
    public String realmGet$transactionItemGUID() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transactionItemGUIDIndex);
    }

    @Override
    public void realmSet$transactionItemGUID(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.transactionItemGUIDIndex);
        } else {
            proxyState.g().a(columnInfo.transactionItemGUIDIndex, value);
        }
    }

    @Override
    public String realmGet$transactionNumber() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transactionNumberIndex);
    }

    @Override
    public void realmSet$transactionNumber(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.transactionNumberIndex);
        } else {
            proxyState.g().a(columnInfo.transactionNumberIndex, value);
        }
    }

    @Override
    public int realmGet$transactionType() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.transactionTypeIndex);
    }

    @Override
    public void realmSet$transactionType(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.transactionTypeIndex, value);
    }

    /**
     * Lists the thirteen fields in the same order as the column-info class: INTEGER for the four
     * int fields, DOUBLE for the four amounts and STRING for the five text fields. The last
     * boolean is true for each numeric field and false for each String field, and no field here
     * has true in the first boolean; the 13 given to the Builder matches this count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfficeLedgerMatter", false, 13, 0);
        builder.b("", "absSeqNum", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amountDebtorsCredit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "amountDebtorsDebit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "amountDisbCredit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "amountDisbDebit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "invoiceStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "reversedOrReversal", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "transactionDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionHeaderGUID", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionItemGUID", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionType", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info on each call, resolving every key against the given schemaInfo.
     */
    public static OfficeLedgerMatterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfficeLedgerMatterColumnInfo(schemaInfo);
    }

    /**
     * Returns the proxy already in cache for newObject when there is one, so a caller reusing one
     * cache gets one row per object. Otherwise it loads all thirteen values, read through
     * newObject's realmGet$ accessors, into an OsObjectBuilder on the OfficeLedgerMatter table,
     * lets pk produce the row and wraps it with newProxyInstance. The cache entry is added only
     * after the row exists, so a failure while building leaves nothing recorded.
     */
    public static OfficeLedgerMatter copy(Realm realm, OfficeLedgerMatterColumnInfo columnInfo, OfficeLedgerMatter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfficeLedgerMatter) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(OfficeLedgerMatter.class), flags);
        builder.k(columnInfo.absSeqNumIndex, newObject.realmGet$absSeqNum());
        builder.h(columnInfo.amountDebtorsCreditIndex, newObject.realmGet$amountDebtorsCredit());
        builder.h(columnInfo.amountDebtorsDebitIndex, newObject.realmGet$amountDebtorsDebit());
        builder.h(columnInfo.amountDisbCreditIndex, newObject.realmGet$amountDisbCredit());
        builder.h(columnInfo.amountDisbDebitIndex, newObject.realmGet$amountDisbDebit());
        builder.k(columnInfo.invoiceStatusIndex, newObject.realmGet$invoiceStatus());
        builder.k(columnInfo.reversedOrReversalIndex, newObject.realmGet$reversedOrReversal());
        builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
        builder.D(columnInfo.transactionDescriptionIndex, newObject.realmGet$transactionDescription());
        builder.D(columnInfo.transactionHeaderGUIDIndex, newObject.realmGet$transactionHeaderGUID());
        builder.D(columnInfo.transactionItemGUIDIndex, newObject.realmGet$transactionItemGUID());
        builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
        builder.k(columnInfo.transactionTypeIndex, newObject.realmGet$transactionType());
        OfficeLedgerMatterRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the row produced by the builder's G, with no search of the table beforehand, unlike
     * pk in the Rm proxy.
     */
    private static Row pk(Realm realm, OfficeLedgerMatterColumnInfo columnInfo, OfficeLedgerMatter object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * Objects already managed by some realm take two early exits. When that realm's b differs from
     * this realm's b, an IllegalArgumentException is thrown; when both paths are equal, the object
     * itself is returned and no row is built. Unmanaged objects, and managed ones from a realm at
     * another path with the same b, go to copy.
     */
    public static OfficeLedgerMatter copyOrUpdate(Realm realm, OfficeLedgerMatterColumnInfo columnInfo, OfficeLedgerMatter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Delegates to insertOrUpdate, so here insert and insertOrUpdate store and return the same row
     * key.
     */
    public static long insert(Realm realm, OfficeLedgerMatter object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Skips objects already present as keys in cache. Because insertOrUpdate adds each object it
     * stores, an iterator yielding x, y, x stores x and y once each. Each element is cast to
     * OfficeLedgerMatter, so an element of another model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            OfficeLedgerMatter object = (OfficeLedgerMatter) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Always passes update as true, a fresh HashMap as the copy cache and no import flags. The
     * long from J on the managed object's row is put into the caller's cache under the original
     * object and returned.
     */
    public static long insertOrUpdate(Realm realm, OfficeLedgerMatter object, Map<RealmModel, Long> cache) {
        OfficeLedgerMatter managed = copyOrUpdate(realm, (OfficeLedgerMatterColumnInfo) realm.L().c(OfficeLedgerMatter.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Prepares the context from BaseRealm.k.get() with g, giving it the realm, the row, this
     * model's column info from realm.L(), false and an empty list. It then constructs the proxy
     * and calls a on the context.
     */
    static OfficeLedgerMatterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(OfficeLedgerMatter.class), false, Collections.<String>emptyList());
        OfficeLedgerMatterRealmProxy proxy = new OfficeLedgerMatterRealmProxy();
        objectContext.a();
        return proxy;
    }
}
