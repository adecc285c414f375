/*
 * Binds a CallerIdentificationRm model to a table with three string columns and a list of
 * CallerIdMatterDescriptorRm links, keyed by phoneNumberString. Instance accessors read and write
 * the current row through proxyState, using column keys held in columnInfo. The static methods
 * write outside data into a Realm: copyOrUpdate chooses between update (a row with the key already
 * exists and update is requested) and copy, while insert, insertList and insertOrUpdate write rows
 * directly. A per-call cache maps each source object to its proxy or row key, so shared or
 * circular references land on one row. Each proxy is built by calling objectContext.g(...) before
 * the constructor and objectContext.a() after it.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CallerIdMatterDescriptorRm;
import au.com.dorrafen.docservices.models.realm.CallerIdentificationRm;

import io.realm.exceptions.RealmException;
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

public class CallerIdentificationRmRealmProxy extends CallerIdentificationRm
    implements RealmObjectProxy, CallerIdentificationRmRealmProxyInterface {

    /**
     * Holds one column key per persisted property, each resolved by name from the schema. Adding a
     * property means adding a field here, an addColumnDetails call, a copy line in b, and raising
     * the count passed to super.
     */
    static final class CallerIdentificationRmColumnInfo extends io.realm.internal.ColumnInfo {
        long phoneNumberStringIndex;
        long displayNameIndex;
        long displayNameLongIndex;
        long relatedMattersListIndex;

        /**
         * Each key is looked up under the same name in the "CallerIdentificationRm" object schema,
         * so renaming a property must change both string arguments and the builder entry in
         * createExpectedObjectSchemaInfo together.
         */
        CallerIdentificationRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CallerIdentificationRm");
            this.phoneNumberStringIndex = addColumnDetails("phoneNumberString", "phoneNumberString", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.displayNameLongIndex = addColumnDetails("displayNameLong", "displayNameLong", objectSchemaInfo);
            this.relatedMattersListIndex = addColumnDetails("relatedMattersList", "relatedMattersList", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst field by field; a key field left out here would keep
         * its old value in dst.
         */
        @Override
        protected final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst){
            final CallerIdentificationRmColumnInfo src = (CallerIdentificationRmColumnInfo) rawSrc;
            final CallerIdentificationRmColumnInfo dst = (CallerIdentificationRmColumnInfo) rawDst;
            dst.phoneNumberStringIndex = src.phoneNumberStringIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.displayNameLongIndex = src.displayNameLongIndex;
            dst.relatedMattersListIndex = src.relatedMattersListIndex;
        }
    }

    /**
     * columnInfo and proxyState are both assigned in b() from the same context, so the accessors
     * below rely on b() having run before their first use.
     */
    private CallerIdentificationRmColumnInfo columnInfo;
    private ProxyState<CallerIdentificationRm> proxyState;
    /**
     * Lazily built wrapper over the stored link list; once set, it is reused for the lifetime of
     * this proxy.
     */
    private RealmList<CallerIdMatterDescriptorRm> relatedMattersListRealmList;

    CallerIdentificationRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so the context in BaseRealm.k is read at
     * most once per proxy. The values read here are the ones a caller stored through
     * objectContext.g(...) just before constructing the proxy.
     */
    @Override
    public void b(){
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (CallerIdentificationRmColumnInfo) context.c();
        this.proxyState = new ProxyState<CallerIdentificationRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the cell by the key in columnInfo; a null cell comes back as null. Every accessor
     * calls proxyState.f().k() before touching the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$phoneNumberString() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.phoneNumberStringIndex);
    }

    /**
     * The key column is never written through this setter: when proxyState.i() is true the call
     * does nothing, and in every other case it throws. Keys are set only when a row is created.
     */
    public void realmSet$phoneNumberString(String value) {
        if (proxyState.i()) {
            // Primary Key cannot be changed after object was created.
            return;
        }
        proxyState.f().k();
        throw new RealmException("Primary key field 'phoneNumberString' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.displayNameIndex);
    }

    /**
     * Two write paths: when proxyState.i() is true, the value goes to the row's table at the row
     * key row.J(), and nothing is written when proxyState.d() is false. Otherwise the write goes
     * through the row itself.
     */
    public void realmSet$displayName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null uses a separate call from a non-null string, so clearing the name stores a null
            // cell rather than an empty string.
            if (value == null) {
                row.c().D(columnInfo.displayNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.displayNameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();

        // A null value takes the k(...) call and returns; only non-null strings reach a(...).
        if (value == null){
            proxyState.g().k(columnInfo.displayNameIndex);
            return;
        }

        proxyState.g().a(columnInfo.displayNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$displayNameLong() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.displayNameLongIndex);
    }

    /**
     * Same logic as realmSet$displayName, applied to the displayNameLong column.
     */
    public void realmSet$displayNameLong(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.displayNameLongIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.displayNameLongIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();

        if (value == null){
            proxyState.g().k(columnInfo.displayNameLongIndex);
            return;
        }

        proxyState.g().a(columnInfo.displayNameLongIndex, value);
    }

    /**
     * The first call wraps the OsList for relatedMattersListIndex in a RealmList and keeps it in
     * relatedMattersListRealmList, so later calls return that same instance.
     */
    @SuppressWarnings("cast")
    public RealmList<CallerIdMatterDescriptorRm> realmGet$relatedMattersList() {
        proxyState.f().k();
        if (relatedMattersListRealmList != null) {
            return relatedMattersListRealmList;
        } else {
            OsList linkList = proxyState.g().x(columnInfo.relatedMattersListIndex);
            relatedMattersListRealmList = new RealmList<CallerIdMatterDescriptorRm>(CallerIdMatterDescriptorRm.class, linkList, proxyState.f());
            return relatedMattersListRealmList;
        }
    }

    /**
     * The proxyState.i() branch may replace value with a new list before the shared write below;
     * the write itself runs for both branches.
     */
    public void realmSet$relatedMattersList(RealmList<CallerIdMatterDescriptorRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When proxyState.e() contains this property's name, the setter returns without
            // writing.
            if (proxyState.e().contains("relatedMattersList")) {
                return;
            }
            // Builds a new list in the same order in which null and managed items are kept as they
            // are and each unmanaged item is replaced by realm.q0(item). For example, [managed A,
            // unmanaged B] becomes [A, q0(B)].
            if (value != null && !value.n()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<CallerIdMatterDescriptorRm> original = value;
                value = new RealmList<CallerIdMatterDescriptorRm>();
                for (CallerIdMatterDescriptorRm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.q0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList links = proxyState.g().x(columnInfo.relatedMattersListIndex);
        // With 3 stored links and a 3-item value, each of the three positions is overwritten
        // through S. A 2-item value instead clears the list through H and appends two links. Each
        // element must be a RealmObjectProxy by the time of the cast, because its row key is read
        // through a().g().J().
        if (value != null && value.size() == links.V()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CallerIdMatterDescriptorRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // A null value returns right after H, so setting null leaves the stored list empty.
            links.H();
            if (value == null) {
                return;
            }
            // Add all elements to the end of the link list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CallerIdMatterDescriptorRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * The static methods below reach another proxy's realm and row through this accessor, as in
     * proxy.a().f() and proxy.a().g().J().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 must match the four properties added below and the count passed to super(4) in
        // CallerIdentificationRmColumnInfo. Only phoneNumberString passes true in the first flag, which matches its role as the
        // key used for lookups throughout this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CallerIdentificationRm", false, 4, 0);
        builder.b("", "phoneNumberString", RealmFieldType.STRING, true, false, false);
        builder.b("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.b("", "displayNameLong", RealmFieldType.STRING, false, false, false);
        builder.a("", "relatedMattersList", RealmFieldType.LIST, "CallerIdMatterDescriptorRm");
        return builder.c();
    }

    /**
     * The schema is built once during class initialization and the same instance is returned on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchema;
    }

    private static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchemaInfo();

    public static CallerIdentificationRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CallerIdentificationRmColumnInfo(schemaInfo);
    }

    /**
     * An unfrozen proxy whose realm is non-null and has the same path as the target is returned
     * unchanged. One from a realm whose b differs from realm.b is rejected with an
     * IllegalArgumentException before the path is compared.
     */
    public static CallerIdentificationRm copyOrUpdate(Realm realm, CallerIdentificationRmColumnInfo columnInfo, CallerIdentificationRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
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
        // A source object already handled in this call returns its earlier proxy, so the same
        // object listed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CallerIdentificationRm) cachedRealmObject;
        } else {
            CallerIdentificationRm realmObject = null;
            boolean canUpdate = update;
            // The existing row is found by phoneNumberString, with a separate lookup for a null
            // key. For example, update=true with a key that has no row gives rowIndex -1 and falls
            // through to copy.
            if (canUpdate) {
                Table table = realm.U0(CallerIdentificationRm.class);
                long pkColumnIndex = columnInfo.phoneNumberStringIndex;
                String value = ((CallerIdentificationRmRealmProxyInterface) object).realmGet$phoneNumberString();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.e(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // objectContext comes from BaseRealm.k, the same place b() reads when new
                        // CallerIdentificationRmRealmProxy() runs. The finally block calls a() even if construction throws.
                        // The new proxy is cached before update() runs, so nested references back
                        // to this object reuse it.
                        objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new CallerIdentificationRmRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row was found; copy still
            // receives the original update flag, which it passes on to the list items.
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Scalars go into an OsObjectBuilder first, the row is created from builder.G() and wrapped by
     * newProxyInstance, and list links are filled in only after the new proxy is cached.
     */
    public static CallerIdentificationRm copy(Realm realm, CallerIdentificationRmColumnInfo columnInfo, CallerIdentificationRm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CallerIdentificationRm) cachedRealmObject;
        } else {
            Table table = realm.U0(CallerIdentificationRm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.D(columnInfo.phoneNumberStringIndex, newObject.realmGet$phoneNumberString());
            builder.D(columnInfo.displayNameIndex, newObject.realmGet$displayName());
            builder.D(columnInfo.displayNameLongIndex, newObject.realmGet$displayNameLong());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            CallerIdentificationRmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<CallerIdMatterDescriptorRm> relatedMattersListList = newObject.realmGet$relatedMattersList();
            // A null source list skips the link step, so the new row keeps the list it was created
            // with.
            if (relatedMattersListList != null) {
                RealmList<CallerIdMatterDescriptorRm> relatedMattersListRealmList = realmObjectCopy.realmGet$relatedMattersList();
                // The new row's list is cleared before appending, so it ends up holding exactly
                // the source items in source order. Items already in the cache are reused; all
                // others go through CallerIdMatterDescriptorRmProxy.copyOrUpdate with the same update flag.
                relatedMattersListRealmList.clear();
                for (int i = 0; i < relatedMattersListList.size(); i++) {
                    CallerIdMatterDescriptorRm relatedMattersListItem = relatedMattersListList.get(i);
                    CallerIdMatterDescriptorRm cachecallerIdMatterDescriptorRm = (CallerIdMatterDescriptorRm) cache.get(relatedMattersListItem);
                    if (cachecallerIdMatterDescriptorRm != null) {
                        relatedMattersListRealmList.add(cachecallerIdMatterDescriptorRm);
                    } else {
                        relatedMattersListRealmList.add(CallerIdMatterDescriptorRmProxy.copyOrUpdate(realm, (CallerIdMatterDescriptorRmProxy.CallerIdMatterDescriptorRmColumnInfo) realm.L().c(CallerIdMatterDescriptorRm.class), relatedMattersListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * A proxy that is unfrozen and already in this realm's path is not written again; its own row
     * key is returned.
     */
    public static long insert(Realm realm, CallerIdentificationRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CallerIdentificationRm.class);
        long tableNativePtr = table.getNativePtr();
        CallerIdentificationRmColumnInfo columnInfo = (CallerIdentificationRmColumnInfo) realm.L().c(CallerIdentificationRm.class);
        long pkColumnIndex = columnInfo.phoneNumberStringIndex;
        CallerIdentificationRmRealmProxyInterface callerIdentificationRmInterface = (CallerIdentificationRmRealmProxyInterface) object;
        String primaryKeyValue = callerIdentificationRmInterface.realmGet$phoneNumberString();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found key is passed to Table.G, while insertOrUpdate
        // writes into the found row instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a list item that leads back to
        // this object reuses rowIndex instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$displayName = callerIdentificationRmInterface.realmGet$displayName();
        // Null strings are skipped rather than written as null, so a new row keeps whatever its
        // cells hold at creation.
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$displayNameLong = callerIdentificationRmInterface.realmGet$displayNameLong();
        if (realmGet$displayNameLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameLongIndex, rowIndex, realmGet$displayNameLong, false);
        }

        RealmList<CallerIdMatterDescriptorRm> relatedMattersListList = callerIdentificationRmInterface.realmGet$relatedMattersList();
        // Items are appended in source order. Cached items reuse their row key; others are first
        // written by CallerIdMatterDescriptorRmProxy.insert with the same cache, and the key it
        // returns is linked.
        if (relatedMattersListList != null) {
            OsList relatedMattersListOsList = new OsList(table.s(rowIndex), columnInfo.relatedMattersListIndex);
            for (CallerIdMatterDescriptorRm relatedMattersListItem : relatedMattersListList) {
                Long cacheItemIndexrelatedMattersList = cache.get(relatedMattersListItem);
                if (cacheItemIndexrelatedMattersList == null) {
                    cacheItemIndexrelatedMattersList = CallerIdMatterDescriptorRmProxy.insert(realm, relatedMattersListItem, cache);
                }
                relatedMattersListOsList.k(cacheItemIndexrelatedMattersList);
            }
        }

        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are fetched once and shared by every
     * object in the iteration.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(CallerIdentificationRm.class);
        long tableNativePtr = table.getNativePtr();
        CallerIdentificationRmColumnInfo columnInfo = (CallerIdentificationRmColumnInfo) realm.L().c(CallerIdentificationRm.class);
        long pkColumnIndex = columnInfo.phoneNumberStringIndex;
        CallerIdentificationRm object = null;
        while (objects.hasNext()) {
            object = (CallerIdentificationRm) objects.next();
            // Objects already in the cache, including repeats within the iterator, are skipped
            // entirely. Each remaining one follows the same steps as insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                String primaryKeyValue = ((CallerIdentificationRmRealmProxyInterface) object).realmGet$phoneNumberString();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.G(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$displayName = ((CallerIdentificationRmRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
                String realmGet$displayNameLong = ((CallerIdentificationRmRealmProxyInterface) object).realmGet$displayNameLong();
                if (realmGet$displayNameLong != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameLongIndex, rowIndex, realmGet$displayNameLong, false);
                }

                RealmList<CallerIdMatterDescriptorRm> relatedMattersListList = ((CallerIdentificationRmRealmProxyInterface) object).realmGet$relatedMattersList();
                if (relatedMattersListList != null) {
                    OsList relatedMattersListOsList = new OsList(table.s(rowIndex), columnInfo.relatedMattersListIndex);
                    for (CallerIdMatterDescriptorRm relatedMattersListItem : relatedMattersListList) {
                        Long cacheItemIndexrelatedMattersList = cache.get(relatedMattersListItem);
                        if (cacheItemIndexrelatedMattersList == null) {
                            cacheItemIndexrelatedMattersList = CallerIdMatterDescriptorRmProxy.insert(realm, relatedMattersListItem, cache);
                        }
                        relatedMattersListOsList.k(cacheItemIndexrelatedMattersList);
                    }
                }

            }
        }
    }

    /**
     * Unlike insert, a found row is overwritten: null strings are written as null, and the link
     * list is rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, CallerIdentificationRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CallerIdentificationRm.class);
        long tableNativePtr = table.getNativePtr();
        CallerIdentificationRmColumnInfo columnInfo = (CallerIdentificationRmColumnInfo) realm.L().c(CallerIdentificationRm.class);
        long pkColumnIndex = columnInfo.phoneNumberStringIndex;
        CallerIdentificationRmRealmProxyInterface callerIdentificationRmInterface = (CallerIdentificationRmRealmProxyInterface) object;
        String primaryKeyValue = callerIdentificationRmInterface.realmGet$phoneNumberString();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // rowIndex stays as found when the key exists; a row is created only for a missing key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$displayName = callerIdentificationRmInterface.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$displayNameLong = callerIdentificationRmInterface.realmGet$displayNameLong();
        if (realmGet$displayNameLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameLongIndex, rowIndex, realmGet$displayNameLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameLongIndex, rowIndex, false);
        }

        // For example, 2 stored links and a 2-item source list overwrite both positions through S.
        // A 3-item source list clears through H and appends three links. A null source list only
        // clears.
        OsList relatedMattersListOsList = new OsList(table.s(rowIndex), columnInfo.relatedMattersListIndex);
        RealmList<CallerIdMatterDescriptorRm> relatedMattersListList = callerIdentificationRmInterface.realmGet$relatedMattersList();
        if (relatedMattersListList != null && relatedMattersListList.size() == relatedMattersListOsList.V()) {
            // For lists of equal lengths, set each element directly.
            int objects = relatedMattersListList.size();
            for (int i = 0; i < objects; i++) {
                CallerIdMatterDescriptorRm relatedMattersListItem = relatedMattersListList.get(i);
                Long cacheItemIndexrelatedMattersList = cache.get(relatedMattersListItem);
                if (cacheItemIndexrelatedMattersList == null) {
                    // Nested items go through CallerIdMatterDescriptorRmProxy.insertOrUpdate, so
                    // they are also updated rather than only inserted.
                    cacheItemIndexrelatedMattersList = CallerIdMatterDescriptorRmProxy.insertOrUpdate(realm, relatedMattersListItem, cache);
                }
                relatedMattersListOsList.S(i, cacheItemIndexrelatedMattersList);
            }
        } else {
            relatedMattersListOsList.H();
            if (relatedMattersListList != null) {
                for (CallerIdMatterDescriptorRm relatedMattersListItem : relatedMattersListList) {
                    Long cacheItemIndexrelatedMattersList = cache.get(relatedMattersListItem);
                    if (cacheItemIndexrelatedMattersList == null) {
                        cacheItemIndexrelatedMattersList = CallerIdMatterDescriptorRmProxy.insertOrUpdate(realm, relatedMattersListItem, cache);
                    }
                    relatedMattersListOsList.k(cacheItemIndexrelatedMattersList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The row and this class's column info are placed into the context by objectContext.g(...)
     * before construction, where b() reads them. objectContext.a() is called once the constructor
     * returns.
     */
    static CallerIdentificationRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CallerIdentificationRm.class), false, Collections.<String> emptyList());
        CallerIdentificationRmRealmProxy proxyObject = new CallerIdentificationRmRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * All three scalars, the key included, are put into the builder again. The key value is the
     * same one the row was found by in copyOrUpdate.
     */
    static CallerIdentificationRm update(Realm realm, CallerIdentificationRmColumnInfo columnInfo, CallerIdentificationRm realmObject, CallerIdentificationRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(CallerIdentificationRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.phoneNumberStringIndex, ((CallerIdentificationRmRealmProxyInterface) newObject).realmGet$phoneNumberString());
        builder.D(columnInfo.displayNameIndex, ((CallerIdentificationRmRealmProxyInterface) newObject).realmGet$displayName());
        builder.D(columnInfo.displayNameLongIndex, ((CallerIdentificationRmRealmProxyInterface) newObject).realmGet$displayNameLong());

        RealmList<CallerIdMatterDescriptorRm> relatedMattersListList = ((CallerIdentificationRmRealmProxyInterface) newObject).realmGet$relatedMattersList();
        // Each item resolves to a cached proxy or to CallerIdMatterDescriptorRmProxy.copyOrUpdate
        // with update fixed at true, whatever flag the top-level call used.
        if (relatedMattersListList != null) {
            RealmList<CallerIdMatterDescriptorRm> relatedMattersListManagedCopy = new RealmList<CallerIdMatterDescriptorRm>();
            for (int i = 0; i < relatedMattersListList.size(); i++) {
                CallerIdMatterDescriptorRm relatedMattersListItem = relatedMattersListList.get(i);
                CallerIdMatterDescriptorRm cachecallerIdMatterDescriptorRm = (CallerIdMatterDescriptorRm) cache.get(relatedMattersListItem);
                if (cachecallerIdMatterDescriptorRm != null) {
                    relatedMattersListManagedCopy.add(cachecallerIdMatterDescriptorRm);
                } else {
                    relatedMattersListManagedCopy.add(CallerIdMatterDescriptorRmProxy.copyOrUpdate(realm, (CallerIdMatterDescriptorRmProxy.CallerIdMatterDescriptorRmColumnInfo) realm.L().c(CallerIdMatterDescriptorRm.class), relatedMattersListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.relatedMattersListIndex, relatedMattersListManagedCopy);
        } else {
            // A null source list is given to the builder as an empty RealmList rather than being
            // left out.
            builder.z(columnInfo.relatedMattersListIndex, new RealmList<CallerIdMatterDescriptorRm>());
        }

        // Nothing is written to the row until builder.I() runs. The proxy passed in as realmObject
        // is returned, not a new one.
        builder.I();

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives "Invalid object" without reading any field. Otherwise null
        // strings print as "null", and the list prints only its size, as in
        // "RealmList<CallerIdMatterDescriptorRm>[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CallerIdentificationRm = proxy[" +
            "{phoneNumberString:" +
            (realmGet$phoneNumberString() != null ? realmGet$phoneNumberString() : "null") +
            "}" +
            "," +
            "{displayName:" +
            (realmGet$displayName() != null ? realmGet$displayName() : "null") +
            "}" +
            "," +
            "{displayNameLong:" +
            (realmGet$displayNameLong() != null ? realmGet$displayNameLong() : "null") +
            "}" +
            "," +
            "{relatedMattersList:" +
            "RealmList<CallerIdMatterDescriptorRm>[" +
            realmGet$relatedMattersList().size() +
            "]" +
            "}" +
            "]";
    }

    /**
     * Two proxies are equal only when they share the class, the realm path (both null also
     * matches), the realm's P() value, the version ID, the table name and the row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallerIdentificationRmRealmProxy aCallerIdentificationRm = (CallerIdentificationRmRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aCallerIdentificationRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aCallerIdentificationRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aCallerIdentificationRm.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the row key. Equal proxies share all three, so
     * they also share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves. For example,
        // row key 5 contributes 5, because its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
