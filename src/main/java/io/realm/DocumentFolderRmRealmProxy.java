/*
 * Maps DocumentFolderRm objects onto a six-column table whose primary key column is folderId. A
 * nested ColumnInfo looks up each column's index by name in the schema. Each proxy instance reads
 * and writes its row through those indices and through a ProxyState that b() builds from the
 * context returned by BaseRealm.k.get(). Static helpers move plain objects into a Realm.
 * copyOrUpdate either updates the row matching the object's key or copies the object into a new
 * row. The two insert methods and insertOrUpdate write columns through native Table calls and
 * record each object's row index in a cache the caller passes in.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.DocumentFolderRm;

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

@SuppressWarnings("all")
public class DocumentFolderRmRealmProxy extends DocumentFolderRm
        implements RealmObjectProxy, DocumentFolderRmRealmProxyInterface {
    /**
     * Holds one column index per persisted field, so the accessors and the static helpers can
     * address cells by index instead of by name.
     */
    static final class DocumentFolderRmColumnInfo extends ColumnInfo {
        long matterIdIndex;
        long parentIdIndex;
        long rootCollaborativeFolderIdIndex;
        long activeSharedIndex;
        long folderNameIndex;
        long folderIdIndex;

        DocumentFolderRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of six matches the six addColumnDetails calls below and the 6 given to the
            // schema builder; a new field has to raise both and be added to b(src, dst) as well.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentFolderRm");
            // Each index is whatever addColumnDetails returns for the same-named column of the
            // DocumentFolderRm schema, so the names here must match those registered in
            // createExpectedObjectSchemaInfo.
            this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.rootCollaborativeFolderIdIndex = addColumnDetails("rootCollaborativeFolderId", "rootCollaborativeFolderId", objectSchemaInfo);
            this.activeSharedIndex = addColumnDetails("activeShared", "activeShared", objectSchemaInfo);
            this.folderNameIndex = addColumnDetails("folderName", "folderName", objectSchemaInfo);
            this.folderIdIndex = addColumnDetails("folderId", "folderId", objectSchemaInfo);
        }

        @Override
        protected final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final DocumentFolderRmColumnInfo src = (DocumentFolderRmColumnInfo) rawSrc;
            final DocumentFolderRmColumnInfo dst = (DocumentFolderRmColumnInfo) rawDst;
            dst.matterIdIndex = src.matterIdIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.rootCollaborativeFolderIdIndex = src.rootCollaborativeFolderIdIndex;
            dst.activeSharedIndex = src.activeSharedIndex;
            dst.folderNameIndex = src.folderNameIndex;
            dst.folderIdIndex = src.folderIdIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() fills them, and every accessor dereferences them.
     */
    private DocumentFolderRmColumnInfo columnInfo;
    private ProxyState<DocumentFolderRm> proxyState;

    /**
     * Takes no row argument; within this class it is only called after objectContext.g and before
     * objectContext.a (createProxyFromRow, copyOrUpdate), and b() reads that same context.
     */
    DocumentFolderRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context carries this class's ColumnInfo, as both creation paths
        // pass DocumentFolderRm column info into objectContext.g.
        this.columnInfo = (DocumentFolderRmColumnInfo) context.c();
        this.proxyState = new ProxyState<DocumentFolderRm>(this);
        // Four values from the context are copied into the fresh ProxyState; these must be set
        // before any getter or setter uses proxyState.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterIdIndex);
    }

    public void realmSet$matterId(String value) {
        // Two paths: when proxyState.i() is true the value goes through the row's table (row.c())
        // at the row's own index row.J(), or is dropped when proxyState.d() is false; otherwise it
        // goes through the Row itself.
        if (proxyState.i()) {
            // Under construction: only default values are written, directly to the table
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value takes the D call, which has no value argument, instead of E; the same
            // split between k and a appears in the second path below.
            if (value == null) {
                row.c().D(columnInfo.matterIdIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.matterIdIndex, row.J(), value, true);
            return;
        }

        // Same call that opens every getter, made here before the row is written.
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.matterIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.matterIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$parentId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.parentIdIndex);
    }

    public void realmSet$parentId(String value) {
        // Same two-path structure as realmSet$matterId, for the parentId column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.parentIdIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.parentIdIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.parentIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.parentIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rootCollaborativeFolderId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.rootCollaborativeFolderIdIndex);
    }

    public void realmSet$rootCollaborativeFolderId(String value) {
        // Same two-path structure as realmSet$matterId, for the rootCollaborativeFolderId column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.rootCollaborativeFolderIdIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.rootCollaborativeFolderIdIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.rootCollaborativeFolderIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.rootCollaborativeFolderIdIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$activeShared() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.activeSharedIndex);
    }

    public void realmSet$activeShared(boolean value) {
        // A boolean has no null case, so each path makes a single write: y on the table or r on
        // the row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().y(columnInfo.activeSharedIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().r(columnInfo.activeSharedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$folderName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.folderNameIndex);
    }

    public void realmSet$folderName(String value) {
        // Same two-path structure as realmSet$matterId, for the folderName column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.folderNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.folderNameIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.folderNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.folderNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.folderIdIndex);
    }

    public void realmSet$folderId(String value) {
        // When proxyState.i() is true the value is ignored without error, so the key can only be
        // set through the builders in copy and update or through the insert helpers.
        if (proxyState.i()) {
            // Primary key
            return;
        }

        proxyState.f().k();
        // Outside that case every call throws, even when the new value equals the stored key.
        throw new RealmException("Primary key field 'folderId' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: six fields and a second count of 0, matching
        // DocumentFolderRmColumnInfo's six entries.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DocumentFolderRm", false, 6, 0);
        // The three trailing flags differ by field: only folderId sets the first, only matterId
        // and parentId set the second, only activeShared sets the third.
        builder.b("", "matterId", RealmFieldType.STRING, false, true, false);
        builder.b("", "parentId", RealmFieldType.STRING, false, true, false);
        builder.b("", "rootCollaborativeFolderId", RealmFieldType.STRING, false, false, false);
        builder.b("", "activeShared", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "folderName", RealmFieldType.STRING, false, false, false);
        builder.b("", "folderId", RealmFieldType.STRING, true, false, false);
        return builder.c();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ColumnInfo that resolves indices against the given schema.
     */
    public static DocumentFolderRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentFolderRmColumnInfo(schemaInfo);
    }

    public static DocumentFolderRm copyOrUpdate(Realm realm, DocumentFolderRmColumnInfo columnInfo, DocumentFolderRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and is attached to a realm is checked first, so objects that
        // are already managed are never copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Differing b values between the two realms are rejected with the other-threads
                // message; a match with the same path returns the object itself, e.g. a folder
                // read from this Realm file comes back untouched.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to their managed results, so one source object met twice
        // in a single operation yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentFolderRm) cachedRealmObject;
        }

        DocumentFolderRm realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is found by primary key: table.d for a null folderId,
        // table.e for a non-null one.
        if (canUpdate) {
            Table table = realm.U0(DocumentFolderRm.class);
            long pkColumnIndex = columnInfo.folderIdIndex;
            String value = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // No matching row turns the call into a plain copy, so update=true still creates a row
            // for a new key.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built between objectContext.g and
                    // objectContext.a; finally makes sure a runs even when construction throws.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DocumentFolderRmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Exactly one of update or copy runs; update receives the proxy just created for the found
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DocumentFolderRm copy(Realm realm, DocumentFolderRmColumnInfo columnInfo, DocumentFolderRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be reached on its own, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentFolderRm) cachedRealmObject;
        }

        Table table = realm.U0(DocumentFolderRm.class);
        // All six columns, the primary key included, are handed to the builder, which creates the
        // row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.parentIdIndex, newObject.realmGet$parentId());
        builder.D(columnInfo.rootCollaborativeFolderIdIndex, newObject.realmGet$rootCollaborativeFolderId());
        builder.a(columnInfo.activeSharedIndex, newObject.realmGet$activeShared());
        builder.D(columnInfo.folderNameIndex, newObject.realmGet$folderName());
        builder.D(columnInfo.folderIdIndex, newObject.realmGet$folderId());

        // Create the underlying object and cache it
        DocumentFolderRmRealmProxy realmObjectCopy = (DocumentFolderRmRealmProxy) createProxyFromRow(realm, builder.G());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row index written for one object, while the cache records the same index under
     * that object.
     */
    public static long insert(Realm realm, DocumentFolderRm object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy from a realm with the same path is already stored, so its current row
        // index J is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(DocumentFolderRm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFolderRmColumnInfo columnInfo = (DocumentFolderRmColumnInfo) realm.L().c(DocumentFolderRm.class);
        long pkColumnIndex = columnInfo.folderIdIndex;
        String primaryKeyValue = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderId();
        long rowIndex = Table.NO_MATCH;
        // Looks up the row by primary key, with a separate native search for a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long rowIndex1;
        // A missing key creates a new row carrying that key; when a row exists, the key is passed
        // to Table.G and that row's index is kept.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
            rowIndex1 = rowIndex;
        }
        cache.put(object, rowIndex1);
        String realmGet$matterId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$matterId();
        // Only non-null strings are written, so a null field here makes no call on its cell; the
        // boolean is always written because a primitive has no null.
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex1, realmGet$matterId, false);
        }
        String realmGet$parentId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex1, realmGet$parentId, false);
        }
        String realmGet$rootCollaborativeFolderId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$rootCollaborativeFolderId();
        if (realmGet$rootCollaborativeFolderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootCollaborativeFolderIdIndex, rowIndex1, realmGet$rootCollaborativeFolderId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSharedIndex, rowIndex1, ((DocumentFolderRmRealmProxyInterface) object).realmGet$activeShared(), false);
        String realmGet$folderName = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderName();
        if (realmGet$folderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, rowIndex1, realmGet$folderName, false);
        }
        return rowIndex1;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are looked up once for the whole batch instead
        // of per object.
        Table table = realm.U0(DocumentFolderRm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFolderRmColumnInfo columnInfo = (DocumentFolderRmColumnInfo) realm.L().c(DocumentFolderRm.class);
        long pkColumnIndex = columnInfo.folderIdIndex;
        DocumentFolderRm object = null;
        while (objects.hasNext()) {
            object = (DocumentFolderRm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from a realm with the same path only has its current row
                    // index cached, then the loop moves to the next object.
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                // From here each object follows the same key lookup and null-skipping writes as
                // the single-object insert.
                String primaryKeyValue = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                long rowIndex1;
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.G(primaryKeyValue);
                    rowIndex1 = rowIndex;
                }
                cache.put(object, rowIndex1);
                String realmGet$matterId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$matterId();
                if (realmGet$matterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex1, realmGet$matterId, false);
                }
                String realmGet$parentId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex1, realmGet$parentId, false);
                }
                String realmGet$rootCollaborativeFolderId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$rootCollaborativeFolderId();
                if (realmGet$rootCollaborativeFolderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rootCollaborativeFolderIdIndex, rowIndex1, realmGet$rootCollaborativeFolderId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSharedIndex, rowIndex1, ((DocumentFolderRmRealmProxyInterface) object).realmGet$activeShared(), false);
                String realmGet$folderName = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderName();
                if (realmGet$folderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, rowIndex1, realmGet$folderName, false);
                }
            }
        }
    }

    /**
     * Works like insert but mirrors the object fully onto the row, including nulls.
     */
    public static long insertOrUpdate(Realm realm, DocumentFolderRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(DocumentFolderRm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFolderRmColumnInfo columnInfo = (DocumentFolderRmColumnInfo) realm.L().c(DocumentFolderRm.class);
        long pkColumnIndex = columnInfo.folderIdIndex;
        String primaryKeyValue = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long rowIndex1;
        // An existing row is reused directly, with no Table.G call, and all its columns are then
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex1 = rowIndex;
        }
        cache.put(object, rowIndex1);
        String realmGet$matterId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$matterId();
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex1, realmGet$matterId, false);
        } else {
            // A null field clears the cell with nativeSetNull, e.g. an object whose folderName is
            // null stored over a row holding "Reports" leaves that cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex1, false);
        }
        String realmGet$parentId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex1, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex1, false);
        }
        String realmGet$rootCollaborativeFolderId = ((DocumentFolderRmRealmProxyInterface) object).realmGet$rootCollaborativeFolderId();
        if (realmGet$rootCollaborativeFolderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootCollaborativeFolderIdIndex, rowIndex1, realmGet$rootCollaborativeFolderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootCollaborativeFolderIdIndex, rowIndex1, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSharedIndex, rowIndex1, ((DocumentFolderRmRealmProxyInterface) object).realmGet$activeShared(), false);
        String realmGet$folderName = ((DocumentFolderRmRealmProxyInterface) object).realmGet$folderName();
        if (realmGet$folderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, rowIndex1, realmGet$folderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderNameIndex, rowIndex1, false);
        }
        return rowIndex1;
    }

    /**
     * Creates a proxy bound to the given row, using the column info that realm.L().c returns for
     * DocumentFolderRm.
     */
    static DocumentFolderRmRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The row and column info are passed to objectContext.g before the constructor and
        // released with objectContext.a after it, since b() reads that context.
        objectContext.g(realm, row, realm.L().c(DocumentFolderRm.class), false, Collections.<String> emptyList());
        DocumentFolderRmRealmProxy obj = new DocumentFolderRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes all six values of newObject into the row found by copyOrUpdate and returns the proxy
     * for that row, not newObject.
     */
    static DocumentFolderRm update(Realm realm, DocumentFolderRmColumnInfo columnInfo, DocumentFolderRm realmObject, DocumentFolderRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(DocumentFolderRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.matterIdIndex, ((DocumentFolderRmRealmProxyInterface) newObject).realmGet$matterId());
        builder.D(columnInfo.parentIdIndex, ((DocumentFolderRmRealmProxyInterface) newObject).realmGet$parentId());
        builder.D(columnInfo.rootCollaborativeFolderIdIndex, ((DocumentFolderRmRealmProxyInterface) newObject).realmGet$rootCollaborativeFolderId());
        builder.a(columnInfo.activeSharedIndex, ((DocumentFolderRmRealmProxyInterface) newObject).realmGet$activeShared());
        builder.D(columnInfo.folderNameIndex, ((DocumentFolderRmRealmProxyInterface) newObject).realmGet$folderName());
        // folderId is written along with the rest; on the copyOrUpdate path it equals the key that
        // located the row.
        builder.D(columnInfo.folderIdIndex, ((DocumentFolderRmRealmProxyInterface) newObject).realmGet$folderId());

        // builder.I() applies the collected values; none of them land before this call.
        builder.I();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the fixed text before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as DocumentFolderRm =
        // proxy[{matterId:M1},{parentId:null},...,{folderId:F9}]; each string getter is called
        // twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("DocumentFolderRm = proxy[");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootCollaborativeFolderId:");
        stringBuilder.append(realmGet$rootCollaborativeFolderId() != null ? realmGet$rootCollaborativeFolderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeShared:");
        stringBuilder.append(realmGet$activeShared());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderName:");
        stringBuilder.append(realmGet$folderName() != null ? realmGet$folderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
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
        // Hashes the realm path, the table name and the row index, the same values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        // Null strings count as 0; the 17 seed and multiplier 31 combine the three parts in order.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long index into an int, e.g. index 5 gives 5 and
        // index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a plain DocumentFolderRm never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;
        DocumentFolderRmRealmProxy aDocumentFolderRm = (DocumentFolderRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aDocumentFolderRm.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond the path, the realms must match on P() and on the version ID of e, so proxies for
        // one row taken at different versions are unequal.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aDocumentFolderRm.proxyState.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row index is compared last, after the realm and table checks have all passed.
        if (proxyState.g().J() != aDocumentFolderRm.proxyState.g().J()) return false;

        return true;
    }
}
