/*
 * Maps TrustLedgerMatterRm onto a stored row of thirteen columns. The nested column-info class
 * holds one column index per property, and every proxy getter and setter reads or writes
 * proxyState's row at those indexes. The static helpers build the expected schema once and copy an
 * unmanaged object into a new row through an OsObjectBuilder, wrapping the row with
 * newProxyInstance. copyOrUpdate, insert, insertOrUpdate and insertList all end in copy, and they
 * use maps keyed by the source object so that a repeated object is handled once. newProxyInstance
 * and b() share the context returned by BaseRealm.k.get(), so newProxyInstance fills it before it
 * builds a proxy.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.TrustLedgerMatterRm;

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
 * The managed TrustLedgerMatterRm: reads and writes go to its row, at the column keys of the "TrustLedgerMatterRm" schema.
 */
public class TrustLedgerMatterRmRealmProxy extends TrustLedgerMatterRm implements RealmObjectProxy {

    /**
     * Holds one long column index per persisted property. The field count, the 13 passed to super,
     * the 13 in the schema builder and the 13 builder calls must all change together when a
     * property is added or removed.
     */
    static final class TrustLedgerMatterRmColumnInfo extends ColumnInfo {
        long absSeqNumIndex;
        long accountNameIndex;
        long amountDepositIndex;
        long amountWithdrawalIndex;
        long entryDateIndex;
        long reconciledIndex;
        long seqNumIndex;
        long transactionDateIndex;
        long transactionDescriptionIndex;
        long transactionHeaderGUIDIndex;
        long transactionItemGUIDIndex;
        long transactionNumberIndex;
        long transactionTypeIndex;

        /**
         * Looks up the "TrustLedgerMatterRm" object schema once and sets each index field from it
         * by property name. A field that gets no assignment here keeps Java's default of 0, so its
         * getter and setter would use index 0.
         */
        TrustLedgerMatterRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrustLedgerMatterRm");
            this.absSeqNumIndex = a("absSeqNum", "absSeqNum", objectSchemaInfo);
            this.accountNameIndex = a("accountName", "accountName", objectSchemaInfo);
            this.amountDepositIndex = a("amountDeposit", "amountDeposit", objectSchemaInfo);
            this.amountWithdrawalIndex = a("amountWithdrawal", "amountWithdrawal", objectSchemaInfo);
            this.entryDateIndex = a("entryDate", "entryDate", objectSchemaInfo);
            this.reconciledIndex = a("reconciled", "reconciled", objectSchemaInfo);
            this.seqNumIndex = a("seqNum", "seqNum", objectSchemaInfo);
            this.transactionDateIndex = a("transactionDate", "transactionDate", objectSchemaInfo);
            this.transactionDescriptionIndex = a("transactionDescription", "transactionDescription", objectSchemaInfo);
            this.transactionHeaderGUIDIndex = a("transactionHeaderGUID", "transactionHeaderGUID", objectSchemaInfo);
            this.transactionItemGUIDIndex = a("transactionItemGUID", "transactionItemGUID", objectSchemaInfo);
            this.transactionNumberIndex = a("transactionNumber", "transactionNumber", objectSchemaInfo);
            this.transactionTypeIndex = a("transactionType", "transactionType", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrustLedgerMatterRmColumnInfo src = (TrustLedgerMatterRmColumnInfo) rawSrc;
            final TrustLedgerMatterRmColumnInfo dst = (TrustLedgerMatterRmColumnInfo) rawDst;
            dst.absSeqNumIndex = src.absSeqNumIndex;
            dst.accountNameIndex = src.accountNameIndex;
            dst.amountDepositIndex = src.amountDepositIndex;
            dst.amountWithdrawalIndex = src.amountWithdrawalIndex;
            dst.entryDateIndex = src.entryDateIndex;
            dst.reconciledIndex = src.reconciledIndex;
            dst.seqNumIndex = src.seqNumIndex;
            dst.transactionDateIndex = src.transactionDateIndex;
            dst.transactionDescriptionIndex = src.transactionDescriptionIndex;
            dst.transactionHeaderGUIDIndex = src.transactionHeaderGUIDIndex;
            dst.transactionItemGUIDIndex = src.transactionItemGUIDIndex;
            dst.transactionNumberIndex = src.transactionNumberIndex;
            dst.transactionTypeIndex = src.transactionTypeIndex;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in b(). Every getter and setter dereferences this field and proxyState, so calling
     * an accessor before b() has run throws NullPointerException.
     */
    private TrustLedgerMatterRmColumnInfo columnInfo;
    private ProxyState<TrustLedgerMatterRm> proxyState;

    TrustLedgerMatterRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Reads the same context object that newProxyInstance fills through objectContext.g(...).
        // The values are therefore useful only if this runs between that call and
        // objectContext.a().
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (TrustLedgerMatterRmColumnInfo) context.c();
        proxyState = new ProxyState<TrustLedgerMatterRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$absSeqNum() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.absSeqNumIndex);
    }

    @Override
    public void realmSet$absSeqNum(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.absSeqNumIndex, value);
    }

    @Override
    public String realmGet$accountName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.accountNameIndex);
    }

    @Override
    public void realmSet$accountName(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.accountNameIndex);
        } else {
            proxyState.g().a(columnInfo.accountNameIndex, value);
        }
    }

    @Override
    public double realmGet$amountDeposit() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.amountDepositIndex);
    }

    @Override
    public void realmSet$amountDeposit(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.amountDepositIndex, value);
    }

    @Override
    public double realmGet$amountWithdrawal() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.amountWithdrawalIndex);
    }

    @Override
    public void realmSet$amountWithdrawal(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.amountWithdrawalIndex, value);
    }

    @Override
    public String realmGet$entryDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.entryDateIndex);
    }

    @Override
    public void realmSet$entryDate(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.entryDateIndex);
        } else {
            proxyState.g().a(columnInfo.entryDateIndex, value);
        }
    }

    @Override
    public int realmGet$reconciled() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.reconciledIndex);
    }

    @Override
    public void realmSet$reconciled(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.reconciledIndex, value);
    }

    @Override
    public int realmGet$seqNum() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.seqNumIndex);
    }

    @Override
    public void realmSet$seqNum(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.seqNumIndex, value);
    }

    @Override
    public String realmGet$transactionDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transactionDateIndex);
    }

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
     * Declares the thirteen properties in alphabetical order, the same order used by the
     * column-info constructor. The last flag is true for every INTEGER and DOUBLE property and
     * false for every STRING property.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 here must equal the number of builder.b calls below and the super(13) in the
        // column-info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrustLedgerMatterRm", false, 13, 0);
        builder.b("", "absSeqNum", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "accountName", RealmFieldType.STRING, false, false, false);
        builder.b("", "amountDeposit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "amountWithdrawal", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "entryDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "reconciled", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "seqNum", RealmFieldType.INTEGER, false, false, true);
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
     * Returns a new column-info object for the given schema on each call. Nothing is cached here.
     */
    public static TrustLedgerMatterRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrustLedgerMatterRmColumnInfo(schemaInfo);
    }

    public static TrustLedgerMatterRm copy(Realm realm, TrustLedgerMatterRmColumnInfo columnInfo, TrustLedgerMatterRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the source object. A source met twice in one copy call graph
        // yields the managed copy made the first time, and no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrustLedgerMatterRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(TrustLedgerMatterRm.class), flags);
        // All thirteen values are read through the source object's own getters. A source that is
        // itself a proxy is therefore read from its row, not from plain fields.
        builder.k(columnInfo.absSeqNumIndex, newObject.realmGet$absSeqNum());
        builder.D(columnInfo.accountNameIndex, newObject.realmGet$accountName());
        builder.h(columnInfo.amountDepositIndex, newObject.realmGet$amountDeposit());
        builder.h(columnInfo.amountWithdrawalIndex, newObject.realmGet$amountWithdrawal());
        builder.D(columnInfo.entryDateIndex, newObject.realmGet$entryDate());
        builder.k(columnInfo.reconciledIndex, newObject.realmGet$reconciled());
        builder.k(columnInfo.seqNumIndex, newObject.realmGet$seqNum());
        builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
        builder.D(columnInfo.transactionDescriptionIndex, newObject.realmGet$transactionDescription());
        builder.D(columnInfo.transactionHeaderGUIDIndex, newObject.realmGet$transactionHeaderGUID());
        builder.D(columnInfo.transactionItemGUIDIndex, newObject.realmGet$transactionItemGUID());
        builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
        builder.k(columnInfo.transactionTypeIndex, newObject.realmGet$transactionType());
        // pk only returns builder.G(), and newProxyInstance wraps the resulting row in a new
        // proxy.
        TrustLedgerMatterRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        // The new proxy is cached only after its row exists, so a later lookup of the same source
        // returns this exact instance.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static Row pk(Realm realm, TrustLedgerMatterRmColumnInfo columnInfo, TrustLedgerMatterRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    public static TrustLedgerMatterRm copyOrUpdate(Realm realm, TrustLedgerMatterRmColumnInfo columnInfo, TrustLedgerMatterRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a proxy whose a().f() is non-null, has the same b as realm and has an equal
        // path is returned unchanged. The same proxy with an equal b but a different path falls
        // through to copy. An unmanaged object has no proxy state, so it always goes to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Throws IllegalArgumentException whenever the b fields differ, before the paths are
            // compared.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, TrustLedgerMatterRm object, Map<RealmModel, Long> cache) {
        // insert is only an alias, so it takes the same copy path, passes update as true and
        // returns the same row key.
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * An object is skipped when it is already a key in cache. insertOrUpdate adds each object it
     * handles, so an iterator yielding x, y, x writes x only once. An element that is not a
     * TrustLedgerMatterRm throws ClassCastException at the cast.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            TrustLedgerMatterRm object = (TrustLedgerMatterRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, TrustLedgerMatterRm object, Map<RealmModel, Long> cache) {
        // A fresh copy cache is made on every call, so nothing from the copy cache carries over
        // between calls. Repeats across calls are caught only by the Long cache that the caller
        // passes in.
        TrustLedgerMatterRm managed = copyOrUpdate(realm, (TrustLedgerMatterRmColumnInfo) realm.L().c(TrustLedgerMatterRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The key is read through the managed proxy's state. For a proxy returned unchanged by
        // copyOrUpdate, this is its existing row.
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        // The key is stored under the original object, not the managed one. This is why insertList
        // can skip an object it has already written.
        cache.put(object, rowKey);
        return rowKey;
    }

    static TrustLedgerMatterRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled by g(...) before the proxy is constructed and released by a()
        // afterwards. A b() call during construction can therefore read the realm, the row and
        // this class's column info from it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(TrustLedgerMatterRm.class), false, Collections.<String>emptyList());
        TrustLedgerMatterRmRealmProxy proxy = new TrustLedgerMatterRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
