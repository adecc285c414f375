/*
 * Backs an OfficeLedger with a row of the "OfficeLedger" table, which has four columns: a string
 * primary key, two doubles and a list of links to OfficeLedgerMatter rows. Column keys are
 * resolved per schema into OfficeLedgerColumnInfo and reach each new proxy through the thread's
 * BaseRealm.objectContext. newProxyInstance and copyOrUpdate set that context just before
 * constructing a proxy, and realm$injectObjectContext reads it. Instance accessors read and write
 * the row through proxyState. The static copy, copyOrUpdate and update methods build managed
 * objects through OsObjectBuilder. The insert methods write to the native table directly. All of
 * them share a map from source object to result, so each linked OfficeLedgerMatter is written once
 * per call tree.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.OfficeLedger;
import au.com.dorrafen.services.models.realm.accounting.OfficeLedgerMatter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class OfficeLedgerRealmProxy extends OfficeLedger
    implements RealmObjectProxy, OfficeLedgerRealmProxyInterface {

    /**
     * Holds the column key of each of the four OfficeLedger fields, looked up in the
     * "OfficeLedger" object schema of the given schema info; each field is registered under the
     * same name for its Java field and its column.
     */
    static final class OfficeLedgerColumnInfo extends ColumnInfo {
        long matterIdIndex;
        long officeLedgerCreditsBalanceIndex;
        long officeLedgerUnpaidAnticipatedDisbursementsIndex;
        long officeLedgerEvsaFenIndex;

        OfficeLedgerColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfficeLedger");
            this.matterIdIndex = this.addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.officeLedgerCreditsBalanceIndex = this.addColumnDetails("officeLedgerCreditsBalance", "officeLedgerCreditsBalance", objectSchemaInfo);
            this.officeLedgerUnpaidAnticipatedDisbursementsIndex = this.addColumnDetails("officeLedgerUnpaidAnticipatedDisbursements", "officeLedgerUnpaidAnticipatedDisbursements", objectSchemaInfo);
            this.officeLedgerEvsaFenIndex = this.addColumnDetails("officeLedgerEvsaFen", "officeLedgerEvsaFen", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src. Both must be OfficeLedgerColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OfficeLedgerColumnInfo src2 = (OfficeLedgerColumnInfo) src;
            final OfficeLedgerColumnInfo dst2 = (OfficeLedgerColumnInfo) dst;
            dst2.matterIdIndex = src2.matterIdIndex;
            dst2.officeLedgerCreditsBalanceIndex = src2.officeLedgerCreditsBalanceIndex;
            dst2.officeLedgerUnpaidAnticipatedDisbursementsIndex = src2.officeLedgerUnpaidAnticipatedDisbursementsIndex;
            dst2.officeLedgerEvsaFenIndex = src2.officeLedgerEvsaFenIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext from the thread's object context; every accessor reads
     * column keys from it.
     */
    private OfficeLedgerColumnInfo columnInfo;
    /**
     * Carries the realm and row this proxy is bound to; it is null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<OfficeLedger> proxyState;
    /**
     * Built on the first realmGet$officeLedgerEvsaFen call and returned on every later call;
     * realmSet$officeLedgerEvsaFen writes through the OsList and leaves this field as it is.
     */
    private RealmList<OfficeLedgerMatter> officeLedgerEvsaFenCache;
    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = OfficeLedgerRealmProxy.buildExpectedObjectSchemaInfo();

    OfficeLedgerRealmProxy() {
        // proxyState must already be non-null when this line runs; within this class,
        // realm$injectObjectContext is the only method that assigns it.
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state injected once is never replaced by whatever the
        // thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate filled just before constructing
        // the proxy; realm, row, default-value flag and excluded fields all come from it.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (OfficeLedgerColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<OfficeLedger>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$matterId() {
        // Each getter first calls k() on the realm, then reads the row at the column key held in
        // columnInfo.
        this.proxyState.getRealm$realm().k();
        return this.proxyState.getRow$realm().D(this.columnInfo.matterIdIndex);
    }

    @Override
    public void realmSet$matterId(String value) {
        // When proxyState.i() is true the call returns without writing anything; otherwise it
        // throws, because matterId is the primary key and is fixed once the row exists.
        if (!this.proxyState.i()) {
            this.proxyState.getRealm$realm().k();
            throw new RealmException("Primary key field 'matterId' cannot be changed after object was created.");
        }
    }

    @Override
    public double realmGet$officeLedgerCreditsBalance() {
        this.proxyState.getRealm$realm().k();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.officeLedgerCreditsBalanceIndex);
    }

    @Override
    public void realmSet$officeLedgerCreditsBalance(double value) {
        // There are three outcomes: if i() is true and d() is false, the value is dropped; if both
        // are true, it is written through the row's table with the row's J() value and a true
        // flag; if i() is false, it is written on the row directly after k().
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.officeLedgerCreditsBalanceIndex, row.J(), value, true);
        } else {
            this.proxyState.getRealm$realm().k();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.officeLedgerCreditsBalanceIndex, value);
        }
    }

    @Override
    public double realmGet$officeLedgerUnpaidAnticipatedDisbursements() {
        this.proxyState.getRealm$realm().k();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex);
    }

    @Override
    public void realmSet$officeLedgerUnpaidAnticipatedDisbursements(double value) {
        // Follows the same three-way branch as realmSet$officeLedgerCreditsBalance, but for the
        // unpaid-anticipated-disbursements column.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, row.J(), value, true);
        } else {
            this.proxyState.getRealm$realm().k();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, value);
        }
    }

    @Override
    public RealmList<OfficeLedgerMatter> realmGet$officeLedgerEvsaFen() {
        this.proxyState.getRealm$realm().k();
        // Returning the cached list keeps one RealmList per proxy, so callers see the same
        // instance on each call.
        if (this.officeLedgerEvsaFenCache != null) {
            return this.officeLedgerEvsaFenCache;
        }
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.officeLedgerEvsaFenIndex);
        return this.officeLedgerEvsaFenCache = new RealmList<OfficeLedgerMatter>(OfficeLedgerMatter.class, osList, this.proxyState
            .getRealm$realm());
    }

    @Override
    public void realmSet$officeLedgerEvsaFen(RealmList<OfficeLedgerMatter> officeLedgerEvsaFen) {
        // Under i(), the call returns early when d() is false or when "officeLedgerEvsaFen" is in
        // the excluded fields, before anything is written.
        final boolean underConstruction = this.proxyState.i();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("officeLedgerEvsaFen")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (officeLedgerEvsaFen != null && !officeLedgerEvsaFen.n()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<OfficeLedgerMatter> list = new RealmList<OfficeLedgerMatter>();
                for (final OfficeLedgerMatter officeLedgerMatter : officeLedgerEvsaFen) {
                    if (officeLedgerMatter != null && !RealmObject.isManaged(officeLedgerMatter)) {
                        list.add(realm.m0(officeLedgerMatter));
                        continue;
                    }
                    list.add(officeLedgerMatter);
                }
                officeLedgerEvsaFen = list;
            }
        }
        this.proxyState.getRealm$realm().k();
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.officeLedgerEvsaFenIndex);
        // If the new list has as many entries as the stored list, each index is overwritten in
        // place with S. For example, 3 stored and 3 new entries set positions 0, 1 and 2, and each
        // element passes checkValidObject first.
        if (officeLedgerEvsaFen != null && officeLedgerEvsaFen.size() == osList.size()) {
            for (int size = officeLedgerEvsaFen.size(); index < size; ++index) {
                final OfficeLedgerMatter officeLedgerMatter2 = officeLedgerEvsaFen.get(index);
                this.proxyState.checkValidObject(officeLedgerMatter2);
                osList.S(index, ((RealmObjectProxy)officeLedgerMatter2).realmGet$proxyState().getRow$realm().J());
            }
            return;
        }
        // Any other size, including a null argument, runs H() first. A null argument then stops
        // there; otherwise each element is appended with k(). For example, 3 stored and 2 new
        // entries gives H() followed by two k() calls.
        osList.H();
        if (officeLedgerEvsaFen == null) {
            return;
        }
        for (int size2 = officeLedgerEvsaFen.size(); index < size2; ++index) {
            final OfficeLedgerMatter officeLedgerMatter3 = officeLedgerEvsaFen.get(index);
            this.proxyState.checkValidObject(officeLedgerMatter3);
            osList.k(((RealmObjectProxy)officeLedgerMatter3).realmGet$proxyState().getRow$realm().J());
        }
    }

    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        // Declares class "OfficeLedger" with four persisted properties and no computed ones; the
        // property order here matches the column order in OfficeLedgerColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfficeLedger", false, 4, 0);
        // matterId is flagged as primary key but not required, so a null key is allowed; the
        // lookups below handle it with findFirstNull.
        builder.addPersistedProperty("", "matterId", RealmFieldType.STRING, true, false, false);
        // Both double properties are marked required, so they are never null.
        builder.addPersistedProperty("", "officeLedgerCreditsBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "officeLedgerUnpaidAnticipatedDisbursements", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "officeLedgerEvsaFen", RealmFieldType.LIST, "OfficeLedgerMatter");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return OfficeLedgerRealmProxy.expectedObjectSchemaInfo;
    }

    public static OfficeLedgerColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new OfficeLedgerColumnInfo(osSchemaInfo);
    }

    public static OfficeLedger copyOrUpdate(final Realm realm, final OfficeLedgerColumnInfo columnInfo, final OfficeLedger officeLedger, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // Frozen objects skip this block and are always copied. For any other proxy bound to a
        // realm, the thread and path decide the outcome.
        if (officeLedger instanceof RealmObjectProxy && !RealmObject.isFrozen(officeLedger)) {
            final RealmObjectProxy obj = (RealmObjectProxy)officeLedger;
            if (obj.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = obj.realmGet$proxyState().getRealm$realm();
                // Copying across threads is refused before any write is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is, with no
                // copy or update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return officeLedger;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already handled in this call tree returns its earlier result, which stops
        // cycles through linked objects.
        final RealmObjectProxy realmObjectProxy = map.get(officeLedger);
        if (realmObjectProxy != null) {
            return (OfficeLedger)realmObjectProxy;
        }
        OfficeLedgerRealmProxy existing = null;
        boolean canUpdate;
        // Only an update looks for an existing row by matterId; a null key is matched with
        // findFirstNull, any other key with findFirstString.
        if (update) {
            final Table table = realm.getTable(OfficeLedger.class);
            final long matterIdIndex = columnInfo.matterIdIndex;
            final String matterId = officeLedger.realmGet$matterId();
            long objKey;
            if (matterId == null) {
                objKey = table.findFirstNull(matterIdIndex);
            }
            else {
                objKey = table.findFirstString(matterIdIndex, matterId);
            }
            // -1 means no row has this key, so the object is copied as a new row even though
            // update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            }
            else {
                try {
                    // The context is cleared in finally, so a proxy constructed for the found row
                    // cannot leave stale state for the next proxy built on this thread.
                    realmObjectContext.set(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    existing = new OfficeLedgerRealmProxy();
                    // Recording the existing proxy before update() lets links back to this object
                    // resolve through the map.
                    map.put(officeLedger, existing);
                }
                finally {
                    realmObjectContext.clear();
                }
                canUpdate = update;
            }
        }
        else {
            canUpdate = update;
        }
        // canUpdate is true only when update was requested and a row with the key was found; the
        // two other cases both go to copy().
        if (canUpdate) {
            return update(realm, columnInfo, existing, officeLedger, map, set);
        }
        return copy(realm, columnInfo, officeLedger, update, map, set);
    }

    public static OfficeLedger copy(final Realm realm, final OfficeLedgerColumnInfo columnInfo, final OfficeLedger officeLedger, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // A source already in the map returns its earlier copy, so the same object is never copied
        // twice.
        final RealmObjectProxy realmObjectProxy = map.get(officeLedger);
        if (realmObjectProxy != null) {
            return (OfficeLedger)realmObjectProxy;
        }
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(OfficeLedger.class), set);
        osObjectBuilder.addString(columnInfo.matterIdIndex, officeLedger.realmGet$matterId());
        osObjectBuilder.addDouble(columnInfo.officeLedgerCreditsBalanceIndex, officeLedger.realmGet$officeLedgerCreditsBalance());
        osObjectBuilder.addDouble(columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, officeLedger.realmGet$officeLedgerUnpaidAnticipatedDisbursements());
        // The three scalar columns are written when the row is created; the list is filled only
        // after the proxy exists.
        final OfficeLedgerRealmProxy updatePojo = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // The mapping is added before the children are walked, so a child that links back to this
        // ledger finds the new proxy instead of recursing.
        map.put(officeLedger, updatePojo);
        final RealmList<OfficeLedgerMatter> officeLedgerEvsaFen = officeLedger.realmGet$officeLedgerEvsaFen();
        if (officeLedgerEvsaFen != null) {
            final RealmList<OfficeLedgerMatter> proxyEvsaFen = updatePojo.realmGet$officeLedgerEvsaFen();
            // The list is cleared first, so it ends up holding exactly the source entries in
            // source order, with duplicates kept.
            proxyEvsaFen.clear();
            for (int i = 0; i < officeLedgerEvsaFen.size(); ++i) {
                final OfficeLedgerMatter officeLedgerMatter = officeLedgerEvsaFen.get(i);
                final OfficeLedgerMatter officeLedgerMatter2 = (OfficeLedgerMatter) map.get(officeLedgerMatter);
                if (officeLedgerMatter2 != null) {
                    proxyEvsaFen.add(officeLedgerMatter2);
                }
                else {
                    // Children not yet in the map go through OfficeLedgerMatterRealmProxy.copyOrUpdate with the same
                    // update flag as the parent.
                    proxyEvsaFen.add(OfficeLedgerMatterRealmProxy.copyOrUpdate(realm, (OfficeLedgerMatterRealmProxy.OfficeLedgerMatterColumnInfo)realm.getSchema().getColumnInfo(OfficeLedgerMatter.class), officeLedgerMatter, update, map, set));
                }
            }
        }
        return updatePojo;
    }

    public static long insert(final Realm realm, final OfficeLedger officeLedger, final Map<RealmModel, Long> map) {
        // An object already managed at the same path is not written again; the method returns its
        // row's J() value.
        if (officeLedger instanceof RealmObjectProxy && !RealmObject.isFrozen(officeLedger)) {
            final RealmObjectProxy obj = (RealmObjectProxy)officeLedger;
            if (obj.realmGet$proxyState().getRealm$realm() != null && obj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return obj.realmGet$proxyState().getRow$realm().J();
            }
        }
        final Table table = realm.getTable(OfficeLedger.class);
        final long nativePtr = table.getNativePtr();
        final OfficeLedgerColumnInfo columnInfo = (OfficeLedgerColumnInfo)realm.getSchema().getColumnInfo(OfficeLedger.class);
        final long matterIdIndex = columnInfo.matterIdIndex;
        final String matterId = officeLedger.realmGet$matterId();
        long foundKey;
        // Like copyOrUpdate, a null matterId is looked up with the null search instead of the
        // string search.
        if (matterId == null) {
            foundKey = Table.nativeFindFirstNull(nativePtr, matterIdIndex);
        }
        else {
            foundKey = Table.nativeFindFirstString(nativePtr, matterIdIndex, matterId);
        }
        long objKey;
        // A new row is created only when the key is free. A key that already exists leads to
        // throwDuplicatePrimaryKeyException, so plain insert never overwrites a row.
        if (foundKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, matterIdIndex, matterId);
        }
        else {
            objKey = foundKey;
            Table.throwDuplicatePrimaryKeyException(matterId);
        }
        // The mapping is stored before the child list is written, so a child that links back to
        // this ledger reuses this key.
        map.put(officeLedger, objKey);
        // The doubles are written with a false flag, unlike the setters, which pass true inside
        // the i() branch.
        Table.nativeSetDouble(nativePtr, columnInfo.officeLedgerCreditsBalanceIndex, objKey, officeLedger.realmGet$officeLedgerCreditsBalance(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, objKey, officeLedger.realmGet$officeLedgerUnpaidAnticipatedDisbursements(), false);
        final RealmList<OfficeLedgerMatter> officeLedgerEvsaFen = officeLedger.realmGet$officeLedgerEvsaFen();
        if (officeLedgerEvsaFen != null) {
            final OsList list = new OsList(table.s(objKey), columnInfo.officeLedgerEvsaFenIndex);
            for (final OfficeLedgerMatter next : officeLedgerEvsaFen) {
                // Children already in the map reuse their stored key; the rest go through
                // OfficeLedgerMatterRealmProxy.insert, which adds them to the same map.
                Long cacheIndex = map.get(next);
                if (cacheIndex == null) {
                    cacheIndex = OfficeLedgerMatterRealmProxy.insert(realm, next, map);
                }
                list.k(cacheIndex);
            }
        }
        return objKey;
    }

    /**
     * Applies the insert logic to every item of the iterator, but fetches the table, native
     * pointer and column info once for the whole batch.
     */
    public static void insertAll(final Realm realm, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realm.getTable(OfficeLedger.class);
        final long nativePtr = table.getNativePtr();
        final OfficeLedgerColumnInfo columnInfo = (OfficeLedgerColumnInfo)realm.getSchema().getColumnInfo(OfficeLedger.class);
        final long matterIdIndex = columnInfo.matterIdIndex;
        while (iterator.hasNext()) {
            final OfficeLedger next = (OfficeLedger) iterator.next();
            // An item already in the map is skipped, so repeated entries in the iterator are
            // written once.
            if (map.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                final RealmObjectProxy obj = (RealmObjectProxy)next;
                if (obj.realmGet$proxyState().getRealm$realm() != null && obj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already managed at the same path is recorded with its row's J()
                    // value and is not written again.
                    map.put(next, obj.realmGet$proxyState().getRow$realm().J());
                    continue;
                }
            }
            final String matterId = next.realmGet$matterId();
            long foundKey;
            if (matterId == null) {
                foundKey = Table.nativeFindFirstNull(nativePtr, matterIdIndex);
            }
            else {
                foundKey = Table.nativeFindFirstString(nativePtr, matterIdIndex, matterId);
            }
            long objKey;
            if (foundKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, matterIdIndex, matterId);
            }
            else {
                objKey = foundKey;
                Table.throwDuplicatePrimaryKeyException(matterId);
            }
            map.put(next, objKey);
            Table.nativeSetDouble(nativePtr, columnInfo.officeLedgerCreditsBalanceIndex, objKey, next.realmGet$officeLedgerCreditsBalance(), false);
            Table.nativeSetDouble(nativePtr, columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, objKey, next.realmGet$officeLedgerUnpaidAnticipatedDisbursements(), false);
            final RealmList<OfficeLedgerMatter> officeLedgerEvsaFen = next.realmGet$officeLedgerEvsaFen();
            if (officeLedgerEvsaFen != null) {
                final OsList list = new OsList(table.s(objKey), columnInfo.officeLedgerEvsaFenIndex);
                for (final OfficeLedgerMatter next2 : officeLedgerEvsaFen) {
                    Long cacheIndex = map.get(next2);
                    if (cacheIndex == null) {
                        cacheIndex = OfficeLedgerMatterRealmProxy.insert(realm, next2, map);
                    }
                    list.k(cacheIndex);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same matterId is overwritten instead
     * of causing an exception.
     */
    public static long insertOrUpdate(final Realm realm, final OfficeLedger officeLedger, final Map<RealmModel, Long> map) {
        if (officeLedger instanceof RealmObjectProxy && !RealmObject.isFrozen(officeLedger)) {
            final RealmObjectProxy obj = (RealmObjectProxy)officeLedger;
            if (obj.realmGet$proxyState().getRealm$realm() != null && obj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return obj.realmGet$proxyState().getRow$realm().J();
            }
        }
        final Table table = realm.getTable(OfficeLedger.class);
        final long nativePtr = table.getNativePtr();
        final OfficeLedgerColumnInfo columnInfo = (OfficeLedgerColumnInfo)realm.getSchema().getColumnInfo(OfficeLedger.class);
        final long matterIdIndex = columnInfo.matterIdIndex;
        final String matterId = officeLedger.realmGet$matterId();
        long foundKey;
        if (matterId == null) {
            foundKey = Table.nativeFindFirstNull(nativePtr, matterIdIndex);
        }
        else {
            foundKey = Table.nativeFindFirstString(nativePtr, matterIdIndex, matterId);
        }
        long rowWithPrimaryKey;
        if (foundKey == -1L) {
            rowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, matterIdIndex, matterId);
        }
        else {
            // The found row is reused, and its doubles and list are overwritten below.
            rowWithPrimaryKey = foundKey;
        }
        map.put(officeLedger, rowWithPrimaryKey);
        Table.nativeSetDouble(nativePtr, columnInfo.officeLedgerCreditsBalanceIndex, rowWithPrimaryKey, officeLedger.realmGet$officeLedgerCreditsBalance(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, rowWithPrimaryKey, officeLedger.realmGet$officeLedgerUnpaidAnticipatedDisbursements(), false);
        final OsList list = new OsList(table.s(rowWithPrimaryKey), columnInfo.officeLedgerEvsaFenIndex);
        final RealmList<OfficeLedgerMatter> officeLedgerEvsaFen = officeLedger.realmGet$officeLedgerEvsaFen();
        // With equal sizes, each index is replaced with S. With any other size or a null list, H()
        // runs first and then, for a non-null list, each child is appended with k(). Children not
        // in the map go through OfficeLedgerMatterRealmProxy.insertOrUpdate.
        if (officeLedgerEvsaFen != null && officeLedgerEvsaFen.size() == list.size()) {
            for (int size = officeLedgerEvsaFen.size(), i = 0; i < size; ++i) {
                final OfficeLedgerMatter next = officeLedgerEvsaFen.get(i);
                Long cacheIndex = map.get(next);
                if (cacheIndex == null) {
                    cacheIndex = OfficeLedgerMatterRealmProxy.insertOrUpdate(realm, next, map);
                }
                list.S(i, cacheIndex);
            }
        }
        else {
            list.H();
            if (officeLedgerEvsaFen != null) {
                for (final OfficeLedgerMatter next2 : officeLedgerEvsaFen) {
                    Long cacheIndex = map.get(next2);
                    if (cacheIndex == null) {
                        cacheIndex = OfficeLedgerMatterRealmProxy.insertOrUpdate(realm, next2, map);
                    }
                    list.k(cacheIndex);
                }
            }
        }
        return rowWithPrimaryKey;
    }

    /**
     * Fills the thread's object context with this realm, the row and the OfficeLedger column info,
     * constructs the proxy that reads them in realm$injectObjectContext, and then clears the
     * context.
     */
    static OfficeLedgerRealmProxy newProxyInstance(final BaseRealm baseRealm, final Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(OfficeLedger.class), false, Collections.emptyList());
        final OfficeLedgerRealmProxy officeLedgerRealmProxy = new OfficeLedgerRealmProxy();
        realmObjectContext.clear();
        return officeLedgerRealmProxy;
    }

    /**
     * Rewrites every column of an existing row from the source object, including the primary key,
     * and then calls I() on the builder.
     */
    static OfficeLedger update(final Realm realm, final OfficeLedgerColumnInfo columnInfo, final OfficeLedger officeLedgerRealmProxy, final OfficeLedger officeLedger, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(OfficeLedger.class), set);
        osObjectBuilder.addString(columnInfo.matterIdIndex, officeLedger.realmGet$matterId());
        osObjectBuilder.addDouble(columnInfo.officeLedgerCreditsBalanceIndex, officeLedger.realmGet$officeLedgerCreditsBalance());
        osObjectBuilder.addDouble(columnInfo.officeLedgerUnpaidAnticipatedDisbursementsIndex, officeLedger.realmGet$officeLedgerUnpaidAnticipatedDisbursements());
        final RealmList<OfficeLedgerMatter> officeLedgerEvsaFen = officeLedger.realmGet$officeLedgerEvsaFen();
        if (officeLedgerEvsaFen != null) {
            final RealmList<OfficeLedgerMatter> list = new RealmList<OfficeLedgerMatter>();
            for (int i = 0; i < officeLedgerEvsaFen.size(); ++i) {
                final OfficeLedgerMatter officeLedgerMatter = officeLedgerEvsaFen.get(i);
                final OfficeLedgerMatter officeLedgerMatter2 = (OfficeLedgerMatter) map.get(officeLedgerMatter);
                if (officeLedgerMatter2 != null) {
                    list.add(officeLedgerMatter2);
                }
                else {
                    // Children not yet in the map are always upserted with update set to true,
                    // whatever flag the top-level call received.
                    list.add(OfficeLedgerMatterRealmProxy.copyOrUpdate(realm, (OfficeLedgerMatterRealmProxy.OfficeLedgerMatterColumnInfo)realm.getSchema().getColumnInfo(OfficeLedgerMatter.class), officeLedgerMatter, true, map, set));
                }
            }
            osObjectBuilder.z(columnInfo.officeLedgerEvsaFenIndex, list);
        }
        else {
            // A null source list is written as an empty list, so any links the row held before are
            // cleared.
            osObjectBuilder.z(columnInfo.officeLedgerEvsaFenIndex, new RealmList<OfficeLedgerMatter>());
        }
        osObjectBuilder.I();
        // Returns the proxy that copyOrUpdate built for the found row, not a new instance.
        return officeLedgerRealmProxy;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final OfficeLedgerRealmProxy officeLedgerRealmProxy = (OfficeLedgerRealmProxy)o;
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = officeLedgerRealmProxy.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String path2 = otherRealm.getPath();
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        }
        else if (!path.equals(path2)) {
            return false;
        }
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        // Because the version ID is compared, two proxies of the same row seen at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.getRow$realm().getTable().p();
        final String otherTableName = officeLedgerRealmProxy.proxyState.getRow$realm().getTable().p();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        }
        else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // After every earlier check passes, equality depends on the row's J() value alone.
        return this.proxyState.getRow$realm().J() == officeLedgerRealmProxy.proxyState.getRow$realm().J();
    }

    @Override
    public int hashCode() {
        final String path = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().p();
        final long objKey = this.proxyState.getRow$realm().J();
        // The long is folded by XOR of its high and low 32 bits. For example, with a null path, a
        // null table name and a J() of 5, the result is ((527 + 0) * 31 + 0) * 31 + 5 = 506452.
        return ((((527 + ((path != null) ? path.hashCode() : 0)) * 31 + ((tableName != null) ? tableName.hashCode() : 0)) * 31) + (int)(objKey ^ objKey >>> 32));
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("OfficeLedger = proxy[");
        sb.append("{matterId:");
        String s;
        if (this.realmGet$matterId() != null) {
            s = this.realmGet$matterId();
        }
        else {
            s = "null";
        }
        sb.append(s);
        sb.append("}");
        sb.append(",");
        sb.append("{officeLedgerCreditsBalance:");
        sb.append(this.realmGet$officeLedgerCreditsBalance());
        sb.append("}");
        sb.append(",");
        sb.append("{officeLedgerUnpaidAnticipatedDisbursements:");
        sb.append(this.realmGet$officeLedgerUnpaidAnticipatedDisbursements());
        sb.append("}");
        sb.append(",");
        sb.append("{officeLedgerEvsaFen:");
        // The linked list is shown only by its size, so the OfficeLedgerMatter entries are never
        // printed.
        sb.append("RealmList<OfficeLedgerMatter>[");
        sb.append(this.realmGet$officeLedgerEvsaFen().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
