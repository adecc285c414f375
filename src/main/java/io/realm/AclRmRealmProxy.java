/*
 * Maps an AclRm onto a Realm row with a single integer column named "test". AclRmColumnInfo finds
 * that column's key by name in the "AclRm" schema. b() then takes the column info and proxy state
 * from the object context held in BaseRealm.k. newProxyInstance sets that context just before it
 * builds a proxy, and both accessors read or write the row at columnInfo.testIndex. copyOrUpdate
 * returns an object already held at the same realm path as it is; otherwise copy builds a new row
 * and caches the new proxy under its source object. insert and insertList both go through
 * insertOrUpdate, which returns the managed row's key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AclRm;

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
 * The managed AclRm: reads and writes go to its row, at the column keys of the "AclRm" schema.
 */
public class AclRmRealmProxy extends AclRm implements RealmObjectProxy {

    /**
     * Holds the key of the one "test" column, so the 1 passed to super matches the single column
     * looked up below.
     */
    static final class AclRmColumnInfo extends ColumnInfo {
        long testIndex;

        AclRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AclRm");
            // The name "test" must match the property name registered in
            // createExpectedObjectSchemaInfo, or the lookup cannot find the column.
            this.testIndex = a("test", "test", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume AclRmColumnInfo, so any other ColumnInfo throws ClassCastException
            // here.
            final AclRmColumnInfo src = (AclRmColumnInfo) rawSrc;
            final AclRmColumnInfo dst = (AclRmColumnInfo) rawDst;
            dst.testIndex = src.testIndex;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AclRmColumnInfo columnInfo;
    private ProxyState<AclRm> proxyState;

    AclRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Binding happens only once, and a later call keeps the first column info and state.
        // columnInfo must be set here before either accessor runs, because both read testIndex
        // from it.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (AclRmColumnInfo) context.c();
        proxyState = new ProxyState<AclRm>(this);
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
    public int realmGet$test() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.testIndex);
    }

    @Override
    public void realmSet$test(int value) {
        // When proxyState.i() holds, the assignment is dropped and the column keeps its value.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.testIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 matches the single property added on the next line.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AclRm", false, 1, 0);
        builder.b("", "test", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AclRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AclRmColumnInfo(schemaInfo);
    }

    public static AclRm copy(Realm realm, AclRmColumnInfo columnInfo, AclRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this pass returns its earlier proxy, so it never gets
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AclRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(AclRm.class), flags);
        builder.k(columnInfo.testIndex, newObject.realmGet$test());
        // pk ignores update and simply returns builder.G(), so no existing row is looked up.
        AclRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static Row pk(Realm realm, AclRmColumnInfo columnInfo, AclRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    public static AclRm copyOrUpdate(Realm realm, AclRmColumnInfo columnInfo, AclRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object whose realm differs in b is rejected before any copy is made. One at
        // the same path is returned without being copied or cached, and one at another path is
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, AclRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AclRm object = (AclRm) objects.next();
            // Cached objects are skipped, so a duplicate in the iterator produces one row.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AclRm object, Map<RealmModel, Long> cache) {
        // A fresh proxy cache is made for each object, so only the caller's map links sources
        // across calls.
        AclRm managed = copyOrUpdate(realm, (AclRmColumnInfo) realm.L().c(AclRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    static AclRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context must be set before construction, because b() reads this proxy's column info
        // and state from BaseRealm.k.
        objectContext.g(realm, row, realm.L().c(AclRm.class), false, Collections.<String>emptyList());
        AclRmRealmProxy proxy = new AclRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
