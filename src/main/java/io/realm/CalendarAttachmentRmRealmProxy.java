/*
 * Maps CalendarAttachmentRm objects onto a six-column Realm table. The nested column-info class
 * resolves each column key by property name, and the proxy's getters and setters read and write
 * the row in proxyState through those keys. newProxyInstance loads the realm, the row and the
 * column info into the context object read via BaseRealm.k before it constructs a proxy, and b()
 * takes columnInfo and proxyState from that same context. The static copy, insert, insertList and
 * insertOrUpdate methods move plain objects into a realm and record each source object in a
 * caller-supplied map against its new proxy or row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm;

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

/** Realm proxy for {@link CalendarAttachmentRm}. */
public class CalendarAttachmentRmRealmProxy extends CalendarAttachmentRm
    implements RealmObjectProxy, CalendarAttachmentRmRealmProxyInterface {

  /**
   * Holds the table column keys for the six persisted fields. The count passed to super matches
   * them, and each key is looked up by property name in the schema entry named
   * CalendarAttachmentRm.
   */
  static final class CalendarAttachmentRmColumnInfo extends ColumnInfo {
    long idColumn;
    long nameColumn;
    long typeColumn;
    long formatColumn;
    long fileUrlColumn;
    long tokenColumn;

    CalendarAttachmentRmColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CalendarAttachmentRm");
      this.idColumn = this.a("id", "id", objectSchemaInfo);
      this.nameColumn = this.a("name", "name", objectSchemaInfo);
      this.typeColumn = this.a("type", "type", objectSchemaInfo);
      this.formatColumn = this.a("format", "format", objectSchemaInfo);
      this.fileUrlColumn = this.a("fileUrl", "fileUrl", objectSchemaInfo);
      this.tokenColumn = this.a("token", "token", objectSchemaInfo);
    }

    /**
     * Copies all six keys from src into dst. Both arguments are cast, so column info for another
     * model class throws ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final CalendarAttachmentRmColumnInfo srcInfo = (CalendarAttachmentRmColumnInfo) src;
      final CalendarAttachmentRmColumnInfo dstInfo = (CalendarAttachmentRmColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.nameColumn = srcInfo.nameColumn;
      dstInfo.typeColumn = srcInfo.typeColumn;
      dstInfo.formatColumn = srcInfo.formatColumn;
      dstInfo.fileUrlColumn = srcInfo.fileUrlColumn;
      dstInfo.tokenColumn = srcInfo.tokenColumn;
    }
  }

  /**
   * Both fields stay null until b() runs, and the accessors below dereference them without a
   * check.
   */
  private CalendarAttachmentRmColumnInfo columnInfo;
  private ProxyState<CalendarAttachmentRm> proxyState;

  /**
   * Only b() assigns proxyState, so this body depends on b() having run first.
   */
  CalendarAttachmentRmRealmProxy() {
    proxyState.p();
  }

  @Override
  public void b() {
    // Makes repeated calls harmless: once proxyState exists, the context is not read again.
    if (proxyState != null) {
      return;
    }
    // Everything assigned below comes from this shared context, so the values newProxyInstance
    // passes to its g call are the ones this proxy picks up.
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    columnInfo = (CalendarAttachmentRmColumnInfo) context.c();
    proxyState = new ProxyState<CalendarAttachmentRm>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Calls k() on the realm held in proxyState before the read, then returns the raw column value
   * cast to String. A null column gives null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.f().k();
    return (java.lang.String) proxyState.g().D(columnInfo.idColumn);
  }

  @Override
  public void realmSet$id(String value) {
    // There are two write paths. When proxyState.i() holds, nothing is written unless
    // proxyState.d() also holds, and the value goes through the row's c() with row key J() and a
    // trailing true. Otherwise k() is called on the realm and the row is written directly.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // The string columns accept null, so null takes its own call instead of being passed as a
      // value.
      if (value == null) {
        row.c().D(columnInfo.idColumn, row.J(), true);
      } else {
        row.c().E(columnInfo.idColumn, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().k(columnInfo.idColumn);
      } else {
        proxyState.g().a(columnInfo.idColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.f().k();
    return (java.lang.String) proxyState.g().D(columnInfo.nameColumn);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.nameColumn, row.J(), true);
      } else {
        row.c().E(columnInfo.nameColumn, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().k(columnInfo.nameColumn);
      } else {
        proxyState.g().a(columnInfo.nameColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$type() {
    proxyState.f().k();
    // The stored value is cast to int to match the property type.
    return (int) proxyState.g().w(columnInfo.typeColumn);
  }

  @Override
  public void realmSet$type(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // There is no null branch because the property is a primitive int.
      row.c().C(columnInfo.typeColumn, row.J(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().f(columnInfo.typeColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$format() {
    proxyState.f().k();
    return (int) proxyState.g().w(columnInfo.formatColumn);
  }

  @Override
  public void realmSet$format(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().C(columnInfo.formatColumn, row.J(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().f(columnInfo.formatColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$fileUrl() {
    proxyState.f().k();
    return (java.lang.String) proxyState.g().D(columnInfo.fileUrlColumn);
  }

  @Override
  public void realmSet$fileUrl(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.fileUrlColumn, row.J(), true);
      } else {
        row.c().E(columnInfo.fileUrlColumn, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().k(columnInfo.fileUrlColumn);
      } else {
        proxyState.g().a(columnInfo.fileUrlColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$token() {
    proxyState.f().k();
    return (java.lang.String) proxyState.g().D(columnInfo.tokenColumn);
  }

  @Override
  public void realmSet$token(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.tokenColumn, row.J(), true);
      } else {
        row.c().E(columnInfo.tokenColumn, row.J(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().k(columnInfo.tokenColumn);
      } else {
        proxyState.g().a(columnInfo.tokenColumn, value);
      }
    }
  }

  /**
   * Describes the table this proxy expects: four string and two integer properties, in the order
   * the column-info constructor resolves them. The last flag is true only for type and format, the
   * two columns whose setters have no null path.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalendarAttachmentRm", false, 6, 0);
    builder.b("", "id", RealmFieldType.STRING, false, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "format", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "fileUrl", RealmFieldType.STRING, false, false, false);
    builder.b("", "token", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  /**
   * Built once when the class initialises. getSchemaInfo returns this same instance on every call.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a fresh key lookup against the given schema, which must contain the
   * CalendarAttachmentRm entry for the name lookups to succeed.
   */
  public static CalendarAttachmentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CalendarAttachmentRmColumnInfo(schemaInfo);
  }

  public static CalendarAttachmentRm copyOrUpdate(Realm realm,
      CalendarAttachmentRmColumnInfo columnInfo, CalendarAttachmentRm object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Throws IllegalArgumentException, instead of copying, for a non-frozen proxy whose realm's b
    // differs from the target realm's b.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().b != realm.b) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A non-frozen proxy already in a realm with the same path is returned unchanged. Frozen
    // proxies fall through and are copied like plain objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // If this source was already copied earlier in the operation, its existing proxy is returned,
    // so repeated references map to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CalendarAttachmentRm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row filled from the six getters of newObject and returns a proxy over it. A
   * cache hit returns the earlier proxy without writing anything.
   */
  public static CalendarAttachmentRm copy(Realm realm, CalendarAttachmentRmColumnInfo columnInfo,
      CalendarAttachmentRm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CalendarAttachmentRm) cachedRealmObject;
    }

    Table table = realm.U0(CalendarAttachmentRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.D(columnInfo.idColumn, newObject.realmGet$id());
    builder.D(columnInfo.nameColumn, newObject.realmGet$name());
    builder.k(columnInfo.typeColumn, newObject.realmGet$type());
    builder.k(columnInfo.formatColumn, newObject.realmGet$format());
    builder.D(columnInfo.fileUrlColumn, newObject.realmGet$fileUrl());
    builder.D(columnInfo.tokenColumn, newObject.realmGet$token());

    // Create the underlying object and cache it
    Row row = builder.G();
    CalendarAttachmentRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * The context calls bracket the constructor. g receives the realm, the row and this class's
   * column info from realm.L() before construction, and a is called after it. b() reads the column
   * info and four other values from this same context.
   */
  static CalendarAttachmentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.L().c(CalendarAttachmentRm.class), false, Collections.emptyList());
    CalendarAttachmentRmRealmProxy proxyObject = new CalendarAttachmentRmRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Writes the object into a new row through native calls and returns the row key, without
   * building a proxy. A non-frozen proxy already in a realm with the same path gets no new row,
   * and its existing key is returned.
   */
  public static long insert(Realm realm, CalendarAttachmentRm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().J();
    }
    Table table = realm.U0(CalendarAttachmentRm.class);
    long tableNativePtr = table.getNativePtr();
    CalendarAttachmentRmColumnInfo columnInfo = (CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class);
    long rowIndex = OsObject.createRow(table);
    // The key is cached before any field is written. This method never reads the cache itself, so
    // calling it twice for one object creates two rows.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Null strings are skipped and the column keeps whatever the fresh row holds. insertOrUpdate
    // writes an explicit null instead.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
    }
    // The int columns are written unconditionally because they cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.formatColumn, rowIndex, object.realmGet$format(), false);
    String realmGet$fileUrl = object.realmGet$fileUrl();
    if (realmGet$fileUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColumn, rowIndex, realmGet$fileUrl, false);
    }
    String realmGet$token = object.realmGet$token();
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
    }
    return rowIndex;
  }

  /**
   * Inserts each object from the iterator, with one table lookup and one column-info fetch shared
   * by the whole loop. An empty iterator writes nothing.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.U0(CalendarAttachmentRm.class);
    long tableNativePtr = table.getNativePtr();
    CalendarAttachmentRmColumnInfo columnInfo = (CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class);
    CalendarAttachmentRm object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields another model type.
      object = (CalendarAttachmentRm) objects.next();
      // An object already in the map, from this loop or from an earlier call, is skipped, so a
      // duplicate in the iterator produces only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).a().f() != null
          && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
        // A managed object from a realm with the same path adds its existing row key to the map
        // instead of getting a new row.
        cache.put(object, ((RealmObjectProxy) object).a().g().J());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.formatColumn, rowIndex, object.realmGet$format(), false);
      String realmGet$fileUrl = object.realmGet$fileUrl();
      if (realmGet$fileUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColumn, rowIndex, realmGet$fileUrl, false);
      }
      String realmGet$token = object.realmGet$token();
      if (realmGet$token != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
      }
    }
  }

  /**
   * Follows the same flow as insert, except that each string column is written on both branches,
   * with null values stored as explicit nulls. No lookup by id happens here, so each unmanaged
   * object gets a new row.
   */
  public static long insertOrUpdate(Realm realm, CalendarAttachmentRm object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().J();
    }
    Table table = realm.U0(CalendarAttachmentRm.class);
    long tableNativePtr = table.getNativePtr();
    CalendarAttachmentRmColumnInfo columnInfo = (CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.formatColumn, rowIndex, object.realmGet$format(), false);
    String realmGet$fileUrl = object.realmGet$fileUrl();
    if (realmGet$fileUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColumn, rowIndex, realmGet$fileUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileUrlColumn, rowIndex, false);
    }
    String realmGet$token = object.realmGet$token();
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tokenColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Exposes proxyState. The static methods above call this on other objects to compare realm paths
   * and to read row keys through J().
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Identity comes from the realm path, the table name and the row key, not from field values.
    // The hash therefore stays fixed while fields change, and two proxies over equal data can hash
    // differently.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().p();
    long rowIndex = proxyState.g().J();

    int result = 17;
    // Starting from 17, each part is added after multiplying by 31. A null path or table name
    // contributes 0.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (high word 1, low
    // word 1) XORs to 4294967296 and truncates to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because getClass is compared, a plain CalendarAttachmentRm never equals a proxy, even when
    // the field values match.
    if (o == null || getClass() != o.getClass()) return false;

    CalendarAttachmentRmRealmProxy aCalendarAttachmentRm = (CalendarAttachmentRmRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aCalendarAttachmentRm.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.P() != otherRealm.P()) return false;
    // Proxies on the same file whose realms report different getVersionID() values compare
    // unequal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = proxyState.g().c().p();
    String otherTableName = aCalendarAttachmentRm.proxyState.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().J() != aCalendarAttachmentRm.proxyState.g().J()) return false;

    return true;
  }

  @Override
  public String toString() {
    // An invalid object returns early, before any getter runs.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like CalendarAttachmentRm =
    // proxy[{id:a1},{name:null},{type:2},{format:0},{fileUrl:null},{token:null}]. Null strings
    // print as the text null, and each non-null string getter is called twice.
    StringBuilder stringBuilder = new StringBuilder("CalendarAttachmentRm = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{name:");
      stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{type:");
      stringBuilder.append(realmGet$type());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{format:");
      stringBuilder.append(realmGet$format());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{fileUrl:");
      stringBuilder.append(realmGet$fileUrl() != null ? realmGet$fileUrl() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{token:");
      stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
