/*
 * Maps the CurrencyRm model onto one Realm table row. Each getter and setter reads or writes one
 * of six columns through the Row held in proxyState, using column indexes kept in
 * CurrencyRmColumnInfo. The static helpers turn a plain CurrencyRm into stored data in two ways.
 * copy and copyOrUpdate build a row with an OsObjectBuilder and wrap it with newProxyInstance,
 * while insert, insertList and insertOrUpdate write native table cells directly. Each helper
 * records its source object in a map passed in by the caller, so an object seen twice resolves to
 * one result. newProxyInstance loads the realm, row and column info into the BaseRealm.k context
 * before it builds the proxy, and b() reads them back out, so that call order must be kept.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CurrencyRm;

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
 * Stands in for a CurrencyRm backed by stored data. Its fields are not used; all field access goes
 * through proxyState and columnInfo, which b() sets.
 */
public class CurrencyRmProxy extends CurrencyRm implements
    RealmObjectProxy, CurrencyRmInterface {

    /**
     * Holds the table column index for each of the six persisted fields. The proxy's getters and
     * setters and the static insert helpers all look up cells through these indexes.
     */
    static final class CurrencyRmColumnInfo extends ColumnInfo {
        long currencyIdIndex;
        long codeIndex;
        long symbolIndex;
        long wordIndex;
        long fractionalWordIndex;
        long isDefaultIndex;

        /**
         * The 6 passed to super must match the number of index fields and the six names read here.
         * Adding a persisted field means changing this count, every index assignment, b(src, dst)
         * and createExpectedObjectSchemaInfo together.
         */
        CurrencyRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Each index below is looked up in the "CurrencyRm" object schema under the same
            // public and internal name, so the Java field names and the stored property names must
            // stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CurrencyRm");
            this.currencyIdIndex = this.a("currencyId", "currencyId", objectSchemaInfo);
            this.codeIndex = this.a("code", "code", objectSchemaInfo);
            this.symbolIndex = this.a("symbol", "symbol", objectSchemaInfo);
            this.wordIndex = this.a("word", "word", objectSchemaInfo);
            this.fractionalWordIndex = this.a("fractionalWord", "fractionalWord", objectSchemaInfo);
            this.isDefaultIndex = this.a("isDefault", "isDefault", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from src to dst. Both arguments are cast to CurrencyRmColumnInfo,
         * so a ColumnInfo of any other type passed here throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CurrencyRmColumnInfo srcInfo = (CurrencyRmColumnInfo) src;
            final CurrencyRmColumnInfo dstInfo = (CurrencyRmColumnInfo) dst;
            dstInfo.currencyIdIndex = srcInfo.currencyIdIndex;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.symbolIndex = srcInfo.symbolIndex;
            dstInfo.wordIndex = srcInfo.wordIndex;
            dstInfo.fractionalWordIndex = srcInfo.fractionalWordIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares this instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by b(), from the thread context. It stays null on a proxy whose b() has not run,
     * and every getter and setter would then fail.
     */
    private CurrencyRmColumnInfo columnInfo;
    private ProxyState<CurrencyRm> proxyState;

    /**
     * Calls p() on proxyState, so proxyState must already be non-null when this body runs. The
     * object context must therefore be loaded, as newProxyInstance does, before any proxy is
     * constructed.
     */
    CurrencyRmProxy() {
        this.proxyState.p();
    }

    /**
     * Takes the column info, and the values passed to r, s, o and q, from the current thread's
     * BaseRealm.k context. The early return on a non-null proxyState makes repeat calls no-ops, so
     * state set once is never replaced.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been loaded for this proxy (see newProxyInstance), because c() is
        // cast to CurrencyRmColumnInfo on the next line.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (CurrencyRmColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    /**
     * Creates a new row from the fields of newObject and returns a proxy for it. The cache check
     * means passing the same source object twice, within one operation, returns the first copy
     * instead of creating a second row.
     */
    public static CurrencyRm copy(Realm realm, CurrencyRmColumnInfo columnInfo, CurrencyRm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrencyRm) cachedRealmObject;
        }

        // Copy strings with D and the boolean with a, each at its column index. A null string is
        // handed to the builder as is.
        Table table = realm.U0(CurrencyRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.currencyIdIndex, newObject.realmGet$currencyId());
        builder.D(columnInfo.codeIndex, newObject.realmGet$code());
        builder.D(columnInfo.symbolIndex, newObject.realmGet$symbol());
        builder.D(columnInfo.wordIndex, newObject.realmGet$word());
        builder.D(columnInfo.fractionalWordIndex, newObject.realmGet$fractionalWord());
        builder.a(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());

        // Create the underlying object and cache it
        CurrencyRmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy whose realm has the same path as
     * realm. It throws when the two realms' b fields differ. Frozen proxies, plain objects and
     * proxies with no realm fall through to the cache lookup and then to copy.
     */
    public static CurrencyRm copyOrUpdate(Realm realm, CurrencyRmColumnInfo columnInfo, CurrencyRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            RealmObjectProxy objProxy = proxy;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = objProxy.a().f();
                // The error message ties a mismatch in the b field to instances used from other
                // threads, so this check runs before the path comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source object already in the cache returns its earlier copy. This also covers objects
        // met again while a larger object graph is being copied.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrencyRm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CurrencyRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrencyRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the proxy state of this object.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Declares the six persisted properties, in the order the column info reads them: five STRING
     * properties and one BOOLEAN. Only isDefault passes true as the last flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrencyRm", false, 6, 0);
        builder.b("", "currencyId", RealmFieldType.STRING, false, false, false);
        builder.b("", "code", RealmFieldType.STRING, false, false, false);
        builder.b("", "symbol", RealmFieldType.STRING, false, false, false);
        builder.b("", "word", RealmFieldType.STRING, false, false, false);
        builder.b("", "fractionalWord", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    /**
     * Gets the expected {@link OsObjectSchemaInfo} for this proxy class in Realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Inserts a new {@link CurrencyRm} instance into Realm.
     */
    public static long insert(Realm realm, CurrencyRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CurrencyRm.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's own column info for CurrencyRm, not from a
        // parameter as in copy.
        CurrencyRmColumnInfo columnInfo = (CurrencyRmColumnInfo) realm.L().c(CurrencyRm.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before any cell is written, so later lookups in the same operation
        // see this row index even while its fields are being filled.
        cache.put(object, rowIndex);
        String realmGet$currencyId = object.realmGet$currencyId();
        // A null string is not written, so that cell keeps whatever value the new row starts with.
        // isDefault is a primitive and is always written.
        if (realmGet$currencyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$symbol = object.realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
        }
        String realmGet$word = object.realmGet$word();
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word, false);
        }
        String realmGet$fractionalWord = object.realmGet$fractionalWord();
        if (realmGet$fractionalWord != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fractionalWordIndex, rowIndex, realmGet$fractionalWord, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
        return rowIndex;
    }

    /**
     * Inserts a collection of existing {@code CurrencyRm} objects into Realm.
     *
     * @param realm the Realm instance.
     * @param objects an iterator of {@code CurrencyRm} objects to import.
     * @param cache map of {@link RealmModel} instances already added to the Realm. For internal use only.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(CurrencyRm.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyRmColumnInfo columnInfo = (CurrencyRmColumnInfo) realm.L().c(CurrencyRm.class);
        CurrencyRm object = null;
        while (objects.hasNext()) {
            object = (CurrencyRm) objects.next();
            // Objects already in cache, from earlier in this list or from an earlier insert
            // sharing the map, are skipped. A duplicate in the iterator is therefore stored once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy in the same realm is not rewritten. Its row index is still cached,
                // so later lookups in the same map resolve to the existing row.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // From here each element is written exactly as insert writes a single object: a new
            // row, the cache entry, then only the non-null strings and the boolean.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$currencyId = object.realmGet$currencyId();
            if (realmGet$currencyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$symbol = object.realmGet$symbol();
            if (realmGet$symbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
            }
            String realmGet$word = object.realmGet$word();
            if (realmGet$word != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word, false);
            }
            String realmGet$fractionalWord = object.realmGet$fractionalWord();
            if (realmGet$fractionalWord != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fractionalWordIndex, rowIndex, realmGet$fractionalWord, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
        }
    }

    /**
     * Inserts or Updates a {@link CurrencyRm} instance into Realm.
     */
    public static long insertOrUpdate(Realm realm, CurrencyRm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CurrencyRm.class);
        long tableNativePtr = table.getNativePtr();
        CurrencyRmColumnInfo columnInfo = (CurrencyRmColumnInfo) realm.L().c(CurrencyRm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$currencyId = object.realmGet$currencyId();
        if (realmGet$currencyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, realmGet$currencyId, false);
        } else {
            // Explicit null write for a missing currencyId. The same pattern repeats for code,
            // symbol, word and fractionalWord below.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIdIndex, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$symbol = object.realmGet$symbol();
        if (realmGet$symbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symbolIndex, rowIndex, realmGet$symbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symbolIndex, rowIndex, false);
        }
        String realmGet$word = object.realmGet$word();
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex, false);
        }
        String realmGet$fractionalWord = object.realmGet$fractionalWord();
        if (realmGet$fractionalWord != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fractionalWordIndex, rowIndex, realmGet$fractionalWord, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fractionalWordIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
        return rowIndex;
    }

    /**
     * Creates a proxy instance backed by the given row.
     */
    static CurrencyRmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CurrencyRm.class), false, Collections.<String>emptyList());
        CurrencyRmProxy obj = new CurrencyRmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two CurrencyRmProxy objects with the same realm path, the same P() value, the
     * same e.getVersionID(), the same table name and the same row index. Field values are never
     * compared, so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencyRmProxy aCurrencyRm = (CurrencyRmProxy)o;

        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = aCurrencyRm.proxyState.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (otherRealm.P() != thisRealm.P()) return false;
        // Proxies for the same row whose realms report different version IDs compare unequal.
        if (!otherRealm.e.getVersionID().equals(thisRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aCurrencyRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aCurrencyRm.proxyState.g().J()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text instead of reading columns. Reading the fields of
        // such an object would go through the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form CurrencyRm =
        // proxy[{currencyId:X1},{code:null},...,{isDefault:false}], with null strings printed as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("CurrencyRm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("currencyId:");
        stringBuilder.append(realmGet$currencyId() != null ? realmGet$currencyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("symbol:");
        stringBuilder.append(realmGet$symbol() != null ? realmGet$symbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("word:");
        stringBuilder.append(realmGet$word() != null ? realmGet$word() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fractionalWord:");
        stringBuilder.append(realmGet$fractionalWord() != null ? realmGet$fractionalWord() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Each getter calls k() on the owning realm before reading the row at this field's column
     * index. The setters' non-i() branch makes the same call.
     */
    @SuppressWarnings("unchecked") @Override()
    public String realmGet$code() {
        this.proxyState.f().k();
        return (java.lang.String) this.proxyState.g().D(this.columnInfo.codeIndex);
    }

    @SuppressWarnings("unchecked") @Override()
    public String realmGet$currencyId() {
        this.proxyState.f().k();
        return (java.lang.String) this.proxyState.g().D(this.columnInfo.currencyIdIndex);
    }

    @SuppressWarnings("unchecked") @Override()
    public String realmGet$fractionalWord() {
        this.proxyState.f().k();
        return (java.lang.String) this.proxyState.g().D(this.columnInfo.fractionalWordIndex);
    }

    @SuppressWarnings("unchecked") @Override()
    public boolean realmGet$isDefault() {
        this.proxyState.f().k();
        return (boolean) this.proxyState.g().v(this.columnInfo.isDefaultIndex);
    }

    @SuppressWarnings("unchecked") @Override()
    public String realmGet$symbol() {
        this.proxyState.f().k();
        return (java.lang.String) this.proxyState.g().D(this.columnInfo.symbolIndex);
    }

    @SuppressWarnings("unchecked") @Override()
    public String realmGet$word() {
        this.proxyState.f().k();
        return (java.lang.String) this.proxyState.g().D(this.columnInfo.wordIndex);
    }

    /**
     * When proxyState.i() is true, the write goes straight to the row's table at row.J() with a
     * trailing true flag. In that case the whole call is silently skipped unless proxyState.d() is
     * true. Otherwise the setter calls k() on the realm and writes through the Row, using k for
     * null and a for a value. The other string setters follow the same pattern.
     */
    @Override()
    public void realmSet$code(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            // Null takes a separate path in both branches: table D or row k instead of the string
            // writers.
            if (value == null) {
                row.c().D(this.columnInfo.codeIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.codeIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.codeIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.codeIndex, value);
            }
        }
    }

    @Override()
    public void realmSet$currencyId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.currencyIdIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.currencyIdIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.currencyIdIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.currencyIdIndex, value);
            }
        }
    }

    @Override()
    public void realmSet$fractionalWord(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.fractionalWordIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.fractionalWordIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.fractionalWordIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.fractionalWordIndex, value);
            }
        }
    }

    /**
     * There is no null branch because the argument is a primitive. The table path uses y and the
     * row path uses r, both gated by the same i() and d() checks as the string setters.
     */
    @Override()
    public void realmSet$isDefault(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().y(this.columnInfo.isDefaultIndex, row.J(), value, true);
        } else {
            this.proxyState.f().k();
            this.proxyState.g().r(this.columnInfo.isDefaultIndex, value);
        }
    }

    @Override()
    public void realmSet$symbol(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.symbolIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.symbolIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.symbolIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.symbolIndex, value);
            }
        }
    }

    @Override()
    public void realmSet$word(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(this.columnInfo.wordIndex, row.J(), true);
            } else {
                row.c().E(this.columnInfo.wordIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(this.columnInfo.wordIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.wordIndex, value);
            }
        }
    }
}
