/*
 * Proxy for MatterTableSummary objects stored in a Realm: each getter and setter reads or writes
 * one column of the backing Row, using the column indices held in MatterTableSummaryColumnInfo,
 * and the fields list is wrapped once in a cached RealmList. The static methods build the expected
 * seven-column schema, create column info from a live schema, and copy or insert detached objects
 * into a Realm, recursing into MatterTableFieldRealmProxy for list items. Each copy and insert
 * path records the source object in a caller-supplied cache before walking its list, so a list
 * item already in the cache is linked by its recorded result instead of being written again.
 * Instances come from newProxyInstance, which fills the shared RealmObjectContext before
 * constructing the proxy.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterTableField;
import au.com.dorrafen.services.models.realm.MatterTableSummary;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class MatterTableSummaryRealmProxy extends MatterTableSummary
    implements RealmObjectProxy, MatterTableSummaryRealmProxyInterface {

    /**
     * Holds the native column index of each of the seven MatterTableSummary properties; setters,
     * getters and the static copy and insert methods all address columns only through these
     * values.
     */
    static final class MatterTableSummaryColumnInfo extends ColumnInfo {
        long tableIdIndex;
        long titleIndex;
        long descIndex;
        long orderIndex;
        long tagIndex;
        long fieldsIndex;
        long contentAppIndex;

        MatterTableSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed here matches the seven a(...) lookups below and the column count given
            // to the schema builder in createExpectedObjectSchemaInfo.
            super(7);
            // Indices are resolved by property name against the "MatterTableSummary" object
            // schema, so a renamed property must change in this constructor and in
            // createExpectedObjectSchemaInfo together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterTableSummary");
            this.tableIdIndex = a("tableId", "tableId", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.descIndex = a("desc", "desc", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
            this.tagIndex = a("tag", "tag", objectSchemaInfo);
            this.fieldsIndex = a("fields", "fields", objectSchemaInfo);
            this.contentAppIndex = a("contentApp", "contentApp", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatterTableSummaryColumnInfo src = (MatterTableSummaryColumnInfo) rawSrc;
            final MatterTableSummaryColumnInfo dst = (MatterTableSummaryColumnInfo) rawDst;
            dst.tableIdIndex = src.tableIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.descIndex = src.descIndex;
            dst.orderIndex = src.orderIndex;
            dst.tagIndex = src.tagIndex;
            dst.fieldsIndex = src.fieldsIndex;
            dst.contentAppIndex = src.contentAppIndex;
        }
    }

    /**
     * Built once when the class loads and then shared, so getExpectedObjectSchemaInfo always
     * returns the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by b() from the object context; every column access in the accessors depends on it.
     */
    private MatterTableSummaryColumnInfo columnInfo;
    /**
     * Stays null until b() runs; b() uses that null as its signal to initialise, and every
     * accessor dereferences it.
     */
    private ProxyState<MatterTableSummary> proxyState;
    /**
     * Lazily created by realmGet$fields and then reused; nothing in this class resets it, so later
     * calls return the same RealmList.
     */
    private RealmList<MatterTableField> fieldsCache;

    MatterTableSummaryRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // This is the same RealmObjectContext that newProxyInstance fills with the realm, row and
        // column info before constructing the proxy; its contents are only meaningful between that
        // fill and the a() call that follows.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds the MatterTableSummaryColumnInfo registered for MatterTableSummary, as
        // newProxyInstance passes.
        columnInfo = (MatterTableSummaryColumnInfo) context.c();

        proxyState = new ProxyState<MatterTableSummary>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public long realmGet$tableId() {
        // Getters share one shape: call k() on the realm held by proxyState, then read the column
        // from the Row returned by g() using the cached index.
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.tableIdIndex);
    }

    @Override
    public void realmSet$tableId(long value) {
        // Setters have two paths: when i() is true the value goes to the row's table with the
        // row's index and a trailing true, and nothing is written if d() is false; otherwise k()
        // runs on the realm first and the Row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.tableIdIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.tableIdIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // A null title takes a separate call on the table rather than being passed as a
                // String value; the unmanaged-style branch below splits the same way.
                row.c().D(columnInfo.titleIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.titleIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$desc() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        // Same two-path shape as realmSet$title, applied to the desc column, with null again
        // written through its own call.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.descIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.descIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.descIndex);
            } else {
                proxyState.g().a(columnInfo.descIndex, value);
            }
        }
    }

    @Override
    public long realmGet$order() {
        // order is a long column read and returned without narrowing, unlike tag.
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.orderIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.orderIndex, value);
        }
    }

    @Override
    public int realmGet$tag() {
        proxyState.f().k();
        // tag is read as a long and narrowed to int; because realmSet$tag only ever writes an int,
        // values written through this proxy round-trip unchanged.
        return (int) proxyState.g().w(columnInfo.tagIndex);
    }

    @Override
    public void realmSet$tag(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.tagIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.tagIndex, value);
        }
    }

    @Override
    public RealmList<MatterTableField> realmGet$fields() {
        // Runs before the cache check, so even a cached list is returned only after k() has run on
        // the realm.
        proxyState.f().k();
        // use the cached value if available
        if (fieldsCache != null) {
            return fieldsCache;
        } else {
            // The RealmList wraps the OsList of this row's fields column together with the proxy's
            // realm, so changes made through it go straight to the stored list.
            OsList osList = proxyState.g().x(columnInfo.fieldsIndex);
            fieldsCache = new RealmList<MatterTableField>(MatterTableField.class, osList, proxyState.f());
            return fieldsCache;
        }
    }

    @Override
    public void realmSet$fields(RealmList<MatterTableField> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Under the i() path, the write is dropped entirely when "fields" is among the names
            // returned by e().
            if (proxyState.e().contains("fields")) {
                return;
            }
            // When the incoming list fails n(), it is rebuilt: null items and items already
            // managed are kept as they are, and every other item is replaced by the result of
            // realm.m0(item), so the list written below holds only the kept items and those
            // results.
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<MatterTableField> original = value;
                value = new RealmList<MatterTableField>();
                for (MatterTableField item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.fieldsIndex);
        // Example: with 3 stored links and a new list of 3, each slot is overwritten by position;
        // with a new list of 2, the stored list is cleared and 2 links are appended.
        if (value != null && value.size() == osList.V()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatterTableField linkedObject = value.get(i);
                // Each element is cast to RealmObjectProxy so its row index can be read, so every
                // element written must be a proxy by this point.
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // Otherwise, clear the list and then add elements
            osList.H();
            // A null value therefore leaves the stored list empty rather than unchanged, because
            // H() has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatterTableField linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public boolean realmGet$contentApp() {
        proxyState.f().k();
        // Reads the boolean column directly with v(); the setter below writes it with y() on the
        // table or r() on the row, following the same two-path shape as the other setters.
        return (boolean) proxyState.g().v(columnInfo.contentAppIndex);
    }

    @Override
    public void realmSet$contentApp(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.contentAppIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().r(columnInfo.contentAppIndex, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for rowIndex 4294967299 (2^32 + 3) the shift
        // gives 1, the XOR gives 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a MatterTableSummary that is not this proxy
        // never equals one.
        if (o == null || getClass() != o.getClass()) return false;

        MatterTableSummaryRealmProxy aMatterTableSummary = (MatterTableSummaryRealmProxy)o;

        BaseRealm otherRealm = aMatterTableSummary.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two proxies whose realms both report a null path pass
        // this step.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.P() != otherRealm.P()) return false;
        // Beyond path and P(), the version IDs read through each realm's e must match before
        // tables and rows are compared.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aMatterTableSummary.proxyState.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test is the row index, so two proxies on the same row of the same table in
        // matching realms are equal.
        if (proxyState.g().J() != aMatterTableSummary.proxyState.g().J()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object that fails isValid prints only "Invalid object", so no column is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MatterTableSummary =
        // proxy[{tableId:1},{title:null},{desc:x},{order:2},{tag:0},{fields:RealmList<MatterTableField>[3]},{contentApp:false}],
        // with null strings shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("MatterTableSummary = proxy[");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fields:");
        // The list is summarised by its element count only; its elements are not printed.
        stringBuilder.append("RealmList<MatterTableField>[").append(realmGet$fields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentApp:");
        stringBuilder.append(realmGet$contentApp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name with 7 properties and 0 computed properties, matching the seven
        // columns looked up in MatterTableSummaryColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterTableSummary", false, 7, 0);
        // The final flag is true for the four primitive columns (tableId, order, tag, contentApp)
        // and false for the two String columns, title and desc.
        builder.b("", "tableId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "desc", RealmFieldType.STRING, false, false, false);
        builder.b("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "tag", RealmFieldType.INTEGER, false, false, true);
        // fields is declared separately as a LIST column whose target class is MatterTableField,
        // the type that MatterTableFieldRealmProxy handles.
        builder.a("", "fields", RealmFieldType.LIST, "MatterTableField");
        builder.b("", "contentApp", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new MatterTableSummaryColumnInfo by looking up all seven indices in the
     * given schema.
     */
    public static MatterTableSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterTableSummaryColumnInfo(schemaInfo);
    }

    static MatterTableSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Loads the context with the realm, the row, this class's column info from realm.L() and
        // an empty string list before the constructor runs, then a() is called on it once the
        // proxy exists.
        objectContext.g(realm, row, realm.L().c(MatterTableSummary.class), false, Collections.<String>emptyList());
        MatterTableSummaryRealmProxy obj = new MatterTableSummaryRealmProxy();
        objectContext.a();
        return obj;
    }

    public static MatterTableSummary copyOrUpdate(Realm realm, MatterTableSummaryColumnInfo columnInfo, MatterTableSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already attached to this realm's path is returned as it is, without
        // copying; frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                // Throws when the b fields of the two realms differ, before the path comparison is
                // reached.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache is checked before copying, so an object already copied earlier in the same
        // operation yields that earlier copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterTableSummary) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MatterTableSummary copy(Realm realm, MatterTableSummaryColumnInfo columnInfo, MatterTableSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterTableSummary) cachedRealmObject;
        } else {
            // The builder targets this class's table, and the flags are passed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(realm.U0(MatterTableSummary.class), flags);

            // Add all non-"object reference" fields
            builder.l(columnInfo.tableIdIndex, newObject.realmGet$tableId());
            builder.D(columnInfo.titleIndex, newObject.realmGet$title());
            builder.D(columnInfo.descIndex, newObject.realmGet$desc());
            builder.l(columnInfo.orderIndex, newObject.realmGet$order());
            builder.k(columnInfo.tagIndex, newObject.realmGet$tag());
            builder.a(columnInfo.contentAppIndex, newObject.realmGet$contentApp());

            // Create the underlying object and cache it before setting any object/objectlist references
            MatterTableSummaryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<MatterTableField> fieldsList = newObject.realmGet$fields();
            // A null source list leaves the copy's list as created; a non-null one is cleared and
            // rebuilt in the source's order.
            if (fieldsList != null) {
                RealmList<MatterTableField> fieldsRealmList = realmObjectCopy.realmGet$fields();
                fieldsRealmList.clear();
                for (int i = 0; i < fieldsList.size(); i++) {
                    MatterTableField fieldsItem = fieldsList.get(i);
                    // List items already copied in this operation are reused; any other item is
                    // passed to MatterTableFieldRealmProxy.copyOrUpdate with the same update flag,
                    // cache and flags.
                    MatterTableField cachefields = (MatterTableField) cache.get(fieldsItem);
                    if (cachefields != null) {
                        fieldsRealmList.add(cachefields);
                    } else {
                        fieldsRealmList.add(MatterTableFieldRealmProxy.copyOrUpdate(realm, (MatterTableFieldRealmProxy.MatterTableFieldColumnInfo) realm.L().c(MatterTableField.class), fieldsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, MatterTableSummary object, Map<RealmModel,Long> cache) {
        // Returns the existing row index, writing nothing, when the object is a live proxy whose
        // realm has the same path as the target.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().J();
            }
        }
        Table table = realm.U0(MatterTableSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterTableSummaryColumnInfo columnInfo = (MatterTableSummaryColumnInfo) realm.L().c(MatterTableSummary.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached right after the row is created, so list items met later that are
        // already in the cache link to their recorded row instead of being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, object.realmGet$tableId(), false);
        String realmGet$title = object.realmGet$title();
        // A null title or desc is skipped rather than written, leaving whatever the new row holds
        // in that column.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tagIndex, rowIndex, object.realmGet$tag(), false);

        RealmList<MatterTableField> fieldsList = object.realmGet$fields();
        if (fieldsList != null) {
            // The list is built over the new row's fields column; each item comes from the cache
            // or from MatterTableFieldRealmProxy.insert, which also adds it to the cache.
            OsList fieldsOsList = new OsList(table.s(rowIndex), columnInfo.fieldsIndex);
            for (MatterTableField fieldsItem : fieldsList) {
                Long cacheItemIndexfields = cache.get(fieldsItem);
                if (cacheItemIndexfields == null) {
                    cacheItemIndexfields = MatterTableFieldRealmProxy.insert(realm, fieldsItem, cache);
                }
                fieldsOsList.k(cacheItemIndexfields);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.contentAppIndex, rowIndex, object.realmGet$contentApp(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every object in
        // the iterator.
        Table table = realm.U0(MatterTableSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterTableSummaryColumnInfo columnInfo = (MatterTableSummaryColumnInfo) realm.L().c(MatterTableSummary.class);
        MatterTableSummary object = null;
        while (objects.hasNext()) {
            object = (MatterTableSummary) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator, or inserted earlier as a list item, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                        // A live proxy already in this realm is recorded by its existing row index
                        // and not written again.
                        cache.put(object, objectProxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, object.realmGet$tableId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$desc = object.realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tagIndex, rowIndex, object.realmGet$tag(), false);

                RealmList<MatterTableField> fieldsList = object.realmGet$fields();
                if (fieldsList != null) {
                    OsList fieldsOsList = new OsList(table.s(rowIndex), columnInfo.fieldsIndex);
                    for (MatterTableField fieldsItem : fieldsList) {
                        Long cacheItemIndexfields = cache.get(fieldsItem);
                        if (cacheItemIndexfields == null) {
                            cacheItemIndexfields = MatterTableFieldRealmProxy.insert(realm, fieldsItem, cache);
                        }
                        fieldsOsList.k(cacheItemIndexfields);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.contentAppIndex, rowIndex, object.realmGet$contentApp(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, MatterTableSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().J();
            }
        }
        // Past the early return this always creates a new row, as insert does; the difference is
        // in how nulls and the list are written.
        Table table = realm.U0(MatterTableSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterTableSummaryColumnInfo columnInfo = (MatterTableSummaryColumnInfo) realm.L().c(MatterTableSummary.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableIdIndex, rowIndex, object.realmGet$tableId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, a null title is written as an explicit null; desc below follows the
            // same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tagIndex, rowIndex, object.realmGet$tag(), false);

        // The list is read from the newly created row, and its stored length decides whether items
        // are overwritten by position or the list is cleared and refilled.
        OsList fieldsOsList = new OsList(table.s(rowIndex), columnInfo.fieldsIndex);
        RealmList<MatterTableField> fieldsList = object.realmGet$fields();
        if (fieldsList != null && fieldsList.size() == fieldsOsList.V()) {
            int objectsCount = fieldsList.size();
            for (int i = 0; i < objectsCount; i++) {
                MatterTableField fieldsItem = fieldsList.get(i);
                Long cacheItemIndexfields = cache.get(fieldsItem);
                if (cacheItemIndexfields == null) {
                    // Nested items go through MatterTableFieldRealmProxy.insertOrUpdate, so they follow the same rule as
                    // this object.
                    cacheItemIndexfields = MatterTableFieldRealmProxy.insertOrUpdate(realm, fieldsItem, cache);
                }
                fieldsOsList.S(i, cacheItemIndexfields);
            }
        } else {
            // Clearing first means a null source list leaves the stored list empty.
            fieldsOsList.H();
            if (fieldsList != null) {
                for (MatterTableField fieldsItem : fieldsList) {
                    Long cacheItemIndexfields = cache.get(fieldsItem);
                    if (cacheItemIndexfields == null) {
                        cacheItemIndexfields = MatterTableFieldRealmProxy.insertOrUpdate(realm, fieldsItem, cache);
                    }
                    fieldsOsList.k(cacheItemIndexfields);
                }
            }
        }
        // contentApp is written last, after the list, matching the order used in insert and
        // insertList.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contentAppIndex, rowIndex, object.realmGet$contentApp(), false);
        return rowIndex;
    }
}
