/*
 * Turns DocumentAttachmentRm objects into managed proxies over rows of a schema that has no
 * persisted properties. insert, insertList and insertOrUpdate all funnel into copyOrUpdate, which
 * passes an object through or calls copy. copy makes a row through an OsObjectBuilder and wraps it
 * with newProxyInstance. newProxyInstance hands the realm, row and column info to the thread's
 * object context held in BaseRealm.k before constructing the proxy, and b() later reads its state
 * from that same context.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.DocumentAttachmentRm;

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
 * The managed DocumentAttachmentRm: reads and writes go to its row, at the column keys of the "DocumentAttachmentRm" schema.
 */
public class DocumentAttachmentRmRealmProxy extends DocumentAttachmentRm implements RealmObjectProxy {

    /**
     * Holds no column indexes: the count passed to super is zero and no column details are added,
     * matching the zero property count in createExpectedObjectSchemaInfo.
     */
    static final class DocumentAttachmentRmColumnInfo extends ColumnInfo {

        DocumentAttachmentRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(0);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentAttachmentRm");
        }

        /**
         * With no index fields to transfer, this only casts, so both arguments must be instances
         * of this class or a ClassCastException is thrown.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DocumentAttachmentRmColumnInfo src = (DocumentAttachmentRmColumnInfo) rawSrc;
            final DocumentAttachmentRmColumnInfo dst = (DocumentAttachmentRmColumnInfo) rawDst;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() fills them from the thread's object context.
     */
    private DocumentAttachmentRmColumnInfo columnInfo;
    private ProxyState<DocumentAttachmentRm> proxyState;

    DocumentAttachmentRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body only once per proxy: if proxyState is already set it returns, so later calls
     * keep the first state. Otherwise the column info and four values come from the context in
     * BaseRealm.k, which holds them only while newProxyInstance has set it up.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (DocumentAttachmentRmColumnInfo) context.c();
        proxyState = new ProxyState<DocumentAttachmentRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * copyOrUpdate and insertOrUpdate reach the owning realm and the row through this state.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DocumentAttachmentRm", false, 0, 0);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DocumentAttachmentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentAttachmentRmColumnInfo(schemaInfo);
    }

    /**
     * The cache is keyed by the source object, so a source copied earlier in the same call returns
     * its earlier proxy and no second row is made.
     */
    public static DocumentAttachmentRm copy(Realm realm, DocumentAttachmentRmColumnInfo columnInfo, DocumentAttachmentRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentAttachmentRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(DocumentAttachmentRm.class), flags);
        DocumentAttachmentRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * The row comes from the builder alone; the realm, column info, object and update flag go
     * unused, since the type has no fields to write.
     */
    private static Row pk(Realm realm, DocumentAttachmentRmColumnInfo columnInfo, DocumentAttachmentRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * There is no primary-key lookup, so update has no effect: any object not returned as already
     * managed in this file is copied into a new row.
     */
    public static DocumentAttachmentRm copyOrUpdate(Realm realm, DocumentAttachmentRmColumnInfo columnInfo, DocumentAttachmentRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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

    public static long insert(Realm realm, DocumentAttachmentRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * An object already in the cache is skipped, so a duplicate in the iterator is written only
     * once. Each element must be a DocumentAttachmentRm, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DocumentAttachmentRm object = (DocumentAttachmentRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * A fresh proxy cache is made on each call, so proxies are not shared between calls. Only the
     * row key goes into the caller's cache, under the source object, and is returned.
     */
    public static long insertOrUpdate(Realm realm, DocumentAttachmentRm object, Map<RealmModel, Long> cache) {
        DocumentAttachmentRm managed = copyOrUpdate(realm, (DocumentAttachmentRmColumnInfo) realm.L().c(DocumentAttachmentRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * The context is handed the realm, row and column info before construction because b() reads
     * them from it; a() is called once the proxy exists.
     */
    static DocumentAttachmentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(DocumentAttachmentRm.class), false, Collections.<String>emptyList());
        DocumentAttachmentRmRealmProxy proxy = new DocumentAttachmentRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
