/*
 * Backs the PrefsRm model with a Realm-managed proxy whose one persisted field is
 * favouriteMatterTypes, a list of links to RealmString objects. PrefsRmColumnInfo resolves that
 * list's column key from the schema. The getter and setter reach the list through the row held by
 * proxyState, and the getter keeps the RealmList wrapper after its first read. The static
 * copyOrUpdate and copy pair turns an unmanaged PrefsRm into a managed proxy, while insert,
 * insertAll and insertOrUpdate write rows directly and record object keys. All of these share a
 * caller-supplied identity cache and hand each RealmString item to RealmStringRealmProxy.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.PrefsRm;
import au.com.dorrafen.services.models.realm.RealmString;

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

public class PrefsRmRealmProxy extends PrefsRm
    implements RealmObjectProxy, PrefsRmRealmProxyInterface {

  /**
   * Holds the column key for favouriteMatterTypes, looked up under the "PrefsRm" class name; the
   * setter, getter and the insert paths all address the list through this value.
   */
  static final class PrefsRmColumnInfo extends ColumnInfo {
    long favouriteMatterTypesIndex;

    PrefsRmColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrefsRm");
      this.favouriteMatterTypesIndex = a("favouriteMatterTypes", "favouriteMatterTypes", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be PrefsRmColumnInfo instances or the casts throw ClassCastException.
      final PrefsRmColumnInfo src = (PrefsRmColumnInfo) rawSrc;
      final PrefsRmColumnInfo dst = (PrefsRmColumnInfo) rawDst;
      // Only this single column key is copied, so any further persisted field would not be carried
      // over unless it gets its own assignment here.
      dst.favouriteMatterTypesIndex = src.favouriteMatterTypesIndex;
    }
  }

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance to
   * every caller.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private PrefsRmColumnInfo columnInfo;
  private ProxyState<PrefsRm> proxyState;
  /**
   * Stays null until realmGet$favouriteMatterTypes first runs, then holds the wrapper that later
   * reads return.
   */
  private RealmList<RealmString> favouriteMatterTypesRealmList;

  PrefsRmRealmProxy() {
    proxyState.p();
  }

  /**
   * Fills proxyState and columnInfo from the context held by BaseRealm.k; the null check makes any
   * call after the first a no-op, and every accessor below dereferences both fields, so they fail
   * with NullPointerException until this has run.
   */
  @SuppressWarnings("cast")
  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    // newProxyInstance stores the column info looked up for PrefsRm.class in the context, which
    // this cast relies on.
    this.columnInfo = (PrefsRmColumnInfo) context.c();
    this.proxyState = new ProxyState<PrefsRm>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * On the first call the row's list column is wrapped in a RealmList bound to the same realm and
   * kept, so later calls return that same RealmList instance.
   */
  @Override
  public RealmList<RealmString> realmGet$favouriteMatterTypes() {
    proxyState.f().k();
    if (favouriteMatterTypesRealmList != null) {
      return favouriteMatterTypesRealmList;
    }
    OsList osList = proxyState.g().x(columnInfo.favouriteMatterTypesIndex);
    favouriteMatterTypesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
    return favouriteMatterTypesRealmList;
  }

  /**
   * When proxyState.i() is true, the incoming list is first prepared, or the whole call is skipped
   * if proxyState.d() is false or proxyState.e() names this field; after that, both modes write
   * the row's list.
   */
  @Override
  public void realmSet$favouriteMatterTypes(RealmList<RealmString> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("favouriteMatterTypes")) {
        return;
      }
      // Unmanaged items are copied into the Realm before they are linked.
      if (value != null && !value.n()) {
        // The cast to Realm throws ClassCastException if the proxy's realm is a different
        // BaseRealm subtype.
        Realm realm = (Realm) proxyState.f();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          // Null entries and already-managed items are kept as they are; only unmanaged items pass
          // through realm.m0 before being added.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.m0(item));
          }
        }
      }
    }

    proxyState.f().k();
    OsList osList = proxyState.g().x(columnInfo.favouriteMatterTypesIndex);
    // The size match picks the branch: with osList.V() at 3 and a 3-item value, positions 0 to 2
    // are set with S; a 2-item value takes the else branch, which runs H() and then appends 2 keys
    // with k.
    if (value != null && value.size() == osList.V()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each item goes through proxyState.c before its key is read, and the cast assumes the
        // item is a RealmObjectProxy by this point.
        proxyState.c(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
      }
    } else {
      osList.H();
      // A null value stops right after osList.H(), so no keys are appended.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).a().g().J());
      }
    }
  }

  /**
   * Declares favouriteMatterTypes as a LIST column targeting the RealmString class; the name must
   * match the one PrefsRmColumnInfo looks up.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrefsRm", false, 1, 0);
    builder.a("", "favouriteMatterTypes", RealmFieldType.LIST, "RealmString");
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static PrefsRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PrefsRmColumnInfo(schemaInfo);
  }

  /**
   * Returns a non-frozen proxy unchanged when it already belongs to a realm with the same path,
   * and throws when that realm's b differs from the target's. Otherwise it returns a cached copy
   * if one exists, or delegates to copy; frozen proxies and proxies from other paths reach copy.
   */
  public static PrefsRm copyOrUpdate(Realm realm, PrefsRmColumnInfo columnInfo,
      PrefsRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().f() != null) {
        BaseRealm otherRealm = objectProxy.a().f();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // cache maps each source object to the managed proxy already made from it during this pass.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PrefsRm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates the managed row, caches its proxy, then copies the list items; update is not applied
   * to PrefsRm itself here and is only passed on to RealmStringRealmProxy.copyOrUpdate.
   */
  public static PrefsRm copy(Realm realm, PrefsRmColumnInfo columnInfo, PrefsRm newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PrefsRm) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.U0(PrefsRm.class), flags);

    // Cached before the list is copied so that references back to this object reuse it.
    PrefsRmRealmProxy realmObject = newProxyInstance(realm,
        builder.G());
    cache.put(newObject, realmObject);

    RealmList<RealmString> favouriteMatterTypesList = newObject.realmGet$favouriteMatterTypes();
    // A null source list leaves the new object's list as it was created.
    if (favouriteMatterTypesList != null) {
      // Reading through the new proxy's getter also makes this list that proxy's cached RealmList.
      RealmList<RealmString> favouriteMatterTypesManagedList = realmObject.realmGet$favouriteMatterTypes();
      favouriteMatterTypesManagedList.clear();
      for (int i = 0; i < favouriteMatterTypesList.size(); i++) {
        RealmString favouriteMatterTypesItem = favouriteMatterTypesList.get(i);
        // An item already copied earlier in this pass, even through another object, is linked to
        // the same managed RealmString instead of being copied again.
        RealmString cachefavouriteMatterTypes = (RealmString) cache.get(favouriteMatterTypesItem);
        if (cachefavouriteMatterTypes != null) {
          favouriteMatterTypesManagedList.add(cachefavouriteMatterTypes);
        } else {
          // Items not yet in the cache are copied through RealmStringRealmProxy with the same update flag, cache
          // and import flags.
          favouriteMatterTypesManagedList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.L().c(RealmString.class), favouriteMatterTypesItem, update, cache, flags));
        }
      }
    }

    return realmObject;
  }

  /**
   * Creates a new row and returns its object key, unless the object is a non-frozen proxy in a
   * realm with the same path, whose existing key is returned without writing. Unlike insertAll,
   * the cache is consulted only for list items and not for the object itself.
   */
  public static long insert(Realm realm, PrefsRm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
        return objectProxy.a().g().J();
      }
    }
    Table table = realm.U0(PrefsRm.class);
    table.getNativePtr();
    PrefsRmColumnInfo columnInfo = (PrefsRmColumnInfo) realm.L().c(PrefsRm.class);
    long objectKey = OsObject.createRow(table);
    // The key is recorded before the items are handled, so any later lookup of this object in the
    // same cache finds it.
    cache.put(object, objectKey);
    RealmList<RealmString> favouriteMatterTypesList = object.realmGet$favouriteMatterTypes();
    if (favouriteMatterTypesList != null) {
      OsList favouriteMatterTypesOsList = new OsList(table.s(objectKey), columnInfo.favouriteMatterTypesIndex);
      for (RealmString favouriteMatterTypesItem : favouriteMatterTypesList) {
        Long cacheItemIndexfavouriteMatterTypes = cache.get(favouriteMatterTypesItem);
        // Items not yet in the cache are inserted through RealmStringRealmProxy.insert, and the
        // key it returns is the one appended.
        if (cacheItemIndexfavouriteMatterTypes == null) {
          cacheItemIndexfavouriteMatterTypes = RealmStringRealmProxy.insert(realm, favouriteMatterTypesItem, cache);
        }
        favouriteMatterTypesOsList.k(cacheItemIndexfavouriteMatterTypes);
      }
    }
    return objectKey;
  }

  /**
   * Does the same per-object work as insert across an iterator, but skips objects already in cache
   * and only records the existing key for same-path managed proxies. Each element is cast to
   * PrefsRm, so any other model type in the iterator throws ClassCastException.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.U0(PrefsRm.class);
    table.getNativePtr();
    PrefsRmColumnInfo columnInfo = (PrefsRmColumnInfo) realm.L().c(PrefsRm.class);
    PrefsRm object = null;
    while (objects.hasNext()) {
      object = (PrefsRm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.a().g().J());
          continue;
        }
      }
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      RealmList<RealmString> favouriteMatterTypesList = object.realmGet$favouriteMatterTypes();
      if (favouriteMatterTypesList != null) {
        OsList favouriteMatterTypesOsList = new OsList(table.s(objectKey), columnInfo.favouriteMatterTypesIndex);
        for (RealmString favouriteMatterTypesItem : favouriteMatterTypesList) {
          Long cacheItemIndexfavouriteMatterTypes = cache.get(favouriteMatterTypesItem);
          if (cacheItemIndexfavouriteMatterTypes == null) {
            cacheItemIndexfavouriteMatterTypes = RealmStringRealmProxy.insert(realm, favouriteMatterTypesItem, cache);
          }
          favouriteMatterTypesOsList.k(cacheItemIndexfavouriteMatterTypes);
        }
      }
    }
  }

  /**
   * Like insert, this creates a new row for any object that is not a same-path managed proxy; list
   * items go through RealmStringRealmProxy.insertOrUpdate instead of insert.
   */
  public static long insertOrUpdate(Realm realm, PrefsRm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
        return objectProxy.a().g().J();
      }
    }
    Table table = realm.U0(PrefsRm.class);
    table.getNativePtr();
    PrefsRmColumnInfo columnInfo = (PrefsRmColumnInfo) realm.L().c(PrefsRm.class);
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    // Unlike insert, the OsList is opened even when the source list is null, so the else branch
    // still runs H() on it.
    OsList favouriteMatterTypesOsList = new OsList(table.s(objectKey), columnInfo.favouriteMatterTypesIndex);
    RealmList<RealmString> favouriteMatterTypesList = object.realmGet$favouriteMatterTypes();
    // A list of the same length is overwritten item by item, otherwise it is rebuilt.
    if (favouriteMatterTypesList != null && favouriteMatterTypesList.size() == favouriteMatterTypesOsList.V()) {
      // For example, a 2-item source whose size matches V() writes positions 0 and 1 with S; when
      // V() is 0, H() runs and both keys are appended with k.
      int objects = favouriteMatterTypesList.size();
      for (int i = 0; i < objects; i++) {
        RealmString favouriteMatterTypesItem = favouriteMatterTypesList.get(i);
        Long cacheItemIndexfavouriteMatterTypes = cache.get(favouriteMatterTypesItem);
        if (cacheItemIndexfavouriteMatterTypes == null) {
          cacheItemIndexfavouriteMatterTypes = RealmStringRealmProxy.insertOrUpdate(realm, favouriteMatterTypesItem, cache);
        }
        favouriteMatterTypesOsList.S(i, cacheItemIndexfavouriteMatterTypes);
      }
    } else {
      favouriteMatterTypesOsList.H();
      if (favouriteMatterTypesList != null) {
        for (RealmString favouriteMatterTypesItem : favouriteMatterTypesList) {
          Long cacheItemIndexfavouriteMatterTypes = cache.get(favouriteMatterTypesItem);
          if (cacheItemIndexfavouriteMatterTypes == null) {
            cacheItemIndexfavouriteMatterTypes = RealmStringRealmProxy.insertOrUpdate(realm, favouriteMatterTypesItem, cache);
          }
          favouriteMatterTypesOsList.k(cacheItemIndexfavouriteMatterTypes);
        }
      }
    }
    return objectKey;
  }

  /**
   * Puts the realm, the row and the PrefsRm column info into the context held by BaseRealm.k,
   * builds the proxy, and calls objectContext.a() only afterwards, so the context holds those
   * values while the constructor runs.
   */
  public static PrefsRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.L().c(PrefsRm.class), false, Collections.<String> emptyList());
    PrefsRmRealmProxy obj = new PrefsRmRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when their realms share the same path, P() value and version ID,
   * their tables give the same p() name, and their rows give the same J() key; an unmanaged
   * PrefsRm fails the getClass check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    PrefsRmRealmProxy aPrefsRm = (PrefsRmRealmProxy) o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aPrefsRm.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    if (realm.P() != otherRealm.P()) {
      return false;
    }
    // Because the version ID is compared, the same row read at two different versions compares
    // unequal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().p();
    String otherTableName = aPrefsRm.proxyState.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    if (proxyState.g().J() != aPrefsRm.proxyState.g().J())
      return false;

    return true;
  }

  /**
   * Combines realm path, table name and object key with the 17/31 scheme and leaves out P() and
   * the version, so objects that equals accepts hash alike. The long key is folded as key ^ (key
   * >>> 32); a key of 5 contributes 5.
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
   * Shows only the list size; two items print as "PrefsRm =
   * proxy[{favouriteMatterTypes:RealmList<RealmString>[2]}]". Invalid objects return early, before
   * the getter touches the row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PrefsRm = proxy[");
    stringBuilder.append("{").append("favouriteMatterTypes").append(":");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$favouriteMatterTypes().size())
        .append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
