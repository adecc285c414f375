/*
 * Maps CardListEntryRm onto a Realm table with a string key column, cardId, three more string
 * columns and four link lists to RealmString, PhoneNumberRm, WebAddressRm and AddressRm. Instance
 * getters and setters go through the ProxyState in b and the column keys in a, both filled by b()
 * from a thread-local object context. That context is set just before the proxy constructor runs
 * and cleared right after. The static copy(), copyOrUpdate() and update() methods build managed
 * objects that come with proxies. The insert methods write rows directly and return row keys
 * instead. Every static method shares a cache keyed by source object, so a child reached twice is
 * written once.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.CardListEntryRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;
import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.exceptions.RealmException;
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
 * Realm proxy for {@link CardListEntryRm}. Once the object is managed, its getters and setters
 * delegate to the underlying Realm row.
 */
public class CardListEntryRmRealmProxy extends CardListEntryRm
        implements RealmObjectProxy, CardListEntryRmRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo().
     * It describes the eight properties that the column keys in CardListEntryRmColumnInfo are
     * looked up by.
     */
    private static final OsObjectSchemaInfo g = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, assigned in b() from the object context. Every getter
     * and setter addresses its cell through one of the fields e to l on this object.
     */
    private CardListEntryRmColumnInfo a;
    /**
     * Stays null until b() runs. b() returns early once it is set, so later calls keep the first
     * state and column info.
     */
    private ProxyState<CardListEntryRm> b;
    /**
     * Wrapper for the persons list, created on the first realmGet$persons() and returned on every
     * later call. realmSet$persons() writes into the stored list and does not reset this field.
     */
    private RealmList<RealmString> c;
    /**
     * Same lazy caching as c, for phoneNumberList.
     */
    private RealmList<PhoneNumberRm> d;
    /**
     * Same lazy caching as c, for webAddressList.
     */
    private RealmList<WebAddressRm> e;
    /**
     * Same lazy caching as c, for addressList.
     */
    private RealmList<AddressRm> f;

    CardListEntryRmRealmProxy() {
        b.p();
    }

    @Override
    public void b() {
        // Makes the method idempotent: a second call leaves both a and b exactly as the first call
        // set them.
        if(this.b != null) {
            return;
        }

        // In newProxyInstance() and copyOrUpdate(), objectContext.g(...) fills this context just before new CardListEntryRmRealmProxy(), so this
        // method has to read it during construction, before objectContext.a() is called.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // newProxyInstance() and copyOrUpdate() store column info for CardListEntryRm here. Any other ColumnInfo type would
        // fail this cast.
        this.a = (CardListEntryRmColumnInfo)context.c();
        // The ProxyState has to exist before the four following calls, because each of them is
        // made on b and copies one more value from the same context.
        this.b = new ProxyState<CardListEntryRm>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$cardId() {
        // Each getter runs this b.f().k() check before it touches the row. Here the cell read is
        // the one addressed by a.e, the key registered for "cardId".
        b.f().k();
        return b.g().D(a.e);
    }

    @Override
    public void realmSet$cardId(String value) {
        if (b.i()) {
            // Primary key is only written while the object is being created
            return;
        }
        b.f().k();
        // Outside the b.i() case this setter can only end in an exception. New values for cardId
        // reach the row through OsObjectBuilder in copy() and update() instead.
        throw new RealmException("Primary key field 'cardId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$fullName() {
        // Reads the cell keyed by a.f, the column registered for "fullName".
        b.f().k();
        return b.g().D(a.f);
    }

    @Override
    public void realmSet$fullName(String value) {
        // When b.i() holds, the value goes in only if b.d() is also true. Otherwise it is dropped
        // silently, with no exception.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // This branch writes through the row's table, row.c(), with the row key from row.J().
            // It skips the b.f().k() check that the branch below performs.
            Row row = b.g();
            if (value == null) {
                // A null goes through D() with only the column, row key and flag. A non-null
                // string goes through E(), which also takes the value.
                row.c().D(a.f, row.J(), true);
            } else {
                row.c().E(a.f, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        // A null clears the cell. fullName, shortName and type accept null, and only cardId is
        // declared with true in the first flag slot in createExpectedObjectSchemaInfo().
        if (value == null) {
            b.g().k(a.f);
            return;
        }
        // Only a non-null string reaches this call, because the null case has already returned
        // after k().
        b.g().a(a.f, value);
    }

    @Override
    public String realmGet$shortName() {
        b.f().k();
        // Reads the cell keyed by a.g, the column registered for "shortName".
        return b.g().D(a.g);
    }

    @Override
    public void realmSet$shortName(String value) {
        // Follows the same two paths as realmSet$fullName, but on column a.g. A null clears the
        // cell in either path.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().D(a.g, row.J(), true);
            } else {
                row.c().E(a.g, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.g);
            return;
        }
        b.g().a(a.g, value);
    }

    @Override
    public String realmGet$type() {
        b.f().k();
        // Reads the cell keyed by a.h, the column registered for "type".
        return b.g().D(a.h);
    }

    @Override
    public void realmSet$type(String value) {
        // Follows the same two paths as realmSet$fullName, but on column a.h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().D(a.h, row.J(), true);
            } else {
                row.c().E(a.h, row.J(), value, true);
            }
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.h);
            return;
        }
        b.g().a(a.h, value);
    }

    @Override
    public RealmList<RealmString> realmGet$persons() {
        b.f().k();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // Builds the wrapper over the stored list in column a.i and binds it to the same b.f()
            // used elsewhere. The result is kept in c, so every later call returns the same
            // RealmList instance.
            OsList osList = b.g().x(a.i);
            c = new RealmList<RealmString>(RealmString.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$persons(RealmList<RealmString> value) {
        // Only in the b.i() case is the incoming list prepared first. When b.e() contains
        // "persons", the write is skipped entirely and the stored list stays untouched.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.e().contains("persons")) {
                return;
            }
            // When value.n() is false, the caller's list is left alone and a new local list is
            // built instead. Null items and items already managed are kept as they are. Every
            // other item is replaced by the result of realm.m0(item), in the same order.
            if (value != null && !value.n()) {
                Realm realm = (Realm) b.f();
                RealmList<RealmString> originalList = value;
                value = new RealmList<RealmString>();
                for (RealmString item : originalList) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        // From here on the list is written the same way whether or not b.i() held.
        b.f().k();
        OsList osList = b.g().x(a.i);

        // For lists of equal lengths, set each element directly instead of clearing the list.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                // The cast needs every element to be a RealmObjectProxy by this point, because its
                // row key is taken from a().g().J().
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // Sizes differ, or value is null. The stored list is cleared first, so a null argument
            // leaves it empty. A stored list of 3 and a new list of 2 become H() followed by two
            // appends through k().
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        b.f().k();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // Same lazy construction as realmGet$persons, over column a.j and with PhoneNumberRm
            // as the element class.
            OsList osList = b.g().x(a.j);
            d = new RealmList<PhoneNumberRm>(PhoneNumberRm.class, osList, b.f());
            return d;
        }
    }

    @Override
    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value) {
        // Same steps as realmSet$persons. The skip check uses the name "phoneNumberList", and the
        // writes go to column a.j.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.e().contains("phoneNumberList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) b.f();
                RealmList<PhoneNumberRm> originalList = value;
                value = new RealmList<PhoneNumberRm>();
                for (PhoneNumberRm item : originalList) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.j);

        // For lists of equal lengths, set each element directly instead of clearing the list.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        b.f().k();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // Same lazy construction as realmGet$persons, over column a.k with WebAddressRm
            // elements.
            OsList osList = b.g().x(a.k);
            e = new RealmList<WebAddressRm>(WebAddressRm.class, osList, b.f());
            return e;
        }
    }

    @Override
    public void realmSet$webAddressList(RealmList<WebAddressRm> value) {
        // Same steps as realmSet$persons, with the skip name "webAddressList" and column a.k.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.e().contains("webAddressList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) b.f();
                RealmList<WebAddressRm> originalList = value;
                value = new RealmList<WebAddressRm>();
                for (WebAddressRm item : originalList) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.k);

        // For lists of equal lengths, set each element directly instead of clearing the list.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<AddressRm> realmGet$addressList() {
        b.f().k();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // Same lazy construction as realmGet$persons, over column a.l with AddressRm elements.
            OsList osList = b.g().x(a.l);
            f = new RealmList<AddressRm>(AddressRm.class, osList, b.f());
            return f;
        }
    }

    @Override
    public void realmSet$addressList(RealmList<AddressRm> value) {
        // Same steps as realmSet$persons, with the skip name "addressList" and column a.l.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.e().contains("addressList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) b.f();
                RealmList<AddressRm> originalList = value;
                value = new RealmList<AddressRm>();
                for (AddressRm item : originalList) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.l);

        // For lists of equal lengths, set each element directly instead of clearing the list.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 covers four string and four list properties. It must match super(8) in CardListEntryRmColumnInfo and the
        // number of builder calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardListEntryRm", false, 8, 0);
        // cardId is the key column, stored in a.e. copyOrUpdate(), insert(), insertList() and insertOrUpdate() all look up existing rows
        // by it.
        builder.b("", "cardId", RealmFieldType.STRING, true, false, false);
        // Unlike cardId, this and the next two strings pass false in every flag slot.
        builder.b("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);

        // Each list property names its target class by the string passed last. RealmString,
        // PhoneNumberRm, WebAddressRm and AddressRm are the classes whose proxies the copy and
        // insert methods call for the list items.
        builder.a("", "persons", RealmFieldType.LIST, "RealmString");
        builder.a("", "phoneNumberList", RealmFieldType.LIST, "PhoneNumberRm");
        builder.a("", "webAddressList", RealmFieldType.LIST, "WebAddressRm");
        builder.a("", "addressList", RealmFieldType.LIST, "AddressRm");

        // The finished schema is what ends up in the static field g.
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Hands out the shared instance built at class load, not a new one on each call.
        return g;
    }

    public static CardListEntryRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new column info is created on each call. Its constructor looks up every key in the
        // given schema, so the keys belong to that schema.
        return new CardListEntryRmColumnInfo(schemaInfo);
    }

    // Creates a new managed object from an unmanaged one and copies its lists
    public static CardListEntryRm copy(Realm realm, CardListEntryRmColumnInfo columnInfo, CardListEntryRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied during this operation returns its existing managed copy,
        // so the same source is not written to a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CardListEntryRm) cachedRealmObject;
        }

        // The four string values, cardId included, are collected in the builder. The row is only
        // created when builder.G() runs below.
        Table table = realm.U0(CardListEntryRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.D(columnInfo.e, newObject.realmGet$cardId());

        builder.D(columnInfo.f, newObject.realmGet$fullName());

        builder.D(columnInfo.g, newObject.realmGet$shortName());

        builder.D(columnInfo.h, newObject.realmGet$type());

        // newProxyInstance() binds a proxy to the new row. The proxy's list getters are then used
        // to fill the links.
        CardListEntryRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // The copy is cached before any children are copied. A child that refers back to this
        // source therefore finds this copy rather than making another.
        cache.put(newObject, managedCopy);

        RealmList<RealmString> personsList = newObject.realmGet$persons();
        if (personsList != null) {
            RealmList<RealmString> personsManagedList = managedCopy.realmGet$persons();
            // The managed list is cleared so it ends up holding exactly the source elements, in
            // source order. A null source list leaves the managed list as the new row has it.
            personsManagedList.clear();
            for (int i = 0; i < personsList.size(); i++) {
                RealmString personsItem = personsList.get(i);
                // Example: source persons [p1, p2] with p2 already in the cache. p1 is copied
                // through RealmStringRealmProxy.copyOrUpdate(), the cached copy of p2 is reused,
                // and the list becomes [copy(p1), cached p2].
                RealmString cachepersons = (RealmString) cache.get(personsItem);
                if (cachepersons != null) {
                    personsManagedList.add(cachepersons);
                } else {
                    // Children not yet in the cache go through their own copyOrUpdate() with the same update
                    // flag and cache, so shared children are still copied once.
                    personsManagedList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.L().c(RealmString.class), personsItem, update, cache, flags));
                }
            }
        }

        // Same fill as persons, with PhoneNumberRm items and the PhoneNumberRm column info taken
        // from realm.L().
        RealmList<PhoneNumberRm> phoneNumberListList = newObject.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            RealmList<PhoneNumberRm> phoneNumberListManagedList = managedCopy.realmGet$phoneNumberList();
            phoneNumberListManagedList.clear();
            for (int i = 0; i < phoneNumberListList.size(); i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                PhoneNumberRm cachephoneNumberList = (PhoneNumberRm) cache.get(phoneNumberListItem);
                if (cachephoneNumberList != null) {
                    phoneNumberListManagedList.add(cachephoneNumberList);
                } else {
                    phoneNumberListManagedList.add(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class), phoneNumberListItem, update, cache, flags));
                }
            }
        }

        // Same fill as persons, for WebAddressRm items.
        RealmList<WebAddressRm> webAddressListList = newObject.realmGet$webAddressList();
        if (webAddressListList != null) {
            RealmList<WebAddressRm> webAddressListManagedList = managedCopy.realmGet$webAddressList();
            webAddressListManagedList.clear();
            for (int i = 0; i < webAddressListList.size(); i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                WebAddressRm cachewebAddressList = (WebAddressRm) cache.get(webAddressListItem);
                if (cachewebAddressList != null) {
                    webAddressListManagedList.add(cachewebAddressList);
                } else {
                    webAddressListManagedList.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressListItem, update, cache, flags));
                }
            }
        }

        // Same fill as persons, for AddressRm items.
        RealmList<AddressRm> addressListList = newObject.realmGet$addressList();
        if (addressListList != null) {
            RealmList<AddressRm> addressListManagedList = managedCopy.realmGet$addressList();
            addressListManagedList.clear();
            for (int i = 0; i < addressListList.size(); i++) {
                AddressRm addressListItem = addressListList.get(i);
                AddressRm cacheaddressList = (AddressRm) cache.get(addressListItem);
                if (cacheaddressList != null) {
                    addressListManagedList.add(cacheaddressList);
                } else {
                    addressListManagedList.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), addressListItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    // Copies the object into the Realm, updating an existing row with the same primary key when asked to
    public static CardListEntryRm copyOrUpdate(Realm realm, CardListEntryRmColumnInfo columnInfo, CardListEntryRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this block and go on to the cache and
        // key lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different b value than this realm is rejected before
                // anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with the same path is returned as it is, without copying. A
                // proxy from a different path falls through and gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but used only in the branch below that binds a proxy to an
        // existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardListEntryRm) cachedRealmObject;
        }

        CardListEntryRmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only with update set does the code look for an existing row. A null cardId is searched
        // with d(), which takes no value, and any other key with e().
        if (canUpdate) {
            Table table = realm.U0(CardListEntryRm.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$cardId();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }
            // A result of -1 means no row has this key, so the code falls through to copy().
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be filled before the constructor runs, because the
                    // constructor's b() reads it.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new CardListEntryRmRealmProxy();
                    // The proxy is cached before update() copies the children, so a child that refers
                    // back to this object gets the existing row and not a new insert.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally empties the context even when construction throws, so a
                    // later proxy on this thread can't pick up this row.
                    objectContext.a();
                }
            }
        }

        // When no row has this cardId, the code falls back to copy() but still passes the caller's
        // original update flag. Nested objects copied from there keep upserting by their own keys.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Inserts the object without creating a proxy; an existing primary key is rejected
    public static long insert(Realm realm, CardListEntryRm object, Map<RealmModel, Long> cache) {
        // Frozen objects and unmanaged objects continue to the key lookup below. Only a live proxy
        // from this realm's path returns early.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                // A live proxy from this realm's path returns its row key without being added to
                // the cache. insertList() does add such proxies to the cache.
                return proxy.a().g().J();
            }
        }
        // The lookup uses the native table pointer and the key column e from the column info
        // registered for CardListEntryRm in this realm.
        Table table = realm.U0(CardListEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        CardListEntryRmColumnInfo columnInfo = (CardListEntryRmColumnInfo) realm.L().c(CardListEntryRm.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$cardId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No row has this key, so a new row is created with the key already set. An existing key
        // goes to Table.G() instead.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // The key is cached before any list is written, so a child that links back to this object
        // resolves to this row.
        cache.put(object, objKey);
        String fullNameValue = object.realmGet$fullName();
        // Null fields are skipped here, so a newly created row keeps whatever the column holds by
        // default. insertOrUpdate() writes null explicitly instead.
        if (fullNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, fullNameValue, false);
        }
        String shortNameValue = object.realmGet$shortName();
        if (shortNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, shortNameValue, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, typeValue, false);
        }

        // The list is written only when the source list is non-null. A new row starts from
        // whatever list the row creation leaves in place, and items are appended with k().
        RealmList<RealmString> personsList = object.realmGet$persons();
        if (personsList != null) {
            OsList personsOsList = new OsList(table.s(objKey), columnInfo.i);
            for (RealmString personsItem : personsList) {
                // Children are deduplicated through the cache. A PhoneNumberRm that appears twice
                // is inserted once, and its key is appended twice.
                Long cacheItemIndex = cache.get(personsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringRealmProxy.insert(realm, personsItem, cache);
                }
                personsOsList.k(cacheItemIndex);
            }
        }

        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            // Same as persons, on column j, with children inserted through
            // PhoneNumberRmRealmProxy.insert().
            OsList phoneNumberListOsList = new OsList(table.s(objKey), columnInfo.j);
            for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                Long cacheItemIndex = cache.get(phoneNumberListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.k(cacheItemIndex);
            }
        }

        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null) {
            // Same as persons, on column k, with WebAddressRm children.
            OsList webAddressListOsList = new OsList(table.s(objKey), columnInfo.k);
            for (WebAddressRm webAddressListItem : webAddressListList) {
                Long cacheItemIndex = cache.get(webAddressListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                }
                webAddressListOsList.k(cacheItemIndex);
            }
        }

        RealmList<AddressRm> addressListList = object.realmGet$addressList();
        if (addressListList != null) {
            // Same as persons, on column l, with AddressRm children.
            OsList addressListOsList = new OsList(table.s(objKey), columnInfo.l);
            for (AddressRm addressListItem : addressListList) {
                Long cacheItemIndex = cache.get(addressListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AddressRmRealmProxy.insert(realm, addressListItem, cache);
                }
                addressListOsList.k(cacheItemIndex);
            }
        }
        return objKey;
    }

    // Inserts all objects without creating proxies; an existing primary key is rejected
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are looked up once and reused for every object in the
        // iterator.
        Table table = realm.U0(CardListEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        CardListEntryRmColumnInfo columnInfo = (CardListEntryRmColumnInfo) realm.L().c(CardListEntryRm.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            CardListEntryRm object = (CardListEntryRm) objects.next();
            // An object already in the cache is skipped. An iterator that yields the same object
            // twice therefore writes it only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy from this realm's path is not written again. Only its row key is
                // recorded, so later children can link to it.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // From here each object goes through the same steps as insert(), including Table.G()
            // for a key that already exists.
            String primaryKeyValue = object.realmGet$cardId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.G(primaryKeyValue);
            }
            cache.put(object, objKey);
            String fullNameValue = object.realmGet$fullName();
            if (fullNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, fullNameValue, false);
            }
            String shortNameValue = object.realmGet$shortName();
            if (shortNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, shortNameValue, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, typeValue, false);
            }

            RealmList<RealmString> personsList = object.realmGet$persons();
            if (personsList != null) {
                OsList personsOsList = new OsList(table.s(objKey), columnInfo.i);
                for (RealmString personsItem : personsList) {
                    Long cacheItemIndex = cache.get(personsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmStringRealmProxy.insert(realm, personsItem, cache);
                    }
                    personsOsList.k(cacheItemIndex);
                }
            }

            RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
            if (phoneNumberListList != null) {
                OsList phoneNumberListOsList = new OsList(table.s(objKey), columnInfo.j);
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndex = cache.get(phoneNumberListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndex);
                }
            }

            RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
            if (webAddressListList != null) {
                OsList webAddressListOsList = new OsList(table.s(objKey), columnInfo.k);
                for (WebAddressRm webAddressListItem : webAddressListList) {
                    Long cacheItemIndex = cache.get(webAddressListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndex);
                }
            }

            RealmList<AddressRm> addressListList = object.realmGet$addressList();
            if (addressListList != null) {
                OsList addressListOsList = new OsList(table.s(objKey), columnInfo.l);
                for (AddressRm addressListItem : addressListList) {
                    Long cacheItemIndex = cache.get(addressListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AddressRmRealmProxy.insert(realm, addressListItem, cache);
                    }
                    addressListOsList.k(cacheItemIndex);
                }
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key, without creating a proxy
    public static long insertOrUpdate(Realm realm, CardListEntryRm object, Map<RealmModel, Long> cache) {
        // Unlike insertList(), this method does not check the cache for the object itself before
        // looking up its key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CardListEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        CardListEntryRmColumnInfo columnInfo = (CardListEntryRmColumnInfo) realm.L().c(CardListEntryRm.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$cardId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row with this key is reused and overwritten. A new row is created only when
        // the lookup returns -1.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Caching happens before the lists, so back-references from children resolve to this row.
        cache.put(object, objKey);
        String fullNameValue = object.realmGet$fullName();
        if (fullNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, fullNameValue, false);
        } else {
            // Unlike insert(), a null source field overwrites the stored value with null, so an upsert
            // leaves no stale values in the string columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String shortNameValue = object.realmGet$shortName();
        if (shortNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, shortNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }

        // The OsList is opened before the source list is read, because the stored size V() decides
        // between overwriting and rebuilding.
        OsList personsOsList = new OsList(table.s(objKey), columnInfo.i);
        RealmList<RealmString> personsList = object.realmGet$persons();
        // A null source list falls into the else branch and clears the stored list. Children are
        // upserted through their own insertOrUpdate().
        if (personsList != null && personsList.size() == personsOsList.V()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objectCount = personsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString personsItem = personsList.get(i);
                Long cacheItemIndex = cache.get(personsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringRealmProxy.insertOrUpdate(realm, personsItem, cache);
                }
                // Slot i is overwritten in place. Example: stored [x, y] and source [p, q] give
                // S(0, key(p)) and S(1, key(q)).
                personsOsList.S(i, cacheItemIndex);
            }
        } else {
            // Sizes differ or the source is null. Example: stored [x, y] and source [p, q, r] are
            // cleared, and three keys are then appended through k().
            personsOsList.H();
            if (personsList != null) {
                for (RealmString personsItem : personsList) {
                    Long cacheItemIndex = cache.get(personsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmStringRealmProxy.insertOrUpdate(realm, personsItem, cache);
                    }
                    personsOsList.k(cacheItemIndex);
                }
            }
        }

        // Same overwrite-or-rebuild as persons, on column j, with children upserted through
        // PhoneNumberRmRealmProxy.insertOrUpdate().
        OsList phoneNumberListOsList = new OsList(table.s(objKey), columnInfo.j);
        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        if (phoneNumberListList != null && phoneNumberListList.size() == phoneNumberListOsList.V()) {
            int objectCount = phoneNumberListList.size();
            for (int i = 0; i < objectCount; i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                Long cacheItemIndex = cache.get(phoneNumberListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.S(i, cacheItemIndex);
            }
        } else {
            phoneNumberListOsList.H();
            if (phoneNumberListList != null) {
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndex = cache.get(phoneNumberListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndex);
                }
            }
        }

        // Same overwrite-or-rebuild as persons, on column k, for WebAddressRm.
        OsList webAddressListOsList = new OsList(table.s(objKey), columnInfo.k);
        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null && webAddressListList.size() == webAddressListOsList.V()) {
            int objectCount = webAddressListList.size();
            for (int i = 0; i < objectCount; i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                Long cacheItemIndex = cache.get(webAddressListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                }
                webAddressListOsList.S(i, cacheItemIndex);
            }
        } else {
            webAddressListOsList.H();
            if (webAddressListList != null) {
                for (WebAddressRm webAddressListItem : webAddressListList) {
                    Long cacheItemIndex = cache.get(webAddressListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndex);
                }
            }
        }

        // Same overwrite-or-rebuild as persons, on column l, for AddressRm.
        OsList addressListOsList = new OsList(table.s(objKey), columnInfo.l);
        RealmList<AddressRm> addressListList = object.realmGet$addressList();
        if (addressListList != null && addressListList.size() == addressListOsList.V()) {
            int objectCount = addressListList.size();
            for (int i = 0; i < objectCount; i++) {
                AddressRm addressListItem = addressListList.get(i);
                Long cacheItemIndex = cache.get(addressListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AddressRmRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                }
                addressListOsList.S(i, cacheItemIndex);
            }
        } else {
            addressListOsList.H();
            if (addressListList != null) {
                for (AddressRm addressListItem : addressListList) {
                    Long cacheItemIndex = cache.get(addressListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AddressRmRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                    }
                    addressListOsList.k(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    // Creates a proxy bound to the given row
    static CardListEntryRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context with this realm, row and column info so the constructor's
        // b() can read them. The context is emptied right after construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CardListEntryRm.class), false, Collections.emptyList());
        CardListEntryRmRealmProxy obj = new CardListEntryRmRealmProxy();
        objectContext.a();
        return obj;
    }

    static CardListEntryRm update(Realm realm, CardListEntryRmColumnInfo columnInfo, CardListEntryRm realmObject, CardListEntryRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects the new values for the row that copyOrUpdate() found. cardId is passed too,
        // with the same value that was used to find that row.
        Table table = realm.U0(CardListEntryRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.D(columnInfo.e, newObject.realmGet$cardId());

        builder.D(columnInfo.f, newObject.realmGet$fullName());

        builder.D(columnInfo.g, newObject.realmGet$shortName());

        builder.D(columnInfo.h, newObject.realmGet$type());

        RealmList<RealmString> personsList = newObject.realmGet$persons();
        // A non-null source list is rebuilt as a list of managed children taken from the cache or
        // from copyOrUpdate().
        if (personsList != null) {
            RealmList<RealmString> personsManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < personsList.size(); i++) {
                RealmString personsItem = personsList.get(i);
                RealmString cachepersons = (RealmString) cache.get(personsItem);
                if (cachepersons != null) {
                    personsManagedCopy.add(cachepersons);
                } else {
                    // Children are always copied with update set to true here, whatever the caller
                    // passed to copyOrUpdate().
                    personsManagedCopy.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.L().c(RealmString.class), personsItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.i, personsManagedCopy);
        } else {
            // A null source list is passed as an empty list, so the stored links are cleared.
            // Example: a newObject with null persons leaves the row with no persons.
            builder.z(columnInfo.i, new RealmList<RealmString>());
        }

        RealmList<PhoneNumberRm> phoneNumberListList = newObject.realmGet$phoneNumberList();
        // Same handling as persons, with PhoneNumberRm children upserted with update set to true.
        if (phoneNumberListList != null) {
            RealmList<PhoneNumberRm> phoneNumberListManagedCopy = new RealmList<PhoneNumberRm>();
            for (int i = 0; i < phoneNumberListList.size(); i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                PhoneNumberRm cachephoneNumberList = (PhoneNumberRm) cache.get(phoneNumberListItem);
                if (cachephoneNumberList != null) {
                    phoneNumberListManagedCopy.add(cachephoneNumberList);
                } else {
                    phoneNumberListManagedCopy.add(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class), phoneNumberListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.j, phoneNumberListManagedCopy);
        } else {
            builder.z(columnInfo.j, new RealmList<PhoneNumberRm>());
        }

        RealmList<WebAddressRm> webAddressListList = newObject.realmGet$webAddressList();
        // Same handling as persons, for WebAddressRm.
        if (webAddressListList != null) {
            RealmList<WebAddressRm> webAddressListManagedCopy = new RealmList<WebAddressRm>();
            for (int i = 0; i < webAddressListList.size(); i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                WebAddressRm cachewebAddressList = (WebAddressRm) cache.get(webAddressListItem);
                if (cachewebAddressList != null) {
                    webAddressListManagedCopy.add(cachewebAddressList);
                } else {
                    webAddressListManagedCopy.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.k, webAddressListManagedCopy);
        } else {
            builder.z(columnInfo.k, new RealmList<WebAddressRm>());
        }

        RealmList<AddressRm> addressListList = newObject.realmGet$addressList();
        // Same handling as persons, for AddressRm.
        if (addressListList != null) {
            RealmList<AddressRm> addressListManagedCopy = new RealmList<AddressRm>();
            for (int i = 0; i < addressListList.size(); i++) {
                AddressRm addressListItem = addressListList.get(i);
                AddressRm cacheaddressList = (AddressRm) cache.get(addressListItem);
                if (cacheaddressList != null) {
                    addressListManagedCopy.add(cacheaddressList);
                } else {
                    addressListManagedCopy.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), addressListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.l, addressListManagedCopy);
        } else {
            builder.z(columnInfo.l, new RealmList<AddressRm>());
        }

        // The updated values are written through the builder. The returned object is the proxy copyOrUpdate()
        // bound to the existing row, not a new one.
        builder.I();
        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes before any getter, so an invalid object is printed without any
        // attempt to read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardListEntryRm = proxy[");
        stringBuilder.append("{cardId:");
        // Each getter is called twice here: once for the null test and once for the value. A null
        // string value is printed as the text null.
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{persons:");
        // Lists are shown only by type and size. Example: two persons print as
        // RealmList<RealmString>[2].
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$persons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumberList:");
        stringBuilder.append("RealmList<PhoneNumberRm>[").append(realmGet$phoneNumberList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webAddressList:");
        stringBuilder.append("RealmList<WebAddressRm>[").append(realmGet$webAddressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressList:");
        stringBuilder.append("RealmList<AddressRm>[").append(realmGet$addressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns the ProxyState from b. It is null until b() has run.
        return b;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row key, the same three
        // things equals() compares. Two equal proxies therefore hash alike.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Example: key
        // 0x1_0000_0002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class. An unmanaged CardListEntryRm never equals a proxy
        // here.
        if (o == null || getClass() != o.getClass()) return false;
        CardListEntryRmRealmProxy aCardListEntryRm = (CardListEntryRmRealmProxy)o;

        BaseRealm otherRealm = aCardListEntryRm.b.f();
        BaseRealm realm = b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies match only if they share realm path, P() value, version ID, table name and
        // row key. Any one difference returns false.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().p();
        String otherTableName = aCardListEntryRm.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().J() != aCardListEntryRm.b.g().J()) return false;

        return true;
    }

    /**
     * Holds the column keys that every accessor and static writer here uses. Each instance is tied
     * to the schema its constructor read.
     */
    static final class CardListEntryRmColumnInfo extends ColumnInfo {
        /**
         * e to l are the keys of cardId, fullName, shortName, type, persons, phoneNumberList,
         * webAddressList and addressList, in that order, as assigned in the constructor.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        CardListEntryRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The schema must contain a class named exactly CardListEntryRm, matching the name
            // used in createExpectedObjectSchemaInfo().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardListEntryRm");
            // Each key is looked up by property name in the schema fetched above. The fields have
            // to keep this property-to-field mapping, because every accessor relies on it.
            this.e = addColumnDetails("cardId", "cardId", objectSchemaInfo);
            this.f = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.g = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.h = addColumnDetails("type", "type", objectSchemaInfo);
            this.i = addColumnDetails("persons", "persons", objectSchemaInfo);
            this.j = addColumnDetails("phoneNumberList", "phoneNumberList", objectSchemaInfo);
            this.k = addColumnDetails("webAddressList", "webAddressList", objectSchemaInfo);
            this.l = addColumnDetails("addressList", "addressList", objectSchemaInfo);
        }

        /**
         * Both arguments must be CardListEntryRmColumnInfo. Any new column field must be copied here as well as set in
         * the constructor, or copies keep a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts fail with a ClassCastException if either argument is a different
            // ColumnInfo subclass.
            final CardListEntryRmColumnInfo src1 = (CardListEntryRmColumnInfo) src;
            final CardListEntryRmColumnInfo dst1 = (CardListEntryRmColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
        }
    }
}
