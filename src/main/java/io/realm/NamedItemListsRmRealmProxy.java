/*
 * Backs a record that holds a single list of NamedItemListRm rows, reading and writing that list
 * through ProxyState. b() takes the realm, row and column key from the thread-local context that
 * newProxyInstance fills just before it constructs the proxy. copyOrUpdate returns a managed
 * object from a realm with the same path unchanged and sends anything else to copy. copy makes a
 * row, caches the proxy, then copies each inner list through
 * NamedItemListRmRealmProxy.copyOrUpdate, which in turn copies that list's items. insert,
 * insertList and insertOrUpdate all go through copyOrUpdate with update set to true and return the
 * row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.NamedItemListRm;
import au.com.dorrafen.docservices.models.realm.NamedItemListsRm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The managed NamedItemListsRm: reads and writes go to its row, at the column keys of the "NamedItemListsRm" schema.
 */
public class NamedItemListsRmRealmProxy extends NamedItemListsRm implements RealmObjectProxy {

    /**
     * Keeps the single column key of "lists", looked up by name in the "NamedItemListsRm" schema.
     */
    static final class NamedItemListsRmColumnInfo extends ColumnInfo {
        long listsIndex;

        NamedItemListsRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NamedItemListsRm");
            this.listsIndex = a("lists", "lists", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NamedItemListsRmColumnInfo src = (NamedItemListsRmColumnInfo) rawSrc;
            final NamedItemListsRmColumnInfo dst = (NamedItemListsRmColumnInfo) rawDst;
            dst.listsIndex = src.listsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private NamedItemListsRmColumnInfo columnInfo;
    private ProxyState<NamedItemListsRm> proxyState;
    /**
     * Created by the first realmGet$lists call and reused afterwards, so callers share one
     * RealmList.
     */
    private RealmList<NamedItemListRm> listsRealmList;

    NamedItemListsRmRealmProxy() {
        // Needs proxyState to be set by b() before this body runs; if it is still null, this line
        // throws NullPointerException.
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (NamedItemListsRmColumnInfo) context.c();
        proxyState = new ProxyState<NamedItemListsRm>(this);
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
    public RealmList<NamedItemListRm> realmGet$lists() {
        // The realm's k() check runs before the row is touched.
        proxyState.f().k();
        if (listsRealmList == null) {
            listsRealmList = new RealmList<NamedItemListRm>(NamedItemListRm.class, proxyState.g().x(columnInfo.listsIndex), proxyState.f());
        }
        return listsRealmList;
    }

    @Override
    public void realmSet$lists(RealmList<NamedItemListRm> value) {
        // When proxyState.i() is true the setter returns without touching the row's list.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.listsIndex);
        // The elements of value are snapshotted before osList.H(), because value may wrap this
        // same row list, as realmGet$lists returns.
        List<NamedItemListRm> items = value == null ? null : new ArrayList<NamedItemListRm>(value);
        osList.H();
        // A null value stops after H() runs, so nothing is appended to the row list.
        if (items == null) {
            return;
        }
        for (NamedItemListRm item : items) {
            // An unmanaged inner list is copied into this realm first, so that it has a row key to
            // append.
            if (!RealmObject.isManaged(item)) {
                item = ((Realm) proxyState.f()).copyToRealm(item);
            }
            proxyState.c(item);
            // Row keys are appended in the order of value; repeating an element repeats its key.
            osList.k(((RealmObjectProxy) item).a().g().J());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 matches the single property added below, and the 0 passed with it is left as
        // given.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NamedItemListsRm", false, 1, 0);
        // Declares lists as a LIST linked to the "NamedItemListRm" class.
        builder.a("", "lists", RealmFieldType.LIST, "NamedItemListRm");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NamedItemListsRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NamedItemListsRmColumnInfo(schemaInfo);
    }

    public static NamedItemListsRm copy(Realm realm, NamedItemListsRmColumnInfo columnInfo, NamedItemListsRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this call chain returns its earlier proxy, so one source
        // never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NamedItemListsRm) cachedRealmObject;
        }
        // No fields are staged in the builder, since the only property is a list that is filled
        // after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(NamedItemListsRm.class), flags);
        NamedItemListsRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        // Cached before the inner lists are copied, so an inner object that refers back to
        // newObject resolves to this copy.
        cache.put(newObject, managedCopy);
        RealmList<NamedItemListRm> listsList = newObject.realmGet$lists();
        if (listsList != null) {
            RealmList<NamedItemListRm> managedlistsList = managedCopy.realmGet$lists();
            // Cleared first, so the managed list ends up holding exactly the source entries.
            managedlistsList.clear();
            for (NamedItemListRm item : listsList) {
                NamedItemListRm cached = (NamedItemListRm) cache.get(item);
                // Each inner list is taken from the cache if it was seen before; otherwise it is
                // copied, along with its items, by NamedItemListRmRealmProxy.
                managedlistsList.add(cached != null ? cached : NamedItemListRmRealmProxy.copyOrUpdate(realm, (NamedItemListRmRealmProxy.NamedItemListRmColumnInfo) realm.L().c(NamedItemListRm.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    private static Row pk(Realm realm, NamedItemListsRmColumnInfo columnInfo, NamedItemListsRm object, boolean update, OsObjectBuilder builder) {
        // Returns the builder's row from G(); update is not read.
        return builder.G();
    }

    public static NamedItemListsRm copyOrUpdate(Realm realm, NamedItemListsRmColumnInfo columnInfo, NamedItemListsRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // A managed object whose realm has a different b value is refused with
            // IllegalArgumentException.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this realm, so it is returned with
            // no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, NamedItemListsRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            NamedItemListsRm object = (NamedItemListsRm) objects.next();
            // Objects already present in the cache are skipped, so an object repeated in the
            // iterator is inserted once.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, NamedItemListsRm object, Map<RealmModel, Long> cache) {
        // Runs with update set to true, a fresh identity cache and no flags, then reads the
        // managed row's key with J().
        NamedItemListsRm managed = copyOrUpdate(realm, (NamedItemListsRmColumnInfo) realm.L().c(NamedItemListsRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    static NamedItemListsRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Fills the thread-local context that b() will read while the constructor below runs.
        objectContext.g(realm, row, realm.L().c(NamedItemListsRm.class), false, Collections.<String>emptyList());
        NamedItemListsRmRealmProxy proxy = new NamedItemListsRmRealmProxy();
        // Called once the proxy has taken what it needs from the context.
        objectContext.a();
        return proxy;
    }
}
