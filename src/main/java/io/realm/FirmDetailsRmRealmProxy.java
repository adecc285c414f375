/*
 * Binds FirmDetailsRm objects to rows of a Realm table and moves data between the object model and
 * that table. For unmanaged input, copyOrUpdate chooses between copy, which builds a new row with
 * an OsObjectBuilder, and update, which rewrites the row already holding the same id. insert,
 * insertList and insertOrUpdate instead write straight into the table through native calls and
 * record row keys. Each write path takes a cache map from source objects to what was stored for
 * them, filled before the currency and prefs links are followed, so an object reached twice in one
 * graph is stored once. Instance accessors work on the bound row using column keys held in a
 * FirmDetailsRmColumnInfo, which createColumnInfo builds by looking up the property names that
 * createExpectedObjectSchemaInfo declares.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CurrencyRm;
import au.com.dorrafen.docservices.models.realm.FirmDetailsRm;
import au.com.dorrafen.docservices.models.realm.PrefsRm;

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

/**
 * Managed FirmDetailsRm: every accessor here reads or writes the bound row through b and never
 * touches the superclass fields. The schema has 29 properties, 27 value columns plus the currency
 * and prefs links. That count appears in createExpectedObjectSchemaInfo, in the FirmDetailsRmColumnInfo fields and in super(29), and all of them
 * must change together.
 */
public class FirmDetailsRmRealmProxy extends FirmDetailsRm
        implements RealmObjectProxy, FirmDetailsRmRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every instance. getExpectedObjectSchemaInfo returns this same object.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Created by b() and returned by a(); copyOrUpdate, insert, insertList and insertOrUpdate call
     * a() on objects passed to them and reach a BaseRealm through a().f() and the Row through
     * a().g().
     */
    private ProxyState<FirmDetailsRm> b;
    // Cache for field update so we don't keep fetching column indexes
    private FirmDetailsRmColumnInfo a;

    /**
     * The body dereferences b, which has no initializer, so b() must already have assigned it by
     * the time this line runs; newProxyInstance and copyOrUpdate load the shared object context
     * with g before calling this constructor and call a() on it afterwards.
     */
    FirmDetailsRmRealmProxy() {
        this.b.p();
    }

    /**
     * Fills a and b from the object context returned by BaseRealm.k.get(). A second call returns
     * at once because b is already set, so the values taken on the first call stay in place. The
     * cast of context.c() throws ClassCastException unless that context holds column info built
     * for this class.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (FirmDetailsRmColumnInfo) context.c();
        this.b = new ProxyState<>(this);

        // Four values are copied from the context into the new ProxyState, through r, s, o and q;
        // b() is the only method here that calls these, so they are set once per proxy.
        this.b.r(context.e());
        this.b.s(context.f());
        this.b.o(context.b());
        this.b.q(context.d());
    }

    // Copies an unmanaged object into a newly created row.
    public static FirmDetailsRm copy(Realm realm, FirmDetailsRmColumnInfo columnInfo,
                                  FirmDetailsRm newObject,
                                  boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                  Set<ImportFlag> flags) {
        // A hit means newObject was already copied earlier in the same operation, so that copy is
        // returned and no second row is created. The map is keyed by the source object, not by its
        // id, so two distinct objects with equal ids both miss here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FirmDetailsRm) cachedRealmObject;
        }

        Table table = realm.U0(FirmDetailsRm.class);
        // flags goes to the builder and is also passed on to the nested currency and prefs copies,
        // so one set of import flags applies to the whole graph.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.e, newObject.realmGet$id());
        // Each builder call must match the column type declared in createExpectedObjectSchemaInfo: D for strings, a for
        // booleans, i for gstRate, k for externalPlatform.
        builder.D(columnInfo.f, newObject.realmGet$region());
        // isTestFirm and the other boolean, float and integer fields are passed on every call
        // because a primitive cannot be null; the string fields pass whatever the object holds,
        // null included.
        builder.a(columnInfo.g, newObject.realmGet$isTestFirm());
        builder.D(columnInfo.h, newObject.realmGet$city());
        builder.D(columnInfo.i, newObject.realmGet$county());
        builder.D(columnInfo.j, newObject.realmGet$state());
        builder.D(columnInfo.k, newObject.realmGet$streetName());
        builder.D(columnInfo.l, newObject.realmGet$streetNumber());
        builder.D(columnInfo.m, newObject.realmGet$unitSuiteOrOffice());
        builder.D(columnInfo.n, newObject.realmGet$propertyOrBuildingName());
        builder.D(columnInfo.o, newObject.realmGet$zip());
        builder.D(columnInfo.p, newObject.realmGet$level());
        builder.i(columnInfo.q, newObject.realmGet$gstRate());
        builder.k(columnInfo.r, newObject.realmGet$externalPlatform());
        builder.a(columnInfo.s, newObject.realmGet$addresseeIncludeBoth());
        builder.a(columnInfo.t, newObject.realmGet$addresseeIncludeMiddle());
        builder.D(columnInfo.u, newObject.realmGet$addresseeInitialsOrName());
        builder.D(columnInfo.v, newObject.realmGet$addresseeInitialsSeparator());
        builder.D(columnInfo.w, newObject.realmGet$addresseeSampleMrMrsName());
        builder.D(columnInfo.x, newObject.realmGet$addresseeSampleSingleName());
        builder.a(columnInfo.y, newObject.realmGet$autoNumbering());
        builder.D(columnInfo.z, newObject.realmGet$email());
        builder.D(columnInfo.A, newObject.realmGet$fax());
        builder.D(columnInfo.B, newObject.realmGet$firmId());
        builder.D(columnInfo.C, newObject.realmGet$firmName());
        builder.D(columnInfo.D, newObject.realmGet$firmType());
        builder.a(columnInfo.E, newObject.realmGet$superDiary());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.G();
        // newProxyInstance wraps the row returned by builder.G(). From here on the links are
        // written through the proxy's setters rather than through the builder.
        FirmDetailsRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        CurrencyRm currencyObj = newObject.realmGet$currency();
        // Links are set only after the row exists and is cached. A null currency is still written,
        // as an explicit null, through realmSet$currency.
        if (currencyObj == null) {
            realmObjectCopy.realmSet$currency(null);
        } else {
            // The cache holds proxies, so a currency already copied in this graph, for instance
            // one shared with another object being copied, is linked to that copy and not copied
            // again.
            CurrencyRm cachecurrency = (CurrencyRm) cache.get(currencyObj);
            if (cachecurrency != null) {
                realmObjectCopy.realmSet$currency(cachecurrency);
            } else {
                // A currency not seen yet is copied through CurrencyRmProxy.copyOrUpdate with the caller's update flag,
                // cache and flags. Nested objects therefore follow the same update rule as this
                // one.
                realmObjectCopy.realmSet$currency(CurrencyRmProxy.copyOrUpdate(realm, (CurrencyRmProxy.CurrencyRmColumnInfo) realm.L().c(CurrencyRm.class), currencyObj, update, cache, flags));
            }
        }

        // prefs follows the same three cases as currency: null clears the link, a cached copy is
        // reused, otherwise PrefsRmRealmProxy.copyOrUpdate copies it.
        PrefsRm prefsObj = newObject.realmGet$prefs();
        if (prefsObj == null) {
            realmObjectCopy.realmSet$prefs(null);
        } else {
            PrefsRm cacheprefs = (PrefsRm) cache.get(prefsObj);
            if (cacheprefs != null) {
                realmObjectCopy.realmSet$prefs(cacheprefs);
            } else {
                realmObjectCopy.realmSet$prefs(PrefsRmRealmProxy.copyOrUpdate(realm, (PrefsRmRealmProxy.PrefsRmColumnInfo) realm.L().c(PrefsRm.class), prefsObj, update, cache, flags));
            }
        }
        // The returned proxy is the managed result; newObject is only read here, so callers must
        // use the return value to work with the stored row.
        return realmObjectCopy;
    }

    // Copies an object into the Realm, updating the row with the same primary key when requested.
    public static FirmDetailsRm copyOrUpdate(Realm realm, FirmDetailsRmColumnInfo columnInfo, FirmDetailsRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed input gets a shortcut. An unfrozen proxy whose BaseRealm has the same b field
        // and the same path is returned as it is; one whose b field differs is rejected with
        // IllegalArgumentException before any lookup. Frozen proxies, and proxies whose a().f() is
        // null, skip both checks and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same b field but a different path: the object falls through and is copied or
                // updated into this Realm like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // objectContext is the object that b() reads through BaseRealm.k; it is fetched before the
        // cache check, though only the update branch below loads it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A cache hit returns the earlier result even when update is true, so an object met twice
        // in one call is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FirmDetailsRm) cachedRealmObject;
        }

        FirmDetailsRm realmObject = null;
        // canUpdate starts as the caller's flag and can only change from true to false below,
        // never the other way.
        boolean canUpdate = update;
        // An existing row is looked up by id only when update is true. Otherwise copy always creates
        // a new row.
        if (canUpdate) {
            Table table = realm.U0(FirmDetailsRm.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with table.d on the key column alone, a non-null id with
            // table.e and the value; both results are compared with -1 below.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // No row has this id, so canUpdate turns false and copy creates the object. copy still
            // receives the caller's original update flag, which it passes on to the nested
            // currency and prefs copies.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row from table.s, this class's column
                    // info and false before the proxy is built. objectContext.a() sits in finally,
                    // so it runs even when that construction throws.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new FirmDetailsRmRealmProxy();
                    // Cached before update runs, so references back to this object inside the graph
                    // resolve to the existing row instead of creating a second one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Worked cases: with update true and id "x" already stored, update rewrites that row. With
        // update true and no such id, copy inserts a new row. With update false, copy inserts without
        // looking for an existing row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Overwrites the row behind realmObject with the values of newObject.
    static FirmDetailsRm update(Realm realm, FirmDetailsRmColumnInfo columnInfo, FirmDetailsRm realmObject, FirmDetailsRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // update does not search for the row; copyOrUpdate already bound realmObject to the row
        // with this id. Every column goes into one builder that ends with builder.I(), and the
        // same realmObject reference is returned.
        Table table = realm.U0(FirmDetailsRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is passed along with the other values, so this builder receives all 27 value columns,
        // exactly as in copy, with the id value copyOrUpdate matched.
        builder.D(columnInfo.e, newObject.realmGet$id());
        builder.D(columnInfo.f, newObject.realmGet$region());
        builder.a(columnInfo.g, newObject.realmGet$isTestFirm());
        builder.D(columnInfo.h, newObject.realmGet$city());
        builder.D(columnInfo.i, newObject.realmGet$county());
        builder.D(columnInfo.j, newObject.realmGet$state());
        builder.D(columnInfo.k, newObject.realmGet$streetName());
        builder.D(columnInfo.l, newObject.realmGet$streetNumber());
        builder.D(columnInfo.m, newObject.realmGet$unitSuiteOrOffice());
        builder.D(columnInfo.n, newObject.realmGet$propertyOrBuildingName());
        builder.D(columnInfo.o, newObject.realmGet$zip());
        builder.D(columnInfo.p, newObject.realmGet$level());
        builder.i(columnInfo.q, newObject.realmGet$gstRate());
        builder.k(columnInfo.r, newObject.realmGet$externalPlatform());
        builder.a(columnInfo.s, newObject.realmGet$addresseeIncludeBoth());
        builder.a(columnInfo.t, newObject.realmGet$addresseeIncludeMiddle());
        builder.D(columnInfo.u, newObject.realmGet$addresseeInitialsOrName());
        builder.D(columnInfo.v, newObject.realmGet$addresseeInitialsSeparator());
        builder.D(columnInfo.w, newObject.realmGet$addresseeSampleMrMrsName());
        builder.D(columnInfo.x, newObject.realmGet$addresseeSampleSingleName());
        builder.a(columnInfo.y, newObject.realmGet$autoNumbering());
        builder.D(columnInfo.z, newObject.realmGet$email());
        builder.D(columnInfo.A, newObject.realmGet$fax());
        builder.D(columnInfo.B, newObject.realmGet$firmId());
        builder.D(columnInfo.C, newObject.realmGet$firmName());
        builder.D(columnInfo.D, newObject.realmGet$firmType());
        builder.a(columnInfo.E, newObject.realmGet$superDiary());

        // Unlike copy, the links are handed to the builder together with the values, not set
        // through setters after a row exists.
        CurrencyRm currencyObj = newObject.realmGet$currency();
        if (currencyObj == null) {
            // A null currency goes to builder.s with only the column key; a non-null one goes to
            // builder.y with a managed object, either from cache or from
            // CurrencyRmProxy.copyOrUpdate.
            builder.s(columnInfo.F);
        } else {
            // Checking the cache first means a currency already stored earlier in this operation
            // is linked, not stored a second time.
            CurrencyRm cachedcurrency = (CurrencyRm) cache.get(currencyObj);
            if (cachedcurrency != null) {
                builder.y(columnInfo.F, cachedcurrency);
            } else {
                // Nested objects are copied with update forced to true, whatever the caller passed
                // to copyOrUpdate.
                builder.y(columnInfo.F, CurrencyRmProxy.copyOrUpdate(realm, (CurrencyRmProxy.CurrencyRmColumnInfo) realm.L().c(CurrencyRm.class), currencyObj, true, cache, flags));
            }
        }

        // prefs repeats the currency steps with key G, builder.s for null and
        // PrefsRmRealmProxy.copyOrUpdate, with update forced to true, for objects not yet in
        // cache.
        PrefsRm prefsObj = newObject.realmGet$prefs();
        if (prefsObj == null) {
            builder.s(columnInfo.G);
        } else {
            PrefsRm cachedprefs = (PrefsRm) cache.get(prefsObj);
            if (cachedprefs != null) {
                builder.y(columnInfo.G, cachedprefs);
            } else {
                builder.y(columnInfo.G, PrefsRmRealmProxy.copyOrUpdate(realm, (PrefsRmRealmProxy.PrefsRmColumnInfo) realm.L().c(PrefsRm.class), prefsObj, true, cache, flags));
            }
        }

        // builder.I() comes last, after both links are resolved; the nested copyOrUpdate calls
        // above may already have written their own rows by then.
        builder.I();
        return realmObject;
    }

    // Creates a proxy bound to the given row.
    static FirmDetailsRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context gets the realm, the row and the column info from
        // realm.L().c(FirmDetailsRm.class) before the proxy is built, and objectContext.a() is
        // called after. No column is written here; copy fills the row before this and sets links
        // after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(FirmDetailsRm.class), false, Collections.<String>emptyList());
        FirmDetailsRmRealmProxy proxy = new FirmDetailsRmRealmProxy();
        objectContext.a();
        return proxy;
    }

    // Builds the schema this class expects to find in the Realm file.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Each name given here is looked up again by the same string in FirmDetailsRmColumnInfo,
        // so renaming a property means changing it in both places as well as in the literals that
        // toString prints.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FirmDetailsRm", false, 29, 0);
        // id is the only property whose first flag is true, and it is the key searched in copyOrUpdate, insert, insertList
        // and insertOrUpdate.
        builder.b("", "id", RealmFieldType.STRING, true, false, false);
        // Across the value properties the middle flag is false throughout, and the last flag is
        // true on every BOOLEAN, FLOAT and INTEGER property and false on every STRING property.
        builder.b("", "region", RealmFieldType.STRING, false, false, false);
        builder.b("", "isTestFirm", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "city", RealmFieldType.STRING, false, false, false);
        builder.b("", "county", RealmFieldType.STRING, false, false, false);
        builder.b("", "state", RealmFieldType.STRING, false, false, false);
        builder.b("", "streetName", RealmFieldType.STRING, false, false, false);
        builder.b("", "streetNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "unitSuiteOrOffice", RealmFieldType.STRING, false, false, false);
        builder.b("", "propertyOrBuildingName", RealmFieldType.STRING, false, false, false);
        builder.b("", "zip", RealmFieldType.STRING, false, false, false);
        builder.b("", "level", RealmFieldType.STRING, false, false, false);
        builder.b("", "gstRate", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "externalPlatform", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "addresseeIncludeBoth", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "addresseeIncludeMiddle", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "addresseeInitialsOrName", RealmFieldType.STRING, false, false, false);
        builder.b("", "addresseeInitialsSeparator", RealmFieldType.STRING, false, false, false);
        builder.b("", "addresseeSampleMrMrsName", RealmFieldType.STRING, false, false, false);
        builder.b("", "addresseeSampleSingleName", RealmFieldType.STRING, false, false, false);
        builder.b("", "autoNumbering", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "fax", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmName", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmType", RealmFieldType.STRING, false, false, false);
        builder.b("", "superDiary", RealmFieldType.BOOLEAN, false, false, true);
        // The two links name their target classes as the strings "CurrencyRm" and "PrefsRm"; these
        // must match the names under which those classes appear in the schema.
        builder.a("", "currency", RealmFieldType.OBJECT, "CurrencyRm");
        builder.a("", "prefs", RealmFieldType.OBJECT, "PrefsRm");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a new FirmDetailsRmColumnInfo on each call. Its keys are looked up by property name in schemaInfo.
     */
    public static FirmDetailsRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FirmDetailsRmColumnInfo(schemaInfo);
    }

    // Inserts the object, leaving null fields and links of an existing row untouched.
    public static long insert(Realm realm, FirmDetailsRm object, Map<RealmModel, Long> cache) {
        // The shortcut returns the row key from a().g().J() and writes nothing. Unlike insertList,
        // it does not record the object in cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        // insert works on the native table pointer and the column keys directly, with no proxy and
        // no builder, and its cache maps objects to row keys rather than to proxies.
        Table table = realm.U0(FirmDetailsRm.class);
        long tableNativePtr = table.getNativePtr();
        FirmDetailsRmColumnInfo columnInfo = (FirmDetailsRmColumnInfo) realm.L().c(FirmDetailsRm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The id lookup matches copyOrUpdate's: a null id searches for a null key, any other id
        // for an equal string, and -1 means no row matched.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match: createRowWithPrimaryKey makes a row with the id already set and its key
        // becomes rowIndex. A match calls Table.G with the id, and if that returns, the values
        // below go into the found row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // Cached before the links are followed, so a nested object that links back to this one
        // gets this row key instead of causing a second insert.
        cache.put(object, rowIndex);
        // Example on an existing row holding region "North" and isTestFirm true: an object with
        // region null and isTestFirm false leaves region "North" and stores false, because strings
        // are written only when non-null while primitives are written every time.
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$region, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isTestFirm(), false);
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$city, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$county, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$state, false);
        }
        String realmGet$streetName = object.realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$streetName, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$streetNumber, false);
        }
        String realmGet$unitSuiteOrOffice = object.realmGet$unitSuiteOrOffice();
        if (realmGet$unitSuiteOrOffice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitSuiteOrOffice, false);
        }
        String realmGet$propertyOrBuildingName = object.realmGet$propertyOrBuildingName();
        if (realmGet$propertyOrBuildingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$propertyOrBuildingName, false);
        }
        String realmGet$zip = object.realmGet$zip();
        if (realmGet$zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$zip, false);
        }
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$level, false);
        }
        // gstRate and externalPlatform are written unconditionally, like the booleans, since a
        // primitive has no null to skip.
        Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$gstRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$externalPlatform(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$addresseeIncludeBoth(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$addresseeIncludeMiddle(), false);
        String realmGet$addresseeInitialsOrName = object.realmGet$addresseeInitialsOrName();
        if (realmGet$addresseeInitialsOrName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$addresseeInitialsOrName, false);
        }
        String realmGet$addresseeInitialsSeparator = object.realmGet$addresseeInitialsSeparator();
        if (realmGet$addresseeInitialsSeparator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$addresseeInitialsSeparator, false);
        }
        String realmGet$addresseeSampleMrMrsName = object.realmGet$addresseeSampleMrMrsName();
        if (realmGet$addresseeSampleMrMrsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$addresseeSampleMrMrsName, false);
        }
        String realmGet$addresseeSampleSingleName = object.realmGet$addresseeSampleSingleName();
        if (realmGet$addresseeSampleSingleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$addresseeSampleSingleName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$autoNumbering(), false);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$email, false);
        }
        String realmGet$fax = object.realmGet$fax();
        if (realmGet$fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$fax, false);
        }
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$firmId, false);
        }
        String realmGet$firmName = object.realmGet$firmName();
        if (realmGet$firmName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$firmName, false);
        }
        String realmGet$firmType = object.realmGet$firmType();
        if (realmGet$firmType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$firmType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$superDiary(), false);

        // A null currency leaves any existing link untouched. insertOrUpdate clears it instead.
        CurrencyRm currencyObj = object.realmGet$currency();
        if (currencyObj != null) {
            // A currency already in cache reuses its row key; only otherwise is
            // CurrencyRmProxy.insert called, and the key it returns is what gets linked.
            Long cacheItemIndexcurrency = cache.get(currencyObj);
            if (cacheItemIndexcurrency == null) {
                // Nested objects are inserted through CurrencyRmProxy.insert, so they follow the same
                // keep-stored-values rule.
                cacheItemIndexcurrency = CurrencyRmProxy.insert(realm, currencyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cacheItemIndexcurrency, false);
        }

        // prefs follows the currency rules: nothing happens for null, a cached row key is reused,
        // otherwise PrefsRmRealmProxy.insert supplies one.
        PrefsRm prefsObj = object.realmGet$prefs();
        if (prefsObj != null) {
            Long cacheItemIndexprefs = cache.get(prefsObj);
            if (cacheItemIndexprefs == null) {
                cacheItemIndexprefs = PrefsRmRealmProxy.insert(realm, prefsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.G, rowIndex, cacheItemIndexprefs, false);
        }
        // Returns the key of the row written, whether it was created here or found by id.
        return rowIndex;
    }

    // Inserts every object of the iterator the same way as insert.
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // element; an empty iterator writes nothing and leaves cache unchanged.
        Table table = realm.U0(FirmDetailsRm.class);
        long tableNativePtr = table.getNativePtr();
        FirmDetailsRmColumnInfo columnInfo = (FirmDetailsRmColumnInfo) realm.L().c(FirmDetailsRm.class);
        long pkColumnIndex = columnInfo.e;
        FirmDetailsRm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for an element that is not a FirmDetailsRm, after
            // the earlier elements have already been written.
            object = (FirmDetailsRm) objects.next();
            // Objects already in cache are skipped, so one that appears twice in the iterator is
            // written once. A nested object written earlier through insert is skipped as well.
            if(!cache.containsKey(object)) {
                // Unlike insert, this shortcut records the managed object's row key in cache
                // before skipping it, so later nested references to it resolve to that row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                // From here each object is handled field by field exactly as in insert, including the
                // skipped null strings and untouched null links.
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                // Two distinct objects with the same id both get past the cache check; the second
                // finds the row made for the first, Table.G is called, and its non-null values are
                // written over the first one's.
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
                // The row key is boxed with Long.valueOf for the cache so that later elements, and
                // nested objects that link back, find this row.
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$region = object.realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$region, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isTestFirm(), false);
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$city, false);
                }
                String realmGet$county = object.realmGet$county();
                if (realmGet$county != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$county, false);
                }
                String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$state, false);
                }
                String realmGet$streetName = object.realmGet$streetName();
                if (realmGet$streetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$streetName, false);
                }
                String realmGet$streetNumber = object.realmGet$streetNumber();
                if (realmGet$streetNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$streetNumber, false);
                }
                String realmGet$unitSuiteOrOffice = object.realmGet$unitSuiteOrOffice();
                if (realmGet$unitSuiteOrOffice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitSuiteOrOffice, false);
                }
                String realmGet$propertyOrBuildingName = object.realmGet$propertyOrBuildingName();
                if (realmGet$propertyOrBuildingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$propertyOrBuildingName, false);
                }
                String realmGet$zip = object.realmGet$zip();
                if (realmGet$zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$zip, false);
                }
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$level, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$gstRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$externalPlatform(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$addresseeIncludeBoth(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$addresseeIncludeMiddle(), false);
                String realmGet$addresseeInitialsOrName = object.realmGet$addresseeInitialsOrName();
                if (realmGet$addresseeInitialsOrName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$addresseeInitialsOrName, false);
                }
                String realmGet$addresseeInitialsSeparator = object.realmGet$addresseeInitialsSeparator();
                if (realmGet$addresseeInitialsSeparator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$addresseeInitialsSeparator, false);
                }
                String realmGet$addresseeSampleMrMrsName = object.realmGet$addresseeSampleMrMrsName();
                if (realmGet$addresseeSampleMrMrsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$addresseeSampleMrMrsName, false);
                }
                String realmGet$addresseeSampleSingleName = object.realmGet$addresseeSampleSingleName();
                if (realmGet$addresseeSampleSingleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$addresseeSampleSingleName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$autoNumbering(), false);
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$email, false);
                }
                String realmGet$fax = object.realmGet$fax();
                if (realmGet$fax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$fax, false);
                }
                String realmGet$firmId = object.realmGet$firmId();
                if (realmGet$firmId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$firmId, false);
                }
                String realmGet$firmName = object.realmGet$firmName();
                if (realmGet$firmName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$firmName, false);
                }
                String realmGet$firmType = object.realmGet$firmType();
                if (realmGet$firmType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$firmType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$superDiary(), false);

                // Links are handled per element with the same cache, so a currency linked from
                // several elements reuses whatever row key the cache already holds for it.
                CurrencyRm currencyObj = object.realmGet$currency();
                if (currencyObj != null) {
                    Long cacheItemIndexcurrency = cache.get(currencyObj);
                    if (cacheItemIndexcurrency == null) {
                        cacheItemIndexcurrency = CurrencyRmProxy.insert(realm, currencyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cacheItemIndexcurrency, false);
                }

                PrefsRm prefsObj = object.realmGet$prefs();
                if (prefsObj != null) {
                    Long cacheItemIndexprefs = cache.get(prefsObj);
                    if (cacheItemIndexprefs == null) {
                        cacheItemIndexprefs = PrefsRmRealmProxy.insert(realm, prefsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.G, rowIndex, cacheItemIndexprefs, false);
                }
            }
        }
    }

    // Inserts or updates the object, clearing null fields and links.
    public static long insertOrUpdate(Realm realm, FirmDetailsRm object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert: a managed, unfrozen object in this Realm returns its row key and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        // Uses the same native table access as insert, with the table, pointer and column info
        // fetched once per call.
        Table table = realm.U0(FirmDetailsRm.class);
        long tableNativePtr = table.getNativePtr();
        FirmDetailsRmColumnInfo columnInfo = (FirmDetailsRmColumnInfo) realm.L().c(FirmDetailsRm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // Same id lookup as insert: a null id searches for a null key, any other for an equal
            // string.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row is reused directly, with no call to Table.G.
        if (rowIndex == -1L) {
            // A new row gets its id from createRowWithPrimaryKey. A found row is overwritten in
            // place, and since every column and both links are written below, the row ends up
            // depending only on this object, not on what it held before.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links, as in insert, so cycles reuse this row.
        cache.put(object, rowIndex);
        // Unlike insert, every string column is written here, and a null becomes a stored null,
        // replacing what an existing row held. Example: stored city "A" and object city null
        // leaves city null after insertOrUpdate, but "A" after insert.
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Primitive columns are written unconditionally, as in insert, so beyond the Table.G call
        // the two methods differ only in how they handle null strings and null links.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isTestFirm(), false);
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$county, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$streetName = object.realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$streetNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$unitSuiteOrOffice = object.realmGet$unitSuiteOrOffice();
        if (realmGet$unitSuiteOrOffice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitSuiteOrOffice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$propertyOrBuildingName = object.realmGet$propertyOrBuildingName();
        if (realmGet$propertyOrBuildingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$propertyOrBuildingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$zip = object.realmGet$zip();
        if (realmGet$zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$zip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // gstRate, externalPlatform and the two addressee booleans have no null case and are
        // overwritten on every call.
        Table.nativeSetFloat(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$gstRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$externalPlatform(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$addresseeIncludeBoth(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$addresseeIncludeMiddle(), false);
        String realmGet$addresseeInitialsOrName = object.realmGet$addresseeInitialsOrName();
        if (realmGet$addresseeInitialsOrName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$addresseeInitialsOrName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$addresseeInitialsSeparator = object.realmGet$addresseeInitialsSeparator();
        if (realmGet$addresseeInitialsSeparator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$addresseeInitialsSeparator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$addresseeSampleMrMrsName = object.realmGet$addresseeSampleMrMrsName();
        if (realmGet$addresseeSampleMrMrsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$addresseeSampleMrMrsName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$addresseeSampleSingleName = object.realmGet$addresseeSampleSingleName();
        if (realmGet$addresseeSampleSingleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$addresseeSampleSingleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$autoNumbering(), false);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$fax = object.realmGet$fax();
        if (realmGet$fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$fax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$firmId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$firmName = object.realmGet$firmName();
        if (realmGet$firmName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$firmName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$firmType = object.realmGet$firmType();
        if (realmGet$firmType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$firmType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$superDiary(), false);

        CurrencyRm currencyObj = object.realmGet$currency();
        if (currencyObj != null) {
            Long cacheItemIndexcurrency = cache.get(currencyObj);
            if (cacheItemIndexcurrency == null) {
                // Nested objects go through CurrencyRmProxy.insertOrUpdate, so they also overwrite stored values with
                // nulls.
                cacheItemIndexcurrency = CurrencyRmProxy.insertOrUpdate(realm, currencyObj, cache);
            }
            // The currency's row key, cached or returned by CurrencyRmProxy.insertOrUpdate, is
            // linked from this row.
            Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cacheItemIndexcurrency, false);
        } else {
            // A null link is removed from the row, where insert leaves the old link in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.F, rowIndex);
        }

        PrefsRm prefsObj = object.realmGet$prefs();
        if (prefsObj != null) {
            Long cacheItemIndexprefs = cache.get(prefsObj);
            if (cacheItemIndexprefs == null) {
                // A prefs object not yet in cache goes through PrefsRmRealmProxy.insertOrUpdate,
                // so it too is written with nulls replacing stored values.
                cacheItemIndexprefs = PrefsRmRealmProxy.insertOrUpdate(realm, prefsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.G, rowIndex, cacheItemIndexprefs, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.G, rowIndex);
        }
        // Returns the key of the row written, whether it existed before or was created here.
        return rowIndex;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls b.f().k() before reading, then reads the bound row b.g() with a key
        // cached in a, so every call goes back to the row.
        b.f().k();
        return (java.lang.String) b.g().D(a.e);
    }

    /**
     * Even when b.i() is true, the value is ignored, because no branch writes it. Rows get their
     * id from the builder in copy and update, or from createRowWithPrimaryKey in insert, insertList and insertOrUpdate.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key may only be written while the object is being constructed.
        if (!b.i()) {
            b.f().k();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$region() {
        b.f().k();
        return (java.lang.String) b.g().D(a.f);
    }

    @Override
    public void realmSet$region(String value) {
        // Setters split on b.i(). When it is true, nothing is written unless b.d() is also true,
        // and the write goes to the row's table row.c() with the row key row.J() and a trailing
        // true. When it is false, b.f().k() runs first and the value goes through the Row itself.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // A null string takes its own call, D on the table or k on the row, instead of being
            // passed as a value to E or a.
            if (value == null) {
                row.c().D(a.f, row.J(), true);
            } else {
                row.c().E(a.f, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.f);
            } else {
                b.g().a(a.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTestFirm() {
        b.f().k();
        // The row's value is cast to boolean on each read; nothing is held in the proxy between
        // calls.
        return (boolean) b.g().v(a.g);
    }

    @Override
    public void realmSet$isTestFirm(boolean value) {
        // Booleans have no null case, so both branches write value directly, with y on the table
        // or r on the row.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().y(a.g, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        b.f().k();
        return (java.lang.String) b.g().D(a.h);
    }

    @Override
    public void realmSet$city(String value) {
        // Same two paths as realmSet$region, with key a.h, which FirmDetailsRmColumnInfo reads for
        // "city".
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
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.h);
            } else {
                b.g().a(a.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$county() {
        b.f().k();
        return (java.lang.String) b.g().D(a.i);
    }

    @Override
    public void realmSet$county(String value) {
        // Same pattern with key a.i for county; when b.i() is true and b.d() false the value is
        // dropped without an error.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
            } else {
                row.c().E(a.i, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.i);
            } else {
                b.g().a(a.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        b.f().k();
        return (java.lang.String) b.g().D(a.j);
    }

    @Override
    public void realmSet$state(String value) {
        // Same pattern with key a.j for state: null goes to D or k, a string to E or a.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.j, row.J(), true);
            } else {
                row.c().E(a.j, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.j);
            } else {
                b.g().a(a.j, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.k);
    }

    @Override
    public void realmSet$streetName(String value) {
        // Same pattern with key a.k for streetName.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.k, row.J(), true);
            } else {
                row.c().E(a.k, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.k);
            } else {
                b.g().a(a.k, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetNumber() {
        b.f().k();
        return (java.lang.String) b.g().D(a.l);
    }

    @Override
    public void realmSet$streetNumber(String value) {
        // Same pattern with key a.l; streetNumber is stored as a string, so any text can be
        // written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.l, row.J(), true);
            } else {
                row.c().E(a.l, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.l);
            } else {
                b.g().a(a.l, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitSuiteOrOffice() {
        b.f().k();
        return (java.lang.String) b.g().D(a.m);
    }

    @Override
    public void realmSet$unitSuiteOrOffice(String value) {
        // Same pattern with key a.m for unitSuiteOrOffice.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.m, row.J(), true);
            } else {
                row.c().E(a.m, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.m);
            } else {
                b.g().a(a.m, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyOrBuildingName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.n);
    }

    @Override
    public void realmSet$propertyOrBuildingName(String value) {
        // Same pattern with key a.n for propertyOrBuildingName.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.n, row.J(), true);
            } else {
                row.c().E(a.n, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.n);
            } else {
                b.g().a(a.n, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zip() {
        b.f().k();
        return (java.lang.String) b.g().D(a.o);
    }

    @Override
    public void realmSet$zip(String value) {
        // Same pattern with key a.o; zip is a string column.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.o, row.J(), true);
            } else {
                row.c().E(a.o, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.o);
            } else {
                b.g().a(a.o, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        b.f().k();
        return (java.lang.String) b.g().D(a.p);
    }

    @Override
    public void realmSet$level(String value) {
        // Same pattern with key a.p for level, which is also stored as a string.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.p, row.J(), true);
            } else {
                row.c().E(a.p, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.p);
            } else {
                b.g().a(a.p, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$gstRate() {
        b.f().k();
        // The row's value is cast to float on return.
        return (float) b.g().o(a.q);
    }

    @Override
    public void realmSet$gstRate(float value) {
        // Same two paths as the string setters without a null case; the float goes to A on the
        // table or b on the row, under key a.q.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().A(a.q, row.J(), value, true);
        } else {
            b.f().k();
            b.g().b(a.q, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$externalPlatform() {
        b.f().k();
        return (int) b.g().w(a.r);
    }

    @Override
    public void realmSet$externalPlatform(int value) {
        // The int goes to C on the table or f on the row, under key a.r; as with the other
        // primitives there is no null branch.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().C(a.r, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$addresseeIncludeBoth() {
        b.f().k();
        return (boolean) b.g().v(a.s);
    }

    @Override
    public void realmSet$addresseeIncludeBoth(boolean value) {
        // Boolean setter on key a.s, with the same split as realmSet$isTestFirm.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().y(a.s, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$addresseeIncludeMiddle() {
        b.f().k();
        return (boolean) b.g().v(a.t);
    }

    @Override
    public void realmSet$addresseeIncludeMiddle(boolean value) {
        // Boolean setter on key a.t, with the same split as realmSet$isTestFirm.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().y(a.t, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addresseeInitialsOrName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.u);
    }

    @Override
    public void realmSet$addresseeInitialsOrName(String value) {
        // String setter on key a.u, with the null and non-null calls of realmSet$region.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.u, row.J(), true);
            } else {
                row.c().E(a.u, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.u);
            } else {
                b.g().a(a.u, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addresseeInitialsSeparator() {
        b.f().k();
        return (java.lang.String) b.g().D(a.v);
    }

    @Override
    public void realmSet$addresseeInitialsSeparator(String value) {
        // String setter on key a.v; a null separator is stored as null, not as an empty string.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.v, row.J(), true);
            } else {
                row.c().E(a.v, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.v);
            } else {
                b.g().a(a.v, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addresseeSampleMrMrsName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.w);
    }

    @Override
    public void realmSet$addresseeSampleMrMrsName(String value) {
        // String setter on key a.w, same two paths as realmSet$region.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.w, row.J(), true);
            } else {
                row.c().E(a.w, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.w);
            } else {
                b.g().a(a.w, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addresseeSampleSingleName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.x);
    }

    @Override
    public void realmSet$addresseeSampleSingleName(String value) {
        // String setter on key a.x, same two paths as realmSet$region.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.x, row.J(), true);
            } else {
                row.c().E(a.x, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.x);
            } else {
                b.g().a(a.x, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$autoNumbering() {
        b.f().k();
        return (boolean) b.g().v(a.y);
    }

    @Override
    public void realmSet$autoNumbering(boolean value) {
        // Boolean setter on key a.y with the realmSet$isTestFirm split.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().y(a.y, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.y, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        b.f().k();
        return (java.lang.String) b.g().D(a.z);
    }

    @Override
    public void realmSet$email(String value) {
        // String setter on key a.z; the value is stored as given, with no format check.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.z, row.J(), true);
            } else {
                row.c().E(a.z, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.z);
            } else {
                b.g().a(a.z, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fax() {
        b.f().k();
        return (java.lang.String) b.g().D(a.A);
    }

    @Override
    public void realmSet$fax(String value) {
        // String setter on key a.A, same two paths as realmSet$region.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.A, row.J(), true);
            } else {
                row.c().E(a.A, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.A);
            } else {
                b.g().a(a.A, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmId() {
        b.f().k();
        return (java.lang.String) b.g().D(a.B);
    }

    @Override
    public void realmSet$firmId(String value) {
        // String setter on key a.B. firmId is an ordinary column, not the key searched by the
        // write paths, so this setter has no restriction like the one on id.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.B, row.J(), true);
            } else {
                row.c().E(a.B, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.B);
            } else {
                b.g().a(a.B, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmName() {
        b.f().k();
        return (java.lang.String) b.g().D(a.C);
    }

    @Override
    public void realmSet$firmName(String value) {
        // String setter on key a.C, same two paths as realmSet$region.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.C, row.J(), true);
            } else {
                row.c().E(a.C, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.C);
            } else {
                b.g().a(a.C, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmType() {
        b.f().k();
        return (java.lang.String) b.g().D(a.D);
    }

    @Override
    public void realmSet$firmType(String value) {
        // String setter on key a.D, same two paths as realmSet$region.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().D(a.D, row.J(), true);
            } else {
                row.c().E(a.D, row.J(), value, true);
            }
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.D);
            } else {
                b.g().a(a.D, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$superDiary() {
        b.f().k();
        return (boolean) b.g().v(a.E);
    }

    @Override
    public void realmSet$superDiary(boolean value) {
        // Boolean setter on key a.E with the realmSet$isTestFirm split.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.c().y(a.E, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.E, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CurrencyRm realmGet$currency() {
        b.f().k();
        // When C reports true for the currency column the getter returns null; otherwise b.f().D
        // builds a CurrencyRm for the row key read with n, so each call resolves the link from the
        // row again.
        if (b.g().C(a.F)) {
            return null;
        }
        return b.f().D(CurrencyRm.class, b.g().n(a.F), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currency(CurrencyRm value) {
        // The cast to Realm comes before the branch, so it runs on both paths.
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // Returns without writing when b.e() contains the property name. The string must equal
            // the schema name "currency" given in createExpectedObjectSchemaInfo.
            if ((b.e().contains("currency"))) {
                return;
            }
            // An unmanaged value is replaced by the result of realm.m0(value), and the link below
            // then uses that result's row, not the object the caller passed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }
            Row row = b.g();
            if (value == null) {
                // A null value goes to row.z on the Row itself rather than to a call on the table
                // row.c().
                row.z(a.F);
            } else {
                // b.c(value) is called before the key is read; the link stores the row key J() of
                // value's own row, reached through its ProxyState.
                b.c(value);
                row.c().B(a.F, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            }
        } else {
            // No conversion happens on this path, so value must already be a RealmObjectProxy for
            // the cast below; b.c(value) is called with it first.
            b.f().k();
            if (value == null) {
                b.g().z(a.F);
            } else {
                b.c(value);
                b.g().e(a.F, ((RealmObjectProxy) value).a().g().J());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PrefsRm realmGet$prefs() {
        b.f().k();
        // Same as realmGet$currency with key a.G and class PrefsRm: null when C reports true,
        // otherwise a PrefsRm for the linked row.
        if (b.g().C(a.G)) {
            return null;
        }
        return b.f().D(PrefsRm.class, b.g().n(a.G), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$prefs(PrefsRm value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // Same rules as currency. "prefs" must equal the property name given in createExpectedObjectSchemaInfo.
            if ((b.e().contains("prefs"))) {
                return;
            }
            // As for currency, an unmanaged prefs is replaced by realm.m0's result before linking,
            // only on this path.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }
            Row row = b.g();
            if (value == null) {
                row.z(a.G);
            } else {
                b.c(value);
                row.c().B(a.G, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            }
        } else {
            // On this path value is not converted, so it must already be a RealmObjectProxy; a
            // null clears through b.g().z(a.G).
            b.f().k();
            if (value == null) {
                b.g().z(a.G);
            } else {
                b.c(value);
                b.g().e(a.G, ((RealmObjectProxy) value).a().g().J());
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, the table name and the row key, all of which equals also
        // compares, so equal proxies hash alike. It leaves out the version, so proxies for one row
        // at different versions hash alike yet compare unequal.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to 32 bits. Example: with a null path and table name and row key
        // 5, the result is 31 times 527, which is 16337, then 31 times 16337 plus 5, giving
        // 506452. A key of 2 to the 32 plus 1 folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an unmanaged FirmDetailsRm holding the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        FirmDetailsRmRealmProxy aFirmDetailsRm = (FirmDetailsRmRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aFirmDetailsRm.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared first, with two null paths counting as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // realm.P() must match too; a mismatch returns false before the versions are compared.
        if (realm.P() != otherRealm.P()) {
            return false;
        }

        // Two proxies on the same row in Realms at different versions compare unequal, because the
        // values from e.getVersionID() must also be equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().p();
        String otherTableName = aFirmDetailsRm.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, so two rows in the same table are unequal even when every
        // column holds the same values.
        if (b.g().J() != aFirmDetailsRm.b.g().J()) return false;

        return true;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is checked first so that no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FirmDetailsRm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each string getter is called twice, once for the null test and once for the value, and a
        // stored null prints as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTestFirm:");
        stringBuilder.append(realmGet$isTestFirm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{county:");
        stringBuilder.append(realmGet$county() != null ? realmGet$county() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetNumber:");
        stringBuilder.append(realmGet$streetNumber() != null ? realmGet$streetNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitSuiteOrOffice:");
        stringBuilder.append(realmGet$unitSuiteOrOffice() != null ? realmGet$unitSuiteOrOffice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyOrBuildingName:");
        stringBuilder.append(realmGet$propertyOrBuildingName() != null ? realmGet$propertyOrBuildingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zip:");
        stringBuilder.append(realmGet$zip() != null ? realmGet$zip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gstRate:");
        stringBuilder.append(realmGet$gstRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalPlatform:");
        stringBuilder.append(realmGet$externalPlatform());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeIncludeBoth:");
        stringBuilder.append(realmGet$addresseeIncludeBoth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeIncludeMiddle:");
        stringBuilder.append(realmGet$addresseeIncludeMiddle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeInitialsOrName:");
        stringBuilder.append(realmGet$addresseeInitialsOrName() != null ? realmGet$addresseeInitialsOrName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeInitialsSeparator:");
        stringBuilder.append(realmGet$addresseeInitialsSeparator() != null ? realmGet$addresseeInitialsSeparator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeSampleMrMrsName:");
        stringBuilder.append(realmGet$addresseeSampleMrMrsName() != null ? realmGet$addresseeSampleMrMrsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeSampleSingleName:");
        stringBuilder.append(realmGet$addresseeSampleSingleName() != null ? realmGet$addresseeSampleSingleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoNumbering:");
        stringBuilder.append(realmGet$autoNumbering());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(realmGet$fax() != null ? realmGet$fax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmId:");
        stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmName:");
        stringBuilder.append(realmGet$firmName() != null ? realmGet$firmName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmType:");
        stringBuilder.append(realmGet$firmType() != null ? realmGet$firmType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{superDiary:");
        stringBuilder.append(realmGet$superDiary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        // Links print only the class name or null, so toString never descends into the linked
        // CurrencyRm or PrefsRm.
        stringBuilder.append(realmGet$currency() != null ? "CurrencyRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefs:");
        stringBuilder.append(realmGet$prefs() != null ? "PrefsRm" : "null");
        stringBuilder.append("}");
        // Example: an object with id "x" and no region starts as FirmDetailsRm =
        // proxy[{id:x},{region:null}, and with prefs unset ends with {prefs:null}]; entries are
        // separated by commas, with none after the last.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns the same ProxyState each time, the one b() created; the static write methods use
        // it to reach another proxy's Realm and row.
        return b;
    }

    // Column keys of the FirmDetailsRm table, in schema order.
    static final class FirmDetailsRmColumnInfo extends ColumnInfo {
        /**
         * Key of the id column, which copyOrUpdate, insert, insertList and insertOrUpdate search
         * to match an object to an existing row.
         */
        long e;
        /**
         * f through E hold the keys of the other 26 value columns, region through superDiary, in
         * the order they are declared in createExpectedObjectSchemaInfo.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        /**
         * Key of the currency link column, used by its getter and setter and by every write path.
         */
        long F;
        /**
         * Key of the prefs link column, used the same way as F.
         */
        long G;

        FirmDetailsRmColumnInfo(OsSchemaInfo schemaInfo) {
            // Must equal the number of keys read below and the count passed in createExpectedObjectSchemaInfo.
            super(29);
            // The schema is fetched by the name "FirmDetailsRm", which must equal the class name
            // given in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FirmDetailsRm");
            // Each call passes the property name twice together with the fetched schema and stores
            // the returned key; a field not assigned here would keep Java's default of 0.
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("region", "region", objectSchemaInfo);
            this.g = this.a("isTestFirm", "isTestFirm", objectSchemaInfo);
            this.h = this.a("city", "city", objectSchemaInfo);
            this.i = this.a("county", "county", objectSchemaInfo);
            this.j = this.a("state", "state", objectSchemaInfo);
            this.k = this.a("streetName", "streetName", objectSchemaInfo);
            this.l = this.a("streetNumber", "streetNumber", objectSchemaInfo);
            this.m = this.a("unitSuiteOrOffice", "unitSuiteOrOffice", objectSchemaInfo);
            this.n = this.a("propertyOrBuildingName", "propertyOrBuildingName", objectSchemaInfo);
            this.o = this.a("zip", "zip", objectSchemaInfo);
            this.p = this.a("level", "level", objectSchemaInfo);
            this.q = this.a("gstRate", "gstRate", objectSchemaInfo);
            this.r = this.a("externalPlatform", "externalPlatform", objectSchemaInfo);
            this.s = this.a("addresseeIncludeBoth", "addresseeIncludeBoth", objectSchemaInfo);
            this.t = this.a("addresseeIncludeMiddle", "addresseeIncludeMiddle", objectSchemaInfo);
            this.u = this.a("addresseeInitialsOrName", "addresseeInitialsOrName", objectSchemaInfo);
            this.v = this.a("addresseeInitialsSeparator", "addresseeInitialsSeparator", objectSchemaInfo);
            this.w = this.a("addresseeSampleMrMrsName", "addresseeSampleMrMrsName", objectSchemaInfo);
            this.x = this.a("addresseeSampleSingleName", "addresseeSampleSingleName", objectSchemaInfo);
            this.y = this.a("autoNumbering", "autoNumbering", objectSchemaInfo);
            this.z = this.a("email", "email", objectSchemaInfo);
            this.A = this.a("fax", "fax", objectSchemaInfo);
            this.B = this.a("firmId", "firmId", objectSchemaInfo);
            this.C = this.a("firmName", "firmName", objectSchemaInfo);
            this.D = this.a("firmType", "firmType", objectSchemaInfo);
            this.E = this.a("superDiary", "superDiary", objectSchemaInfo);
            // The two link keys are looked up last, after the 27 value columns, matching their
            // place in createExpectedObjectSchemaInfo.
            this.F = this.a("currency", "currency", objectSchemaInfo);
            this.G = this.a("prefs", "prefs", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException unless src and dst are FirmDetailsRmColumnInfo. Every key is copied,
            // and none is skipped.
            final FirmDetailsRmColumnInfo srcInfo = (FirmDetailsRmColumnInfo) src;
            final FirmDetailsRmColumnInfo dstInfo = (FirmDetailsRmColumnInfo) dst;
            // Copies go field by field, so a key added to this class must also be added here or
            // dst keeps its old value for it.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
        }
    }
}
