/*
 * Backs ExternalUserInfoRm, whose expected schema declares no properties. The proxy therefore has
 * only its state fields and the paths that move objects into a Realm. Every insert entry point
 * ends in insertOrUpdate, which calls copyOrUpdate with update as true; that call then goes
 * through copy, pk and newProxyInstance. Two maps are in play: a proxy cache created fresh inside
 * insertOrUpdate, and the caller's Map<RealmModel, Long> of returned keys. Construction relies on
 * the context from BaseRealm.k.get() having been filled by newProxyInstance, because b() copies
 * its values from there.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.ExternalUserInfoRm;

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
 * The managed ExternalUserInfoRm: reads and writes go to its row, at the column keys of the "ExternalUserInfoRm" schema.
 */
public class ExternalUserInfoRmRealmProxy extends ExternalUserInfoRm implements RealmObjectProxy {

    /**
     * Holds zero column keys, matching super(0) and the absence of any property in
     * createExpectedObjectSchemaInfo. Adding a column would require a field, its lookup here, and
     * a copy line in b.
     */
    static final class ExternalUserInfoRmColumnInfo extends ColumnInfo {

        ExternalUserInfoRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(0);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExternalUserInfoRm");
        }

        /**
         * Casts src and dst to this class, so a ColumnInfo of another model fails with
         * ClassCastException. With no fields declared, the method copies nothing after the casts.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExternalUserInfoRmColumnInfo src = (ExternalUserInfoRmColumnInfo) rawSrc;
            final ExternalUserInfoRmColumnInfo dst = (ExternalUserInfoRmColumnInfo) rawDst;
        }
    }

    /**
     * Created once at class initialisation. getExpectedObjectSchemaInfo hands back this one
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ExternalUserInfoRmColumnInfo columnInfo;
    private ProxyState<ExternalUserInfoRm> proxyState;

    ExternalUserInfoRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body only while proxyState is null. It casts context.c() to this class's ColumnInfo
     * and passes four further context values to proxyState, so a context holding another model's
     * column info gives ClassCastException.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (ExternalUserInfoRmColumnInfo) context.c();
        proxyState = new ProxyState<ExternalUserInfoRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns proxyState unchanged, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // No property is added to the builder, so the built schema for "ExternalUserInfoRm" has
        // none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExternalUserInfoRm", false, 0, 0);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ExternalUserInfoRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExternalUserInfoRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the cached proxy when newObject was already copied in this pass. Otherwise a builder
     * is created for the table and passed to pk untouched, since there are no values to set.
     */
    public static ExternalUserInfoRm copy(Realm realm, ExternalUserInfoRmColumnInfo columnInfo, ExternalUserInfoRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExternalUserInfoRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(ExternalUserInfoRm.class), flags);
        ExternalUserInfoRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Always returns builder.G(); the update flag and the object are not consulted, so no existing
     * row is ever matched here.
     */
    private static Row pk(Realm realm, ExternalUserInfoRmColumnInfo columnInfo, ExternalUserInfoRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * There are three outcomes. A managed object from a realm with the same path is returned
     * unchanged. A managed object whose realm's b field differs from this one throws
     * IllegalArgumentException. Anything else is copied.
     */
    public static ExternalUserInfoRm copyOrUpdate(Realm realm, ExternalUserInfoRmColumnInfo columnInfo, ExternalUserInfoRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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

    /**
     * Delegates to insertOrUpdate, so insert also passes update as true. For this class insert and
     * insertOrUpdate behave identically.
     */
    public static long insert(Realm realm, ExternalUserInfoRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * The containsKey check makes repeats in the iterator free. An iterator yielding x, x calls
     * insertOrUpdate once, because the first call puts x into cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ExternalUserInfoRm object = (ExternalUserInfoRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * The HashMap passed as the proxy cache is new on each call and discarded afterwards. Only the
     * long rowKey survives, stored in the caller's cache under the source object.
     */
    public static long insertOrUpdate(Realm realm, ExternalUserInfoRm object, Map<RealmModel, Long> cache) {
        ExternalUserInfoRm managed = copyOrUpdate(realm, (ExternalUserInfoRmColumnInfo) realm.L().c(ExternalUserInfoRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Fills the shared context before constructing the proxy and calls a() on it after, so b() can
     * pick up realm, row and column info from that context.
     */
    static ExternalUserInfoRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(ExternalUserInfoRm.class), false, Collections.<String>emptyList());
        ExternalUserInfoRmRealmProxy proxy = new ExternalUserInfoRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
