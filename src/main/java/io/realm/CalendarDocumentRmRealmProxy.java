/*
 * Stores and reads the four string fields of CalendarDocumentRm in a native row, using column keys
 * looked up once into CalendarDocumentRmColumnInfo. newProxyInstance loads the realm, the row and
 * the column info into the context from BaseRealm.k before it builds the proxy, and the proxy's
 * b() then copies them into proxyState. insert, insertList and insertOrUpdate all reach
 * copyOrUpdate. copyOrUpdate either returns an object already in this realm or passes it to copy,
 * where OsObjectBuilder makes the row and the new proxy is cached under its source object.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CalendarDocumentRm;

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
 * The managed CalendarDocumentRm: reads and writes go to its row, at the column keys of the "CalendarDocumentRm" schema.
 */
public class CalendarDocumentRmRealmProxy extends CalendarDocumentRm implements RealmObjectProxy {

    /**
     * Keeps the column key for each of the four string properties, found by name in the
     * CalendarDocumentRm schema.
     */
    static final class CalendarDocumentRmColumnInfo extends ColumnInfo {
        long extIndex;
        long idIndex;
        long nameIndex;
        long precedentIdIndex;

        CalendarDocumentRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of four must match the number of lookups below, so a new field needs both
            // a higher count and a lookup.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CalendarDocumentRm");
            this.extIndex = a("ext", "ext", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.precedentIdIndex = a("precedentId", "precedentId", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CalendarDocumentRmColumnInfo src = (CalendarDocumentRmColumnInfo) rawSrc;
            final CalendarDocumentRmColumnInfo dst = (CalendarDocumentRmColumnInfo) rawDst;
            dst.extIndex = src.extIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.precedentIdIndex = src.precedentIdIndex;
        }
    }

    /**
     * Built once when the class loads, and the same instance is returned to every
     * getExpectedObjectSchemaInfo caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CalendarDocumentRmColumnInfo columnInfo;
    private ProxyState<CalendarDocumentRm> proxyState;

    /**
     * proxyState must already be set when this runs, because p() is called on it; newProxyInstance
     * is what builds instances here.
     */
    CalendarDocumentRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (CalendarDocumentRmColumnInfo) context.c();
        proxyState = new ProxyState<CalendarDocumentRm>(this);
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
    public String realmGet$ext() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.extIndex);
    }

    @Override
    public void realmSet$ext(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.extIndex);
        } else {
            proxyState.g().a(columnInfo.extIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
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
    public String realmGet$precedentId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.precedentIdIndex);
    }

    @Override
    public void realmSet$precedentId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.precedentIdIndex);
        } else {
            proxyState.g().a(columnInfo.precedentIdIndex, value);
        }
    }

    /**
     * Sized for four properties, all STRING with the same flags; the last flag is false for each,
     * as it is for the String fields of the attachment proxy.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalendarDocumentRm", false, 4, 0);
        builder.b("", "ext", RealmFieldType.STRING, false, false, false);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "precedentId", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CalendarDocumentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarDocumentRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the earlier copy when newObject is already cached, so one source object yields one
     * row per cache map; otherwise each field is read from newObject and added to the builder.
     */
    public static CalendarDocumentRm copy(Realm realm, CalendarDocumentRmColumnInfo columnInfo, CalendarDocumentRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CalendarDocumentRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(CalendarDocumentRm.class), flags);
        builder.D(columnInfo.extIndex, newObject.realmGet$ext());
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.nameIndex, newObject.realmGet$name());
        builder.D(columnInfo.precedentIdIndex, newObject.realmGet$precedentId());
        // The new proxy wraps the row that pk returns and is cached under the source object before
        // it is returned.
        CalendarDocumentRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Creates the row from the fields already added to builder and returns it.
     */
    private static Row pk(Realm realm, CalendarDocumentRmColumnInfo columnInfo, CalendarDocumentRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * Rejects a proxy whose realm has a different b from this realm, and returns unchanged one
     * whose realm path equals this realm's path. Anything else, including a plain object with no
     * realm, is copied.
     */
    public static CalendarDocumentRm copyOrUpdate(Realm realm, CalendarDocumentRmColumnInfo columnInfo, CalendarDocumentRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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

    public static long insert(Realm realm, CalendarDocumentRm object, Map<RealmModel, Long> cache) {
        // Behaves the same as insertOrUpdate, so both return the row key and record it in cache.
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Objects already in cache, from earlier items or an earlier call, are skipped. For example,
     * the list [a, a] gives at most one row for a, because the first a is cached before the second
     * is read.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CalendarDocumentRm object = (CalendarDocumentRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, CalendarDocumentRm object, Map<RealmModel, Long> cache) {
        // A fresh map is passed as copy's cache, so repeats across calls are caught only by the
        // caller's own cache checks, such as the one in insertList. update is true and no import
        // flags are set.
        CalendarDocumentRm managed = copyOrUpdate(realm, (CalendarDocumentRmColumnInfo) realm.L().c(CalendarDocumentRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // J() gives the row key of the managed object, whether it was just copied or was already
        // in this realm.
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    static CalendarDocumentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must hold this realm, row and column info before the constructor runs, and
        // a() is called once the proxy is built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CalendarDocumentRm.class), false, Collections.<String>emptyList());
        CalendarDocumentRmRealmProxy proxy = new CalendarDocumentRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
