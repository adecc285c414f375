/*
 * Maps a card model with five string fields, a long version and three link lists onto a database
 * table row, and copies or inserts unmanaged card graphs into a Realm. CardRmColumnInfo resolves
 * each field's column index by name from the schema. b() loads that column info, plus the values
 * proxyState needs, from the thread-local BaseRealm.k context, and every accessor then reads or
 * writes proxyState.g() at those indexes. The static copy, insert and insertOrUpdate paths walk a
 * source object and create a row for it. Each records the new row in the caller's cache before
 * descending into the lists and hands list items to the matching child proxy class, so shared or
 * cyclic references map to one row.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.CardRm2;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;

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

/**
 * Managed proxy implementation of {@link CardRm2} backed by a Realm row.
 */
public class CardRmRealmProxy extends CardRm2
    implements RealmObjectProxy, CardRmRealmInterface {

    /**
     * Holds the column index of each of the nine CardRm2 fields for one schema, looked up once so
     * accessors and the static writers can address cells by index instead of by name.
     */
    static final class CardRmColumnInfo extends ColumnInfo {

        /**
         * Each index below is filled by the constructor and copied as a set by b(); getters,
         * setters and the insert paths all read them.
         */
        long cardIdIndex;
        long cardTypeIndex;
        long shortNameIndex;
        long fullNameIndex;
        long userTitleIndex;
        long versionIndex;
        long phoneNumberListIndex;
        long addressListIndex;
        long webAddressListIndex;

        CardRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The nine passed up matches the nine lookups below and the nine properties declared
            // in createExpectedObjectSchemaInfo; adding a field means changing all three places
            // together.
            super(9);
            // Looks up the "CardRm2" entry of the schema; each a() call below passes the field
            // name twice along with this entry and stores the index it returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardRm2");
            this.cardIdIndex = this.a("cardId", "cardId", objectSchemaInfo);
            this.cardTypeIndex = this.a("cardType", "cardType", objectSchemaInfo);
            this.shortNameIndex = this.a("shortName", "shortName", objectSchemaInfo);
            this.fullNameIndex = this.a("fullName", "fullName", objectSchemaInfo);
            this.userTitleIndex = this.a("userTitle", "userTitle", objectSchemaInfo);
            this.versionIndex = this.a("version", "version", objectSchemaInfo);
            this.phoneNumberListIndex = this.a("phoneNumberList", "phoneNumberList", objectSchemaInfo);
            this.addressListIndex = this.a("addressList", "addressList", objectSchemaInfo);
            this.webAddressListIndex = this.a("webAddressList", "webAddressList", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info to another of this type; both casts throw
         * ClassCastException if either argument is some other ColumnInfo subclass. A field left
         * out here would keep its old index in the destination.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardRmColumnInfo src = (CardRmColumnInfo) rawSrc;
            final CardRmColumnInfo dst = (CardRmColumnInfo) rawDst;
            dst.cardIdIndex = src.cardIdIndex;
            dst.cardTypeIndex = src.cardTypeIndex;
            dst.shortNameIndex = src.shortNameIndex;
            dst.fullNameIndex = src.fullNameIndex;
            dst.userTitleIndex = src.userTitleIndex;
            dst.versionIndex = src.versionIndex;
            dst.phoneNumberListIndex = src.phoneNumberListIndex;
            dst.addressListIndex = src.addressListIndex;
            dst.webAddressListIndex = src.webAddressListIndex;
        }
    }

    /**
     * Built once when the class initializes and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set by b(); every getter and setter dereferences proxyState and columnInfo, so they
     * work only after b() has run.
     */
    private CardRmColumnInfo columnInfo;
    private ProxyState<CardRm2> proxyState;
    /**
     * Lazily built list wrappers; once a getter creates one, the same RealmList instance is
     * returned on every later call.
     */
    private RealmList<PhoneNumberRm> phoneNumberListCache;
    private RealmList<AddressRm> addressListCache;
    private RealmList<WebAddressRm> webAddressListCache;

    CardRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds the proxy to the values in the calling thread's BaseRealm.k context: column info comes
     * from c(), and the e(), f(), b() and d() values are passed to proxyState through r, s, o and
     * q. The context must already be filled, as newProxyInstance does before constructing a proxy.
     */
    @Override
    public void b() {
        // Makes the call idempotent: a second call keeps the state and column info from the first
        // and does not read the context again.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the values picked up here are whatever the same thread
        // stored last.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds a CardRmColumnInfo; a column info for another class
        // would throw ClassCastException here.
        columnInfo = (CardRmColumnInfo) context.c();
        proxyState = new ProxyState<CardRm2>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the string cell at cardIdIndex from the bound row after proxyState.f().k(); the other
     * string getters differ only in the index they read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.cardIdIndex);
    }

    /**
     * Setters take one of two routes. When proxyState.i() is true, the call does nothing if
     * proxyState.d() is false. Otherwise the write goes through the row's table c(), keyed by the
     * row's J() value. When i() is false, proxyState.f().k() runs first, a null value clears the
     * cell with k(), and any other value is written with a().
     */
    @Override
    public void realmSet$cardId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The table route uses D() for null and E() for a string, both with a trailing true,
            // so null needs its own branch here too.
            if (value == null) {
                row.c().D(columnInfo.cardIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.cardIdIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.cardIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.cardIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardType() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.cardTypeIndex);
    }

    /**
     * Same two-route shape as realmSet$cardId, aimed at cardTypeIndex.
     */
    @Override
    public void realmSet$cardType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.cardTypeIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.cardTypeIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.cardTypeIndex);
            return;
        }
        proxyState.g().a(columnInfo.cardTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.shortNameIndex);
    }

    /**
     * Same two-route shape as realmSet$cardId, aimed at shortNameIndex.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.shortNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.shortNameIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.shortNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.shortNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fullName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.fullNameIndex);
    }

    /**
     * Same two-route shape as realmSet$cardId, aimed at fullNameIndex.
     */
    @Override
    public void realmSet$fullName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.fullNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.fullNameIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.fullNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.fullNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userTitle() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.userTitleIndex);
    }

    /**
     * Same two-route shape as realmSet$cardId, aimed at userTitleIndex.
     */
    @Override
    public void realmSet$userTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.userTitleIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.userTitleIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.userTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.userTitleIndex, value);
    }

    /**
     * The version column is read with w(), which returns a long where the string getters use D();
     * there is no null case because the field is a primitive long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$version() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.versionIndex);
    }

    /**
     * Same two-route shape as the string setters minus the null branch: C() on the table when i()
     * is true, f() on the row otherwise.
     */
    @Override
    public void realmSet$version(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.versionIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.versionIndex, value);
    }

    /**
     * On the first call, wraps the row's list at phoneNumberListIndex with the PhoneNumberRm class
     * and the bound realm. Later calls return that cached wrapper, so every caller sees the same
     * RealmList object for this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        proxyState.f().k();
        if (phoneNumberListCache != null) {
            return phoneNumberListCache;
        }
        final OsList osList = proxyState.g().x(columnInfo.phoneNumberListIndex);
        phoneNumberListCache = new RealmList<>(PhoneNumberRm.class, osList, proxyState.f());
        return phoneNumberListCache;
    }

    /**
     * Replaces the stored phone list with the contents of value. When proxyState.i() is true, the
     * call does nothing if d() is false or if "phoneNumberList" is in proxyState.e(). Otherwise, a
     * value for which n() is false is rebuilt into a fresh RealmList before anything is written.
     */
    @Override
    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("phoneNumberList")) {
                return;
            }
            // The rebuilt list replaces the caller's argument only inside this method; the
            // caller's own RealmList is left as it was.
            if (value != null && !value.n()) {
                final Realm realm  = (Realm) proxyState.f();
                final RealmList<PhoneNumberRm> original = value;
                value = new RealmList<>();
                for (final PhoneNumberRm item: original) {
                    // null items and items already managed are carried over unchanged; only
                    // unmanaged items are swapped for the result of realm.m0(item).
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        final OsList osList = proxyState.g().x(columnInfo.phoneNumberListIndex);
        // Equal sizes overwrite each slot in place with S(i, rowKey); a size difference or a null
        // value clears the list with H() and appends in order with k(). Example: stored 3 and new
        // 3 rewrites slots 0 to 2; stored 3 and new 5 clears and appends 5; null clears and leaves
        // it empty.
        if (value != null && value.size() == osList.V()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final PhoneNumberRm linkedObject = value.get(i);
                // proxyState.c() runs on each element before the element is cast to
                // RealmObjectProxy, whose row J() value is the key stored in the list.
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // Clearing happens before the null check, so passing null empties the stored list
            // instead of leaving it as it was.
            osList.H();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final PhoneNumberRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the phone list, over addressListIndex with AddressRm elements.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<AddressRm> realmGet$addressList() {
        proxyState.f().k();
        if (addressListCache != null) {
            return addressListCache;
        }
        final OsList osList = proxyState.g().x(columnInfo.addressListIndex);
        addressListCache = new RealmList<>(AddressRm.class, osList, proxyState.f());
        return addressListCache;
    }

    /**
     * Follows the phone list setter rule for rule: skipped under i() when d() is false or
     * "addressList" is in proxyState.e(); unmanaged items go through realm.m0. Equal sizes are
     * rewritten slot by slot, otherwise the list is cleared and appended, and null leaves it
     * empty.
     */
    @Override
    public void realmSet$addressList(RealmList<AddressRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("addressList")) {
                return;
            }
            if (value != null && !value.n()) {
                final Realm realm  = (Realm) proxyState.f();
                final RealmList<AddressRm> original = value;
                value = new RealmList<>();
                for (final AddressRm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        final OsList osList = proxyState.g().x(columnInfo.addressListIndex);
        if (value != null && value.size() == osList.V()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final AddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final AddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Same lazy, cached wrapper over webAddressListIndex with WebAddressRm elements.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        proxyState.f().k();
        if (webAddressListCache != null) {
            return webAddressListCache;
        }
        final OsList osList = proxyState.g().x(columnInfo.webAddressListIndex);
        webAddressListCache = new RealmList<>(WebAddressRm.class, osList, proxyState.f());
        return webAddressListCache;
    }

    /**
     * Mirrors the other two list setters for webAddressList: excluded under i() when
     * "webAddressList" is in proxyState.e(), unmanaged items passed through realm.m0, then an
     * in-place rewrite for equal sizes or clear-and-append otherwise.
     */
    @Override
    public void realmSet$webAddressList(RealmList<WebAddressRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("webAddressList")) {
                return;
            }
            if (value != null && !value.n()) {
                final Realm realm  = (Realm) proxyState.f();
                final RealmList<WebAddressRm> original = value;
                value = new RealmList<>();
                for (final WebAddressRm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        final OsList osList = proxyState.g().x(columnInfo.webAddressListIndex);
        if (value != null && value.size() == osList.V()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final WebAddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final WebAddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter touches the row.
     * Otherwise builds text such as "CardRm2 =
     * proxy[{cardId:abc},{cardType:null},...,{version:3},{phoneNumberList:RealmList<PhoneNumberRm>[2]},...]".
     * Lists show only their element type and size, and each non-null string getter is called
     * twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("CardRm2 = proxy[");
        stringBuilder.append("{cardId:");
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardType:");
        stringBuilder.append(realmGet$cardType() != null ? realmGet$cardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTitle:");
        stringBuilder.append(realmGet$userTitle() != null ? realmGet$userTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumberList:");
        stringBuilder.append("RealmList<PhoneNumberRm>[").append(realmGet$phoneNumberList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressList:");
        stringBuilder.append("RealmList<AddressRm>[").append(realmGet$addressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webAddressList:");
        stringBuilder.append("RealmList<WebAddressRm>[").append(realmGet$webAddressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; the static copy and insert paths use a().f() for a proxy's owning realm
     * and a().g().J() for its row key.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Folds in realm path, table name and row key, all of which equals also requires to match, so
     * equal proxies hash alike. Starting from 17, each part is added as 31 * result + part. The
     * long row key becomes an int by XORing its high and low halves: key 5 contributes 5, and key
     * 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.f().getPath();
        final String tableName = proxyState.g().c().p();
        final long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path, the P()
     * result, the version ID of e, the table name and the row key. Two proxies on one row but seen
     * at different version IDs therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardRmRealmProxy aCardRm = (CardRmRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = ((CardRmRealmProxy) o).proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aCardRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aCardRm.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Declares the nine properties in the order CardRmColumnInfo looks them up: five strings, the
     * long version, and three lists that link by class name to PhoneNumberRm, AddressRm and
     * WebAddressRm. The last flag passed to b() is true only for version, the one primitive field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardRm2", false, 9, 0);
        builder.b("", "cardId", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardType", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.b("", "userTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "phoneNumberList", RealmFieldType.LIST, "PhoneNumberRm");
        builder.a("", "addressList", RealmFieldType.LIST, "AddressRm");
        builder.a("", "webAddressList", RealmFieldType.LIST, "WebAddressRm");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new CardRmColumnInfo and resolves all nine indexes again from the given
     * schema.
     */
    public static CardRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardRmColumnInfo(schemaInfo);
    }

    /**
     * Returns the input unchanged if it is an unfrozen proxy owned by a realm with the same path
     * as the target. It throws IllegalArgumentException when that owner realm's b differs from the
     * target's. Otherwise it returns an earlier copy from cache or makes one with copy(); update
     * is only passed along.
     */
    public static CardRm2 copyOrUpdate(Realm realm, CardRmColumnInfo columnInfo, CardRm2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one copy yields one row.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (CardRm2) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five strings and version into an OsObjectBuilder for the CardRm2 table, creates
     * the row with G() and wraps it through newProxyInstance. Returns the cached copy instead if
     * newObject was already copied.
     */
    public static CardRm2 copy(Realm realm, CardRmColumnInfo columnInfo, CardRm2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CardRm2) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(CardRm2.class), flags);
        builder.D(columnInfo.cardIdIndex, newObject.realmGet$cardId());
        builder.D(columnInfo.cardTypeIndex, newObject.realmGet$cardType());
        builder.D(columnInfo.shortNameIndex, newObject.realmGet$shortName());
        builder.D(columnInfo.fullNameIndex, newObject.realmGet$fullName());
        builder.D(columnInfo.userTitleIndex, newObject.realmGet$userTitle());
        builder.l(columnInfo.versionIndex, newObject.realmGet$version());

        CardRmRealmProxy realmCopy = newProxyInstance(realm, builder.G());
        // Registered before the list loops below, so a child that links back to this card resolves
        // to realmCopy instead of being copied again without end.
        cache.put(newObject, realmCopy);

        // A null source list leaves the copy's list untouched. Otherwise the copy's list is
        // cleared and refilled in source order, reusing cached copies and copying the rest through
        // PhoneNumberRmRealmProxy.copyOrUpdate with the column info from realm.L().
        RealmList<PhoneNumberRm> phoneNumberListList = newObject.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            RealmList<PhoneNumberRm> phoneNumberListRealmList = realmCopy.realmGet$phoneNumberList();
            phoneNumberListRealmList.clear();
            for (int i = 0; i < phoneNumberListList.size(); i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                PhoneNumberRm cachephoneNumberList = (PhoneNumberRm) cache.get(phoneNumberListItem);
                if (cachephoneNumberList != null) {
                    phoneNumberListRealmList.add(cachephoneNumberList);
                } else {
                    phoneNumberListRealmList.add(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class), phoneNumberListItem, update, cache, flags));
                }
            }
        }

        // Same steps for addresses, through AddressRmRealmProxy.copyOrUpdate.
        RealmList<AddressRm> addressListList = newObject.realmGet$addressList();
        if (addressListList != null) {
            RealmList<AddressRm> addressListRealmList = realmCopy.realmGet$addressList();
            addressListRealmList.clear();
            for (int i = 0; i < addressListList.size(); i++) {
                AddressRm addressListItem = addressListList.get(i);
                AddressRm cacheaddressList = (AddressRm) cache.get(addressListItem);
                if (cacheaddressList != null) {
                    addressListRealmList.add(cacheaddressList);
                } else {
                    addressListRealmList.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), addressListItem, update, cache, flags));
                }
            }
        }

        // Same steps for web addresses, through WebAddressRmRealmProxy.copyOrUpdate.
        RealmList<WebAddressRm> webAddressListList = newObject.realmGet$webAddressList();
        if (webAddressListList != null) {
            RealmList<WebAddressRm> webAddressListRealmList = realmCopy.realmGet$webAddressList();
            webAddressListRealmList.clear();
            for (int i = 0; i < webAddressListList.size(); i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                WebAddressRm cachewebAddressList = (WebAddressRm) cache.get(webAddressListItem);
                if (cachewebAddressList != null) {
                    webAddressListRealmList.add(cachewebAddressList);
                } else {
                    webAddressListRealmList.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressListItem, update, cache, flags));
                }
            }
        }

        return realmCopy;
    }

    /**
     * Writes an object straight to the table without building a proxy and returns its row key. An
     * unfrozen proxy already managed by a realm at the same path just returns its existing row
     * key. Otherwise a new row is created and cached before the lists, so links back to this card
     * reuse the key.
     */
    public static long insert(Realm realm, CardRm2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CardRm2.class);
        long tableNativePtr = table.getNativePtr();
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm2.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$cardId = object.realmGet$cardId();
        // Null strings are skipped, so those cells keep whatever the freshly created row holds;
        // version is written unconditionally after them.
        if (realmGet$cardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdIndex, rowIndex, realmGet$cardId, false);
        }
        String realmGet$cardType = object.realmGet$cardType();
        if (realmGet$cardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        }
        String realmGet$userTitle = object.realmGet$userTitle();
        if (realmGet$userTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

        // Each item contributes the row key cached for it or, if none, the key returned by
        // inserting it through its own proxy class; keys are appended in source order. A null list
        // leaves the row's list as created.
        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
            for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                if (cacheItemIndexphoneNumberList == null) {
                    cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
            }
        }

        RealmList<AddressRm> addressListList = object.realmGet$addressList();
        if (addressListList != null) {
            OsList addressListOsList = new OsList(table.s(rowIndex), columnInfo.addressListIndex);
            for (AddressRm addressListItem : addressListList) {
                Long cacheItemIndexaddressList = cache.get(addressListItem);
                if (cacheItemIndexaddressList == null) {
                    cacheItemIndexaddressList = AddressRmRealmProxy.insert(realm, addressListItem, cache);
                }
                addressListOsList.k(cacheItemIndexaddressList);
            }
        }

        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null) {
            OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
            for (WebAddressRm webAddressListItem : webAddressListList) {
                Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                if (cacheItemIndexwebAddressList == null) {
                    cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                }
                webAddressListOsList.k(cacheItemIndexwebAddressList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once
     * before the loop. Each element is cast to CardRm2, so any other model type in the iterator
     * throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(CardRm2.class);
        long tableNativePtr = table.getNativePtr();
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm2.class);
        CardRm2 object = null;
        while (objects.hasNext()) {
            object = (CardRm2) objects.next();
            // Skips objects already in cache, whether repeated in the iterator or written earlier
            // in this call chain, so each maps to a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A same-realm managed proxy is not rewritten; only its existing row key is recorded
            // so later links to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // From here on each object is written exactly as insert does: strings only when
            // non-null, version always, lists appended from cached or newly inserted child keys.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$cardId = object.realmGet$cardId();
            if (realmGet$cardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardIdIndex, rowIndex, realmGet$cardId, false);
            }
            String realmGet$cardType = object.realmGet$cardType();
            if (realmGet$cardType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
            }
            String realmGet$shortName = object.realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
            }
            String realmGet$fullName = object.realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
            }
            String realmGet$userTitle = object.realmGet$userTitle();
            if (realmGet$userTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

            RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
            if (phoneNumberListList != null) {
                OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                }
            }

            RealmList<AddressRm> addressListList = object.realmGet$addressList();
            if (addressListList != null) {
                OsList addressListOsList = new OsList(table.s(rowIndex), columnInfo.addressListIndex);
                for (AddressRm addressListItem : addressListList) {
                    Long cacheItemIndexaddressList = cache.get(addressListItem);
                    if (cacheItemIndexaddressList == null) {
                        cacheItemIndexaddressList = AddressRmRealmProxy.insert(realm, addressListItem, cache);
                    }
                    addressListOsList.k(cacheItemIndexaddressList);
                }
            }

            RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
            if (webAddressListList != null) {
                OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
                for (WebAddressRm webAddressListItem : webAddressListList) {
                    Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                    if (cacheItemIndexwebAddressList == null) {
                        cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndexwebAddressList);
                }
            }
        }
    }

    /**
     * Like insert, but each null string is written as an explicit null, the lists are synchronized
     * rather than only appended to, and children are written through their own insertOrUpdate.
     * Apart from the early return for same-realm proxies, every call creates a new row.
     */
    public static long insertOrUpdate(Realm realm, CardRm2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CardRm2.class);
        long tableNativePtr = table.getNativePtr();
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm2.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$cardId = object.realmGet$cardId();
        if (realmGet$cardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdIndex, rowIndex, realmGet$cardId, false);
        } else {
            // nativeSetNull clears the cell, so a null field in the source ends up null in the row
            // instead of being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.cardIdIndex, rowIndex, false);
        }
        String realmGet$cardType = object.realmGet$cardType();
        if (realmGet$cardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        String realmGet$userTitle = object.realmGet$userTitle();
        if (realmGet$userTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTitleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

        // The list is opened before the null check so the else branch can clear it. Equal sizes
        // rewrite each slot with S(i, key); otherwise H() clears the list and keys are appended
        // with k(), and a null source list leaves it cleared.
        OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        if (phoneNumberListList != null && phoneNumberListList.size() == phoneNumberListOsList.V()) {
            int objectsCount = phoneNumberListList.size();
            for (int i = 0; i < objectsCount; i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                if (cacheItemIndexphoneNumberList == null) {
                    cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.S(i, cacheItemIndexphoneNumberList);
            }
        } else {
            phoneNumberListOsList.H();
            if (phoneNumberListList != null) {
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                }
            }
        }

        // Same synchronization for the address list, with children from
        // AddressRmRealmProxy.insertOrUpdate.
        OsList addressListOsList = new OsList(table.s(rowIndex), columnInfo.addressListIndex);
        RealmList<AddressRm> addressListList = object.realmGet$addressList();
        if (addressListList != null && addressListList.size() == addressListOsList.V()) {
            int objectsCount = addressListList.size();
            for (int i = 0; i < objectsCount; i++) {
                AddressRm addressListItem = addressListList.get(i);
                Long cacheItemIndexaddressList = cache.get(addressListItem);
                if (cacheItemIndexaddressList == null) {
                    cacheItemIndexaddressList = AddressRmRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                }
                addressListOsList.S(i, cacheItemIndexaddressList);
            }
        } else {
            addressListOsList.H();
            if (addressListList != null) {
                for (AddressRm addressListItem : addressListList) {
                    Long cacheItemIndexaddressList = cache.get(addressListItem);
                    if (cacheItemIndexaddressList == null) {
                        cacheItemIndexaddressList = AddressRmRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                    }
                    addressListOsList.k(cacheItemIndexaddressList);
                }
            }
        }

        // Same synchronization for the web address list, with children from
        // WebAddressRmRealmProxy.insertOrUpdate.
        OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null && webAddressListList.size() == webAddressListOsList.V()) {
            int objectsCount = webAddressListList.size();
            for (int i = 0; i < objectsCount; i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                if (cacheItemIndexwebAddressList == null) {
                    cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                }
                webAddressListOsList.S(i, cacheItemIndexwebAddressList);
            }
        } else {
            webAddressListOsList.H();
            if (webAddressListList != null) {
                for (WebAddressRm webAddressListItem : webAddressListList) {
                    Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                    if (cacheItemIndexwebAddressList == null) {
                        cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndexwebAddressList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as insertList; per object, the
     * cells, explicit nulls and list synchronization match insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(CardRm2.class);
        long tableNativePtr = table.getNativePtr();
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm2.class);
        CardRm2 object = null;
        while (objects.hasNext()) {
            object = (CardRm2) objects.next();
            // Objects already mapped in cache are skipped, so a card repeated in the iterator is
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$cardId = object.realmGet$cardId();
            if (realmGet$cardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardIdIndex, rowIndex, realmGet$cardId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardIdIndex, rowIndex, false);
            }
            String realmGet$cardType = object.realmGet$cardType();
            if (realmGet$cardType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, false);
            }
            String realmGet$shortName = object.realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
            }
            String realmGet$fullName = object.realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
            }
            String realmGet$userTitle = object.realmGet$userTitle();
            if (realmGet$userTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTitleIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

            // Each list is synchronized as in insertOrUpdate: slots rewritten in place on equal
            // size, otherwise cleared and refilled, and left empty when the source list is null.
            OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
            RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
            if (phoneNumberListList != null && phoneNumberListList.size() == phoneNumberListOsList.V()) {
                int objectsCount = phoneNumberListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.S(i, cacheItemIndexphoneNumberList);
                }
            } else {
                phoneNumberListOsList.H();
                if (phoneNumberListList != null) {
                    for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                        Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                        if (cacheItemIndexphoneNumberList == null) {
                            cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                        }
                        phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                    }
                }
            }

            OsList addressListOsList = new OsList(table.s(rowIndex), columnInfo.addressListIndex);
            RealmList<AddressRm> addressListList = object.realmGet$addressList();
            if (addressListList != null && addressListList.size() == addressListOsList.V()) {
                int objectsCount = addressListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    AddressRm addressListItem = addressListList.get(i);
                    Long cacheItemIndexaddressList = cache.get(addressListItem);
                    if (cacheItemIndexaddressList == null) {
                        cacheItemIndexaddressList = AddressRmRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                    }
                    addressListOsList.S(i, cacheItemIndexaddressList);
                }
            } else {
                addressListOsList.H();
                if (addressListList != null) {
                    for (AddressRm addressListItem : addressListList) {
                        Long cacheItemIndexaddressList = cache.get(addressListItem);
                        if (cacheItemIndexaddressList == null) {
                            cacheItemIndexaddressList = AddressRmRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                        }
                        addressListOsList.k(cacheItemIndexaddressList);
                    }
                }
            }

            OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
            RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
            if (webAddressListList != null && webAddressListList.size() == webAddressListOsList.V()) {
                int objectsCount = webAddressListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    WebAddressRm webAddressListItem = webAddressListList.get(i);
                    Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                    if (cacheItemIndexwebAddressList == null) {
                        cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.S(i, cacheItemIndexwebAddressList);
                }
            } else {
                webAddressListOsList.H();
                if (webAddressListList != null) {
                    for (WebAddressRm webAddressListItem : webAddressListList) {
                        Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                        if (cacheItemIndexwebAddressList == null) {
                            cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                        }
                        webAddressListOsList.k(cacheItemIndexwebAddressList);
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The thread-local context is filled with the realm, the row, CardRm2's
     * column info, false and an empty list before the proxy is constructed, because b() reads
     * those values back from the same BaseRealm.k context. a() is called on the context only after
     * construction.
     */
    static CardRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the new proxy to the row without accepting default values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info comes from realm.L() for CardRm2, the same source the static insert
        // methods use, so the proxy and the writers agree on indexes.
        objectContext.g(realm, row, realm.L().c(CardRm2.class), false, Collections.<String>emptyList());
        CardRmRealmProxy obj = new CardRmRealmProxy();
        objectContext.a();
        return obj;
    }
}
