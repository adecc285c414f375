/*
 * Maps MatterDocumentFolder objects to Realm rows with five columns: a RealmString link list, two
 * strings, a boolean and a MatterDocumentFolder list, so folders nest into a tree. copyOrUpdate
 * and copy turn a source object into a managed proxy through OsObjectBuilder, while insert,
 * insertList and insertOrUpdate write rows directly and return row keys. Every path threads a
 * cache keyed by source object, filled before lists are walked, so an object met again through
 * nested lists is reused rather than written twice. Instance getters and setters work on the row
 * behind proxyState, which b() builds from the RealmObjectContext that newProxy prepares.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterDocumentFolder;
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

public class MatterDocumentFolderRealmProxy extends MatterDocumentFolder
    implements RealmObjectProxy, MatterDocumentFolderFields {

  /**
   * Records the column index of each persisted field so accessors and writers address columns by
   * number; super(5) matches the five fields resolved in the constructor.
   */
  static final class MatterDocumentFolderColumnInfo extends ColumnInfo {
    long documentGuidListIndex;
    long folderGuidIndex;
    long nameIndex;
    long openIndex;
    long subFoldersIndex;

    /**
     * Each addColumnDetails call passes the same string as both name arguments, against the schema
     * info for "MatterDocumentFolder".
     */
    MatterDocumentFolderColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDocumentFolder");
      this.documentGuidListIndex = addColumnDetails("documentGuidList", "documentGuidList", objectSchemaInfo);
      this.folderGuidIndex = addColumnDetails("folderGuid", "folderGuid", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.openIndex = addColumnDetails("open", "open", objectSchemaInfo);
      this.subFoldersIndex = addColumnDetails("subFolders", "subFolders", objectSchemaInfo);
    }

    /**
     * Copies all five indices from src into dst; both must be MatterDocumentFolderColumnInfo or
     * the casts throw ClassCastException, and any new field needs its own line here.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final MatterDocumentFolderColumnInfo srcInfo = (MatterDocumentFolderColumnInfo) src;
      final MatterDocumentFolderColumnInfo dstInfo = (MatterDocumentFolderColumnInfo) dst;
      dstInfo.documentGuidListIndex = srcInfo.documentGuidListIndex;
      dstInfo.folderGuidIndex = srcInfo.folderGuidIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.openIndex = srcInfo.openIndex;
      dstInfo.subFoldersIndex = srcInfo.subFoldersIndex;
    }
  }

  /**
   * Built once at class load; getSchemaInfo hands out this single instance.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

  /**
   * Set by b() and null until b() has run.
   */
  private MatterDocumentFolderColumnInfo columnInfo;
  private ProxyState<MatterDocumentFolder> proxyState;
  /**
   * These two are filled lazily by the list getters and reused afterwards, so each proxy keeps one
   * RealmList wrapper per list field.
   */
  private RealmList<RealmString> documentGuidListRealmList;
  private RealmList<MatterDocumentFolder> subFoldersRealmList;

  MatterDocumentFolderRealmProxy() {
    proxyState.p();
  }

  /**
   * Returns the proxy already cached for newObject if there is one, so a folder reached twice maps
   * to a single managed object. Otherwise scalars go into the builder, then the row and proxy are
   * created, then each non-null list is cleared and refilled in source order. The update flag is
   * never read here; it is only forwarded to the copyOrUpdate calls for list items.
   */
  public static MatterDocumentFolder copy(Realm realm, MatterDocumentFolderColumnInfo columnInfo, MatterDocumentFolder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
          return (MatterDocumentFolder) cachedRealmObject;
      }

      Table table = realm.U0(MatterDocumentFolder.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.D(columnInfo.folderGuidIndex, newObject.realmGet$folderGuid());
      builder.D(columnInfo.nameIndex, newObject.realmGet$name());
      builder.a(columnInfo.openIndex, newObject.realmGet$open());

      // Create the underlying object and cache it before setting any object/objectlist references
      io.realm.MatterDocumentFolderRealmProxy realmObjectCopy = newProxy(realm, builder.G());
      // Because the entry exists before the list loops, a descendant whose subFolders holds
      // newObject hits the cache check at the top of copy instead of recursing without end.
      cache.put(newObject, realmObjectCopy);

      // A null source list skips this block; a non-null one, even empty, clears the managed list
      // first.
      RealmList<RealmString> documentGuidListList = newObject.realmGet$documentGuidList();
      if (documentGuidListList != null) {
        RealmList<RealmString> documentGuidListManagedCopy = realmObjectCopy.realmGet$documentGuidList();
        documentGuidListManagedCopy.clear();
        for (int i = 0; i < documentGuidListList.size(); i++) {
            RealmString documentGuidListItem = documentGuidListList.get(i);
            // An item already copied in this operation is linked again rather than copied, so one
            // RealmString referenced twice stays one object.
            RealmString cacheitem = (RealmString) cache.get(documentGuidListItem);
            if (cacheitem != null) {
                documentGuidListManagedCopy.add(cacheitem);
            } else {
                documentGuidListManagedCopy.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.L().c(RealmString.class), documentGuidListItem, update, cache, flags));
            }
        }
      }

      // Each uncached sub-folder goes through this class's copyOrUpdate, so call depth grows with
      // the folder tree's nesting depth.
      RealmList<MatterDocumentFolder> subFoldersList = newObject.realmGet$subFolders();
      if (subFoldersList != null) {
        RealmList<MatterDocumentFolder> subFoldersManagedCopy = realmObjectCopy.realmGet$subFolders();
        subFoldersManagedCopy.clear();
        for (int i = 0; i < subFoldersList.size(); i++) {
            MatterDocumentFolder subFoldersItem = subFoldersList.get(i);
            MatterDocumentFolder cacheitem = (MatterDocumentFolder) cache.get(subFoldersItem);
            if (cacheitem != null) {
                subFoldersManagedCopy.add(cacheitem);
            } else {
                subFoldersManagedCopy.add(io.realm.MatterDocumentFolderRealmProxy.copyOrUpdate(realm, (MatterDocumentFolderColumnInfo) realm.L().c(MatterDocumentFolder.class), subFoldersItem, update, cache, flags));
            }
        }
      }

      return realmObjectCopy;
  }

  /**
   * An unfrozen proxy whose realm has a different b value than realm throws
   * IllegalArgumentException. One whose realm has the same path is returned unchanged. An object
   * already in cache returns its cached proxy. Anything else, including frozen objects and plain
   * unmanaged folders, goes through copy.
   */
  public static MatterDocumentFolder copyOrUpdate(Realm realm, MatterDocumentFolderColumnInfo columnInfo, MatterDocumentFolder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
      if (otherRealm != null) {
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
      return (MatterDocumentFolder) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static MatterDocumentFolderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MatterDocumentFolderColumnInfo(schemaInfo);
  }

  /**
   * Declares the five properties in the order the column info reads them. The LIST entries name
   * their target classes, and "MatterDocumentFolder" naming itself is what lets subFolders hold
   * folders.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDocumentFolder", false, 5, 0);
    builder.a("", "documentGuidList", RealmFieldType.LIST, "RealmString");
    builder.b("", "folderGuid", RealmFieldType.STRING, false, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "open", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "subFolders", RealmFieldType.LIST, "MatterDocumentFolder");
    return builder.c();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Returns without writing when the object is an unfrozen proxy in a realm with the same path,
   * giving back its a().g().J() value. Otherwise it always creates a new row and caches the key at
   * once, so a nested folder pointing back at object reuses it. Null lists and null strings are
   * skipped, leaving those columns as the new row has them.
   */
  public static long insert(Realm realm, MatterDocumentFolder object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).a().g().J();
      }
    }
    Table table = realm.U0(MatterDocumentFolder.class);
    long tableNativePtr = table.getNativePtr();
    MatterDocumentFolderColumnInfo columnInfo = (MatterDocumentFolderColumnInfo) realm.L().c(MatterDocumentFolder.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);


    RealmList<RealmString> documentGuidListList = object.realmGet$documentGuidList();
    if (documentGuidListList != null) {
      OsList documentGuidListOsList = new OsList(table.s(objKey), columnInfo.documentGuidListIndex);
      for (RealmString documentGuidListItem : documentGuidListList) {
        // An item already written in this pass is linked by its cached key; only uncached items go
        // through RealmStringRealmProxy.insert.
        Long cacheItemIndexdocumentGuidList = cache.get(documentGuidListItem);
        if (cacheItemIndexdocumentGuidList == null) {
            cacheItemIndexdocumentGuidList = RealmStringRealmProxy.insert(realm, documentGuidListItem, cache);
        }
        documentGuidListOsList.k(cacheItemIndexdocumentGuidList);
      }
    }

    String realmGet$folderGuid = object.realmGet$folderGuid();
    if (realmGet$folderGuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.folderGuidIndex, objKey, realmGet$folderGuid, false);
    }

    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
    }

    // Always written, since a primitive boolean has no null case.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, objKey, object.realmGet$open(), false);

    RealmList<MatterDocumentFolder> subFoldersList = object.realmGet$subFolders();
    if (subFoldersList != null) {
      OsList subFoldersOsList = new OsList(table.s(objKey), columnInfo.subFoldersIndex);
      for (MatterDocumentFolder subFoldersItem : subFoldersList) {
        Long cacheItemIndexsubFolders = cache.get(subFoldersItem);
        if (cacheItemIndexsubFolders == null) {
            // Recursion into insert for each uncached sub-folder; the cache entry made earlier
            // stops a cycle back to an ancestor.
            cacheItemIndexsubFolders = io.realm.MatterDocumentFolderRealmProxy.insert(realm, subFoldersItem, cache);
        }
        subFoldersOsList.k(cacheItemIndexsubFolders);
      }
    }

    return objKey;
  }

  /**
   * Writes a batch, with one table and column-info lookup shared by all objects. Objects already
   * in cache are skipped, so a folder repeated in the iterator, or already written as a sub-folder
   * of an earlier one, is stored once. Same-path unfrozen proxies only get their a().g().J() value
   * cached. Each element is cast to MatterDocumentFolder, so another model type throws
   * ClassCastException. The per-object body matches insert.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.U0(MatterDocumentFolder.class);
    long tableNativePtr = table.getNativePtr();
    MatterDocumentFolderColumnInfo columnInfo = (MatterDocumentFolderColumnInfo) realm.L().c(MatterDocumentFolder.class);
    MatterDocumentFolder object = null;
    while (objects.hasNext()) {
      object = (MatterDocumentFolder) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
          if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy)object).a().g().J());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<RealmString> documentGuidListList = object.realmGet$documentGuidList();
        if (documentGuidListList != null) {
          OsList documentGuidListOsList = new OsList(table.s(objKey), columnInfo.documentGuidListIndex);
          for (RealmString documentGuidListItem : documentGuidListList) {
            Long cacheItemIndexdocumentGuidList = cache.get(documentGuidListItem);
            if (cacheItemIndexdocumentGuidList == null) {
                cacheItemIndexdocumentGuidList = RealmStringRealmProxy.insert(realm, documentGuidListItem, cache);
            }
            documentGuidListOsList.k(cacheItemIndexdocumentGuidList);
          }
        }

        String realmGet$folderGuid = object.realmGet$folderGuid();
        if (realmGet$folderGuid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.folderGuidIndex, objKey, realmGet$folderGuid, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, objKey, object.realmGet$open(), false);

        RealmList<MatterDocumentFolder> subFoldersList = object.realmGet$subFolders();
        if (subFoldersList != null) {
          OsList subFoldersOsList = new OsList(table.s(objKey), columnInfo.subFoldersIndex);
          for (MatterDocumentFolder subFoldersItem : subFoldersList) {
            Long cacheItemIndexsubFolders = cache.get(subFoldersItem);
            if (cacheItemIndexsubFolders == null) {
                cacheItemIndexsubFolders = io.realm.MatterDocumentFolderRealmProxy.insert(realm, subFoldersItem, cache);
            }
            subFoldersOsList.k(cacheItemIndexsubFolders);
          }
        }

      }
    }
  }

  /**
   * Like insert, this calls OsObject.createRow for every object that is not a same-path unfrozen
   * proxy, so each call adds a row. It differs in three ways: both OsList wrappers are always
   * created, null strings are written as explicit nulls, and nested items go through
   * insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, MatterDocumentFolder object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).a().g().J();
      }
    }
    Table table = realm.U0(MatterDocumentFolder.class);
    long tableNativePtr = table.getNativePtr();
    MatterDocumentFolderColumnInfo columnInfo = (MatterDocumentFolderColumnInfo) realm.L().c(MatterDocumentFolder.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    OsList documentGuidListOsList = new OsList(table.s(objKey), columnInfo.documentGuidListIndex);
    RealmList<RealmString> documentGuidListList = object.realmGet$documentGuidList();
    // For example, 3 source items against a V() of 3 send keys through S at indices 0, 1 and 2.
    // Against a V() of 2, or with a null source, H() runs first and a non-null source is then
    // passed item by item to k.
    if (documentGuidListList != null && documentGuidListList.size() == documentGuidListOsList.V()) {
      // Equal sizes: overwrite each element in place
      int objects = documentGuidListList.size();
      for (int i = 0; i < objects; i++) {
        RealmString documentGuidListItem = documentGuidListList.get(i);
        Long cacheItemIndexdocumentGuidList = cache.get(documentGuidListItem);
        if (cacheItemIndexdocumentGuidList == null) {
          cacheItemIndexdocumentGuidList = RealmStringRealmProxy.insertOrUpdate(realm, documentGuidListItem, cache);
        }
        documentGuidListOsList.S(i, cacheItemIndexdocumentGuidList);
      }
    } else {
      documentGuidListOsList.H();
      if (documentGuidListList != null) {
        for (RealmString documentGuidListItem : documentGuidListList) {
          Long cacheItemIndexdocumentGuidList = cache.get(documentGuidListItem);
          if (cacheItemIndexdocumentGuidList == null) {
              cacheItemIndexdocumentGuidList = RealmStringRealmProxy.insertOrUpdate(realm, documentGuidListItem, cache);
          }
          documentGuidListOsList.k(cacheItemIndexdocumentGuidList);
        }
      }
    }

    String realmGet$folderGuid = object.realmGet$folderGuid();
    if (realmGet$folderGuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.folderGuidIndex, objKey, realmGet$folderGuid, false);
    } else {
      // Writing null rather than skipping, as insert does, puts a null source field onto the row
      // as null.
      Table.nativeSetNull(tableNativePtr, columnInfo.folderGuidIndex, objKey, false);
    }

    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, objKey, object.realmGet$open(), false);

    OsList subFoldersOsList = new OsList(table.s(objKey), columnInfo.subFoldersIndex);
    RealmList<MatterDocumentFolder> subFoldersList = object.realmGet$subFolders();
    // Sub-folders follow the same size rule; for example, two sub-folders against a V() of 0 mean
    // H() then two k calls. Each key comes from the cache or a recursive insertOrUpdate.
    if (subFoldersList != null && subFoldersList.size() == subFoldersOsList.V()) {
      // Equal sizes: overwrite each element in place
      int objects = subFoldersList.size();
      for (int i = 0; i < objects; i++) {
        MatterDocumentFolder subFoldersItem = subFoldersList.get(i);
        Long cacheItemIndexsubFolders = cache.get(subFoldersItem);
        if (cacheItemIndexsubFolders == null) {
          cacheItemIndexsubFolders = io.realm.MatterDocumentFolderRealmProxy.insertOrUpdate(realm, subFoldersItem, cache);
        }
        subFoldersOsList.S(i, cacheItemIndexsubFolders);
      }
    } else {
      subFoldersOsList.H();
      if (subFoldersList != null) {
        for (MatterDocumentFolder subFoldersItem : subFoldersList) {
          Long cacheItemIndexsubFolders = cache.get(subFoldersItem);
          if (cacheItemIndexsubFolders == null) {
              cacheItemIndexsubFolders = io.realm.MatterDocumentFolderRealmProxy.insertOrUpdate(realm, subFoldersItem, cache);
          }
          subFoldersOsList.k(cacheItemIndexsubFolders);
        }
      }
    }

    return objKey;
  }

  /**
   * Passes realm, row and this class's column info to the context from BaseRealm.k.get() through
   * g, constructs the proxy, then calls a() on that context. b() reads its inputs from
   * BaseRealm.k.get() as well.
   */
  static MatterDocumentFolderRealmProxy newProxy(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.L().c(MatterDocumentFolder.class), false, Collections.<String> emptyList());
    MatterDocumentFolderRealmProxy obj = new MatterDocumentFolderRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns proxyState as held, which is null until b() has run.
   */
  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> a() {
    return (ProxyState<?>)proxyState;
  }

  /**
   * Returns at once once proxyState exists, so the column info and state from the first call are
   * kept. Both fields come from the same context object.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void b() {
      if (proxyState != null) {
          return;
      }
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
      columnInfo = (MatterDocumentFolderColumnInfo) objectContext.c();
      proxyState = new ProxyState<MatterDocumentFolder>(this);
      proxyState.r(objectContext.e());
      proxyState.s(objectContext.f());
      proxyState.o(objectContext.b());
      proxyState.q(objectContext.d());
  }

  /**
   * Equal only when both are this class and their realms have equal paths (two nulls count as
   * equal). P() results, e.getVersionID() values and table names must also match, and rows must
   * give the same J() value. Field contents are never compared, so identical data in different
   * rows is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MatterDocumentFolderRealmProxy aMatterDocumentFolder = (MatterDocumentFolderRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aMatterDocumentFolder.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.P() != otherRealm.P()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().p();
    String otherTableName = aMatterDocumentFolder.proxyState.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().J() != aMatterDocumentFolder.proxyState.g().J()) return false;

    return true;
  }

  /**
   * Mixes the realm path, table name and row value with the 17/31 scheme, null strings counting as
   * 0. The 64-bit value folds to an int by XOR-ing its high half into its low half: 0x1_0000_0002
   * becomes 0x1_0000_0003, whose int cast is 3. Each input is also checked by equals, so equal
   * proxies hash equally.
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
   * proxyState.f().k() runs on every call, before the cache check; the wrapper is built once and
   * then returned as the same instance.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$documentGuidList() {
    proxyState.f().k();
    if (documentGuidListRealmList != null) {
      return documentGuidListRealmList;
    }

    OsList osList = proxyState.g().x(columnInfo.documentGuidListIndex);
    documentGuidListRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
    return documentGuidListRealmList;
  }

  /**
   * Reads from the row on every call; unlike the list getters, nothing is cached.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$folderGuid() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.folderGuidIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.nameIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$open() {
    proxyState.f().k();
    return (boolean) proxyState.g().v(columnInfo.openIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<MatterDocumentFolder> realmGet$subFolders() {
    proxyState.f().k();
    if (subFoldersRealmList != null) {
      return subFoldersRealmList;
    }

    OsList osList = proxyState.g().x(columnInfo.subFoldersIndex);
    subFoldersRealmList = new RealmList<MatterDocumentFolder>(MatterDocumentFolder.class, osList, proxyState.f());
    return subFoldersRealmList;
  }

  /**
   * If proxyState.i() holds, the call does nothing when d() is false or e() contains
   * "documentGuidList". Otherwise a list whose n() is false is rebuilt, each non-null unmanaged
   * item replaced by realm.m0(item). Then a null value, or a size different from links.V(),
   * triggers H() followed by one k call per item. Equal sizes use S(i, key), e.g. 4 items over a
   * V() of 4 rewrite indices 0 to 3. Outside the i() branch, items must already be
   * RealmObjectProxy instances, since each is cast to one.
   */
  @Override
  public void realmSet$documentGuidList(RealmList<RealmString> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("documentGuidList")) {
        return;
      }
      if (value != null && !value.n()) {
        Realm realm = (Realm) this.proxyState.f();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.m0(item));
          }
        }
      }
    }

    proxyState.f().k();
    OsList links = proxyState.g().x(columnInfo.documentGuidListIndex);
    if (value == null || value.size() != links.V()) {
      links.H();
      if (value == null) {
        return;
      }
      for (RealmString linkedObject : value) {
        proxyState.c(linkedObject);
        links.k(((RealmObjectProxy) linkedObject).a().g().J());
      }
    } else {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        proxyState.c(linkedObject);
        links.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
      }
    }
  }

  /**
   * Null and non-null values take different calls in both branches; when proxyState.i() holds and
   * d() is false, nothing is written.
   */
  @Override
  public void realmSet$folderGuid(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.folderGuidIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.folderGuidIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.folderGuidIndex);
    } else {
      proxyState.g().a(columnInfo.folderGuidIndex, value);
    }
  }

  /**
   * Same pattern as realmSet$folderGuid, applied to the name column.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.nameIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.nameIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.nameIndex);
    } else {
      proxyState.g().a(columnInfo.nameIndex, value);
    }
  }

  /**
   * Each branch makes one write call since a boolean has no null case; when i() holds and d() is
   * false, nothing is written.
   */
  @Override
  public void realmSet$open(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().y(columnInfo.openIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().r(columnInfo.openIndex, value);
  }

  /**
   * Follows realmSet$documentGuidList, with "subFolders" as the name checked in e(), and unmanaged
   * folders passing through realm.m0 in the i() branch.
   */
  @Override
  public void realmSet$subFolders(RealmList<MatterDocumentFolder> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("subFolders")) {
        return;
      }
      if (value != null && !value.n()) {
        Realm realm = (Realm) this.proxyState.f();
        RealmList<MatterDocumentFolder> original = value;
        value = new RealmList<MatterDocumentFolder>();
        for (MatterDocumentFolder item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.m0(item));
          }
        }
      }
    }

    proxyState.f().k();
    OsList links = proxyState.g().x(columnInfo.subFoldersIndex);
    if (value == null || value.size() != links.V()) {
      links.H();
      if (value == null) {
        return;
      }
      for (MatterDocumentFolder linkedObject : value) {
        proxyState.c(linkedObject);
        links.k(((RealmObjectProxy) linkedObject).a().g().J());
      }
    } else {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MatterDocumentFolder linkedObject = value.get(i);
        proxyState.c(linkedObject);
        links.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
      }
    }
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid is false; lists show only their size. Two
   * GUIDs, null folderGuid, name Docs, open true and no sub-folders print as MatterDocumentFolder
   * =
   * proxy[{documentGuidList:RealmList<RealmString>[2]},{folderGuid:null},{name:Docs},{open:true},{subFolders:RealmList<MatterDocumentFolder>[0]}].
   * A null string and the text "null" look the same.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MatterDocumentFolder = proxy[");
    stringBuilder.append("{documentGuidList:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$documentGuidList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{folderGuid:");
    stringBuilder.append(realmGet$folderGuid() != null ? realmGet$folderGuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{open:");
    stringBuilder.append(realmGet$open());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subFolders:");
    stringBuilder.append("RealmList<MatterDocumentFolder>[").append(realmGet$subFolders().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
