/*
 * Maps the CardDocumentRm model onto a Realm table of seven columns, with the string id as primary
 * key. CardDocumentRmColumnInfo holds one column key per property. The proxy's getters and setters
 * reach their row through those keys and the ProxyState kept in field b. The static side moves
 * objects into a realm: copyOrUpdate looks up the id and picks update or copy, both built with
 * OsObjectBuilder, while insert, insertList and insertOrUpdate write columns through Table's
 * native setters and record row keys in a cache map. copyOrUpdate, copy and insertList consult
 * their caller-supplied cache, keyed by the source object, so an object met again in the same
 * operation is not written twice; insert and insertOrUpdate only record into it. hashCode combines
 * realm path, table name and row key, and equals compares those plus two further realm-level
 * values.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CardDocumentRm;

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
 * The proxy class for type 'CardDocumentRm'.
 */
public class CardDocumentRmRealmProxy extends au.com.dorrafen.docservices.models.realm.CardDocumentRm
    implements RealmObjectProxy, CardDocumentRmRealmProxyInterface {

    /**
     * Holds one column key per CardDocumentRm property. The accessors and static writers pick
     * columns only through these seven fields, so a property added to the schema needs a field
     * here as well.
     */
    static final class CardDocumentRmColumnInfo extends ColumnInfo {
        /**
         * Fields e to k are filled in the constructor in the order id, type, name, deleteCode,
         * created, added, staffInitials; for example, f is the column read by realmGet$type and
         * written by realmSet$type.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Looks up the CardDocumentRm schema by name through schemaInfo.b, then resolves each
         * field with a call to a that passes the property name twice.
         */
        CardDocumentRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardDocumentRm");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.h = a("deleteCode", "deleteCode", objectSchemaInfo);
            this.i = a("created", "created", objectSchemaInfo);
            this.j = a("added", "added", objectSchemaInfo);
            this.k = a("staffInitials", "staffInitials", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both arguments are cast to CardDocumentRmColumnInfo,
         * so passing another ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CardDocumentRmColumnInfo src2 = (CardDocumentRmColumnInfo) src;
            final CardDocumentRmColumnInfo dst2 = (CardDocumentRmColumnInfo) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.j = src2.j;
            dst2.k = src2.k;
        }
    }

    /**
     * Column keys for this proxy, assigned in b() from the context's column info.
     */
    private CardDocumentRmColumnInfo a;
    /**
     * Created once in b(). Every accessor goes through it: b.f() before a read or write, and b.g()
     * for the row.
     */
    private ProxyState<au.com.dorrafen.docservices.models.realm.CardDocumentRm> b;
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    CardDocumentRmRealmProxy() {
        b.p();
    }

    /**
     * The null check makes the body run at most once per proxy. It takes the context from
     * BaseRealm.k.get(), casts context.c() to this class's column info and hands four further
     * context values to the new ProxyState through r, s, o and q.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (CardDocumentRmColumnInfo) context.c();
        this.b = new ProxyState<au.com.dorrafen.docservices.models.realm.CardDocumentRm>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Each getter calls b.f().k() first and then reads the row from b.g() at this property's key
     * in a; string columns are read with D.
     */
    @Override
    public String realmGet$id() {
        b.f().k();
        return b.g().D(a.e);
    }

    /**
     * When b.i() is false the id can never be set: that path always ends in a RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        b.f().k();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        b.f().k();
        return b.g().D(a.f);
    }

    /**
     * There are two write paths. When b.i() holds, nothing is written unless b.d() is true, and
     * the value goes through the row's table with row.J() and a final true. Otherwise b.f().k()
     * runs first and the value goes to the row itself. On both paths null takes its own call (D on
     * the table, k on the row) instead of the string setter.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.f, row.J(), true);
                return;
            }
            row.c().E(a.f, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.f);
            return;
        }
        b.g().a(a.f, value);
    }

    @Override
    public String realmGet$name() {
        b.f().k();
        return b.g().D(a.g);
    }

    /**
     * Same two paths as realmSet$type, applied to column a.g.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.g, row.J(), true);
                return;
            }
            row.c().E(a.g, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.g);
            return;
        }
        b.g().a(a.g, value);
    }

    /**
     * The stored long is narrowed with (int). Values written by this class all come from an int,
     * so they round-trip unchanged.
     */
    @Override
    public int realmGet$deleteCode() {
        b.f().k();
        return (int) b.g().w(a.h);
    }

    /**
     * No null branch, since an int cannot be null. The b.i() path writes through the table with C,
     * the other path through the row with f.
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.h, row.J(), value, true);
            return;
        }
        b.f().k();
        b.g().f(a.h, value);
    }

    @Override
    public String realmGet$created() {
        b.f().k();
        return b.g().D(a.i);
    }

    /**
     * Same two paths as realmSet$type, applied to column a.i.
     */
    @Override
    public void realmSet$created(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
                return;
            }
            row.c().E(a.i, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    @Override
    public String realmGet$added() {
        b.f().k();
        return b.g().D(a.j);
    }

    /**
     * Same two paths as realmSet$type, applied to column a.j.
     */
    @Override
    public void realmSet$added(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.j, row.J(), true);
                return;
            }
            row.c().E(a.j, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.j);
            return;
        }
        b.g().a(a.j, value);
    }

    @Override
    public String realmGet$staffInitials() {
        b.f().k();
        return b.g().D(a.k);
    }

    /**
     * Same two paths as realmSet$type, applied to column a.k.
     */
    @Override
    public void realmSet$staffInitials(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.k, row.J(), true);
                return;
            }
            row.c().E(a.k, row.J(), value, true);
            return;
        }
        b.f().k();
        if (value == null) {
            b.g().k(a.k);
            return;
        }
        b.g().a(a.k, value);
    }

    // Flags per property: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here, the seven b calls below and super(7) in CardDocumentRmColumnInfo must all agree.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardDocumentRm", false, 7, 0);
        // id is the only primary-key property, which is why copyOrUpdate, insert, insertList and
        // insertOrUpdate all search column e by id.
        builder.b("", "id", io.realm.RealmFieldType.STRING, true, false, false);
        builder.b("", "type", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "name", io.realm.RealmFieldType.STRING, false, false, false);
        // deleteCode is the only property marked required. Every string column, id included, is
        // nullable, matching the separate null branches in the setters and writers.
        builder.b("", "deleteCode", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.b("", "created", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "added", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "staffInitials", io.realm.RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Returns a new CardDocumentRmColumnInfo on each call, resolved against the given schemaInfo.
     */
    public static CardDocumentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardDocumentRmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one, writing it into realm when needed. With update
     * set, a row whose id matches is updated in place. Otherwise a new row is inserted through copy.
     */
    public static au.com.dorrafen.docservices.models.realm.CardDocumentRm copyOrUpdate(Realm realm, CardDocumentRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.CardDocumentRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen proxy with a non-null realm takes this check. Frozen objects and plain
        // unmanaged instances go straight to the cache lookup and then to copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Compares the b fields of the two realms and refuses the object when they differ,
            // before the paths are looked at.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already in a realm at this path is returned as is, with nothing written. One
            // from a realm at another path falls through and is copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A hit returns the proxy made earlier in the same operation, so an object reached twice
        // maps to one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.docservices.models.realm.CardDocumentRm) cachedRealmObject;
        }

        au.com.dorrafen.docservices.models.realm.CardDocumentRm realmObject = null;
        // canUpdate starts as update and is cleared when no row has this id, so update=true with a
        // new id still ends in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U0(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with table.d and a string id with table.e; the next test
            // treats -1 from either as no match.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context must be set while new CardDocumentRmRealmProxy() runs. finally clears it even when
                // construction throws.
                try {
                    // objectContext.g is given the row found for this id before the proxy is built
                    // on the next line.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new CardDocumentRmRealmProxy();
                    // The object is cached before update runs, so later lookups in the same call find
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and id "x1" found in the table leads to update(). update true with
        // no row for "x1", or update false, leads to copy(), which inserts a new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Always inserts a new row holding all seven columns, with nulls written as given. Unlike copyOrUpdate,
     * it does not check whether newObject is already managed.
     */
    public static au.com.dorrafen.docservices.models.realm.CardDocumentRm copy(Realm realm, CardDocumentRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.CardDocumentRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache check as copyOrUpdate, repeated because copy is public and can be called on
        // its own.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (au.com.dorrafen.docservices.models.realm.CardDocumentRm) cachedRealmObject;
        }

        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.e, newObject.realmGet$id());
        builder.D(columnInfo.f, newObject.realmGet$type());
        builder.D(columnInfo.g, newObject.realmGet$name());
        // deleteCode goes through k, the integer setter, while the six string columns go through
        // D.
        builder.k(columnInfo.h, newObject.realmGet$deleteCode());
        builder.D(columnInfo.i, newObject.realmGet$created());
        builder.D(columnInfo.j, newObject.realmGet$added());
        builder.D(columnInfo.k, newObject.realmGet$staffInitials());

        // Create the underlying object and cache it
        Row row = builder.G();
        // newProxyInstance wraps the row from builder.G(). Caching it before returning lets later
        // references to newObject in this operation reuse it.
        CardDocumentRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Wraps an existing row in a new proxy.
    static CardDocumentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Same sequence as the update branch of copyOrUpdate: objectContext.g before the
        // constructor and objectContext.a after it. Here the column info comes from
        // realm.L().c(...) rather than from a parameter.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class), false, Collections.emptyList());
        CardDocumentRmRealmProxy proxy = new CardDocumentRmRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes the object by primary key and returns its row key. An unfrozen proxy already in a
     * realm at this path is not written; its own row key is returned. A new id gets a new row,
     * while an id that already exists is passed to Table.G.
     */
    public static long insert(Realm realm, au.com.dorrafen.docservices.models.realm.CardDocumentRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        long tableNativePtr = table.getNativePtr();
        CardDocumentRmColumnInfo columnInfo = (CardDocumentRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        // Same null and string lookup split as copyOrUpdate, here on the native table pointer.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G((String)primaryKeyValue);
        }
        // The row key is cached before the columns are set, keyed by the source object.
        cache.put(object, rowIndex);
        // Null strings are skipped here, so an existing row keeps its old value in that column. insertOrUpdate
        // writes null instead.
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        }
        // deleteCode has no null case and is written on every call, so on an existing row it is
        // always replaced even when null strings are left alone.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$deleteCode(), false);
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$created, false);
        }
        String realmGet$added = object.realmGet$added();
        if (realmGet$added != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$added, false);
        }
        String realmGet$staffInitials = object.realmGet$staffInitials();
        if (realmGet$staffInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$staffInitials, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written once. Row keys go into the cache rather than being returned.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once for the whole batch rather than once per
        // object.
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        long tableNativePtr = table.getNativePtr();
        CardDocumentRmColumnInfo columnInfo = (CardDocumentRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        long pkColumnIndex = columnInfo.e;
        au.com.dorrafen.docservices.models.realm.CardDocumentRm object = null;
        while (objects.hasNext()) {
            object = (au.com.dorrafen.docservices.models.realm.CardDocumentRm) objects.next();
            // An object already in the cache is skipped entirely, whether it appeared earlier in
            // this iterator or came from a prior call sharing the map.
            if(!cache.containsKey(object)) {
                // An unfrozen proxy already in a realm at this path only has its existing row key
                // recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // From here each object is handled as insert handles it: find or create the row by
                // id, pass an existing id to Table.G, cache the key, then set columns, skipping
                // null strings.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.G((String)primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$deleteCode(), false);
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$created, false);
                }
                String realmGet$added = object.realmGet$added();
                if (realmGet$added != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$added, false);
                }
                String realmGet$staffInitials = object.realmGet$staffInitials();
                if (realmGet$staffInitials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$staffInitials, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with this id is reused silently. Every column is overwritten,
     * including with null, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, au.com.dorrafen.docservices.models.realm.CardDocumentRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        long tableNativePtr = table.getNativePtr();
        CardDocumentRmColumnInfo columnInfo = (CardDocumentRmColumnInfo) realm.L().c(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // With no else, a row found for the id is reused as is, where insert would pass the id to
        // Table.G.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            // Null is written explicitly. For example, an object whose type is null, written over
            // a row whose type is "Report", leaves type null.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$deleteCode(), false);
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$added = object.realmGet$added();
        if (realmGet$added != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$added, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$staffInitials = object.realmGet$staffInitials();
        if (realmGet$staffInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$staffInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes all of newObject's fields onto the row already bound to realmObject. The id written
     * is the one copyOrUpdate used to find that row, so the key does not change.
     */
    static au.com.dorrafen.docservices.models.realm.CardDocumentRm update(Realm realm, CardDocumentRmColumnInfo columnInfo, au.com.dorrafen.docservices.models.realm.CardDocumentRm realmObject, au.com.dorrafen.docservices.models.realm.CardDocumentRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(au.com.dorrafen.docservices.models.realm.CardDocumentRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.e, newObject.realmGet$id());
        builder.D(columnInfo.f, newObject.realmGet$type());
        builder.D(columnInfo.g, newObject.realmGet$name());
        builder.k(columnInfo.h, newObject.realmGet$deleteCode());
        builder.D(columnInfo.i, newObject.realmGet$created());
        builder.D(columnInfo.j, newObject.realmGet$added());
        builder.D(columnInfo.k, newObject.realmGet$staffInitials());

        // Unlike copy, which ends with builder.G() and wraps a new row, this ends with builder.I()
        // and returns the realmObject passed in, which is the proxy copyOrUpdate cached.
        builder.I();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported as "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id "a1", deleteCode 0 and all other strings null give CardDocumentRm =
        // proxy[{id:a1},{type:null},{name:null},{deleteCode:0},{created:null},{added:null},{staffInitials:null}].
        StringBuilder stringBuilder = new StringBuilder("CardDocumentRm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{added:");
        stringBuilder.append(realmGet$added() != null ? realmGet$added() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffInitials:");
        stringBuilder.append(realmGet$staffInitials() != null ? realmGet$staffInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState created in b(); it is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        // Built from three of the values equals compares (realm path, table name, row key), so
        // equal proxies share a hash.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key
        // 4294967297 (2^32+1) becomes 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another CardDocumentRmRealmProxy can be equal; a plain CardDocumentRm with the same
        // field values never is.
        if (o == null || getClass() != o.getClass()) return false;
        CardDocumentRmRealmProxy aCardDocumentRm = (CardDocumentRmRealmProxy)o;

        final BaseRealm otherRealm = aCardDocumentRm.b.f();
        final BaseRealm realm = this.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond the path, the realms must agree on P() and on the version ID read through their e
        // fields, so the same row seen at two versions is not equal.
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().p();
        String otherTableName = aCardDocumentRm.b.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the row keys must match. Together with path and table name, this is the identity
        // hashCode uses.
        if (b.g().J() != aCardDocumentRm.b.g().J()) {
            return false;
        }

        return true;
    }

}
