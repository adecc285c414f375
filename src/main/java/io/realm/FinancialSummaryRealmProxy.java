/*
 * Maps FinancialSummary onto 22 stored columns: three int fields, eighteen double fields and the
 * String matterId, whose setter refuses changes as a primary key. FinancialSummaryColumnInfo keeps
 * one long key per column, looked up by property name, and every realmGet$ and realmSet$ method
 * goes through proxyState with that key. Copying pushes all 22 values from the source object into
 * an OsObjectBuilder. pk then looks up matterId to decide between builder.G() and the table's row
 * at the found key. insert, insertList and insertOrUpdate all reach copyOrUpdate with update as
 * true. The proxy's columnInfo and proxyState come from the context that newProxyInstance fills
 * before construction.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.FinancialSummary;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The managed FinancialSummary: reads and writes go to its row, at the column keys of the "FinancialSummary" schema.
 */
public class FinancialSummaryRealmProxy extends FinancialSummary implements RealmObjectProxy {

    /**
     * Declares one long per persisted column, 22 in all, matching the count given to super and the
     * 22 properties in createExpectedObjectSchemaInfo. A new column needs a field here, a lookup
     * in the constructor and a line in b, or its key will be missing.
     */
    static final class FinancialSummaryColumnInfo extends ColumnInfo {
        long ageingPeriod1Index;
        long ageingPeriod2Index;
        long ageingPeriod3Index;
        long billedDisbIndex;
        long billedFeesIndex;
        long debtors30Index;
        long debtors60Index;
        long debtors90Index;
        long debtorsCreditIndex;
        long debtorsCurrentIndex;
        long investBalanceIndex;
        long matterIdIndex;
        long trustAvailableIndex;
        long trustBalanceIndex;
        long unbilledDisb30Index;
        long unbilledDisb60Index;
        long unbilledDisb90Index;
        long unbilledDisbCurrentIndex;
        long unbilledFees30Index;
        long unbilledFees60Index;
        long unbilledFees90Index;
        long unbilledFeesCurrentIndex;

        /**
         * Each key is the value a() returns for that property name from the "FinancialSummary"
         * entry of schemaInfo. The name is passed twice in every call, and all 22 names match
         * those in the schema builder.
         */
        FinancialSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FinancialSummary");
            this.ageingPeriod1Index = a("ageingPeriod1", "ageingPeriod1", objectSchemaInfo);
            this.ageingPeriod2Index = a("ageingPeriod2", "ageingPeriod2", objectSchemaInfo);
            this.ageingPeriod3Index = a("ageingPeriod3", "ageingPeriod3", objectSchemaInfo);
            this.billedDisbIndex = a("billedDisb", "billedDisb", objectSchemaInfo);
            this.billedFeesIndex = a("billedFees", "billedFees", objectSchemaInfo);
            this.debtors30Index = a("debtors30", "debtors30", objectSchemaInfo);
            this.debtors60Index = a("debtors60", "debtors60", objectSchemaInfo);
            this.debtors90Index = a("debtors90", "debtors90", objectSchemaInfo);
            this.debtorsCreditIndex = a("debtorsCredit", "debtorsCredit", objectSchemaInfo);
            this.debtorsCurrentIndex = a("debtorsCurrent", "debtorsCurrent", objectSchemaInfo);
            this.investBalanceIndex = a("investBalance", "investBalance", objectSchemaInfo);
            this.matterIdIndex = a("matterId", "matterId", objectSchemaInfo);
            this.trustAvailableIndex = a("trustAvailable", "trustAvailable", objectSchemaInfo);
            this.trustBalanceIndex = a("trustBalance", "trustBalance", objectSchemaInfo);
            this.unbilledDisb30Index = a("unbilledDisb30", "unbilledDisb30", objectSchemaInfo);
            this.unbilledDisb60Index = a("unbilledDisb60", "unbilledDisb60", objectSchemaInfo);
            this.unbilledDisb90Index = a("unbilledDisb90", "unbilledDisb90", objectSchemaInfo);
            this.unbilledDisbCurrentIndex = a("unbilledDisbCurrent", "unbilledDisbCurrent", objectSchemaInfo);
            this.unbilledFees30Index = a("unbilledFees30", "unbilledFees30", objectSchemaInfo);
            this.unbilledFees60Index = a("unbilledFees60", "unbilledFees60", objectSchemaInfo);
            this.unbilledFees90Index = a("unbilledFees90", "unbilledFees90", objectSchemaInfo);
            this.unbilledFeesCurrentIndex = a("unbilledFeesCurrent", "unbilledFeesCurrent", objectSchemaInfo);
        }

        /**
         * Copies all 22 keys from src into dst, one assignment per field; a key left out would
         * keep dst's old value. Both casts throw ClassCastException for a ColumnInfo of another
         * model.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FinancialSummaryColumnInfo src = (FinancialSummaryColumnInfo) rawSrc;
            final FinancialSummaryColumnInfo dst = (FinancialSummaryColumnInfo) rawDst;
            dst.ageingPeriod1Index = src.ageingPeriod1Index;
            dst.ageingPeriod2Index = src.ageingPeriod2Index;
            dst.ageingPeriod3Index = src.ageingPeriod3Index;
            dst.billedDisbIndex = src.billedDisbIndex;
            dst.billedFeesIndex = src.billedFeesIndex;
            dst.debtors30Index = src.debtors30Index;
            dst.debtors60Index = src.debtors60Index;
            dst.debtors90Index = src.debtors90Index;
            dst.debtorsCreditIndex = src.debtorsCreditIndex;
            dst.debtorsCurrentIndex = src.debtorsCurrentIndex;
            dst.investBalanceIndex = src.investBalanceIndex;
            dst.matterIdIndex = src.matterIdIndex;
            dst.trustAvailableIndex = src.trustAvailableIndex;
            dst.trustBalanceIndex = src.trustBalanceIndex;
            dst.unbilledDisb30Index = src.unbilledDisb30Index;
            dst.unbilledDisb60Index = src.unbilledDisb60Index;
            dst.unbilledDisb90Index = src.unbilledDisb90Index;
            dst.unbilledDisbCurrentIndex = src.unbilledDisbCurrentIndex;
            dst.unbilledFees30Index = src.unbilledFees30Index;
            dst.unbilledFees60Index = src.unbilledFees60Index;
            dst.unbilledFees90Index = src.unbilledFees90Index;
            dst.unbilledFeesCurrentIndex = src.unbilledFeesCurrentIndex;
        }
    }

    /**
     * Built once during class initialisation from createExpectedObjectSchemaInfo and shared by all
     * instances.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs. Every getter and setter below reads a key from it, so they all depend
     * on b() having filled it.
     */
    private FinancialSummaryColumnInfo columnInfo;
    private ProxyState<FinancialSummary> proxyState;

    FinancialSummaryRealmProxy() {
        proxyState.p();
    }

    /**
     * Lazily loads columnInfo and proxyState from the context returned by BaseRealm.k.get(). Once
     * proxyState is set, further calls return at once, so a proxy never switches to a different
     * context.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (FinancialSummaryColumnInfo) context.c();
        proxyState = new ProxyState<FinancialSummary>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns proxyState as is; before b() this is null.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * The int getters narrow the stored value with an (int) cast. Values written through the int
     * setters fit, since those setters accept only int.
     */
    @Override
    public int realmGet$ageingPeriod1() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.ageingPeriod1Index);
    }

    /**
     * When proxyState.i() is true, the setter returns and the value is dropped. Otherwise
     * proxyState.f().k() runs before the value goes out with its column key, the same order every
     * setter in this class follows.
     */
    @Override
    public void realmSet$ageingPeriod1(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.ageingPeriod1Index, value);
    }

    @Override
    public int realmGet$ageingPeriod2() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.ageingPeriod2Index);
    }

    @Override
    public void realmSet$ageingPeriod2(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.ageingPeriod2Index, value);
    }

    /**
     * The last of the three int columns; every accessor from billedDisb on uses double instead.
     */
    @Override
    public int realmGet$ageingPeriod3() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.ageingPeriod3Index);
    }

    @Override
    public void realmSet$ageingPeriod3(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.ageingPeriod3Index, value);
    }

    /**
     * Double getters return the value with no cast. The same shape repeats for each double column
     * below, with only the key changing.
     */
    @Override
    public double realmGet$billedDisb() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.billedDisbIndex);
    }

    /**
     * Passes the double unchanged with billedDisbIndex; every other double setter here differs
     * from this one only in its key.
     */
    @Override
    public void realmSet$billedDisb(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.billedDisbIndex, value);
    }

    @Override
    public double realmGet$billedFees() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.billedFeesIndex);
    }

    @Override
    public void realmSet$billedFees(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.billedFeesIndex, value);
    }

    @Override
    public double realmGet$debtors30() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.debtors30Index);
    }

    @Override
    public void realmSet$debtors30(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.debtors30Index, value);
    }

    @Override
    public double realmGet$debtors60() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.debtors60Index);
    }

    @Override
    public void realmSet$debtors60(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.debtors60Index, value);
    }

    @Override
    public double realmGet$debtors90() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.debtors90Index);
    }

    @Override
    public void realmSet$debtors90(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.debtors90Index, value);
    }

    /**
     * debtorsCredit has its own key in columnInfo, so reading or writing it touches only that
     * column.
     */
    @Override
    public double realmGet$debtorsCredit() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.debtorsCreditIndex);
    }

    @Override
    public void realmSet$debtorsCredit(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.debtorsCreditIndex, value);
    }

    @Override
    public double realmGet$debtorsCurrent() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.debtorsCurrentIndex);
    }

    @Override
    public void realmSet$debtorsCurrent(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.debtorsCurrentIndex, value);
    }

    @Override
    public double realmGet$investBalance() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.investBalanceIndex);
    }

    @Override
    public void realmSet$investBalance(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.investBalanceIndex, value);
    }

    /**
     * Returns the String at matterIdIndex, the same column pk passes to its lookups when copying.
     */
    @Override
    public String realmGet$matterId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.matterIdIndex);
    }

    /**
     * Unless proxyState.i() is true, this always ends in RealmException. matterId can therefore be
     * given a value only through copy, which hands it to the builder together with the other
     * columns.
     */
    @Override
    public void realmSet$matterId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        throw new io.realm.exceptions.RealmException("Primary key field 'matterId' cannot be changed after object was created.");
    }

    /**
     * trustAvailable and trustBalance are separate double columns with separate keys; setting one
     * does not alter the other through this class.
     */
    @Override
    public double realmGet$trustAvailable() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.trustAvailableIndex);
    }

    @Override
    public void realmSet$trustAvailable(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.trustAvailableIndex, value);
    }

    @Override
    public double realmGet$trustBalance() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.trustBalanceIndex);
    }

    @Override
    public void realmSet$trustBalance(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.trustBalanceIndex, value);
    }

    /**
     * The unbilledDisb accessors and the unbilledFees accessors below each form a group of four
     * double columns: 30, 60, 90 and Current.
     */
    @Override
    public double realmGet$unbilledDisb30() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledDisb30Index);
    }

    @Override
    public void realmSet$unbilledDisb30(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledDisb30Index, value);
    }

    @Override
    public double realmGet$unbilledDisb60() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledDisb60Index);
    }

    @Override
    public void realmSet$unbilledDisb60(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledDisb60Index, value);
    }

    @Override
    public double realmGet$unbilledDisb90() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledDisb90Index);
    }

    @Override
    public void realmSet$unbilledDisb90(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledDisb90Index, value);
    }

    @Override
    public double realmGet$unbilledDisbCurrent() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledDisbCurrentIndex);
    }

    @Override
    public void realmSet$unbilledDisbCurrent(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledDisbCurrentIndex, value);
    }

    @Override
    public double realmGet$unbilledFees30() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledFees30Index);
    }

    @Override
    public void realmSet$unbilledFees30(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledFees30Index, value);
    }

    @Override
    public double realmGet$unbilledFees60() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledFees60Index);
    }

    @Override
    public void realmSet$unbilledFees60(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledFees60Index, value);
    }

    @Override
    public double realmGet$unbilledFees90() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledFees90Index);
    }

    @Override
    public void realmSet$unbilledFees90(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledFees90Index, value);
    }

    /**
     * The last accessor pair; its key is the last one set in the ColumnInfo constructor and the
     * last one copied in b.
     */
    @Override
    public double realmGet$unbilledFeesCurrent() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.unbilledFeesCurrentIndex);
    }

    @Override
    public void realmSet$unbilledFeesCurrent(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.unbilledFeesCurrentIndex, value);
    }

    /**
     * Declares the 22 properties with the names used by the ColumnInfo constructor. matterId is
     * the only STRING entry, and the only one whose first flag is true and last flag false; every
     * INTEGER and DOUBLE entry passes false, false, true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FinancialSummary", false, 22, 0);
        builder.b("", "ageingPeriod1", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ageingPeriod2", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ageingPeriod3", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "billedDisb", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "billedFees", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "debtors30", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "debtors60", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "debtors90", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "debtorsCredit", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "debtorsCurrent", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "investBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "matterId", RealmFieldType.STRING, true, false, false);
        builder.b("", "trustAvailable", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "trustBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledDisb30", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledDisb60", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledDisb90", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledDisbCurrent", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledFees30", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledFees60", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledFees90", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "unbilledFeesCurrent", RealmFieldType.DOUBLE, false, false, true);
        return builder.c();
    }

    /**
     * Returns the instance built at class initialisation, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new FinancialSummaryColumnInfo from schemaInfo on every call; nothing is cached
     * here.
     */
    public static FinancialSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FinancialSummaryColumnInfo(schemaInfo);
    }

    /**
     * Returns the cached proxy when newObject was already copied in this pass. Otherwise each of
     * the 22 values is read through the source's realmGet$ getters and handed to the builder with
     * its column key before pk runs, so pk gets a fully loaded builder whichever branch it takes.
     * Int columns use builder.k, double columns builder.h and matterId builder.D.
     */
    public static FinancialSummary copy(Realm realm, FinancialSummaryColumnInfo columnInfo, FinancialSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FinancialSummary) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(FinancialSummary.class), flags);
        builder.k(columnInfo.ageingPeriod1Index, newObject.realmGet$ageingPeriod1());
        builder.k(columnInfo.ageingPeriod2Index, newObject.realmGet$ageingPeriod2());
        builder.k(columnInfo.ageingPeriod3Index, newObject.realmGet$ageingPeriod3());
        builder.h(columnInfo.billedDisbIndex, newObject.realmGet$billedDisb());
        builder.h(columnInfo.billedFeesIndex, newObject.realmGet$billedFees());
        builder.h(columnInfo.debtors30Index, newObject.realmGet$debtors30());
        builder.h(columnInfo.debtors60Index, newObject.realmGet$debtors60());
        builder.h(columnInfo.debtors90Index, newObject.realmGet$debtors90());
        builder.h(columnInfo.debtorsCreditIndex, newObject.realmGet$debtorsCredit());
        builder.h(columnInfo.debtorsCurrentIndex, newObject.realmGet$debtorsCurrent());
        builder.h(columnInfo.investBalanceIndex, newObject.realmGet$investBalance());
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.h(columnInfo.trustAvailableIndex, newObject.realmGet$trustAvailable());
        builder.h(columnInfo.trustBalanceIndex, newObject.realmGet$trustBalance());
        builder.h(columnInfo.unbilledDisb30Index, newObject.realmGet$unbilledDisb30());
        builder.h(columnInfo.unbilledDisb60Index, newObject.realmGet$unbilledDisb60());
        builder.h(columnInfo.unbilledDisb90Index, newObject.realmGet$unbilledDisb90());
        builder.h(columnInfo.unbilledDisbCurrentIndex, newObject.realmGet$unbilledDisbCurrent());
        builder.h(columnInfo.unbilledFees30Index, newObject.realmGet$unbilledFees30());
        builder.h(columnInfo.unbilledFees60Index, newObject.realmGet$unbilledFees60());
        builder.h(columnInfo.unbilledFees90Index, newObject.realmGet$unbilledFees90());
        builder.h(columnInfo.unbilledFeesCurrentIndex, newObject.realmGet$unbilledFeesCurrent());
        // The cache entry is added only after the proxy exists, keyed by the source object, so
        // later lookups in this pass return this proxy.
        FinancialSummaryRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Chooses the row for the copy by matterId. For example, with matterId "M1": if no row
     * matches, builder.G() is returned. If one matches and update is true, the method goes
     * straight to builder.I() and table.s(rowKey). If one matches and update is false,
     * Table.G("M1") is called first.
     */
    private static Row pk(Realm realm, FinancialSummaryColumnInfo columnInfo, FinancialSummary object, boolean update, OsObjectBuilder builder) {
        Table table = realm.U0(FinancialSummary.class);
        // A null matterId uses the one-argument lookup on the column, while a non-null one passes
        // the value as well.
        long rowKey = object.realmGet$matterId() == null ? table.d(columnInfo.matterIdIndex) : table.e(columnInfo.matterIdIndex, object.realmGet$matterId());
        // NO_MATCH means no row carries this matterId, so the builder supplies the row.
        if (rowKey == Table.NO_MATCH) {
            return builder.G();
        }
        // Reached only after a match. insertOrUpdate and insert always pass true, so on those
        // paths Table.G is never called.
        if (!update) {
            Table.G(object.realmGet$matterId());
        }
        // On a match, the returned Row comes from the table at rowKey rather than from
        // builder.G().
        builder.I();
        return table.s(rowKey);
    }

    /**
     * A managed input whose realm path equals this realm's is returned without copying or running
     * pk. A mismatched b field throws IllegalArgumentException. Any other input, unmanaged or from
     * another path, goes to copy and from there to the matterId lookup.
     */
    public static FinancialSummary copyOrUpdate(Realm realm, FinancialSummaryColumnInfo columnInfo, FinancialSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
     * Delegates to insertOrUpdate, so an object whose matterId already exists takes the update
     * branch of pk rather than Table.G.
     */
    public static long insert(Realm realm, FinancialSummary object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Skips objects already in cache. With an iterator yielding s1, s2, s1, only s1 and s2 are
     * processed, since insertOrUpdate adds each one to cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FinancialSummary object = (FinancialSummary) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Uses a new proxy cache per call and fixes update as true. The long from the managed object's
     * state is stored under the original object in the caller's cache, and the same value is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, FinancialSummary object, Map<RealmModel, Long> cache) {
        FinancialSummary managed = copyOrUpdate(realm, (FinancialSummaryColumnInfo) realm.L().c(FinancialSummary.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Loads the context with realm, row and the FinancialSummary column info before constructing
     * the proxy, and calls a() on it afterwards. b() copies from that same context, so proxy setup
     * has to happen between those calls.
     */
    static FinancialSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(FinancialSummary.class), false, Collections.<String>emptyList());
        FinancialSummaryRealmProxy proxy = new FinancialSummaryRealmProxy();
        objectContext.a();
        return proxy;
    }
}
