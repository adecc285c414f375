/*
 * Backs a TrustLedger model object with a row in a Realm table, and provides static helpers that
 * copy or write unmanaged TrustLedger instances into a Realm. Column keys are resolved per schema
 * into TrustLedgerColumnInfo, and every getter and setter reads them through the proxy state set
 * up in b(). copyOrUpdate chooses update or copy depending on whether a row with the same matterId
 * primary key exists. insert, insertList and insertOrUpdate write straight to the native table and
 * record row keys in a cache, so objects met again reuse their row. The trustLedgerEvsaFen list
 * links to TrustLedgerMatter rows, which are handled through TrustLedgerMatterRealmProxy.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.TrustLedger;
import au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TrustLedgerProxy extends au.com.dorrafen.services.models.realm.accounting.TrustLedger
    implements RealmObjectProxy, TrustLedgerInterface {

    /**
     * Holds one column key per TrustLedger field, five in all, matching the fields declared in
     * createExpectedObjectSchemaInfo. Each key is looked up by its field name.
     */
    static final class TrustLedgerColumnInfo extends ColumnInfo {
        long matterIdIndex;
        long trustLedgerEvsaFenIndex;
        long totalDepositsIndex;
        long totalWithdrawalsIndex;
        long trustAntDepositAmountIndex;

        TrustLedgerColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrustLedger");
            this.matterIdIndex = this.a("matterId", "matterId", objectSchemaInfo);
            this.trustLedgerEvsaFenIndex = this.a("trustLedgerEvsaFen",
                "trustLedgerEvsaFen", objectSchemaInfo);
            this.totalDepositsIndex = this.a("totalDeposits", "totalDeposits",
                objectSchemaInfo);
            this.totalWithdrawalsIndex = this.a("totalWithdrawals", "totalWithdrawals",
                objectSchemaInfo);
            this.trustAntDepositAmountIndex = this.a("trustAntDepositAmount", "trustAntDepositAmount", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst. Both arguments must be TrustLedgerColumnInfo, or
         * the casts throw ClassCastException. A new field needs a line here as well as in the
         * constructor, or copied infos will keep a stale key for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TrustLedgerColumnInfo srcInfo = (TrustLedgerColumnInfo) src;
            final TrustLedgerColumnInfo dstInfo = (TrustLedgerColumnInfo) dst;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.trustLedgerEvsaFenIndex = srcInfo.trustLedgerEvsaFenIndex;
            dstInfo.totalDepositsIndex = srcInfo.totalDepositsIndex;
            dstInfo.totalWithdrawalsIndex = srcInfo.totalWithdrawalsIndex;
            dstInfo.trustAntDepositAmountIndex = srcInfo.trustAntDepositAmountIndex;
        }
    }

    /**
     * Built once, when the class loads, and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until b() runs; every accessor dereferences it.
     */
    private TrustLedgerColumnInfo columnInfo;
    private ProxyState<au.com.dorrafen.services.models.realm.accounting.TrustLedger> proxyState;
    /**
     * The list wrapper built on the first read of trustLedgerEvsaFen, returned again on later
     * reads. The setter does not touch it.
     */
    private RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> evsaFenCache;

    TrustLedgerProxy() {
        proxyState.p();
    }

    /**
     * Runs its body only once; the null check turns later calls into no-ops. It reads the
     * thread-local context in BaseRealm.k, which copyOrUpdate and newProxyInstance fill with
     * objectContext.g before constructing a proxy and release with objectContext.a afterwards. The
     * values taken here therefore come from that window.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (TrustLedgerColumnInfo) context.c();
        this.proxyState = new ProxyState<au.com.dorrafen.services.models.realm.accounting.TrustLedger>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter and setter calls proxyState.f().k() before touching the row, so whatever that
     * call checks runs before each access.
     */
    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        proxyState.f().k();
        return (String) proxyState.g().D(columnInfo.matterIdIndex);
    }

    /**
     * matterId is the primary key. When proxyState.i() is true the call returns without effect.
     * Otherwise it always throws, so a managed object's matterId can never be changed through this
     * setter.
     */
    public void realmSet$matterId(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().k();
        throw new io.realm.exceptions.RealmException("Primary key field 'matterId' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the OsList for the link column in a RealmList of TrustLedgerMatter;
     * later calls return that same wrapper.
     */
    public RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> realmGet$trustLedgerEvsaFen() {
        proxyState.f().k();
        // use the cached value if available
        if (evsaFenCache != null) {
            return evsaFenCache;
        } else {
            OsList osList = proxyState.g().x(columnInfo.trustLedgerEvsaFenIndex);
            evsaFenCache = new RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter>(au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter.class, osList, proxyState.f());
            return evsaFenCache;
        }
    }

    public void realmSet$trustLedgerEvsaFen(RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> value) {
        if (proxyState.i()) {
            // Returns without any change when proxyState.d() is false, or when the field name is
            // listed in proxyState.e().
            if (!proxyState.d() || proxyState.e().contains("trustLedgerEvsaFen")) {
                return;
            }
            // Builds a fresh list, so the caller's list is left unmodified. Nulls and managed
            // items are kept as they are; each other item is replaced by the result of
            // realm.m0(item).
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> original = value;
                value = new RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter>();
                for (au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList links = proxyState.g().x(columnInfo.trustLedgerEvsaFenIndex);
        // Example: with 3 stored links, a new list of 3 overwrites them by index with S. A new
        // list of 2 clears the list with H and then appends both with k. A null value clears the
        // list and returns, leaving no links.
        if (value != null && value.size() == links.V()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter linkedObject = value.get(i);
                // proxyState.c is applied to each element before its row key is read through the
                // proxy's own state.
                proxyState.c(linkedObject);
                links.S(i, ((RealmObjectProxy) linkedObject)
                    .a().g().J());
            }
        } else {
            // Otherwise we simply clear the link view and then add all elements again.
            links.H();
            if (value == null) {
                return;
            }
            // Add all elements from the updated list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject)
                    .a().g().J());
            }
        }
    }

    /**
     * The cast widens nothing here; the column is declared DOUBLE in
     * createExpectedObjectSchemaInfo.
     */
    public double realmGet$totalDeposits() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.totalDepositsIndex);
    }

    /**
     * Two write paths, shared by all three double setters. If proxyState.i() is true, the value is
     * written through the row's table with the row key and a true flag, or ignored when
     * proxyState.d() is false. Otherwise it is written on the row after the usual pre-access call.
     */
    public void realmSet$totalDeposits(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().z(columnInfo.totalDepositsIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.totalDepositsIndex, value);
    }

    public double realmGet$totalWithdrawals() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.totalWithdrawalsIndex);
    }

    public void realmSet$totalWithdrawals(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().z(columnInfo.totalWithdrawalsIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.totalWithdrawalsIndex, value);
    }

    public double realmGet$trustAntDepositAmount() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.trustAntDepositAmountIndex);
    }

    public void realmSet$trustAntDepositAmount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().z(columnInfo.trustAntDepositAmountIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().H(columnInfo.trustAntDepositAmountIndex, value);
    }

    /**
     * Declares the TrustLedger class with matterId as a STRING, the trustLedgerEvsaFen LIST
     * linking to TrustLedgerMatter, and three DOUBLE fields. These names must match the ones
     * TrustLedgerColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrustLedger", false, 5, 0);
        builder.b("", "matterId", RealmFieldType.STRING, true, false, false);
        builder.a("", "trustLedgerEvsaFen", RealmFieldType.LIST, "TrustLedgerMatter");
        builder.b("", "totalDeposits", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalWithdrawals", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "trustAntDepositAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static TrustLedgerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrustLedgerColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already managed by a Realm at the
     * same path. It throws when the two Realm instances differ in their b value, which the message
     * ties to other threads. Frozen objects skip this shortcut and are copied.
     */
    public static au.com.dorrafen.services.models.realm.accounting.TrustLedger copyOrUpdate(Realm realm, TrustLedgerColumnInfo columnInfo, au.com.dorrafen.services.models.realm.accounting.TrustLedger object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A cache hit means this object was already copied during the current operation; returning
        // that copy stops a second row from being made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrustLedger) cachedRealmObject;
        }

        TrustLedgerProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by matterId, using a separate lookup for a
        // null key. Example: update=true and matterId "M1" absent gives canUpdate false, so copy
        // runs, still receiving update=true, which it passes on to the nested matter copies.
        if (canUpdate) {
            Table table = realm.U0(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
            long pkColumnIndex = columnInfo.matterIdIndex;
            String value = ((TrustLedgerInterface) object).realmGet$matterId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is built over the found row inside the context window and cached
                    // before update runs, so nested lookups of the same object reach it. The
                    // finally block releases the context even if construction throws.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TrustLedgerProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }

    }

    /**
     * Creates a new row from the four scalar fields, wraps it in a proxy, and caches that proxy
     * before the list is copied. Any lookup of newObject made during the nested matter copies then
     * returns this copy instead of creating another row.
     */
    @SuppressWarnings("cast")
    public static au.com.dorrafen.services.models.realm.accounting.TrustLedger copy(Realm realm, TrustLedgerColumnInfo columnInfo, au.com.dorrafen.services.models.realm.accounting.TrustLedger newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.services.models.realm.accounting.TrustLedger) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class), flags);
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.h(columnInfo.totalDepositsIndex, newObject.realmGet$totalDeposits());
        builder.h(columnInfo.totalWithdrawalsIndex, newObject.realmGet$totalWithdrawals());
        builder.h(columnInfo.trustAntDepositAmountIndex, newObject.realmGet$trustAntDepositAmount());

        TrustLedgerProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        cache.put(newObject, realmObjectCopy);

        RealmList<TrustLedgerMatter> evsaFen = newObject.realmGet$trustLedgerEvsaFen();
        if (evsaFen != null) {
            RealmList<TrustLedgerMatter> matterRealmList = realmObjectCopy.realmGet$trustLedgerEvsaFen();
            // Clears the new row's list before appending. Each item reuses its cached copy when
            // one exists; otherwise it goes through TrustLedgerMatterRealmProxy.copyOrUpdate with
            // the same update flag and cache.
            matterRealmList.clear();
            for (int i = 0; i < evsaFen.size(); i++) {
                TrustLedgerMatter matterItem = evsaFen.get(i);
                TrustLedgerMatter cachedMatter = (TrustLedgerMatter) cache.get(matterItem);
                if (cachedMatter != null) {
                    matterRealmList.add(cachedMatter);
                } else {
                    matterRealmList.add(TrustLedgerMatterRealmProxy.copyOrUpdate(realm, (TrustLedgerMatterRealmProxy.TrustLedgerMatterColumnInfo) realm.L().c(TrustLedgerMatter.class), matterItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes without building proxies and returns the row key. A non-frozen object already managed
     * by a Realm at the same path just returns its own row key. Otherwise the row is found by
     * matterId and created with that key when absent; when found, Table.G receives the key.
     */
    public static long insert(Realm realm, au.com.dorrafen.services.models.realm.accounting.TrustLedger object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        long tableNativePtr = table.getNativePtr();
        TrustLedgerColumnInfo columnInfo = (TrustLedgerColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        long pkColumnIndex = columnInfo.matterIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TrustLedgerInterface) object).realmGet$matterId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // Cached before the list is written, so any nested insert that meets this object again
        // gets this row key instead of inserting it anew.
        cache.put(object, rowIndex);

        RealmList<TrustLedgerMatter> evsaFen = ((TrustLedgerInterface) object).realmGet$trustLedgerEvsaFen();
        // Appends without clearing first. Each matter's row key comes from the cache or, on a
        // miss, from TrustLedgerMatterRealmProxy.insert, which also caches it.
        if (evsaFen != null) {
            OsList matterOsList = new OsList(table.s(rowIndex), columnInfo.trustLedgerEvsaFenIndex);
            for (TrustLedgerMatter matterItem : evsaFen) {
                Long cacheItemIndexlgerMatter = cache.get(matterItem);
                if (cacheItemIndexlgerMatter == null) {
                    cacheItemIndexlgerMatter = TrustLedgerMatterRealmProxy.insert(realm, matterItem, cache);
                }
                matterOsList.k(cacheItemIndexlgerMatter);
            }

        }

        // The doubles are written last, after the row and its list exist, each with a false final
        // flag.
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalDepositsIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$totalDeposits(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalWithdrawalsIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$totalWithdrawals(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.trustAntDepositAmountIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$trustAntDepositAmount(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert for each object. The table, native pointer and column info are fetched
     * once, before the loop. An object already in the cache is skipped, so a duplicate in the
     * iterator is written only once. An object managed by a Realm at the same path only has its
     * existing row key recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        long tableNativePtr = table.getNativePtr();
        TrustLedgerColumnInfo columnInfo = (TrustLedgerColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        long pkColumnIndex = columnInfo.matterIdIndex;
        au.com.dorrafen.services.models.realm.accounting.TrustLedger object = null;
        while (objects.hasNext()) {
            object = (au.com.dorrafen.services.models.realm.accounting.TrustLedger) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((TrustLedgerInterface) object).realmGet$matterId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.G(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RealmList<TrustLedgerMatter> evsaFen = ((TrustLedgerInterface) object).realmGet$trustLedgerEvsaFen();
            if (evsaFen != null) {
                OsList matterOsList = new OsList(table.s(rowIndex), columnInfo.trustLedgerEvsaFenIndex);
                for (TrustLedgerMatter matterItem : evsaFen) {
                    Long cacheItemIndexlgerMatter = cache.get(matterItem);
                    if (cacheItemIndexlgerMatter == null) {
                        cacheItemIndexlgerMatter = TrustLedgerMatterRealmProxy.insert(realm, matterItem, cache);
                    }
                    matterOsList.k(cacheItemIndexlgerMatter);
                }
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.totalDepositsIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$totalDeposits(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalWithdrawalsIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$totalWithdrawals(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.trustAntDepositAmountIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$trustAntDepositAmount(), false);

        }
    }

    /**
     * Like insert, except that a row found by matterId is reused with no Table.G call, and nested
     * matters go through TrustLedgerMatterRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, au.com.dorrafen.services.models.realm.accounting.TrustLedger object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        long tableNativePtr = table.getNativePtr();
        TrustLedgerColumnInfo columnInfo = (TrustLedgerColumnInfo) realm.L().c(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        long pkColumnIndex = columnInfo.matterIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TrustLedgerInterface) object).realmGet$matterId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList matterOsList = new OsList(table.s(rowIndex), columnInfo.trustLedgerEvsaFenIndex);
        RealmList<TrustLedgerMatter> evsaFen = ((TrustLedgerInterface) object).realmGet$trustLedgerEvsaFen();

        // The stored list is rewritten to mirror the object's list. Equal lengths overwrite by
        // index with S. Otherwise the list is cleared with H and refilled with k, and a null list
        // leaves it empty. Example: stored 4, new 4 gives four S calls; stored 4, new null gives
        // only H.
        if (evsaFen != null && evsaFen.size() == matterOsList.V()) {
            int objects = evsaFen.size();
            for (int i = 0; i < objects; i++) {
                TrustLedgerMatter matterItem = evsaFen.get(i);
                Long cacheItemIndexingLeagerMatter = cache.get(matterItem);
                if (cacheItemIndexingLeagerMatter == null) {
                    cacheItemIndexingLeagerMatter = TrustLedgerMatterRealmProxy.insertOrUpdate(realm, matterItem, cache);
                }
                matterOsList.S(i, cacheItemIndexingLeagerMatter);
            }
        } else {
            matterOsList.H();
            if (evsaFen != null) {
                for (TrustLedgerMatter matterItem : evsaFen) {
                    Long cacheItemIndexingLeagerMatter = cache.get(matterItem);
                    if (cacheItemIndexingLeagerMatter == null) {
                        cacheItemIndexingLeagerMatter = TrustLedgerMatterRealmProxy.insertOrUpdate(realm, matterItem, cache);
                    }
                    matterOsList.k(cacheItemIndexingLeagerMatter);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.totalDepositsIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$totalDeposits(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalWithdrawalsIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$totalWithdrawals(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.trustAntDepositAmountIndex, rowIndex, ((TrustLedgerInterface) object).realmGet$trustAntDepositAmount(), false);
        return rowIndex;
    }

    /**
     * Sets the thread-local context for the given row with TrustLedger's column info, so the
     * constructor and b() can take it, then releases it once the proxy exists.
     */
    static TrustLedgerProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class), false, Collections.<String>emptyList());
        TrustLedgerProxy obj = new TrustLedgerProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject onto the existing row through an OsObjectBuilder and returns
     * the realmObject proxy made in copyOrUpdate. Each list entry is first resolved to a managed
     * object: the cached one, or the result of copyOrUpdate with update true. A null list is
     * written as an empty list, so an update with null removes all links.
     */
    static au.com.dorrafen.services.models.realm.accounting.TrustLedger update(Realm realm, TrustLedgerColumnInfo columnInfo, au.com.dorrafen.services.models.realm.accounting.TrustLedger realmObject, au.com.dorrafen.services.models.realm.accounting.TrustLedger newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.matterIdIndex, ((TrustLedgerInterface) newObject).realmGet$matterId());

        RealmList<TrustLedgerMatter> evsaFen = ((TrustLedgerInterface) newObject).realmGet$trustLedgerEvsaFen();
        if (evsaFen != null) {
            RealmList<TrustLedgerMatter> managedEvsaFen = new RealmList<>();
            for (int i = 0; i < evsaFen.size(); i++) {
                TrustLedgerMatter matterItem = evsaFen.get(i);
                TrustLedgerMatter cachedMatter = (TrustLedgerMatter) cache.get(matterItem);
                if (cachedMatter != null) {
                    managedEvsaFen.add(cachedMatter);
                } else {
                    managedEvsaFen.add(TrustLedgerMatterRealmProxy.copyOrUpdate(realm, (TrustLedgerMatterRealmProxy.TrustLedgerMatterColumnInfo) realm.L().c(TrustLedgerMatter.class), matterItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.trustLedgerEvsaFenIndex, managedEvsaFen);
        } else {
            builder.z(columnInfo.trustLedgerEvsaFenIndex, new RealmList<TrustLedgerMatter>());
        }

        builder.h(columnInfo.totalDepositsIndex, ((TrustLedgerInterface) newObject).realmGet$totalDeposits());
        builder.h(columnInfo.totalWithdrawalsIndex, ((TrustLedgerInterface) newObject).realmGet$totalWithdrawals());

        builder.h(columnInfo.trustAntDepositAmountIndex, ((TrustLedgerInterface) newObject).realmGet$trustAntDepositAmount());

        builder.I();

        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object is not valid. The list appears only by size, for
     * example "TrustLedger =
     * proxy[{matterId:M1},{trustLedgerEvsaFen:RealmList<TrustLedgerMatter>[2]},{totalDeposits:100.0},{totalWithdrawals:40.0},{trustAntDepositAmount:0.0}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrustLedger = proxy[");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trustLedgerEvsaFen:");
        stringBuilder.append("RealmList<TrustLedgerMatter>[").append(realmGet$trustLedgerEvsaFen().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDeposits:");
        stringBuilder.append(realmGet$totalDeposits());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWithdrawals:");
        stringBuilder.append(realmGet$totalWithdrawals());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trustAntDepositAmount:");
        stringBuilder.append(realmGet$trustAntDepositAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, P() result, version
     * ID, table name and row key. The same row seen at two different versions is therefore not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrustLedgerProxy aTrustLedger = (TrustLedgerProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTrustLedger.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aTrustLedger.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().J() == aTrustLedger.proxyState.g().J();
    }

    /**
     * Combines path, table name and row key with the usual 17/31 scheme, folding the long key's
     * high half into the low (row key 5 contributes 5). The version is left out, so equal objects
     * always hash alike, while versions of one row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
