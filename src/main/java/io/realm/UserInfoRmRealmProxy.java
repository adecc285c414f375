/*
 * The managed form of UserInfoRm: each accessor reads or writes the row held in proxyState, at
 * keys from columnInfo, which b() takes from the per-thread BaseRealm.k context that
 * newProxyInstance fills before construction. The static copy and insert methods turn an object
 * into a row, looking up an existing row by userId through pk, so a userId already in the table
 * reuses that row instead of adding one. The externalUser link is resolved only after the parent
 * proxy is cached, so an object graph that leads back to the same source reuses that proxy. Every
 * insert path ends in copyOrUpdate with update set to true.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.ExternalUserInfoRm;
import au.com.dorrafen.docservices.models.realm.UserInfoRm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The managed UserInfoRm: reads and writes go to its row, at the column keys of the "UserInfoRm" schema.
 */
public class UserInfoRmRealmProxy extends UserInfoRm implements RealmObjectProxy {

    /**
     * Column keys for the 13 UserInfoRm properties, each looked up by its name in the "UserInfoRm"
     * object schema.
     */
    static final class UserInfoRmColumnInfo extends ColumnInfo {
        long emailIndex;
        long envIndex;
        /**
         * This is the key of a link column: it holds the target's row key, not a plain value.
         */
        long externalUserIndex;
        long firmIdIndex;
        long firmNameIndex;
        long firstNameIndex;
        long lastNameIndex;
        long regionIndex;
        long staffIdIndex;
        long statusIndex;
        long subIndex;
        long userIdIndex;
        long userTypeIndex;

        UserInfoRmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to super matches the 13 a(...) calls below, so adding a property means
            // changing both.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserInfoRm");
            this.emailIndex = a("email", "email", objectSchemaInfo);
            this.envIndex = a("env", "env", objectSchemaInfo);
            this.externalUserIndex = a("externalUser", "externalUser", objectSchemaInfo);
            this.firmIdIndex = a("firmId", "firmId", objectSchemaInfo);
            this.firmNameIndex = a("firmName", "firmName", objectSchemaInfo);
            this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
            this.regionIndex = a("region", "region", objectSchemaInfo);
            this.staffIdIndex = a("staffId", "staffId", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.subIndex = a("sub", "sub", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.userTypeIndex = a("userType", "userType", objectSchemaInfo);
        }

        /**
         * Moves every key from rawSrc to rawDst; a key added to the constructor but left out here
         * keeps its old value in the destination.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoRmColumnInfo src = (UserInfoRmColumnInfo) rawSrc;
            final UserInfoRmColumnInfo dst = (UserInfoRmColumnInfo) rawDst;
            dst.emailIndex = src.emailIndex;
            dst.envIndex = src.envIndex;
            dst.externalUserIndex = src.externalUserIndex;
            dst.firmIdIndex = src.firmIdIndex;
            dst.firmNameIndex = src.firmNameIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.regionIndex = src.regionIndex;
            dst.staffIdIndex = src.staffIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.subIndex = src.subIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.userTypeIndex = src.userTypeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until b() runs and are not reassigned once set.
     */
    private UserInfoRmColumnInfo columnInfo;
    private ProxyState<UserInfoRm> proxyState;

    UserInfoRmRealmProxy() {
        proxyState.p();
    }

    /**
     * The body runs once per instance, since the early return keeps an existing proxyState; every
     * value comes from the thread's context, which newProxyInstance fills before it constructs the
     * proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (UserInfoRmColumnInfo) context.c();
        proxyState = new ProxyState<UserInfoRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter calls f().k() on the owning Realm before reading the row, so no column is read
     * without that call.
     */
    @Override
    public String realmGet$email() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.emailIndex);
    }

    /**
     * When proxyState.i() holds, the setter returns without writing anything; otherwise null
     * clears the column through k and any other string is written through a. The other string
     * setters follow this same pattern.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.emailIndex);
        } else {
            proxyState.g().a(columnInfo.emailIndex, value);
        }
    }

    @Override
    public String realmGet$env() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.envIndex);
    }

    @Override
    public void realmSet$env(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.envIndex);
        } else {
            proxyState.g().a(columnInfo.envIndex, value);
        }
    }

    /**
     * When C reports the link column as empty the result is null; otherwise the target row key
     * read by n is passed to the Realm's D to get an ExternalUserInfoRm for that row.
     */
    @Override
    public ExternalUserInfoRm realmGet$externalUser() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.externalUserIndex)) {
            return null;
        }
        return proxyState.f().D(ExternalUserInfoRm.class, proxyState.g().n(columnInfo.externalUserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Null removes the link through z. An unmanaged value is first copied into this object's Realm
     * with copyToRealm, which casts f() to Realm, so the link always stores the row key of a
     * managed object. The value is passed to proxyState.c before its row key is written.
     */
    @Override
    public void realmSet$externalUser(ExternalUserInfoRm value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.externalUserIndex);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.f()).copyToRealm(value);
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.externalUserIndex, ((RealmObjectProxy) value).a().g().J());
    }

    @Override
    public String realmGet$firmId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firmIdIndex);
    }

    @Override
    public void realmSet$firmId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firmIdIndex);
        } else {
            proxyState.g().a(columnInfo.firmIdIndex, value);
        }
    }

    @Override
    public String realmGet$firmName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firmNameIndex);
    }

    @Override
    public void realmSet$firmName(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firmNameIndex);
        } else {
            proxyState.g().a(columnInfo.firmNameIndex, value);
        }
    }

    @Override
    public String realmGet$firstName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firstNameIndex);
        } else {
            proxyState.g().a(columnInfo.firstNameIndex, value);
        }
    }

    @Override
    public String realmGet$lastName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.lastNameIndex);
        } else {
            proxyState.g().a(columnInfo.lastNameIndex, value);
        }
    }

    @Override
    public String realmGet$region() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.regionIndex);
    }

    @Override
    public void realmSet$region(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.regionIndex);
        } else {
            proxyState.g().a(columnInfo.regionIndex, value);
        }
    }

    @Override
    public String realmGet$staffId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.staffIdIndex);
    }

    @Override
    public void realmSet$staffId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.staffIdIndex);
        } else {
            proxyState.g().a(columnInfo.staffIdIndex, value);
        }
    }

    /**
     * The stored value is read as a long from w and narrowed to int; values written through
     * realmSet$status fit, since that setter takes an int.
     */
    @Override
    public int realmGet$status() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.statusIndex);
    }

    /**
     * The int widens to long for f, and no null branch is needed because a primitive int can never
     * be null.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.statusIndex, value);
    }

    @Override
    public String realmGet$sub() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.subIndex);
    }

    @Override
    public void realmSet$sub(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.subIndex);
        } else {
            proxyState.g().a(columnInfo.subIndex, value);
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    /**
     * Outside the i() case this setter never writes: after f().k() it always throws
     * RealmException, so userId is set only when copy builds the row.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$userType() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.userTypeIndex);
    }

    @Override
    public void realmSet$userType(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.userTypeIndex);
        } else {
            proxyState.g().a(columnInfo.userTypeIndex, value);
        }
    }

    /**
     * The 13 given to the builder must equal the properties added below. externalUser is the only
     * link, added through a with target "ExternalUserInfoRm"; userId is the only property with the
     * first flag set, and status, the primitive int, is the only one with the last flag set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfoRm", false, 13, 0);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "env", RealmFieldType.STRING, false, false, false);
        builder.a("", "externalUser", RealmFieldType.OBJECT, "ExternalUserInfoRm");
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmName", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "region", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffId", RealmFieldType.STRING, false, false, false);
        builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "sub", RealmFieldType.STRING, false, false, false);
        builder.b("", "userId", RealmFieldType.STRING, true, false, false);
        builder.b("", "userType", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserInfoRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoRmColumnInfo(schemaInfo);
    }

    /**
     * A source already in cache returns its existing proxy. Otherwise the 12 plain values go into
     * the builder, with externalUser left out, and pk decides whether that builder makes a new row
     * or an existing row with the same userId is used.
     */
    public static UserInfoRm copy(Realm realm, UserInfoRmColumnInfo columnInfo, UserInfoRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfoRm) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(UserInfoRm.class), flags);
        builder.D(columnInfo.emailIndex, newObject.realmGet$email());
        builder.D(columnInfo.envIndex, newObject.realmGet$env());
        builder.D(columnInfo.firmIdIndex, newObject.realmGet$firmId());
        builder.D(columnInfo.firmNameIndex, newObject.realmGet$firmName());
        builder.D(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.D(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.D(columnInfo.regionIndex, newObject.realmGet$region());
        builder.D(columnInfo.staffIdIndex, newObject.realmGet$staffId());
        builder.k(columnInfo.statusIndex, newObject.realmGet$status());
        builder.D(columnInfo.subIndex, newObject.realmGet$sub());
        builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.D(columnInfo.userTypeIndex, newObject.realmGet$userType());
        UserInfoRmRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        // The proxy is cached before externalUser is resolved, so a link chain that leads back to
        // newObject finds this proxy instead of copying it again.
        cache.put(newObject, managedCopy);
        ExternalUserInfoRm externalUserObj = newObject.realmGet$externalUser();
        if (externalUserObj == null) {
            managedCopy.realmSet$externalUser(null);
        } else {
            // A link target already copied in this pass is reused from cache; otherwise
            // ExternalUserInfoRmRealmProxy.copyOrUpdate copies it with the same update flag, cache
            // and flags, and realmSet$externalUser then stores its row key.
            ExternalUserInfoRm cached = (ExternalUserInfoRm) cache.get(externalUserObj);
            managedCopy.realmSet$externalUser(cached != null ? cached : ExternalUserInfoRmRealmProxy.copyOrUpdate(realm, (ExternalUserInfoRmRealmProxy.ExternalUserInfoRmColumnInfo) realm.L().c(ExternalUserInfoRm.class), externalUserObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Finds the row by userId: a null userId is searched with d and any other value with e. With
     * no match, builder.G() makes a new row. For example, userId "u1" already stored at row key 7,
     * with update true, returns the row at key 7 and adds none.
     */
    private static Row pk(Realm realm, UserInfoRmColumnInfo columnInfo, UserInfoRm object, boolean update, OsObjectBuilder builder) {
        Table table = realm.U0(UserInfoRm.class);
        long rowKey = object.realmGet$userId() == null ? table.d(columnInfo.userIdIndex) : table.e(columnInfo.userIdIndex, object.realmGet$userId());
        if (rowKey == Table.NO_MATCH) {
            return builder.G();
        }
        if (!update) {
            // Reached only when a row with this userId exists and update is false; Table.G
            // receives the userId before builder.I() runs.
            Table.G(object.realmGet$userId());
        }
        // builder.I() is called only on the match path; the no-match path finishes the builder
        // with G instead.
        builder.I();
        return table.s(rowKey);
    }

    /**
     * A managed object whose Realm differs in field b is rejected before anything is written, and
     * one managed by a Realm with the same path is returned unchanged. Every other object,
     * unmanaged ones included, goes to copy, which does its own cache lookup.
     */
    public static UserInfoRm copyOrUpdate(Realm realm, UserInfoRmColumnInfo columnInfo, UserInfoRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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

    /**
     * insert behaves exactly as insertOrUpdate: it also reaches copyOrUpdate with update true, so
     * an object whose userId is already stored gets that existing row rather than a new one.
     */
    public static long insert(Realm realm, UserInfoRm object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Objects already in cache are skipped, so a repeated element is handled once; each element is
     * cast to UserInfoRm, so any other type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserInfoRm object = (UserInfoRm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * copyOrUpdate is given a new empty HashMap, not cache, so linked objects are shared only
     * within this one call; cache receives just object mapped to the managed result's row key. An
     * object already managed under this Realm's path yields its own row key.
     */
    public static long insertOrUpdate(Realm realm, UserInfoRm object, Map<RealmModel, Long> cache) {
        UserInfoRm managed = copyOrUpdate(realm, (UserInfoRmColumnInfo) realm.L().c(UserInfoRm.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * The context is filled before the constructor runs, and a() is called only after it returns;
     * b() reads columnInfo and the proxy state from this context, so this order must hold.
     */
    static UserInfoRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(UserInfoRm.class), false, Collections.<String>emptyList());
        UserInfoRmRealmProxy proxy = new UserInfoRmRealmProxy();
        objectContext.a();
        return proxy;
    }
}
