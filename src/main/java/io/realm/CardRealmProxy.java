/*
 * Maps the Card model onto a Realm table so Card objects can be copied, inserted or upserted into
 * a Realm and then read and written field by field. CardColumnInfo resolves one column index per
 * field from the "Card" schema, and the static copy, insert and update methods use those indices
 * to write rows, either through an OsObjectBuilder or through direct native Table calls.
 * copyOrUpdate is the branching point: it reuses an object already in this Realm, updates a row
 * found by its cardId, or copies a fresh row. A proxy is created only between a g(...) call on the
 * thread's RealmObjectContext and the matching a() call, because b() takes its state from that
 * context. Equality and hashing rest on the realm path, the table name and the row's J() value.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.Card;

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
 * Db object for the card table
 */
public class CardRealmProxy extends Card
    implements RealmObjectProxy, CardRealmProxyInterface {

    /**
     * Holds one long column index for each of the eleven Card fields. super(11) matches the eleven
     * fields assigned below. A new field must be added here, in the constructor and in b, or it
     * will have no index and copies will not carry it.
     */
    static final class CardColumnInfo extends ColumnInfo {
        long cardIdIndex;
        long shortNameIndex;
        long descIndex;
        long emailIndex;
        long mobileIndex;
        long phoneIndex;
        long typeIndex;
        long cardRowVersionIndex;
        long suburbIndex;
        long fullNameIndex;
        long deleteCodeIndex;

        CardColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Every lookup below reads from the "Card" entry, which is the same name that
            // createExpectedObjectSchema declares, so the two strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Card");
            // Each a(...) call passes the same string twice for all eleven fields. If a field is
            // renamed, both strings here and the name in createExpectedObjectSchema must be kept
            // in step.
            this.cardIdIndex = this.a("cardId", "cardId", objectSchemaInfo);
            this.shortNameIndex = this.a("shortName", "shortName", objectSchemaInfo);
            this.descIndex = this.a("desc", "desc", objectSchemaInfo);
            this.emailIndex = this.a("email", "email", objectSchemaInfo);
            this.mobileIndex = this.a("mobile", "mobile", objectSchemaInfo);
            this.phoneIndex = this.a("phone", "phone", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.cardRowVersionIndex = this.a("cardRowVersion", "cardRowVersion", objectSchemaInfo);
            this.suburbIndex = this.a("suburb", "suburb", objectSchemaInfo);
            this.fullNameIndex = this.a("fullName", "fullName", objectSchemaInfo);
            this.deleteCodeIndex = this.a("deleteCode", "deleteCode", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments are cast to CardColumnInfo, so any
         * other ColumnInfo subclass throws ClassCastException. A field left out here would keep
         * its old index in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardColumnInfo src = (CardColumnInfo) rawSrc;
            final CardColumnInfo dst = (CardColumnInfo) rawDst;
            dst.cardIdIndex = src.cardIdIndex;
            dst.shortNameIndex = src.shortNameIndex;
            dst.descIndex = src.descIndex;
            dst.emailIndex = src.emailIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.typeIndex = src.typeIndex;
            dst.cardRowVersionIndex = src.cardRowVersionIndex;
            dst.suburbIndex = src.suburbIndex;
            dst.fullNameIndex = src.fullNameIndex;
            dst.deleteCodeIndex = src.deleteCodeIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Both columnInfo and proxyState are null until b() runs. Every accessor dereferences both, so
     * an accessor called before b() throws a NullPointerException.
     */
    private CardColumnInfo columnInfo;
    private ProxyState<Card> proxyState;

    CardRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row holding all eleven field values of object and returns a proxy bound to it.
     * The cache is checked first, so a Card met earlier in the same pass maps to the same proxy
     * instead of a second row. String values go to D, the long cardRowVersion to l and the int
     * deleteCode to k. The built result from G() is wrapped by newProxy. The update argument is
     * not read here.
     */
    public static Card copy(Realm realm, CardColumnInfo columnInfo, Card object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Card) cachedRealmObject;
        }

        Table table = realm.U0(Card.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.cardIdIndex, object.realmGet$cardId());
        builder.D(columnInfo.shortNameIndex, object.realmGet$shortName());
        builder.D(columnInfo.descIndex, object.realmGet$desc());
        builder.D(columnInfo.emailIndex, object.realmGet$email());
        builder.D(columnInfo.mobileIndex, object.realmGet$mobile());
        builder.D(columnInfo.phoneIndex, object.realmGet$phone());
        builder.D(columnInfo.typeIndex, object.realmGet$type());
        builder.l(columnInfo.cardRowVersionIndex, object.realmGet$cardRowVersion());
        builder.D(columnInfo.suburbIndex, object.realmGet$suburb());
        builder.D(columnInfo.fullNameIndex, object.realmGet$fullName());
        builder.k(columnInfo.deleteCodeIndex, object.realmGet$deleteCode());

        CardRealmProxy realmObject = newProxy(realm, builder.G());
        // The cache is keyed by the source object, so a later reference to the same Card inside
        // this pass returns this proxy.
        cache.put(object, realmObject);

        return realmObject;
    }

    /**
     * Settles whether object is returned as is, applied to an existing row or copied into a new
     * row. A non-frozen proxy whose realm has the same path is returned unchanged. A realm whose b
     * field differs from this realm's b field raises IllegalArgumentException. Otherwise a cache
     * hit is returned. When update is true, the row matching cardId is bound to a new proxy and
     * passed to update; in every other case copy runs.
     */
    public static Card copyOrUpdate(Realm realm, CardColumnInfo columnInfo, Card object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones, so they are
        // copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
            if (existingRealmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = existingRealmObjectProxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed proxy from a realm with a different path falls through and is copied
                // or updated like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check, but it is used only in the update branch
        // below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Card) cachedRealmObject;
        }

        Card realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U0(Card.class);
            long pkColumnIndex = columnInfo.cardIdIndex;
            String value = ((CardRealmProxyInterface) object).realmGet$cardId();
            // A null cardId is searched with d and a non-null one with e. A result of -1 means no
            // row matched. For example, if update is true and cardId "A7" has no row, rowIndex is
            // -1, canUpdate becomes false and copy creates the row instead.
            long rowIndex = (value == null) ? table.d(pkColumnIndex) : table.e(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // g(...) stages the values that the new CardRealmProxy reads in b(). a() sits in finally so
                // it is paired with g(...) even when construction throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CardRealmProxy();
                    // The proxy is cached before update runs, so the cache maps the source object
                    // to the proxy bound to the matched row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // At this point canUpdate is true only if update was requested and a row was found, so
        // realmObject is non-null whenever update is chosen.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call builds a new CardColumnInfo from the given schema.
     */
    public static CardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardColumnInfo(schemaInfo);
    }

    /**
     * Declares the "Card" object schema that CardColumnInfo reads. The 11 given to the builder
     * equals the number of b calls below. cardId is the only property whose first flag is true,
     * and it is the column that the copy and insert methods search by. The two INTEGER properties
     * are the only ones whose last flag is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Card", false, 11, 0);
        builder.b("", "cardId", RealmFieldType.STRING, true, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "desc", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardRowVersion", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "suburb", RealmFieldType.STRING, false, false, false);
        builder.b("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Returns the single shared instance built at class initialisation, not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }


    /**
     * Writes one Card straight into the table with native calls and returns the row index it used.
     * A non-frozen proxy whose realm has the same path returns its own row's J() value and writes
     * nothing. Otherwise the row is found by cardId. If none exists, a row is created with that
     * key; if one exists, the key is passed to Table.G before the field writes. Null strings are
     * skipped, so they leave the row's current value in place.
     */
    public static long insert(Realm realm, Card object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(Card.class);
        long tableNativePtr = table.getNativePtr();
        // The column info is cast to CardColumnInfo, so the indices used below come from the
        // registered Card schema, not from expectedObjectSchemaInfo.
        CardColumnInfo columnInfo = (CardColumnInfo) realm.L().c(Card.class);
        long pkColumnIndex = columnInfo.cardIdIndex;
        String primaryKeyValue = ((CardRealmProxyInterface) object).realmGet$cardId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 is the not-found result, the same value that copyOrUpdate tests for.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // The row is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$shortName = ((CardRealmProxyInterface) object).realmGet$shortName();
        // Unlike insertOrUpdate, a null here writes nothing, so the column keeps whatever the row
        // already held.
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
        }
        String realmGet$desc = ((CardRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        }
        String realmGet$email = ((CardRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$mobile = ((CardRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        String realmGet$phone = ((CardRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$type = ((CardRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        // The primitive fields cannot be null, so they are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.cardRowVersionIndex, rowIndex, ((CardRealmProxyInterface) object).realmGet$cardRowVersion(), false);
        String realmGet$suburb = ((CardRealmProxyInterface) object).realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburbIndex, rowIndex, realmGet$suburb, false);
        }
        String realmGet$fullName = ((CardRealmProxyInterface) object).realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, ((CardRealmProxyInterface) object).realmGet$deleteCode(), false);
        return rowIndex;
    }

    /**
     * Runs the insert logic for each element of the iterator but returns nothing. Rows are
     * recorded only in cache. The table, its native pointer and the column info are fetched once,
     * outside the loop. Each element is cast to Card, so an element of any other model class
     * throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U0(Card.class);
        long tableNativePtr = table.getNativePtr();
        CardColumnInfo columnInfo = (CardColumnInfo) realm.L().c(Card.class);
        long pkColumnIndex = columnInfo.cardIdIndex;
        Card object = null;
        while (objects.hasNext()) {
            object = (Card) objects.next();
            // An object already in the cache is skipped, so a Card that appears twice in the
            // iterator, or was inserted earlier with the same cache, is written once.
            if(cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // The proxy's own row is cached instead of returned, so a later duplicate of
                    // this proxy is also skipped by the check above.
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            String primaryKeyValue = ((CardRealmProxyInterface) object).realmGet$cardId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing cardId gets a new row, and an existing one goes to Table.G, just as in
            // insert.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.G(primaryKeyValue);
            }
            // The cache entry is made before the field writes, matching insert.
            cache.put(object, rowIndex);
            String realmGet$shortName = ((CardRealmProxyInterface) object).realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
            }
            String realmGet$desc = ((CardRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
            }
            String realmGet$email = ((CardRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$mobile = ((CardRealmProxyInterface) object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
            }
            String realmGet$phone = ((CardRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
            }
            String realmGet$type = ((CardRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            // The numeric fields are written on every pass, even when all the string fields are
            // null.
            Table.nativeSetLong(tableNativePtr, columnInfo.cardRowVersionIndex, rowIndex, ((CardRealmProxyInterface) object).realmGet$cardRowVersion(), false);
            String realmGet$suburb = ((CardRealmProxyInterface) object).realmGet$suburb();
            if (realmGet$suburb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.suburbIndex, rowIndex, realmGet$suburb, false);
            }
            String realmGet$fullName = ((CardRealmProxyInterface) object).realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, ((CardRealmProxyInterface) object).realmGet$deleteCode(), false);
        }
    }

    /**
     * Upserts one Card by cardId and returns the row index. It differs from insert in two ways. An
     * existing row is reused without the Table.G call. A null string field is written with
     * nativeSetNull instead of being skipped. So after the call, every column matches the source
     * object. For example, if a row has email "x" and the source email is null, the email is
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, Card object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(Card.class);
        long tableNativePtr = table.getNativePtr();
        CardColumnInfo columnInfo = (CardColumnInfo) realm.L().c(Card.class);
        long pkColumnIndex = columnInfo.cardIdIndex;
        String primaryKeyValue = ((CardRealmProxyInterface) object).realmGet$cardId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created here. A found row is overwritten in place.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$shortName = ((CardRealmProxyInterface) object).realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
        } else {
            // Clearing the column is what lets a repeated upsert remove a value that the source
            // object no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
        }
        String realmGet$desc = ((CardRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
        }
        String realmGet$email = ((CardRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$mobile = ((CardRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        String realmGet$phone = ((CardRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$type = ((CardRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cardRowVersionIndex, rowIndex, ((CardRealmProxyInterface) object).realmGet$cardRowVersion(), false);
        String realmGet$suburb = ((CardRealmProxyInterface) object).realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburbIndex, rowIndex, realmGet$suburb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suburbIndex, rowIndex, false);
        }
        String realmGet$fullName = ((CardRealmProxyInterface) object).realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, ((CardRealmProxyInterface) object).realmGet$deleteCode(), false);
        return rowIndex;
    }

    static CardRealmProxy newProxy(BaseRealm realm, Row row) {
        // g(...) must come before new CardRealmProxy() so the new object can read the staged row and column
        // info. a() follows once the object exists.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(
                realm,
                row,
                realm.L().c(Card.class),
                false,
                Collections.<String>emptyList());
        CardRealmProxy obj = new CardRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every column of newObject, cardId included, into the builder and applies it with I().
     * It returns realmObject, the proxy that copyOrUpdate already bound to the matched row, so the
     * caller gets that proxy, not a new one. The cache argument is not read.
     */
    static Card update(Realm realm, CardColumnInfo columnInfo, Card realmObject, Card newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(Card.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.cardIdIndex, ((CardRealmProxyInterface) newObject).realmGet$cardId());
        builder.D(columnInfo.shortNameIndex, ((CardRealmProxyInterface) newObject).realmGet$shortName());
        builder.D(columnInfo.descIndex, ((CardRealmProxyInterface) newObject).realmGet$desc());
        builder.D(columnInfo.emailIndex, ((CardRealmProxyInterface) newObject).realmGet$email());
        builder.D(columnInfo.mobileIndex, ((CardRealmProxyInterface) newObject).realmGet$mobile());
        builder.D(columnInfo.phoneIndex, ((CardRealmProxyInterface) newObject).realmGet$phone());
        builder.D(columnInfo.typeIndex, ((CardRealmProxyInterface) newObject).realmGet$type());
        builder.l(columnInfo.cardRowVersionIndex, ((CardRealmProxyInterface) newObject).realmGet$cardRowVersion());
        builder.D(columnInfo.suburbIndex, ((CardRealmProxyInterface) newObject).realmGet$suburb());
        builder.D(columnInfo.fullNameIndex, ((CardRealmProxyInterface) newObject).realmGet$fullName());
        builder.k(columnInfo.deleteCodeIndex, ((CardRealmProxyInterface) newObject).realmGet$deleteCode());
        builder.I();
        return realmObject;
    }

    /**
     * Returns null until b() has run on this proxy.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Sets up columnInfo and proxyState from the thread's RealmObjectContext. The early return
     * makes repeated calls no-ops, so the values from the first call are kept. It reads the
     * context, so it gets this proxy's data only between a g(...) call and the matching a(), as in
     * newProxy and copyOrUpdate.
     */
    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context was staged with a CardColumnInfo, which both newProxy and
        // copyOrUpdate supply.
        this.columnInfo = (CardColumnInfo) context.c();

        this.proxyState = new ProxyState<Card>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardId() {
        // Every getter first calls k() on the proxy's realm and then reads its column from the
        // row. The String cast matches the STRING type declared for the column.
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.cardIdIndex);
    }

    @Override
    public void realmSet$cardId(String value) {
        // When i() is true the value is dropped silently. Otherwise, after k(), the method throws
        // RealmException, so cardId cannot be changed through this setter once the object exists.
        if (proxyState.i()) {
            // ignored while the object is being built
            return;
        }
        proxyState.f().k();
        throw new RealmException("Primary key field 'cardId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.shortNameIndex);
    }

    /**
     * Has two write paths. When i() is true, the value is dropped if d() is false; otherwise it is
     * written through the row's table c(), using the row's J() and a true flag, with D for null
     * and E for text. When i() is false, k() runs first, then null goes to the row's k and text to
     * a. The setters for desc, email, mobile, phone, type, suburb and fullName repeat this pattern
     * on their own columns.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // A null takes the D branch and returns early, so E is reached only with a
                // non-null String.
                row.c().D(columnInfo.shortNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.shortNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            // This k is called on the row with the column index, which is a different call from
            // the earlier k on the realm.
            proxyState.g().k(columnInfo.shortNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.shortNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.f().k();
        // This getter reads the desc column and follows the same pattern as realmGet$cardId.
        return (java.lang.String) proxyState.g().D(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling as in realmSet$shortName, here on the desc column.
                row.c().D(columnInfo.descIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.descIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.descIndex);
            return;
        }
        proxyState.g().a(columnInfo.descIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling, here on the email column.
                row.c().D(columnInfo.emailIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.emailIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.emailIndex);
            return;
        }
        proxyState.g().a(columnInfo.emailIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobile() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.mobileIndex);
    }

    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling, here on the mobile column.
                row.c().D(columnInfo.mobileIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.mobileIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.mobileIndex);
            return;
        }
        proxyState.g().a(columnInfo.mobileIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling, here on the phone column.
                row.c().D(columnInfo.phoneIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.phoneIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.phoneIndex);
            return;
        }
        proxyState.g().a(columnInfo.phoneIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling, here on the type column.
                row.c().D(columnInfo.typeIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.typeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.typeIndex);
            return;
        }
        proxyState.g().a(columnInfo.typeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$cardRowVersion() {
        proxyState.f().k();
        // The INTEGER column is read with w and cast to long, which matches the long setter below.
        return (long) proxyState.g().w(columnInfo.cardRowVersionIndex);
    }

    @Override
    public void realmSet$cardRowVersion(long value) {
        // This setter has no null branch because a long cannot be null. Within the i() path, the
        // value goes to the table's C with the row's J().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().C(columnInfo.cardRowVersionIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        // The cast widens nothing here, since value is already a long. The row's f takes the long
        // column value.
        proxyState.g().f(columnInfo.cardRowVersionIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$suburb() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.suburbIndex);
    }

    @Override
    public void realmSet$suburb(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling as in realmSet$shortName, here on the suburb column.
                row.c().D(columnInfo.suburbIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.suburbIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.suburbIndex);
            return;
        }
        proxyState.g().a(columnInfo.suburbIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fullName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.fullNameIndex);
    }

    @Override
    public void realmSet$fullName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Same null handling, here on the fullName column.
                row.c().D(columnInfo.fullNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.fullNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.fullNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.fullNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deleteCode() {
        proxyState.f().k();
        // The column value is narrowed with an (int) cast. Setters in this class store only int
        // values widened to long, so values written through them come back unchanged.
        return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
    }

    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The int value is passed to C, the same call that the long setter above uses.
            row.c().C(columnInfo.deleteCodeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        // The int is widened to long before it is written, the counterpart of the (int) cast in
        // the getter.
        proxyState.g().f(columnInfo.deleteCodeIndex, (long) value);
    }

    /**
     * Returns "Invalid object" when isValid fails. Otherwise it builds "Card = proxy[...]" with
     * the fields in schema order, and null strings are printed as "null". For example, with cardId
     * "A1", all other strings null and both numbers 0, the output begins "Card =
     * proxy[{cardId:A1},{shortName:null}," and ends ",{deleteCode:0}]". Each non-null string
     * getter is called twice, so each one reads the row twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Card = proxy[");
        stringBuilder.append("{cardId:");
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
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
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardRowVersion:");
        stringBuilder.append(realmGet$cardRowVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suburb:");
        stringBuilder.append(realmGet$suburb() != null ? realmGet$suburb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another CardRealmProxy can be equal. An unmanaged Card is a different class and always
        // compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        CardRealmProxy aCard = (CardRealmProxy)o;

        // From here on, both proxies must have had b() run, or reading proxyState throws a
        // NullPointerException.
        BaseRealm otherRealm = aCard.proxyState.f();

        String path = proxyState.f().getPath();
        String otherPath = otherRealm.getPath();
        // The paths are compared null-safely: two null paths count as equal, but only one null
        // path makes the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The P() results of the two realms must match before the version check is reached.
        if (proxyState.f().P() != otherRealm.P()) {
            return false;
        }
        // Proxies whose realms report different getVersionID() values compare unequal, even when
        // they share path, table and row.
        if (!proxyState.f().e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        // The table names come from p() on the row's table c(), compared null-safely like the
        // paths.
        String objectTableName = proxyState.g().c().p();
        String otherTableName = aCard.proxyState.g().c().p();
        if (objectTableName != null ? !objectTableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row's J() value. With path, version and table already equal, this
        // decides equality.
        if (proxyState.g().J() != aCard.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Starts at 17 and folds in the path, the table name and the row's J() value, multiplying by
     * 31 at each step. For example, after the path step the result is 527 plus the path's hash.
     * The realm version is left out, so objects that equals separates only by version share a
     * hash, while equal objects still hash equally.
     */
    @Override
    public int hashCode() {
        int result = 17;

        String realmName = proxyState.f().getPath();
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);

        String tableName = proxyState.g().c().p();
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);

        long objectKey = proxyState.g().J();
        // Folds the 64-bit value into an int by XORing its high and low halves. For example, 5
        // gives 5, and 0x100000001 gives 1 XOR 1, which is 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));

        return result;
    }
}
