/*
 * Backs an item record with an int order and a string text by reading and writing one database row
 * through ProxyState. b() takes the realm, row and column keys from the thread-local context that
 * newProxyInstance fills right before constructing the proxy. copyOrUpdate returns a managed
 * object from a realm with the same path unchanged and sends anything else to copy. copy stages
 * both fields in a builder, makes the row and caches the proxy. insert, insertList and
 * insertOrUpdate all use copyOrUpdate with update set to true and return the row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.NamedItemRm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The managed NamedItemRm: reads and writes go to its row, at the column keys of the "NamedItemRm" schema.
 */
public class NamedItemRmRealmProxy extends NamedItemRm implements RealmObjectProxy {

    /**
     * Keeps the column keys of "order" and "text", looked up by name in the "NamedItemRm" schema.
     */
    static final class NamedItemRmColumnInfo extends ColumnInfo {
        long orderIndex;
        long textIndex;

        NamedItemRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NamedItemRm");
            this.orderIndex = a("order", "order", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NamedItemRmColumnInfo src = (NamedItemRmColumnInfo) rawSrc;
            final NamedItemRmColumnInfo dst = (NamedItemRmColumnInfo) rawDst;
            dst.orderIndex = src.orderIndex;
            dst.textIndex = src.textIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private NamedItemRmColumnInfo columnInfo;
    private ProxyState<NamedItemRm> proxyState;

    NamedItemRmRealmProxy() {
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
        columnInfo = (NamedItemRmColumnInfo) context.c();
        proxyState = new ProxyState<NamedItemRm>(this);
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
    public int realmGet$order() {
        proxyState.f().k();
        // The realm's k() check runs first, then the cast narrows the result of w to int.
        return (int) proxyState.g().w(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(int value) {
        // When proxyState.i() is true the setter does nothing to the row.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        // The int is passed to f() for the order column; an int can never be null, so there is no
        // null branch here.
        proxyState.g().f(columnInfo.orderIndex, value);
    }

    @Override
    public String realmGet$text() {
        proxyState.f().k();
        // Returns the stored text, which may be null.
        return proxyState.g().D(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        // A null value is written through k() with only the column key; other strings go through
        // a().
        if (value == null) {
            proxyState.g().k(columnInfo.textIndex);
        } else {
            proxyState.g().a(columnInfo.textIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NamedItemRm", false, 2, 0);
        // The "order" property differs from "text" only in its type and its last flag.
        builder.b("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "text", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NamedItemRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NamedItemRmColumnInfo(schemaInfo);
    }

    public static NamedItemRm copy(Realm realm, NamedItemRmColumnInfo columnInfo, NamedItemRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call chain returns its earlier proxy, so a repeated
        // item becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NamedItemRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(NamedItemRm.class), flags);
        // Both fields are staged before the row is made; order travels as an int through k().
        builder.k(columnInfo.orderIndex, newObject.realmGet$order());
        builder.D(columnInfo.textIndex, newObject.realmGet$text());
        // pk returns builder.G() and does not read update.
        NamedItemRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        // Cached so that a later cache.get of the same source object returns this proxy rather
        // than a second copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static Row pk(Realm realm, NamedItemRmColumnInfo columnInfo, NamedItemRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    public static NamedItemRm copyOrUpdate(Realm realm, NamedItemRmColumnInfo columnInfo, NamedItemRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // A managed object whose realm has a different b value is refused with
            // IllegalArgumentException before anything is written.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm with the same path is returned with no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, NamedItemRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            NamedItemRm object = (NamedItemRm) objects.next();
            // For the input [a, a], the second a is skipped because the first call cached its row
            // key.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, NamedItemRm object, Map<RealmModel, Long> cache) {
        // A fresh identity cache and empty flags are used, with update set to true.
        NamedItemRm managed = copyOrUpdate(realm, (NamedItemRmColumnInfo) realm.L().c(NamedItemRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    static NamedItemRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Fills the thread-local context that b() reads while the constructor runs.
        objectContext.g(realm, row, realm.L().c(NamedItemRm.class), false, Collections.<String>emptyList());
        NamedItemRmRealmProxy proxy = new NamedItemRmRealmProxy();
        // Runs only after the proxy has read the context.
        objectContext.a();
        return proxy;
    }
}
