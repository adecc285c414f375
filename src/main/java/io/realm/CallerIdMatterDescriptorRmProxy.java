/*
 * Maps CallerIdMatterDescriptorRm onto a Realm table row, so its four string fields (matterType,
 * description, matterId, fileNumber) are read and written through a Row held in proxyState instead
 * of Java fields. The column keys come from a CallerIdMatterDescriptorRmColumnInfo resolved by
 * column name, and every accessor uses them. Static helpers move unmanaged objects into a Realm,
 * either by building a row and wrapping it in a new proxy (copy, copyOrUpdate, update) or by
 * writing straight into the native table (insert, insertList, insertOrUpdate). matterId is the
 * primary key for rows. A proxy takes its state from the thread-local BaseRealm.k context, so
 * newProxy and copyOrUpdate fill that context with g before construction and call a afterwards.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CallerIdMatterDescriptorRm;

import io.realm.exceptions.RealmException;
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
 * Once b() has run, each accessor works on the row in proxyState, and the inherited fields are not
 * used.
 */
public class CallerIdMatterDescriptorRmProxy extends CallerIdMatterDescriptorRm
        implements RealmObjectProxy, CallerIdMatterDescriptorRmInterface {

    /**
     * Holds one column key per persisted field, looked up once per schema so accessors can index
     * the row without string lookups.
     */
    static final class CallerIdMatterDescriptorRmColumnInfo extends ColumnInfo {
        long matterTypeIndex;
        long descriptionIndex;
        long matterIdIndex;
        long fileNumberIndex;

        CallerIdMatterDescriptorRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns resolved below; adding a field means raising this
            // count as well.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CallerIdMatterDescriptorRm");
            // Each key is resolved from the schema entry named "CallerIdMatterDescriptorRm" by
            // field name, so a renamed column would resolve to the wrong or a missing key.
            this.matterTypeIndex = a("matterType", "matterType", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.matterIdIndex = a("matterId", "matterId", objectSchemaInfo);
            this.fileNumberIndex = a("fileNumber", "fileNumber", objectSchemaInfo);
        }

        /**
         * Copies each of the four keys from src to dst, one field at a time; a column added to the
         * constructor must also be copied here or dst keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CallerIdMatterDescriptorRmColumnInfo srcInfo = (CallerIdMatterDescriptorRmColumnInfo) src;
            final CallerIdMatterDescriptorRmColumnInfo dstInfo = (CallerIdMatterDescriptorRmColumnInfo) dst;
            dstInfo.matterTypeIndex = srcInfo.matterTypeIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.fileNumberIndex = srcInfo.fileNumberIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CallerIdMatterDescriptorRmColumnInfo columnInfo;
    private ProxyState<CallerIdMatterDescriptorRm> proxyState;

    CallerIdMatterDescriptorRmProxy() {
        proxyState.p();
    }

    /**
     * Safe to call more than once: after the first call proxyState is set and later calls return
     * at once.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Reads column info and row settings from the thread-local context, so this only works
        // while a caller has filled it with g, as newProxy and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (CallerIdMatterDescriptorRmColumnInfo) context.c();
        proxyState = new ProxyState<CallerIdMatterDescriptorRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterType() {
        // Like every getter here, calls proxyState.f().k() before reading, then casts the row's
        // value at this column to String, which may be null for this nullable column.
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterTypeIndex);
    }

    @Override
    public void realmSet$matterType(String value) {
        // When proxyState.i() holds, the write goes to the row's table, keyed by row.J(), and is
        // dropped silently unless proxyState.d() also holds; otherwise it takes the direct row
        // path below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null is stored as a column null rather than rejected, since matterType is optional
            // in the schema.
            if (value == null) {
                row.c().D(columnInfo.matterTypeIndex, row.J(), true);
                return;
            }
                row.c().E(columnInfo.matterTypeIndex, row.J(), value, true);
            return;
        }
        // The direct path runs the same f().k() step as the getters before it touches the row.
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.matterTypeIndex);
            return;
        }
        proxyState.g().a(columnInfo.matterTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two paths as realmSet$matterType, with null again written as a column null.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.descriptionIndex, row.J(), true);
                return;
            }
                row.c().E(columnInfo.descriptionIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterIdIndex);
    }

    @Override
    public void realmSet$matterId(String value) {
        // The primary key can't be reassigned: on the i() path the value is ignored, and on any
        // other path a RealmException is thrown.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        throw new RealmException("Primary key field 'matterId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileNumber() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.fileNumberIndex);
    }

    @Override
    public void realmSet$fileNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // fileNumber is required, so null is refused with IllegalArgumentException on both
            // paths before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileNumber' to null.");
            }
                row.c().E(columnInfo.fileNumberIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fileNumber' to null.");
        }
        proxyState.g().a(columnInfo.fileNumberIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four string columns for this class, matching the count of 4 given to
        // ColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CallerIdMatterDescriptorRm", false, 4, 0);
        builder.b("", "matterType", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        // matterId is the only column with the first flag set, which matches its use as the
        // primary key in the insert and copy methods; matterId and fileNumber are the two with the
        // last flag set.
        builder.b("", "matterId", RealmFieldType.STRING, true, false, true);
        builder.b("", "fileNumber", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CallerIdMatterDescriptorRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CallerIdMatterDescriptorRmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the P() value, the version ID,
     * the c().p() name and the row key J(); proxies read at different versions are unequal even
     * for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallerIdMatterDescriptorRmProxy aCallerIdMatterDescriptorRm = (CallerIdMatterDescriptorRmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCallerIdMatterDescriptorRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Handles a null path on either side without throwing.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aCallerIdMatterDescriptorRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().J() == aCallerIdMatterDescriptorRm.proxyState.g().J();
    }

    /**
     * Combines the path, the c().p() name and the row key, in that order, with the usual 17/31
     * scheme, in line with equals.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String realmName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the 64-bit row key into an int: for a key of 2^32 + 3, the xor with its top half
        // (1) gives 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // For a valid object this prints, for example, CallerIdMatterDescriptorRm =
        // proxy[{matterType:X},{description:null},{matterId:M1},{fileNumber:F7}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CallerIdMatterDescriptorRm = proxy[");

        stringBuilder.append("{matterType:");
        stringBuilder.append(realmGet$matterType() != null ? realmGet$matterType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterId:");
        // No null check is needed for matterId and fileNumber, since StringBuilder.append prints a
        // null String as "null" anyway.
        stringBuilder.append(realmGet$matterId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileNumber:");
        stringBuilder.append(realmGet$fileNumber());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes one object straight into the native table and returns its row key, without creating a
     * proxy.
     */
    public static long insert(Realm realm, CallerIdMatterDescriptorRm object, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy already in a Realm with this path is not written again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().J();
        }
        Table table = realm.U0(CallerIdMatterDescriptorRm.class);
        long tableNativePtr = table.getNativePtr();
        CallerIdMatterDescriptorRmColumnInfo columnInfo = (CallerIdMatterDescriptorRmColumnInfo) realm.L().c(CallerIdMatterDescriptorRm.class);
        long primaryKeyColumnIndex = columnInfo.matterIdIndex;
        String matterId = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterId();
        long rowIndex = -1;
        // With a null matterId there is no lookup, so rowIndex stays -1 and a new row is created
        // with a null key.
        if (matterId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, matterId);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, matterId);
        } else {
            // On a key match, Table.G receives matterId instead of a new row being created; if it
            // returns, the writes below go into the found row.
            Table.G(matterId);
        }
        // The cache maps the source object to its row key, so callers can resolve it again later.
        cache.put(object, rowIndex);
        String realmGet$matterType = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterType();
        // Only non-null values are written, so a null field leaves the row's current value in that
        // column.
        if (realmGet$matterType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterTypeIndex, rowIndex, realmGet$matterType, false);
        }
        String realmGet$description = ((CallerIdMatterDescriptorRmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$fileNumber = ((CallerIdMatterDescriptorRmInterface) object).realmGet$fileNumber();
        if (realmGet$fileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, realmGet$fileNumber, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert steps to every object from the iterator, resolving the table and column
     * info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(CallerIdMatterDescriptorRm.class);
        long tableNativePtr = table.getNativePtr();
        CallerIdMatterDescriptorRmColumnInfo columnInfo = (CallerIdMatterDescriptorRmColumnInfo) realm.L().c(CallerIdMatterDescriptorRm.class);
        long primaryKeyColumnIndex = columnInfo.matterIdIndex;
        CallerIdMatterDescriptorRm object = null;
        while (objects.hasNext()) {
            object = (CallerIdMatterDescriptorRm) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // written earlier with the same cache, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed proxies from this Realm path get their existing row key in the cache and are
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().J());
                continue;
            }
            String matterId = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterId();
            long rowIndex = -1;
            if (matterId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, matterId);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, matterId);
            } else {
                Table.G(matterId);
            }
            cache.put(object, rowIndex);
            String realmGet$matterType = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterType();
            if (realmGet$matterType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterTypeIndex, rowIndex, realmGet$matterType, false);
            }
            String realmGet$description = ((CallerIdMatterDescriptorRmInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$fileNumber = ((CallerIdMatterDescriptorRmInterface) object).realmGet$fileNumber();
            if (realmGet$fileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, realmGet$fileNumber, false);
            }
        }
    }

    /**
     * Like insert, except an existing row with the same matterId is reused without calling
     * Table.G, and null fields are written as nulls.
     */
    public static long insertOrUpdate(Realm realm, CallerIdMatterDescriptorRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().J();
        }
        Table table = realm.U0(CallerIdMatterDescriptorRm.class);
        long tableNativePtr = table.getNativePtr();
        CallerIdMatterDescriptorRmColumnInfo columnInfo = (CallerIdMatterDescriptorRmColumnInfo) realm.L().c(CallerIdMatterDescriptorRm.class);
        long primaryKeyColumnIndex = columnInfo.matterIdIndex;
        String matterId = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterId();
        long rowIndex = -1;
        if (matterId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, matterId);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, matterId);
        }
        cache.put(object, rowIndex);
        String realmGet$matterType = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterType();
        if (realmGet$matterType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterTypeIndex, rowIndex, realmGet$matterType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matterTypeIndex, rowIndex, false);
        }
        String realmGet$description = ((CallerIdMatterDescriptorRmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$fileNumber = ((CallerIdMatterDescriptorRmInterface) object).realmGet$fileNumber();
        if (realmGet$fileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, realmGet$fileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes all four fields of newObject, matterId included, into the existing row through an
     * OsObjectBuilder and returns the proxy it was given.
     */
    static CallerIdMatterDescriptorRm update(Realm realm, CallerIdMatterDescriptorRmColumnInfo columnInfo, CallerIdMatterDescriptorRm realmObject, CallerIdMatterDescriptorRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(CallerIdMatterDescriptorRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.matterTypeIndex, ((CallerIdMatterDescriptorRmInterface) newObject).realmGet$matterType());
        builder.D(columnInfo.descriptionIndex, ((CallerIdMatterDescriptorRmInterface) newObject).realmGet$description());
        builder.D(columnInfo.matterIdIndex, ((CallerIdMatterDescriptorRmInterface) newObject).realmGet$matterId());
        builder.D(columnInfo.fileNumberIndex, ((CallerIdMatterDescriptorRmInterface) newObject).realmGet$fileNumber());
        // The values above are only staged in the builder; nothing reaches the row until
        // builder.I() runs.
        builder.I();
        return realmObject;
    }

    /**
     * Returns a managed CallerIdMatterDescriptorRm for object: the object itself if it already
     * lives in this Realm, an updated existing row when update is set and the key exists, or
     * otherwise a new copy.
     */
    public static CallerIdMatterDescriptorRm copyOrUpdate(Realm realm, CallerIdMatterDescriptorRmColumnInfo columnInfo, CallerIdMatterDescriptorRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // A managed object is rejected with IllegalArgumentException when its Realm's b
                // field differs from this Realm's.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source object already handled in this run returns its first proxy, so repeated
        // references map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CallerIdMatterDescriptorRm) cachedRealmObject;
        }

        CallerIdMatterDescriptorRm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U0(CallerIdMatterDescriptorRm.class);
            long pkColumnIndex = columnInfo.matterIdIndex;
            String value = ((CallerIdMatterDescriptorRmInterface) object).realmGet$matterId();
            // Looks up the row whose primary key equals the object's matterId; on NO_MATCH the
            // method falls back to copy even though update was requested.
            long rowIndex = table.e(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Fills the thread context with the found row before the proxy is constructed,
                    // because the proxy's b() takes its row and column info from that context.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.CallerIdMatterDescriptorRmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // a() runs in finally, so the g/a pairing holds even when the proxy
                    // constructor throws.
                    objectContext.a();
                }
            }
        }

        // For example, update = true with an existing key "M1" overwrites that row, while update =
        // false always goes through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the unmanaged object's four values and wraps it in a fresh proxy.
     */
    public static CallerIdMatterDescriptorRm copy(Realm realm, CallerIdMatterDescriptorRmColumnInfo columnInfo, CallerIdMatterDescriptorRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked first so an object reached twice in one call graph gets one copy, not two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CallerIdMatterDescriptorRm) cachedRealmObject;
        }

        CallerIdMatterDescriptorRmInterface realmObjectSource = (CallerIdMatterDescriptorRmInterface) newObject;

        Table table = realm.U0(CallerIdMatterDescriptorRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.matterTypeIndex, realmObjectSource.realmGet$matterType());
        builder.D(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.D(columnInfo.matterIdIndex, realmObjectSource.realmGet$matterId());
        builder.D(columnInfo.fileNumberIndex, realmObjectSource.realmGet$fileNumber());

        // builder.G() supplies the new row, and newProxy binds a proxy to it.
        CallerIdMatterDescriptorRmProxy realmObjectCopy = newProxy(realm, builder.G());
        // Records the copy under the source object so later lookups in this run reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread context, constructing the proxy,
     * then calling a(), in that order.
     */
    static CallerIdMatterDescriptorRmProxy newProxy(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Column info comes from baseRealm.L() here, not from a parameter, so the caller only
        // needs to supply the Realm and the row.
        objectContext.g(baseRealm, row, baseRealm.L().c(CallerIdMatterDescriptorRm.class), false, Collections.<String> emptyList());
        CallerIdMatterDescriptorRmProxy realmObjectCopy = new CallerIdMatterDescriptorRmProxy();
        objectContext.a();
        return realmObjectCopy;
    }
}
