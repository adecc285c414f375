/*
 * Maps the Staff model onto a Realm table row. The getters and setters read and write the columns
 * whose keys StaffColumnInfo resolves from the schema, and a list column links to RealmDouble
 * rows. b() binds an instance to the realm, row and column info held in the BaseRealm.k context,
 * which newProxyInstance and copyOrUpdate fill just before they construct a proxy. The static
 * copyOrUpdate, copy and update turn an unmanaged Staff into a managed one through
 * OsObjectBuilder, while insert, insertAll and insertOrUpdate write straight to the native table
 * and return row keys. All of them find rows by staffId and share a cache map keyed by source
 * object.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.RealmDouble;
import au.com.dorrafen.services.models.realm.Staff;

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
 * Extends Staff so it can stand in for it, overriding each realmGet$/realmSet$ accessor to use the
 * bound row; a() hands out the ProxyState that the static helpers inspect to tell managed proxies
 * from plain objects.
 */
public class StaffRealmProxy extends Staff
    implements RealmObjectProxy, StaffRealmProxyInterface {

    /**
     * Holds one native column key per Staff property; the accessors and the static writers reach
     * row data only through these keys.
     */
    static final class StaffColumnInfo extends ColumnInfo {
        long staffIdColumn;
        long firstNameColumn;
        long middleNameColumn;
        long lastNameColumn;
        long initialsColumn;
        long phoneColumn;
        long emailColumn;
        long mobileColumn;
        long versionColumn;
        long ratesColumn;
        long deleteCodeColumn;

        /**
         * Looks up the "Staff" object schema with b() and resolves each property name to a key
         * with a(); the names are the same ones registered in createExpectedObjectSchemaInfo.
         */
        StaffColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Staff");
            this.staffIdColumn = a("staffId", "staffId", objectSchemaInfo);
            this.firstNameColumn = a("firstName", "firstName", objectSchemaInfo);
            this.middleNameColumn = a("middleName", "middleName", objectSchemaInfo);
            this.lastNameColumn = a("lastName", "lastName", objectSchemaInfo);
            this.initialsColumn = a("initials", "initials", objectSchemaInfo);
            this.phoneColumn = a("phone", "phone", objectSchemaInfo);
            this.emailColumn = a("email", "email", objectSchemaInfo);
            this.mobileColumn = a("mobile", "mobile", objectSchemaInfo);
            this.versionColumn = a("version", "version", objectSchemaInfo);
            this.ratesColumn = a("rates", "rates", objectSchemaInfo);
            this.deleteCodeColumn = a("deleteCode", "deleteCode", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both are cast to StaffColumnInfo, so any other
         * ColumnInfo subclass fails with ClassCastException, and a field added to the class but
         * not here keeps its old key in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StaffColumnInfo src = (StaffColumnInfo) rawSrc;
            final StaffColumnInfo dst = (StaffColumnInfo) rawDst;
            dst.staffIdColumn = src.staffIdColumn;
            dst.firstNameColumn = src.firstNameColumn;
            dst.middleNameColumn = src.middleNameColumn;
            dst.lastNameColumn = src.lastNameColumn;
            dst.initialsColumn = src.initialsColumn;
            dst.phoneColumn = src.phoneColumn;
            dst.emailColumn = src.emailColumn;
            dst.mobileColumn = src.mobileColumn;
            dst.versionColumn = src.versionColumn;
            dst.ratesColumn = src.ratesColumn;
            dst.deleteCodeColumn = src.deleteCodeColumn;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by b() from the BaseRealm.k context; null until then.
     */
    private StaffColumnInfo columnInfo;
    /**
     * Null until b() runs, and b() uses that null as its only guard, so later calls keep the first
     * binding.
     */
    private ProxyState<Staff> proxyState;
    /**
     * Built by realmGet$rates on first use and then reused, so repeated calls return the same
     * RealmList instance.
     */
    private RealmList<RealmDouble> ratesList;

    StaffRealmProxy() {
        // Calls p() on the state that b() stores, so proxyState has to be assigned before this
        // line is reached.
        proxyState.p();
    }

    /**
     * Takes the column info from the context's c() and passes its e(), f(), b() and d() to a fresh
     * ProxyState; returns at once when already bound.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // This context is the one newProxyInstance and copyOrUpdate fill with g(...) right before
        // they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (StaffColumnInfo) context.c();
        this.proxyState = new ProxyState<Staff>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the staffId string of the bound row; like every getter here it first calls k() on the
     * BaseRealm from proxyState.f().
     */
    @Override
    public String realmGet$staffId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.staffIdColumn);
    }

    /**
     * Never changes the stored key: when i() is true the value is ignored, otherwise k() is called
     * and RealmException is thrown. staffId can only be supplied when a row is created, through
     * the static writers.
     */
    @Override
    public void realmSet$staffId(String value) {
        if (!proxyState.i()) {
            proxyState.f().k();
            throw new RealmException("Primary key field 'staffId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads firstName from the bound row with D() at firstNameColumn.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firstNameColumn);
    }

    /**
     * Two write paths. When i() is true the write happens only if d() is also true, and goes
     * through the row's table c() at row key J() with a trailing true flag. Otherwise k() is
     * called and the value is set directly on the Row. In both paths a null value is sent to its
     * own call (D on the table, k on the Row) instead of the string setter.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firstNameColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.firstNameColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.firstNameColumn);
            } else {
                proxyState.g().a(columnInfo.firstNameColumn, value);
            }
        }
    }

    /**
     * Same read as realmGet$firstName, on middleNameColumn.
     */
    @Override
    public String realmGet$middleName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.middleNameColumn);
    }

    /**
     * Same two paths as realmSet$firstName, on middleNameColumn; null still takes the separate
     * null call.
     */
    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.middleNameColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.middleNameColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.middleNameColumn);
            } else {
                proxyState.g().a(columnInfo.middleNameColumn, value);
            }
        }
    }

    /**
     * Reads lastName through lastNameColumn.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.lastNameColumn);
    }

    /**
     * Follows the realmSet$firstName pattern on lastNameColumn, including the silent return when
     * i() holds but d() does not.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.lastNameColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.lastNameColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.lastNameColumn);
            } else {
                proxyState.g().a(columnInfo.lastNameColumn, value);
            }
        }
    }

    /**
     * Reads initials through initialsColumn.
     */
    @Override
    public String realmGet$initials() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.initialsColumn);
    }

    /**
     * Follows the realmSet$firstName pattern on initialsColumn.
     */
    @Override
    public void realmSet$initials(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.initialsColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.initialsColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.initialsColumn);
            } else {
                proxyState.g().a(columnInfo.initialsColumn, value);
            }
        }
    }

    /**
     * Reads phone through phoneColumn.
     */
    @Override
    public String realmGet$phone() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.phoneColumn);
    }

    /**
     * Follows the realmSet$firstName pattern on phoneColumn.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.phoneColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.phoneColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.phoneColumn);
            } else {
                proxyState.g().a(columnInfo.phoneColumn, value);
            }
        }
    }

    /**
     * Reads email through emailColumn.
     */
    @Override
    public String realmGet$email() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.emailColumn);
    }

    /**
     * Follows the realmSet$firstName pattern on emailColumn.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.emailColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.emailColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.emailColumn);
            } else {
                proxyState.g().a(columnInfo.emailColumn, value);
            }
        }
    }

    /**
     * Reads mobile through mobileColumn.
     */
    @Override
    public String realmGet$mobile() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.mobileColumn);
    }

    /**
     * Follows the realmSet$firstName pattern on mobileColumn.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.mobileColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.mobileColumn, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.mobileColumn);
            } else {
                proxyState.g().a(columnInfo.mobileColumn, value);
            }
        }
    }

    /**
     * Returns the long that w() reads from versionColumn unchanged.
     */
    @Override
    public long realmGet$version() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.versionColumn);
    }

    /**
     * Same two-path shape for a long column, with no null branch because the parameter is
     * primitive: C(...) on the table when i() and d() hold, f(...) on the Row otherwise.
     */
    @Override
    public void realmSet$version(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.versionColumn, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.versionColumn, value);
        }
    }

    /**
     * k() is called even when the cached list is returned.
     */
    @Override
    public RealmList<RealmDouble> realmGet$rates() {
        proxyState.f().k();
        // use the cached value if available
        if (ratesList != null) {
            return ratesList;
        } else {
            // Reached only on the first call: the row's list column from x() is wrapped in a
            // RealmList for RealmDouble tied to this proxy's realm, and the wrapper is kept in
            // ratesList.
            OsList osList = proxyState.g().x(columnInfo.ratesColumn);
            ratesList = new RealmList<RealmDouble>(RealmDouble.class, osList, proxyState.f());
            return ratesList;
        }
    }

    /**
     * Writes the whole rates list into the row's link list. When i() is true it returns early if
     * d() is false or e() contains "rates", and moves unmanaged items into the realm; both paths
     * then reach the list write below.
     */
    @Override
    public void realmSet$rates(RealmList<RealmDouble> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("rates")) {
                return;
            }
            // Only a list for which n() is false is rebuilt: null and managed items are kept as
            // they are, and every other item is replaced by realm.m0(item). For [managedA, plainB]
            // the new list is [managedA, m0(plainB)]; the caller's list object is left as it was.
            if (value != null && !value.n()) {
                // The cast requires proxyState.f() to be a Realm; any other BaseRealm subclass
                // throws ClassCastException here.
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmDouble> original = value;
                value = new RealmList<RealmDouble>();
                for (RealmDouble item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.ratesColumn);
        // objects is 0 for a null value, and sameSize is false then, so null always takes the else
        // branch. Example: with osList.V() at 3, a new list of 3 takes the first branch and calls
        // S at indexes 0, 1 and 2, while a list of 2 goes to the second branch.
        int objects = (value == null) ? 0 : value.size();
        boolean sameSize = value != null && value.size() == osList.V();
        if (sameSize) {
            long objKey;
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmDouble linkedObject = value.get(i);
                // Each item is passed to proxyState.c before its key is read; the key is the J()
                // of the item's own row, reached through its ProxyState, so an item that is not a
                // RealmObjectProxy fails the cast.
                proxyState.c(linkedObject);
                objKey = ((RealmObjectProxy) linkedObject).a().g().J();
                osList.S(i, objKey);
            }
        } else {
            // H() runs before the null check, so a null value still reaches H() and then returns
            // without any k() call.
            osList.H();
            if (value == null) {
                return;
            }
            // Otherwise rebuild the OsList
            objects = value.size();
            long objKey;
            for (int i = 0; i < objects; i++) {
                RealmDouble linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Keys go to k() in list order, so the i-th call carries value.get(i).
                objKey = ((RealmObjectProxy) linkedObject).a().g().J();
                osList.k(objKey);
            }
        }
    }

    /**
     * Narrows the stored long to int, so a stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @Override
    public int realmGet$deleteCode() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.deleteCodeColumn);
    }

    /**
     * The int is widened to long for both C(...) and f(...), so negative codes keep their value.
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.deleteCodeColumn, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.deleteCodeColumn, value);
        }
    }

    /**
     * Registers the 11 Staff properties in the same order as StaffColumnInfo's fields. staffId is
     * the only one with true as the first flag after its type; version and deleteCode, the two
     * INTEGER properties, are the only ones with true as the last flag; rates is added through a()
     * as a LIST linked to the "RealmDouble" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Staff", false, 11, 0);
        builder.b("", "staffId", RealmFieldType.STRING, true, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "middleName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "initials", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.b("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "rates", RealmFieldType.LIST, "RealmDouble");
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new StaffColumnInfo on each call, resolving its keys from the given schema.
     */
    public static StaffColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StaffColumnInfo(schemaInfo);
    }

    // Creates a managed proxy bound to the given row.
    static StaffRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the shared context with this realm, the row, the Staff column info from
        // realm.L().c(Staff.class), false and an empty list, which b() then reads; a() is called
        // on the context once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(Staff.class), false, Collections.<String> emptyList());
        StaffRealmProxy proxy = new StaffRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static Staff copyOrUpdate(Realm realm, StaffColumnInfo columnInfo, Staff object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already attached to a realm is checked first: a different b value throws,
        // and the same path returns object itself with no copy and no cache entry. Frozen objects
        // and proxies with a null realm skip this check and go on to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An object already handled with this cache returns its earlier result, so an object
        // reached twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Staff) cachedRealmObject;
        }

        Staff realmObject = null;
        boolean canUpdate = update;
        // With update requested, staffId decides the outcome: d() searches for a null key and e()
        // for a string. A result of -1 means no match, so canUpdate drops to false and the object
        // is copied as new. Example: update=true with staffId "S1" absent calls copy(...) with
        // update still true, which copy passes on to the RealmDouble items.
        if (canUpdate) {
            Table table = realm.U0(Staff.class);
            long pkColumnIndex = columnInfo.staffIdColumn;
            String value = object.realmGet$staffId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the matched row is built inside try, so a() on the context runs
                // even if construction throws; the cache entry exists before update() rewrites the
                // row.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new StaffRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Staff copy(Realm realm, StaffColumnInfo columnInfo, Staff newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache lookup as copyOrUpdate; a hit returns the earlier managed object without
        // creating a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Staff) cachedRealmObject;
        }

        Table table = realm.U0(Staff.class);
        // All scalar columns, staffId included, go into one builder, and G() yields the row for
        // the new proxy; rates is left out here and filled once the proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.staffIdColumn, newObject.realmGet$staffId());
        builder.D(columnInfo.firstNameColumn, newObject.realmGet$firstName());
        builder.D(columnInfo.middleNameColumn, newObject.realmGet$middleName());
        builder.D(columnInfo.lastNameColumn, newObject.realmGet$lastName());
        builder.D(columnInfo.initialsColumn, newObject.realmGet$initials());
        builder.D(columnInfo.phoneColumn, newObject.realmGet$phone());
        builder.D(columnInfo.emailColumn, newObject.realmGet$email());
        builder.D(columnInfo.mobileColumn, newObject.realmGet$mobile());
        builder.l(columnInfo.versionColumn, newObject.realmGet$version());
        builder.k(columnInfo.deleteCodeColumn, newObject.realmGet$deleteCode());

        StaffRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        // The copy is cached before rates are handled, so later lookups of newObject in the same
        // cache return this copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmDouble> ratesList = newObject.realmGet$rates();
        // A null source list leaves the managed list as created. Otherwise the managed list is
        // cleared, and each source item maps to a cached managed RealmDouble or goes through
        // RealmDoubleRealmProxy.copyOrUpdate with this call's update flag, keeping the source
        // order.
        if (ratesList != null) {
            RealmList<RealmDouble> ratesRealmList = realmObjectCopy.realmGet$rates();
            ratesRealmList.clear();
            for (int i = 0; i < ratesList.size(); i++) {
                RealmDouble ratesItem = ratesList.get(i);
                RealmDouble cacheratesItem = (RealmDouble) cache.get(ratesItem);
                if (cacheratesItem != null) {
                    ratesRealmList.add(cacheratesItem);
                } else {
                    ratesRealmList.add(RealmDoubleRealmProxy.copyOrUpdate(realm, (RealmDoubleRealmProxy.RealmDoubleColumnInfo) realm.L().c(RealmDouble.class), ratesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Staff object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a realm at the same path is not written again; only its row
        // key J() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(Staff.class);
        long tableNativePtr = table.getNativePtr();
        StaffColumnInfo columnInfo = (StaffColumnInfo) realm.L().c(Staff.class);
        long pkColumnIndex = columnInfo.staffIdColumn;
        String primaryKeyValue = object.realmGet$staffId();
        long rowIndex;
        // Finds the row by staffId, with a separate search for a null key. A result of -1 means
        // none, so a row is created with that key; when one exists, Table.G is called with the key
        // instead.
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
        // The row key is cached before linked items are written, so a later occurrence of object
        // with this cache reuses it.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving the column as it stands in the
        // row; insertOrUpdate writes an explicit null instead.
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        }
        String realmGet$middleName = object.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, rowIndex, realmGet$mobile, false);
        }
        // version is always written, zero included, because the primitive long can't be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
        RealmList<RealmDouble> ratesList = object.realmGet$rates();
        // Each RealmDouble key comes from the cache or from a fresh RealmDoubleRealmProxy.insert
        // and is passed to k() on an OsList for this row's rates column, in iteration order; a
        // null list writes no links.
        if (ratesList != null) {
            OsList ratesOsList = new OsList(table.s(rowIndex), columnInfo.ratesColumn);
            for (RealmDouble ratesItem : ratesList) {
                Long objLong = cache.get(ratesItem);
                if (objLong == null) {
                    objLong = RealmDoubleRealmProxy.insert(realm, ratesItem, cache);
                }
                ratesOsList.k(objLong);
            }
        }
        // deleteCode is widened from int to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeColumn, rowIndex, object.realmGet$deleteCode(), false);
        return rowIndex;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column info and the key column are fetched once and
        // reused for every object in the iterator.
        Table table = realm.U0(Staff.class);
        long tableNativePtr = table.getNativePtr();
        StaffColumnInfo columnInfo = (StaffColumnInfo) realm.L().c(Staff.class);
        long pkColumnIndex = columnInfo.staffIdColumn;
        Staff object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // Staff.
            object = (Staff) objects.next();
            // Objects already in the cache, such as a duplicate seen earlier in the iterator, are
            // skipped; each remaining object goes through the same steps as insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // A same-realm managed proxy only has its existing row key cached.
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                String primaryKeyValue = object.realmGet$staffId();
                long rowIndex;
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
                cache.put(object, rowIndex);
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
                }
                String realmGet$middleName = object.realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
                }
                String realmGet$initials = object.realmGet$initials();
                if (realmGet$initials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                }
                String realmGet$mobile = object.realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, rowIndex, realmGet$mobile, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
                RealmList<RealmDouble> ratesList = object.realmGet$rates();
                if (ratesList != null) {
                    OsList ratesOsList = new OsList(table.s(rowIndex), columnInfo.ratesColumn);
                    for (RealmDouble ratesItem : ratesList) {
                        Long objLong = cache.get(ratesItem);
                        if (objLong == null) {
                            objLong = RealmDoubleRealmProxy.insert(realm, ratesItem, cache);
                        }
                        ratesOsList.k(objLong);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeColumn, rowIndex, object.realmGet$deleteCode(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Staff object, Map<RealmModel, Long> cache) {
        // Same early return as insert for a proxy already managed at this realm's path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(Staff.class);
        long tableNativePtr = table.getNativePtr();
        StaffColumnInfo columnInfo = (StaffColumnInfo) realm.L().c(Staff.class);
        long pkColumnIndex = columnInfo.staffIdColumn;
        String primaryKeyValue = object.realmGet$staffId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a matching row is reused without calling Table.G, so an existing staffId
        // is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every string column is written, using nativeSetNull for nulls, so a null email in object
        // clears an email stored earlier in the row.
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, rowIndex, false);
        }
        String realmGet$middleName = object.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColumn, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, rowIndex, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialsColumn, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
        // The OsList is built even when rates is null, because the else branch calls H() on it
        // before checking for null.
        OsList ratesOsList = new OsList(table.s(rowIndex), columnInfo.ratesColumn);
        RealmList<RealmDouble> ratesList = object.realmGet$rates();
        // Item keys come from the cache or from RealmDoubleRealmProxy.insertOrUpdate. Example:
        // with V() at 2 and a 2-item list, slots 0 and 1 are set through S(); with a 3-item list
        // H() runs and all 3 keys go through k().
        if (ratesList != null && ratesList.size() == ratesOsList.V()) {
            // Lists of equal length are updated element by element.
            int objects = ratesList.size();
            for (int i = 0; i < objects; i++) {
                RealmDouble linkedObject = ratesList.get(i);
                Long cacheItemIndexratesList = cache.get(linkedObject);
                if (cacheItemIndexratesList == null) {
                    cacheItemIndexratesList = RealmDoubleRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                ratesOsList.S(i, cacheItemIndexratesList);
            }
        } else {
            ratesOsList.H();
            if (ratesList != null) {
                for (RealmDouble linkedObject : ratesList) {
                    Long cacheItemIndexratesList = cache.get(linkedObject);
                    if (cacheItemIndexratesList == null) {
                        cacheItemIndexratesList = RealmDoubleRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    ratesOsList.k(cacheItemIndexratesList);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeColumn, rowIndex, object.realmGet$deleteCode(), false);
        return rowIndex;
    }

    /**
     * Rewrites every column of the row that copyOrUpdate matched, taking values from newObject
     * through an OsObjectBuilder. I() is called once all columns, rates included, are set, and the
     * existing proxy realmObject is returned, not newObject.
     */
    static Staff update(Realm realm, StaffColumnInfo columnInfo, Staff realmObject, Staff newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(Staff.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.staffIdColumn, newObject.realmGet$staffId());
        builder.D(columnInfo.firstNameColumn, newObject.realmGet$firstName());
        builder.D(columnInfo.middleNameColumn, newObject.realmGet$middleName());
        builder.D(columnInfo.lastNameColumn, newObject.realmGet$lastName());
        builder.D(columnInfo.initialsColumn, newObject.realmGet$initials());
        builder.D(columnInfo.phoneColumn, newObject.realmGet$phone());
        builder.D(columnInfo.emailColumn, newObject.realmGet$email());
        builder.D(columnInfo.mobileColumn, newObject.realmGet$mobile());
        builder.l(columnInfo.versionColumn, newObject.realmGet$version());

        RealmList<RealmDouble> ratesList = newObject.realmGet$rates();
        // Items map to cached managed objects or are copied with update forced to true; a null
        // rates list is replaced by an empty RealmList, so z() always receives a list.
        if (ratesList != null) {
            RealmList<RealmDouble> managedratesList = new RealmList<RealmDouble>();
            for (int i = 0; i < ratesList.size(); i++) {
                RealmDouble ratesItem = ratesList.get(i);
                RealmDouble cacheratesItem = (RealmDouble) cache.get(ratesItem);
                if (cacheratesItem != null) {
                    managedratesList.add(cacheratesItem);
                } else {
                    managedratesList.add(RealmDoubleRealmProxy.copyOrUpdate(realm, (RealmDoubleRealmProxy.RealmDoubleColumnInfo) realm.L().c(RealmDouble.class), ratesItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.ratesColumn, managedratesList);
        } else {
            builder.z(columnInfo.ratesColumn, new RealmList<RealmDouble>());
        }

        builder.k(columnInfo.deleteCodeColumn, newObject.realmGet$deleteCode());
        builder.I();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects the proxy, otherwise text such as
     * "Staff =
     * proxy[{staffId:S1},{firstName:A},{middleName:null},...,{version:3},{rates:RealmList<RealmDouble>[2]},{deleteCode:0}]".
     * Each non-null string getter is called twice, and rates shows only its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Staff = proxy[");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initials:");
        stringBuilder.append(realmGet$initials() != null ? realmGet$initials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rates:");
        stringBuilder.append("RealmList<RealmDouble>[").append(realmGet$rates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers read a().f() and a().g() from this state to detect objects already
     * managed by a realm.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name from p() and the row key J() with the 17/31 scheme,
     * folding the key's two 32-bit halves by XOR, so key 5 adds 5 and key 2^32 adds 1. equals
     * compares the same three values, so equal proxies hash alike.
     */
    @Override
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
     * True only for the same proxy class, the same realm path, matching P() on both realms, equal
     * getVersionID() on each realm's e, the same table name and the same row key; a null path or
     * table name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StaffRealmProxy aStaff = (StaffRealmProxy)o;

        BaseRealm otherRealm = aStaff.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.P() != otherRealm.P()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aStaff.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aStaff.proxyState.g().J()) return false;

        return true;
    }
}
