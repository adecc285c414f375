/*
 * Maps the OnlineMeetingRm model onto a table with three string columns: provider,
 * providerMeetingId and meetingId. The nested column-info class resolves each property name to a
 * column key, and the proxy's getters and setters use those keys to read and write the Row
 * returned by proxyState.g(). The static methods build the expected schema, copy detached objects
 * into a realm through an object builder, and insert objects straight into the table by native
 * pointer. Each of these takes an identity cache so a source object is written once per call. b()
 * must fill columnInfo and proxyState before any accessor, hashCode or equals runs.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.OnlineMeetingRm;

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

public class OnlineMeetingRmRealmProxy extends OnlineMeetingRm
    implements RealmObjectProxy, OnlineMeetingRmRealmProxyInterface {

  /**
   * Holds one column key per property, looked up by name in the OnlineMeetingRm schema; these
   * names must match the ones declared in buildExpectedObjectSchemaInfo.
   */
  static final class OnlineMeetingRmColumnInfo extends ColumnInfo {
    long providerColumnKey;
    long providerMeetingIdColumnKey;
    long meetingIdColumnKey;

    OnlineMeetingRmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three keys resolved below; adding a property means raising it and adding
      // a field, a lookup here and a copy line in b.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OnlineMeetingRm");
      this.providerColumnKey = this.a("provider", "provider", objectSchemaInfo);
      this.providerMeetingIdColumnKey = this.a("providerMeetingId", "providerMeetingId", objectSchemaInfo);
      this.meetingIdColumnKey = this.a("meetingId", "meetingId", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final OnlineMeetingRmColumnInfo srcInfo = (OnlineMeetingRmColumnInfo) src;
      final OnlineMeetingRmColumnInfo dstInfo = (OnlineMeetingRmColumnInfo) dst;
      dstInfo.providerColumnKey = srcInfo.providerColumnKey;
      dstInfo.providerMeetingIdColumnKey = srcInfo.providerMeetingIdColumnKey;
      dstInfo.meetingIdColumnKey = srcInfo.meetingIdColumnKey;
    }
  }

  /**
   * Both fields stay null until b() runs, and every accessor dereferences them.
   */
  private OnlineMeetingRmColumnInfo columnInfo;
  private ProxyState<OnlineMeetingRm> proxyState;

  OnlineMeetingRmRealmProxy() {
    proxyState.p();
  }

  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    // The cast assumes the context carries an OnlineMeetingRmColumnInfo; any other ColumnInfo type
    // throws ClassCastException.
    columnInfo = (OnlineMeetingRmColumnInfo) context.c();
    proxyState = new ProxyState<OnlineMeetingRm>(this);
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
  @SuppressWarnings("cast")
  public String realmGet$provider() {
    proxyState.f().k();
    // The stored value is cast to String and returned as it is, so a null column comes back as
    // null, which toString checks for.
    return (java.lang.String) proxyState.g().D(columnInfo.providerColumnKey);
  }

  @Override
  public void realmSet$provider(String value) {
    // Two write paths. When i() is true, the value goes through the row's table with the row's J()
    // value and a true final flag, but only if d() is also true; otherwise the assignment is
    // dropped without error. When i() is false, f().k() runs first and the row is written
    // directly.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // Null takes a separate call, D, that carries no value, rather than passing null to E.
      if (value == null) {
        row.c().D(columnInfo.providerColumnKey, row.J(), true);
      } else {
        row.c().E(columnInfo.providerColumnKey, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        // Null is written with k(key), non-null with a(key, value).
        proxyState.g().k(columnInfo.providerColumnKey);
      } else {
        proxyState.g().a(columnInfo.providerColumnKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$providerMeetingId() {
    proxyState.f().k();
    return (java.lang.String) proxyState.g().D(columnInfo.providerMeetingIdColumnKey);
  }

  @Override
  public void realmSet$providerMeetingId(String value) {
    // Same two-path logic as realmSet$provider, applied to the providerMeetingId column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.providerMeetingIdColumnKey, row.J(), true);
      } else {
        row.c().E(columnInfo.providerMeetingIdColumnKey, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().k(columnInfo.providerMeetingIdColumnKey);
      } else {
        proxyState.g().a(columnInfo.providerMeetingIdColumnKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$meetingId() {
    proxyState.f().k();
    return (java.lang.String) proxyState.g().D(columnInfo.meetingIdColumnKey);
  }

  @Override
  public void realmSet$meetingId(String value) {
    // Same two-path logic as realmSet$provider, applied to the meetingId column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.meetingIdColumnKey, row.J(), true);
      } else {
        row.c().E(columnInfo.meetingIdColumnKey, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().k(columnInfo.meetingIdColumnKey);
      } else {
        proxyState.g().a(columnInfo.meetingIdColumnKey, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String toString() {
    // Checked before any getter runs, so an invalid object never reads its row. With provider p1
    // and both IDs null, the result is OnlineMeetingRm =
    // proxy[{provider:p1},{providerMeetingId:null},{meetingId:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OnlineMeetingRm = proxy[");
    stringBuilder.append("{provider:");
    // Each non-null getter is called twice: once for the test and once for the append.
    stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{providerMeetingId:");
    stringBuilder.append(realmGet$providerMeetingId() != null ? realmGet$providerMeetingId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingId:");
    stringBuilder.append(realmGet$meetingId() != null ? realmGet$meetingId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, the table name and the row's J() value, all of which equals also
    // compares, so equal proxies get equal hashes.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().p();
    long rowIndex = proxyState.g().J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its halves. For 0x100000002, the shift gives 1,
    // the XOR gives 0x100000003, and the cast keeps 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass() test means only instances of exactly this proxy class can be equal.
    if (o == null || getClass() != o.getClass()) return false;
    OnlineMeetingRmRealmProxy aOnlineMeetingRm = (OnlineMeetingRmRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aOnlineMeetingRm.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The path comparison is null-safe: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies are unequal if their realms differ in P() or in version ID, even when they point at
    // the same row.
    if (realm.P() != otherRealm.P()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = proxyState.g().c().p();
    String otherTableName = aOnlineMeetingRm.proxyState.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last, both must have the same J() value in the same-named table.
    return proxyState.g().J() == aOnlineMeetingRm.proxyState.g().J();
  }

  public static OnlineMeetingRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new OnlineMeetingRmColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the one shared instance built when the class initializes, not a fresh one per call.
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
    // The class name and property names here must match the strings OnlineMeetingRmColumnInfo
    // looks up.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OnlineMeetingRm", false, 3, 0);
    // All three properties are STRING with the same three false flags.
    builder.b("", "provider", RealmFieldType.STRING, false, false, false);
    builder.b("", "providerMeetingId", RealmFieldType.STRING, false, false, false);
    builder.b("", "meetingId", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedObjectSchemaInfo();

  @SuppressWarnings("cast")
  public static OnlineMeetingRm copyOrUpdate(Realm realm, OnlineMeetingRmColumnInfo columnInfo, OnlineMeetingRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects and plain model instances skip this block and go on to the cache check and
    // copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        final BaseRealm otherRealm = proxy.a().f();
        // A proxy whose realm has a different b field from the target is rejected with
        // IllegalArgumentException instead of being copied.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // An object already in a realm with the same path is returned unchanged, and no row is
        // created.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The cache maps source objects to the proxies already made in this operation, so an object
    // met twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OnlineMeetingRm) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static OnlineMeetingRm copy(Realm realm, OnlineMeetingRmColumnInfo columnInfo, OnlineMeetingRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again here because copy is public and can be called directly, not only through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OnlineMeetingRm) cachedRealmObject;
    }

    Table table = realm.U0(OnlineMeetingRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Null values are passed to the builder as they are.
    builder.D(columnInfo.providerColumnKey, ((OnlineMeetingRmRealmProxyInterface) newObject).realmGet$provider());
    builder.D(columnInfo.providerMeetingIdColumnKey, ((OnlineMeetingRmRealmProxyInterface) newObject).realmGet$providerMeetingId());
    builder.D(columnInfo.meetingIdColumnKey, ((OnlineMeetingRmRealmProxyInterface) newObject).realmGet$meetingId());

    // G() produces the row that newProxyInstance wraps. The cache then maps the original object to
    // its new proxy.
    OnlineMeetingRmRealmProxy realmObject = newProxyInstance(realm, builder.G());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static long insert(Realm realm, OnlineMeetingRm object, Map<RealmModel, Long> cache) {
    // A non-frozen proxy already in a realm with this path is not duplicated; its current J()
    // value is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
          return objectProxy.a().g().J();
      }
    }
    Table table = realm.U0(OnlineMeetingRm.class);
    long tableNativePtr = table.getNativePtr();
    OnlineMeetingRmColumnInfo columnInfo = (OnlineMeetingRmColumnInfo) realm.L().c(OnlineMeetingRm.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before any field is set, so the entry exists even if a later write throws.
    cache.put(object, objKey);
    String realmGet$provider = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$provider();
    // Null fields are skipped, so the new row keeps whatever value it was created with.
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerColumnKey, objKey, realmGet$provider, false);
    }
    String realmGet$providerMeetingId = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$providerMeetingId();
    if (realmGet$providerMeetingId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerMeetingIdColumnKey, objKey, realmGet$providerMeetingId, false);
    }
    String realmGet$meetingId = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$meetingId();
    if (realmGet$meetingId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.meetingIdColumnKey, objKey, realmGet$meetingId, false);
    }
    return objKey;
  }

  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, native pointer and column info are resolved once and reused for every object in
    // the loop.
    Table table = realm.U0(OnlineMeetingRm.class);
    long tableNativePtr = table.getNativePtr();
    OnlineMeetingRmColumnInfo columnInfo = (OnlineMeetingRmColumnInfo) realm.L().c(OnlineMeetingRm.class);
    OnlineMeetingRm object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException for any element that is not an OnlineMeetingRm.
      object = (OnlineMeetingRm) objects.next();
      // Objects already in the cache, including repeats within this iterator, are skipped, so each
      // one is inserted once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                // Managed objects of this realm are only recorded with their existing J() value;
                // no row is created for them.
                cache.put(object, objectProxy.a().g().J());
                continue;
            }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$provider = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.providerColumnKey, objKey, realmGet$provider, false);
        }
        String realmGet$providerMeetingId = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$providerMeetingId();
        if (realmGet$providerMeetingId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.providerMeetingIdColumnKey, objKey, realmGet$providerMeetingId, false);
        }
        String realmGet$meetingId = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$meetingId();
        if (realmGet$meetingId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.meetingIdColumnKey, objKey, realmGet$meetingId, false);
        }
      }
    }
  }

  public static long insertOrUpdate(Realm realm, OnlineMeetingRm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
          return objectProxy.a().g().J();
      }
    }
    Table table = realm.U0(OnlineMeetingRm.class);
    long tableNativePtr = table.getNativePtr();
    OnlineMeetingRmColumnInfo columnInfo = (OnlineMeetingRmColumnInfo) realm.L().c(OnlineMeetingRm.class);
    // Same flow as insert, except that null fields are written explicitly with nativeSetNull
    // instead of being skipped.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$provider = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$provider();
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerColumnKey, objKey, realmGet$provider, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.providerColumnKey, objKey, false);
    }
    String realmGet$providerMeetingId = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$providerMeetingId();
    if (realmGet$providerMeetingId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerMeetingIdColumnKey, objKey, realmGet$providerMeetingId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.providerMeetingIdColumnKey, objKey, false);
    }
    String realmGet$meetingId = ((OnlineMeetingRmRealmProxyInterface) object).realmGet$meetingId();
    if (realmGet$meetingId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.meetingIdColumnKey, objKey, realmGet$meetingId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.meetingIdColumnKey, objKey, false);
    }
    return objKey;
  }

  // Builds a managed proxy for the given row using the thread's object context.
  static OnlineMeetingRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // Column info comes from the realm's L() lookup for OnlineMeetingRm, the same source insert
    // and insertAll use.
    objectContext.g(realm, row, realm.L().c(OnlineMeetingRm.class), false, Collections.emptyList());
    OnlineMeetingRmRealmProxy proxyObject = new OnlineMeetingRmRealmProxy();
    objectContext.a();
    return proxyObject;
  }
}
