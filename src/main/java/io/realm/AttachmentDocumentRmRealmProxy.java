/*
 * Binds the AttachmentDocumentRm model to a Realm table with three columns, name, attachmentId and
 * deleteCode, reading and writing each field through a row held in proxyState instead of through
 * Java fields. AttachmentDocumentRmColumnInfo resolves each column's index from the schema, and
 * every accessor then addresses the row by that index. The static insert, insertAll and
 * insertOrUpdate methods write plain objects straight into the native table and record each new
 * row index in a cache the caller passes in. copyOrUpdate and copy instead build a managed row
 * with OsObjectBuilder and wrap it via newProxy. The row's realm path, table name and row index
 * give the identity used by hashCode and equals.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AttachmentDocumentRm;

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
 * RealmProxy for {@link AttachmentDocumentRm}.
 */
public class AttachmentDocumentRmRealmProxy extends AttachmentDocumentRm
        implements RealmObjectProxy, AttachmentDocumentRmRealmProxyInterface {

    /**
     * Holds the three column indices for this table. They are filled from the schema at
     * construction and copied between instances by b, so every accessor and static writer takes
     * its index from here rather than assuming a column position.
     */
    static final class AttachmentDocumentRmColumnInfo extends ColumnInfo {
        long nameIndex;
        long attachmentIdIndex;
        long deleteCodeIndex;

        AttachmentDocumentRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass matches the three columns resolved below. Adding
            // a field to the model means raising it and adding an index.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AttachmentDocumentRm");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.attachmentIdIndex = a("attachmentId", "attachmentId", objectSchemaInfo);
            this.deleteCodeIndex = a("deleteCode", "deleteCode", objectSchemaInfo);
        }

        /**
         * Copies only the three indices. Both arguments are cast to this class, so passing any
         * other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttachmentDocumentRmColumnInfo src = (AttachmentDocumentRmColumnInfo) rawSrc;
            final AttachmentDocumentRmColumnInfo dst = (AttachmentDocumentRmColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.attachmentIdIndex = src.attachmentIdIndex;
            dst.deleteCodeIndex = src.deleteCodeIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();

    private AttachmentDocumentRmColumnInfo columnInfo;
    private ProxyState<AttachmentDocumentRm> proxyState;

    AttachmentDocumentRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Sets up columnInfo and proxyState from the current thread's RealmObjectContext. The early
     * return keeps a second call from replacing an existing proxyState. newProxy fills that same
     * context, so the values read here come from it.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (AttachmentDocumentRmColumnInfo) context.c();
        proxyState = new ProxyState<AttachmentDocumentRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Like every getter here, this calls f().k() before touching the row, then reads the
        // string from the row returned by g(). A null stored in the column is returned as null.
        proxyState.f().k();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.i() holds, the write goes through the row's table with the row index J()
        // and a trailing true, and it is silently dropped unless d() also holds. Otherwise it
        // makes the same f().k() call as the getter and writes on the row itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.nameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.nameIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        if (value == null) {
            // Null clears the column with k instead of being passed to a.
            proxyState.g().k(columnInfo.nameIndex);
            return;
        }
        proxyState.g().a(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachmentId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.attachmentIdIndex);
    }

    @Override
    public void realmSet$attachmentId(String value) {
        // Same two-path write as realmSet$name, applied to the attachmentId column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.attachmentIdIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.attachmentIdIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.attachmentIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.attachmentIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deleteCode() {
        proxyState.f().k();
        // The column is read as a long through w and narrowed with (int). The setters and static
        // writers here only ever store an int, so values written through this class come back
        // unchanged.
        return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
    }

    @Override
    public void realmSet$deleteCode(int value) {
        // Unlike the string setters, there is no null branch, since the field is a primitive int.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.deleteCodeIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().f(columnInfo.deleteCodeIndex, value);
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 3 passed here matches the three properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AttachmentDocumentRm", false, 3, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "attachmentId", RealmFieldType.STRING, false, false, false);
        // deleteCode differs from the two string columns only in its final flag, which is true
        // here and false for name and attachmentId.
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, AttachmentDocumentRm object, Map<RealmModel, Long> cache) {
        // An object that is already a live, unfrozen proxy in a realm at the same path is not
        // written again; its existing row index J() is returned. Frozen proxies and proxies from
        // another path fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(AttachmentDocumentRm.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentDocumentRmColumnInfo columnInfo = (AttachmentDocumentRmColumnInfo) realm.L().c(AttachmentDocumentRm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added before the fields are written, mapping the source object to its
        // new row index.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped, leaving the new row's default for that column. insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$attachmentId = object.realmGet$attachmentId();
        if (realmGet$attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdIndex, rowIndex, realmGet$attachmentId, false);
        }
        // deleteCode is always written, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the loop.
        Table table = realm.U0(AttachmentDocumentRm.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentDocumentRmColumnInfo columnInfo = (AttachmentDocumentRmColumnInfo) realm.L().c(AttachmentDocumentRm.class);
        AttachmentDocumentRm object = null;
        while (objects.hasNext()) {
            object = (AttachmentDocumentRm) objects.next();
            // An object already in the cache is skipped. So an object that appears twice in the
            // iterator, or that an earlier call sharing the cache already inserted, gets only one
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects at the same path are recorded with their existing row index rather
            // than copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$attachmentId = object.realmGet$attachmentId();
            if (realmGet$attachmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdIndex, rowIndex, realmGet$attachmentId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, AttachmentDocumentRm object, Map<RealmModel, Long> cache) {
        // Apart from the explicit null writes below, this follows insert step for step. With no
        // lookup by key, an unmanaged object always gets a new row rather than updating an
        // existing one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(AttachmentDocumentRm.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentDocumentRmColumnInfo columnInfo = (AttachmentDocumentRmColumnInfo) realm.L().c(AttachmentDocumentRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null name is written to the column as null rather than left
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$attachmentId = object.realmGet$attachmentId();
        if (realmGet$attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdIndex, rowIndex, realmGet$attachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
        return rowIndex;
    }

    public static AttachmentDocumentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttachmentDocumentRmColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread's RealmObjectContext with the realm, the row and this class's column info
     * before constructing the proxy, and calls context.a() only after construction. b() reads
     * columnInfo and proxyState's settings from this same thread-local context.
     */
    static AttachmentDocumentRmRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row, realm.L().c(AttachmentDocumentRm.class), false, Collections.<String> emptyList());
        AttachmentDocumentRmRealmProxy obj = new AttachmentDocumentRmRealmProxy();
        context.a();
        return obj;
    }

    public static AttachmentDocumentRm copyOrUpdate(Realm realm, AttachmentDocumentRmColumnInfo columnInfo, AttachmentDocumentRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies are checked here; a frozen proxy is treated like an unmanaged
        // object and copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm's b field differs from this realm's is rejected with
                // IllegalArgumentException, and the message ties that case to objects from another
                // thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to managed copies already made in the same operation, so
        // the same object passed twice yields a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttachmentDocumentRm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AttachmentDocumentRm copy(Realm realm, AttachmentDocumentRmColumnInfo columnInfo, AttachmentDocumentRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttachmentDocumentRm) cachedRealmObject;
        }
        Table table = realm.U0(AttachmentDocumentRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.nameIndex, newObject.realmGet$name());
        builder.D(columnInfo.attachmentIdIndex, newObject.realmGet$attachmentId());
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        // G() on the builder yields the row, which newProxy wraps. The proxy is then cached
        // against the source object, so later lookups return it.
        AttachmentDocumentRmRealmProxy managedCopy = newProxy(realm, builder.G());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or otherwise invalid object prints as Invalid object and its fields are not
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For name Report, a null attachmentId and deleteCode 4, the result is
        // AttachmentDocumentRm = proxy[{name:Report},{attachmentId:null},{deleteCode:4}].
        StringBuilder stringBuilder = new StringBuilder("AttachmentDocumentRm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not field values: the realm path, the table name and the row index. Two
        // proxies for the same row therefore hash alike even when created separately.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XORing its two halves. A row index of 5
        // contributes 5, and one of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of exactly this class can be equal; an unmanaged AttachmentDocumentRm
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AttachmentDocumentRmRealmProxy aAttachmentDocumentRm = (AttachmentDocumentRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAttachmentDocumentRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        // Proxies from the same path still differ if P() differs or if their realms' e fields
        // report different version IDs. So the same row seen at two versions is not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aAttachmentDocumentRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row indices must match.
        if (proxyState.g().J() != aAttachmentDocumentRm.proxyState.g().J()) return false;

        return true;
    }
}
