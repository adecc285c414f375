/*
 * Gives a WebAddressRm model object a database row with two string columns, type and address, and
 * reads and writes them through that row. WebAddressRmColumnInfo looks up the two column keys, and
 * b() copies the column info and a new ProxyState from the RealmObjectContext that
 * newProxyInstance prepares before calling the constructor. The getters and setters use those keys
 * on the row held by proxyState. copyOrUpdate and copy build a new row with OsObjectBuilder and
 * return a proxy for it, while the insert methods create rows in the native table directly and
 * return or cache row indexes. hashCode and equals compare location only: realm path, table name
 * and row.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.WebAddressRm;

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

public class WebAddressRmRealmProxy extends au.com.dorrafen.docservices.models.realm.WebAddressRm
    implements RealmObjectProxy, WebAddressRmRealmProxyInterface {

    /**
     * Keeps the two column keys. The superclass count of 2 matches the two lookups below, so a
     * third field needs the count, a lookup and a line in b all changed together.
     */
    static final class WebAddressRmColumnInfo extends ColumnInfo {
        long typeIndex;
        long addressIndex;

        WebAddressRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WebAddressRm");
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.addressIndex = this.a("address", "address", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst. Either argument of another ColumnInfo type fails the
         * cast, and a key added to the class but not here stays stale in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final WebAddressRmColumnInfo src1 = (WebAddressRmColumnInfo) src;
            final WebAddressRmColumnInfo dst1 = (WebAddressRmColumnInfo) dst;
            dst1.typeIndex = src1.typeIndex;
            dst1.addressIndex = src1.addressIndex;
        }
    }

    /**
     * Created a single time when the class loads and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() sets them, and getters, setters, hashCode and equals all use
     * them without a null check.
     */
    private WebAddressRmColumnInfo columnInfo;
    private ProxyState<WebAddressRm> proxyState;

    WebAddressRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // A second call returns at once and keeps the existing state. A first call builds the
        // state entirely from the context returned by BaseRealm.k.get().
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (WebAddressRmColumnInfo) context.c();
        proxyState = new ProxyState<WebAddressRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.f().k();
        // Needs b() to have run, since both columnInfo and proxyState are read here.
        // realmGet$address reads its column the same way.
        return (java.lang.String) proxyState.g().D(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // The branch on proxyState.i() picks the path. If it is true and d() is false, the new
        // type is ignored silently; if both are true, the write goes through row.c() with row.J().
        // If i() is false, proxyState.f().k() runs and the row is written directly. A null value
        // uses its own call on either path.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.typeIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.typeIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.typeIndex);
            } else {
                proxyState.g().a(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Same routing as realmSet$type, keyed by addressIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.addressIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.addressIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.addressIndex);
            } else {
                proxyState.g().a(columnInfo.addressIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder's count of 2 equals the properties added after it. Both are STRING, named to
        // match the lookups in WebAddressRmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WebAddressRm", false, 2, 0);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "address", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WebAddressRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WebAddressRmColumnInfo(schemaInfo);
    }

    public static WebAddressRm copyOrUpdate(Realm realm, WebAddressRmColumnInfo columnInfo,
        WebAddressRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // For a non-frozen proxy already tied to a realm, a different b value throws
        // IllegalArgumentException, and the same path returns the argument with nothing copied.
        // Every other object falls through to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source object already copied in this operation returns its earlier proxy, so
        // duplicates do not create extra rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WebAddressRm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static WebAddressRm copy(Realm realm, WebAddressRmColumnInfo columnInfo,
        WebAddressRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WebAddressRm) cachedRealmObject;
        }

        Table table = realm.U0(WebAddressRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Casting to WebAddressRmRealmProxyInterface requires newObject to implement it. Null
        // values are handed to the builder as they are.
        builder.D(columnInfo.typeIndex, ((WebAddressRmRealmProxyInterface) newObject).realmGet$type());
        builder.D(columnInfo.addressIndex, ((WebAddressRmRealmProxyInterface) newObject).realmGet$address());

        WebAddressRmRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // Caching the proxy under the source object lets later references to that same source
        // return this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, WebAddressRm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // When the object's realm has this path, its row's J() value is returned and no row is
            // created or cached.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().J();
            }
        }
        Table table = realm.U0(WebAddressRm.class);
        long tableNativePtr = table.getNativePtr();
        WebAddressRmColumnInfo columnInfo = (WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before any field is written. Null fields are skipped, leaving
        // the new row's initial value in place.
        cache.put(object, rowIndex);
        String realmGet$type = ((WebAddressRmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$address = ((WebAddressRmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.U0(WebAddressRm.class);
        long tableNativePtr = table.getNativePtr();
        // The table, pointer and column info are fetched once before the loop and reused for every
        // element.
        WebAddressRmColumnInfo columnInfo = (WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class);
        while (objects.hasNext()) {
            WebAddressRm object = (WebAddressRm) objects.next();
            // Duplicates in the iterator are skipped, so an object listed twice is inserted once.
            // The cast above throws ClassCastException for elements of another type.
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // Records the existing row of an object managed under this path, so later
                    // cache lookups find it.
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = ((WebAddressRmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            String realmGet$address = ((WebAddressRmRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, WebAddressRm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(WebAddressRm.class);
        long tableNativePtr = table.getNativePtr();
        WebAddressRmColumnInfo columnInfo = (WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each field is written here whether or not it is null: a null type becomes an explicit
        // nativeSetNull rather than a skipped column.
        String realmGet$type = ((WebAddressRmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$address = ((WebAddressRmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // The constructor picks up the realm and row from the thread-local object context.
    static WebAddressRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must hold the realm, row and column info before the constructor runs,
        // because b() copies them from it. objectContext.a() follows the construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(WebAddressRm.class), false, Collections.emptyList());
        WebAddressRmRealmProxy proxyObject = new WebAddressRmRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns "Invalid object" without reading fields. A valid one gives,
        // for example, WebAddressRm = proxy[{type:x},{address:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WebAddressRm = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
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
        // Only the location feeds the hash, so editing type or address leaves it unchanged. The
        // XOR with the upper half folds the long: 7 stays 7, and 4294967296 gives (int)(4294967296
        // ^ 1) = 1.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WebAddressRmRealmProxy aWebAddressRm = (WebAddressRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aWebAddressRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies must also agree on P() and on version IDs, so one row read at two versions
        // is unequal to itself. hashCode uses fewer inputs than this, which keeps equal proxies
        // hashing alike.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aWebAddressRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().J() == aWebAddressRm.proxyState.g().J();
    }
}
