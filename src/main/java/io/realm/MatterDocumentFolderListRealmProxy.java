/*
 * Binds the MatterDocumentFolderList model to a table with two columns: a list of links to
 * MatterDocumentFolder rows and a matterId string. A proxy from newProxy takes its realm, row and
 * column indices from a thread-local context in b(), and its accessors then read and write that
 * row through proxyState and columnInfo. The static insert, insertList and insertOrUpdate methods
 * write unmanaged objects straight into the table, while copy and copyOrUpdate build managed proxy
 * copies. Each takes an identity cache, so each source object is written once and shared links
 * reuse one row. Folder items go to MatterDocumentFolderRealmProxy with that same cache.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterDocumentFolder;
import au.com.dorrafen.services.models.realm.MatterDocumentFolderList;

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
 * Overrides the realmGet$ and realmSet$ accessors so each one works on the row held by proxyState
 * rather than on plain Java state.
 */
public class MatterDocumentFolderListRealmProxy extends MatterDocumentFolderList
        implements RealmObjectProxy, MatterDocumentFolderListRealmProxyInterface {

    /**
     * Maps the two model fields to column indices looked up by name in the
     * "MatterDocumentFolderList" schema; super(2) sizes it for exactly these two columns.
     */
    static final class MatterDocumentFolderListColumnInfo extends ColumnInfo {
        long folderListIndex;
        long matterIdIndex;

        MatterDocumentFolderListColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDocumentFolderList");
            this.folderListIndex = addColumnDetails("folderList", "folderList", objectSchemaInfo);
            this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
        }

        /**
         * Copies both column indices from src to dst; both arguments must be this subclass or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MatterDocumentFolderListColumnInfo srcInfo = (MatterDocumentFolderListColumnInfo) src;
            final MatterDocumentFolderListColumnInfo dstInfo = (MatterDocumentFolderListColumnInfo) dst;
            dstInfo.folderListIndex = srcInfo.folderListIndex;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares this one instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private MatterDocumentFolderListColumnInfo columnInfo;
    private ProxyState<MatterDocumentFolderList> proxyState;
    /**
     * Holds the RealmList wrapper for the folderList column after the first read, so later reads
     * return the same object.
     */
    private RealmList<MatterDocumentFolder> folderListRealmList;

    MatterDocumentFolderListRealmProxy() {
        proxyState.p();
    }

    /**
     * Wires the proxy on first call by copying column info and context values out of the
     * thread-local BaseRealm.k context; any later call returns at once because proxyState is
     * already set. It depends on that context still holding this object's values, which newProxy
     * sets up around construction.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (MatterDocumentFolderListColumnInfo) context.c();
        proxyState = new ProxyState<MatterDocumentFolderList>(this);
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
    public RealmList<MatterDocumentFolder> realmGet$folderList() {
        proxyState.f().k();
        // use the cached value if available
        if (folderListRealmList != null) {
            return folderListRealmList;
        } else {
            // Only reached on the first read: wraps the native list of this row's folderList
            // column, and every later call returns the cached folderListRealmList.
            OsList osList = proxyState.g().x(columnInfo.folderListIndex);
            folderListRealmList = new RealmList<MatterDocumentFolder>(MatterDocumentFolder.class, osList, proxyState.f());
            return folderListRealmList;
        }
    }

    @Override
    public void realmSet$folderList(RealmList<MatterDocumentFolder> value) {
        // When i() holds, the method returns without writing unless d() is true and "folderList"
        // is absent from e(). Otherwise a list whose n() is false is rebuilt, with each non-null
        // unmanaged folder replaced by realm.m0(item) and null or managed items kept as they are.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("folderList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<MatterDocumentFolder> original = value;
                value = new RealmList<MatterDocumentFolder>();
                for (MatterDocumentFolder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.folderListIndex);
        // When the new list has the same size as the stored one, slots are overwritten in place
        // with S(i, key); otherwise the stored list is cleared with H() and each key is appended
        // with k. For example, a stored list of 3 with a value of 3 reuses the slots, while a
        // value of 2 clears and appends 2.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c runs on each element before its row key is read through
                // a().g().J(), so every element must be a RealmObjectProxy or the cast throws.
                proxyState.c((MatterDocumentFolder) linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            // A null value ends with an empty list, because H() has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c((MatterDocumentFolder) linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public String realmGet$matterId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.matterIdIndex);
    }

    @Override
    public void realmSet$matterId(String value) {
        // In the i() case, null and non-null values take separate table calls, D for null and E
        // for a string, both addressed by the matterId column index and this row's J() key; the
        // method returns first unless d() holds.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.matterIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.matterIdIndex, row.J(), value, true);
            }
        } else {
            // Otherwise the value goes straight to the row: k(index) for null, a(index, value) for
            // a string.
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.matterIdIndex);
            } else {
                proxyState.g().a(columnInfo.matterIdIndex, value);
            }
        }
    }

    /**
     * Describes the expected table as a LIST column "folderList" linking to "MatterDocumentFolder"
     * and a STRING column "matterId"; the 2 passed to the builder matches these two fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDocumentFolderList", false, 2, 0);
        builder.a("", "folderList", RealmFieldType.LIST, "MatterDocumentFolder");
        builder.b("", "matterId", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static MatterDocumentFolderListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterDocumentFolderListColumnInfo(schemaInfo);
    }

    /**
     * Writes an unmanaged object as a new row and returns its row key, while an object already
     * managed by a non-frozen Realm with the same path is not copied and its existing key is
     * returned. The object goes into the cache before its folders are written, so a folder that
     * leads back to it finds the key instead of recursing. A null matterId is skipped rather than
     * written.
     */
    public static long insert(Realm realm, MatterDocumentFolderList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterDocumentFolderList.class);
        long tableNativePtr = table.getNativePtr();
        MatterDocumentFolderListColumnInfo columnInfo = (MatterDocumentFolderListColumnInfo) realm.L().c(MatterDocumentFolderList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<MatterDocumentFolder> folderListList = object.realmGet$folderList();
        if (folderListList != null) {
            // The list is opened on the row just created, so it starts empty and items are only
            // appended in source order.
            OsList folderListOsList = new OsList(table.s(rowIndex), columnInfo.folderListIndex);
            for (MatterDocumentFolder folderListItem : folderListList) {
                // Items already written reuse their cached row key; only uncached items go through
                // MatterDocumentFolderRealmProxy.insert.
                Long cacheItemIndexfolderList = cache.get(folderListItem);
                if (cacheItemIndexfolderList == null) {
                    cacheItemIndexfolderList = MatterDocumentFolderRealmProxy.insert(realm, folderListItem, cache);
                }
                folderListOsList.k(cacheItemIndexfolderList);
            }
        }
        String realmGet$matterId = object.realmGet$matterId();
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, managed same-path objects
     * only record their existing key, and each of the rest gets a new row. It returns nothing, so
     * callers read keys from the cache. For example, an iterator yielding the same unmanaged
     * object twice creates one row, because the second pass finds it in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(MatterDocumentFolderList.class);
        long tableNativePtr = table.getNativePtr();
        MatterDocumentFolderListColumnInfo columnInfo = (MatterDocumentFolderListColumnInfo) realm.L().c(MatterDocumentFolderList.class);
        MatterDocumentFolderList object = null;
        while (objects.hasNext()) {
            object = (MatterDocumentFolderList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<MatterDocumentFolder> folderListList = object.realmGet$folderList();
                if (folderListList != null) {
                    OsList folderListOsList = new OsList(table.s(rowIndex), columnInfo.folderListIndex);
                    for (MatterDocumentFolder folderListItem : folderListList) {
                        Long cacheItemIndexfolderList = cache.get(folderListItem);
                        if (cacheItemIndexfolderList == null) {
                            cacheItemIndexfolderList = MatterDocumentFolderRealmProxy.insert(realm, folderListItem, cache);
                        }
                        folderListOsList.k(cacheItemIndexfolderList);
                    }
                }
                String realmGet$matterId = object.realmGet$matterId();
                if (realmGet$matterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
                }
            }
        }
    }

    /**
     * Has the same early return for same-path managed objects as insert, and still creates a fresh
     * row for the object itself. Folders go through MatterDocumentFolderRealmProxy.insertOrUpdate,
     * and a null matterId is written as an explicit null with nativeSetNull rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, MatterDocumentFolderList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterDocumentFolderList.class);
        long tableNativePtr = table.getNativePtr();
        MatterDocumentFolderListColumnInfo columnInfo = (MatterDocumentFolderListColumnInfo) realm.L().c(MatterDocumentFolderList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList folderListOsList = new OsList(table.s(rowIndex), columnInfo.folderListIndex);
        RealmList<MatterDocumentFolder> folderListList = object.realmGet$folderList();
        // Uses the same size rule as realmSet$folderList: matching sizes are overwritten slot by
        // slot, and any other case clears and refills the list. A null folder list leaves it
        // empty.
        if (folderListList != null && folderListList.size() == folderListOsList.V()) {
            // Lists of equal length are overwritten element by element
            int objects = folderListList.size();
            for (int i = 0; i < objects; i++) {
                MatterDocumentFolder folderListItem = folderListList.get(i);
                Long cacheItemIndexfolderList = cache.get(folderListItem);
                if (cacheItemIndexfolderList == null) {
                    cacheItemIndexfolderList = MatterDocumentFolderRealmProxy.insertOrUpdate(realm, folderListItem, cache);
                }
                folderListOsList.S(i, cacheItemIndexfolderList);
            }
        } else {
            folderListOsList.H();
            if (folderListList != null) {
                for (MatterDocumentFolder folderListItem : folderListList) {
                    Long cacheItemIndexfolderList = cache.get(folderListItem);
                    if (cacheItemIndexfolderList == null) {
                        cacheItemIndexfolderList = MatterDocumentFolderRealmProxy.insertOrUpdate(realm, folderListItem, cache);
                    }
                    folderListOsList.k(cacheItemIndexfolderList);
                }
            }
        }
        String realmGet$matterId = object.realmGet$matterId();
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path. It
     * throws IllegalArgumentException when that Realm's b field differs from this Realm's, which
     * the message ties to other threads. Otherwise a copy already in the cache is reused, and only
     * failing that is copy called.
     */
    public static MatterDocumentFolderList copyOrUpdate(Realm realm, MatterDocumentFolderListColumnInfo columnInfo, MatterDocumentFolderList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterDocumentFolderList) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with matterId set through OsObjectBuilder, wraps it with newProxy and caches
     * the proxy before walking the folders, so a cycle back to newObject reuses this copy. Folders
     * are added in source order, each taken from the cache or made by
     * MatterDocumentFolderRealmProxy.copyOrUpdate with the same update flag, cache and flags.
     */
    public static MatterDocumentFolderList copy(Realm realm, MatterDocumentFolderListColumnInfo columnInfo, MatterDocumentFolderList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterDocumentFolderList) cachedRealmObject;
        }
        Table table = realm.U0(MatterDocumentFolderList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        MatterDocumentFolderListRealmProxy realmObjectCopy = newProxy(realm, builder.G());
        cache.put(newObject, realmObjectCopy);
        RealmList<MatterDocumentFolder> folderListList = newObject.realmGet$folderList();
        if (folderListList != null) {
            RealmList<MatterDocumentFolder> folderListRealmList = realmObjectCopy.realmGet$folderList();
            // The list of the row just built is cleared before filling, so it ends up holding
            // exactly the source items.
            folderListRealmList.clear();
            for (int i = 0; i < folderListList.size(); i++) {
                MatterDocumentFolder folderListItem = folderListList.get(i);
                MatterDocumentFolder cachefolderList = (MatterDocumentFolder) cache.get(folderListItem);
                if (cachefolderList != null) {
                   folderListRealmList.add(cachefolderList);
                } else {
                   folderListRealmList.add(MatterDocumentFolderRealmProxy.copyOrUpdate(realm, (MatterDocumentFolderRealmProxy.MatterDocumentFolderColumnInfo) realm.L().c(MatterDocumentFolder.class), folderListItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Fills the thread-local context through g(...) with the realm, row and column info for this
     * class, builds the proxy, and only then calls objectContext.a(). b() reads those same context
     * values, so they are in place while the constructor runs.
     */
    static MatterDocumentFolderListRealmProxy newProxy(BaseRealm realmReference, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realmReference, row, realmReference.L().c(MatterDocumentFolderList.class), false, Collections.<String>emptyList());
        MatterDocumentFolderListRealmProxy obj = new MatterDocumentFolderListRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, P() value, version ID from
     * e.getVersionID(), table name and row key J(). An unmanaged instance never equals a proxy,
     * because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MatterDocumentFolderListRealmProxy aMatterDocumentFolderList = (MatterDocumentFolderListRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aMatterDocumentFolderList.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aMatterDocumentFolderList.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.g().J() != aMatterDocumentFolderList.proxyState.g().J()) {
            return false;
        }

        return true;
    }

    /**
     * Combines path, table name and row key with the 17/31 scheme, folding the row key's high and
     * low 32 bits together with XOR before the int cast. For example, row key 5 contributes 5, and
     * a key of 2^32 contributes 1. All three inputs are also checked in equals, so equal proxies
     * hash alike.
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

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise folderList is shown
     * only as its size, such as "RealmList<MatterDocumentFolder>[3]", and matterId as its text or
     * the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatterDocumentFolderList = proxy[");
        stringBuilder.append("{folderList:");
        stringBuilder.append("RealmList<MatterDocumentFolder>[").append(realmGet$folderList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
