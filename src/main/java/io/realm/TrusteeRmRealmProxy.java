/*
 * Maps the TrusteeRm model onto a Realm table of three columns: the strings company and
 * trusteeName and the boolean trusteeIsACompany. A schema description built once per class and
 * per-Realm column indexes (TrusteeRmColumnInfo) let the getters and setters read and write the
 * backing Row held by a ProxyState. newProxyInstance fills the thread's object context before
 * calling the constructor, and b() later copies columnInfo and proxyState out of that context. The
 * static copy, copyOrUpdate, insert, insertList and insertOrUpdate methods put unmanaged objects
 * into a Realm, recording in a cache map the proxy or row index made for each source object.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.TrusteeRm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TrusteeRmRealmProxy extends TrusteeRm
        implements RealmObjectProxy, TrusteeRmRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every getter and setter depends on them.
     */
    private TrusteeRmColumnInfo columnInfo;
    private ProxyState<TrusteeRm> proxyState;

    /**
     * Index of each TrusteeRm column in one Realm's schema; the getters, setters and native writes
     * address columns only through these values.
     */
    static final class TrusteeRmColumnInfo extends io.realm.internal.ColumnInfo {
        long companyIndex;
        long trusteeIsACompanyIndex;
        long trusteeNameIndex;

        TrusteeRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrusteeRm");
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.trusteeIsACompanyIndex = addColumnDetails("trusteeIsACompany", "trusteeIsACompany", objectSchemaInfo);
            this.trusteeNameIndex = addColumnDetails("trusteeName", "trusteeName", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final TrusteeRmColumnInfo srcInfo = (TrusteeRmColumnInfo) src;
            final TrusteeRmColumnInfo dstInfo = (TrusteeRmColumnInfo) dst;
            dstInfo.companyIndex = srcInfo.companyIndex;
            dstInfo.trusteeIsACompanyIndex = srcInfo.trusteeIsACompanyIndex;
            dstInfo.trusteeNameIndex = srcInfo.trusteeNameIndex;
        }
    }

    TrusteeRmRealmProxy() {
        proxyState.p();
    }

    /**
     * An object already copied in this operation returns its cached proxy, so a source object
     * reached twice maps to a single managed object; otherwise a new object is built from the
     * three field values.
     */
    public static TrusteeRm copy(Realm realm, TrusteeRmColumnInfo columnInfo, TrusteeRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrusteeRm) cachedRealmObject;
        }

        Table table = realm.U0(TrusteeRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.D(columnInfo.companyIndex, newObject.realmGet$company());
        builder.a(columnInfo.trusteeIsACompanyIndex, newObject.realmGet$trusteeIsACompany());
        builder.D(columnInfo.trusteeNameIndex, newObject.realmGet$trusteeName());

        // Create the underlying object and cache it
        TrusteeRmRealmProxy proxy = newProxyInstance(realm, builder.G());
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Decides between returning the object unchanged and copying it; frozen objects and proxies
     * whose state has no BaseRealm skip the checks and go straight to the copy path.
     */
    public static TrusteeRm copyOrUpdate(Realm realm, TrusteeRmColumnInfo columnInfo, TrusteeRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm realm1 = ((RealmObjectProxy) object).a().f();
            // A managed object whose Realm differs from the target in its b field is refused with
            // IllegalArgumentException rather than copied.
            if (realm1.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm, so it is returned as is; a
            // different path falls through to a copy.
            if (realm1.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrusteeRm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TrusteeRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrusteeRmColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrusteeRm", false, 3, 0);
        builder.b("", "company", RealmFieldType.STRING, false, false, false);
        // Only trusteeIsACompany passes true as the last flag; the two string columns take null,
        // as the setters' null branches show.
        builder.b("", "trusteeIsACompany", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "trusteeName", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Runs its body once: a second call sees proxyState set and returns, so the column info and
     * state first taken from the context are kept.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The thread's RealmObjectContext must already hold this object's data, which
        // newProxyInstance arranges before calling the constructor.
        columnInfo = (TrusteeRmColumnInfo) context.c();
        proxyState = new ProxyState<TrusteeRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * copyOrUpdate, insert and insertList read other objects' state through this method to find
     * their Realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$company() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.companyIndex);
    }

    @Override
    public void realmSet$company(String value) {
        // Two write paths: when i() holds, the value goes through the row's table at the row's
        // index, and is dropped entirely if d() is false; otherwise it is written on the row
        // itself, with null taking its own call in both paths.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.companyIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.companyIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.companyIndex);
            return;
        }
        proxyState.g().a(columnInfo.companyIndex, value);
    }

    @Override
    public boolean realmGet$trusteeIsACompany() {
        proxyState.f().k();
        return proxyState.g().v(columnInfo.trusteeIsACompanyIndex);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is no null branch.
     */
    @Override
    public void realmSet$trusteeIsACompany(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().y(columnInfo.trusteeIsACompanyIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().r(columnInfo.trusteeIsACompanyIndex, value);
    }

    @Override
    public String realmGet$trusteeName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.trusteeNameIndex);
    }

    @Override
    public void realmSet$trusteeName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.trusteeNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.trusteeNameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.trusteeNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.trusteeNameIndex, value);
    }

    /**
     * An object already managed by a Realm at the same path just returns its existing row index;
     * anything else gets a brand-new row.
     */
    public static long insert(Realm realm, TrusteeRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(TrusteeRm.class);
        long tableNativePtr = table.getNativePtr();
        TrusteeRmColumnInfo columnInfo = (TrusteeRmColumnInfo) realm.L().c(TrusteeRm.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in the cache before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$company = object.realmGet$company();
        // A null string skips the write, so the new row keeps whatever the column holds on
        // creation.
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trusteeIsACompanyIndex, rowIndex, object.realmGet$trusteeIsACompany(), false);
        String realmGet$trusteeName = object.realmGet$trusteeName();
        if (realmGet$trusteeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trusteeNameIndex, rowIndex, realmGet$trusteeName, false);
        }
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are looked up once and reused for every
     * object in the iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(TrusteeRm.class);
        long tableNativePtr = table.getNativePtr();
        TrusteeRmColumnInfo columnInfo = (TrusteeRmColumnInfo) realm.L().c(TrusteeRm.class);
        TrusteeRm object = null;
        while (objects.hasNext()) {
            // Every element must be a TrusteeRm; anything else fails this cast with
            // ClassCastException.
            object = (TrusteeRm) objects.next();
            // Objects already in the cache, from earlier in this iterator or from before the call,
            // are skipped, so duplicates add no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already in this Realm are recorded with their existing row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$company = object.realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trusteeIsACompanyIndex, rowIndex, object.realmGet$trusteeIsACompany(), false);
            String realmGet$trusteeName = object.realmGet$trusteeName();
            if (realmGet$trusteeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trusteeNameIndex, rowIndex, realmGet$trusteeName, false);
            }
        }
    }

    /**
     * Follows insert, but writes null strings explicitly with nativeSetNull instead of skipping
     * them; past the early return it creates a new row rather than looking for an existing one.
     */
    public static long insertOrUpdate(Realm realm, TrusteeRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(TrusteeRm.class);
        long tableNativePtr = table.getNativePtr();
        TrusteeRmColumnInfo columnInfo = (TrusteeRmColumnInfo) realm.L().c(TrusteeRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trusteeIsACompanyIndex, rowIndex, object.realmGet$trusteeIsACompany(), false);
        String realmGet$trusteeName = object.realmGet$trusteeName();
        if (realmGet$trusteeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trusteeNameIndex, rowIndex, realmGet$trusteeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trusteeNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The context has to be filled before construction, because b() copies its realm, row and
     * column info into the new proxy.
     */
    static TrusteeRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(TrusteeRm.class), false, Collections.<String>emptyList());
        TrusteeRmRealmProxy resultObject = new TrusteeRmRealmProxy();
        objectContext.a();
        return resultObject;
    }

    /**
     * Two proxies are equal only when their Realm path, P() value, version ID, table name and row
     * index all match, so the same row seen at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrusteeRmRealmProxy aTrusteeRm = (TrusteeRmRealmProxy)o;

        BaseRealm otherRealm = aTrusteeRm.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String tableName = thisRealm.getPath();
        String otherTableName = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (thisRealm.P() != otherRealm.P()) {
            return false;
        }

        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String rowTable = proxyState.g().c().p();
        String otherRowTable = aTrusteeRm.proxyState.g().c().p();
        if (rowTable != null ? !rowTable.equals(otherRowTable) : otherRowTable != null) return false;

        if (proxyState.g().J() != aTrusteeRm.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Combines the same path, table name and row index that equals compares, so equal proxies hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for rowIndex 5 the shift gives 0 and the term is 5;
        // for 2^32 + 1 the xor gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints this text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrusteeRm = proxy[");
        stringBuilder.append("{company:");
        // A null company prints as the text null; the getter is called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trusteeIsACompany:");
        stringBuilder.append(realmGet$trusteeIsACompany());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trusteeName:");
        stringBuilder.append(realmGet$trusteeName() != null ? realmGet$trusteeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
