/*
 * Maps a persisted MatterRm record onto a Realm table row and exposes its fields through
 * realmGet$/realmSet$ accessors that read and write that row directly. MatterRmColumnInfo holds
 * the column key for each of the 21 properties, and every accessor and static helper looks its
 * columns up there. Unmanaged objects enter the database by one of two routes. copyOrUpdate and
 * copy go through an OsObjectBuilder and return a live proxy. insert, insertList and
 * insertOrUpdate write cells through native table calls and return only the row's object key.
 * Throughout, a cache map keyed by source object shares linked RealmString and AccountingRm rows,
 * so each source object is written once per call.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AccountingRm;
import au.com.dorrafen.docservices.models.realm.MatterRm;
import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.exceptions.RealmException;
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
 * Live, row-backed subtype of MatterRm: each instance is bound to one table row through
 * proxyState, and every getter and setter goes to that row rather than to Java fields. Instances
 * are created only through newProxyInstance or copyOrUpdate, which first prepare the thread-local
 * object context the instance reads in realm$injectObjectContext.
 */
public class MatterRmProxy extends MatterRm
    implements RealmObjectProxy, MatterFields {

  /**
   * Column keys for the MatterRm table, one long per persisted property, resolved by name from the
   * schema. The accessors and static writers never use column positions directly, so a property
   * added to the schema needs a field here, a line in the constructor and a line in copy.
   */
  static final class MatterRmColumnInfo extends io.realm.internal.ColumnInfo {
    long idIndex;
    long firmIdIndex;
    long typeIndex;
    long typeAliasIndex;
    long matterTypeIdIndex;
    long fileNumberIndex;
    long creditIndex;
    long personResponsibleIndex;
    long personActingIndex;
    long personAssistingIndex;
    long titleIndex;
    long referrerCardIdIndex;
    long referrerPersonIdIndex;
    long deleteCodeIndex;
    long definableTableListIndex;
    long cardListIndex;
    long statusIndex;
    long descriptionIndex;
    long matterStatusIndex;
    long criticalDateSchemeIdIndex;
    long accountingIndex;

    /**
     * The capacity passed to super, 21, equals the number of addColumnDetails calls below and the
     * property count declared in createExpectedObjectSchemaInfo. All three have to change together
     * when a property is added or removed.
     */
    MatterRmColumnInfo(OsSchemaInfo schemaInfo) {
      super(21);
      // Looks up the object schema under the table name "MatterRm". Each addColumnDetails call
      // then maps a Java-side name to the column of the same name and returns that column's key,
      // which is stored in the matching field.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatterRm");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.firmIdIndex = addColumnDetails("firmId", "firmId", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.typeAliasIndex = addColumnDetails("typeAlias", "typeAlias", objectSchemaInfo);
      this.matterTypeIdIndex = addColumnDetails("matterTypeId", "matterTypeId", objectSchemaInfo);
      this.fileNumberIndex = addColumnDetails("fileNumber", "fileNumber", objectSchemaInfo);
      this.creditIndex = addColumnDetails("credit", "credit", objectSchemaInfo);
      this.personResponsibleIndex = addColumnDetails("personResponsible", "personResponsible", objectSchemaInfo);
      this.personActingIndex = addColumnDetails("personActing", "personActing", objectSchemaInfo);
      this.personAssistingIndex = addColumnDetails("personAssisting", "personAssisting", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.referrerCardIdIndex = addColumnDetails("referrerCardId", "referrerCardId", objectSchemaInfo);
      this.referrerPersonIdIndex = addColumnDetails("referrerPersonId", "referrerPersonId", objectSchemaInfo);
      this.deleteCodeIndex = addColumnDetails("deleteCode", "deleteCode", objectSchemaInfo);
      this.definableTableListIndex = addColumnDetails("definableTableList", "definableTableList", objectSchemaInfo);
      this.cardListIndex = addColumnDetails("cardList", "cardList", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.matterStatusIndex = addColumnDetails("matterStatus", "matterStatus", objectSchemaInfo);
      this.criticalDateSchemeIdIndex = addColumnDetails("criticalDateSchemeId", "criticalDateSchemeId", objectSchemaInfo);
      this.accountingIndex = addColumnDetails("accounting", "accounting", objectSchemaInfo);
    }

    /**
     * Copies every column key from src into dst field by field. Both arguments are cast to
     * MatterRmColumnInfo, so passing column info of another class throws ClassCastException. A
     * field left out here would keep its old key in dst.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final MatterRmColumnInfo srcInfo = (MatterRmColumnInfo) src;
      final MatterRmColumnInfo dstInfo = (MatterRmColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.firmIdIndex = srcInfo.firmIdIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.typeAliasIndex = srcInfo.typeAliasIndex;
      dstInfo.matterTypeIdIndex = srcInfo.matterTypeIdIndex;
      dstInfo.fileNumberIndex = srcInfo.fileNumberIndex;
      dstInfo.creditIndex = srcInfo.creditIndex;
      dstInfo.personResponsibleIndex = srcInfo.personResponsibleIndex;
      dstInfo.personActingIndex = srcInfo.personActingIndex;
      dstInfo.personAssistingIndex = srcInfo.personAssistingIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.referrerCardIdIndex = srcInfo.referrerCardIdIndex;
      dstInfo.referrerPersonIdIndex = srcInfo.referrerPersonIdIndex;
      dstInfo.deleteCodeIndex = srcInfo.deleteCodeIndex;
      dstInfo.definableTableListIndex = srcInfo.definableTableListIndex;
      dstInfo.cardListIndex = srcInfo.cardListIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.matterStatusIndex = srcInfo.matterStatusIndex;
      dstInfo.criticalDateSchemeIdIndex = srcInfo.criticalDateSchemeIdIndex;
      dstInfo.accountingIndex = srcInfo.accountingIndex;
    }
  }

  /**
   * Built once at class load and handed out by getExpectedObjectSchemaInfo. It describes the table
   * shape this proxy expects: names, types, nullability and links.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this instance's row, taken from the object context in
   * realm$injectObjectContext. They stay null until that method has run.
   */
  private MatterRmColumnInfo columnInfo;
  /**
   * Holds the Realm, row, default-value flag and excluded fields for this instance. It is null
   * until realm$injectObjectContext fills it, and later calls see it non-null and leave it
   * unchanged.
   */
  private ProxyState<MatterRm> proxyState;
  /**
   * Lazily created live view over the definableTableList column. It is built on the first
   * realmGet$definableTableList call and reused after that.
   */
  private RealmList<RealmString> definableTableListField;
  /**
   * Lazily created live view over the cardList column, built on the first realmGet$cardList call
   * and returned on every later call.
   */
  private RealmList<RealmString> cardListField;

  /**
   * Dereferences proxyState, so realm$injectObjectContext must already have filled it from a
   * prepared object context before this body runs. Marking construction finished switches every
   * realmSet$ method from its default-value branch to its normal write branch.
   */
  MatterRmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged or foreign MatterRm and returns a live proxy for it.
   * Scalar values go into the builder so that createNewObject writes the row, primary key
   * included, in one step. The two lists and the accounting link are filled in afterwards through
   * the new proxy. If realmObject is already a key in cache, its earlier copy is returned and
   * nothing is written.
   */
  public static MatterRm copy(Realm realm, MatterRmColumnInfo columnInfo, MatterRm realmObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (MatterRm) cachedRealmObject;
    }

    // The builder collects column/value pairs and does not touch the table until createNewObject
    // runs. flags are passed through and change how the builder writes.
    Table table = realm.getTable(MatterRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key goes into the builder with the other scalars. The row is created with its id
    // already set, and realmSet$id refuses any change after construction.
    builder.addString(columnInfo.idIndex, realmObject.realmGet$id());
    builder.addString(columnInfo.firmIdIndex, realmObject.realmGet$firmId());
    builder.addString(columnInfo.typeIndex, realmObject.realmGet$type());
    builder.addString(columnInfo.typeAliasIndex, realmObject.realmGet$typeAlias());
    builder.addString(columnInfo.matterTypeIdIndex, realmObject.realmGet$matterTypeId());
    builder.addString(columnInfo.fileNumberIndex, realmObject.realmGet$fileNumber());
    builder.addString(columnInfo.creditIndex, realmObject.realmGet$credit());
    builder.addString(columnInfo.personResponsibleIndex, realmObject.realmGet$personResponsible());
    builder.addString(columnInfo.personActingIndex, realmObject.realmGet$personActing());
    builder.addString(columnInfo.personAssistingIndex, realmObject.realmGet$personAssisting());
    builder.addString(columnInfo.titleIndex, realmObject.realmGet$title());
    builder.addString(columnInfo.referrerCardIdIndex, realmObject.realmGet$referrerCardId());
    builder.addString(columnInfo.referrerPersonIdIndex, realmObject.realmGet$referrerPersonId());
    // deleteCode is a primitive int, so it is always written. It is widened to the integer
    // column's long type.
    builder.addInteger(columnInfo.deleteCodeIndex, realmObject.realmGet$deleteCode());
    builder.addString(columnInfo.statusIndex, realmObject.realmGet$status());
    builder.addString(columnInfo.descriptionIndex, realmObject.realmGet$description());
    builder.addString(columnInfo.matterStatusIndex, realmObject.realmGet$matterStatus());
    builder.addString(columnInfo.criticalDateSchemeIdIndex, realmObject.realmGet$criticalDateSchemeId());

    // Creates the row from the builder and wraps it in a proxy. By this point construction has
    // finished, so the realmSet$ calls further down take their normal write branch.
    MatterRmProxy proxy = newProxyInstance(realm, builder.createNewObject());
    // The proxy is registered before the lists and link are copied. Any nested copy that meets
    // realmObject again through the shared cache therefore gets this proxy instead of a second
    // row.
    cache.put(realmObject, proxy);

    // A null source list is skipped, which leaves the new row's list as createNewObject made it.
    RealmList<RealmString> definableTableList = realmObject.realmGet$definableTableList();
    if (definableTableList != null) {
      RealmList<RealmString> definableTableListList = proxy.realmGet$definableTableList();
      // Cleared before filling, so the result holds exactly the source items in source order. For
      // example, source items [a, b] give a row list of exactly [a, b].
      definableTableListList.clear();
      for (int i = 0; i < definableTableList.size(); i++) {
        RealmString definableTableListItem = definableTableList.get(i);
        // An item already copied in this call is reused from cache. Otherwise
        // RealmStringRealmProxy.copyOrUpdate copies it, or, when update is true, may match an
        // existing row. The same cache is passed down so deeper objects are also shared.
        RealmString cachedItem = (RealmString) cache.get(definableTableListItem);
        if (cachedItem != null) {
          definableTableListList.add(cachedItem);
        } else {
          definableTableListList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), definableTableListItem, update, cache, flags));
        }
      }
    }

    // Same procedure as definableTableList: a null source list leaves the row list untouched, and
    // otherwise the list is cleared and rebuilt item by item, using cache hits where they exist.
    RealmList<RealmString> cardList = realmObject.realmGet$cardList();
    if (cardList != null) {
      RealmList<RealmString> cardListList = proxy.realmGet$cardList();
      cardListList.clear();
      for (int i = 0; i < cardList.size(); i++) {
        RealmString cardListItem = cardList.get(i);
        RealmString cachedItem = (RealmString) cache.get(cardListItem);
        if (cachedItem != null) {
          cardListList.add(cachedItem);
        } else {
          cardListList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), cardListItem, update, cache, flags));
        }
      }
    }

    // The link is always set, to null or to a managed AccountingRm, so the row never keeps a link
    // it did not get from realmObject.
    AccountingRm accountingObj = realmObject.realmGet$accounting();
    if (accountingObj == null) {
      // The proxy's construction has finished here, so realmSet$accounting checks the Realm and
      // nullifies the link on the row.
      proxy.realmSet$accounting(null);
    } else {
      AccountingRm cachedAccounting = (AccountingRm) cache.get(accountingObj);
      if (cachedAccounting != null) {
        proxy.realmSet$accounting(cachedAccounting);
      } else {
        // An uncached AccountingRm is copied, or matched by key when update is true, through its
        // own proxy before being linked. realmSet$accounting then requires it to be a valid
        // managed object.
        proxy.realmSet$accounting(AccountingRmRealmProxy.copyOrUpdate(realm, (AccountingRmRealmProxy.AccountingRmColumnInfo) realm.getSchema().getColumnInfo(AccountingRm.class), accountingObj, update, cache, flags));
      }
    }

    // The returned object is the live proxy, not realmObject. Later changes to the source object
    // do not reach the row.
    return proxy;
  }

  /**
   * Entry point for bringing a MatterRm into realm, copying it or, when update is true,
   * overwriting the row with the same id. Returns the given object unchanged if it is already a
   * live, non-frozen proxy of a Realm at the same path. Otherwise it looks up the primary key and
   * sends the work to update, for an existing row, or to copy, for a new one.
   */
  public static MatterRm copyOrUpdate(Realm realm, MatterRmColumnInfo columnInfo, MatterRm object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live, non-frozen proxies are checked here. Frozen proxies and plain objects always go
    // on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
        // A proxy owned by a Realm instance on another thread is rejected with
        // IllegalArgumentException before any of its fields are read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object is already stored in this Realm, so no
        // copy is made and the very same instance is returned. A proxy from a different path falls
        // through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The thread-local context is what realm$injectObjectContext reads when a MatterRmProxy is
    // constructed.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled in this call, for example one met earlier through a nested
    // list, returns the proxy made for it then.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MatterRm) cachedRealmObject;
    }

    MatterRm realmObject = null;
    // iterate ends up true only when update is requested and a row with the same id exists. In
    // every other case the object is copied as a new row.
    boolean iterate = update;
    if (update) {
      Table table = realm.getTable(MatterRm.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      // A null id is looked up as a null primary key rather than skipped. For example, an object
      // with id null updates the existing row whose id is null, if one exists.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // With no matching row, iterate falls back to false and copy creates the row even though
      // update was requested.
      if (rowIndex == Table.NO_MATCH) {
        iterate = false;
      } else {
        // The context is set just long enough to construct the proxy for the matched row.
        // acceptDefaultValue is false, so field initialisers run during construction leave the
        // stored values alone.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new MatterRmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally, so a failing constructor cannot leave this row in the thread-local
          // context for the next proxy created on this thread.
          objectContext.clear();
        }
      }
    }

    // update receives the proxy for the existing row and overwrites it with values from object.
    // copy receives object itself and returns a newly created proxy.
    return (iterate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a fresh set of column keys from the given schema. It is the only place outside this
   * class that constructs MatterRmColumnInfo.
   */
  public static MatterRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MatterRmColumnInfo(schemaInfo);
  }

  /**
   * Declares the 21 persisted properties in the order used by the column info and the insert
   * methods: thirteen strings, the deleteCode integer, two RealmString lists, four more strings,
   * and an AccountingRm object link.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The last two arguments size the builder for 21 persisted properties and 0 computed ones. The
    // false marks the class as not embedded.
    OsObjectSchemaInfo.Builder info = new OsObjectSchemaInfo.Builder("", "MatterRm", false, 21, 0);
    // id is the only property whose first flag is true, which makes it the primary key. The insert
    // and copyOrUpdate lookups rely on that key.
    info.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    info.addPersistedProperty("", "firmId", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "typeAlias", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "matterTypeId", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "fileNumber", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "credit", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "personResponsible", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "personActing", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "personAssisting", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "referrerCardId", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "referrerPersonId", RealmFieldType.STRING, false, false, false);
    // deleteCode is the only property with its last flag set, making it required. Unlike the
    // string columns it never holds null.
    info.addPersistedProperty("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
    // List and object links name their target class, RealmString or AccountingRm, which has to
    // exist in the same schema.
    info.addPersistedLinkProperty("", "definableTableList", RealmFieldType.LIST, "RealmString");
    info.addPersistedLinkProperty("", "cardList", RealmFieldType.LIST, "RealmString");
    info.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "matterStatus", RealmFieldType.STRING, false, false, false);
    info.addPersistedProperty("", "criticalDateSchemeId", RealmFieldType.STRING, false, false, false);
    // A single nullable link to one AccountingRm row. update writes null here when the source has
    // none.
    info.addPersistedLinkProperty("", "accounting", RealmFieldType.OBJECT, "AccountingRm");
    return info.build();
  }

  /**
   * Returns the shared instance built once at class load. No new schema description is created per
   * call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes object into a new row with native table calls, without creating a proxy, and returns
   * the new row's object key. A row with the same id already present makes the call throw through
   * throwDuplicatePrimaryKeyException. Null strings are skipped, so those cells keep the value the
   * new row was created with. The cache maps each written source object to its row key so linked
   * objects are written once.
   */
  public static long insert(Realm realm, MatterRm object, Map<RealmModel, Long> cache) {
    // A live proxy already stored at this Realm's path is not written again. Its existing object
    // key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MatterRm.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys are fetched from the Realm's schema per call, not from an instance, because this
    // path never builds a proxy.
    MatterRmColumnInfo columnInfo = (MatterRmColumnInfo) realm.getSchema().getColumnInfo(MatterRm.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // Null and non-null ids use different native lookups. Either one returns Table.NO_MATCH when
    // no row has that key.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // createRowWithPrimaryKey makes the row with its id set and returns its object key. rowIndex
    // holds that key from here on.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing row with this id is an error in insert. Use insertOrUpdate to overwrite it
      // instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the links are written, so a nested object that leads back to this one finds
    // its key instead of inserting it twice.
    cache.put(object, rowIndex);
    // Each string is written only when non-null. A new row's cells start empty, so skipping a null
    // leaves the column null.
    String realmGet$firmId = object.realmGet$firmId();
    if (realmGet$firmId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, rowIndex, realmGet$firmId, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }
    String realmGet$typeAlias = object.realmGet$typeAlias();
    if (realmGet$typeAlias != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeAliasIndex, rowIndex, realmGet$typeAlias, false);
    }
    String realmGet$matterTypeId = object.realmGet$matterTypeId();
    if (realmGet$matterTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterTypeIdIndex, rowIndex, realmGet$matterTypeId, false);
    }
    String realmGet$fileNumber = object.realmGet$fileNumber();
    if (realmGet$fileNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, realmGet$fileNumber, false);
    }
    String realmGet$credit = object.realmGet$credit();
    if (realmGet$credit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creditIndex, rowIndex, realmGet$credit, false);
    }
    String realmGet$personResponsible = object.realmGet$personResponsible();
    if (realmGet$personResponsible != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.personResponsibleIndex, rowIndex, realmGet$personResponsible, false);
    }
    String realmGet$personActing = object.realmGet$personActing();
    if (realmGet$personActing != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.personActingIndex, rowIndex, realmGet$personActing, false);
    }
    String realmGet$personAssisting = object.realmGet$personAssisting();
    if (realmGet$personAssisting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.personAssistingIndex, rowIndex, realmGet$personAssisting, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    }
    String realmGet$referrerCardId = object.realmGet$referrerCardId();
    if (realmGet$referrerCardId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referrerCardIdIndex, rowIndex, realmGet$referrerCardId, false);
    }
    String realmGet$referrerPersonId = object.realmGet$referrerPersonId();
    if (realmGet$referrerPersonId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referrerPersonIdIndex, rowIndex, realmGet$referrerPersonId, false);
    }
    // The primitive deleteCode is written without a null check, because an int cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);

    // Items are appended in source order to the row's link list, which is empty on a new row. A
    // null source list leaves it empty.
    RealmList<RealmString> definableTableList = object.realmGet$definableTableList();
    if (definableTableList != null) {
      // The OsList addresses the list column of the row just created, and addRow appends one link
      // per call.
      OsList definableTableListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.definableTableListIndex);
      for (RealmString definableTableListItem : definableTableList) {
        // An item seen earlier in this call reuses its cached row key. Otherwise
        // RealmStringRealmProxy.insert writes it and records it in the same cache.
        Long cacheItemIndexdefinableTableList = cache.get(definableTableListItem);
        if (cacheItemIndexdefinableTableList == null) {
          cacheItemIndexdefinableTableList = RealmStringRealmProxy.insert(realm, definableTableListItem, cache);
        }
        definableTableListOsList.addRow(cacheItemIndexdefinableTableList);
      }
    }

    RealmList<RealmString> cardList = object.realmGet$cardList();
    if (cardList != null) {
      OsList cardListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardListIndex);
      for (RealmString cardListItem : cardList) {
        Long cacheItemIndexcardList = cache.get(cardListItem);
        if (cacheItemIndexcardList == null) {
          cacheItemIndexcardList = RealmStringRealmProxy.insert(realm, cardListItem, cache);
        }
        cardListOsList.addRow(cacheItemIndexcardList);
      }
    }

    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$matterStatus = object.realmGet$matterStatus();
    if (realmGet$matterStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterStatusIndex, rowIndex, realmGet$matterStatus, false);
    }
    String realmGet$criticalDateSchemeId = object.realmGet$criticalDateSchemeId();
    if (realmGet$criticalDateSchemeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.criticalDateSchemeIdIndex, rowIndex, realmGet$criticalDateSchemeId, false);
    }

    // A null accounting writes nothing, so the link stays empty on the new row.
    AccountingRm accountingObj = object.realmGet$accounting();
    if (accountingObj != null) {
      Long cacheitemIndexaccounting = cache.get(accountingObj);
      if (cacheitemIndexaccounting == null) {
        cacheitemIndexaccounting = AccountingRmRealmProxy.insert(realm, accountingObj, cache);
      }
      // Links by row key, so accountingObj must already have a row: it was either found in cache
      // or inserted one line above.
      Table.nativeSetLink(tableNativePtr, columnInfo.accountingIndex, rowIndex, cacheitemIndexaccounting, false);
    }
    // The return value is the object key from createRowWithPrimaryKey, the same value stored in
    // cache for object.
    return rowIndex;
  }

  /**
   * Batch form of insert for the objects an iterator yields. It fetches the table, native pointer
   * and column info once for the whole batch and then writes each object the way insert does. Any
   * object of the batch whose id already exists throws, and objects written before it are not
   * undone here. Every element must be a MatterRm, or the cast throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MatterRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterRmColumnInfo columnInfo = (MatterRmColumnInfo) realm.getSchema().getColumnInfo(MatterRm.class);
    long pkColumnIndex = columnInfo.idIndex;
    // Declared outside the loop and reassigned for each element. No state carries over from one
    // element to the next.
    MatterRm object = null;
    while (objects.hasNext()) {
      object = (MatterRm) objects.next();
      // Objects already present as cache keys were written earlier, either in this batch or by a
      // nested insert, and are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live proxy of a Realm at the same path is only recorded in cache with its existing key.
      // Nothing is written for it.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Recording the key lets later objects in the batch link to this one without inserting
          // it again.
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Primary-key lookup as in insert. A null id matches a row whose id is null.
      String primaryKeyValue = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // A duplicate id stops the whole loop at this element, and the remaining objects are not
        // written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // From here on the per-object writes match insert step for step: null strings are skipped,
      // lists are appended, and accounting is linked only when present.
      cache.put(object, rowIndex);
      String realmGet$firmId = object.realmGet$firmId();
      if (realmGet$firmId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, rowIndex, realmGet$firmId, false);
      }
      String realmGet$type = object.realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
      }
      String realmGet$typeAlias = object.realmGet$typeAlias();
      if (realmGet$typeAlias != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeAliasIndex, rowIndex, realmGet$typeAlias, false);
      }
      String realmGet$matterTypeId = object.realmGet$matterTypeId();
      if (realmGet$matterTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterTypeIdIndex, rowIndex, realmGet$matterTypeId, false);
      }
      String realmGet$fileNumber = object.realmGet$fileNumber();
      if (realmGet$fileNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, realmGet$fileNumber, false);
      }
      String realmGet$credit = object.realmGet$credit();
      if (realmGet$credit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.creditIndex, rowIndex, realmGet$credit, false);
      }
      String realmGet$personResponsible = object.realmGet$personResponsible();
      if (realmGet$personResponsible != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.personResponsibleIndex, rowIndex, realmGet$personResponsible, false);
      }
      String realmGet$personActing = object.realmGet$personActing();
      if (realmGet$personActing != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.personActingIndex, rowIndex, realmGet$personActing, false);
      }
      String realmGet$personAssisting = object.realmGet$personAssisting();
      if (realmGet$personAssisting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.personAssistingIndex, rowIndex, realmGet$personAssisting, false);
      }
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      }
      String realmGet$referrerCardId = object.realmGet$referrerCardId();
      if (realmGet$referrerCardId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.referrerCardIdIndex, rowIndex, realmGet$referrerCardId, false);
      }
      String realmGet$referrerPersonId = object.realmGet$referrerPersonId();
      if (realmGet$referrerPersonId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.referrerPersonIdIndex, rowIndex, realmGet$referrerPersonId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);

      // Lists are appended to the row just created. Items shared between batch objects reuse their
      // cached row key and are not inserted again.
      RealmList<RealmString> definableTableList = object.realmGet$definableTableList();
      if (definableTableList != null) {
        OsList definableTableListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.definableTableListIndex);
        for (RealmString definableTableListItem : definableTableList) {
          Long cacheItemIndexdefinableTableList = cache.get(definableTableListItem);
          if (cacheItemIndexdefinableTableList == null) {
            cacheItemIndexdefinableTableList = RealmStringRealmProxy.insert(realm, definableTableListItem, cache);
          }
          definableTableListOsList.addRow(cacheItemIndexdefinableTableList);
        }
      }

      RealmList<RealmString> cardList = object.realmGet$cardList();
      if (cardList != null) {
        OsList cardListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardListIndex);
        for (RealmString cardListItem : cardList) {
          Long cacheItemIndexcardList = cache.get(cardListItem);
          if (cacheItemIndexcardList == null) {
            cacheItemIndexcardList = RealmStringRealmProxy.insert(realm, cardListItem, cache);
          }
          cardListOsList.addRow(cacheItemIndexcardList);
        }
      }

      String realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      }
      String realmGet$matterStatus = object.realmGet$matterStatus();
      if (realmGet$matterStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterStatusIndex, rowIndex, realmGet$matterStatus, false);
      }
      String realmGet$criticalDateSchemeId = object.realmGet$criticalDateSchemeId();
      if (realmGet$criticalDateSchemeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.criticalDateSchemeIdIndex, rowIndex, realmGet$criticalDateSchemeId, false);
      }

      AccountingRm accountingObj = object.realmGet$accounting();
      if (accountingObj != null) {
        Long cacheItemIndexaccounting = cache.get(accountingObj);
        if (cacheItemIndexaccounting == null) {
          cacheItemIndexaccounting = AccountingRmRealmProxy.insert(realm, accountingObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.accountingIndex, rowIndex, cacheItemIndexaccounting, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused rather than rejected, and every column is
   * overwritten. Null strings are written as null, null lists are cleared, and a null accounting
   * nullifies the link, so the row ends up exactly matching object. Returns the row's object key
   * and records it in cache.
   */
  public static long insertOrUpdate(Realm realm, MatterRm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MatterRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterRmColumnInfo columnInfo = (MatterRmColumnInfo) realm.getSchema().getColumnInfo(MatterRm.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing id creates a row. There is no duplicate check, because an existing row is the
    // one to overwrite.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before any link is written, so cycles and repeated objects resolve to this row key.
    cache.put(object, rowIndex);
    String realmGet$firmId = object.realmGet$firmId();
    if (realmGet$firmId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, rowIndex, realmGet$firmId, false);
    } else {
      // Unlike insert, a null value clears the stored cell. It can hold an earlier value when the
      // row already existed.
      Table.nativeSetNull(tableNativePtr, columnInfo.firmIdIndex, rowIndex, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGet$typeAlias = object.realmGet$typeAlias();
    if (realmGet$typeAlias != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeAliasIndex, rowIndex, realmGet$typeAlias, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeAliasIndex, rowIndex, false);
    }
    String realmGet$matterTypeId = object.realmGet$matterTypeId();
    if (realmGet$matterTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterTypeIdIndex, rowIndex, realmGet$matterTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterTypeIdIndex, rowIndex, false);
    }
    String realmGet$fileNumber = object.realmGet$fileNumber();
    if (realmGet$fileNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, realmGet$fileNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNumberIndex, rowIndex, false);
    }
    String realmGet$credit = object.realmGet$credit();
    if (realmGet$credit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creditIndex, rowIndex, realmGet$credit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.creditIndex, rowIndex, false);
    }
    String realmGet$personResponsible = object.realmGet$personResponsible();
    if (realmGet$personResponsible != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.personResponsibleIndex, rowIndex, realmGet$personResponsible, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.personResponsibleIndex, rowIndex, false);
    }
    String realmGet$personActing = object.realmGet$personActing();
    if (realmGet$personActing != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.personActingIndex, rowIndex, realmGet$personActing, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.personActingIndex, rowIndex, false);
    }
    String realmGet$personAssisting = object.realmGet$personAssisting();
    if (realmGet$personAssisting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.personAssistingIndex, rowIndex, realmGet$personAssisting, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.personAssistingIndex, rowIndex, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$referrerCardId = object.realmGet$referrerCardId();
    if (realmGet$referrerCardId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referrerCardIdIndex, rowIndex, realmGet$referrerCardId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.referrerCardIdIndex, rowIndex, false);
    }
    String realmGet$referrerPersonId = object.realmGet$referrerPersonId();
    if (realmGet$referrerPersonId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referrerPersonIdIndex, rowIndex, realmGet$referrerPersonId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.referrerPersonIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);

    // The OsList views the row's current list. On an existing row it may already hold links that
    // must be replaced.
    OsList definableTableListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.definableTableListIndex);
    RealmList<RealmString> definableTableList = object.realmGet$definableTableList();
    // When sizes match, links are overwritten in place with setRow. Example: stored 3 items,
    // source 3 items gives 3 setRow calls and no removals.
    if (definableTableList != null && definableTableList.size() == definableTableListOsList.size()) {
      int objects = definableTableList.size();
      for (int i = 0; i < objects; i++) {
        RealmString definableTableListItem = definableTableList.get(i);
        Long cacheItemIndexdefinableTableList = cache.get(definableTableListItem);
        if (cacheItemIndexdefinableTableList == null) {
          cacheItemIndexdefinableTableList = RealmStringRealmProxy.insertOrUpdate(realm, definableTableListItem, cache);
        }
        definableTableListOsList.setRow(i, cacheItemIndexdefinableTableList);
      }
    } else {
      // Any other case empties the stored list first. Example: stored 3, source 2 gives removeAll
      // then 2 addRow calls. A null source leaves the list empty.
      definableTableListOsList.removeAll();
      // Items go through RealmStringRealmProxy.insertOrUpdate, so a RealmString with a matching
      // key is overwritten rather than rejected.
      if (definableTableList != null) {
        for (RealmString definableTableListItem : definableTableList) {
          Long cacheItemIndexdefinableTableList = cache.get(definableTableListItem);
          if (cacheItemIndexdefinableTableList == null) {
            cacheItemIndexdefinableTableList = RealmStringRealmProxy.insertOrUpdate(realm, definableTableListItem, cache);
          }
          definableTableListOsList.addRow(cacheItemIndexdefinableTableList);
        }
      }
    }

    // Same in-place-or-rebuild rule as definableTableList. After this block the stored cardList
    // matches the source's items in order, or is empty when the source is null.
    OsList cardListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardListIndex);
    RealmList<RealmString> cardList = object.realmGet$cardList();
    if (cardList != null && cardList.size() == cardListOsList.size()) {
      int objects = cardList.size();
      for (int i = 0; i < objects; i++) {
        RealmString cardListItem = cardList.get(i);
        Long cacheItemIndexcardList = cache.get(cardListItem);
        if (cacheItemIndexcardList == null) {
          cacheItemIndexcardList = RealmStringRealmProxy.insertOrUpdate(realm, cardListItem, cache);
        }
        cardListOsList.setRow(i, cacheItemIndexcardList);
      }
    } else {
      cardListOsList.removeAll();
      if (cardList != null) {
        for (RealmString cardListItem : cardList) {
          Long cacheItemIndexcardList = cache.get(cardListItem);
          if (cacheItemIndexcardList == null) {
            cacheItemIndexcardList = RealmStringRealmProxy.insertOrUpdate(realm, cardListItem, cache);
          }
          cardListOsList.addRow(cacheItemIndexcardList);
        }
      }
    }

    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$matterStatus = object.realmGet$matterStatus();
    if (realmGet$matterStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterStatusIndex, rowIndex, realmGet$matterStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterStatusIndex, rowIndex, false);
    }
    String realmGet$criticalDateSchemeId = object.realmGet$criticalDateSchemeId();
    if (realmGet$criticalDateSchemeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.criticalDateSchemeIdIndex, rowIndex, realmGet$criticalDateSchemeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.criticalDateSchemeIdIndex, rowIndex, false);
    }

    // An uncached AccountingRm is written with insertOrUpdate before being linked, so its existing
    // row is overwritten rather than duplicated.
    AccountingRm accountingObj = object.realmGet$accounting();
    if (accountingObj != null) {
      Long cacheItemIndexaccounting = cache.get(accountingObj);
      if (cacheItemIndexaccounting == null) {
        cacheItemIndexaccounting = AccountingRmRealmProxy.insertOrUpdate(realm, accountingObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.accountingIndex, rowIndex, cacheItemIndexaccounting, false);
    } else {
      // Clears any link left from the earlier state of an existing row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.accountingIndex, rowIndex);
    }
    // Returns the key of the found or newly created row, the same value as cache.get(object).
    return rowIndex;
  }

  /**
   * Wraps an existing row in a new proxy of this class. The thread-local context is set only for
   * the duration of the constructor, and acceptDefaultValue is false there.
   */
  static MatterRmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from the Realm's schema, not from a caller, so any BaseRealm whose schema
    // includes MatterRm can be passed.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatterRm.class), false, Collections.<String>emptyList());
    MatterRmProxy obj = new MatterRmProxy();
    // Cleared straight after construction. The proxy has already copied everything it needs into
    // proxyState.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject and returns
   * realmObject. All values, lists and the link are collected in one builder, and
   * updateExistingObject writes them to the row whose primary key matches. Nested RealmString and
   * AccountingRm objects are copied with update set to true, so matching rows are overwritten as
   * well.
   */
  static MatterRm update(Realm realm, MatterRmColumnInfo columnInfo, MatterRm realmObject,
      MatterRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(MatterRm.class);
    // The builder does not write until updateExistingObject, so a throwing nested copy leaves this
    // row's values unwritten.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is included so updateExistingObject can find the row to overwrite. It matches the key
    // copyOrUpdate looked up.
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    builder.addString(columnInfo.firmIdIndex, newObject.realmGet$firmId());
    builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
    builder.addString(columnInfo.typeAliasIndex, newObject.realmGet$typeAlias());
    builder.addString(columnInfo.matterTypeIdIndex, newObject.realmGet$matterTypeId());
    builder.addString(columnInfo.fileNumberIndex, newObject.realmGet$fileNumber());
    builder.addString(columnInfo.creditIndex, newObject.realmGet$credit());
    builder.addString(columnInfo.personResponsibleIndex, newObject.realmGet$personResponsible());
    builder.addString(columnInfo.personActingIndex, newObject.realmGet$personActing());
    builder.addString(columnInfo.personAssistingIndex, newObject.realmGet$personAssisting());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
    builder.addString(columnInfo.referrerCardIdIndex, newObject.realmGet$referrerCardId());
    builder.addString(columnInfo.referrerPersonIdIndex, newObject.realmGet$referrerPersonId());
    builder.addInteger(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());

    RealmList<RealmString> definableTableList = newObject.realmGet$definableTableList();
    if (definableTableList != null) {
      // An unmanaged RealmList is built to hold the managed items. The builder then replaces the
      // whole stored list with it.
      RealmList<RealmString> definableTableListList = new RealmList<RealmString>();
      for (int i = 0; i < definableTableList.size(); i++) {
        RealmString definableTableListItem = definableTableList.get(i);
        RealmString cachedItem = (RealmString) cache.get(definableTableListItem);
        if (cachedItem != null) {
          definableTableListList.add(cachedItem);
        } else {
          // true is passed whatever update the caller asked for, since this path only runs as an
          // update.
          definableTableListList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), definableTableListItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.definableTableListIndex, definableTableListList);
    } else {
      // A null source list is written as an empty list, which clears any items the row held.
      builder.addObjectList(columnInfo.definableTableListIndex, new RealmList<RealmString>());
    }

    RealmList<RealmString> cardList = newObject.realmGet$cardList();
    if (cardList != null) {
      RealmList<RealmString> cardListList = new RealmList<RealmString>();
      for (int i = 0; i < cardList.size(); i++) {
        RealmString cardListItem = cardList.get(i);
        RealmString cachedItem = (RealmString) cache.get(cardListItem);
        if (cachedItem != null) {
          cardListList.add(cachedItem);
        } else {
          cardListList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), cardListItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.cardListIndex, cardListList);
    } else {
      // As with definableTableList, a null cardList clears the stored list.
      builder.addObjectList(columnInfo.cardListIndex, new RealmList<RealmString>());
    }

    // The remaining four strings come after the lists in the builder. Nulls here are written as
    // null, just as in the scalar block above.
    builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
    builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.addString(columnInfo.matterStatusIndex, newObject.realmGet$matterStatus());
    builder.addString(columnInfo.criticalDateSchemeIdIndex, newObject.realmGet$criticalDateSchemeId());

    AccountingRm accountingObj = newObject.realmGet$accounting();
    if (accountingObj == null) {
      // A null accounting writes a null link, dropping any AccountingRm the row linked before.
      builder.addNull(columnInfo.accountingIndex);
    } else {
      AccountingRm cachedAccounting = (AccountingRm) cache.get(accountingObj);
      if (cachedAccounting != null) {
        builder.addObject(columnInfo.accountingIndex, cachedAccounting);
      } else {
        builder.addObject(columnInfo.accountingIndex, AccountingRmRealmProxy.copyOrUpdate(realm, (AccountingRmRealmProxy.AccountingRmColumnInfo) realm.getSchema().getColumnInfo(AccountingRm.class), accountingObj, true, cache, flags));
      }
    }

    // All collected values are written to the existing row in one step.
    builder.updateExistingObject();
    // Returns the proxy passed in. It already points at the updated row.
    return realmObject;
  }

  /**
   * Lets Realm code reach the row, Realm and flags behind this proxy through the RealmObjectProxy
   * interface.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Copies the thread-local context into this instance's columnInfo and a new ProxyState. The
   * context therefore has to be set before the constructor runs and cleared afterwards, as
   * copyOrUpdate and newProxyInstance do.
   */
  @Override
  public void realm$injectObjectContext() {
    // Once proxyState is set, later calls change nothing. The first context seen stays bound.
    if (proxyState != null) return;
    // The context holds the Realm, row, column info, default-value flag and excluded fields chosen
    // by the caller that created this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MatterRmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MatterRm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue and the excluded fields govern only the under-construction branches of
    // the realmSet$ methods.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Two proxies are equal when they belong to the same Realm path, the same Realm version and
   * shared version ID, the same table, and the same object key. Proxies of the same row taken at
   * different versions, for example a frozen copy and a live one, are therefore not equal.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared exactly, so a plain MatterRm instance or another subclass is never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    MatterRmProxy aMatterRm = (MatterRmProxy)o;

    BaseRealm ourRealm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aMatterRm.proxyState.getRealm$realm();
    String ourPath = ourRealm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison of the file paths: two null paths count as the same.
    if (ourPath != null ? !ourPath.equals(otherPath) : otherPath != null) return false;
    // Version checks follow the path check, so a proxy from another version of the same file
    // compares unequal.
    if (ourRealm.getVersion() != otherRealm.getVersion()) return false;
    // sharedRealm's version ID is compared on top of getVersion. Both have to match.
    if (!ourRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMatterRm.proxyState.getRow$realm().getTable().getName();
    // Null-safe comparison of the table names, as for the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys identify the row within the table, so matching keys here mean the same row.
    if (proxyState.getRow$realm().getObjectKey() != aMatterRm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Hashes the same path, table name and object key that equals compares, so equal proxies give
   * equal hashes. The version is left out, which only makes unequal proxies more likely to share a
   * hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 combination. A null path or table name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example: key 4294967297
    // (0x100000001) gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns null for an empty link. Otherwise it returns a new AccountingRm object for the linked
   * row, with defaults not accepted and no fields excluded.
   */
  @SuppressWarnings("cast")
  @Override
  public AccountingRm realmGet$accounting() {
    proxyState.getRealm$realm().checkIfValid();
    // The null check comes first, because getLink on an empty link column gives no row to fetch.
    if (proxyState.getRow$realm().isNullLink(columnInfo.accountingIndex)) {
      return null;
    }
    // A new object is built on each call. Two calls return separate instances that are equal by
    // key.
    return (AccountingRm) proxyState.getRealm$realm().get(AccountingRm.class, proxyState.getRow$realm().getLink(columnInfo.accountingIndex), false, Collections.<String>emptyList());
  }

  /**
   * Returns a live RealmList over the row's cardList column. It is created on the first call and
   * the same instance is returned afterwards. Changes made through it go straight to the row.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<RealmString> realmGet$cardList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (cardListField != null) {
      return cardListField;
    } else {
      // The OsList is read only once per proxy, on the first call. After that the cached RealmList
      // is reused.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cardListIndex);
      cardListField = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return cardListField;
    }
  }

  /**
   * checkIfValid runs before the read, so a closed Realm or wrong thread fails here. The string is
   * read from the current row, and null comes back for an empty cell.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$credit() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creditIndex);
  }

  /**
   * Reads the criticalDateSchemeId cell directly from the row after the validity check, returning
   * null when the cell is empty.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$criticalDateSchemeId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.criticalDateSchemeIdIndex);
  }

  /**
   * Same lazy, cached live list as realmGet$cardList, for the definableTableList column.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<RealmString> realmGet$definableTableList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (definableTableListField != null) {
      return definableTableListField;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.definableTableListIndex);
      definableTableListField = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return definableTableListField;
    }
  }

  /**
   * The column is required, so a value is always present.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$deleteCode() {
    proxyState.getRealm$realm().checkIfValid();
    // The stored long is cast to int, so a stored value outside int range would lose its high
    // bits. Example: 4294967301 reads back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.deleteCodeIndex);
  }

  /**
   * Validity check followed by a direct row read. Null is returned when the description cell is
   * empty.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Reads fileNumber from the row on every call. No value is kept in this object.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$fileNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNumberIndex);
  }

  /**
   * Reads firmId from the row on every call, after checking that the Realm is still usable here.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$firmId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firmIdIndex);
  }

  /**
   * Reads the primary key. realmSet$id never changes this value once construction has finished.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * Reads matterStatus from the row. Null when the cell is empty.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$matterStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterStatusIndex);
  }

  /**
   * Reads matterTypeId from the row. Null when the cell is empty.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$matterTypeId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterTypeIdIndex);
  }

  /**
   * Reads personActing from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$personActing() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personActingIndex);
  }

  /**
   * Reads personAssisting from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$personAssisting() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personAssistingIndex);
  }

  /**
   * Reads personResponsible from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$personResponsible() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personResponsibleIndex);
  }

  /**
   * Reads referrerCardId from the row. Null when the cell is empty.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$referrerCardId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referrerCardIdIndex);
  }

  /**
   * Reads referrerPersonId from the row. Null when the cell is empty.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$referrerPersonId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referrerPersonIdIndex);
  }

  /**
   * Reads status from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
  }

  /**
   * Reads title from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  /**
   * Reads type from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
  }

  /**
   * Reads typeAlias from the row after the validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$typeAlias() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeAliasIndex);
  }

  /**
   * Sets or clears the accounting link. During construction it applies only when defaults are
   * accepted and "accounting" is not excluded, and it first copies an unmanaged value into the
   * Realm. After construction, value must be a valid managed object of this Realm, because it is
   * linked as is.
   */
  @Override
  public void realmSet$accounting(AccountingRm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    // Field initialisers of MatterRm run while the proxy is under construction. This branch
    // decides whether their value reaches the row.
    if (proxyState.isUnderConstruction()) {
      // copyOrUpdate and newProxyInstance set acceptDefaultValue to false, so any initial value is
      // dropped.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded field keeps its stored link even when defaults are accepted.
      if (proxyState.getExcludeFields$realm().contains("accounting")) {
        return;
      }
      // Only here is an unmanaged AccountingRm copied into the Realm automatically, before its key
      // is read.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      // A null value empties the link and returns at once.
      if (value == null) {
        row.nullifyLink(columnInfo.accountingIndex);
        return;
      }
      // checkValidObject runs before the cast and key lookup on value.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.accountingIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // The normal branch checks the Realm first. It does not copy value, so an unmanaged
    // AccountingRm has to be added to the Realm before this call.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.accountingIndex);
    } else {
      // The link stores the AccountingRm row's object key, not a reference to the Java object.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.accountingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Replaces the cardList contents with the items of value, in order. When construction is under
   * way and defaults are accepted, an unmanaged list is first rebuilt with each unmanaged item
   * copied into the Realm. The write itself is shared by both branches: it updates in place when
   * the sizes match and otherwise rebuilds the list.
   */
  @Override
  public void realmSet$cardList(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("cardList")) {
        return;
      }
      // A managed list is used as is. An unmanaged one is replaced by a new list holding managed
      // items.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          // Null items and already-managed items are added unchanged. Only unmanaged items are
          // copied.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // The construction branch does not return, so it falls through to this shared write code.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.cardListIndex);
    // Size is taken as 0 for null, so the null case always reaches the removal branch below.
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == links.size()) {
      // Lists of equal length are updated element by element
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Example: stored 4 links, value of 2 gives removeAll then 2 addRow calls. A null value
      // leaves the list empty.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Writes credit, or null for a null value. During construction the write happens only when
   * defaults are accepted, and goes through the table with the default flag set to true.
   */
  @Override
  public void realmSet$credit(String value) {
    // While under construction the write goes through the table with the row's key rather than
    // through a row setter.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Passing true marks the construction write as a default value. Normal writes below use
        // the plain row setters.
        row.getTable().setNull(columnInfo.creditIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.creditIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, a closed Realm or wrong thread throws here before anything is written.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.creditIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.creditIndex, value);
    }
  }

  /**
   * Writes criticalDateSchemeId with the same two branches as realmSet$credit. A null value is
   * stored as null.
   */
  @Override
  public void realmSet$criticalDateSchemeId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.criticalDateSchemeIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.criticalDateSchemeIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.criticalDateSchemeIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.criticalDateSchemeIdIndex, value);
    }
  }

  /**
   * Replaces the definableTableList contents using the same rules as realmSet$cardList: unmanaged
   * items are copied in only during construction, equal sizes are overwritten in place, and
   * anything else is cleared and appended.
   */
  @Override
  public void realmSet$definableTableList(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("definableTableList")) {
        return;
      }
      // Rebuilds an unmanaged list so every non-null item is managed before its key is read below.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.definableTableListIndex);
    int objects = (value == null) ? 0 : value.size();
    // Example: stored 2 links and value of 2 items gives 2 setRow calls with no removals.
    if (value != null && objects == links.size()) {
      // Lists of equal length are updated element by element
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Emptied first, so a shorter or longer value leaves no stale links behind.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Writes deleteCode. An int is never null, so there is no null branch, and the value is widened
   * to long for the column.
   */
  @Override
  public void realmSet$deleteCode(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The construction write marks the value as a default, which matters only when defaults are
      // accepted.
      row.getTable().setLong(columnInfo.deleteCodeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.deleteCodeIndex, value);
  }

  /**
   * Writes description, storing null as null. During construction the write is skipped unless
   * defaults are accepted.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Writes fileNumber using the same construction and normal branches as the other string setters.
   */
  @Override
  public void realmSet$fileNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fileNumberIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fileNumberIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fileNumberIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fileNumberIndex, value);
    }
  }

  /**
   * Writes firmId. A null value clears the cell in both branches.
   */
  @Override
  public void realmSet$firmId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.firmIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.firmIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.firmIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.firmIdIndex, value);
    }
  }

  /**
   * The primary key cannot change. It is ignored during construction, because copy and insert set
   * it when the row is created, and afterwards any call throws.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is the operation to its primary key is prohibited.
    proxyState.getRealm$realm().checkIfValid();
    // checkIfValid runs first, so on a closed Realm or wrong thread that error is raised instead
    // of this RealmException.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Writes matterStatus. null is stored as null, and construction writes follow the default-value
   * flag.
   */
  @Override
  public void realmSet$matterStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterStatusIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.matterStatusIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterStatusIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterStatusIndex, value);
    }
  }

  /**
   * Writes matterTypeId with the shared string-setter rules.
   */
  @Override
  public void realmSet$matterTypeId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterTypeIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.matterTypeIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterTypeIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterTypeIdIndex, value);
    }
  }

  /**
   * Writes personActing with the shared string-setter rules.
   */
  @Override
  public void realmSet$personActing(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.personActingIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.personActingIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.personActingIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.personActingIndex, value);
    }
  }

  /**
   * Writes personAssisting with the shared string-setter rules.
   */
  @Override
  public void realmSet$personAssisting(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.personAssistingIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.personAssistingIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.personAssistingIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.personAssistingIndex, value);
    }
  }

  /**
   * Writes personResponsible with the shared string-setter rules.
   */
  @Override
  public void realmSet$personResponsible(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.personResponsibleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.personResponsibleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.personResponsibleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.personResponsibleIndex, value);
    }
  }

  /**
   * Writes referrerCardId with the shared string-setter rules.
   */
  @Override
  public void realmSet$referrerCardId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.referrerCardIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.referrerCardIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.referrerCardIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.referrerCardIdIndex, value);
    }
  }

  /**
   * Writes referrerPersonId with the shared string-setter rules.
   */
  @Override
  public void realmSet$referrerPersonId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.referrerPersonIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.referrerPersonIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.referrerPersonIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.referrerPersonIdIndex, value);
    }
  }

  /**
   * Writes status with the shared string-setter rules.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }
  }

  /**
   * Writes title with the shared string-setter rules.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }
  }

  /**
   * Writes type with the shared string-setter rules.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }
  }

  /**
   * Writes typeAlias with the shared string-setter rules.
   */
  @Override
  public void realmSet$typeAlias(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeAliasIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.typeAliasIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeAliasIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.typeAliasIndex, value);
    }
  }

  /**
   * Builds a one-line summary of the row, for example MatterRm =
   * proxy[{id:m1},{firmId:null},...,{accounting:null}]. Strings appear as stored, with null
   * printed as the word null. Lists appear only as their size and the link only as the class name.
   */
  @Override
  public String toString() {
    // An invalid object returns a fixed text before any getter runs, because the getters would
    // throw on a closed Realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MatterRm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firmId:");
    stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeAlias:");
    stringBuilder.append(realmGet$typeAlias() != null ? realmGet$typeAlias() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterTypeId:");
    stringBuilder.append(realmGet$matterTypeId() != null ? realmGet$matterTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileNumber:");
    stringBuilder.append(realmGet$fileNumber() != null ? realmGet$fileNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{credit:");
    stringBuilder.append(realmGet$credit() != null ? realmGet$credit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personResponsible:");
    stringBuilder.append(realmGet$personResponsible() != null ? realmGet$personResponsible() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personActing:");
    stringBuilder.append(realmGet$personActing() != null ? realmGet$personActing() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personAssisting:");
    stringBuilder.append(realmGet$personAssisting() != null ? realmGet$personAssisting() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referrerCardId:");
    stringBuilder.append(realmGet$referrerCardId() != null ? realmGet$referrerCardId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referrerPersonId:");
    stringBuilder.append(realmGet$referrerPersonId() != null ? realmGet$referrerPersonId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleteCode:");
    stringBuilder.append(realmGet$deleteCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{definableTableList:");
    // Calling the list getter here creates and caches the live list field if it was not made
    // before.
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$definableTableList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cardList:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$cardList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterStatus:");
    stringBuilder.append(realmGet$matterStatus() != null ? realmGet$matterStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{criticalDateSchemeId:");
    stringBuilder.append(realmGet$criticalDateSchemeId() != null ? realmGet$criticalDateSchemeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accounting:");
    // Only the presence of the link is shown. The linked AccountingRm is not read any further.
    stringBuilder.append(realmGet$accounting() != null ? "AccountingRm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
