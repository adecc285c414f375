/*
 * Stores a PhoneNumberRm in a Realm table through a proxy subclass whose accessors read and write
 * its three string properties, numberType, number and areaCode, on the row. The schema from
 * createExpectedObjectSchemaInfo() and the keys in PhoneNumberRmColumnInfo must agree on property
 * names and count. newProxyInstance fills the per-thread object context that b() reads to set the
 * column info and ProxyState used by every accessor. copyOrUpdate and copy build rows through
 * OsObjectBuilder and return proxies. insert, insertList and insertOrUpdate write the native table
 * directly and return row keys, and a shared cache keeps each source object to one result.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;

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
 * Subclass of PhoneNumberRm whose realmGet$/realmSet$ methods are overridden to go through the row
 * held in b; fields a and b stay null until b() runs.
 */
@SuppressWarnings("all")
public class PhoneNumberRmRealmProxy extends PhoneNumberRm
    implements RealmObjectProxy, PhoneNumberRmRealmProxyInterface {

  /**
   * Built once at class load and handed out by getExpectedObjectSchemaInfo(), so every caller
   * shares one schema object.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Column keys e, f and g for numberType, number and areaCode; set only in b().
   */
  private PhoneNumberRmColumnInfo a;
  /**
   * Set once in b() and returned by a(); every accessor goes through it.
   */
  private ProxyState<PhoneNumberRm> b;

  PhoneNumberRmRealmProxy() {
    b.p();
  }

  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    // The column info and all four ProxyState values come from this one per-thread context, so it
    // must be filled before this runs. newProxyInstance() below fills it around construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.a = (PhoneNumberRmColumnInfo) context.c();
    this.b = new ProxyState<PhoneNumberRm>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$numberType() {
    // b.f().k() runs on the owning realm before each read; the string comes from the row at key
    // a.e.
    b.f().k();
    return b.g().D(a.e);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$numberType(String value) {
    // When b.i() is true, the write happens only if b.d() also holds and then goes through the
    // row's table with the row key J(); otherwise it is dropped silently. When b.i() is false, the
    // write goes through the Row after b.f().k().
    if (b.i()) {
      if (b.d()) {
        final Row row = b.g();
        // Null needs its own table call, D, because E takes a string value.
        if (value == null) {
          row.c().D(a.e, row.J(), true);
        } else {
          row.c().E(a.e, row.J(), value, true);
        }
      }
    } else {
      b.f().k();
      // On the direct path, k(column) stores null and a(column, value) stores the string.
      if (value == null) {
        b.g().k(a.e);
      } else {
        b.g().a(a.e, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$number() {
    b.f().k();
    return b.g().D(a.f);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$number(String value) {
    // Same two write paths as realmSet$numberType, against key a.f.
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

  @SuppressWarnings("cast")
  @Override
  public String realmGet$areaCode() {
    b.f().k();
    return b.g().D(a.g);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$areaCode(String value) {
    // Same two write paths again, for areaCode at key a.g.
    if (b.i()) {
      if (b.d()) {
        final Row row = b.g();
        if (value == null) {
          row.c().D(a.g, row.J(), true);
        } else {
          row.c().E(a.g, row.J(), value, true);
        }
      }
    } else {
      b.f().k();
      if (value == null) {
        b.g().k(a.g);
      } else {
        b.g().a(a.g, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Keep the 3 in step with the three properties added below and with super(3) in PhoneNumberRmColumnInfo. The
    // property names must match the ones PhoneNumberRmColumnInfo looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PhoneNumberRm", false, 3, 0);
    builder.b("", "numberType", RealmFieldType.STRING, false, false, false);
    builder.b("", "number", RealmFieldType.STRING, false, false, false);
    builder.b("", "areaCode", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  /**
   * Each call builds new column info from the given schema; nothing is cached here.
   */
  public static PhoneNumberRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PhoneNumberRmColumnInfo(schemaInfo);
  }

  public static PhoneNumberRm copy(Realm realm, PhoneNumberRmColumnInfo columnInfo, PhoneNumberRm newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked first, so a source seen earlier in the same operation returns its
    // existing proxy and gets no second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PhoneNumberRm) cachedRealmObject;
    }

    Table table = realm.U0(PhoneNumberRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.D(columnInfo.e, newObject.realmGet$numberType());
    builder.D(columnInfo.f, newObject.realmGet$number());
    builder.D(columnInfo.g, newObject.realmGet$areaCode());

    // Create the underlying object and cache it
    Row row = builder.G();
    PhoneNumberRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static PhoneNumberRm copyOrUpdate(Realm realm, PhoneNumberRmColumnInfo columnInfo,
      PhoneNumberRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only a live, unfrozen proxy with a realm can be returned as is; unmanaged or frozen objects
    // fall through to the cache and copy().
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        // Different b fields on the two realms throw IllegalArgumentException before any write.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object is already stored in this realm, so it is returned without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The cache lookup happens here before copy(), which checks it again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PhoneNumberRm) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static long insert(Realm realm, PhoneNumberRm object, Map<RealmModel, Long> cache) {
    // A live proxy whose realm has the same path returns its existing row key from J() and writes
    // nothing.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().J();
      }
    }
    Table table = realm.U0(PhoneNumberRm.class);
    long tableNativePtr = table.getNativePtr();
    PhoneNumberRmColumnInfo columnInfo = (PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class);
    long objKey = OsObject.createRow(table);
    // The key goes into the cache before the fields are written, so a repeat of this source maps
    // to the same row.
    cache.put(object, objKey);
    String realmGet$numberType = object.realmGet$numberType();
    // Null fields are skipped, so the column keeps whatever the new row was created with. insertOrUpdate()
    // writes null for them instead.
    if (realmGet$numberType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$numberType, false);
    }
    String realmGet$number = object.realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$number, false);
    }
    // Example: numberType "work", number "5550100" and areaCode null set two columns and leave
    // areaCode as the new row had it.
    String realmGet$areaCode = object.realmGet$areaCode();
    if (realmGet$areaCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$areaCode, false);
    }
    return objKey;
  }

  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.U0(PhoneNumberRm.class);
    long tableNativePtr = table.getNativePtr();
    PhoneNumberRmColumnInfo columnInfo = (PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class);
    PhoneNumberRm object = null;
    while (objects.hasNext()) {
      object = (PhoneNumberRm) objects.next();
      // Skips anything already cached, so repeats in the iterator and objects handled earlier in
      // the same run produce no new row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
          // A same-path proxy just records its existing key, so a later lookup for it finds that
          // row.
          cache.put(object, proxy.a().g().J());
          continue;
        }
      }
      // Every other object gets a new row, filled the same way insert() fills one.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$numberType = object.realmGet$numberType();
      if (realmGet$numberType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$numberType, false);
      }
      String realmGet$number = object.realmGet$number();
      if (realmGet$number != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$number, false);
      }
      String realmGet$areaCode = object.realmGet$areaCode();
      if (realmGet$areaCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$areaCode, false);
      }
    }
  }

  /**
   * Same as insert(), except that every null field is written as null explicitly instead of being left
   * out.
   */
  public static long insertOrUpdate(Realm realm, PhoneNumberRm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().J();
      }
    }
    Table table = realm.U0(PhoneNumberRm.class);
    long tableNativePtr = table.getNativePtr();
    PhoneNumberRmColumnInfo columnInfo = (PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class);
    // Creates a new row on every call; no existing row is searched for.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$numberType = object.realmGet$numberType();
    if (realmGet$numberType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$numberType, false);
    } else {
      // So a null numberType ends up null in the column, not left at the row's starting value.
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$number = object.realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$areaCode = object.realmGet$areaCode();
    if (realmGet$areaCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$areaCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    return objKey;
  }

  static PhoneNumberRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // Column info comes from realm.L().c(PhoneNumberRm.class), the same lookup insert() uses, so
    // the proxy and the direct writes agree on keys.
    objectContext.g(realm, row, realm.L().c(PhoneNumberRm.class), false, Collections.<String>emptyList());
    PhoneNumberRmRealmProxy obj = new PhoneNumberRmRealmProxy();
    // context.a() runs only after the constructor, once b() has read the context.
    objectContext.a();
    return obj;
  }

  @Override
  public ProxyState<?> a() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Classes must match exactly, so a plain PhoneNumberRm or any other class is never equal.
    if (o == null || getClass() != o.getClass()) return false;

    PhoneNumberRmRealmProxy aPhoneNumberRm = (PhoneNumberRmRealmProxy)o;

    BaseRealm realm = b.f();
    BaseRealm otherRealm = aPhoneNumberRm.b.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths also count as equal when both are null.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.P() != otherRealm.P()) return false;
    // Same path, same P() value and same version ID on each realm's e field are all needed before
    // table and row are compared.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = b.g().c().p();
    String otherTableName = aPhoneNumberRm.b.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys from J() are compared last.
    if (b.g().J() != aPhoneNumberRm.b.g().J()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The hash uses only path, table name and row key, all of which equals also checks, so equal
    // proxies hash the same.
    String realmName = b.f().getPath();
    String tableName = b.g().c().p();
    long rowIndex = b.g().J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Example: row key 7 adds (int)(7 ^ 0) = 7 after the running result is multiplied by 31; a key
    // at or above 2^32 mixes its high half in through the XOR.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns the fixed text when the object is invalid, without reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example: numberType "home", number null and areaCode "02" give PhoneNumberRm =
    // proxy[{numberType:home},{number:null},{areaCode:02}].
    StringBuilder stringBuilder = new StringBuilder("PhoneNumberRm = proxy[");
    stringBuilder.append("{numberType:");
    stringBuilder.append(realmGet$numberType() != null ? realmGet$numberType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{areaCode:");
    stringBuilder.append(realmGet$areaCode() != null ? realmGet$areaCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds column keys e, f and g, looked up by property name in the PhoneNumberRm schema.
   */
  static final class PhoneNumberRmColumnInfo extends io.realm.internal.ColumnInfo {
    long e;
    long f;
    long g;

    PhoneNumberRmColumnInfo(OsSchemaInfo schemaInfo) {
      // 3 must match the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PhoneNumberRm");
      // Each addColumnDetails call returns the key stored in its field; the names must match those
      // in createExpectedObjectSchemaInfo().
      this.e = addColumnDetails("numberType", "numberType", objectSchemaInfo);
      this.f = addColumnDetails("number", "number", objectSchemaInfo);
      this.g = addColumnDetails("areaCode", "areaCode", objectSchemaInfo);
    }

    @Override
    protected final void b(io.realm.internal.ColumnInfo src,
        io.realm.internal.ColumnInfo dst) {
      // Both arguments must be PhoneNumberRmColumnInfo. Any other ColumnInfo fails the cast with ClassCastException.
      final PhoneNumberRmColumnInfo srcInfo = (PhoneNumberRmColumnInfo) src;
      final PhoneNumberRmColumnInfo dstInfo = (PhoneNumberRmColumnInfo) dst;
      // Copies all three keys; a new column needs its own line here, or dst keeps its old key for
      // it.
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
    }
  }
}
