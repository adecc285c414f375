package io.realm;

import au.com.dorrafen.docservices.models.realm.DocumentRm;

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
 * The managed DocumentRm: reads and writes go to its row, at the column keys of the "DocumentRm" schema.
 */
public class z2_2 extends DocumentRm implements RealmObjectProxy {

    static final class a_2 extends ColumnInfo {

        a_2(OsSchemaInfo schemaInfo) {
            super(0);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentRm");
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = f();

    private a_2 columnInfo;
    private ProxyState<DocumentRm> proxyState;

    z2_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<DocumentRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo f() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DocumentRm", false, 0, 0);
        return builder.c();
    }

    public static OsObjectSchemaInfo g() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static DocumentRm c(Realm realm, a_2 columnInfo, DocumentRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(DocumentRm.class), flags);
        z2_2 managedCopy = k(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static Row pk(Realm realm, a_2 columnInfo, DocumentRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    public static DocumentRm d(Realm realm, a_2 columnInfo, DocumentRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static long h(Realm realm, DocumentRm object, Map<RealmModel, Long> cache) {
        return j(realm, object, cache);
    }

    public static void i(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DocumentRm object = (DocumentRm) objects.next();
            if (!cache.containsKey(object)) {
                j(realm, object, cache);
            }
        }
    }

    public static long j(Realm realm, DocumentRm object, Map<RealmModel, Long> cache) {
        DocumentRm managed = d(realm, (a_2) realm.L().c(DocumentRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    static z2_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(DocumentRm.class), false, Collections.<String>emptyList());
        z2_2 proxy = new z2_2();
        objectContext.a();
        return proxy;
    }
}
