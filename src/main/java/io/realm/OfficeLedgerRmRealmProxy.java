/*
 * Backs managed OfficeLedgerRm objects with a table row and moves unmanaged ones into that table.
 * copyOrUpdate either runs update on the row whose matterId matches or runs copy into a new row.
 * Both recurse into OfficeLedgerMatterRmRealmProxy for the officeLedgerEvsaFen list and share one
 * cache map, so a repeated or cyclic item reuses its earlier result. insert, insertList and
 * insertOrUpdate build no proxies; they work through native table calls and record row values
 * instead. Instance accessors read and write the bound row through the ProxyState in b, which b()
 * fills from the thread's object context; newProxyInstance and copyOrUpdate set that context
 * before building a proxy.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.OfficeLedgerMatterRm;
import au.com.dorrafen.docservices.models.realm.OfficeLedgerRm;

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

public class OfficeLedgerRmRealmProxy extends OfficeLedgerRm
    implements RealmObjectProxy, OfficeLedgerRmRealmProxyInterface {

    /**
     * Built once when the class loads and returned by every getExpectedObjectSchemaInfo() call.
     */
    private static final OsObjectSchemaInfo d = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this class, set in b() from the object context's c(); each accessor takes
     * its column key from here.
     */
    private OfficeLedgerRmColumnInfo a;
    /**
     * Proxy state holding this object's Realm and row. It is null until b() runs, and after that
     * b() leaves it unchanged.
     */
    private ProxyState<OfficeLedgerRm> b;
    /**
     * The officeLedgerEvsaFen list wrapped on the first read and returned by every later read, so
     * repeated calls give the same RealmList instance.
     */
    private RealmList<OfficeLedgerMatterRm> c;

    OfficeLedgerRmRealmProxy() {
        b.p();
    }

    /**
     * Writes newObject into a new row and returns its proxy. Scalars go into the builder first,
     * the proxy is made from G(), and only then is the list filled. An object already in cache
     * returns the earlier copy, so within one call chain a source object is copied once.
     */
    @SuppressWarnings("cast")
    public static OfficeLedgerRm copy(Realm realm, OfficeLedgerRmColumnInfo columnInfo, OfficeLedgerRm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfficeLedgerRm) cachedRealmObject;
        }

        Table table = realm.U0(OfficeLedgerRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.e, newObject.realmGet$matterId());
        builder.h(columnInfo.f, newObject.realmGet$officeLedgerCreditsBalance());
        builder.h(columnInfo.g, newObject.realmGet$officeLedgerUnpaidAnticipatedDisbursements());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to work.
        OfficeLedgerRmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<OfficeLedgerMatterRm> officeLedgerEvsaFenList = newObject.realmGet$officeLedgerEvsaFen();
        // A null source list leaves the new row's list alone. A non-null one is emptied first and
        // then filled in source order, so it ends up with exactly one entry per source item,
        // duplicates included.
        if (officeLedgerEvsaFenList != null) {
            RealmList<OfficeLedgerMatterRm> officeLedgerEvsaFenRealmList = realmObjectCopy.realmGet$officeLedgerEvsaFen();
            officeLedgerEvsaFenRealmList.clear();
            for (int i = 0; i < officeLedgerEvsaFenList.size(); i++) {
                OfficeLedgerMatterRm officeLedgerEvsaFenItem = officeLedgerEvsaFenList.get(i);
                // A list item already in the cache, including one repeated earlier in the same
                // list, reuses that managed object. Only uncached items are copied through OfficeLedgerMatterRmRealmProxy.copyOrUpdate.
                OfficeLedgerMatterRm cacheofficeLedgerEvsaFen = (OfficeLedgerMatterRm) cache.get(officeLedgerEvsaFenItem);
                if (cacheofficeLedgerEvsaFen != null) {
                    officeLedgerEvsaFenRealmList.add(cacheofficeLedgerEvsaFen);
                } else {
                    officeLedgerEvsaFenRealmList.add(OfficeLedgerMatterRmRealmProxy.copyOrUpdate(realm, (OfficeLedgerMatterRmRealmProxy.OfficeLedgerMatterRmColumnInfo) realm.L().c(OfficeLedgerMatterRm.class), officeLedgerEvsaFenItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns object itself when it is a non-frozen proxy of a Realm at the same path, and the
     * cached result when cache holds object. Otherwise it returns the result of update on the row
     * matching its matterId, or of copy when update is false or no row matches. Frozen objects,
     * unmanaged ones and proxies of another path go on to the cache check.
     */
    public static OfficeLedgerRm copyOrUpdate(Realm realm, OfficeLedgerRmColumnInfo columnInfo, OfficeLedgerRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A proxy whose Realm has a different b value from this Realm is refused with
                // IllegalArgumentException before any cache lookup or write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // At the same path nothing is written and nothing is cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfficeLedgerRm) cachedRealmObject;
        }

        OfficeLedgerRmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U0(OfficeLedgerRm.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$matterId();
            long rowIndex;
            // A null matterId is passed to d, and any other value to e. A result of -1L turns
            // canUpdate off, so, for example, a key absent from the table is copied into a new row
            // even though update was true.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The found row is passed to g before the proxy is constructed, and the finally
                // block calls a() on the context whether or not construction throws. The proxy is
                // cached before update runs, so a list item linking back to this object resolves
                // to this same proxy.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new OfficeLedgerRmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OfficeLedgerRmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new OfficeLedgerRmColumnInfo(osSchemaInfo);
    }

    // Builds the schema this proxy expects for OfficeLedgerRm.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The column count of 4 must match the four fields added below and the super(4) in OfficeLedgerRmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfficeLedgerRm", false, 4, 0);
        builder.b("", "matterId", RealmFieldType.STRING, true, false, false);
        builder.b("", "officeLedgerCreditsBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "officeLedgerUnpaidAnticipatedDisbursements", RealmFieldType.DOUBLE, false, false, true);
        // The list column names OfficeLedgerMatterRm as its target class, the type whose proxy
        // copy, update and the insert methods call for each list item.
        builder.a("", "officeLedgerEvsaFen", RealmFieldType.LIST, "OfficeLedgerMatterRm");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return d;
    }

    /**
     * Inserts the object to the Realm with the cache to check if the insertion is required.
     *
     * @param realm     the Realm to insert into.
     * @param object    the object to be inserted.
     * @param cache     map of Realm objects and their row indexes in the Realm.
     * @return the row index of the inserted object.
     */
    public static long insert(Realm realm, OfficeLedgerRm object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy of a Realm at the same path is not written again: the J() value of
        // its row is returned and nothing is added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(OfficeLedgerRm.class);
        long tableNativePtr = table.getNativePtr();
        OfficeLedgerRmColumnInfo columnInfo = (OfficeLedgerRmColumnInfo) realm.L().c(OfficeLedgerRm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$matterId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Only a missing key creates a row here. An existing key is passed to Table.G before
            // any field is written, unlike insertOrUpdate, which reuses the row.
            Table.G(primaryKeyValue);
        }
        // The cache entry is made before the list is walked, so a nested insert that shares this
        // cache can find this row.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerCreditsBalance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerUnpaidAnticipatedDisbursements(), false);

        RealmList<OfficeLedgerMatterRm> officeLedgerEvsaFenList = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerEvsaFen();
        // Each item's row value comes from cache when present and from
        // OfficeLedgerMatterRmRealmProxy.insert otherwise. It is passed to k in iteration order,
        // one call per item, repeats included.
        if (officeLedgerEvsaFenList != null) {
            OsList officeLedgerEvsaFenOsList = new OsList(table.s(rowIndex), columnInfo.h);
            for (OfficeLedgerMatterRm officeLedgerEvsaFenItem : officeLedgerEvsaFenList) {
                Long cacheItemIndexofficeLedgerEvsaFen = cache.get(officeLedgerEvsaFenItem);
                if (cacheItemIndexofficeLedgerEvsaFen == null) {
                    cacheItemIndexofficeLedgerEvsaFen = OfficeLedgerMatterRmRealmProxy.insert(realm, officeLedgerEvsaFenItem, cache);
                }
                officeLedgerEvsaFenOsList.k(cacheItemIndexofficeLedgerEvsaFen);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator, with one cache shared across all objects.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column keys are fetched once and reused for every
        // object in the iterator.
        Table table = realm.U0(OfficeLedgerRm.class);
        long tableNativePtr = table.getNativePtr();
        OfficeLedgerRmColumnInfo columnInfo = (OfficeLedgerRmColumnInfo) realm.L().c(OfficeLedgerRm.class);
        long pkColumnIndex = columnInfo.e;
        OfficeLedgerRm object = null;
        while (objects.hasNext()) {
            object = (OfficeLedgerRm) objects.next();
            // An object already in cache, for example one repeated in the iterator, is skipped, so
            // its row is written once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // A same-path proxy is only recorded in cache with its existing row value;
                    // nothing is written for it.
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            String primaryKeyValue = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$matterId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.G(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerCreditsBalance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerUnpaidAnticipatedDisbursements(), false);

            RealmList<OfficeLedgerMatterRm> officeLedgerEvsaFenList = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerEvsaFen();
            if (officeLedgerEvsaFenList != null) {
                OsList officeLedgerEvsaFenOsList = new OsList(table.s(rowIndex), columnInfo.h);
                for (OfficeLedgerMatterRm officeLedgerEvsaFenItem : officeLedgerEvsaFenList) {
                    Long cacheItemIndexofficeLedgerEvsaFen = cache.get(officeLedgerEvsaFenItem);
                    if (cacheItemIndexofficeLedgerEvsaFen == null) {
                        cacheItemIndexofficeLedgerEvsaFen = OfficeLedgerMatterRmRealmProxy.insert(realm, officeLedgerEvsaFenItem, cache);
                    }
                    officeLedgerEvsaFenOsList.k(cacheItemIndexofficeLedgerEvsaFen);
                }
            }
        }
    }

    /**
     * Writes the object's doubles and list to the row found or created by its matterId key and
     * returns that row value. A non-frozen proxy of the same path returns its own row value with
     * nothing written.
     */
    public static long insertOrUpdate(Realm realm, OfficeLedgerRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(OfficeLedgerRm.class);
        long tableNativePtr = table.getNativePtr();
        OfficeLedgerRmColumnInfo columnInfo = (OfficeLedgerRmColumnInfo) realm.L().c(OfficeLedgerRm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$matterId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row with the same key is reused and its fields are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerCreditsBalance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerUnpaidAnticipatedDisbursements(), false);

        OsList officeLedgerEvsaFenOsList = new OsList(table.s(rowIndex), columnInfo.h);
        RealmList<OfficeLedgerMatterRm> officeLedgerEvsaFenList = ((OfficeLedgerRmRealmProxyInterface) object).realmGet$officeLedgerEvsaFen();
        // When the new list has as many items as the stored one, each slot is set in place with
        // S(i, row); a stored list of three and a new list of three take this path. A new list of
        // two, or a null list, goes to the else branch. That branch calls H() and then, for a
        // non-null list, passes each row value to k.
        if (officeLedgerEvsaFenList != null && officeLedgerEvsaFenList.size() == officeLedgerEvsaFenOsList.V()) {
            int objects = officeLedgerEvsaFenList.size();
            for (int i = 0; i < objects; i++) {
                OfficeLedgerMatterRm officeLedgerEvsaFenItem = officeLedgerEvsaFenList.get(i);
                Long cacheItemIndexofficeLedgerEvsaFen = cache.get(officeLedgerEvsaFenItem);
                if (cacheItemIndexofficeLedgerEvsaFen == null) {
                    // Uncached items are written with OfficeLedgerMatterRmRealmProxy.insertOrUpdate here, where insert uses OfficeLedgerMatterRmRealmProxy.insert.
                    cacheItemIndexofficeLedgerEvsaFen = OfficeLedgerMatterRmRealmProxy.insertOrUpdate(realm, officeLedgerEvsaFenItem, cache);
                }
                officeLedgerEvsaFenOsList.S(i, cacheItemIndexofficeLedgerEvsaFen);
            }
        } else {
            officeLedgerEvsaFenOsList.H();
            if (officeLedgerEvsaFenList != null) {
                for (OfficeLedgerMatterRm officeLedgerEvsaFenItem : officeLedgerEvsaFenList) {
                    Long cacheItemIndexofficeLedgerEvsaFen = cache.get(officeLedgerEvsaFenItem);
                    if (cacheItemIndexofficeLedgerEvsaFen == null) {
                        cacheItemIndexofficeLedgerEvsaFen = OfficeLedgerMatterRmRealmProxy.insertOrUpdate(realm, officeLedgerEvsaFenItem, cache);
                    }
                    officeLedgerEvsaFenOsList.k(cacheItemIndexofficeLedgerEvsaFen);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Calls g on this thread's object context with the row and the column info from realm.L(),
     * constructs the proxy, then calls a(). b() takes the values it stores in a proxy's state from
     * this context.
     */
    static OfficeLedgerRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(OfficeLedgerRm.class), false, Collections.<String> emptyList());
        OfficeLedgerRmRealmProxy obj = new OfficeLedgerRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the fields of the row behind realmObject from newObject, matterId included, then
     * returns realmObject itself rather than a new proxy. cache and flags are passed on for the
     * list items.
     */
    static OfficeLedgerRm update(Realm realm, OfficeLedgerRmColumnInfo columnInfo, OfficeLedgerRm realmObject, OfficeLedgerRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(OfficeLedgerRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.e, ((OfficeLedgerRmRealmProxyInterface) newObject).realmGet$matterId());
        builder.h(columnInfo.f, ((OfficeLedgerRmRealmProxyInterface) newObject).realmGet$officeLedgerCreditsBalance());
        builder.h(columnInfo.g, ((OfficeLedgerRmRealmProxyInterface) newObject).realmGet$officeLedgerUnpaidAnticipatedDisbursements());

        {
            RealmList<OfficeLedgerMatterRm> newList = ((OfficeLedgerRmRealmProxyInterface) newObject).realmGet$officeLedgerEvsaFen();
            // A null new list is passed to z as an empty RealmList, never as null. A non-null one
            // is replaced by managed items in the same order.
            if (newList != null) {
                RealmList<OfficeLedgerMatterRm> managedCopy = new RealmList<OfficeLedgerMatterRm>();
                for (int i = 0; i < newList.size(); i++) {
                    OfficeLedgerMatterRm linkedItem = newList.get(i);
                    OfficeLedgerMatterRm cachedItem = (OfficeLedgerMatterRm) cache.get(linkedItem);
                    if (cachedItem != null) {
                        managedCopy.add(cachedItem);
                    } else {
                        // Uncached items go through OfficeLedgerMatterRmRealmProxy.copyOrUpdate with update set to true, whatever flag
                        // the caller passed.
                        managedCopy.add(OfficeLedgerMatterRmRealmProxy.copyOrUpdate(realm, (OfficeLedgerMatterRmRealmProxy.OfficeLedgerMatterRmColumnInfo) realm.L().c(OfficeLedgerMatterRm.class), linkedItem, true, cache, flags));
                    }
                }
                builder.z(columnInfo.h, managedCopy);
            } else {
                builder.z(columnInfo.h, new RealmList<OfficeLedgerMatterRm>());
            }
        }

        builder.I();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Runs its body once per proxy: when b is already set it returns at once. It takes the column
     * info from the context's c() and passes the context's e(), f(), b() and d() values to the new
     * ProxyState. The context must therefore already be set with g, as newProxyInstance and
     * copyOrUpdate do.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        this.a = (OfficeLedgerRmColumnInfo) objectContext.c();
        this.b = new ProxyState<OfficeLedgerRm>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when they are the same class, their Realms have the same path,
     * the same P() and the same version ID, and their rows have the same table name and J() value.
     * Field values are never compared, so two different rows holding identical data are unequal.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfficeLedgerRmRealmProxy aOfficeLedgerRm = (OfficeLedgerRmRealmProxy) o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aOfficeLedgerRm.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().p();
        String otherTableName = aOfficeLedgerRm.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().J() != aOfficeLedgerRm.b.g().J()) return false;

        return true;
    }

    /**
     * Combines the path, table name and row value, all of which equals also compares, so equal
     * proxies hash alike. The long row value is folded to an int by XOR of its two halves: 5 stays
     * 5, while 4294967297 (2^32 + 1) folds to 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        // Every getter calls k() on the proxy's Realm before it reads the row.
        b.f().k();
        return (java.lang.String) b.g().D(a.e);
    }

    /**
     * When b.i() is true the value is dropped without a write; otherwise the call always throws
     * RealmException.
     */
    public void realmSet$matterId(String value) {
        if (!b.i()) {
            b.f().k();
            // Don't allow changing the primary key.
            throw new io.realm.exceptions.RealmException("Primary key field 'matterId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$officeLedgerCreditsBalance() {
        b.f().k();
        return (double) b.g().m(a.f);
    }

    /**
     * There are three outcomes. With b.i() true and b.d() false the value is dropped. With both
     * true it is written through the row's table with the row's J() value. With b.i() false it is
     * written by H on the row after the Realm's k().
     */
    public void realmSet$officeLedgerCreditsBalance(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.f, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().H(a.f, value);
    }

    @SuppressWarnings("cast")
    public RealmList<OfficeLedgerMatterRm> realmGet$officeLedgerEvsaFen() {
        b.f().k();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().x(a.h);
            c = new RealmList<OfficeLedgerMatterRm>(OfficeLedgerMatterRm.class, osList, b.f());
            return c;
        }
    }

    /**
     * Writes value into the stored list. In the branch where b.i() is true, nothing is written
     * when b.d() is false or when b.e() names this field. In that branch a list whose n() is false
     * is rebuilt first, keeping null and managed items and passing the rest to realm.q0.
     */
    public void realmSet$officeLedgerEvsaFen(RealmList<OfficeLedgerMatterRm> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.e().contains("officeLedgerEvsaFen")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) b.f();
                RealmList<OfficeLedgerMatterRm> original = value;
                value = new RealmList<OfficeLedgerMatterRm>();
                for (OfficeLedgerMatterRm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((OfficeLedgerMatterRm) realm.q0(item));
                    }
                }
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.h);
        // Equal sizes overwrite each slot with S; otherwise H() runs and each item's row value
        // goes to k. A null value reaches only H() and then returns. Every item is passed to b.c
        // before its row value is read.
        if (value != null && value.size() == osList.V()) {

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$officeLedgerUnpaidAnticipatedDisbursements() {
        b.f().k();
        return (double) b.g().m(a.g);
    }

    /**
     * Same three outcomes as realmSet$officeLedgerCreditsBalance, applied to column g.
     */
    public void realmSet$officeLedgerUnpaidAnticipatedDisbursements(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().z(a.g, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().H(a.g, value);
    }

    /**
     * Gives "Invalid object" for an invalid proxy; otherwise it shows each field in braces, with
     * the list shown only by its size. For example, matterId "M1", balances 10.0 and 2.5 and three
     * list items give OfficeLedgerRm =
     * proxy[{matterId:M1},{officeLedgerCreditsBalance:10.0},{officeLedgerUnpaidAnticipatedDisbursements:2.5},{officeLedgerEvsaFen:RealmList<OfficeLedgerMatterRm>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfficeLedgerRm = proxy[");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeLedgerCreditsBalance:");
        stringBuilder.append(realmGet$officeLedgerCreditsBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeLedgerUnpaidAnticipatedDisbursements:");
        stringBuilder.append(realmGet$officeLedgerUnpaidAnticipatedDisbursements());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeLedgerEvsaFen:");
        stringBuilder.append("RealmList<OfficeLedgerMatterRm>[").append(realmGet$officeLedgerEvsaFen().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column key per field: e for matterId, f for officeLedgerCreditsBalance, g for
     * officeLedgerUnpaidAnticipatedDisbursements and h for officeLedgerEvsaFen, each read from the
     * OfficeLedgerRm schema by addColumnDetails. A new field needs a new long, a new
     * addColumnDetails call, a larger super count and a line in b().
     */
    static final class OfficeLedgerRmColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        OfficeLedgerRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfficeLedgerRm");
            this.e = addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.f = addColumnDetails("officeLedgerCreditsBalance", "officeLedgerCreditsBalance", objectSchemaInfo);
            this.g = addColumnDetails("officeLedgerUnpaidAnticipatedDisbursements", "officeLedgerUnpaidAnticipatedDisbursements", objectSchemaInfo);
            this.h = addColumnDetails("officeLedgerEvsaFen", "officeLedgerEvsaFen", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src to dst. Both must be OfficeLedgerRmColumnInfo, or
         * the casts throw ClassCastException.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            OfficeLedgerRmColumnInfo src1 = (OfficeLedgerRmColumnInfo) src;
            OfficeLedgerRmColumnInfo dst1 = (OfficeLedgerRmColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }
}
