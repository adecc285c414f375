/*
 * Maps MatterTask objects onto an 11-column table. Each instance getter and setter reads or writes
 * the row held in its ProxyState, using the column keys held in a MatterTaskColumnInfo. The static
 * methods handle the other direction. copy() and copyOrUpdate() build a managed row from any
 * MatterTask through OsObjectBuilder. insert(), insertList() and insertOrUpdate() write fields
 * straight to the native table and record each object's key in a cache supplied by the caller.
 * newProxyInstance() must fill the thread's BaseRealm.k context before constructing a proxy,
 * because b() reads the column info and row state from that context.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterTask;

import io.realm.internal.ColumnInfo;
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

/**
 * Proxy for MatterTask. Every field access goes through the row held in b, and a supplies the
 * column key of each of the 11 fields.
 */
public class MatterTaskRealmProxy extends MatterTask
    implements RealmObjectProxy, MatterTaskRealmProxyInterface {

    /**
     * Column keys for the "MatterTask" table, one per field, in the same order as the schema built
     * in createExpectedObjectSchemaInfo(). Adding a field means adding it here, in b(src, dst) and in createExpectedObjectSchemaInfo().
     */
    static final class MatterTaskColumnInfo extends ColumnInfo {
        /**
         * Column key for taskId. The fields e through o follow the order of the addColumnDetails
         * calls below, so f holds the key for subject and o holds the key for rowVersion.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        /**
         * Looks up each of the 11 properties in the MatterTask object schema and keeps the key
         * returned for it. Every call passes the same property name in both name arguments.
         */
        MatterTaskColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 must equal the number of addColumnDetails calls below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterTask");
            this.e = addColumnDetails("taskId", "taskId", objectSchemaInfo);
            this.f = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.g = addColumnDetails("status", "status", objectSchemaInfo);
            this.h = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.i = addColumnDetails("detail", "detail", objectSchemaInfo);
            this.j = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.k = addColumnDetails("completedDate", "completedDate", objectSchemaInfo);
            this.l = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.m = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.n = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.o = addColumnDetails("rowVersion", "rowVersion", objectSchemaInfo);
        }

        /**
         * Copies all 11 keys from src into dst. Both arguments must be MatterTaskColumnInfo or the
         * casts throw ClassCastException. A field left out of this list would keep dst's previous
         * key after the copy.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MatterTaskColumnInfo srcInfo = (MatterTaskColumnInfo) src;
            final MatterTaskColumnInfo dstInfo = (MatterTaskColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, assigned in b() from the thread's context and then read by every
     * getter and setter.
     */
    private MatterTaskColumnInfo a;
    /**
     * Realm and row binding for this proxy. b() creates it once, and the null check there keeps
     * later calls from replacing it.
     */
    private ProxyState<MatterTask> b;

    MatterTaskRealmProxy() {
        // b is only assigned in b(), so it is still null while this constructor runs.
        b.p();
    }

    /**
     * Fills a and b from the current thread's BaseRealm.k context, which newProxyInstance() sets
     * up before it constructs the proxy. Because of the early return, a second call changes
     * nothing.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context's column info must be a MatterTaskColumnInfo, or this cast throws ClassCastException.
        a = (MatterTaskColumnInfo) context.c();
        // The ProxyState is created before the four context values are copied into it, so r, s, o
        // and q all act on this new instance.
        b = new ProxyState<MatterTask>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Reads taskId from the bound row with key a.e. The cast relies on the column being declared
     * STRING in createExpectedObjectSchemaInfo().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskId() {
        // Every getter and setter makes this same call on the realm before it touches the row.
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.e);
    }

    @Override
    public void realmSet$taskId(String value) {
        // While the object is under construction, writes are dropped without error if changes are
        // not accepted. Otherwise they go to the row's table by row key, not through the row.
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            Row row = b.getRow$realm();
            // Null takes a different call from a non-null string, both here and in the branch
            // below. Every String setter in this class follows the same pattern.
            if (value == null) {
                row.c().D(a.e, row.J(), true);
            } else {
                row.c().E(a.e, row.J(), value, true);
            }
            return;
        }

        // Outside construction the realm call runs first. A null value then goes through k(a.e)
        // and returns, and any other value goes through a(a.e, value).
        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.e);
            return;
        }
        b.getRow$realm().a(a.e, value);
    }

    /**
     * Reads subject with key a.f, following the same pattern as realmGet$taskId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.f);
    }

    /**
     * Same two paths as realmSet$taskId, using key a.f. For example, realmSet$subject(null) on a
     * fully built managed object reaches k(a.f) and returns before a(a.f, value).
     */
    @Override
    public void realmSet$subject(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.f, row.J(), true);
            } else {
                row.c().E(a.f, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.f);
            return;
        }
        b.getRow$realm().a(a.f, value);
    }

    /**
     * Reads status with key a.g.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.g);
    }

    /**
     * Writes status with key a.g. During construction a null takes D(...) and a non-null value
     * takes E(...), both addressed by the row's J() value.
     */
    @Override
    public void realmSet$status(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.g, row.J(), true);
            } else {
                row.c().E(a.g, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.g);
            return;
        }
        b.getRow$realm().a(a.g, value);
    }

    /**
     * Reads owner with key a.h.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.h);
    }

    /**
     * Writes owner with key a.h. A write made while under construction and not accepting changes
     * returns without touching the row.
     */
    @Override
    public void realmSet$owner(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.h, row.J(), true);
            } else {
                row.c().E(a.h, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.h);
            return;
        }
        b.getRow$realm().a(a.h, value);
    }

    /**
     * Reads detail with key a.i.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$detail() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.i);
    }

    /**
     * Writes detail with key a.i, following the same construction and managed branches as the
     * other String setters.
     */
    @Override
    public void realmSet$detail(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
            } else {
                row.c().E(a.i, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.i);
            return;
        }
        b.getRow$realm().a(a.i, value);
    }

    /**
     * Reads startDate with key a.j. The value is handled as plain text, and no date parsing
     * happens in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDate() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.j);
    }

    /**
     * Writes startDate with key a.j. Any string is stored as given, with no format check.
     */
    @Override
    public void realmSet$startDate(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.j, row.J(), true);
            } else {
                row.c().E(a.j, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.j);
            return;
        }
        b.getRow$realm().a(a.j, value);
    }

    /**
     * Reads completedDate with key a.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$completedDate() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.k);
    }

    /**
     * Writes completedDate with key a.k, using the same null and non-null split as the other
     * String setters.
     */
    @Override
    public void realmSet$completedDate(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.k, row.J(), true);
            } else {
                row.c().E(a.k, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.k);
            return;
        }
        b.getRow$realm().a(a.k, value);
    }

    /**
     * Reads dueDate with key a.l.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dueDate() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.l);
    }

    /**
     * Writes dueDate with key a.l.
     */
    @Override
    public void realmSet$dueDate(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.l, row.J(), true);
            } else {
                row.c().E(a.l, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.l);
            return;
        }
        b.getRow$realm().a(a.l, value);
    }

    /**
     * Reads createDate with key a.m.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createDate() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.m);
    }

    /**
     * Writes createDate with key a.m.
     */
    @Override
    public void realmSet$createDate(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.m, row.J(), true);
            } else {
                row.c().E(a.m, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.m);
            return;
        }
        b.getRow$realm().a(a.m, value);
    }

    /**
     * Reads lastModified with key a.n.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModified() {
        b.getRealm$realm().k();
        return (java.lang.String) b.getRow$realm().D(a.n);
    }

    /**
     * Writes lastModified with key a.n.
     */
    @Override
    public void realmSet$lastModified(String value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.c().D(a.n, row.J(), true);
            } else {
                row.c().E(a.n, row.J(), value, true);
            }
            return;
        }

        b.getRealm$realm().k();
        if (value == null) {
            b.getRow$realm().k(a.n);
            return;
        }
        b.getRow$realm().a(a.n, value);
    }

    /**
     * Reads rowVersion with key a.o through w(...) rather than the D(...) call the String getters
     * use.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$rowVersion() {
        b.getRealm$realm().k();
        // rowVersion is a primitive long, so its getter and setter have no null branch.
        return (long) b.getRow$realm().w(a.o);
    }

    /**
     * During construction the long goes to the table through C(...) with the row's J() value.
     * Afterwards, once the realm call has run, it goes through f(a.o, value). For example,
     * realmSet$rowVersion(0) stores 0.
     */
    @Override
    public void realmSet$rowVersion(long value) {
        if (b.isUnderConstruction()) {
            if (!b.isAcceptingChanges()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.c().C(a.o, row.J(), value, true);
            return;
        }

        b.getRealm$realm().k();
        b.getRow$realm().f(a.o, value);
    }

    /**
     * Builds a new managed row holding all 11 values of newObject and wraps it in a proxy. The
     * values are read through newObject's own getters, so newObject may be an unmanaged instance
     * or another proxy. The ten strings are staged with D(...) and the long with l(...) before G()
     * is called.
     */
    public static MatterTask copy(Realm realm, MatterTaskColumnInfo columnInfo, MatterTask newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same unmanaged object is copied only once per cache. A repeat call returns the proxy
        // made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterTask) cachedRealmObject;
        }

        // The table comes from the target realm, so the new row always lands in realm, whichever
        // realm newObject came from.
        Table table = realm.U0(MatterTask.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.e, newObject.realmGet$taskId());
        builder.D(columnInfo.f, newObject.realmGet$subject());
        builder.D(columnInfo.g, newObject.realmGet$status());
        builder.D(columnInfo.h, newObject.realmGet$owner());
        builder.D(columnInfo.i, newObject.realmGet$detail());
        builder.D(columnInfo.j, newObject.realmGet$startDate());
        builder.D(columnInfo.k, newObject.realmGet$completedDate());
        builder.D(columnInfo.l, newObject.realmGet$dueDate());
        builder.D(columnInfo.m, newObject.realmGet$createDate());
        builder.D(columnInfo.n, newObject.realmGet$lastModified());
        builder.l(columnInfo.o, newObject.realmGet$rowVersion());

        // Create the underlying object and cache it
        Row row = builder.G();
        MatterTaskRealmProxy managedCopy = newProxyInstance(realm, row);
        // The source object is cached only after the managed copy exists, so a failure in G()
        // leaves the cache unchanged.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns object itself when it is a non-frozen proxy bound to a realm with the same b and the
     * same path. It throws when b differs, and otherwise uses the cache and then copy(). A proxy
     * whose realm is null, or one with the same b but another path, falls through and is copied
     * like an unmanaged object.
     */
    public static MatterTask copyOrUpdate(Realm realm, MatterTaskColumnInfo columnInfo, MatterTask object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they are already
        // managed.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.a().getRealm$realm();
                // The message refers to other threads. Objects whose realm has a different b are
                // rejected with IllegalArgumentException and never copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned as is, not
                // duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objContext = BaseRealm.k.get();
        // This cache lookup runs before copy() is called, so an object seen earlier in the same
        // pass maps to the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterTask) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new set of column keys from schemaInfo on each call. Nothing is kept between calls.
     */
    public static MatterTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterTaskColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared static instance itself, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Declares the properties in the same order as the e..o keys in MatterTaskColumnInfo. The ten
     * string properties share identical flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 11 properties, matching super(11) in MatterTaskColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterTask", false, 11, 0);
        builder.b("", "taskId", RealmFieldType.STRING, false, false, false);
        builder.b("", "subject", RealmFieldType.STRING, false, false, false);
        builder.b("", "status", RealmFieldType.STRING, false, false, false);
        builder.b("", "owner", RealmFieldType.STRING, false, false, false);
        builder.b("", "detail", RealmFieldType.STRING, false, false, false);
        builder.b("", "startDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "completedDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "dueDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "createDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastModified", RealmFieldType.STRING, false, false, false);
        // rowVersion is the only INTEGER property and the only one whose last flag is true. It is
        // backed by a primitive long, which cannot hold null.
        builder.b("", "rowVersion", RealmFieldType.INTEGER, false, false, true);
        // The finished schema is built only once and is stored in the static field c.
        return builder.c();
    }

    /**
     * Inserts one object and returns its row key. An object already managed in a realm with the
     * same path is not inserted again; its existing key is returned.
     */
    public static long insert(Realm realm, MatterTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().getRealm$realm() != null && proxy.a().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.a().getRow$realm().J();
            }
        }
        // The table and column info are looked up on every call. insertList() looks them up once
        // for a whole batch.
        Table table = realm.U0(MatterTask.class);
        long tableNativePtr = table.getNativePtr();
        MatterTaskColumnInfo columnInfo = (MatterTaskColumnInfo) realm.L().c(MatterTask.class);
        // The new row is created before any field is written, and its key is what this method
        // returns.
        long objKey = OsObject.createRow(table);
        // The object is cached before its fields are written, so its key is known while the copy
        // is still being filled in.
        cache.put(object, objKey);
        String realmGet$taskId = object.realmGet$taskId();
        // A null string is skipped, so that column keeps whatever the new row already holds. insertOrUpdate()
        // writes an explicit null instead.
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$taskId, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$subject, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$status, false);
        }
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$owner, false);
        }
        String realmGet$detail = object.realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$detail, false);
        }
        String realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$startDate, false);
        }
        String realmGet$completedDate = object.realmGet$completedDate();
        if (realmGet$completedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$completedDate, false);
        }
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$dueDate, false);
        }
        String realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$createDate, false);
        }
        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$lastModified, false);
        }
        // rowVersion is written whatever its value, because its getter returns a primitive long
        // that cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$rowVersion(), false);

        return objKey;
    }

    /**
     * Bulk form of insert(). Objects already in the cache are skipped, so a duplicate in the iterator
     * becomes only one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Looked up once before the loop and reused for every object in the iterator.
        Table table = realm.U0(MatterTask.class);
        long tableNativePtr = table.getNativePtr();
        MatterTaskColumnInfo columnInfo = (MatterTaskColumnInfo) realm.L().c(MatterTask.class);
        MatterTask object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // MatterTask, and objects before it have already been written.
            object = (MatterTask) objects.next();
            // A key already present in the cache skips the object entirely, including one the
            // caller put there before this call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from a realm with the same path only has its existing key
                // recorded. No row is created for it.
                if (proxy.a().getRealm$realm() != null && proxy.a().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().getRow$realm().J());
                    continue;
                }
            }
            // From here each object follows the same steps as insert(). A null string is skipped,
            // so that column keeps whatever the new row already holds.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$taskId = object.realmGet$taskId();
            if (realmGet$taskId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$taskId, false);
            }
            String realmGet$subject = object.realmGet$subject();
            if (realmGet$subject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$subject, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$status, false);
            }
            String realmGet$owner = object.realmGet$owner();
            if (realmGet$owner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$owner, false);
            }
            String realmGet$detail = object.realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$detail, false);
            }
            String realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$startDate, false);
            }
            String realmGet$completedDate = object.realmGet$completedDate();
            if (realmGet$completedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$completedDate, false);
            }
            String realmGet$dueDate = object.realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$dueDate, false);
            }
            String realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$createDate, false);
            }
            String realmGet$lastModified = object.realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$lastModified, false);
            }
            // rowVersion is always written, as in insert().
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$rowVersion(), false);

        }
    }

    /**
     * Like insert(), but a null string is written as an explicit null rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, MatterTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().getRealm$realm() != null && proxy.a().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.a().getRow$realm().J();
            }
        }
        Table table = realm.U0(MatterTask.class);
        long tableNativePtr = table.getNativePtr();
        MatterTaskColumnInfo columnInfo = (MatterTaskColumnInfo) realm.L().c(MatterTask.class);
        // A row is created and cached here before any field is read from object, as in insert().
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$taskId, false);
        } else {
            // Because null is written explicitly, every string column of the row takes its value
            // from object. In insert(), a skipped column keeps the new row's initial content.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$owner = object.realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$owner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$detail = object.realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$completedDate = object.realmGet$completedDate();
        if (realmGet$completedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$completedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$dueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        // rowVersion has no null case, so this write is the same as in insert() and insertList().
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$rowVersion(), false);
        return objKey;
    }

    /**
     * The thread's context is filled in before the constructor runs, because b() reads the column
     * info and state from it. a() is called only after the object is built.
     */
    static MatterTaskRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context receives the realm, the row and the MatterTask column info looked up from
        // realm.L(). The constructor's call to b() then picks up exactly these values.
        objectContext.g(realm, row, realm.L().c(MatterTask.class), false, Collections.<String>emptyList());
        MatterTaskRealmProxy obj = new MatterTaskRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Exposes b. copyOrUpdate(), insert(), insertList() and insertOrUpdate() call a() on other
     * proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only if they have the same realm path, the same P() result, the same
     * version ID, the same table name and the same row key. The same row read at two different
     * versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass() check, a plain MatterTask or an instance of any other class is
        // never equal to a proxy, even if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        MatterTaskRealmProxy aMatterTask = (MatterTaskRealmProxy)o;

        BaseRealm otherRealm = aMatterTask.b.getRealm$realm();
        BaseRealm thisRealm = b.getRealm$realm();
        // Both realms are dereferenced without a null check.
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths compare by content, and a null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.P() != otherRealm.P()) return false;
        // Compares the two realms' version IDs with equals().
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        // Table names are read from each proxy's own row, so proxies bound to different tables are
        // unequal even when their rows have the same J() value.
        String tableName = b.getRow$realm().c().p();
        String otherTableName = aMatterTask.b.getRow$realm().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The rows' J() values compare as longs.
        if (b.getRow$realm().J() != aMatterTask.b.getRow$realm().J()) return false;

        return true;
    }

    /**
     * Combines only the path, table name and row key, all of which equals() also requires to
     * match, so equal proxies get the same hash. For example, a row key of 4294967297 (2^32 + 1)
     * folds to (int)(4294967297 ^ 1), which is 0.
     */
    @Override
    public int hashCode() {
        // Reads the same path, table name and J() value that equals() compares.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().c().p();
        long rowIndex = b.getRow$realm().J();

        // Uses the usual 17 seed and 31 multiplier. A null path or null table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the long key into an int. For example, key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // For an invalid object this returns early, before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "MatterTask = proxy[{taskId:null},...,{rowVersion:3}]", with null
        // strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("MatterTask = proxy[");
        stringBuilder.append("{taskId:");
        // Each string getter is called twice, once for the null test and once for the appended
        // value.
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail:");
        stringBuilder.append(realmGet$detail() != null ? realmGet$detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedDate:");
        stringBuilder.append(realmGet$completedDate() != null ? realmGet$completedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowVersion:");
        // rowVersion is appended as a decimal number and needs no null handling.
        stringBuilder.append(realmGet$rowVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
