/*
 * Proxy for the FirmRm model that reads and writes a firm's optional details object and its
 * ordered staff list through a row of the "FirmRm" table instead of plain fields. FirmRmColumnInfo
 * resolves the two column keys once per schema, and each proxy reads them through its columnInfo.
 * copyOrUpdate and copy build managed objects through OsObjectBuilder, recursing into the
 * FirmDetailsRm and StaffRm proxies. The insert and insertOrUpdate methods write rows directly by
 * native table pointer. Every path shares one identity cache, keyed by source object, so a model
 * reached twice, or in a cycle, is written only once. A proxy works only after newProxyInstance
 * has set the thread-local object context that realm$injectObjectContext reads.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.FirmDetailsRm;
import au.com.dorrafen.docservices.models.realm.FirmRm;
import au.com.dorrafen.docservices.models.realm.StaffRm;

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

/**
 * <p>Realm proxy of {@link FirmRm}.
 */
public class FirmRmRealmProxy extends FirmRm implements RealmObjectProxy, FirmRmRealmInterface {

    /**
     * Holds the column keys for the two link properties of "FirmRm", looked up by name in the
     * schema so accessors can address columns by key rather than by name.
     */
    static final class FirmRmColumnInfo extends ColumnInfo {
        long firmDetailsIndex;
        long staffIndex;

        FirmRmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the two columns registered below; adding a property means raising
            // this count and adding an addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FirmRm");
            this.firmDetailsIndex = addColumnDetails("firmDetails", "firmDetails", objectSchemaInfo);
            this.staffIndex = addColumnDetails("staff", "staff", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one instance into another of the same type; the casts throw
         * if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            FirmRmColumnInfo src2 = (FirmRmColumnInfo) src;
            FirmRmColumnInfo dst2 = (FirmRmColumnInfo) dst;
            dst2.firmDetailsIndex = src2.firmDetailsIndex;
            dst2.staffIndex = src2.staffIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every accessor reads its column
     * keys from here.
     */
    private FirmRmColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; accessors dereference it without
     * a null check, so it must be set before any getter or setter runs.
     */
    private ProxyState<FirmRm> proxyState;
    /**
     * Lazily built RealmList wrapper over the staff column, reused by later realmGet$staff calls
     * on this proxy.
     */
    private RealmList<StaffRm> staff;

    /**
     * Relies on proxyState already being set when the body runs, via realm$injectObjectContext;
     * the fields have no initializers, so a value assigned during superclass construction is kept.
     * Marking construction finished switches the setters from their construction branch to their
     * normal branch.
     */
    FirmRmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the given object unchanged if it is a live managed proxy in a realm with the same
     * path. If it belongs to a realm on another thread, it throws. Otherwise it returns a copy
     * already made in this pass, or makes a new one through copy.
     */
    public static FirmRm copyOrUpdate(Realm realm, FirmRmColumnInfo columnInfo, FirmRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FirmRm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so that copy can also be called directly without duplicating an
     * object already copied in this pass.
     */
    public static FirmRm copy(Realm realm, FirmRmColumnInfo columnInfo, FirmRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FirmRm) cachedRealmObject;
        }

        Table table = realm.getTable(FirmRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any values so that the object
        // can be referenced while setting values
        FirmRmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // A null firmDetails clears the link. A source already copied in this pass reuses that
        // copy. Anything else is copied or updated recursively, with the same update flag, flags
        // and cache.
        FirmDetailsRm firmDetailsObj = newObject.realmGet$firmDetails();
        if (firmDetailsObj == null) {
            realmObject.realmSet$firmDetails(null);
        } else {
            FirmDetailsRm cachefirmDetails = (FirmDetailsRm) cache.get(firmDetailsObj);
            if (cachefirmDetails != null) {
                realmObject.realmSet$firmDetails(cachefirmDetails);
            } else {
                FirmDetailsRmRealmProxy.FirmDetailsRmColumnInfo firmDetailsRmColumnInfo = (FirmDetailsRmRealmProxy.FirmDetailsRmColumnInfo) realm.getSchema().getColumnInfo(FirmDetailsRm.class);
                realmObject.realmSet$firmDetails(FirmDetailsRmRealmProxy.copyOrUpdate(realm, firmDetailsRmColumnInfo, firmDetailsObj, update, cache, flags));
            }
        }

        // A null source list leaves the new object's list untouched. Otherwise the target is
        // cleared and refilled in source order, so with two staff items the result holds the two
        // managed counterparts at positions 0 and 1.
        RealmList<StaffRm> staffList = newObject.realmGet$staff();
        if (staffList != null) {
            RealmList<StaffRm> staffRealmList = realmObject.realmGet$staff();
            staffRealmList.clear();
            for (int i = 0; i < staffList.size(); i++) {
                StaffRm staffItem = staffList.get(i);
                StaffRm cachestaff = (StaffRm) cache.get(staffItem);
                if (cachestaff != null) {
                    staffRealmList.add(cachestaff);
                } else {
                    StaffRmRealmProxy.StaffRmColumnInfo staffRmColumnInfo = (StaffRmRealmProxy.StaffRmColumnInfo) realm.getSchema().getColumnInfo(StaffRm.class);
                    staffRealmList.add(StaffRmRealmProxy.copyOrUpdate(realm, staffRmColumnInfo, staffItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing object key when the object is already managed in a realm with the same
     * path; otherwise it creates a new row and returns that row's key. The cache maps each model
     * to its row key and is passed into nested inserts, so shared or cyclic references resolve to
     * one row.
     */
    public static long insert(Realm realm, FirmRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FirmRm.class);
        long tableNativePtr = table.getNativePtr();
        FirmRmColumnInfo columnInfo = (FirmRmColumnInfo) realm.getSchema().getColumnInfo(FirmRm.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before links are written so that a nested object pointing back to this one
        // finds its key in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        FirmDetailsRm firmDetailsObj = object.realmGet$firmDetails();
        // A null firmDetails sets no link, so the new row keeps whatever the column holds when the
        // row is created.
        if (firmDetailsObj != null) {
            Long cachefirmDetails = cache.get(firmDetailsObj);
            if (cachefirmDetails == null) {
                cachefirmDetails = FirmDetailsRmRealmProxy.insert(realm, firmDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firmDetailsIndex, rowIndex, cachefirmDetails, false);
        }

        RealmList<StaffRm> staffList = object.realmGet$staff();
        // Staff rows are appended in iteration order, and each element is inserted first unless
        // the cache already has its key.
        if (staffList != null) {
            OsList staffOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staffIndex);
            for (StaffRm staffItem : staffList) {
                Long cacheItemIndexstaff = cache.get(staffItem);
                if (cacheItemIndexstaff == null) {
                    cacheItemIndexstaff = StaffRmRealmProxy.insert(realm, staffItem, cache);
                }
                staffOsList.addRow(cacheItemIndexstaff);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iterator rather than once per object. Every object must be a FirmRm, or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FirmRm.class);
        long tableNativePtr = table.getNativePtr();
        FirmRmColumnInfo columnInfo = (FirmRmColumnInfo) realm.getSchema().getColumnInfo(FirmRm.class);
        FirmRm object = null;
        while (objects.hasNext()) {
            object = (FirmRm) objects.next();
            // Objects already in the cache were written earlier in this pass, possibly as a nested
            // link, so they are skipped rather than duplicated.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm is recorded with its existing key,
                    // so later links to it reuse that row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            FirmDetailsRm firmDetailsObj = object.realmGet$firmDetails();
            if (firmDetailsObj != null) {
                Long cachefirmDetails = cache.get(firmDetailsObj);
                if (cachefirmDetails == null) {
                    cachefirmDetails = FirmDetailsRmRealmProxy.insert(realm, firmDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.firmDetailsIndex, rowIndex, cachefirmDetails, false);
            }

            RealmList<StaffRm> staffList = object.realmGet$staff();
            if (staffList != null) {
                OsList staffOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staffIndex);
                for (StaffRm staffItem : staffList) {
                    Long cacheItemIndexstaff = cache.get(staffItem);
                    if (cacheItemIndexstaff == null) {
                        cacheItemIndexstaff = StaffRmRealmProxy.insert(realm, staffItem, cache);
                    }
                    staffOsList.addRow(cacheItemIndexstaff);
                }
            }

        }
    }

    /**
     * Works like insert, but nested objects go through insertOrUpdate and missing values are
     * written explicitly. A null firmDetails nullifies the link rather than leaving it alone, and
     * the staff list is made to match the source exactly.
     */
    public static long insertOrUpdate(Realm realm, FirmRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FirmRm.class);
        long tableNativePtr = table.getNativePtr();
        FirmRmColumnInfo columnInfo = (FirmRmColumnInfo) realm.getSchema().getColumnInfo(FirmRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        FirmDetailsRm firmDetailsObj = object.realmGet$firmDetails();
        if (firmDetailsObj != null) {
            Long cachefirmDetails = cache.get(firmDetailsObj);
            if (cachefirmDetails == null) {
                cachefirmDetails = FirmDetailsRmRealmProxy.insertOrUpdate(realm, firmDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firmDetailsIndex, rowIndex, cachefirmDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.firmDetailsIndex, rowIndex);
        }

        OsList staffOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staffIndex);
        RealmList<StaffRm> staffList = object.realmGet$staff();
        // Same-length lists are overwritten slot by slot. For example, a target of 3 and a source
        // of 3 gives three setRow calls. A source of 2, or a null source, takes the else branch:
        // the list is emptied, then refilled, or left empty for null.
        if (staffList != null && staffList.size() == staffOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = staffList.size();
            for (int i = 0; i < objects; i++) {
                StaffRm staffItem = staffList.get(i);
                Long cacheItemIndexstaff = cache.get(staffItem);
                if (cacheItemIndexstaff == null) {
                    cacheItemIndexstaff = StaffRmRealmProxy.insertOrUpdate(realm, staffItem, cache);
                }
                staffOsList.setRow(i, cacheItemIndexstaff);
            }
        } else {
            staffOsList.removeAll();
            if (staffList != null) {
                for (StaffRm staffItem : staffList) {
                    Long cacheItemIndexstaff = cache.get(staffItem);
                    if (cacheItemIndexstaff == null) {
                        cacheItemIndexstaff = StaffRmRealmProxy.insertOrUpdate(realm, staffItem, cache);
                    }
                    staffOsList.addRow(cacheItemIndexstaff);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Produces a summary rather than field values. A valid object with no details and two staff
     * members prints FirmRm = proxy[{firmDetails:null},{staff:RealmList<StaffRm>[2]}]. A deleted
     * object, or one whose realm is closed, prints Invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FirmRm = proxy[");
        {
            stringBuilder.append("{firmDetails:");
            stringBuilder.append(realmGet$firmDetails() != null ? "FirmDetailsRm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{staff:");
            stringBuilder.append("RealmList<StaffRm>[").append(realmGet$staff().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the realm path, frozen state, snapshot version,
     * table name and object key. Therefore the same row seen from a frozen snapshot and from a
     * live realm compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirmRmRealmProxy other = (FirmRmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String realmName = realm.getPath();
        String otherRealmName = otherRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with the usual 31-multiplier scheme; version and
     * frozen state are left out, which still holds the equals contract. The key is folded into 32
     * bits by XOR of its halves, so key 5 contributes 5, and key 4294967297 (2^32+1) contributes 1
     * XOR 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Runs at most once per proxy: the early return keeps a second call from replacing the state
     * set by the first. It copies the realm, row, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance fills.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (FirmRmColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<FirmRm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public FirmDetailsRm realmGet$firmDetails() {
        // Fails fast if the realm can no longer be used before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.firmDetailsIndex)) {
            return null;
        }
        // Resolves the linked row's key into a FirmDetailsRm object in the same realm; each call
        // builds a new accessor rather than caching one.
        return proxyState.getRealm$realm().get(FirmDetailsRm.class, proxyState.getRow$realm().getLink(columnInfo.firmDetailsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$firmDetails(FirmDetailsRm value) {
        // During construction, the setter does nothing unless defaults are accepted and
        // firmDetails is not excluded. An unmanaged value is first copied into the realm so that
        // it has a row key to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("firmDetails")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.firmDetailsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.firmDetailsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.firmDetailsIndex);
            } else {
                // Outside construction, the value must already be a valid managed object of this
                // realm; the check throws otherwise, before any link is written.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.firmDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<StaffRm> realmGet$staff() {
        // The cached RealmList is live over the underlying list column, so reusing it still
        // reflects later changes made to the row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (staff != null) {
            return staff;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.staffIndex);
            staff = new RealmList<StaffRm>(StaffRm.class, osList, proxyState.getRealm$realm());
            return staff;
        }
    }

    @Override
    public void realmSet$staff(RealmList<StaffRm> value) {
        // During construction, an unmanaged list is rebuilt with each unmanaged item copied into
        // the realm; null items and already-managed items are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("staff")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StaffRm> managedCopy = new RealmList<StaffRm>();
                for (StaffRm item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.staffIndex);
        // Mirrors the list handling in insertOrUpdate: equal lengths are overwritten in place,
        // otherwise the column is emptied and refilled. A null value leaves the list empty. Each
        // element must pass checkValidObject, so an unmanaged item outside construction throws.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the two persisted link properties, sized to match the count passed to the builder:
     * firmDetails as a single object link to FirmDetailsRm, and staff as a list of StaffRm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FirmRm", false, 2, 0);
        builder.addPersistedLinkProperty("", "firmDetails", RealmFieldType.OBJECT, "FirmDetailsRm");
        builder.addPersistedLinkProperty("", "staff", RealmFieldType.LIST, "StaffRm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key lookup for the given schema; instances are copied between one
     * another with FirmRmColumnInfo.copy.
     */
    public static FirmRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FirmRmColumnInfo(schemaInfo);
    }

    /**
     * Passes context to the constructor through the thread-local rather than as arguments, and
     * clears it straight after, so no other object reads this realm and row by mistake.
     */
    static FirmRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here makes the setters' construction branch return early, so field defaults
        // that the model assigns during construction are not written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FirmRm.class), false, Collections.<String>emptyList());
        FirmRmRealmProxy obj = new FirmRmRealmProxy();
        objectContext.clear();
        return obj;
    }
}
