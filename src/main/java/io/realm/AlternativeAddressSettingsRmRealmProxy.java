/*
 * Gives Realm-backed access to AlternativeAddressSettingsRm's two nullable string properties,
 * startDate and endDate, which are stored as columns of one table. The schema is built once when
 * the class loads, and AlternativeAddressSettingsRmColumnInfo resolves each property name to a
 * column key. newProxyInstance() puts the realm, row and column info into a per-thread context and
 * then constructs a proxy. b() copies that context into the proxy's ProxyState, and from then on
 * every getter and setter goes through that state's row. The static copy and insert methods write
 * an unmanaged or foreign object as a new row, and they use a cache map so that each source object
 * produces at most one row per call.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AlternativeAddressSettingsRm;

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

@SuppressWarnings("all")
public class AlternativeAddressSettingsRmRealmProxy extends AlternativeAddressSettingsRm
    implements RealmObjectProxy, AlternativeAddressSettingsRmRealmProxyInterface {

  /**
   * The schema is built once when the class loads, and every caller of
   * getExpectedObjectSchemaInfo() gets this same instance.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until b() runs. The accessors dereference them, so none of them work
   * before b() has run.
   */
  private AlternativeAddressSettingsRmColumnInfo a;
  private ProxyState<AlternativeAddressSettingsRm> b;

  AlternativeAddressSettingsRmRealmProxy() {
    b.p();
  }

  @Override
  public void b() {
    // Returning early keeps the first column info and state, so a second call cannot swap them for
    // whatever the per-thread context holds at that later time.
    if (this.b != null) {
      return;
    }
    // The column info and all four ProxyState values come from this one per-thread context, so it
    // has to be filled before this runs. newProxyInstance() below does that.
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.a = (AlternativeAddressSettingsRmColumnInfo) context.c();
    this.b = new ProxyState<AlternativeAddressSettingsRm>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$startDate() {
    // f().k() runs before each read, and the value comes from the startDate column, whose key is
    // a.e, of this proxy's row.
    b.f().k();
    return b.g().D(a.e);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$startDate(String value) {
    // When i() is true, the value is written only if d() is also true, through the row's table and
    // its key J() with a final true flag. Otherwise f().k() runs first and the value is written
    // straight to the row, with null going to k() and any other value going to a().
    if (b.i()) {
      if (b.d()) {
        final Row row = b.g();
        if (value == null) {
          row.c().D(a.e, row.J(), true);
        } else {
          row.c().E(a.e, row.J(), value, true);
        }
      }
    } else {
      b.f().k();
      if (value == null) {
        b.g().k(a.e);
      } else {
        b.g().a(a.e, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$endDate() {
    // Same path as the startDate getter, but it reads the endDate column key a.f.
    b.f().k();
    return b.g().D(a.f);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$endDate(String value) {
    // Mirrors the startDate setter branch for branch, only against column a.f.
    if (b.i()) {
      if (b.d()) {
        final Row row = b.g();
        if (value == null) {
          row.c().D(a.f, row.J(), true);
        } else {
          row.c().E(a.f, row.J(), value, true);
        }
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

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Keep the 2 in step with the properties added below and with super(2) in AlternativeAddressSettingsRmColumnInfo. The property
    // names must match the ones AlternativeAddressSettingsRmColumnInfo looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlternativeAddressSettingsRm", false, 2, 0);
    builder.b("", "startDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "endDate", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  /**
   * Each call builds a new column info that looks up both column keys by name in the given schema
   * info.
   */
  public static AlternativeAddressSettingsRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AlternativeAddressSettingsRmColumnInfo(schemaInfo);
  }

  public static AlternativeAddressSettingsRm copy(Realm realm, AlternativeAddressSettingsRmColumnInfo columnInfo,
      AlternativeAddressSettingsRm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checking the cache first means that copying the same source object twice in one operation
    // returns the proxy made the first time, not a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AlternativeAddressSettingsRm) cachedRealmObject;
    }

    Table table = realm.U0(AlternativeAddressSettingsRm.class);
    // The builder collects both string values, and G() then creates the row with them in one step.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.D(columnInfo.e, newObject.realmGet$startDate());
    builder.D(columnInfo.f, newObject.realmGet$endDate());

    // Create the underlying object and cache it
    Row row = builder.G();
    AlternativeAddressSettingsRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The source object is cached against its new proxy, so later lookups in this same cache map
    // resolve to that proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static AlternativeAddressSettingsRm copyOrUpdate(Realm realm, AlternativeAddressSettingsRmColumnInfo columnInfo,
      AlternativeAddressSettingsRm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only non-frozen proxies reach these checks. If their b values differ,
    // IllegalArgumentException is thrown. If they share this realm's path, the object is returned
    // unchanged. Unmanaged and frozen objects fall through to copy().
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AlternativeAddressSettingsRm) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static long insert(Realm realm, AlternativeAddressSettingsRm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A non-frozen proxy from a realm with the same path already has a row, so its existing key
      // is returned and nothing is written.
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().J();
      }
    }
    Table table = realm.U0(AlternativeAddressSettingsRm.class);
    long tableNativePtr = table.getNativePtr();
    AlternativeAddressSettingsRmColumnInfo columnInfo = (AlternativeAddressSettingsRmColumnInfo) realm.L().c(AlternativeAddressSettingsRm.class);
    // The new row's key is cached before the fields are read, so the cache maps this object to
    // this row.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$startDate = object.realmGet$startDate();
    // Null fields are skipped, so the column keeps the value the new row was created with. insertOrUpdate()
    // writes null explicitly instead.
    if (realmGet$startDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startDate, false);
    }
    String realmGet$endDate = object.realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endDate, false);
    }
    return objKey;
  }

  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.U0(AlternativeAddressSettingsRm.class);
    long tableNativePtr = table.getNativePtr();
    AlternativeAddressSettingsRmColumnInfo columnInfo = (AlternativeAddressSettingsRmColumnInfo) realm.L().c(AlternativeAddressSettingsRm.class);
    AlternativeAddressSettingsRm object = null;
    while (objects.hasNext()) {
      object = (AlternativeAddressSettingsRm) objects.next();
      // A duplicate in the iterator, or an object an earlier insert already handled with this
      // cache, is skipped, so it gets no second row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
          // Objects already managed by a realm with this path record their existing row key and
          // add no row.
          cache.put(object, proxy.a().g().J());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$startDate = object.realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startDate, false);
      }
      String realmGet$endDate = object.realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endDate, false);
      }
    }
  }

  /**
   * Same as insert(), except that a null field is written as null instead of being skipped.
   */
  public static long insertOrUpdate(Realm realm, AlternativeAddressSettingsRm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().J();
      }
    }
    Table table = realm.U0(AlternativeAddressSettingsRm.class);
    long tableNativePtr = table.getNativePtr();
    AlternativeAddressSettingsRmColumnInfo columnInfo = (AlternativeAddressSettingsRmColumnInfo) realm.L().c(AlternativeAddressSettingsRm.class);
    // As in insert(), a new row is always created here. No existing row is looked up.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$startDate = object.realmGet$startDate();
    if (realmGet$startDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$endDate = object.realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    return objKey;
  }

  static AlternativeAddressSettingsRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The realm, row and column info are put into the per-thread context before the constructor
    // runs, with false and an empty column list. objectContext.a() is called only after the object
    // has been built.
    objectContext.g(realm, row, realm.L().c(AlternativeAddressSettingsRm.class), false, Collections.<String>emptyList());
    AlternativeAddressSettingsRmRealmProxy obj = new AlternativeAddressSettingsRmRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public ProxyState<?> a() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only if they are of the same class, their realms have equal paths, the
    // same P() and equal version IDs, and they point to the same table name and row key.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AlternativeAddressSettingsRmRealmProxy aAlternativeAddressSettingsRm = (AlternativeAddressSettingsRmRealmProxy)o;

    BaseRealm realm = b.f();
    BaseRealm otherRealm = aAlternativeAddressSettingsRm.b.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.P() != otherRealm.P()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = b.g().c().p();
    String otherTableName = aAlternativeAddressSettingsRm.b.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.g().J() != aAlternativeAddressSettingsRm.b.g().J()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = b.f().getPath();
    String tableName = b.g().c().p();
    long rowIndex = b.g().J();

    // Combines the path, table name and row key with the 17/31 scheme. For example, with both
    // names null and row key 5, the result is (17*31*31) + 5 = 16337, since 5 ^ (5 >>> 32) is 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Reading a field of an invalid object would go through its row, so this check comes first and
    // returns a fixed text.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With both fields null, the result is AlternativeAddressSettingsRm =
    // proxy[{startDate:null},{endDate:null}].
    StringBuilder stringBuilder = new StringBuilder("AlternativeAddressSettingsRm = proxy[");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column keys that the accessors and insert methods use: e for startDate and f for
   * endDate.
   */
  static final class AlternativeAddressSettingsRmColumnInfo extends io.realm.internal.ColumnInfo {
    long e;
    long f;

    AlternativeAddressSettingsRmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 is the number of columns registered below and must match the count given to the
      // schema builder.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AlternativeAddressSettingsRm");
      this.e = addColumnDetails("startDate", "startDate", objectSchemaInfo);
      this.f = addColumnDetails("endDate", "endDate", objectSchemaInfo);
    }

    @Override
    protected final void b(io.realm.internal.ColumnInfo src,
        io.realm.internal.ColumnInfo dst) {
      // Both arguments must be AlternativeAddressSettingsRmColumnInfo. Any other ColumnInfo fails the cast with ClassCastException.
      final AlternativeAddressSettingsRmColumnInfo srcInfo = (AlternativeAddressSettingsRmColumnInfo) src;
      final AlternativeAddressSettingsRmColumnInfo dstInfo = (AlternativeAddressSettingsRmColumnInfo) dst;
      // Copies both column keys from src to dst, so dst then addresses the same columns as src.
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
    }
  }
}
