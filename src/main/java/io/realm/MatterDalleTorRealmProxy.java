/*
 * Maps the thirteen properties of the "MatterDalleTor" schema onto a row for a managed object. The
 * nested column info resolves each property name to a column key once; every getter and setter
 * then goes through proxyState with that key. Static helpers build the expected schema, copy
 * unmanaged objects into a Realm, and insert or update rows. Rows are matched by dalleTorGUID.
 * newProxyInstance fills the shared object context before constructing a proxy, and b() reads its
 * state from that context.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.MatterDalleTor;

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
 * The managed MatterDalleTor: reads and writes go to its row, at the column keys of the "MatterDalleTor" schema.
 */
public class MatterDalleTorRealmProxy extends MatterDalleTor implements RealmObjectProxy {

    /**
     * Holds one column key per property, each looked up by name in the "MatterDalleTor" schema, so
     * accessors never search by name.
     */
    static final class MatterDalleTorColumnInfo extends ColumnInfo {
        long billingDescriptionIndex;
        long billingModeIndex;
        long dalleTorGUIDIndex;
        long deletedIndex;
        long deletedDateIndex;
        long invoiceItemGUIDIndex;
        long matterIdIndex;
        long quantityIndex;
        long rowVersionIndex;
        long totalExTaxIndex;
        long totalIncTaxIndex;
        long transactionDateIndex;
        long transactionNumberIndex;

        MatterDalleTorColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 matches the thirteen properties added in createExpectedObjectSchemaInfo and
            // the thirteen keys set below.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDalleTor");
            this.billingDescriptionIndex = a("billingDescription", "billingDescription", objectSchemaInfo);
            this.billingModeIndex = a("billingMode", "billingMode", objectSchemaInfo);
            this.dalleTorGUIDIndex = a("dalleTorGUID", "dalleTorGUID", objectSchemaInfo);
            this.deletedIndex = a("deleted", "deleted", objectSchemaInfo);
            this.deletedDateIndex = a("deletedDate", "deletedDate", objectSchemaInfo);
            this.invoiceItemGUIDIndex = a("invoiceItemGUID", "invoiceItemGUID", objectSchemaInfo);
            this.matterIdIndex = a("matterId", "matterId", objectSchemaInfo);
            this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
            this.rowVersionIndex = a("rowVersion", "rowVersion", objectSchemaInfo);
            this.totalExTaxIndex = a("totalExTax", "totalExTax", objectSchemaInfo);
            this.totalIncTaxIndex = a("totalIncTax", "totalIncTax", objectSchemaInfo);
            this.transactionDateIndex = a("transactionDate", "transactionDate", objectSchemaInfo);
            this.transactionNumberIndex = a("transactionNumber", "transactionNumber", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatterDalleTorColumnInfo src = (MatterDalleTorColumnInfo) rawSrc;
            final MatterDalleTorColumnInfo dst = (MatterDalleTorColumnInfo) rawDst;
            dst.billingDescriptionIndex = src.billingDescriptionIndex;
            dst.billingModeIndex = src.billingModeIndex;
            dst.dalleTorGUIDIndex = src.dalleTorGUIDIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.deletedDateIndex = src.deletedDateIndex;
            dst.invoiceItemGUIDIndex = src.invoiceItemGUIDIndex;
            dst.matterIdIndex = src.matterIdIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.rowVersionIndex = src.rowVersionIndex;
            dst.totalExTaxIndex = src.totalExTaxIndex;
            dst.totalIncTaxIndex = src.totalIncTaxIndex;
            dst.transactionDateIndex = src.transactionDateIndex;
            dst.transactionNumberIndex = src.transactionNumberIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MatterDalleTorColumnInfo columnInfo;
    private ProxyState<MatterDalleTor> proxyState;

    MatterDalleTorRealmProxy() {
        // proxyState has no initializer, so a value assigned before this body runs, such as by
        // b(), survives here; if nothing assigned it, this call throws NullPointerException.
        proxyState.p();
    }

    @Override
    public void b() {
        // Returns early once proxyState is set, so a second call keeps the first context's values.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills with g(...) just before constructing the
        // proxy and passes to a() just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (MatterDalleTorColumnInfo) context.c();
        proxyState = new ProxyState<MatterDalleTor>(this);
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
    public String realmGet$billingDescription() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.billingDescriptionIndex);
    }

    @Override
    public void realmSet$billingDescription(String value) {
        // When proxyState.i() is true the setter returns without writing; this check comes first
        // in every setter below.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        // A null value takes a separate call, k(index), and a non-null value is written with
        // a(index, value); the other nullable string setters follow the same split.
        if (value == null) {
            proxyState.g().k(columnInfo.billingDescriptionIndex);
        } else {
            proxyState.g().a(columnInfo.billingDescriptionIndex, value);
        }
    }

    @Override
    public int realmGet$billingMode() {
        proxyState.f().k();
        // The column is read as a long and narrowed with a cast that keeps the low 32 bits, so a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.g().w(columnInfo.billingModeIndex);
    }

    @Override
    public void realmSet$billingMode(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.billingModeIndex, value);
    }

    @Override
    public String realmGet$dalleTorGUID() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.dalleTorGUIDIndex);
    }

    @Override
    public void realmSet$dalleTorGUID(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        // The key can't be changed through this setter: unless i() returned true above, it always
        // throws, even when the new value equals the current one.
        throw new io.realm.exceptions.RealmException("Primary key field 'dalleTorGUID' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().k();
        return proxyState.g().v(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().r(columnInfo.deletedIndex, value);
    }

    @Override
    public String realmGet$deletedDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.deletedDateIndex);
    }

    @Override
    public void realmSet$deletedDate(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.deletedDateIndex);
        } else {
            proxyState.g().a(columnInfo.deletedDateIndex, value);
        }
    }

    @Override
    public String realmGet$invoiceItemGUID() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.invoiceItemGUIDIndex);
    }

    @Override
    public void realmSet$invoiceItemGUID(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.invoiceItemGUIDIndex);
        } else {
            proxyState.g().a(columnInfo.invoiceItemGUIDIndex, value);
        }
    }

    @Override
    public String realmGet$matterId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.matterIdIndex);
    }

    @Override
    public void realmSet$matterId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.matterIdIndex);
        } else {
            proxyState.g().a(columnInfo.matterIdIndex, value);
        }
    }

    @Override
    public long realmGet$quantity() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(long value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.quantityIndex, value);
    }

    @Override
    public long realmGet$rowVersion() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.rowVersionIndex);
    }

    @Override
    public void realmSet$rowVersion(long value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.rowVersionIndex, value);
    }

    @Override
    public double realmGet$totalExTax() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.totalExTaxIndex);
    }

    @Override
    public void realmSet$totalExTax(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.totalExTaxIndex, value);
    }

    @Override
    public double realmGet$totalIncTax() {
        proxyState.f().k();
        return proxyState.g().m(columnInfo.totalIncTaxIndex);
    }

    @Override
    public void realmSet$totalIncTax(double value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.totalIncTaxIndex, value);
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 13 properties and nothing else.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDalleTor", false, 13, 0);
        builder.b("", "billingDescription", RealmFieldType.STRING, false, false, false);
        // The last argument is true for the integer, boolean and double properties and false for
        // every string property.
        builder.b("", "billingMode", RealmFieldType.INTEGER, false, false, true);
        // dalleTorGUID is the only property with the fourth argument true, matching the column
        // that pk looks rows up by.
        builder.b("", "dalleTorGUID", RealmFieldType.STRING, true, false, false);
        builder.b("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "deletedDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoiceItemGUID", RealmFieldType.STRING, false, false, false);
        builder.b("", "matterId", RealmFieldType.STRING, false, false, false);
        builder.b("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rowVersion", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalExTax", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalIncTax", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "transactionDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "transactionNumber", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MatterDalleTorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterDalleTorColumnInfo(schemaInfo);
    }

    public static MatterDalleTor copy(Realm realm, MatterDalleTorColumnInfo columnInfo, MatterDalleTor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already in the cache returns its earlier copy, so an object seen twice in one
        // pass yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterDalleTor) cachedRealmObject;
        }
        // Every property value, including the key, is read from the source through its getters and
        // staged in the builder before any row is chosen.
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(MatterDalleTor.class), flags);
        builder.D(columnInfo.billingDescriptionIndex, newObject.realmGet$billingDescription());
        builder.k(columnInfo.billingModeIndex, newObject.realmGet$billingMode());
        builder.D(columnInfo.dalleTorGUIDIndex, newObject.realmGet$dalleTorGUID());
        builder.a(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.D(columnInfo.deletedDateIndex, newObject.realmGet$deletedDate());
        builder.D(columnInfo.invoiceItemGUIDIndex, newObject.realmGet$invoiceItemGUID());
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.l(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.l(columnInfo.rowVersionIndex, newObject.realmGet$rowVersion());
        builder.h(columnInfo.totalExTaxIndex, newObject.realmGet$totalExTax());
        builder.h(columnInfo.totalIncTaxIndex, newObject.realmGet$totalIncTax());
        builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
        builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
        // pk decides whether the staged values go into a new row or an existing one; only then is
        // the proxy built and cached.
        MatterDalleTorRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static Row pk(Realm realm, MatterDalleTorColumnInfo columnInfo, MatterDalleTor object, boolean update, OsObjectBuilder builder) {
        Table table = realm.U0(MatterDalleTor.class);
        // A null key is looked up with d(index) and a non-null key with e(index, value); both give
        // a row key or Table.NO_MATCH.
        long rowKey = object.realmGet$dalleTorGUID() == null ? table.d(columnInfo.dalleTorGUIDIndex) : table.e(columnInfo.dalleTorGUIDIndex, object.realmGet$dalleTorGUID());
        if (rowKey == Table.NO_MATCH) {
            // No row has this key, so the builder supplies the row through G().
            return builder.G();
        }
        // With update false, Table.G is called with the key that was found; with update true
        // execution goes straight on.
        if (!update) {
            Table.G(object.realmGet$dalleTorGUID());
        }
        // Example: a source whose dalleTorGUID already exists, with update true, reaches here;
        // builder.I() runs, and the existing row at rowKey is returned rather than a new one.
        builder.I();
        return table.s(rowKey);
    }

    public static MatterDalleTor copyOrUpdate(Realm realm, MatterDalleTorColumnInfo columnInfo, MatterDalleTor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies whose state has a non-null realm take this branch; unmanaged objects and
        // plain instances go straight to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // When the two realms' b fields differ, the copy is refused with an
            // IllegalArgumentException.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned as is, with
            // nothing copied or updated.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, MatterDalleTor object, Map<RealmModel, Long> cache) {
        // Delegates to insertOrUpdate, so insert also passes update as true; an object whose key
        // already has a row reaches that row rather than adding a second one.
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MatterDalleTor object = (MatterDalleTor) objects.next();
            // The shared cache lets each source object be handled once, even if the iterator
            // yields it more than once; a non-MatterDalleTor element throws ClassCastException.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, MatterDalleTor object, Map<RealmModel, Long> cache) {
        // Uses a fresh copy cache and no import flags on each call, with update true; the caller's
        // Long cache only records the result.
        MatterDalleTor managed = copyOrUpdate(realm, (MatterDalleTorColumnInfo) realm.L().c(MatterDalleTor.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // The row key is taken from the managed object's row through g().J() and stored in the
        // cache under the source object.
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    static MatterDalleTorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context must be filled before the constructor runs, since b() reads columnInfo and
        // the proxy state from it.
        objectContext.g(realm, row, realm.L().c(MatterDalleTor.class), false, Collections.<String>emptyList());
        MatterDalleTorRealmProxy proxy = new MatterDalleTorRealmProxy();
        // a() is called once the proxy exists and before it is returned.
        objectContext.a();
        return proxy;
    }
}
