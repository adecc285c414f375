/*
 * Maps StaffListEntryRm onto a Realm table with eight string columns, where staffId is the column
 * the code uses to find existing rows. In b(), proxies take their column info and ProxyState from
 * the per-thread BaseRealm.k context. The getters read through that state's row, and the setters
 * write to it, except that staffId cannot be changed outside the i() phase. copyOrUpdate either
 * updates the row whose staffId matches or builds a new one through copy. insert, insertAll and
 * insertOrUpdate look a row up by staffId before creating one. A cache map passed through these
 * calls keeps each source object from being handled twice, and equals and hashCode identify a
 * proxy by realm path, table name and row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.StaffListEntryRm;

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

public class StaffListEntryRmRealmProxy extends StaffListEntryRm
    implements RealmObjectProxy, StaffListEntryRmRealmProxyInterface {

    /**
     * Holds eight column keys, one per field, filled in the constructor and copied together by b.
     * The 8 passed to super equals the number of fields.
     */
    static final class StaffListEntryRmColumnInfo extends ColumnInfo {
        /**
         * Key of the column that copyOrUpdate, insert, insertAll and insertOrUpdate search to find
         * an existing row.
         */
        long staffIdColumn;
        long emailColumn;
        long firstNameColumn;
        long middleNameColumn;
        long lastNameColumn;
        long initialsColumn;
        long mobileColumn;
        long phoneColumn;

        StaffListEntryRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The "StaffListEntryRm" name must match the one used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StaffListEntryRm");
            // Each call passes the column name twice, and the names follow the same order as the
            // schema built below.
            staffIdColumn = a("staffId", "staffId", objectSchemaInfo);
            emailColumn = a("email", "email", objectSchemaInfo);
            firstNameColumn = a("firstName", "firstName", objectSchemaInfo);
            middleNameColumn = a("middleName", "middleName", objectSchemaInfo);
            lastNameColumn = a("lastName", "lastName", objectSchemaInfo);
            initialsColumn = a("initials", "initials", objectSchemaInfo);
            mobileColumn = a("mobile", "mobile", objectSchemaInfo);
            phoneColumn = a("phone", "phone", objectSchemaInfo);
        }

        /**
         * Copies all eight keys. Any key added to this class must also be copied here, or dst
         * keeps a stale value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final StaffListEntryRmColumnInfo srcInfo = (StaffListEntryRmColumnInfo) src;
            final StaffListEntryRmColumnInfo dstInfo = (StaffListEntryRmColumnInfo) dst;
            dstInfo.staffIdColumn = srcInfo.staffIdColumn;
            dstInfo.emailColumn = srcInfo.emailColumn;
            dstInfo.firstNameColumn = srcInfo.firstNameColumn;
            dstInfo.middleNameColumn = srcInfo.middleNameColumn;
            dstInfo.lastNameColumn = srcInfo.lastNameColumn;
            dstInfo.initialsColumn = srcInfo.initialsColumn;
            dstInfo.mobileColumn = srcInfo.mobileColumn;
            dstInfo.phoneColumn = srcInfo.phoneColumn;
        }
    }

    /**
     * Built once at class load. getExpectedObjectSchemaInfo returns this instance rather than a
     * copy.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private StaffListEntryRmColumnInfo columnInfo;
    /**
     * Stays null until b() runs, and b() uses that null to tell a first call from a repeat.
     */
    private ProxyState<StaffListEntryRm> proxyState;

    StaffListEntryRmRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // A repeat call returns at once, so the first injected state and column info stay in
        // place.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context on this thread must carry StaffListEntryRmColumnInfo column info for StaffListEntryRm, or the cast
        // throws.
        columnInfo = (StaffListEntryRmColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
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
    public String realmGet$staffId() {
        // Runs the realm's k() before each read. A null staffId comes back as null, which toString
        // prints as the text null.
        proxyState.f().k();
        return proxyState.g().D(columnInfo.staffIdColumn);
    }

    @Override
    public void realmSet$staffId(String value) {
        // Outside the i() phase, k() runs and a RealmException always follows, so staffId can
        // never be changed this way once the object is built. Inside that phase the value is
        // dropped, because staffId reaches the row through the builder or through
        // createRowWithPrimaryKey instead.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().k();
        throw new RealmException("Primary key field 'staffId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$email() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.emailColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.emailColumn);
            return;
        }
        proxyState.g().a(columnInfo.emailColumn, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firstNameColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firstNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.firstNameColumn, value);
    }

    @Override
    public String realmGet$middleName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.middleNameColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.middleNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.middleNameColumn, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.lastNameColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.lastNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.lastNameColumn, value);
    }

    @Override
    public String realmGet$initials() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.initialsColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.initialsColumn);
            return;
        }
        proxyState.g().a(columnInfo.initialsColumn, value);
    }

    @Override
    public String realmGet$mobile() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.mobileColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.mobileColumn);
            return;
        }
        proxyState.g().a(columnInfo.mobileColumn, value);
    }

    @Override
    public String realmGet$phone() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.phoneColumn);
    }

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
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.phoneColumn);
            return;
        }
        proxyState.g().a(columnInfo.phoneColumn, value);
    }

    /**
     * Declares the eight STRING columns in the same order as the column info fields. The count of
     * 8 matches super(8).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StaffListEntryRm", false, 8, 0);
        // Only staffId has its first flag set, which fits its role as the column searched for an
        // existing row.
        builder.b("", "staffId", RealmFieldType.STRING, true, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "middleName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "initials", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info on each call. schemaInfo must contain a "StaffListEntryRm" entry.
     */
    public static StaffListEntryRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StaffListEntryRmColumnInfo(schemaInfo);
    }

    /**
     * Stages all eight fields, staffId included, in one OsObjectBuilder, so G() creates the row
     * with every value at once. newProxyInstance then wraps the row, and the pair is cached under
     * the source. update is not read here.
     */
    public static StaffListEntryRm copy(Realm realm, StaffListEntryRmColumnInfo columnInfo, StaffListEntryRm newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StaffListEntryRm) cachedRealmObject;
        }
        Table table = realm.U0(StaffListEntryRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.staffIdColumn, newObject.realmGet$staffId());
        builder.D(columnInfo.emailColumn, newObject.realmGet$email());
        builder.D(columnInfo.firstNameColumn, newObject.realmGet$firstName());
        builder.D(columnInfo.middleNameColumn, newObject.realmGet$middleName());
        builder.D(columnInfo.lastNameColumn, newObject.realmGet$lastName());
        builder.D(columnInfo.initialsColumn, newObject.realmGet$initials());
        builder.D(columnInfo.mobileColumn, newObject.realmGet$mobile());
        builder.D(columnInfo.phoneColumn, newObject.realmGet$phone());
        StaffListEntryRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * A managed, unfrozen source whose realm's b differs from this realm's b throws
     * IllegalArgumentException. One from a realm at the same path is returned as it is. Frozen or
     * unmanaged sources go on to the cache check and then to the update-or-copy choice.
     */
    public static StaffListEntryRm copyOrUpdate(Realm realm, StaffListEntryRmColumnInfo columnInfo, StaffListEntryRm object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // objectContext is used only if a matching row is found, to build the proxy for that row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StaffListEntryRm) cachedRealmObject;
        }
        StaffListEntryRmRealmProxy realmObject = null;
        boolean canUpdate;
        // The table is searched only when update is set. A null staffId is searched with d and any
        // other value with e.
        if (update) {
            Table table = realm.U0(StaffListEntryRm.class);
            long pkColumn = columnInfo.staffIdColumn;
            String primaryKeyValue = object.realmGet$staffId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumn);
            } else {
                rowIndex = table.e(pkColumn, primaryKeyValue);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The try/finally makes objectContext.a() follow g(...) even if constructing the
                // proxy throws. Caching the proxy before update runs means later lookups of the
                // same source in this call chain return it.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new StaffListEntryRmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // In this branch update is true, so a found row always leads to update. For
                // example, with update=true and staffId S1 already stored, that row takes the new
                // values; with S1 absent, rowIndex is -1 and copy creates a fresh row.
                canUpdate = update;
            }
        } else {
            // With update false, canUpdate is false, so copy always makes a new row without any
            // lookup.
            canUpdate = update;
        }
        return canUpdate
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A source already managed by a realm at this path returns its existing key untouched.
     * Otherwise the row is found by staffId, with null searched through nativeFindFirstNull, and
     * is created with that key if it is missing. If a row is found, Table.G is called with the key
     * before the method goes on.
     */
    public static long insert(Realm realm, StaffListEntryRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(StaffListEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        StaffListEntryRmColumnInfo columnInfo = (StaffListEntryRmColumnInfo) realm.L().c(StaffListEntryRm.class);
        long pkColumnIndex = columnInfo.staffIdColumn;
        String primaryKeyValue = ((StaffListEntryRmRealmProxyInterface) object).realmGet$staffId();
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
        // The resolved row key is cached before the fields are written. Each non-key column is
        // written only when its value is non-null, so a null source field leaves the row's current
        // value in place.
        cache.put(object, rowIndex);
        String realmGet$email = ((StaffListEntryRmRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        }
        String realmGet$firstName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        }
        String realmGet$middleName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
        }
        String realmGet$lastName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        }
        String realmGet$initials = ((StaffListEntryRmRealmProxyInterface) object).realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
        }
        String realmGet$mobile = ((StaffListEntryRmRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, rowIndex, realmGet$mobile, false);
        }
        String realmGet$phone = ((StaffListEntryRmRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
        }
        return rowIndex;
    }

    /**
     * Does the same as insert for each object, but fetches the table, pointer, column info and key
     * column once for the whole iterator. Objects already in the cache are skipped, including
     * repeats within the iterator.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(StaffListEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        StaffListEntryRmColumnInfo columnInfo = (StaffListEntryRmColumnInfo) realm.L().c(StaffListEntryRm.class);
        long pkColumnIndex = columnInfo.staffIdColumn;
        while (objects.hasNext()) {
            StaffListEntryRm object = (StaffListEntryRm) objects.next();
            if (!cache.containsKey(object)) {
                // Managed objects at this path are cached under their current key and not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                String primaryKeyValue = ((StaffListEntryRmRealmProxyInterface) object).realmGet$staffId();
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
                String realmGet$email = ((StaffListEntryRmRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                }
                String realmGet$firstName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
                }
                String realmGet$middleName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
                }
                String realmGet$lastName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
                }
                String realmGet$initials = ((StaffListEntryRmRealmProxyInterface) object).realmGet$initials();
                if (realmGet$initials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
                }
                String realmGet$mobile = ((StaffListEntryRmRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, rowIndex, realmGet$mobile, false);
                }
                String realmGet$phone = ((StaffListEntryRmRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
                }
            }
        }
    }

    /**
     * Reuses the row with a matching staffId or creates it, and does not call Table.G when the row
     * exists. Every non-key column is then set, with null written where the source is null, so the
     * row ends up matching the source. A source with email null therefore clears a stored email,
     * which insert would keep.
     */
    public static long insertOrUpdate(Realm realm, StaffListEntryRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(StaffListEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        StaffListEntryRmColumnInfo columnInfo = (StaffListEntryRmColumnInfo) realm.L().c(StaffListEntryRm.class);
        long pkColumnIndex = columnInfo.staffIdColumn;
        String primaryKeyValue = ((StaffListEntryRmRealmProxyInterface) object).realmGet$staffId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is kept and overwritten, and only a missing staffId creates a row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$email = ((StaffListEntryRmRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
        }
        String realmGet$firstName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, rowIndex, false);
        }
        String realmGet$middleName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColumn, rowIndex, false);
        }
        String realmGet$lastName = ((StaffListEntryRmRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, rowIndex, false);
        }
        String realmGet$initials = ((StaffListEntryRmRealmProxyInterface) object).realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialsColumn, rowIndex, false);
        }
        String realmGet$mobile = ((StaffListEntryRmRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColumn, rowIndex, false);
        }
        String realmGet$phone = ((StaffListEntryRmRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * g(...) puts the realm, the row and the StaffListEntryRm column info into the per-thread
     * context before the proxy is constructed, and a() runs after. b() reads its state from this
     * same context.
     */
    static StaffListEntryRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(StaffListEntryRm.class), false, Collections.emptyList());
        StaffListEntryRmRealmProxy proxy = new StaffListEntryRmRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Called only from copyOrUpdate, after a row with the same staffId was found. It stages all
     * eight values from newObject, staffId included, in a builder over the table and finishes with
     * I(). It returns the realmObject passed in, which was built on the found row, and never
     * creates a new proxy.
     */
    static StaffListEntryRm update(Realm realm, StaffListEntryRmColumnInfo columnInfo, StaffListEntryRm realmObject, StaffListEntryRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(StaffListEntryRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.staffIdColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$staffId());
        builder.D(columnInfo.emailColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$email());
        builder.D(columnInfo.firstNameColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$firstName());
        builder.D(columnInfo.middleNameColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$middleName());
        builder.D(columnInfo.lastNameColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$lastName());
        builder.D(columnInfo.initialsColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$initials());
        builder.D(columnInfo.mobileColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$mobile());
        builder.D(columnInfo.phoneColumn, ((StaffListEntryRmRealmProxyInterface) newObject).realmGet$phone());
        builder.I();
        return realmObject;
    }

    /**
     * Two proxies are equal only when all of these match: realm path, P(), the getVersionID()
     * reached through e, table name and row key. Path and table name treat two nulls as equal, and
     * identity short-circuits everything else.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StaffListEntryRmRealmProxy aStaffListEntryRm = (StaffListEntryRmRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aStaffListEntryRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aStaffListEntryRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().J() == aStaffListEntryRm.proxyState.g().J();
    }

    /**
     * Uses the path, table name and row key, which equals also compares, so equal proxies hash
     * alike. With both strings null and a key of 0, the result is 31*(31*17) = 16337.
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

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns Invalid object without touching the row when RealmObject.isValid fails.
        // Otherwise each field appears as {name:value}, separated by commas, with null shown as
        // the text null. For example, an entry with only staffId S1 set prints StaffListEntryRm =
        // proxy[{staffId:S1},{email:null},...], with the remaining five fields also shown as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StaffListEntryRm = proxy[");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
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
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
