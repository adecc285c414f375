/*
 * Maps the attachment model onto a row with three columns: an integer delete code and two strings.
 * The nested column-info class looks up each column key once from the schema by property name, and
 * every getter and setter then reads or writes proxyState's row at that key. copyOrUpdate returns
 * objects already held by a realm at the same path and sends everything else through copy, which
 * fills an OsObjectBuilder, gets a row from pk and wraps it with newProxyInstance. insert,
 * insertList and insertOrUpdate all lead into copyOrUpdate and report row keys.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterDocumentSummaryAttachment;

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
 * The managed MatterDocumentSummaryAttachment: reads and writes go to its row, at the column keys of the "MatterDocumentSummaryAttachment" schema.
 */
public class MatterDocumentSummaryAttachmentRealmProxy extends MatterDocumentSummaryAttachment implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted property. The count given to super(3) equals the
     * three keys below, so adding a property means raising it and also extending the constructor,
     * b, the schema builder and copy.
     */
    static final class MatterDocumentSummaryAttachmentColumnInfo extends ColumnInfo {
        long deleteCodeIndex;
        long fileNameWithExtensionIndex;
        long latestVersionIndex;

        MatterDocumentSummaryAttachmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Each key comes from a(...) with the property name passed twice against the object
            // schema fetched by class name, so a rename must change both strings and the matching
            // name in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDocumentSummaryAttachment");
            this.deleteCodeIndex = a("deleteCode", "deleteCode", objectSchemaInfo);
            this.fileNameWithExtensionIndex = a("fileNameWithExtension", "fileNameWithExtension", objectSchemaInfo);
            this.latestVersionIndex = a("latestVersion", "latestVersion", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst field by field. Both arguments are cast to
         * this class, so any other ColumnInfo subclass throws ClassCastException, and a field left
         * out here keeps its old key in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatterDocumentSummaryAttachmentColumnInfo src = (MatterDocumentSummaryAttachmentColumnInfo) rawSrc;
            final MatterDocumentSummaryAttachmentColumnInfo dst = (MatterDocumentSummaryAttachmentColumnInfo) rawDst;
            dst.deleteCodeIndex = src.deleteCodeIndex;
            dst.fileNameWithExtensionIndex = src.fileNameWithExtensionIndex;
            dst.latestVersionIndex = src.latestVersionIndex;
        }
    }

    /**
     * Built once at class initialization and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until b() runs, and every getter dereferences both.
     */
    private MatterDocumentSummaryAttachmentColumnInfo columnInfo;
    private ProxyState<MatterDocumentSummaryAttachment> proxyState;

    /**
     * proxyState must already be non-null here or p() throws NullPointerException; b() is the only
     * method shown that assigns it.
     */
    MatterDocumentSummaryAttachmentRealmProxy() {
        proxyState.p();
    }

    /**
     * Takes columnInfo and the four state values from the context in BaseRealm.k. The null check
     * makes every later call return at once, so the first context seen stays in force.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (MatterDocumentSummaryAttachmentColumnInfo) context.c();
        proxyState = new ProxyState<MatterDocumentSummaryAttachment>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls k() on proxyState.f() before reading, then narrows the value at the delete-code column
     * with an (int) cast.
     */
    @Override
    public int realmGet$deleteCode() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
    }

    /**
     * When proxyState.i() is true the write is skipped with no signal to the caller. Because the
     * type is a primitive int, there is no null branch.
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.deleteCodeIndex, value);
    }

    @Override
    public String realmGet$fileNameWithExtension() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.fileNameWithExtensionIndex);
    }

    /**
     * Null and non-null values take different row calls: null goes to k(index), and any other
     * string goes to a(index, value).
     */
    @Override
    public void realmSet$fileNameWithExtension(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.fileNameWithExtensionIndex);
        } else {
            proxyState.g().a(columnInfo.fileNameWithExtensionIndex, value);
        }
    }

    @Override
    public String realmGet$latestVersion() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.latestVersionIndex);
    }

    /**
     * Uses the same guard and null split as the file-name setter, on the latest-version column.
     */
    @Override
    public void realmSet$latestVersion(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.latestVersionIndex);
        } else {
            proxyState.g().a(columnInfo.latestVersionIndex, value);
        }
    }

    /**
     * The count 3 matches the three properties added below. deleteCode is the only one whose last
     * flag is true; both string properties pass false there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDocumentSummaryAttachment", false, 3, 0);
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "fileNameWithExtension", RealmFieldType.STRING, false, false, false);
        builder.b("", "latestVersion", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object and repeats the name lookups against the given
     * schema.
     */
    public static MatterDocumentSummaryAttachmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterDocumentSummaryAttachmentColumnInfo(schemaInfo);
    }

    /**
     * A cache hit returns the earlier proxy, so the same unmanaged object reached twice in one
     * import yields a single copy. Otherwise the three values are read from newObject into a
     * builder made from realm.U0(...) and flags, pk supplies the row, and the wrapped proxy is
     * cached under newObject.
     */
    public static MatterDocumentSummaryAttachment copy(Realm realm, MatterDocumentSummaryAttachmentColumnInfo columnInfo, MatterDocumentSummaryAttachment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterDocumentSummaryAttachment) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(MatterDocumentSummaryAttachment.class), flags);
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        builder.D(columnInfo.fileNameWithExtensionIndex, newObject.realmGet$fileNameWithExtension());
        builder.D(columnInfo.latestVersionIndex, newObject.realmGet$latestVersion());
        MatterDocumentSummaryAttachmentRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    private static Row pk(Realm realm, MatterDocumentSummaryAttachmentColumnInfo columnInfo, MatterDocumentSummaryAttachment object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * There are three cases. A proxy whose realm differs from this one in its b field throws
     * IllegalArgumentException. A proxy whose realm has the same path is returned as it is, with
     * no cache entry. Anything else, whether unmanaged or managed under another path, goes through
     * copy.
     */
    public static MatterDocumentSummaryAttachment copyOrUpdate(Realm realm, MatterDocumentSummaryAttachmentColumnInfo columnInfo, MatterDocumentSummaryAttachment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
     * Behaves exactly like insertOrUpdate.
     */
    public static long insert(Realm realm, MatterDocumentSummaryAttachment object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Objects already present as cache keys are skipped, so an iterator yielding a, a, b inserts a
     * once and b once. Each element must be of this model type or the cast throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MatterDocumentSummaryAttachment object = (MatterDocumentSummaryAttachment) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Runs copyOrUpdate with update true, a new empty proxy cache and no import flags. It then
     * reads the row key with J() and maps object to that key in the caller's cache. The proxy
     * cache is new on every call, so only the caller's cache stops a second copy of the same
     * object.
     */
    public static long insertOrUpdate(Realm realm, MatterDocumentSummaryAttachment object, Map<RealmModel, Long> cache) {
        MatterDocumentSummaryAttachment managed = copyOrUpdate(realm, (MatterDocumentSummaryAttachmentColumnInfo) realm.L().c(MatterDocumentSummaryAttachment.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * b() reads its state from the same context object. g(...) receives the realm, the row and
     * this class's column info just before the constructor runs, and a() is called right after it.
     */
    static MatterDocumentSummaryAttachmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(MatterDocumentSummaryAttachment.class), false, Collections.<String>emptyList());
        MatterDocumentSummaryAttachmentRealmProxy proxy = new MatterDocumentSummaryAttachmentRealmProxy();
        objectContext.a();
        return proxy;
    }
}
