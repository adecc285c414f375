/*
 * Backs a list record, made of four string fields and a list of items, by reading and writing one
 * database row through ProxyState. b() takes the realm, row and column keys from the thread-local
 * object context that newProxyInstance fills just before it constructs the proxy. copyOrUpdate
 * turns any object into a managed one. A managed object whose realm has the same path comes back
 * as it is. Any other object goes through copy, which builds a new row, registers the result in
 * the cache, then copies each item through NamedItemRmRealmProxy. insert, insertList and
 * insertOrUpdate all end in copyOrUpdate with update set to true and return the new row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.NamedItemListRm;
import au.com.dorrafen.docservices.models.realm.NamedItemRm;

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
 * The managed NamedItemListRm: reads and writes go to its row, at the column keys of the "NamedItemListRm" schema.
 */
public class NamedItemListRmRealmProxy extends NamedItemListRm implements RealmObjectProxy {

    /**
     * Holds the column key of each of the five properties, each looked up by its name in the
     * "NamedItemListRm" schema when this info is built.
     */
    static final class NamedItemListRmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long descIndex;
        long baseIdIndex;
        long itemsIndex;

        NamedItemListRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of keys looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NamedItemListRm");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.descIndex = a("desc", "desc", objectSchemaInfo);
            this.baseIdIndex = a("baseId", "baseId", objectSchemaInfo);
            this.itemsIndex = a("items", "items", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NamedItemListRmColumnInfo src = (NamedItemListRmColumnInfo) rawSrc;
            final NamedItemListRmColumnInfo dst = (NamedItemListRmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
            dst.baseIdIndex = src.baseIdIndex;
            dst.itemsIndex = src.itemsIndex;
        }
    }

    /**
     * Built once when the class loads, and shared: getExpectedObjectSchemaInfo returns this same
     * object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by b() from the object context; every getter and setter reads its column keys.
     */
    private NamedItemListRmColumnInfo columnInfo;
    private ProxyState<NamedItemListRm> proxyState;
    /**
     * Created on the first realmGet$items call and kept, so every later call returns the same
     * RealmList instance.
     */
    private RealmList<NamedItemRm> itemsRealmList;

    NamedItemListRmRealmProxy() {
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
        columnInfo = (NamedItemListRmColumnInfo) context.c();
        proxyState = new ProxyState<NamedItemListRm>(this);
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
    public String realmGet$id() {
        // The realm's k() check runs before every read; D returns the string stored in the id
        // column, which may be null.
        proxyState.f().k();
        return proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.i() is true the setter does nothing, and the row keeps its old value.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        // A null value goes through k(), which takes only the column key; a non-null string goes
        // through a() with the value.
        if (value == null) {
            proxyState.g().k(columnInfo.idIndex);
        } else {
            proxyState.g().a(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.nameIndex);
        } else {
            proxyState.g().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$desc() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.descIndex);
        } else {
            proxyState.g().a(columnInfo.descIndex, value);
        }
    }

    @Override
    public String realmGet$baseId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.baseIdIndex);
    }

    @Override
    public void realmSet$baseId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.baseIdIndex);
        } else {
            proxyState.g().a(columnInfo.baseIdIndex, value);
        }
    }

    @Override
    public RealmList<NamedItemRm> realmGet$items() {
        proxyState.f().k();
        // The wrapper is built over the row's list for the items column only once; later changes
        // made through it go to that same row list.
        if (itemsRealmList == null) {
            itemsRealmList = new RealmList<NamedItemRm>(NamedItemRm.class, proxyState.g().x(columnInfo.itemsIndex), proxyState.f());
        }
        return itemsRealmList;
    }

    @Override
    public void realmSet$items(RealmList<NamedItemRm> value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.itemsIndex);
        // value may wrap this very column list, since realmGet$items returns one, so its elements
        // are copied out before osList.H() runs on that list.
        List<NamedItemRm> items = value == null ? null : new ArrayList<NamedItemRm>(value);
        osList.H();
        // A null value leaves the list as H() left it, with nothing appended.
        if (items == null) {
            return;
        }
        for (NamedItemRm item : items) {
            // An unmanaged item is first copied into this realm with copyToRealm, so that it has a
            // row key to append.
            if (!RealmObject.isManaged(item)) {
                item = ((Realm) proxyState.f()).copyToRealm(item);
            }
            proxyState.c(item);
            // Appends the item's row key, so the list holds row references in the order of value;
            // an item given twice is appended twice.
            osList.k(((RealmObjectProxy) item).a().g().J());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below: four strings and one list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NamedItemListRm", false, 5, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "desc", RealmFieldType.STRING, false, false, false);
        builder.b("", "baseId", RealmFieldType.STRING, false, false, false);
        // Declares items as a LIST linked to the "NamedItemRm" class, so its elements are rows of
        // that class.
        builder.a("", "items", RealmFieldType.LIST, "NamedItemRm");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NamedItemListRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NamedItemListRmColumnInfo(schemaInfo);
    }

    public static NamedItemListRm copy(Realm realm, NamedItemListRmColumnInfo columnInfo, NamedItemListRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object met earlier in the same copy gets back the proxy made for it then, so one
        // source object never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NamedItemListRm) cachedRealmObject;
        }
        // The four strings are staged in the builder for this class's table; no row exists until
        // pk runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(NamedItemListRm.class), flags);
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.nameIndex, newObject.realmGet$name());
        builder.D(columnInfo.descIndex, newObject.realmGet$desc());
        builder.D(columnInfo.baseIdIndex, newObject.realmGet$baseId());
        // pk returns builder.G() without reading update, so the managed copy wraps the row that
        // the builder produces.
        NamedItemListRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        // Registered before the items are copied, so a nested reference back to newObject resolves
        // to managedCopy instead of starting a new copy.
        cache.put(newObject, managedCopy);
        RealmList<NamedItemRm> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<NamedItemRm> manageditemsList = managedCopy.realmGet$items();
            // Emptied first, so the managed list ends up with exactly the source items, in source
            // order.
            manageditemsList.clear();
            for (NamedItemRm item : itemsList) {
                // For the items [x, x], the first x is copied and cached, and the second x finds
                // that copy, so both entries point to one row.
                NamedItemRm cached = (NamedItemRm) cache.get(item);
                manageditemsList.add(cached != null ? cached : NamedItemRmRealmProxy.copyOrUpdate(realm, (NamedItemRmRealmProxy.NamedItemRmColumnInfo) realm.L().c(NamedItemRm.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    private static Row pk(Realm realm, NamedItemListRmColumnInfo columnInfo, NamedItemListRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    public static NamedItemListRm copyOrUpdate(Realm realm, NamedItemListRmColumnInfo columnInfo, NamedItemListRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that has a realm attached is checked here; unmanaged objects fall
        // straight through to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Objects whose realm has a different b value are refused with
            // IllegalArgumentException, before anything is written.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm with the same path is returned as it is, with
            // no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reached for unmanaged objects and for managed ones from a realm with another path.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, NamedItemListRm object, Map<RealmModel, Long> cache) {
        // Goes straight to insertOrUpdate, so it also runs with update set to true.
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            NamedItemListRm object = (NamedItemListRm) objects.next();
            // An object already present in the cache is skipped: for the input [a, b, a], a is
            // inserted once and b once.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, NamedItemListRm object, Map<RealmModel, Long> cache) {
        // A fresh identity cache and empty flags are used here; nested items are tracked only in
        // that cache, not in the caller's Long map.
        NamedItemListRm managed = copyOrUpdate(realm, (NamedItemListRmColumnInfo) realm.L().c(NamedItemListRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        // Records the top-level object's row key, which is what makes insertList skip it on a
        // later pass.
        cache.put(object, rowKey);
        return rowKey;
    }

    static NamedItemListRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread, so filling it and constructing the proxy must happen on the
        // same thread, with nothing in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(NamedItemListRm.class), false, Collections.<String>emptyList());
        NamedItemListRmRealmProxy proxy = new NamedItemListRmRealmProxy();
        // Called only after the constructor, and so after b(), has read the context.
        objectContext.a();
        return proxy;
    }
}
