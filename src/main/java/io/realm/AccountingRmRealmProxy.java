/*
 * Connects the AccountingRm model's only field, the boolean timeRecordedMatter, to a row in a
 * Realm table. The nested column-info class finds that field's column key in the runtime schema.
 * b() copies the column info and the proxy state from a thread-local object context, which
 * newProxyInstance fills just before it builds a proxy. The getter and setter then read and write
 * through that state. The static copy and insert methods turn plain objects into rows, reuse the
 * row of any proxy already in a Realm at the same path, and record each result in a cache the
 * caller passes in. equals and hashCode identify a proxy by Realm path, table name and row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AccountingRm;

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

public class AccountingRmRealmProxy extends au.com.dorrafen.docservices.models.realm.AccountingRm
    implements RealmObjectProxy, AccountingRmRealmProxyInterface {

    /**
     * Caches the column key of timeRecordedMatter, found by name in the AccountingRm entry of the
     * schema passed in; the getter and setter reach the column only through this key.
     */
    static final class AccountingRmColumnInfo extends ColumnInfo {
        long timeRecordedMatterIndex;

        AccountingRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AccountingRm");
            this.timeRecordedMatterIndex = a("timeRecordedMatter", "timeRecordedMatter", objectSchemaInfo);
        }

        /**
         * Copies the one column key from src to dst; both arguments must be AccountingRmColumnInfo
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccountingRmColumnInfo src = (AccountingRmColumnInfo) rawSrc;
            final AccountingRmColumnInfo dst = (AccountingRmColumnInfo) rawDst;
            dst.timeRecordedMatterIndex = src.timeRecordedMatterIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AccountingRmColumnInfo columnInfo;
    private ProxyState<au.com.dorrafen.docservices.models.realm.AccountingRm> proxyState;

    AccountingRmRealmProxy() {
        proxyState.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        // Makes the setup run only once per proxy; later calls leave columnInfo and proxyState as
        // they are.
        if (proxyState != null) {
            return;
        }

        // The context comes from BaseRealm.k on the current thread; newProxyInstance gives it the
        // realm, row and column info right before creating a proxy, and calls objectContext.a()
        // right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context must hold an AccountingRmColumnInfo, or this cast throws ClassCastException.
        columnInfo = (AccountingRmColumnInfo)context.c();

        proxyState = new ProxyState<au.com.dorrafen.docservices.models.realm.AccountingRm>(this);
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
    public boolean realmGet$timeRecordedMatter() {
        // Each read first calls proxyState.f().k() and then fetches the value by its cached column
        // key from the row in proxyState.g().
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.timeRecordedMatterIndex);
    }

    @Override
    public void realmSet$timeRecordedMatter(boolean value) {
        // There are two write paths. When proxyState.i() is true, the value goes through the row's
        // table with row.J() as the row key, and nothing is written if proxyState.d() is false.
        // Otherwise proxyState.f().k() runs first and the value is set on the row directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.timeRecordedMatterIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().r(columnInfo.timeRecordedMatterIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes AccountingRm with a single property; the last flag is true for this primitive
        // boolean, as it is for the long in MatterCardRm.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AccountingRm", false, 1, 0);
        builder.b("", "timeRecordedMatter", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AccountingRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountingRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument unchanged when it is a non-frozen proxy whose Realm has the same path.
     * It throws IllegalArgumentException when that Realm's b differs from this one's. In every
     * other case it checks the cache and, on a miss, calls copy to create a new row.
     */
    public static au.com.dorrafen.docservices.models.realm.AccountingRm copyOrUpdate(Realm realm, AccountingRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.AccountingRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to the proxies already made in this operation, so an
        // object reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.docservices.models.realm.AccountingRm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again, then uses an OsObjectBuilder set up with flags to build the row from
     * the source object's getter value. It wraps the row from builder.G() in a new proxy and
     * records that proxy in the cache.
     */
    public static au.com.dorrafen.docservices.models.realm.AccountingRm copy(Realm realm, AccountingRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.AccountingRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.docservices.models.realm.AccountingRm) cachedRealmObject;
        }

        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a(columnInfo.timeRecordedMatterIndex, newObject.realmGet$timeRecordedMatter());

        AccountingRmRealmProxy realmObject = newProxyInstance(realm, builder.G());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * For a non-frozen proxy in a Realm at the same path, returns its existing row key and writes
     * nothing. Otherwise it creates a row, stores the new key in cache, writes the boolean through
     * the native table pointer and returns the key.
     */
    public static long insert(Realm realm, au.com.dorrafen.docservices.models.realm.AccountingRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        long tableNativePtr = table.getNativePtr();
        AccountingRmColumnInfo columnInfo = (AccountingRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRecordedMatterIndex, rowIndex, object.realmGet$timeRecordedMatter(), false);
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column info once for the whole iterator. Objects already in
     * cache are skipped, so a repeated element adds only one row; same-path proxies are recorded
     * with their current row key and not written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        long tableNativePtr = table.getNativePtr();
        AccountingRmColumnInfo columnInfo = (AccountingRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        au.com.dorrafen.docservices.models.realm.AccountingRm object = null;
        while (objects.hasNext()) {
            object = (au.com.dorrafen.docservices.models.realm.AccountingRm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRecordedMatterIndex, rowIndex, object.realmGet$timeRecordedMatter(), false);
            }
        }
    }

    /**
     * Takes the same steps as insert: any object that is not a same-path proxy gets a new row, and
     * no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, au.com.dorrafen.docservices.models.realm.AccountingRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        long tableNativePtr = table.getNativePtr();
        AccountingRmColumnInfo columnInfo = (AccountingRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.AccountingRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRecordedMatterIndex, rowIndex, object.realmGet$timeRecordedMatter(), false);
        return rowIndex;
    }

    /**
     * Passes the realm, the row and this model's column info to the thread's object context before
     * the constructor runs, and calls objectContext.a() after it returns.
     */
    static AccountingRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(au.com.dorrafen.docservices.models.realm.AccountingRm.class), false, Collections.<String>emptyList());
        AccountingRmRealmProxy obj = new AccountingRmRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when the Realm path (both null counts as equal), the P() value,
        // the version ID from e, the table name and the row key J() all match. The field value is
        // never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountingRmRealmProxy aAccountingRm = (AccountingRmRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAccountingRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aAccountingRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aAccountingRm.proxyState.g().J()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For key 0x100000003, the high word 1 XOR the low
        // word 3 gives 2; a small key such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns this fixed text, and the getter is not called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object renders as, for example, AccountingRm = proxy[{timeRecordedMatter:true}].
        StringBuilder stringBuilder = new StringBuilder("AccountingRm = proxy[");
        stringBuilder.append("{timeRecordedMatter:");
        stringBuilder.append(realmGet$timeRecordedMatter());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
