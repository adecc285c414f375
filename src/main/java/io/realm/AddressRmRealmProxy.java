/*
 * Maps the AddressRm model onto a stored object with 17 nullable string columns, from addressType
 * to dateTo. AddressRmColumnInfo looks up each column key by name in the "AddressRm" schema, and
 * the static schema in c declares the same 17 names in the same order. An instance is bound once
 * through b() to a realm, a row and a column info. After that, every realmGet$/realmSet$ accessor
 * reads or writes that row through the ProxyState in field b, using the column keys in field a.
 * The static copy, copyOrUpdate, insert, insertList and insertOrUpdate helpers turn source objects
 * into rows, and each one records its result in a caller-supplied cache keyed by the source
 * object.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;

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
 * Extends AddressRm and overrides each accessor, so code written against AddressRm reads and
 * writes stored columns when it is handed this proxy. Accessors dereference fields a and b, so
 * they need a bound proxy.
 */
public class AddressRmRealmProxy extends AddressRm
    implements RealmObjectProxy, AddressRmRealmProxyInterface {

    /**
     * Holds one column key per AddressRm property, filled in by name from the schema. Every
     * accessor and static helper in the outer class uses these keys, so a wrong assignment here
     * sends that property's reads and writes to another column.
     */
    static final class AddressRmColumnInfo extends ColumnInfo {
        // Column keys in schema order: addressType (e) through dateTo (u).
        long e;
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

        AddressRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 17 must equal the number of addColumnDetails calls below and the property
            // count given in createExpectedObjectSchemaInfo().
            super(17);
            // Throws or misbehaves if the realm's schema has no "AddressRm" object, because every
            // addColumnDetails call below reads from this lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressRm");
            // Each key is looked up by name in the "AddressRm" schema, so these names must match
            // the names registered in createExpectedObjectSchemaInfo().
            this.e = addColumnDetails("addressType", "addressType", objectSchemaInfo);
            this.f = addColumnDetails("propertyBuildingName", "propertyBuildingName", objectSchemaInfo);
            this.g = addColumnDetails("levelUnitShop", "levelUnitShop", objectSchemaInfo);
            this.h = addColumnDetails("number", "number", objectSchemaInfo);
            this.i = addColumnDetails("stationInfo", "stationInfo", objectSchemaInfo);
            this.j = addColumnDetails("street", "street", objectSchemaInfo);
            this.k = addColumnDetails("streetDirection", "streetDirection", objectSchemaInfo);
            this.l = addColumnDetails("suburb", "suburb", objectSchemaInfo);
            this.m = addColumnDetails("state", "state", objectSchemaInfo);
            this.n = addColumnDetails("municipality", "municipality", objectSchemaInfo);
            this.o = addColumnDetails("county", "county", objectSchemaInfo);
            this.p = addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.q = addColumnDetails("country", "country", objectSchemaInfo);
            this.r = addColumnDetails("specialInstructions", "specialInstructions", objectSchemaInfo);
            this.s = addColumnDetails("type", "type", objectSchemaInfo);
            this.t = addColumnDetails("dateFrom", "dateFrom", objectSchemaInfo);
            this.u = addColumnDetails("dateTo", "dateTo", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos are AddressRmColumnInfo. All 17 keys are copied, so a new column
            // needs a line here as well as in the constructor.
            final AddressRmColumnInfo src = (AddressRmColumnInfo) rawSrc;
            final AddressRmColumnInfo dst = (AddressRmColumnInfo) rawDst;
            // Each destination key is overwritten with the source key, so after copy dst resolves
            // all 17 columns exactly as src does. Keys missing from this list would keep their old
            // values in dst.
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
        }
    }

    /**
     * The schema info is built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor on this instance. It is set only in b(), from the
     * context's column info.
     */
    private AddressRmColumnInfo a;
    /**
     * Accessor state: the realm and row this proxy reads and writes. It is set once in b(), and
     * a() hands it to the static helpers.
     */
    private ProxyState<AddressRm> b;

    AddressRmRealmProxy() {
        b.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // A second call to b() does nothing, so the proxy keeps the realm, row and settings it was
        // first bound to.
        if (this.b != null) {
            return;
        }
        // b() takes the column info, realm, row and two further settings from the context object
        // returned by BaseRealm.k.get(). newProxyInstance fills that same context with set() just
        // before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds the info for AddressRm. A column info for another
        // model would throw ClassCastException here.
        this.a = (AddressRmColumnInfo) context.c();
        // The state is created first because each of the four setter calls below writes into it.
        this.b = new ProxyState<AddressRm>(this);
        b.setRealm$realm(context.e());
        b.setRow$realm(context.f());
        b.setAcceptDefaultValue$realm(context.b());
        b.setExcludeFields$realm(context.d());
    }

    /**
     * Gives other code, including copyOrUpdate and the insert helpers, the realm (through f()) and
     * the row (through g()) of any AddressRmRealmProxy without casting to this class.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Every getter follows this pattern: call f().k() on the state's realm, then read the string
     * stored at this property's column key in the row from g().
     */
    @Override
    public String realmGet$addressType() {
        b.f().k();
        // The result is returned as getString gives it. A null stored value reaches the caller as
        // null, which toString then prints as "null".
        return (java.lang.String) b.g().getString(a.e);
    }

    /**
     * Every setter follows this pattern with its own column key. When i() is true, the value is
     * written through row.c() only if d() is also true. Otherwise f().k() is called first and the
     * value is written on the row itself. A null value goes to setNull and any other string,
     * including "", goes to setString.
     */
    @Override
    public void realmSet$addressType(String value) {
        // This branch never calls f().k(). It exits early or writes through row.c() at the row key
        // from J(), always passing true as the last argument.
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            // The row is read from the state only after the d() check, so when d() is false the
            // setter exits without touching the row.
            Row row = b.g();
            // Null is tested before setString, so null becomes a stored null and not the text
            // "null".
            if (value == null) {
                row.c().setNull(a.e, row.J(), true);
                return;
            }
            row.c().setString(a.e, row.J(), value, true);
            return;
        }
        // The k() call on the realm comes before any write in this branch, as it does in every
        // getter.
        b.f().k();
        if (value == null) {
            b.g().setNull(a.e);
            return;
        }
        b.g().setString(a.e, value);
    }

    /**
     * Reads the propertyBuildingName column through key f, in the same way as
     * realmGet$addressType.
     */
    @Override
    public String realmGet$propertyBuildingName() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.f);
    }

    /**
     * Writes propertyBuildingName through key f. Null is stored as null, and the write is skipped
     * when i() is true but d() is false.
     */
    @Override
    public void realmSet$propertyBuildingName(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.f, row.J(), true);
                return;
            }
            row.c().setString(a.f, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.f);
            return;
        }
        b.g().setString(a.f, value);
    }

    /**
     * Reads levelUnitShop through key g.
     */
    @Override
    public String realmGet$levelUnitShop() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.g);
    }

    /**
     * Writes levelUnitShop through key g, with the same null handling and d() check as the other
     * setters.
     */
    @Override
    public void realmSet$levelUnitShop(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.g, row.J(), true);
                return;
            }
            row.c().setString(a.g, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.g);
            return;
        }
        b.g().setString(a.g, value);
    }

    /**
     * Reads number through key h. Despite its name, the column is declared as STRING, so any text
     * comes back unchanged.
     */
    @Override
    public String realmGet$number() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.h);
    }

    /**
     * Writes number through key h. The value is stored as text, so "12A" or "" is kept exactly as
     * given.
     */
    @Override
    public void realmSet$number(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.h, row.J(), true);
                return;
            }
            row.c().setString(a.h, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.h);
            return;
        }
        b.g().setString(a.h, value);
    }

    /**
     * Reads stationInfo through key i.
     */
    @Override
    public String realmGet$stationInfo() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.i);
    }

    /**
     * Writes stationInfo through key i. A null value clears the column with setNull.
     */
    @Override
    public void realmSet$stationInfo(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.i, row.J(), true);
                return;
            }
            row.c().setString(a.i, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.i);
            return;
        }
        b.g().setString(a.i, value);
    }

    /**
     * Reads street through key j.
     */
    @Override
    public String realmGet$street() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.j);
    }

    /**
     * Writes street through key j, using row.c() with the row key from J() when i() and d() are
     * both true.
     */
    @Override
    public void realmSet$street(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.j, row.J(), true);
                return;
            }
            row.c().setString(a.j, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.j);
            return;
        }
        b.g().setString(a.j, value);
    }

    /**
     * Reads streetDirection through key k.
     */
    @Override
    public String realmGet$streetDirection() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.k);
    }

    /**
     * Writes streetDirection through key k, with the same branch order as realmSet$addressType.
     */
    @Override
    public void realmSet$streetDirection(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.k, row.J(), true);
                return;
            }
            row.c().setString(a.k, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.k);
            return;
        }
        b.g().setString(a.k, value);
    }

    /**
     * Reads suburb through key l.
     */
    @Override
    public String realmGet$suburb() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.l);
    }

    /**
     * Writes suburb through key l. A null value becomes a stored null, while "" stays an empty
     * string.
     */
    @Override
    public void realmSet$suburb(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.l, row.J(), true);
                return;
            }
            row.c().setString(a.l, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.l);
            return;
        }
        b.g().setString(a.l, value);
    }

    /**
     * Reads state through key m.
     */
    @Override
    public String realmGet$state() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.m);
    }

    /**
     * Writes state through key m.
     */
    @Override
    public void realmSet$state(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.m, row.J(), true);
                return;
            }
            row.c().setString(a.m, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.m);
            return;
        }
        b.g().setString(a.m, value);
    }

    /**
     * Reads municipality through key n.
     */
    @Override
    public String realmGet$municipality() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.n);
    }

    /**
     * Writes municipality through key n.
     */
    @Override
    public void realmSet$municipality(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.n, row.J(), true);
                return;
            }
            row.c().setString(a.n, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.n);
            return;
        }
        b.g().setString(a.n, value);
    }

    /**
     * Reads county through key o.
     */
    @Override
    public String realmGet$county() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.o);
    }

    /**
     * Writes county through key o.
     */
    @Override
    public void realmSet$county(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.o, row.J(), true);
                return;
            }
            row.c().setString(a.o, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.o);
            return;
        }
        b.g().setString(a.o, value);
    }

    /**
     * Reads postcode through key p as text, so leading zeros such as "0800" are kept.
     */
    @Override
    public String realmGet$postcode() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.p);
    }

    /**
     * Writes postcode through key p, storing the string as given.
     */
    @Override
    public void realmSet$postcode(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.p, row.J(), true);
                return;
            }
            row.c().setString(a.p, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.p);
            return;
        }
        b.g().setString(a.p, value);
    }

    /**
     * Reads country through key q.
     */
    @Override
    public String realmGet$country() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.q);
    }

    /**
     * Writes country through key q.
     */
    @Override
    public void realmSet$country(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.q, row.J(), true);
                return;
            }
            row.c().setString(a.q, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.q);
            return;
        }
        b.g().setString(a.q, value);
    }

    /**
     * Reads specialInstructions through key r.
     */
    @Override
    public String realmGet$specialInstructions() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.r);
    }

    /**
     * Writes specialInstructions through key r.
     */
    @Override
    public void realmSet$specialInstructions(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.r, row.J(), true);
                return;
            }
            row.c().setString(a.r, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.r);
            return;
        }
        b.g().setString(a.r, value);
    }

    /**
     * Reads the type column through key s.
     */
    @Override
    public String realmGet$type() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.s);
    }

    /**
     * Writes the type column through key s.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.s, row.J(), true);
                return;
            }
            row.c().setString(a.s, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.s);
            return;
        }
        b.g().setString(a.s, value);
    }

    /**
     * Reads dateFrom through key t. The column is a string, so any date text is returned exactly
     * as stored, with no parsing.
     */
    @Override
    public String realmGet$dateFrom() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.t);
    }

    /**
     * Writes dateFrom through key t. The text is stored unchecked, so "" or any other format is
     * accepted.
     */
    @Override
    public void realmSet$dateFrom(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.t, row.J(), true);
                return;
            }
            row.c().setString(a.t, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.t);
            return;
        }
        b.g().setString(a.t, value);
    }

    /**
     * Reads dateTo through key u. Like dateFrom, it is plain text.
     */
    @Override
    public String realmGet$dateTo() {
        b.f().k();
        return (java.lang.String) b.g().getString(a.u);
    }

    /**
     * Writes dateTo through key u, the last of the 17 columns.
     */
    @Override
    public void realmSet$dateTo(String value) {
        if (b.i()) {
            if (!b.d()) {
                // default value of the field is used
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.c().setNull(a.u, row.J(), true);
                return;
            }
            row.c().setString(a.u, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().setNull(a.u);
            return;
        }
        b.g().setString(a.u, value);
    }

    /**
     * Declares the 17 properties that AddressRmColumnInfo later looks up by the same names. A
     * property added here needs a key field, a constructor line and a copy line there, and the
     * counts 17 must all change together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 passed here equals the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddressRm", false, 17, 0);
        // Every property is declared as RealmFieldType.STRING with the same three false flags. A
        // property that needs other flags must differ here, in its own line.
        builder.addPersistedProperty("", "addressType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyBuildingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "levelUnitShop", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stationInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetDirection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "suburb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "municipality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "county", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "specialInstructions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateTo", RealmFieldType.STRING, false, false, false);
        // The builder result is stored in c and never rebuilt, so column order here fixes the
        // order seen by AddressRmColumnInfo.
        return builder.c();
    }

    /**
     * Returns the schema built once in the static initializer, so every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * A fresh AddressRmColumnInfo is built on each call, resolving the 17 column keys from the given schema.
     */
    public static AddressRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressRmColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already belongs to this realm, otherwise copies it in.
    public static AddressRm copyOrUpdate(Realm realm, AddressRmColumnInfo columnInfo, AddressRm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen proxy can be returned as it is. A frozen proxy, or a plain AddressRm,
        // always goes on to the cache lookup and, if not cached, to copy().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm is treated like an unmanaged object and gets
            // copied.
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Throws IllegalArgumentException when the b fields of the two realms differ
                // (compared with !=), before the paths are compared.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already stored in this realm, so it is
                // returned with no new row and no cache entry. A managed object from a realm at
                // another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // When an earlier call in this operation already copied the same source object, its proxy
        // is returned, so one source object never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressRm) cachedRealmObject;
        }

        // The update flag and the import flags are passed on unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged object into a new row, reusing a proxy already in the cache.
    public static AddressRm copy(Realm realm, AddressRmColumnInfo columnInfo, AddressRm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because this method can be reached without copyOrUpdate(), so the same
        // source object never gets two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressRm) cachedRealmObject;
        }

        // The row is built in the table that the realm gives for AddressRm, with the caller's
        // import flags handed to the builder.
        Table table = realm.getTable(AddressRm.class);
        // The builder collects all 17 values before any row exists. A failure while reading the
        // source's getters leaves no partial row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the source's own getters, so a managed source in another realm
        // is read from its row. Null values are passed to addString as they are.
        builder.addString(columnInfo.e, newObject.realmGet$addressType());
        builder.addString(columnInfo.f, newObject.realmGet$propertyBuildingName());
        builder.addString(columnInfo.g, newObject.realmGet$levelUnitShop());
        builder.addString(columnInfo.h, newObject.realmGet$number());
        builder.addString(columnInfo.i, newObject.realmGet$stationInfo());
        builder.addString(columnInfo.j, newObject.realmGet$street());
        builder.addString(columnInfo.k, newObject.realmGet$streetDirection());
        builder.addString(columnInfo.l, newObject.realmGet$suburb());
        builder.addString(columnInfo.m, newObject.realmGet$state());
        builder.addString(columnInfo.n, newObject.realmGet$municipality());
        builder.addString(columnInfo.o, newObject.realmGet$county());
        builder.addString(columnInfo.p, newObject.realmGet$postcode());
        builder.addString(columnInfo.q, newObject.realmGet$country());
        builder.addString(columnInfo.r, newObject.realmGet$specialInstructions());
        builder.addString(columnInfo.s, newObject.realmGet$type());
        builder.addString(columnInfo.t, newObject.realmGet$dateFrom());
        builder.addString(columnInfo.u, newObject.realmGet$dateTo());

        // The row produced by builder.G() is wrapped in a new proxy bound to this realm.
        AddressRmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        // The source object is cached only after its row exists. A later copy() or copyOrUpdate()
        // call with the same object inside this operation then returns this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Inserts the object as a new row and returns its key; null fields are left unset.
    public static long insert(Realm realm, AddressRm object, Map<RealmModel,Long> cache) {
        // A managed, unfrozen object already in a realm at the same path is not inserted again.
        // Its own row key from J() is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            // This early return leaves the cache untouched, unlike insertList, which caches the
            // key of such an object.
            return ((RealmObjectProxy)object).a().g().J();
        }
        // The table pointer and column info are fetched per call. insertList fetches them once for
        // a whole batch.
        Table table = realm.getTable(AddressRm.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the realm's registered info for AddressRm is an AddressRmColumnInfo.
        AddressRmColumnInfo columnInfo = (AddressRmColumnInfo) realm.L().getColumnInfo(AddressRm.class);
        // A new row is always created for an object that is not already stored here, even when an
        // equal address exists, so two calls with the same unmanaged object give two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null fields are skipped, so the new row keeps whatever createRow left in those columns.
        // insertOrUpdate() writes null explicitly instead.
        String realmGet$addressType = object.realmGet$addressType();
        if (realmGet$addressType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$addressType, false);
        }
        String realmGet$propertyBuildingName = object.realmGet$propertyBuildingName();
        if (realmGet$propertyBuildingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$propertyBuildingName, false);
        }
        String realmGet$levelUnitShop = object.realmGet$levelUnitShop();
        if (realmGet$levelUnitShop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$levelUnitShop, false);
        }
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$number, false);
        }
        String realmGet$stationInfo = object.realmGet$stationInfo();
        if (realmGet$stationInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stationInfo, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$street, false);
        }
        String realmGet$streetDirection = object.realmGet$streetDirection();
        if (realmGet$streetDirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$streetDirection, false);
        }
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$suburb, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$state, false);
        }
        String realmGet$municipality = object.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$municipality, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$county, false);
        }
        String realmGet$postcode = object.realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$postcode, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$country, false);
        }
        String realmGet$specialInstructions = object.realmGet$specialInstructions();
        if (realmGet$specialInstructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$specialInstructions, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$type, false);
        }
        String realmGet$dateFrom = object.realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$dateFrom, false);
        }
        String realmGet$dateTo = object.realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$dateTo, false);
        }
        // Returns the new row's key, the same value just put into the cache.
        return rowIndex;
    }

    // Inserts every object that is not in the cache yet; null fields are left unset.
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Works from the same table and column info for every object in the iterator. An empty
        // iterator still fetches them and then inserts nothing.
        Table table = realm.getTable(AddressRm.class);
        long tableNativePtr = table.getNativePtr();
        AddressRmColumnInfo columnInfo = (AddressRmColumnInfo) realm.L().getColumnInfo(AddressRm.class);
        AddressRm object = null;
        // Objects are handled in iterator order, and each new row is created just before its own
        // fields are written.
        while (objects.hasNext()) {
            // Each element is cast to AddressRm, so an element of any other model type throws
            // ClassCastException and ends the loop.
            object = (AddressRm) objects.next();
            // Objects already in the cache are skipped. A duplicate in the iterator, or an object
            // handled in an earlier call with the same map, adds no row.
            if(!cache.containsKey(object)) {
                // This is the same same-path test as in insert. Here the existing key is cached,
                // so a repeat of this object later in the iterator is skipped by the containsKey
                // check.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // continue skips row creation, so a managed object already in this realm keeps
                    // its one row.
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                // Each new row's key is cached before its fields are written, matching insert().
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$addressType = object.realmGet$addressType();
                if (realmGet$addressType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$addressType, false);
                }
                String realmGet$propertyBuildingName = object.realmGet$propertyBuildingName();
                if (realmGet$propertyBuildingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$propertyBuildingName, false);
                }
                String realmGet$levelUnitShop = object.realmGet$levelUnitShop();
                if (realmGet$levelUnitShop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$levelUnitShop, false);
                }
                String realmGet$number = object.realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$number, false);
                }
                String realmGet$stationInfo = object.realmGet$stationInfo();
                if (realmGet$stationInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stationInfo, false);
                }
                String realmGet$street = object.realmGet$street();
                if (realmGet$street != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$street, false);
                }
                String realmGet$streetDirection = object.realmGet$streetDirection();
                if (realmGet$streetDirection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$streetDirection, false);
                }
                String realmGet$suburb = object.realmGet$suburb();
                if (realmGet$suburb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$suburb, false);
                }
                String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$state, false);
                }
                String realmGet$municipality = object.realmGet$municipality();
                if (realmGet$municipality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$municipality, false);
                }
                String realmGet$county = object.realmGet$county();
                if (realmGet$county != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$county, false);
                }
                String realmGet$postcode = object.realmGet$postcode();
                if (realmGet$postcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$postcode, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$country, false);
                }
                String realmGet$specialInstructions = object.realmGet$specialInstructions();
                if (realmGet$specialInstructions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$specialInstructions, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$type, false);
                }
                String realmGet$dateFrom = object.realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$dateFrom, false);
                }
                String realmGet$dateTo = object.realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$dateTo, false);
                }
            }
        }
    }

    // Inserts the object as a new row and returns its key; null fields are written as null.
    public static long insertOrUpdate(Realm realm, AddressRm object, Map<RealmModel,Long> cache) {
        // A managed object already in a realm with the same path returns its existing key without
        // being added to the cache, exactly as in insert().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().J();
        }
        Table table = realm.getTable(AddressRm.class);
        long tableNativePtr = table.getNativePtr();
        AddressRmColumnInfo columnInfo = (AddressRmColumnInfo) realm.L().getColumnInfo(AddressRm.class);
        // Like insert, this always creates a new row and never searches for an existing one to
        // update.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any field is written, matching insert and insertList.
        cache.put(object, rowIndex);
        String realmGet$addressType = object.realmGet$addressType();
        if (realmGet$addressType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$addressType, false);
        } else {
            // Writing null explicitly means the new row's column ends up null whatever createRow
            // left there. With street null, for example, nativeSetNull is called on key j.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$propertyBuildingName = object.realmGet$propertyBuildingName();
        if (realmGet$propertyBuildingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$propertyBuildingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$levelUnitShop = object.realmGet$levelUnitShop();
        if (realmGet$levelUnitShop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$levelUnitShop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$stationInfo = object.realmGet$stationInfo();
        if (realmGet$stationInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$stationInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$streetDirection = object.realmGet$streetDirection();
        if (realmGet$streetDirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$streetDirection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$suburb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$municipality = object.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$municipality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$county, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$postcode = object.realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$specialInstructions = object.realmGet$specialInstructions();
        if (realmGet$specialInstructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$specialInstructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$dateFrom = object.realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$dateFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$dateTo = object.realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$dateTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // Returns the key of the row created above.
        return rowIndex;
    }

    // Creates a proxy bound to the given row.
    static AddressRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Reads the same context object that b() reads when it binds a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Fills the context with the realm, the row, the realm's column info for AddressRm, false
        // and an empty list before the proxy is constructed.
        objectContext.set(realm, row, realm.L().getColumnInfo(AddressRm.class), false, Collections.emptyList());
        // Constructing the proxy here is the only way the static helpers get a new
        // AddressRmRealmProxy.
        AddressRmRealmProxy obj = new AddressRmRealmProxy();
        // Called after construction, on the same context object that set() filled above.
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object gives the fixed text "Invalid object" without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as AddressRm =
        // proxy[{addressType:home},{propertyBuildingName:null},...,{dateTo:null}], with the 17
        // fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("AddressRm = proxy[");
        stringBuilder.append("{addressType:");
        // Each getter runs twice, once for the null test and once for the value, so the realm
        // check in the getter runs twice per field.
        stringBuilder.append(realmGet$addressType() != null ? realmGet$addressType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyBuildingName:");
        stringBuilder.append(realmGet$propertyBuildingName() != null ? realmGet$propertyBuildingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelUnitShop:");
        stringBuilder.append(realmGet$levelUnitShop() != null ? realmGet$levelUnitShop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationInfo:");
        stringBuilder.append(realmGet$stationInfo() != null ? realmGet$stationInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(realmGet$street() != null ? realmGet$street() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetDirection:");
        stringBuilder.append(realmGet$streetDirection() != null ? realmGet$streetDirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suburb:");
        stringBuilder.append(realmGet$suburb() != null ? realmGet$suburb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{municipality:");
        stringBuilder.append(realmGet$municipality() != null ? realmGet$municipality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{county:");
        stringBuilder.append(realmGet$county() != null ? realmGet$county() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(realmGet$postcode() != null ? realmGet$postcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialInstructions:");
        stringBuilder.append(realmGet$specialInstructions() != null ? realmGet$specialInstructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom() != null ? realmGet$dateFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo() != null ? realmGet$dateTo() : "null");
        stringBuilder.append("}");
        // There is no comma after the last field, so the text ends with "}]".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm path, the table name from row.c().p() and the row key. A null
        // path or null name adds 0.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        // Starts at 17 and multiplies by 31 at each step. With path hash P, the result after the
        // first step is 527 + P.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key's two halves are folded together. For key 4294967298 (2^32 + 2), 4294967298
        // ^ 1 = 4294967299, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AddressRmRealmProxy can be equal, so an unmanaged AddressRm never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        AddressRmRealmProxy aAddressRm = (AddressRmRealmProxy)o;

        // Both proxies must be bound, because equality reads each one's realm and row through its
        // state.
        BaseRealm otherRealm = aAddressRm.b.f();
        BaseRealm thisRealm = b.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The paths must match, with two null paths counting as equal. This and the table and row
        // checks are the same parts hashCode uses, so equal proxies always have equal hashes.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The two realms must give the same P() result, compared with !=.
        if (thisRealm.P() != otherRealm.P()) {
            return false;
        }
        // Proxies for the same row in realms whose e fields report different getVersionID() values
        // are not equal, although their hashCodes match.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().p();
        String otherTableName = aAddressRm.b.g().c().p();
        // The table names must match, with null equal only to null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row key from J(). Proxies that pass every check above point at the
        // same row.
        if (b.g().J() != aAddressRm.b.g().J())  return false;

        return true;
    }
}
