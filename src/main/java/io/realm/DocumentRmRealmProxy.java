/*
 * Backs DocumentRm with an empty schema, so this proxy holds only state plus the copy and insert
 * paths. insert, insertList and insertOrUpdate all lead into copyOrUpdate with update passed as
 * true, then into copy, pk and newProxyInstance. A fresh per-call map inside copy makes one source
 * object yield one managed proxy. The caller's Map<RealmModel, Long> records the long returned for
 * each inserted object. newProxyInstance and b() use the same context object from
 * BaseRealm.k.get(), so that context has to be filled before a proxy is constructed.
 */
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
public class DocumentRmRealmProxy extends DocumentRm implements RealmObjectProxy {

    /**
     * Declares no column keys: the count given to super is 0 and there are no fields, which
     * matches the empty property list in createExpectedObjectSchemaInfo.
     */
    static final class DocumentRmColumnInfo extends ColumnInfo {

        DocumentRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(0);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentRm");
        }

        /**
         * Both arguments are cast to this class, so any other ColumnInfo subclass raises
         * ClassCastException; after the casts there are no fields to copy.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DocumentRmColumnInfo src = (DocumentRmColumnInfo) rawSrc;
            final DocumentRmColumnInfo dst = (DocumentRmColumnInfo) rawDst;
        }
    }

    /**
     * Built once when the class initialises, then returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DocumentRmColumnInfo columnInfo;
    private ProxyState<DocumentRm> proxyState;

    DocumentRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.k.get(). The null
     * check turns every later call into a no-op, so the first context this proxy sees is the one
     * it keeps.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (DocumentRmColumnInfo) context.c();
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets two zero arguments, and no property is added before c() builds the
        // result.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DocumentRm", false, 0, 0);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DocumentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentRmColumnInfo(schemaInfo);
    }

    /**
     * The cache is checked first, so an object met twice in one copy pass maps to the same managed
     * proxy. No field values go to the builder because the schema declares none.
     */
    public static DocumentRm copy(Realm realm, DocumentRmColumnInfo columnInfo, DocumentRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(DocumentRm.class), flags);
        DocumentRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns builder.G() directly and never reads realm, columnInfo, object or update, so update
     * changes nothing for this class.
     */
    private static Row pk(Realm realm, DocumentRmColumnInfo columnInfo, DocumentRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * A managed input from the same path is returned as is, with no copy. A managed input whose
     * realm's b field differs from this realm's throws IllegalArgumentException. Unmanaged inputs,
     * and managed ones from a different path, go on to copy.
     */
    public static DocumentRm copyOrUpdate(Realm realm, DocumentRmColumnInfo columnInfo, DocumentRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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

    public static long insert(Realm realm, DocumentRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Objects already keyed in cache are skipped. For example, an iterator yielding a, b, a
     * inserts a and b once each, because insertOrUpdate adds each processed object to cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DocumentRm object = (DocumentRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Each call creates a new proxy cache, so proxies are not shared between objects in
     * insertList. The long taken from the managed object's state is stored under the original
     * object in the caller's cache and also returned.
     */
    public static long insertOrUpdate(Realm realm, DocumentRm object, Map<RealmModel, Long> cache) {
        DocumentRm managed = copyOrUpdate(realm, (DocumentRmColumnInfo) realm.L().c(DocumentRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * The context is loaded with realm, row and this class's column info before the constructor
     * runs, and a() is called on it afterwards. b() reads that same context, so proxy setup
     * belongs between those two calls.
     */
    static DocumentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(DocumentRm.class), false, Collections.<String>emptyList());
        DocumentRmRealmProxy proxy = new DocumentRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
