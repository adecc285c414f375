/*
 * Maps the MatterBundleRm model onto a stored table row and copies unmanaged MatterBundleRm graphs
 * into a Realm. Instances get their realm, row and column keys from a thread-local object context
 * that copyOrUpdate and createRow fill just before constructing a proxy and clear right after. The
 * getters and setters then read and write that row through the column keys in
 * MatterBundleRmColumnInfo. The static copy, update and insert methods key rows on matterId and
 * recurse into the proxies for MatterRm, MatterCardRm, CardRm2 and ZalleVexRm. Each shares an
 * identity cache so an object met twice maps to one row.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CardRm2;
import au.com.dorrafen.docservices.models.realm.MatterBundleRm;
import au.com.dorrafen.docservices.models.realm.MatterCardRm;
import au.com.dorrafen.docservices.models.realm.ZalleVexRm;
import au.com.dorrafen.docservices.models.realm.MatterRm;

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

@SuppressWarnings("all")
public class MatterBundleRmRealmProxy extends MatterBundleRm
    implements RealmObjectProxy, MatterBundleRmRealmInterface {

    /**
     * Holds the column key of each of the six MatterBundleRm properties, resolved against one
     * schema, so accessors never look up columns by name at runtime.
     */
    static final class MatterBundleRmColumnInfo extends ColumnInfo {
        long matterIdIndex;
        long matterIndex;
        long matterCardsIndex;
        long cardsIndex;
        long zalleVexListIndex;
        long definableTablesStringIndex;

        /**
         * Each addColumnDetails call resolves a column of the "MatterBundleRm" object schema and
         * returns its key; the same name is passed as both field name and stored column name, so
         * fields and columns pair one to one.
         */
        MatterBundleRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatterBundleRm");
            this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.matterIndex = addColumnDetails("matter", "matter", objectSchemaInfo);
            this.matterCardsIndex = addColumnDetails("matterCards", "matterCards", objectSchemaInfo);
            this.cardsIndex = addColumnDetails("cards", "cards", objectSchemaInfo);
            this.zalleVexListIndex = addColumnDetails("zalleVexList", "zalleVexList", objectSchemaInfo);
            this.definableTablesStringIndex = addColumnDetails("definableTablesString", "definableTablesString", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments are cast to this type, so passing
         * any other ColumnInfo subclass fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MatterBundleRmColumnInfo srcInfo = (MatterBundleRmColumnInfo) src;
            final MatterBundleRmColumnInfo dstInfo = (MatterBundleRmColumnInfo) dst;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.matterIndex = srcInfo.matterIndex;
            dstInfo.matterCardsIndex = srcInfo.matterCardsIndex;
            dstInfo.cardsIndex = srcInfo.cardsIndex;
            dstInfo.zalleVexListIndex = srcInfo.zalleVexListIndex;
            dstInfo.definableTablesStringIndex = srcInfo.definableTablesStringIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor indexes the row through it, so it
     * must be set before any getter or setter runs.
     */
    private MatterBundleRmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; accessors, hashCode and equals all
     * dereference it.
     */
    private ProxyState<MatterBundleRm> proxyState;
    /**
     * Lazily built list wrappers, one per list column; once created, later getter calls return the
     * same instance for this proxy.
     */
    private RealmList<MatterCardRm> matterCardsRealmList;
    private RealmList<CardRm2> cardsRealmList;
    private RealmList<ZalleVexRm> zalleVexRealmList;

    /**
     * Marks construction finished, after which setters take their managed branch. Callers in this
     * class fill the thread-local object context just before invoking this constructor.
     */
    MatterBundleRmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState already exists, so a second call keeps the realm and row of
     * the first instead of rebinding the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is only populated between objectContext.set and objectContext.clear in
        // createRow or copyOrUpdate, so injection has to happen inside that window to pick up the
        // intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MatterBundleRmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<MatterBundleRm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded-field list are read later by the setters while the
        // proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before the row is touched, so reading from a realm that can no longer be
     * used fails there rather than inside the row access.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$matterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterIdIndex);
    }

    /**
     * Once construction has finished this always throws after the validity check; during
     * construction it writes nothing, since the key column is filled by OsObjectBuilder in copy
     * and update or by createRowWithPrimaryKey in the insert paths.
     */
    @Override
    public void realmSet$matterId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'matterId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public MatterRm realmGet$matter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.matterIndex)) {
            return null;
        }
        return (MatterRm) proxyState.getRealm$realm().get(MatterRm.class, proxyState.getRow$realm().getLink(columnInfo.matterIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes: during construction it writes through the Table with the default flag, and
     * afterwards it writes directly on the row after a validity check.
     */
    @Override
    public void realmSet$matter(MatterRm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // During construction the value is dropped silently unless default values are accepted and
        // "matter" is not an excluded field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("matter")) {
                return;
            }

            // An unmanaged value is passed through realm.q0 and that result is linked instead,
            // since only an object with its own row has a key to link to.
            if (value != null) {
                boolean isManagedObject = RealmObject.isManaged(value);
                if (!isManagedObject) {
                    value = realm.q0(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.matterIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // realm before its key is read.
                proxyState.checkValidObject(value);
                // Passes true as the trailing default-value flag, which the managed branch below
                // does not pass.
                row.getTable().setLink(columnInfo.matterIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction only: a null value clears the link, otherwise the link points at
            // the value's object key.
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.matterIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.matterIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The first call wraps the row's OsList for the matterCards column; later calls return the
     * cached wrapper.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<MatterCardRm> realmGet$matterCards() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (matterCardsRealmList != null) {
            return matterCardsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matterCardsIndex);
            matterCardsRealmList = new RealmList<MatterCardRm>(MatterCardRm.class, osList, proxyState.getRealm$realm());
            return matterCardsRealmList;
        }
    }

    /**
     * During construction the list is ignored unless defaults are accepted and "matterCards" is
     * not excluded; in either mode the stored list is then rewritten to match value.
     */
    @Override
    public void realmSet$matterCards(RealmList<MatterCardRm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("matterCards")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MatterCardRm> managedList = new RealmList<MatterCardRm>();
                // Null items and already managed items are kept as they are; any other item is
                // replaced by the result of realm.m0, so the rebuilt list holds only null or
                // managed entries.
                for (MatterCardRm item: value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        MatterCardRm managedItem = realm.m0(item);
                        managedList.add(managedItem);
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matterCardsIndex);

        // Equal sizes overwrite in place: 3 stored and 3 given means three setRow calls. Otherwise
        // the list is emptied first, so 3 stored and 2 given means removeAll followed by two
        // addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatterCardRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value ends up as an empty stored list, because removeAll has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatterCardRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as the matterCards getter, applied to the cards column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<CardRm2> realmGet$cards() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cardsRealmList != null) {
            return cardsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cardsIndex);
            cardsRealmList = new RealmList<CardRm2>(CardRm2.class, osList, proxyState.getRealm$realm());
            return cardsRealmList;
        }
    }

    /**
     * Follows the same construction checks and in-place or rebuild rules as realmSet$matterCards,
     * applied to the cards column.
     */
    @Override
    public void realmSet$cards(RealmList<CardRm2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cards")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CardRm2> managedList = new RealmList<CardRm2>();
                for (CardRm2 item: value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        CardRm2 managedItem = realm.m0(item);
                        managedList.add(managedItem);
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cardsIndex);

        // Matching sizes keep the list's length and overwrite each position; otherwise the list is
        // cleared and rebuilt in the given order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CardRm2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CardRm2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    /**
     * Same caching as the other list getters, applied to the zalleVexList column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<ZalleVexRm> realmGet$zalleVexList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (zalleVexRealmList != null) {
            return zalleVexRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.zalleVexListIndex);
            zalleVexRealmList = new RealmList<ZalleVexRm>(ZalleVexRm.class, osList, proxyState.getRealm$realm());
            return zalleVexRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$matterCards, applied to the zalleVexList column with the
     * excluded-field name "zalleVexList".
     */
    @Override
    public void realmSet$zalleVexList(RealmList<ZalleVexRm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("zalleVexList")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ZalleVexRm> managedList = new RealmList<ZalleVexRm>();
                for (ZalleVexRm item: value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        ZalleVexRm managedItem = realm.m0(item);
                        managedList.add(managedItem);
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.zalleVexListIndex);

        // Matching sizes overwrite positions one by one; a different size or a null value empties
        // the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ZalleVexRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ZalleVexRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns whatever the row stores, including null, since the column is not the primary key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$definableTablesString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.definableTablesStringIndex);
    }

    /**
     * Unlike the link and list setters, the construction branch checks only the default-value flag
     * and never consults the excluded-field list.
     */
    @Override
    public void realmSet$definableTablesString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values go to separate Table calls, both with true as the
                // trailing default-value flag.
                row.getTable().setNull(columnInfo.definableTablesStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.definableTablesStringIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, writes go straight to the row following a validity check.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.definableTablesStringIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.definableTablesStringIndex, value);
            }
        }
    }

    /**
     * Declares six persisted properties and no computed ones; matterId is flagged as the primary
     * key, which matches the setter refusing changes and the lookups by matterId elsewhere.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterBundleRm", false, 6, 0);
        builder.addPersistedProperty("", "matterId", RealmFieldType.STRING, true, false, false);
        // The three LIST properties and the OBJECT property name their target class by its stored
        // name, so those classes must be in the same schema.
        builder.addPersistedLinkProperty("", "matter", RealmFieldType.OBJECT, "MatterRm");
        builder.addPersistedLinkProperty("", "matterCards", RealmFieldType.LIST, "MatterCardRm");
        builder.addPersistedLinkProperty("", "cards", RealmFieldType.LIST, "CardRm2");
        builder.addPersistedLinkProperty("", "zalleVexList", RealmFieldType.LIST, "ZalleVexRm");
        builder.addPersistedProperty("", "definableTablesString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info resolved against the given schema on each call.
     */
    public static MatterBundleRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterBundleRmColumnInfo(schemaInfo);
    }

    /**
     * Returns either the object itself, a cached proxy, an existing row updated from object, or a
     * new copied row, depending on the checks below.
     */
    public static MatterBundleRm copyOrUpdate(Realm realm, MatterBundleRmColumnInfo columnInfo, MatterBundleRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy with a realm is checked first: one owned by another thread is
        // rejected with an exception, and one from a realm at the same path is returned unchanged.
        // A proxy from another path on the same thread falls through and gets copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call tree, so the same
        // source object never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterBundleRm) cachedRealmObject;
        }

        MatterBundleRm realmObject = null;
        boolean canUpdate = update;
        // With update on, the row is looked up by primary key; a null matterId is looked up with
        // findFirstNull. A match wraps that row in a new proxy and routes to update, and no match
        // falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(MatterBundleRm.class);
            long pkColumnIndex = columnInfo.matterIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((MatterBundleRmRealmInterface) object).realmGet$matterId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The finally clause clears the thread-local context even if construction
                    // throws, so a later proxy cannot pick up this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MatterBundleRmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns a cached proxy if newObject was already copied; otherwise it creates a row with the
     * scalar fields and then fills the link and list columns.
     */
    public static MatterBundleRm copy(Realm realm, MatterBundleRmColumnInfo columnInfo, MatterBundleRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterBundleRm) cachedRealmObject;
        }

        Table table = realm.getTable(MatterBundleRm.class);
        // The builder collects the primary key and the string column so the row is created with
        // its key already in place.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.matterIdIndex, ((MatterBundleRmRealmInterface) newObject).realmGet$matterId());
        builder.addString(columnInfo.definableTablesStringIndex, ((MatterBundleRmRealmInterface) newObject).realmGet$definableTablesString());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        MatterBundleRmRealmProxy realmObject = createRow(realm, builder.createNewObject());
        // A nested copy that reaches newObject again gets this proxy from the cache instead of
        // creating a second row.
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MatterRm matterObj = ((MatterBundleRmRealmInterface) newObject).realmGet$matter();
        // realmObject has finished construction, so each realmSet$ call here takes the managed
        // branch. A null source link is written as null, and an uncached target is copied
        // recursively with the same update flag.
        if (matterObj == null) {
            ((MatterBundleRmRealmInterface) realmObject).realmSet$matter(null);
        } else {
            MatterRm cachematter = (MatterRm) cache.get(matterObj);
            if (cachematter != null) {
                ((MatterBundleRmRealmInterface) realmObject).realmSet$matter(cachematter);
            } else {
                ((MatterBundleRmRealmInterface) realmObject).realmSet$matter(MatterRmProxy.copyOrUpdate(realm, (MatterRmProxy.MatterRmColumnInfo) realm.getSchema().getColumnInfo(MatterRm.class), matterObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // refilled in order, each item taken from the cache or copied recursively.
        RealmList<MatterCardRm> matterCardsList = ((MatterBundleRmRealmInterface) newObject).realmGet$matterCards();
        if (matterCardsList != null) {
            RealmList<MatterCardRm> matterCardsRealmList = ((MatterBundleRmRealmInterface) realmObject).realmGet$matterCards();
            matterCardsRealmList.clear();
            for (int i = 0; i < matterCardsList.size(); i++) {
                MatterCardRm matterCardsItem = matterCardsList.get(i);
                MatterCardRm cachematterCards = (MatterCardRm) cache.get(matterCardsItem);
                if (cachematterCards != null) {
                    matterCardsRealmList.add(cachematterCards);
                } else {
                    matterCardsRealmList.add(MatterCardRmRealmProxy.copyOrUpdate(realm, (MatterCardRmRealmProxy.MatterCardRmColumnInfo) realm.getSchema().getColumnInfo(MatterCardRm.class), matterCardsItem, update, cache, flags));
                }
            }
        }

        // Same fill rules as matterCards, applied to cards.
        RealmList<CardRm2> cardsList = ((MatterBundleRmRealmInterface) newObject).realmGet$cards();
        if (cardsList != null) {
            RealmList<CardRm2> cardsRealmList = ((MatterBundleRmRealmInterface) realmObject).realmGet$cards();
            cardsRealmList.clear();
            for (int i = 0; i < cardsList.size(); i++) {
                CardRm2 cardsItem = cardsList.get(i);
                CardRm2 cachecards = (CardRm2) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsRealmList.add(cachecards);
                } else {
                    cardsRealmList.add(CardRmRealmProxy.copyOrUpdate(realm, (CardRmRealmProxy.CardRmColumnInfo) realm.getSchema().getColumnInfo(CardRm2.class), cardsItem, update, cache, flags));
                }
            }
        }
        
        // Same fill rules as matterCards, applied to zalleVexList.
        RealmList<ZalleVexRm> zalleVexListList = ((MatterBundleRmRealmInterface) newObject).realmGet$zalleVexList();
        if (zalleVexListList != null) {
            RealmList<ZalleVexRm> zalleVexListRealmList = ((MatterBundleRmRealmInterface) realmObject).realmGet$zalleVexList();
            zalleVexListRealmList.clear();
            for (int i = 0; i < zalleVexListList.size(); i++) {
                ZalleVexRm zalleVexListItem = zalleVexListList.get(i);
                ZalleVexRm cachematterDetailsList = (ZalleVexRm) cache.get(zalleVexListItem);
                if (cachematterDetailsList != null) {
                    zalleVexListRealmList.add(cachematterDetailsList);
                } else {
                    zalleVexListRealmList.add(ZalleVexRmRealmProxy.copyOrUpdate(realm, (ZalleVexRmRealmProxy.ZalleVexRmColumnInfo) realm.getSchema().getColumnInfo(ZalleVexRm.class), zalleVexListItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the object key of the row written. Same-realm non-frozen proxies return their own
     * key without writing; otherwise a new row is created for matterId, and a key that already
     * exists makes throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, MatterBundleRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MatterBundleRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterBundleRmColumnInfo columnInfo = (MatterBundleRmColumnInfo) realm.getSchema().getColumnInfo(MatterBundleRm.class);
        long pkColumnIndex = columnInfo.matterIdIndex;
        String primaryKeyValue = ((MatterBundleRmRealmInterface) object).realmGet$matterId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before linked objects are inserted, so a link cycle back to this
        // object resolves to this row instead of a second insert.
        cache.put(object, rowIndex);
        MatterRm matterObj = ((MatterBundleRmRealmInterface) object).realmGet$matter();
        // A null link is not written, so the new row keeps the column's initial value.
        if (matterObj != null) {
            Long cachematter = cache.get(matterObj);
            if (cachematter == null) {
                cachematter = MatterRmProxy.insert(realm, matterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.matterIndex, rowIndex, cachematter, false);
        }

        RealmList<MatterCardRm> matterCardsList = ((MatterBundleRmRealmInterface) object).realmGet$matterCards();
        if (matterCardsList != null) {
            // The row is new, so its list starts empty and items are only appended, each taken
            // from the cache or inserted recursively.
            OsList matterCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matterCardsIndex);
            for (MatterCardRm matterCardsItem : matterCardsList) {
                Long cachematterCards = cache.get(matterCardsItem);
                if (cachematterCards == null) {
                    cachematterCards = MatterCardRmRealmProxy.insert(realm, matterCardsItem, cache);
                }
                matterCardsOsList.addRow(cachematterCards);
            }
        }

        RealmList<CardRm2> cardsList = ((MatterBundleRmRealmInterface) object).realmGet$cards();
        if (cardsList != null) {
            OsList cardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardsIndex);
            for (CardRm2 cardsItem : cardsList) {
                Long cachecards = cache.get(cardsItem);
                if (cachecards == null) {
                    cachecards = CardRmRealmProxy.insert(realm, cardsItem, cache);
                }
                cardsOsList.addRow(cachecards);
            }
        }

        RealmList<ZalleVexRm> zalleVexListList = ((MatterBundleRmRealmInterface) object).realmGet$zalleVexList();
        if (zalleVexListList != null) {
            OsList zalleVexListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zalleVexListIndex);
            for (ZalleVexRm zalleVexListItem : zalleVexListList) {
                Long cachematterDetailsList = cache.get(zalleVexListItem);
                if (cachematterDetailsList == null) {
                    cachematterDetailsList = ZalleVexRmRealmProxy.insert(realm, zalleVexListItem, cache);
                }
                zalleVexListOsList.addRow(cachematterDetailsList);
            }
        }
        // A null string is skipped rather than written as null.
        String realmGet$definableTablesString = ((MatterBundleRmRealmInterface) object).realmGet$definableTablesString();
        if (realmGet$definableTablesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.definableTablesStringIndex, rowIndex, realmGet$definableTablesString, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once for the whole iterator and leaves each object's row
     * key in cache instead of returning keys.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatterBundleRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterBundleRmColumnInfo columnInfo = (MatterBundleRmColumnInfo) realm.getSchema().getColumnInfo(MatterBundleRm.class);
        long pkColumnIndex = columnInfo.matterIdIndex;
        MatterBundleRm object = null;
        while (objects.hasNext()) {
            object = (MatterBundleRm) objects.next();
            // Objects already in the cache, including repeats within the same iterator, are
            // skipped without writing anything.
            if (cache.containsKey(object)) {
                continue;
            }
            // A same-realm non-frozen proxy only has its existing key cached, so later links can
            // still point at it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((MatterBundleRmRealmInterface) object).realmGet$matterId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A matterId that already has a row makes the whole call throw, leaving the rows
            // written for earlier objects in place.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            MatterRm matterObj = ((MatterBundleRmRealmInterface) object).realmGet$matter();
            if (matterObj != null) {
                Long cachematter = cache.get(matterObj);
                if (cachematter == null) {
                    cachematter = MatterRmProxy.insert(realm, matterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.matterIndex, rowIndex, cachematter, false);
            }

            RealmList<MatterCardRm> matterCardsList = ((MatterBundleRmRealmInterface) object).realmGet$matterCards();
            if (matterCardsList != null) {
                OsList matterCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matterCardsIndex);
                for (MatterCardRm matterCardsItem : matterCardsList) {
                    Long cachematterCards = cache.get(matterCardsItem);
                    if (cachematterCards == null) {
                        cachematterCards = MatterCardRmRealmProxy.insert(realm, matterCardsItem, cache);
                    }
                    matterCardsOsList.addRow(cachematterCards);
                }
            }

            RealmList<CardRm2> cardsList = ((MatterBundleRmRealmInterface) object).realmGet$cards();
            if (cardsList != null) {
                OsList cardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardsIndex);
                for (CardRm2 cardsItem : cardsList) {
                    Long cachecards = cache.get(cardsItem);
                    if (cachecards == null) {
                        cachecards = CardRmRealmProxy.insert(realm, cardsItem, cache);
                    }
                    cardsOsList.addRow(cachecards);
                }
            }

            RealmList<ZalleVexRm> zalleVexListList = ((MatterBundleRmRealmInterface) object).realmGet$zalleVexList();
            if (zalleVexListList != null) {
                OsList zalleVexListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zalleVexListIndex);
                for (ZalleVexRm zalleVexListItem : zalleVexListList) {
                    Long cachematterDetailsList = cache.get(zalleVexListItem);
                    if (cachematterDetailsList == null) {
                        cachematterDetailsList = ZalleVexRmRealmProxy.insert(realm, zalleVexListItem, cache);
                    }
                    zalleVexListOsList.addRow(cachematterDetailsList);
                }
            }
            String realmGet$definableTablesString = ((MatterBundleRmRealmInterface) object).realmGet$definableTablesString();
            if (realmGet$definableTablesString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.definableTablesStringIndex, rowIndex, realmGet$definableTablesString, false);
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same matterId is reused and overwritten rather than
     * rejected, and null source values clear what was stored.
     */
    public static long insertOrUpdate(Realm realm, MatterBundleRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MatterBundleRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterBundleRmColumnInfo columnInfo = (MatterBundleRmColumnInfo) realm.getSchema().getColumnInfo(MatterBundleRm.class);
        long pkColumnIndex = columnInfo.matterIdIndex;
        String primaryKeyValue = ((MatterBundleRmRealmInterface) object).realmGet$matterId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before recursing so cycles resolve to this row.
        cache.put(object, rowIndex);
        MatterRm matterObj = ((MatterBundleRmRealmInterface) object).realmGet$matter();
        if (matterObj != null) {
            Long cachematter = cache.get(matterObj);
            if (cachematter == null) {
                cachematter = MatterRmProxy.insertOrUpdate(realm, matterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.matterIndex, rowIndex, cachematter, false);
        } else {
            // A null link is actively cleared, because the row may already hold a link from an
            // earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.matterIndex, rowIndex);
        }

        // Lists follow the setter's rule: with 2 stored and 2 given, both positions are
        // overwritten; with 2 stored and 5 given, or a null source, the list is emptied and
        // refilled.
        OsList matterCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matterCardsIndex);
        RealmList<MatterCardRm> matterCardsList = ((MatterBundleRmRealmInterface) object).realmGet$matterCards();
        if (matterCardsList != null && matterCardsList.size() == matterCardsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = matterCardsList.size();
            for (int i = 0; i < objects; i++) {
                MatterCardRm matterCardsItem = matterCardsList.get(i);
                Long cachematterCards = cache.get(matterCardsItem);
                if (cachematterCards == null) {
                    cachematterCards = MatterCardRmRealmProxy.insertOrUpdate(realm, matterCardsItem, cache);
                }
                matterCardsOsList.setRow(i, cachematterCards);
            }
        } else {
            // Otherwise we need to clear the list and add it again.
            matterCardsOsList.removeAll();
            if (matterCardsList != null) {
                for (MatterCardRm matterCardsItem : matterCardsList) {
                    Long cachematterCards = cache.get(matterCardsItem);
                    if (cachematterCards == null) {
                        cachematterCards = MatterCardRmRealmProxy.insertOrUpdate(realm, matterCardsItem, cache);
                    }
                    matterCardsOsList.addRow(cachematterCards);
                }
            }
        }

        // Same reconciliation as matterCards, applied to cards.
        OsList cardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardsIndex);
        RealmList<CardRm2> cardsList = ((MatterBundleRmRealmInterface) object).realmGet$cards();
        if (cardsList != null && cardsList.size() == cardsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = cardsList.size();
            for (int i = 0; i < objects; i++) {
                CardRm2 cardsItem = cardsList.get(i);
                Long cachecards = cache.get(cardsItem);
                if (cachecards == null) {
                    cachecards = CardRmRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                }
                cardsOsList.setRow(i, cachecards);
            }
        } else {
            // Otherwise we need to clear the list and add it again.
            cardsOsList.removeAll();
            if (cardsList != null) {
                for (CardRm2 cardsItem : cardsList) {
                    Long cachecards = cache.get(cardsItem);
                    if (cachecards == null) {
                        cachecards = CardRmRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                    }
                    cardsOsList.addRow(cachecards);
                }
            }
        }

        // Same reconciliation as matterCards, applied to zalleVexList.
        OsList zalleVexListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zalleVexListIndex);
        RealmList<ZalleVexRm> zalleVexListList = ((MatterBundleRmRealmInterface) object).realmGet$zalleVexList();
        if (zalleVexListList != null && zalleVexListList.size() == zalleVexListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = zalleVexListList.size();
            for (int i = 0; i < objects; i++) {
                ZalleVexRm zalleVexListItem = zalleVexListList.get(i);
                Long cachematterDetailsList = cache.get(zalleVexListItem);
                if (cachematterDetailsList == null) {
                    cachematterDetailsList = ZalleVexRmRealmProxy.insertOrUpdate(realm, zalleVexListItem, cache);
                }
                zalleVexListOsList.setRow(i, cachematterDetailsList);
            }
        } else {
            // Otherwise we need to clear the list and add it again.
            zalleVexListOsList.removeAll();
            if (zalleVexListList != null) {
                for (ZalleVexRm zalleVexListItem : zalleVexListList) {
                    Long cachematterDetailsList = cache.get(zalleVexListItem);
                    if (cachematterDetailsList == null) {
                        cachematterDetailsList = ZalleVexRmRealmProxy.insertOrUpdate(realm, zalleVexListItem, cache);
                    }
                    zalleVexListOsList.addRow(cachematterDetailsList);
                }
            }
        }
        String realmGet$definableTablesString = ((MatterBundleRmRealmInterface) object).realmGet$definableTablesString();
        if (realmGet$definableTablesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.definableTablesStringIndex, rowIndex, realmGet$definableTablesString, false);
        } else {
            // Null is written explicitly so an earlier stored string does not survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.definableTablesStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Binds a new proxy to row by setting the thread-local context, constructing, then clearing.
     * Without a matching clear, the next proxy built on this thread would see a stale context.
     */
    static MatterBundleRmRealmProxy createRow(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MatterBundleRm.class), false, Collections.<String> emptyList());
        MatterBundleRmRealmProxy proxy = new MatterBundleRmRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes every column of newObject onto the existing row that has the same matterId and
     * returns the realmObject it was given.
     */
    static MatterBundleRm update(Realm realm, MatterBundleRmColumnInfo columnInfo, MatterBundleRm realmObject, MatterBundleRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MatterBundleRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.matterIdIndex, ((MatterBundleRmRealmInterface) newObject).realmGet$matterId());

        MatterRm matterObj = ((MatterBundleRmRealmInterface) newObject).realmGet$matter();
        if (matterObj == null) {
            // A null link is written as null instead of being left alone, so the update fully
            // replaces the old value.
            builder.addNull(columnInfo.matterIndex);
        } else {
            MatterRm cachematter = (MatterRm) cache.get(matterObj);
            if (cachematter != null) {
                builder.addObject(columnInfo.matterIndex, cachematter);
            } else {
                // Nested objects are always copied with update true here, whatever flag the outer
                // call started with.
                builder.addObject(columnInfo.matterIndex, MatterRmProxy.copyOrUpdate(realm, (MatterRmProxy.MatterRmColumnInfo) realm.getSchema().getColumnInfo(MatterRm.class), matterObj, true, cache, flags));
            }
        }

        RealmList<MatterCardRm> matterCardsList = ((MatterBundleRmRealmInterface) newObject).realmGet$matterCards();
        if (matterCardsList != null) {
            // Cached or newly copied items are gathered in an unmanaged list, and the builder
            // writes it as the whole column.
            RealmList<MatterCardRm> managedmatterCardsList = new RealmList<MatterCardRm>();
            for (int i = 0; i < matterCardsList.size(); i++) {
                MatterCardRm matterCardsItem = matterCardsList.get(i);
                MatterCardRm cachematterCards = (MatterCardRm) cache.get(matterCardsItem);
                if (cachematterCards != null) {
                    managedmatterCardsList.add(cachematterCards);
                } else {
                    managedmatterCardsList.add(MatterCardRmRealmProxy.copyOrUpdate(realm, (MatterCardRmRealmProxy.MatterCardRmColumnInfo) realm.getSchema().getColumnInfo(MatterCardRm.class), matterCardsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.matterCardsIndex, managedmatterCardsList);
        } else {
            // A null source list is written as an empty list, so old items are removed rather than
            // kept.
            builder.addObjectList(columnInfo.matterCardsIndex, new RealmList<MatterCardRm>());
        }

        RealmList<CardRm2> cardsList = ((MatterBundleRmRealmInterface) newObject).realmGet$cards();
        if (cardsList != null) {
            RealmList<CardRm2> managedcardsList = new RealmList<CardRm2>();
            for (int i = 0; i < cardsList.size(); i++) {
                CardRm2 cardsItem = cardsList.get(i);
                CardRm2 cachecards = (CardRm2) cache.get(cardsItem);
                if (cachecards != null) {
                    managedcardsList.add(cachecards);
                } else {
                    managedcardsList.add(CardRmRealmProxy.copyOrUpdate(realm, (CardRmRealmProxy.CardRmColumnInfo) realm.getSchema().getColumnInfo(CardRm2.class), cardsItem, true, cache, flags));
                }
            }
            // Same replacement rule as matterCards, applied to cards.
            builder.addObjectList(columnInfo.cardsIndex, managedcardsList);
        } else {
            builder.addObjectList(columnInfo.cardsIndex, new RealmList<CardRm2>());
        }

        RealmList<ZalleVexRm> zalleVexListList = ((MatterBundleRmRealmInterface) newObject).realmGet$zalleVexList();
        if (zalleVexListList != null) {
            RealmList<ZalleVexRm> managedmatterDetailsListList = new RealmList<ZalleVexRm>();
            for (int i = 0; i < zalleVexListList.size(); i++) {
                ZalleVexRm zalleVexListItem = zalleVexListList.get(i);
                ZalleVexRm cachematterDetailsList = (ZalleVexRm) cache.get(zalleVexListItem);
                if (cachematterDetailsList != null) {
                    managedmatterDetailsListList.add(cachematterDetailsList);
                } else {
                    managedmatterDetailsListList.add(ZalleVexRmRealmProxy.copyOrUpdate(realm, (ZalleVexRmRealmProxy.ZalleVexRmColumnInfo) realm.getSchema().getColumnInfo(ZalleVexRm.class), zalleVexListItem, true, cache, flags));
                }
            }
            // Same replacement rule as matterCards, applied to zalleVexList.
            builder.addObjectList(columnInfo.zalleVexListIndex, managedmatterDetailsListList);
        } else {
            builder.addObjectList(columnInfo.zalleVexListIndex, new RealmList<ZalleVexRm>());
        }
        builder.addString(columnInfo.definableTablesStringIndex, ((MatterBundleRmRealmInterface) newObject).realmGet$definableTablesString());
        // Nothing reaches the row until this call, which applies all collected values together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object". Otherwise strings print as values, the link only
     * as its type name and lists only by size, e.g. "MatterBundleRm =
     * proxy[{matterId:A1},{matter:null},{matterCards:RealmList<MatterCardRm>[2]},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatterBundleRm = proxy[");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matter:");
        stringBuilder.append(realmGet$matter() != null ? "MatterRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterCards:");
        stringBuilder.append("RealmList<MatterCardRm>[").append(realmGet$matterCards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<CardRm2>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zalleVexList:");
        stringBuilder.append("RealmList<ZalleVexRm>[").append(realmGet$zalleVexList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{definableTablesString:");
        stringBuilder.append(realmGet$definableTablesString() != null ? realmGet$definableTablesString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key, so proxies for the same row in the same
     * realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5 ^ 0 = 5, while key 2^32+3 gives (2^32+3)
        // ^ 1 = 2^32+2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class, realm path, frozen state, realm version, table name and
     * object key; the same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatterBundleRmRealmProxy aMatterBundleRm = (MatterBundleRmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMatterBundleRm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison makes proxies from realms at different snapshots compare unequal,
        // even though hashCode still hashes them alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatterBundleRm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMatterBundleRm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
