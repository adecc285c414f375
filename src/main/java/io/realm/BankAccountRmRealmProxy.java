/*
 * Backs a managed BankAccountRm with a database row: three string columns are found by name in the
 * schema and read or written at those keys. copy, copyOrUpdate and the insert methods turn an
 * unmanaged object into a new row, and newProxyInstance fills a shared context that b() reads to
 * give each proxy its column info and state.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.BankAccountRm;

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
 * The managed BankAccountRm: reads and writes go to its row, at the column keys of the "BankAccountRm" schema.
 */
public class BankAccountRmRealmProxy extends BankAccountRm implements RealmObjectProxy {

    /**
     * Column keys looked up by name; each name must match the one given to the builder in
     * createExpectedObjectSchemaInfo, and the 3 passed to super counts them.
     */
    static final class BankAccountRmColumnInfo extends ColumnInfo {
        long accountNameIndex;
        long accountNumberIndex;
        long bsbIndex;

        BankAccountRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BankAccountRm");
            this.accountNameIndex = a("accountName", "accountName", objectSchemaInfo);
            this.accountNumberIndex = a("accountNumber", "accountNumber", objectSchemaInfo);
            this.bsbIndex = a("bsb", "bsb", objectSchemaInfo);
        }

        /**
         * Copies all three keys; one left out would keep dst's old value, and an argument of
         * another ColumnInfo subclass makes its cast throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankAccountRmColumnInfo src = (BankAccountRmColumnInfo) rawSrc;
            final BankAccountRmColumnInfo dst = (BankAccountRmColumnInfo) rawDst;
            dst.accountNameIndex = src.accountNameIndex;
            dst.accountNumberIndex = src.accountNumberIndex;
            dst.bsbIndex = src.bsbIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BankAccountRmColumnInfo columnInfo;
    private ProxyState<BankAccountRm> proxyState;

    /**
     * proxyState has no initializer and only b() sets it, so it must already be set by the time
     * this body runs.
     */
    BankAccountRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once after the first run. Column info and four proxy state values come from the
     * context in BaseRealm.k, so that context must be filled beforehand.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (BankAccountRmColumnInfo) context.c();
        proxyState = new ProxyState<BankAccountRm>(this);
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
    public String realmGet$accountName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.accountNameIndex);
    }

    /**
     * While i() holds, the value is dropped without error; otherwise k() runs on the realm before
     * the row is touched, and null goes through the row's k() rather than a().
     */
    @Override
    public void realmSet$accountName(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.accountNameIndex);
        } else {
            proxyState.g().a(columnInfo.accountNameIndex, value);
        }
    }

    @Override
    public String realmGet$accountNumber() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.accountNumberIndex);
    }

    @Override
    public void realmSet$accountNumber(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.accountNumberIndex);
        } else {
            proxyState.g().a(columnInfo.accountNumberIndex, value);
        }
    }

    @Override
    public String realmGet$bsb() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.bsbIndex);
    }

    @Override
    public void realmSet$bsb(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.bsbIndex);
        } else {
            proxyState.g().a(columnInfo.bsbIndex, value);
        }
    }

    /**
     * All three columns are STRING with the same false flags; the 3 given to the builder matches
     * this count and super(3) in the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankAccountRm", false, 3, 0);
        builder.b("", "accountName", RealmFieldType.STRING, false, false, false);
        builder.b("", "accountNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "bsb", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BankAccountRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankAccountRmColumnInfo(schemaInfo);
    }

    /**
     * The cache is checked first because copy can be called directly; recording the proxy
     * afterwards makes a repeat of newObject return it instead of a new row.
     */
    public static BankAccountRm copy(Realm realm, BankAccountRmColumnInfo columnInfo, BankAccountRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankAccountRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(BankAccountRm.class), flags);
        builder.D(columnInfo.accountNameIndex, newObject.realmGet$accountName());
        builder.D(columnInfo.accountNumberIndex, newObject.realmGet$accountNumber());
        builder.D(columnInfo.bsbIndex, newObject.realmGet$bsb());
        BankAccountRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * The row always comes from builder.G(), never from a lookup, so each call yields a new row
     * whatever update holds.
     */
    private static Row pk(Realm realm, BankAccountRmColumnInfo columnInfo, BankAccountRm object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * A proxy on a realm whose b differs throws IllegalArgumentException, and one on a realm with
     * the same path comes back unchanged; anything else goes to copy, which consults the cache.
     */
    public static BankAccountRm copyOrUpdate(Realm realm, BankAccountRmColumnInfo columnInfo, BankAccountRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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

    public static long insert(Realm realm, BankAccountRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * An object already in the caller's cache is skipped, so one repeated in the iterator is
     * written once: its first pass records it through insertOrUpdate.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            BankAccountRm object = (BankAccountRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * copyOrUpdate gets a fresh map, so the caller's cache only gets the result: an unmanaged
     * object whose new row has J() 7 is stored as object to 7, while an object already held at
     * this path returns its own row's J().
     */
    public static long insertOrUpdate(Realm realm, BankAccountRm object, Map<RealmModel, Long> cache) {
        BankAccountRm managed = copyOrUpdate(realm, (BankAccountRmColumnInfo) realm.L().c(BankAccountRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * b() reads the realm, row and column info from this context while the constructor runs, so it
     * is filled first and a() follows.
     */
    static BankAccountRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(BankAccountRm.class), false, Collections.<String>emptyList());
        BankAccountRmRealmProxy proxy = new BankAccountRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
