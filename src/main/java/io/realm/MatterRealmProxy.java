/*
 * Binds the Matter model to rows of the Matter table in a Realm file, so each field read or write
 * on a managed Matter goes straight to a column of its row. A proxy takes its Row, Realm and
 * column keys from the per-thread object context in realm$injectObjectContext, so both places that
 * construct one set that context first and clear it afterwards. Column keys live in
 * MatterColumnInfo and are looked up by property name in the schema that
 * createExpectedObjectSchemaInfo describes, with matterGUID as the primary key. The static copy,
 * copyOrUpdate and update methods build managed objects through OsObjectBuilder, while insert and
 * insertOrUpdate write columns with native Table calls and return a long row value. All of them
 * share a caller-supplied cache keyed by the source object, so each source, including the
 * RealmString items of accessControl, is handled once per call.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.Matter;
import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.exceptions.RealmException;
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

/**
 * Subclasses Matter so a managed object can be used wherever a Matter is expected, and supplies
 * realmGet$/realmSet$ accessors that read and write the bound row rather than Java fields.
 */
@SuppressWarnings("all")
public class MatterRealmProxy extends Matter
    implements RealmObjectProxy, MatterRealmProxyInterface {

  /**
   * Holds one column key for each of the 23 Matter properties, resolved by name against a given
   * schema; every accessor and every static writer below passes one of these keys to a Row or
   * Table call.
   */
  static final class MatterColumnInfo extends ColumnInfo {
    /**
     * Each field stores the long that addColumnDetails returned for the property of the same name;
     * code reads keys from these fields rather than assuming any column order.
     */
    long matterGUIDColumn;
    long firmIdColumn;
    long staffResponsibleGUIDColumn;
    long staffResponsibleInitialsColumn;
    long staffActingGUIDColumn;
    long staffActingInitialsColumn;
    long staffCreditGUIDColumn;
    long staffCreditInitialsColumn;
    long staffAssistingGUIDColumn;
    long staffAssistingInitialsColumn;
    long matterNumberColumn;
    long clientColumn;
    long matterTypeColumn;
    long matterStatusColumn;
    long matterDescriptionColumn;
    long customDescriptionColumn;
    long deleteCodeColumn;
    long lastModifiedTimeColumn;
    long creationTimeColumn;
    long matterCompleteColumn;
    long isCurrentColumn;
    long accessControlColumn;
    long matterRowVersionColumn;

    MatterColumnInfo(OsSchemaInfo schemaInfo) {
      // The 23 passed to the base class equals the number of key fields resolved below; keep it in
      // step with them if a property is added or removed.
      super(23);
      // Fetches the object schema named Matter; each addColumnDetails call below looks up one
      // property by name in it and returns its key.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Matter");
      this.matterGUIDColumn = addColumnDetails("matterGUID", "matterGUID", objectSchemaInfo);
      this.firmIdColumn = addColumnDetails("firmId", "firmId", objectSchemaInfo);
      this.staffResponsibleGUIDColumn = addColumnDetails("staffResponsibleGUID", "staffResponsibleGUID", objectSchemaInfo);
      this.staffResponsibleInitialsColumn = addColumnDetails("staffResponsibleInitials", "staffResponsibleInitials", objectSchemaInfo);
      this.staffActingGUIDColumn = addColumnDetails("staffActingGUID", "staffActingGUID", objectSchemaInfo);
      this.staffActingInitialsColumn = addColumnDetails("staffActingInitials", "staffActingInitials", objectSchemaInfo);
      this.staffCreditGUIDColumn = addColumnDetails("staffCreditGUID", "staffCreditGUID", objectSchemaInfo);
      this.staffCreditInitialsColumn = addColumnDetails("staffCreditInitials", "staffCreditInitials", objectSchemaInfo);
      this.staffAssistingGUIDColumn = addColumnDetails("staffAssistingGUID", "staffAssistingGUID", objectSchemaInfo);
      this.staffAssistingInitialsColumn = addColumnDetails("staffAssistingInitials", "staffAssistingInitials", objectSchemaInfo);
      this.matterNumberColumn = addColumnDetails("matterNumber", "matterNumber", objectSchemaInfo);
      this.clientColumn = addColumnDetails("client", "client", objectSchemaInfo);
      this.matterTypeColumn = addColumnDetails("matterType", "matterType", objectSchemaInfo);
      this.matterStatusColumn = addColumnDetails("matterStatus", "matterStatus", objectSchemaInfo);
      this.matterDescriptionColumn = addColumnDetails("matterDescription", "matterDescription", objectSchemaInfo);
      this.customDescriptionColumn = addColumnDetails("customDescription", "customDescription", objectSchemaInfo);
      this.deleteCodeColumn = addColumnDetails("deleteCode", "deleteCode", objectSchemaInfo);
      this.lastModifiedTimeColumn = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.creationTimeColumn = addColumnDetails("creationTime", "creationTime", objectSchemaInfo);
      this.matterCompleteColumn = addColumnDetails("matterComplete", "matterComplete", objectSchemaInfo);
      this.isCurrentColumn = addColumnDetails("isCurrent", "isCurrent", objectSchemaInfo);
      this.accessControlColumn = addColumnDetails("accessControl", "accessControl", objectSchemaInfo);
      this.matterRowVersionColumn = addColumnDetails("matterRowVersion", "matterRowVersion", objectSchemaInfo);
    }

    /**
     * Overwrites every key field of dst with the one from src; a key field left out of this list
     * would silently keep its old value in dst.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both casts throw ClassCastException if either argument belongs to another model, so
      // callers must pass two MatterColumnInfo instances.
      final MatterColumnInfo src_ = (MatterColumnInfo) src;
      final MatterColumnInfo dst_ = (MatterColumnInfo) dst;
      dst_.matterGUIDColumn = src_.matterGUIDColumn;
      dst_.firmIdColumn = src_.firmIdColumn;
      dst_.staffResponsibleGUIDColumn = src_.staffResponsibleGUIDColumn;
      dst_.staffResponsibleInitialsColumn = src_.staffResponsibleInitialsColumn;
      dst_.staffActingGUIDColumn = src_.staffActingGUIDColumn;
      dst_.staffActingInitialsColumn = src_.staffActingInitialsColumn;
      dst_.staffCreditGUIDColumn = src_.staffCreditGUIDColumn;
      dst_.staffCreditInitialsColumn = src_.staffCreditInitialsColumn;
      dst_.staffAssistingGUIDColumn = src_.staffAssistingGUIDColumn;
      dst_.staffAssistingInitialsColumn = src_.staffAssistingInitialsColumn;
      dst_.matterNumberColumn = src_.matterNumberColumn;
      dst_.clientColumn = src_.clientColumn;
      dst_.matterTypeColumn = src_.matterTypeColumn;
      dst_.matterStatusColumn = src_.matterStatusColumn;
      dst_.matterDescriptionColumn = src_.matterDescriptionColumn;
      dst_.customDescriptionColumn = src_.customDescriptionColumn;
      dst_.deleteCodeColumn = src_.deleteCodeColumn;
      dst_.lastModifiedTimeColumn = src_.lastModifiedTimeColumn;
      dst_.creationTimeColumn = src_.creationTimeColumn;
      dst_.matterCompleteColumn = src_.matterCompleteColumn;
      dst_.isCurrentColumn = src_.isCurrentColumn;
      dst_.accessControlColumn = src_.accessControlColumn;
      dst_.matterRowVersionColumn = src_.matterRowVersionColumn;
    }
  }

  /**
   * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands out this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every accessor dereferences it without a null check, so
   * it must be set before any getter or setter runs.
   */
  private MatterColumnInfo columnInfo;
  /**
   * Holds this proxy's Row and Realm; it stays null until realm$injectObjectContext runs, and that
   * method's null test makes the injection happen at most once.
   */
  private ProxyState<Matter> proxyState;
  /**
   * Filled lazily by realmGet$accessControl and returned on every later call, so the same
   * RealmList instance is handed out for the life of this proxy.
   */
  private RealmList<RealmString> accessControlList;

  /**
   * Calls setConstructionFinished on proxyState, which must already be non-null when this line
   * runs because only realm$injectObjectContext assigns it; the setters test isUnderConstruction
   * to choose between their construction-time path and their normal path.
   */
  MatterRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Wires this proxy to the row, Realm, column info, default-value flag and excluded field names
   * held in the current thread's object context.
   */
  @Override
  public void realm$injectObjectContext() {
    // Returns early once injected, so a second call cannot swap the row or column info of a proxy
    // that is already in use.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that copyOrUpdate and newProxyInstance fill just before they
    // construct a proxy; construction must therefore happen between their set and clear calls, or
    // the proxy picks up whatever the context holds at that moment.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast throws ClassCastException if the context holds column info for another model.
    this.columnInfo = (MatterColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Matter>(this);
    proxyState.setRow$realm(context.getRow());
    proxyState.setRealm$realm(context.getRealm());
    // The default-value flag and excluded field names only matter to the setters while under
    // construction; both constructing paths in this class pass false and an empty list.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first calls checkIfValid on the owning Realm, then reads its column by the key in
   * columnInfo; for this primary key column a null read from the row is returned as null.
   */
  @SuppressWarnings("cast")
  public String realmGet$matterGUID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterGUIDColumn);
  }

  /**
   * While under construction it returns without writing, so the key given when the row was created
   * stays; on a live object checkIfValid runs first, so an invalid Realm fails there, and
   * otherwise the RealmException is thrown on every call, meaning matterGUID can never be
   * reassigned through this setter.
   */
  public void realmSet$matterGUID(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once the object is managed.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'matterGUID' cannot be changed after object was created.");
  }

  /**
   * Common read path for the nullable string columns: the value from getString is returned
   * unchanged, null included.
   */
  @SuppressWarnings("cast")
  public String realmGet$firmId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firmIdColumn);
  }

  /**
   * Template for every nullable string setter below: while under construction the value is written
   * through the row's Table, passing the row's J() value and a final true, rather than through the
   * Row; after construction checkIfValid runs and the Row itself is written; in both paths null
   * goes to setNull and any other value to setString.
   */
  public void realmSet$firmId(String value) {
    if (proxyState.isUnderConstruction()) {
      // When the context does not accept default values the assignment is dropped, so a value
      // given to firmId during construction leaves the column untouched.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.firmIdColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.firmIdColumn, row.J(), value, true);
      return;
    }
    // Runs before the write, so writing through a proxy of a closed or invalid Realm fails here
    // rather than at the Row call.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.firmIdColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.firmIdColumn, value);
    }
  }

  /**
   * Reads a plain nullable string column with no key constraint, unlike matterGUID.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffResponsibleGUID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffResponsibleGUIDColumn);
  }

  /**
   * Same two paths as realmSet$firmId; nothing here checks uniqueness, so several matters may hold
   * the same staffResponsibleGUID.
   */
  public void realmSet$staffResponsibleGUID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffResponsibleGUIDColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffResponsibleGUIDColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffResponsibleGUIDColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffResponsibleGUIDColumn, value);
    }
  }

  /**
   * Returned as stored; nothing ties this column to staffResponsibleGUID.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffResponsibleInitials() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffResponsibleInitialsColumn);
  }

  /**
   * Written independently of staffResponsibleGUID; no code here keeps the GUID and initials in
   * step, so a caller changing one must set the other itself.
   */
  public void realmSet$staffResponsibleInitials(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffResponsibleInitialsColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffResponsibleInitialsColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffResponsibleInitialsColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffResponsibleInitialsColumn, value);
    }
  }

  /**
   * Reads staffActingGUIDColumn; a row whose column was set to null returns null here.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffActingGUID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffActingGUIDColumn);
  }

  /**
   * A null value clears the column with setNull on both the construction-time Table path and the
   * live Row path, so null never reaches setString.
   */
  public void realmSet$staffActingGUID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffActingGUIDColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffActingGUIDColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffActingGUIDColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffActingGUIDColumn, value);
    }
  }

  /**
   * Returned exactly as stored, with no trimming or case change.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffActingInitials() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffActingInitialsColumn);
  }

  /**
   * Any string is written unchanged; no length limit or trimming is applied before setString.
   */
  public void realmSet$staffActingInitials(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffActingInitialsColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffActingInitialsColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffActingInitialsColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffActingInitialsColumn, value);
    }
  }

  /**
   * Reads staffCreditGUIDColumn through the same validity check as every other getter.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffCreditGUID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffCreditGUIDColumn);
  }

  /**
   * Same construction-time rule as the other string setters: with default values refused, a
   * construction-time assignment never reaches staffCreditGUIDColumn.
   */
  public void realmSet$staffCreditGUID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffCreditGUIDColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffCreditGUIDColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffCreditGUIDColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffCreditGUIDColumn, value);
    }
  }

  /**
   * Returned as stored; null means the column was never set or was cleared.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffCreditInitials() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffCreditInitialsColumn);
  }

  /**
   * Written without reference to staffCreditGUID; the pair is not kept consistent here.
   */
  public void realmSet$staffCreditInitials(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffCreditInitialsColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffCreditInitialsColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffCreditInitialsColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffCreditInitialsColumn, value);
    }
  }

  /**
   * Reads staffAssistingGUIDColumn; the value is not looked up or resolved against any other table
   * here.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffAssistingGUID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffAssistingGUIDColumn);
  }

  /**
   * Stored as free text; the value is not checked against any other table before it is written.
   */
  public void realmSet$staffAssistingGUID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffAssistingGUIDColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffAssistingGUIDColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffAssistingGUIDColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffAssistingGUIDColumn, value);
    }
  }

  /**
   * Returned unchanged from staffAssistingInitialsColumn.
   */
  @SuppressWarnings("cast")
  public String realmGet$staffAssistingInitials() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffAssistingInitialsColumn);
  }

  /**
   * Follows the firmId pattern; a null argument clears the column rather than being ignored.
   */
  public void realmSet$staffAssistingInitials(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffAssistingInitialsColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffAssistingInitialsColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffAssistingInitialsColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.staffAssistingInitialsColumn, value);
    }
  }

  /**
   * Held as text, not a number, so a value such as 007 comes back with its leading zeros.
   */
  @SuppressWarnings("cast")
  public String realmGet$matterNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterNumberColumn);
  }

  /**
   * Written through setString, so any text is accepted; the column is not a key and duplicates are
   * not rejected here.
   */
  public void realmSet$matterNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterNumberColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.matterNumberColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterNumberColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterNumberColumn, value);
    }
  }

  /**
   * Reads clientColumn, a string column rather than a link to another object.
   */
  @SuppressWarnings("cast")
  public String realmGet$client() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientColumn);
  }

  /**
   * Stores the given string in clientColumn; no other object is linked or checked.
   */
  public void realmSet$client(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.clientColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.clientColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.clientColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.clientColumn, value);
    }
  }

  /**
   * Returned as stored text; no enum or code table is consulted.
   */
  @SuppressWarnings("cast")
  public String realmGet$matterType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterTypeColumn);
  }

  /**
   * Any string is accepted; the value is not validated against a fixed set of types.
   */
  public void realmSet$matterType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterTypeColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.matterTypeColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterTypeColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterTypeColumn, value);
    }
  }

  /**
   * Returned as stored text with no mapping to a status type.
   */
  @SuppressWarnings("cast")
  public String realmGet$matterStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterStatusColumn);
  }

  /**
   * Free text like matterType; null clears the column.
   */
  public void realmSet$matterStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterStatusColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.matterStatusColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterStatusColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterStatusColumn, value);
    }
  }

  /**
   * Reads matterDescriptionColumn, which is independent of customDescription.
   */
  @SuppressWarnings("cast")
  public String realmGet$matterDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterDescriptionColumn);
  }

  /**
   * Written without touching customDescription; the two descriptions are kept in separate columns.
   */
  public void realmSet$matterDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterDescriptionColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.matterDescriptionColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterDescriptionColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterDescriptionColumn, value);
    }
  }

  /**
   * Returned as stored; it does not fall back to matterDescription when null.
   */
  @SuppressWarnings("cast")
  public String realmGet$customDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customDescriptionColumn);
  }

  /**
   * Same two-path write as the other string setters; null is stored as a real null.
   */
  public void realmSet$customDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customDescriptionColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.customDescriptionColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customDescriptionColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.customDescriptionColumn, value);
    }
  }

  /**
   * The column holds a long, and the cast keeps only its low 32 bits, so a stored value outside
   * the int range would read back changed; values written by realmSet$deleteCode are widened ints
   * and always round-trip, for example -1 is stored as -1L and read back as -1.
   */
  @SuppressWarnings("cast")
  public int realmGet$deleteCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.deleteCodeColumn);
  }

  /**
   * Primitive int, so there is no null path; the construction-time branch calls setLong on the
   * Table, and the live branch widens to long before setLong on the Row.
   */
  public void realmSet$deleteCode(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.deleteCodeColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.deleteCodeColumn, (long) value);
  }

  /**
   * Held as a string column; no date parsing happens on read.
   */
  @SuppressWarnings("cast")
  public String realmGet$lastModifiedTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedTimeColumn);
  }

  /**
   * The text is written as given, with no format check or conversion to a timestamp.
   */
  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedTimeColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastModifiedTimeColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastModifiedTimeColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.lastModifiedTimeColumn, value);
    }
  }

  /**
   * Returned as stored text, like lastModifiedTime.
   */
  @SuppressWarnings("cast")
  public String realmGet$creationTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTimeColumn);
  }

  /**
   * Nothing here sets creationTime automatically; the column only changes when this setter or a
   * copy or insert writes it.
   */
  public void realmSet$creationTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.creationTimeColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.creationTimeColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.creationTimeColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.creationTimeColumn, value);
    }
  }

  /**
   * Reads the boolean column directly; it has no null state, so an unset row reads whatever the
   * column holds by default.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$matterComplete() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.matterCompleteColumn);
  }

  /**
   * Primitive boolean, so, as for deleteCode, there is no null branch on either path.
   */
  public void realmSet$matterComplete(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.matterCompleteColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.matterCompleteColumn, value);
  }

  /**
   * Held in a string column, so any text or null can be stored; the getter returns that text with
   * no conversion to a boolean.
   */
  @SuppressWarnings("cast")
  public String realmGet$isCurrent() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isCurrentColumn);
  }

  /**
   * Writes a string, not a boolean, into isCurrentColumn; null clears it.
   */
  public void realmSet$isCurrent(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isCurrentColumn, row.J(), true);
        return;
      }
      row.getTable().setString(columnInfo.isCurrentColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isCurrentColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isCurrentColumn, value);
    }
  }

  /**
   * Builds the RealmList over the row's OsList for accessControlColumn on the first call and
   * caches it in accessControlList, so later calls return the same instance; the validity check
   * still runs on every call, before the cache is consulted.
   */
  public RealmList<RealmString> realmGet$accessControl() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (accessControlList != null) {
      return accessControlList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accessControlColumn);
      accessControlList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return accessControlList;
    }
  }

  /**
   * While under construction, an accepted and non-excluded unmanaged list is converted to managed
   * items first; after that both paths rewrite the row's link list from value.
   */
  public void realmSet$accessControl(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the context's excluded list is left as it is during construction, even
      // when default values are accepted.
      if (proxyState.getExcludeFields$realm().contains("accessControl")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // The cast is needed because copyToRealm is called on Realm; a non-Realm BaseRealm here
        // would throw ClassCastException.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        // A fresh list is built, so the caller's list object is not modified by the conversion.
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          // Null and already managed items are kept as they are; each other item is replaced by
          // the managed object copyToRealm returns, so for example [managedA, unmanagedB] becomes
          // [managedA, copy of B].
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // The construction-time branch has no return after the conversion, so it falls through to this
    // write with the converted list.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.accessControlColumn);
    // objects is 0 when value is null, which keeps both loops from running in that case.
    final int objects = (value == null) ? 0 : value.size();
    // Chooses by size: with 3 new items and 3 existing links, S is called at positions 0, 1 and 2;
    // with 2 new items and 3 links, removeAll runs and k is called twice; a null value runs
    // removeAll and returns, leaving the list empty.
    if (value != null && value.size() == links.size()) {
      // Lists of equal length: set each element in place
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        // Each element goes through checkObject and is then cast to RealmObjectProxy; on the live
        // path unmanaged items are not converted first, so any element that is not a proxy makes
        // the cast fail.
        proxyState.checkObject(linkedObject);
        links.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
      }
    } else {
      // Runs before the null test, so a null argument still clears every existing link.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        proxyState.checkObject(linkedObject);
        links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
      }
    }
  }

  /**
   * Read as a long with no narrowing, so the full 64-bit value round-trips, unlike deleteCode.
   */
  @SuppressWarnings("cast")
  public long realmGet$matterRowVersion() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.matterRowVersionColumn);
  }

  /**
   * Primitive long setter; the cast on the live path is a no-op, and there is no null branch.
   */
  public void realmSet$matterRowVersion(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.matterRowVersionColumn, row.J(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.matterRowVersionColumn, (long) value);
  }

  /**
   * Describes the Matter table this class expects: 22 plain properties plus one link list.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count 23 matches the number of properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Matter", false, 23, 0);
    // matterGUID is the only property whose fourth argument is true, matching the primary-key
    // lookups in copyOrUpdate, insert and insertOrUpdate.
    builder.addPersistedProperty("", "matterGUID", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "firmId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffResponsibleGUID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffResponsibleInitials", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffActingGUID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffActingInitials", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffCreditGUID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffCreditInitials", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffAssistingGUID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffAssistingInitials", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matterNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "client", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matterType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matterStatus", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matterDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "customDescription", RealmFieldType.STRING, false, false, false);
    // deleteCode, matterComplete and matterRowVersion pass true as the last flag while every
    // string passes false; these three are the primitive fields whose setters have no null path.
    builder.addPersistedProperty("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "lastModifiedTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "creationTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matterComplete", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isCurrent", RealmFieldType.STRING, false, false, false);
    // accessControl is added as a link property naming the RealmString type, which is why its
    // accessors go through OsList and RealmStringRealmProxy rather than a plain column setter.
    builder.addPersistedLinkProperty("", "accessControl", RealmFieldType.LIST, "RealmString");
    builder.addPersistedProperty("", "matterRowVersion", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the instance built once at class initialisation; no new schema is built per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new MatterColumnInfo on every call, resolving all 23 keys against the given schema.
   */
  public static MatterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MatterColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Matter for object: the object itself when it already lives in this Realm
   * file, a cached result, the existing row refreshed through update when update is true and the
   * key is found, or a new copy otherwise.
   */
  public static Matter copyOrUpdate(Realm realm, MatterColumnInfo columnInfo, Matter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only managed, non-frozen proxies with a Realm take this branch; unmanaged and frozen objects
    // go straight to the cache and copy logic.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A managed object bound to a Realm on another thread is refused with
      // IllegalArgumentException instead of being copied.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file path means the object is already managed here and is returned unchanged; a proxy
      // from another file on the same thread falls through and is copied into this Realm.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    // Fetched up front but only used when an existing row is found below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already handled earlier in the same call, for example one Matter appearing twice in
    // a list, returns the earlier result instead of being written again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Matter) cachedRealmObject;
    }

    MatterRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row is looked up by matterGUID; if none matches, canUpdate is
    // cleared so the object is copied as a new row instead.
    if (canUpdate) {
      Table table = realm.getTable(Matter.class);
      long pkColumnIndex = columnInfo.matterGUIDColumn;
      long rowIndex;
      String value = object.realmGet$matterGUID();
      // A null key is searched with findFirstNull, so a row keyed by null can be found and updated
      // like any other.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block clears the per-thread context even if the proxy constructor throws, so
        // a later proxy on this thread cannot pick up this row.
        try {
          // Passes false and an empty list, so setter calls made while the proxy is under
          // construction are dropped.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new MatterRealmProxy();
          // Cached before update runs, so later lookups for the same source in this call get this
          // proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update rewrites the found row from object; copy creates a new row and receives the original
    // update flag, which it passes on to the RealmString items.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject through OsObjectBuilder, wraps it in a proxy, then copies the
   * accessControl items by looking them up in the cache or through
   * RealmStringRealmProxy.copyOrUpdate.
   */
  public static Matter copy(Realm realm, MatterColumnInfo columnInfo, Matter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Same cache shortcut as copyOrUpdate, for callers that enter here directly.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Matter) cachedRealmObject;
    }

    Table table = realm.getTable(Matter.class);
    // The import flags are handed to the builder; this method does not read them itself.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.matterGUIDColumn, newObject.realmGet$matterGUID());
    // Every plain field is read from newObject through its realmGet$ method, so a managed source
    // from another Realm is read through its own row.
    builder.addString(columnInfo.firmIdColumn, newObject.realmGet$firmId());
    builder.addString(columnInfo.staffResponsibleGUIDColumn, newObject.realmGet$staffResponsibleGUID());
    builder.addString(columnInfo.staffResponsibleInitialsColumn, newObject.realmGet$staffResponsibleInitials());
    builder.addString(columnInfo.staffActingGUIDColumn, newObject.realmGet$staffActingGUID());
    builder.addString(columnInfo.staffActingInitialsColumn, newObject.realmGet$staffActingInitials());
    builder.addString(columnInfo.staffCreditGUIDColumn, newObject.realmGet$staffCreditGUID());
    builder.addString(columnInfo.staffCreditInitialsColumn, newObject.realmGet$staffCreditInitials());
    builder.addString(columnInfo.staffAssistingGUIDColumn, newObject.realmGet$staffAssistingGUID());
    builder.addString(columnInfo.staffAssistingInitialsColumn, newObject.realmGet$staffAssistingInitials());
    builder.addString(columnInfo.matterNumberColumn, newObject.realmGet$matterNumber());
    builder.addString(columnInfo.clientColumn, newObject.realmGet$client());
    builder.addString(columnInfo.matterTypeColumn, newObject.realmGet$matterType());
    builder.addString(columnInfo.matterStatusColumn, newObject.realmGet$matterStatus());
    builder.addString(columnInfo.matterDescriptionColumn, newObject.realmGet$matterDescription());
    builder.addString(columnInfo.customDescriptionColumn, newObject.realmGet$customDescription());
    builder.addInteger(columnInfo.deleteCodeColumn, newObject.realmGet$deleteCode());
    builder.addString(columnInfo.lastModifiedTimeColumn, newObject.realmGet$lastModifiedTime());
    builder.addString(columnInfo.creationTimeColumn, newObject.realmGet$creationTime());
    builder.addBoolean(columnInfo.matterCompleteColumn, newObject.realmGet$matterComplete());
    builder.addString(columnInfo.isCurrentColumn, newObject.realmGet$isCurrent());
    // matterRowVersion is added here with the other plain fields, before the object is created and
    // before the link list is filled.
    builder.addInteger(columnInfo.matterRowVersionColumn, newObject.realmGet$matterRowVersion());

    // The row is created from the collected values and wrapped in a new proxy through
    // newProxyInstance, which sets and clears the object context.
    MatterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before the list is copied, so any lookup of newObject while copying its items finds
    // this copy.
    cache.put(newObject, realmObjectCopy);

    // A null source list leaves the new object's list untouched; an empty one clears it and adds
    // nothing.
    RealmList<RealmString> accessControlList = newObject.realmGet$accessControl();
    if (accessControlList != null) {
      RealmList<RealmString> accessControlRealmList = realmObjectCopy.realmGet$accessControl();
      // Cleared before adding, so the copy holds exactly the source items in source order.
      accessControlRealmList.clear();
      for (int i = 0; i < accessControlList.size(); i++) {
        RealmString accessControlItem = accessControlList.get(i);
        // An item copied earlier in this call is reused, so repeated items are linked to the same
        // managed RealmString instead of being copied twice.
        RealmString cacheaccessControl = (RealmString) cache.get(accessControlItem);
        if (cacheaccessControl != null) {
          accessControlRealmList.add(cacheaccessControl);
        } else {
          // The RealmString column info is fetched from the schema for each uncached item, and the
          // update flag and cache are passed through unchanged.
          accessControlRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), accessControlItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one Matter as a new row with native Table calls and returns its row value; a key that
   * already exists goes to throwDuplicatePrimaryKeyException instead of reusing the row.
   */
  public static long insert(Realm realm, Matter object, Map<RealmModel,Long> cache) {
    // An object already managed in this same file is not written again; its row's J() value is
    // returned and the cache is not touched.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().J();
    }
    Table table = realm.getTable(Matter.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys are fetched from the Realm's schema here rather than passed in by the caller.
    MatterColumnInfo columnInfo = (MatterColumnInfo) realm.getSchema().getColumnInfo(Matter.class);
    long pkColumnIndex = columnInfo.matterGUIDColumn;
    long rowIndex;
    String primaryKeyValue = object.realmGet$matterGUID();
    // Looks up the key first so an existing row is detected; a null key is searched with
    // nativeFindFirstNull.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a key with no match gets a new row, created with that key already set.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Reached when a row with this key exists, so insert never overwrites an existing Matter;
      // use insertOrUpdate for that.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the list items are written, so the cache maps this object to its new row
    // during the rest of the call.
    cache.put(object, rowIndex);
    // Null strings are skipped rather than written, leaving the new row's column at whatever
    // createRowWithPrimaryKey gave it.
    String realmGet$firmId = object.realmGet$firmId();
    if (realmGet$firmId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
    }
    String realmGet$staffResponsibleGUID = object.realmGet$staffResponsibleGUID();
    if (realmGet$staffResponsibleGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffResponsibleGUIDColumn, rowIndex, realmGet$staffResponsibleGUID, false);
    }
    String realmGet$staffResponsibleInitials = object.realmGet$staffResponsibleInitials();
    if (realmGet$staffResponsibleInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffResponsibleInitialsColumn, rowIndex, realmGet$staffResponsibleInitials, false);
    }
    String realmGet$staffActingGUID = object.realmGet$staffActingGUID();
    if (realmGet$staffActingGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffActingGUIDColumn, rowIndex, realmGet$staffActingGUID, false);
    }
    String realmGet$staffActingInitials = object.realmGet$staffActingInitials();
    if (realmGet$staffActingInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffActingInitialsColumn, rowIndex, realmGet$staffActingInitials, false);
    }
    String realmGet$staffCreditGUID = object.realmGet$staffCreditGUID();
    if (realmGet$staffCreditGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffCreditGUIDColumn, rowIndex, realmGet$staffCreditGUID, false);
    }
    String realmGet$staffCreditInitials = object.realmGet$staffCreditInitials();
    if (realmGet$staffCreditInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffCreditInitialsColumn, rowIndex, realmGet$staffCreditInitials, false);
    }
    String realmGet$staffAssistingGUID = object.realmGet$staffAssistingGUID();
    if (realmGet$staffAssistingGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffAssistingGUIDColumn, rowIndex, realmGet$staffAssistingGUID, false);
    }
    String realmGet$staffAssistingInitials = object.realmGet$staffAssistingInitials();
    if (realmGet$staffAssistingInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffAssistingInitialsColumn, rowIndex, realmGet$staffAssistingInitials, false);
    }
    String realmGet$matterNumber = object.realmGet$matterNumber();
    if (realmGet$matterNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterNumberColumn, rowIndex, realmGet$matterNumber, false);
    }
    String realmGet$client = object.realmGet$client();
    if (realmGet$client != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clientColumn, rowIndex, realmGet$client, false);
    }
    String realmGet$matterType = object.realmGet$matterType();
    if (realmGet$matterType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterTypeColumn, rowIndex, realmGet$matterType, false);
    }
    String realmGet$matterStatus = object.realmGet$matterStatus();
    if (realmGet$matterStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterStatusColumn, rowIndex, realmGet$matterStatus, false);
    }
    String realmGet$matterDescription = object.realmGet$matterDescription();
    if (realmGet$matterDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterDescriptionColumn, rowIndex, realmGet$matterDescription, false);
    }
    String realmGet$customDescription = object.realmGet$customDescription();
    if (realmGet$customDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customDescriptionColumn, rowIndex, realmGet$customDescription, false);
    }
    // Primitive columns have no null case and are always written, for example deleteCode 0 is
    // stored as 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeColumn, rowIndex, object.realmGet$deleteCode(), false);
    String realmGet$lastModifiedTime = object.realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, realmGet$lastModifiedTime, false);
    }
    String realmGet$creationTime = object.realmGet$creationTime();
    if (realmGet$creationTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creationTimeColumn, rowIndex, realmGet$creationTime, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.matterCompleteColumn, rowIndex, object.realmGet$matterComplete(), false);
    String realmGet$isCurrent = object.realmGet$isCurrent();
    if (realmGet$isCurrent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, realmGet$isCurrent, false);
    }

    // A null list writes no links; each item is looked up in the cache and inserted through
    // RealmStringRealmProxy.insert only when missing.
    RealmList<RealmString> realmGet$accessControl = object.realmGet$accessControl();
    if (realmGet$accessControl != null) {
      // The OsList is opened on the row just created, for the accessControl column.
      OsList accessControlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessControlColumn);
      for (RealmString accessControlItem : realmGet$accessControl) {
        Long cacheItemIndexaccessControl = cache.get(accessControlItem);
        if (cacheItemIndexaccessControl == null) {
          // The item's new row value is stored in the cache by that call's cache argument, so a
          // second occurrence of the same item reuses it.
          cacheItemIndexaccessControl = RealmStringRealmProxy.insert(realm, accessControlItem, cache);
        }
        // The cached or new row value is passed to k on the list, in the source list's order.
        accessControlOsList.k(cacheItemIndexaccessControl);
      }
    }

    // matterRowVersion is written after the link list, unlike copy where it is added before the
    // object is created.
    Table.nativeSetLong(tableNativePtr, columnInfo.matterRowVersionColumn, rowIndex, object.realmGet$matterRowVersion(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insert: one Table, native pointer and column info serve every object in the
   * iterator, and each object follows the same per-field rules as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Matter.class);
    long tableNativePtr = table.getNativePtr();
    MatterColumnInfo columnInfo = (MatterColumnInfo) realm.getSchema().getColumnInfo(Matter.class);
    long pkColumnIndex = columnInfo.matterGUIDColumn;
    while (objects.hasNext()) {
      Matter object = (Matter) objects.next();
      // Objects already in the cache, such as one seen earlier in this iterator, are skipped, so
      // duplicates in the input are written once.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from this same file is recorded in the cache with its J() value and
      // skipped, so it is not written again.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().J());
        continue;
      }
      long rowIndex;
      String primaryKeyValue = object.realmGet$matterGUID();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // As in the single insert, a missing key creates a row and an existing one goes to
      // throwDuplicatePrimaryKeyException; a failure there stops the loop with earlier objects
      // already written.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached right after the row exists, before its fields and links are written.
      cache.put(object, rowIndex);
      // Null strings are skipped, as the row is new.
      String realmGet$firmId = object.realmGet$firmId();
      if (realmGet$firmId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
      }
      String realmGet$staffResponsibleGUID = object.realmGet$staffResponsibleGUID();
      if (realmGet$staffResponsibleGUID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffResponsibleGUIDColumn, rowIndex, realmGet$staffResponsibleGUID, false);
      }
      String realmGet$staffResponsibleInitials = object.realmGet$staffResponsibleInitials();
      if (realmGet$staffResponsibleInitials != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffResponsibleInitialsColumn, rowIndex, realmGet$staffResponsibleInitials, false);
      }
      String realmGet$staffActingGUID = object.realmGet$staffActingGUID();
      if (realmGet$staffActingGUID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffActingGUIDColumn, rowIndex, realmGet$staffActingGUID, false);
      }
      String realmGet$staffActingInitials = object.realmGet$staffActingInitials();
      if (realmGet$staffActingInitials != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffActingInitialsColumn, rowIndex, realmGet$staffActingInitials, false);
      }
      String realmGet$staffCreditGUID = object.realmGet$staffCreditGUID();
      if (realmGet$staffCreditGUID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffCreditGUIDColumn, rowIndex, realmGet$staffCreditGUID, false);
      }
      String realmGet$staffCreditInitials = object.realmGet$staffCreditInitials();
      if (realmGet$staffCreditInitials != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffCreditInitialsColumn, rowIndex, realmGet$staffCreditInitials, false);
      }
      String realmGet$staffAssistingGUID = object.realmGet$staffAssistingGUID();
      if (realmGet$staffAssistingGUID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffAssistingGUIDColumn, rowIndex, realmGet$staffAssistingGUID, false);
      }
      String realmGet$staffAssistingInitials = object.realmGet$staffAssistingInitials();
      if (realmGet$staffAssistingInitials != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffAssistingInitialsColumn, rowIndex, realmGet$staffAssistingInitials, false);
      }
      String realmGet$matterNumber = object.realmGet$matterNumber();
      if (realmGet$matterNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterNumberColumn, rowIndex, realmGet$matterNumber, false);
      }
      String realmGet$client = object.realmGet$client();
      if (realmGet$client != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clientColumn, rowIndex, realmGet$client, false);
      }
      String realmGet$matterType = object.realmGet$matterType();
      if (realmGet$matterType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterTypeColumn, rowIndex, realmGet$matterType, false);
      }
      String realmGet$matterStatus = object.realmGet$matterStatus();
      if (realmGet$matterStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterStatusColumn, rowIndex, realmGet$matterStatus, false);
      }
      String realmGet$matterDescription = object.realmGet$matterDescription();
      if (realmGet$matterDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterDescriptionColumn, rowIndex, realmGet$matterDescription, false);
      }
      String realmGet$customDescription = object.realmGet$customDescription();
      if (realmGet$customDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customDescriptionColumn, rowIndex, realmGet$customDescription, false);
      }
      // deleteCode and matterComplete are always written because they are primitives.
      Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeColumn, rowIndex, object.realmGet$deleteCode(), false);
      String realmGet$lastModifiedTime = object.realmGet$lastModifiedTime();
      if (realmGet$lastModifiedTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, realmGet$lastModifiedTime, false);
      }
      String realmGet$creationTime = object.realmGet$creationTime();
      if (realmGet$creationTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.creationTimeColumn, rowIndex, realmGet$creationTime, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.matterCompleteColumn, rowIndex, object.realmGet$matterComplete(), false);
      String realmGet$isCurrent = object.realmGet$isCurrent();
      if (realmGet$isCurrent != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, realmGet$isCurrent, false);
      }

      // Items reuse the shared cache across the whole iterator, so a RealmString shared by several
      // matters is inserted once.
      RealmList<RealmString> realmGet$accessControl = object.realmGet$accessControl();
      if (realmGet$accessControl != null) {
        OsList accessControlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessControlColumn);
        for (RealmString accessControlItem : realmGet$accessControl) {
          Long cacheItemIndexaccessControl = cache.get(accessControlItem);
          if (cacheItemIndexaccessControl == null) {
            cacheItemIndexaccessControl = RealmStringRealmProxy.insert(realm, accessControlItem, cache);
          }
          accessControlOsList.k(cacheItemIndexaccessControl);
        }
      }

      // Written last for each object, after its link list.
      Table.nativeSetLong(tableNativePtr, columnInfo.matterRowVersionColumn, rowIndex, object.realmGet$matterRowVersion(), false);
    }
  }

  /**
   * Writes one Matter into the row with its key, creating that row when missing and otherwise
   * overwriting every column of the existing one, and returns the row value.
   */
  public static long insertOrUpdate(Realm realm, Matter object, Map<RealmModel,Long> cache) {
    // A managed object from this same file is returned as its J() value without writing anything.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().J();
    }
    Table table = realm.getTable(Matter.class);
    long tableNativePtr = table.getNativePtr();
    MatterColumnInfo columnInfo = (MatterColumnInfo) realm.getSchema().getColumnInfo(Matter.class);
    long pkColumnIndex = columnInfo.matterGUIDColumn;
    long rowIndex;
    String primaryKeyValue = object.realmGet$matterGUID();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike insert, a found key is not an error; the existing row is reused and overwritten
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before links are written, as in insert.
    cache.put(object, rowIndex);
    String realmGet$firmId = object.realmGet$firmId();
    if (realmGet$firmId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
    } else {
      // Null is written explicitly with nativeSetNull because the row may already exist and hold
      // an old value; skipping it as insert does would leave that stale value in place.
      Table.nativeSetNull(tableNativePtr, columnInfo.firmIdColumn, rowIndex, false);
    }
    String realmGet$staffResponsibleGUID = object.realmGet$staffResponsibleGUID();
    if (realmGet$staffResponsibleGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffResponsibleGUIDColumn, rowIndex, realmGet$staffResponsibleGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffResponsibleGUIDColumn, rowIndex, false);
    }
    String realmGet$staffResponsibleInitials = object.realmGet$staffResponsibleInitials();
    if (realmGet$staffResponsibleInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffResponsibleInitialsColumn, rowIndex, realmGet$staffResponsibleInitials, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffResponsibleInitialsColumn, rowIndex, false);
    }
    String realmGet$staffActingGUID = object.realmGet$staffActingGUID();
    if (realmGet$staffActingGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffActingGUIDColumn, rowIndex, realmGet$staffActingGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffActingGUIDColumn, rowIndex, false);
    }
    String realmGet$staffActingInitials = object.realmGet$staffActingInitials();
    if (realmGet$staffActingInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffActingInitialsColumn, rowIndex, realmGet$staffActingInitials, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffActingInitialsColumn, rowIndex, false);
    }
    String realmGet$staffCreditGUID = object.realmGet$staffCreditGUID();
    if (realmGet$staffCreditGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffCreditGUIDColumn, rowIndex, realmGet$staffCreditGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffCreditGUIDColumn, rowIndex, false);
    }
    String realmGet$staffCreditInitials = object.realmGet$staffCreditInitials();
    if (realmGet$staffCreditInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffCreditInitialsColumn, rowIndex, realmGet$staffCreditInitials, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffCreditInitialsColumn, rowIndex, false);
    }
    String realmGet$staffAssistingGUID = object.realmGet$staffAssistingGUID();
    if (realmGet$staffAssistingGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffAssistingGUIDColumn, rowIndex, realmGet$staffAssistingGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffAssistingGUIDColumn, rowIndex, false);
    }
    String realmGet$staffAssistingInitials = object.realmGet$staffAssistingInitials();
    if (realmGet$staffAssistingInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffAssistingInitialsColumn, rowIndex, realmGet$staffAssistingInitials, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffAssistingInitialsColumn, rowIndex, false);
    }
    String realmGet$matterNumber = object.realmGet$matterNumber();
    if (realmGet$matterNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterNumberColumn, rowIndex, realmGet$matterNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterNumberColumn, rowIndex, false);
    }
    String realmGet$client = object.realmGet$client();
    if (realmGet$client != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clientColumn, rowIndex, realmGet$client, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clientColumn, rowIndex, false);
    }
    String realmGet$matterType = object.realmGet$matterType();
    if (realmGet$matterType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterTypeColumn, rowIndex, realmGet$matterType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterTypeColumn, rowIndex, false);
    }
    String realmGet$matterStatus = object.realmGet$matterStatus();
    if (realmGet$matterStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterStatusColumn, rowIndex, realmGet$matterStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterStatusColumn, rowIndex, false);
    }
    String realmGet$matterDescription = object.realmGet$matterDescription();
    if (realmGet$matterDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterDescriptionColumn, rowIndex, realmGet$matterDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterDescriptionColumn, rowIndex, false);
    }
    String realmGet$customDescription = object.realmGet$customDescription();
    if (realmGet$customDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customDescriptionColumn, rowIndex, realmGet$customDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customDescriptionColumn, rowIndex, false);
    }
    // Primitive fields are always overwritten, so for example deleteCode 0 replaces any earlier
    // value.
    Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeColumn, rowIndex, object.realmGet$deleteCode(), false);
    String realmGet$lastModifiedTime = object.realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, false);
    }
    String realmGet$creationTime = object.realmGet$creationTime();
    if (realmGet$creationTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creationTimeColumn, rowIndex, realmGet$creationTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeColumn, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.matterCompleteColumn, rowIndex, object.realmGet$matterComplete(), false);
    String realmGet$isCurrent = object.realmGet$isCurrent();
    if (realmGet$isCurrent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, realmGet$isCurrent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, false);
    }

    // The OsList is opened on the row whether or not the source list is null, since an existing
    // row may already hold links.
    OsList accessControlOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accessControlColumn);
    RealmList<RealmString> accessControlRealmList = object.realmGet$accessControl();
    // Same size rule as realmSet$accessControl: with equal sizes each position is rewritten with
    // S; otherwise the list is cleared with removeAll and refilled with k; a null source list
    // leaves it empty.
    if (accessControlRealmList != null && accessControlRealmList.size() == accessControlOsList.size()) {
      // Lists of equal length: set each element in place
      int objectCount = accessControlRealmList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmString accessControlItem = accessControlRealmList.get(i);
        Long cacheItemIndexaccessControl = cache.get(accessControlItem);
        if (cacheItemIndexaccessControl == null) {
          // Missing items go through RealmStringRealmProxy.insertOrUpdate, so an item whose key
          // already exists is updated rather than rejected.
          cacheItemIndexaccessControl = RealmStringRealmProxy.insertOrUpdate(realm, accessControlItem, cache);
        }
        accessControlOsList.S(i, cacheItemIndexaccessControl);
      }
    } else {
      accessControlOsList.removeAll();
      if (accessControlRealmList != null) {
        for (RealmString accessControlItem : accessControlRealmList) {
          Long cacheItemIndexaccessControl = cache.get(accessControlItem);
          if (cacheItemIndexaccessControl == null) {
            cacheItemIndexaccessControl = RealmStringRealmProxy.insertOrUpdate(realm, accessControlItem, cache);
          }
          accessControlOsList.k(cacheItemIndexaccessControl);
        }
      }
    }

    // Written last, after the link list, like in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.matterRowVersionColumn, rowIndex, object.realmGet$matterRowVersion(), false);
    // Returns the found or created row value, which is also what the cache now holds for object.
    return rowIndex;
  }

  /**
   * Constructs a proxy bound to row by filling the per-thread context, running the constructor,
   * which reads it through realm$injectObjectContext, and then clearing it.
   */
  static MatterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The column info comes from the Realm's schema, and false with an empty list means setter
    // calls made during construction are dropped.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Matter.class), false, Collections.<String> emptyList());
    MatterRealmProxy proxy = new MatterRealmProxy();
    // Cleared straight after construction so the next proxy on this thread does not reuse this
    // row.
    objectContext.clear();
    return proxy;
  }

  /**
   * Collects every field of newObject, including a managed copy of its accessControl list, into an
   * OsObjectBuilder on the Matter table, calls I() on it and returns realmObject, the proxy found
   * by copyOrUpdate.
   */
  static Matter update(Realm realm, MatterColumnInfo columnInfo, Matter realmObject, Matter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Matter.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.matterGUIDColumn, newObject.realmGet$matterGUID());
    // Each plain field is added by its column key, in the same order as in copy.
    builder.addString(columnInfo.firmIdColumn, newObject.realmGet$firmId());
    builder.addString(columnInfo.staffResponsibleGUIDColumn, newObject.realmGet$staffResponsibleGUID());
    builder.addString(columnInfo.staffResponsibleInitialsColumn, newObject.realmGet$staffResponsibleInitials());
    builder.addString(columnInfo.staffActingGUIDColumn, newObject.realmGet$staffActingGUID());
    builder.addString(columnInfo.staffActingInitialsColumn, newObject.realmGet$staffActingInitials());
    builder.addString(columnInfo.staffCreditGUIDColumn, newObject.realmGet$staffCreditGUID());
    builder.addString(columnInfo.staffCreditInitialsColumn, newObject.realmGet$staffCreditInitials());
    builder.addString(columnInfo.staffAssistingGUIDColumn, newObject.realmGet$staffAssistingGUID());
    builder.addString(columnInfo.staffAssistingInitialsColumn, newObject.realmGet$staffAssistingInitials());
    builder.addString(columnInfo.matterNumberColumn, newObject.realmGet$matterNumber());
    builder.addString(columnInfo.clientColumn, newObject.realmGet$client());
    builder.addString(columnInfo.matterTypeColumn, newObject.realmGet$matterType());
    builder.addString(columnInfo.matterStatusColumn, newObject.realmGet$matterStatus());
    builder.addString(columnInfo.matterDescriptionColumn, newObject.realmGet$matterDescription());
    builder.addString(columnInfo.customDescriptionColumn, newObject.realmGet$customDescription());
    builder.addInteger(columnInfo.deleteCodeColumn, newObject.realmGet$deleteCode());
    builder.addString(columnInfo.lastModifiedTimeColumn, newObject.realmGet$lastModifiedTime());
    builder.addString(columnInfo.creationTimeColumn, newObject.realmGet$creationTime());
    builder.addBoolean(columnInfo.matterCompleteColumn, newObject.realmGet$matterComplete());
    builder.addString(columnInfo.isCurrentColumn, newObject.realmGet$isCurrent());

    // The source list is mapped item by item into a new list of managed RealmStrings, using the
    // cache first and RealmStringRealmProxy.copyOrUpdate otherwise.
    RealmList<RealmString> accessControlList = newObject.realmGet$accessControl();
    if (accessControlList != null) {
      // A new standalone RealmList collects the managed items; the source list itself is not
      // changed.
      RealmList<RealmString> accessControlManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < accessControlList.size(); i++) {
        RealmString accessControlItem = accessControlList.get(i);
        RealmString cacheaccessControl = (RealmString) cache.get(accessControlItem);
        if (cacheaccessControl != null) {
          accessControlManagedCopy.add(cacheaccessControl);
        } else {
          // true is passed for update on every item, so a RealmString whose key exists is
          // refreshed rather than duplicated.
          accessControlManagedCopy.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), accessControlItem, true, cache, flags));
        }
      }
      // The managed copy is handed to z with the accessControl column key.
      builder.z(columnInfo.accessControlColumn, accessControlManagedCopy);
    } else {
      // A null source list is not skipped: an empty list is passed to z for the column instead.
      builder.z(columnInfo.accessControlColumn, new RealmList<RealmString>());
    }
    // matterRowVersion is added after the list, so every field, the list included, is in the
    // builder before I() is called.
    builder.addInteger(columnInfo.matterRowVersionColumn, newObject.realmGet$matterRowVersion());

    builder.I();
    // Returns the proxy passed in, not a new instance, so cached references to it stay in use.
    return realmObject;
  }

  /**
   * Produces text such as Matter =
   * proxy[{matterGUID:abc},{firmId:null},...,{accessControl:RealmList<RealmString>[2]},{matterRowVersion:5}],
   * with each field in schema order.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed text before any getter runs, since each getter begins with
    // a validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Matter = proxy[");
    stringBuilder.append("{matterGUID:");
    // Each nullable string getter is called twice, once for the test and once for the value, and
    // null prints as the text null.
    stringBuilder.append(realmGet$matterGUID() != null ? realmGet$matterGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firmId:");
    stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffResponsibleGUID:");
    stringBuilder.append(realmGet$staffResponsibleGUID() != null ? realmGet$staffResponsibleGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffResponsibleInitials:");
    stringBuilder.append(realmGet$staffResponsibleInitials() != null ? realmGet$staffResponsibleInitials() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffActingGUID:");
    stringBuilder.append(realmGet$staffActingGUID() != null ? realmGet$staffActingGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffActingInitials:");
    stringBuilder.append(realmGet$staffActingInitials() != null ? realmGet$staffActingInitials() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffCreditGUID:");
    stringBuilder.append(realmGet$staffCreditGUID() != null ? realmGet$staffCreditGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffCreditInitials:");
    stringBuilder.append(realmGet$staffCreditInitials() != null ? realmGet$staffCreditInitials() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffAssistingGUID:");
    stringBuilder.append(realmGet$staffAssistingGUID() != null ? realmGet$staffAssistingGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffAssistingInitials:");
    stringBuilder.append(realmGet$staffAssistingInitials() != null ? realmGet$staffAssistingInitials() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterNumber:");
    stringBuilder.append(realmGet$matterNumber() != null ? realmGet$matterNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{client:");
    stringBuilder.append(realmGet$client() != null ? realmGet$client() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterType:");
    stringBuilder.append(realmGet$matterType() != null ? realmGet$matterType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterStatus:");
    stringBuilder.append(realmGet$matterStatus() != null ? realmGet$matterStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterDescription:");
    stringBuilder.append(realmGet$matterDescription() != null ? realmGet$matterDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customDescription:");
    stringBuilder.append(realmGet$customDescription() != null ? realmGet$customDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleteCode:");
    stringBuilder.append(realmGet$deleteCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModifiedTime:");
    stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{creationTime:");
    stringBuilder.append(realmGet$creationTime() != null ? realmGet$creationTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterComplete:");
    stringBuilder.append(realmGet$matterComplete());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCurrent:");
    stringBuilder.append(realmGet$isCurrent() != null ? realmGet$isCurrent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accessControl:");
    // Only the size of the list is printed, not its items.
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$accessControl().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterRowVersion:");
    stringBuilder.append(realmGet$matterRowVersion());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and row J() value, all of which equals also compares, so
   * two equal proxies always get the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().J();

    // For example, if both names hashed to 0 and the row value were 5, the steps give 527, then
    // 16337, then 31 * 16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row value into an int by XOR of its high and low halves, so 5 gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the class, Realm path, P() result, shared Realm
   * version, table name and row J() value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared exactly, so a plain Matter is never equal to a proxy even with the same
    // field values.
    if (o == null || getClass() != o.getClass()) return false;

    MatterRealmProxy aMatter = (MatterRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aMatter.proxyState.getRealm$realm().getPath();
    // Paths are compared null-safely: two null paths count as equal, and null against non-null
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The P() results of both Realms must match as well as the paths.
    if (proxyState.getRealm$realm().P() != aMatter.proxyState.getRealm$realm().P()) return false;
    // Proxies of the same row read at different versions of the Realm are not equal.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMatter.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMatter.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: the two rows' J() values must be the same.
    if (proxyState.getRow$realm().J() != aMatter.proxyState.getRow$realm().J()) return false;

    return true;
  }
}
