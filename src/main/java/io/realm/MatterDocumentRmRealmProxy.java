/*
 * Backs a MatterDocumentRm with a row in a Realm table, so each realmGet$/realmSet$ accessor reads
 * or writes one column of that row instead of a Java field. MatterDocumentRmColumnInfo holds the
 * column index for each of the 23 schema fields, and b() takes that column info and the inputs for
 * a ProxyState from the context held in BaseRealm.k. copyOrUpdate and newProxyInstance fill that
 * context with g(...) before constructing a proxy and call a() after it. copyOrUpdate returns the
 * input unchanged, rewrites a row found by documentId through update, or creates a row through
 * copy; insert, insertList and insertOrUpdate write values straight to the table through native
 * calls and report row keys instead. The cache maps handed through these methods are also passed
 * to AttachmentDocumentRmRealmProxy, so an object met again within one call tree is looked up
 * rather than written twice; equals and hashCode identify a proxy by realm path, table name and
 * row key.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AttachmentDocumentRm;
import au.com.dorrafen.docservices.models.realm.MatterDocumentRm;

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

public class MatterDocumentRmRealmProxy extends MatterDocumentRm
    implements RealmObjectProxy, MatterDocumentRmRealmProxyInterface {

  /**
   * Holds one long per persisted field, each set from a(name, name, schemaInfo) for that field of
   * the "MatterDocumentRm" object schema. Every accessor and static writer in this class addresses
   * a column only through these fields, never by name. The 23 fields match the 23 passed to super
   * and the 23 columns declared in createExpectedObjectSchemaInfo, so adding a field means
   * changing this constructor, b(src, dst), the schema builder and each writer together, or the
   * new column is never read or written.
   */
  static final class MatterDocumentRmColumnInfo extends ColumnInfo {

    long documentIdIndex;
    long toFromIndex;
    long documentTypeIdIndex;
    long docNameIndex;
    long createDateIndex;
    long transferModeIndex;
    long staffInitialsIndex;
    long userIdIndex;
    long pinIndex;
    long latestVersionIndex;
    long extIndex;
    long deleteCodeIndex;
    long versionIndex;
    long lastModifiedIndex;
    long attachmentsIndex;
    long orderByIndex;
    long orderDateIndex;
    long orderIdIndex;
    long statusIndex;
    long availableOnlineIndex;
    long matterDoxStatusIndex;
    long matterIdIndex;
    long folderIdIndex;

    MatterDocumentRmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 23 passed to super is the number of index fields assigned below; it has to change
      // whenever a field is added or removed.
      super(23);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDocumentRm");
      // Each lookup passes the field name twice; for every column here the Java field name and the
      // schema column name are the same string.
      this.documentIdIndex = this.a("documentId", "documentId", objectSchemaInfo);
      this.toFromIndex = this.a("toFrom", "toFrom", objectSchemaInfo);
      this.documentTypeIdIndex = this.a("documentTypeId", "documentTypeId", objectSchemaInfo);
      this.docNameIndex = this.a("docName", "docName", objectSchemaInfo);
      this.createDateIndex = this.a("createDate", "createDate", objectSchemaInfo);
      this.transferModeIndex = this.a("transferMode", "transferMode", objectSchemaInfo);
      this.staffInitialsIndex = this.a("staffInitials", "staffInitials", objectSchemaInfo);
      this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
      this.pinIndex = this.a("pin", "pin", objectSchemaInfo);
      this.latestVersionIndex = this.a("latestVersion", "latestVersion", objectSchemaInfo);
      this.extIndex = this.a("ext", "ext", objectSchemaInfo);
      this.deleteCodeIndex = this.a("deleteCode", "deleteCode", objectSchemaInfo);
      this.versionIndex = this.a("version", "version", objectSchemaInfo);
      this.lastModifiedIndex = this.a("lastModified", "lastModified", objectSchemaInfo);
      this.attachmentsIndex = this.a("attachments", "attachments", objectSchemaInfo);
      this.orderByIndex = this.a("orderBy", "orderBy", objectSchemaInfo);
      this.orderDateIndex = this.a("orderDate", "orderDate", objectSchemaInfo);
      this.orderIdIndex = this.a("orderId", "orderId", objectSchemaInfo);
      this.statusIndex = this.a("status", "status", objectSchemaInfo);
      this.availableOnlineIndex = this.a("availableOnline", "availableOnline", objectSchemaInfo);
      this.matterDoxStatusIndex = this.a("matterDoxStatus", "matterDoxStatus",
          objectSchemaInfo);
      this.matterIdIndex = this.a("matterId", "matterId", objectSchemaInfo);
      this.folderIdIndex = this.a("folderId", "folderId", objectSchemaInfo);
    }

    /**
     * Copies every index field from src to dst one by one, leaving nothing derived. Both arguments
     * are cast to MatterDocumentRmColumnInfo, so passing any other ColumnInfo subtype throws
     * ClassCastException before anything is copied. A new index field must also be added to this
     * list, otherwise dst keeps whatever value it held for that field.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final MatterDocumentRmColumnInfo srcInfo = (MatterDocumentRmColumnInfo) src;
      final MatterDocumentRmColumnInfo dstInfo = (MatterDocumentRmColumnInfo) dst;
      dstInfo.documentIdIndex = srcInfo.documentIdIndex;
      dstInfo.toFromIndex = srcInfo.toFromIndex;
      dstInfo.documentTypeIdIndex = srcInfo.documentTypeIdIndex;
      dstInfo.docNameIndex = srcInfo.docNameIndex;
      dstInfo.createDateIndex = srcInfo.createDateIndex;
      dstInfo.transferModeIndex = srcInfo.transferModeIndex;
      dstInfo.staffInitialsIndex = srcInfo.staffInitialsIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
      dstInfo.pinIndex = srcInfo.pinIndex;
      dstInfo.latestVersionIndex = srcInfo.latestVersionIndex;
      dstInfo.extIndex = srcInfo.extIndex;
      dstInfo.deleteCodeIndex = srcInfo.deleteCodeIndex;
      dstInfo.versionIndex = srcInfo.versionIndex;
      dstInfo.lastModifiedIndex = srcInfo.lastModifiedIndex;
      dstInfo.attachmentsIndex = srcInfo.attachmentsIndex;
      dstInfo.orderByIndex = srcInfo.orderByIndex;
      dstInfo.orderDateIndex = srcInfo.orderDateIndex;
      dstInfo.orderIdIndex = srcInfo.orderIdIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.availableOnlineIndex = srcInfo.availableOnlineIndex;
      dstInfo.matterDoxStatusIndex = srcInfo.matterDoxStatusIndex;
      dstInfo.matterIdIndex = srcInfo.matterIdIndex;
      dstInfo.folderIdIndex = srcInfo.folderIdIndex;
    }
  }

  /**
   * Built once when the class is initialised and shared by every caller of getExpectedObjectSchemaInfo().
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both columnInfo and proxyState are assigned only in b() and stay null until it runs, while
   * every accessor dereferences both, so a proxy is usable only after b() has set them.
   */
  private MatterDocumentRmColumnInfo columnInfo;
  private ProxyState<MatterDocumentRm> proxyState;
  /**
   * Caches the RealmList returned by realmGet$attachments; it starts null, is built on the first
   * call and is returned unchanged by each later call.
   */
  private RealmList<AttachmentDocumentRm> attachmentsRealmList;

  /**
   * proxyState has no initializer, so the p() call here needs proxyState to be assigned before
   * this body runs; b() is the only method in this class that assigns it.
   */
  MatterDocumentRmRealmProxy() {
    proxyState.p();
  }

  @Override
  public void b() {
    // The null check makes the setup run once per proxy; a second call to b() keeps the column
    // info and state from the first call rather than reading the context again.
    if (proxyState != null) {
      return;
    }
    // The context is the one newProxyInstance and copyOrUpdate fill with g(...) before
    // constructing a proxy and release with a() afterwards, so b() only sees their row and column
    // info when it runs between those two calls.
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    // The context must hold a MatterDocumentRmColumnInfo. Any other ColumnInfo subtype fails this cast with
    // ClassCastException.
    columnInfo = (MatterDocumentRmColumnInfo) context.c();
    // A fresh ProxyState is created for this proxy, then four values are copied from the context
    // into it with r, s, o and q before the method returns.
    proxyState = new ProxyState<MatterDocumentRm>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$documentId() {
    proxyState.f().k();
    // Each getter calls proxyState.f().k() before reading, then reads from proxyState.g() at the
    // column's index; the string getters return what D yields for the column, with no conversion
    // or default applied.
    return proxyState.g().D(columnInfo.documentIdIndex);
  }

  @Override
  public void realmSet$documentId(String value) {
    // When proxyState.i() is true the call returns without writing anything. Otherwise k() runs
    // and RealmException is always thrown, so no call to this setter changes documentId. Within
    // this class the column is written by copy, update, insert, insertList and insertOrUpdate.
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().k();
    throw new RealmException("Primary key field 'documentId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$toFrom() {
    proxyState.f().k();
    // Same read pattern as documentId; a null from the row is returned as null.
    return proxyState.g().D(columnInfo.toFromIndex);
  }

  @Override
  public void realmSet$toFrom(String value) {
    // Setters here take one of three paths. With i() true and d() false, the value is dropped and
    // nothing is written. With i() true and d() true, the write goes through the row's table,
    // row.c(), keyed by row.J() with a trailing true, and k() is not called. In all other cases
    // k() runs first and the value is written on the row itself.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // On both write paths a null string goes to a separate clear call, D on the table or k on
      // the row, instead of being passed on as a value.
      if (value == null) {
        row.c().D(columnInfo.toFromIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.toFromIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.toFromIndex);
    } else {
      proxyState.g().a(columnInfo.toFromIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$documentTypeId() {
    proxyState.f().k();
    // The (int) cast narrows the stored integer; by Java's rule a long such as 4294967297 keeps
    // only its low 32 bits and reads back as 1.
    return (int) proxyState.g().w(columnInfo.documentTypeIdIndex);
  }

  @Override
  public void realmSet$documentTypeId(int value) {
    // The int setters have no null branch because the argument is primitive; C writes through the
    // table on the i() path, f writes on the row otherwise, and the int widens to long for both
    // calls.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().C(columnInfo.documentTypeIdIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().f(columnInfo.documentTypeIdIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$docName() {
    proxyState.f().k();
    // Same read pattern as the other string getters.
    return proxyState.g().D(columnInfo.docNameIndex);
  }

  @Override
  public void realmSet$docName(String value) {
    // Same three-way write as toFrom, here aimed at docNameIndex.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.docNameIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.docNameIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.docNameIndex);
    } else {
      proxyState.g().a(columnInfo.docNameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$createDate() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.createDateIndex);
  }

  @Override
  public void realmSet$createDate(String value) {
    // createDate is held as a plain string column; the setter stores exactly the string it is
    // given, with no parsing or date check.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.createDateIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.createDateIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.createDateIndex);
    } else {
      proxyState.g().a(columnInfo.createDateIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$transferMode() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.transferModeIndex);
  }

  @Override
  public void realmSet$transferMode(String value) {
    // Same three-way write; a null value clears transferMode instead of being stored as text.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.transferModeIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.transferModeIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.transferModeIndex);
    } else {
      proxyState.g().a(columnInfo.transferModeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$staffInitials() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.staffInitialsIndex);
  }

  @Override
  public void realmSet$staffInitials(String value) {
    // staffInitials follows the same string setter pattern, including dropping the value when i()
    // is true and d() is false.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.staffInitialsIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.staffInitialsIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.staffInitialsIndex);
    } else {
      proxyState.g().a(columnInfo.staffInitialsIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$userId() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.userIdIndex);
  }

  @Override
  public void realmSet$userId(String value) {
    // userId follows the same string setter pattern; it is not part of the primary key, so this
    // setter can change it freely.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.userIdIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.userIdIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.userIdIndex);
    } else {
      proxyState.g().a(columnInfo.userIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$pin() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.pinIndex);
  }

  @Override
  public void realmSet$pin(String value) {
    // pin follows the same string setter pattern, writing the value unchanged.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.pinIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.pinIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.pinIndex);
    } else {
      proxyState.g().a(columnInfo.pinIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$latestVersion() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.latestVersionIndex);
  }

  @Override
  public void realmSet$latestVersion(String value) {
    // latestVersion is a string column, separate from the long version column below; the two are
    // written independently.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.latestVersionIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.latestVersionIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.latestVersionIndex);
    } else {
      proxyState.g().a(columnInfo.latestVersionIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ext() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.extIndex);
  }

  @Override
  public void realmSet$ext(String value) {
    // ext follows the same string setter pattern.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.extIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.extIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.extIndex);
    } else {
      proxyState.g().a(columnInfo.extIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$deleteCode() {
    proxyState.f().k();
    // Same int narrowing as documentTypeId applies to deleteCode.
    return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
  }

  @Override
  public void realmSet$deleteCode(int value) {
    // Same primitive write path as documentTypeId, aimed at deleteCodeIndex.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().C(columnInfo.deleteCodeIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().f(columnInfo.deleteCodeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$version() {
    proxyState.f().k();
    // Unlike the int getters, version keeps the full long value read from the column, so no bits
    // are lost.
    return (long) proxyState.g().w(columnInfo.versionIndex);
  }

  @Override
  public void realmSet$version(long value) {
    // The long goes to the same C and f calls the int setters use, with no narrowing on either
    // path.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().C(columnInfo.versionIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().f(columnInfo.versionIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$lastModified() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.lastModifiedIndex);
  }

  @Override
  public void realmSet$lastModified(String value) {
    // lastModified is stored as a string exactly as given, like createDate.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.lastModifiedIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.lastModifiedIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.lastModifiedIndex);
    } else {
      proxyState.g().a(columnInfo.lastModifiedIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<AttachmentDocumentRm> realmGet$attachments() {
    // k() runs even when the cached list is returned. Because of the cache, every caller after the
    // first gets the same RealmList instance, built once from the OsList at attachmentsIndex and
    // the proxy's f().
    proxyState.f().k();
    // use the cached value if available
    if (attachmentsRealmList != null) {
      return attachmentsRealmList;
    } else {
      OsList osList = proxyState.g().x(columnInfo.attachmentsIndex);
      attachmentsRealmList = new RealmList<AttachmentDocumentRm>(AttachmentDocumentRm.class, osList, proxyState.f());
      return attachmentsRealmList;
    }
  }

  @Override
  public void realmSet$attachments(RealmList<AttachmentDocumentRm> value) {
    // On the i() path the setter returns early when d() is false or when e() contains
    // "attachments"; in either case the list is left as it was.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }

      if (proxyState.e().contains("attachments")) {
        return;
      }
      // Unmanaged items are copied into the realm before they are linked
      if (value != null && !value.n()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<AttachmentDocumentRm> original = value;
        value = new RealmList<AttachmentDocumentRm>();
        for (AttachmentDocumentRm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.m0(item));
          }
        }
      }
    }
    // Unlike the scalar setters, the i() path with d() true does not return before this point; it
    // falls through and writes the links exactly like the ordinary path.
    proxyState.f().k();
    OsList links = proxyState.g().x(columnInfo.attachmentsIndex);
    // V() is compared with the new size to choose the strategy. Example: 3 stored links and 3 new
    // items are overwritten position by position, while 3 stored links and 2 new items are cleared
    // and then the 2 are appended.
    if (value != null && value.size() == links.V()) {
      // For lists of equal lengths, set each element directly
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmModel linkedObject = value.get(i);
        // c(linkedObject) runs before the cast. Each element must be a RealmObjectProxy, or the
        // cast throws ClassCastException; the value stored in the list is the element's row key
        // J().
        this.proxyState.c(linkedObject);
        links.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
      }
    } else {
      // H() runs before the null check, so passing null empties the list; for example, 4 stored
      // links and a null argument leave 0.
      links.H();
      if (value == null) {
        return;
      }
      // Otherwise we need to insert them
      int objectCount = value.size();
      // Items are appended in the order of value, so the stored list follows the argument's order.
      for (int i = 0; i < objectCount; i++) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.c(linkedObject);
        links.k(((RealmObjectProxy) linkedObject).a().g().J());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$orderBy() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.orderByIndex);
  }

  @Override
  public void realmSet$orderBy(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.orderByIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.orderByIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.orderByIndex);
    } else {
      proxyState.g().a(columnInfo.orderByIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$orderDate() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.orderDateIndex);
  }

  @Override
  public void realmSet$orderDate(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.orderDateIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.orderDateIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.orderDateIndex);
    } else {
      proxyState.g().a(columnInfo.orderDateIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$orderId() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.orderIdIndex);
  }

  @Override
  public void realmSet$orderId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.orderIdIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.orderIdIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.orderIdIndex);
    } else {
      proxyState.g().a(columnInfo.orderIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$status() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.statusIndex);
  }

  @Override
  public void realmSet$status(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.statusIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.statusIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.statusIndex);
    } else {
      proxyState.g().a(columnInfo.statusIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$availableOnline() {
    proxyState.f().k();
    return (boolean) proxyState.g().v(columnInfo.availableOnlineIndex);
  }

  @Override
  public void realmSet$availableOnline(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().y(columnInfo.availableOnlineIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().r(columnInfo.availableOnlineIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$matterDoxStatus() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.matterDoxStatusIndex);
  }

  @Override
  public void realmSet$matterDoxStatus(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.matterDoxStatusIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.matterDoxStatusIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.matterDoxStatusIndex);
    } else {
      proxyState.g().a(columnInfo.matterDoxStatusIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$matterId() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.matterIdIndex);
  }

  @Override
  public void realmSet$matterId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.matterIdIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.matterIdIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.matterIdIndex);
    } else {
      proxyState.g().a(columnInfo.matterIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$folderId() {
    proxyState.f().k();
    return proxyState.g().D(columnInfo.folderIdIndex);
  }

  @Override
  public void realmSet$folderId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().D(columnInfo.folderIdIndex, row.J(), true);
      } else {
        row.c().E(columnInfo.folderIdIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.f().k();
    if (value == null) {
      proxyState.g().k(columnInfo.folderIdIndex);
    } else {
      proxyState.g().a(columnInfo.folderIdIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares "MatterDocumentRm" with 23 columns in the same order as the index fields of
    // MatterDocumentRmColumnInfo; the 23 here, the 23 passed to super and the count of builder
    // calls below must agree.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDocumentRm", false, 23, 0);
    // documentId is the only entry with the first flag true. It is the column used for key lookups
    // in copyOrUpdate, insert, insertList and insertOrUpdate.
    builder.b("", "documentId", RealmFieldType.STRING, true, false, false);
    builder.b("", "toFrom", RealmFieldType.STRING, false, false, false);
    // documentTypeId, deleteCode, version and availableOnline are the only columns whose last flag
    // is true, and they are the only INTEGER and BOOLEAN columns; every string column passes false
    // there.
    builder.b("", "documentTypeId", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "docName", RealmFieldType.STRING, false, false, false);
    builder.b("", "createDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "transferMode", RealmFieldType.STRING, false, false, false);
    builder.b("", "staffInitials", RealmFieldType.STRING, false, false, false);
    builder.b("", "userId", RealmFieldType.STRING, false, false, false);
    builder.b("", "pin", RealmFieldType.STRING, false, false, false);
    builder.b("", "latestVersion", RealmFieldType.STRING, false, false, false);
    builder.b("", "ext", RealmFieldType.STRING, false, false, false);
    builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "version", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastModified", RealmFieldType.STRING, false, false, false);
    // attachments is the one column added through builder.a, as a LIST column whose target is
    // "AttachmentDocumentRm", with no flags.
    builder.a("", "attachments", RealmFieldType.LIST, "AttachmentDocumentRm");
    builder.b("", "orderBy", RealmFieldType.STRING, false, false, false);
    builder.b("", "orderDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "orderId", RealmFieldType.STRING, false, false, false);
    builder.b("", "status", RealmFieldType.STRING, false, false, false);
    builder.b("", "availableOnline", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "matterDoxStatus", RealmFieldType.STRING, false, false, false);
    // matterId and folderId are the only two columns whose middle flag is true.
    builder.b("", "matterId", RealmFieldType.STRING, false, true, false);
    builder.b("", "folderId", RealmFieldType.STRING, false, true, false);
    // The result of c() is what expectedObjectSchemaInfo holds for the life of the class.
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the same instance on every call; nothing is rebuilt per call.
    return expectedObjectSchemaInfo;
  }

  public static MatterDocumentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each call builds a new ColumnInfo from the given schema, so two calls yield two separate
    // objects with the same indexes.
    return new MatterDocumentRmColumnInfo(schemaInfo);
  }

  /**
   * Creates a new row holding newObject's values and returns a proxy for it. update does not
   * affect any scalar column; it is only forwarded to AttachmentDocumentRmRealmProxy.copyOrUpdate
   * for list items not already in cache.
   */
  public static MatterDocumentRm copy(Realm realm, MatterDocumentRmColumnInfo columnInfo, MatterDocumentRm newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit returns the copy made earlier for this same input, so an object reached twice
    // within one call tree yields one row and one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MatterDocumentRm) cachedRealmObject;
    }
    Table table = realm.U0(MatterDocumentRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The 22 non-list columns are staged on the builder in schema order, with k for the two int
    // columns, l for version, a for the boolean and D for strings; G() then makes the row from
    // them.
    builder.D(columnInfo.documentIdIndex, newObject.realmGet$documentId());
    builder.D(columnInfo.toFromIndex, newObject.realmGet$toFrom());
    builder.k(columnInfo.documentTypeIdIndex, newObject.realmGet$documentTypeId());
    builder.D(columnInfo.docNameIndex, newObject.realmGet$docName());
    builder.D(columnInfo.createDateIndex, newObject.realmGet$createDate());
    builder.D(columnInfo.transferModeIndex, newObject.realmGet$transferMode());
    builder.D(columnInfo.staffInitialsIndex, newObject.realmGet$staffInitials());
    builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
    builder.D(columnInfo.pinIndex, newObject.realmGet$pin());
    builder.D(columnInfo.latestVersionIndex, newObject.realmGet$latestVersion());
    builder.D(columnInfo.extIndex, newObject.realmGet$ext());
    builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
    builder.l(columnInfo.versionIndex, newObject.realmGet$version());
    builder.D(columnInfo.lastModifiedIndex, newObject.realmGet$lastModified());
    builder.D(columnInfo.orderByIndex, newObject.realmGet$orderBy());
    builder.D(columnInfo.orderDateIndex, newObject.realmGet$orderDate());
    builder.D(columnInfo.orderIdIndex, newObject.realmGet$orderId());
    builder.D(columnInfo.statusIndex, newObject.realmGet$status());
    builder.a(columnInfo.availableOnlineIndex, newObject.realmGet$availableOnline());
    builder.D(columnInfo.matterDoxStatusIndex, newObject.realmGet$matterDoxStatus());
    builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
    builder.D(columnInfo.folderIdIndex, newObject.realmGet$folderId());

    MatterDocumentRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
    // The cache entry is added before the attachments are processed, so a nested copy that reaches
    // newObject again gets managedCopy back instead of starting another copy.
    cache.put(newObject, managedCopy);

    // The list is filled after the row exists so that the links can be set
    RealmList<AttachmentDocumentRm> attachmentsList = newObject.realmGet$attachments();
    if (attachmentsList != null) {
      RealmList<AttachmentDocumentRm> attachmentsManagedList = managedCopy.realmGet$attachments();
      // clear() leaves the managed list holding exactly the input's items, in input order. When
      // newObject's list is null this whole block is skipped and the managed list is left
      // untouched.
      attachmentsManagedList.clear();
      for (int i = 0; i < attachmentsList.size(); i++) {
        AttachmentDocumentRm attachmentsItem = attachmentsList.get(i);
        // Items are looked up by the input object; a cached managed copy is linked as is, without
        // going through copyOrUpdate again.
        AttachmentDocumentRm cacheattachments = (AttachmentDocumentRm) cache.get(attachmentsItem);
        if (cacheattachments != null) {
          attachmentsManagedList.add(cacheattachments);
        } else {
          // Uncached items go through AttachmentDocumentRmRealmProxy.copyOrUpdate with the same update flag. When this runs from copyOrUpdate with
          // update true, they are also matched by primary key.
          attachmentsManagedList.add(AttachmentDocumentRmRealmProxy.copyOrUpdate(realm, (AttachmentDocumentRmRealmProxy.AttachmentDocumentRmColumnInfo) realm.L().c(AttachmentDocumentRm.class), attachmentsItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  /**
   * Returns a managed object for the input. That is the input itself if it already belongs to a
   * realm with this path. If update is set and the primary key is found, it is the existing row
   * rewritten by update. Otherwise it is a new row from copy.
   */
  public static MatterDocumentRm copyOrUpdate(Realm realm, MatterDocumentRmColumnInfo columnInfo, MatterDocumentRm object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Non-proxies and frozen objects skip this block entirely and are handled like plain objects,
    // by copy or update below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        // When field b differs between the object's realm and this one, the call throws
        // IllegalArgumentException before anything is written.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object from a realm with the same path is returned unchanged; one from a different
        // path with the same b falls through and is copied into this realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The context is fetched before the cache check; it is only used on the update branch, where
    // g(...) fills it for the found row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // A cache hit returns the proxy made earlier in this call tree, without looking up the primary
    // key again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MatterDocumentRm) cachedRealmObject;
    }

    MatterDocumentRmRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      // Only an existing row with the same primary key can be updated
      Table table = realm.U0(MatterDocumentRm.class);
      long pkColumnIndex = columnInfo.documentIdIndex;
      String primaryKeyValue = object.realmGet$documentId();
      long rowIndex;
      // A null documentId is looked up with d, a non-null one with e; both return -1 when no row
      // has that key.
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The try/finally ensures a() runs after g(...) even if the constructor throws, and the
        // new proxy is cached under the input object before update is called.
        try {
          objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new MatterDocumentRmRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        // update is true here. With no match, copy creates the row, still passing update true on to
        // the attachments.
        canUpdate = update;
      }
    } else {
      // With update false, canUpdate is false, so copy runs even when a row with the same
      // documentId already exists.
      canUpdate = update;
    }

    // Example: update true with a documentId already in the table calls update on that row; update
    // true with an unknown documentId calls copy with update true; update false always calls copy.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * objectContext is filled before new MatterDocumentRmRealmProxy() and a() is called after it, so keep the order g,
   * construct, a. b() reads its column info and state from BaseRealm.k.get(), the same source
   * objectContext came from.
   */
  static MatterDocumentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // Column info here comes from realm.L().c(MatterDocumentRm.class), whereas copyOrUpdate passes
    // the columnInfo it was given into g(...).
    objectContext.g(realm, row, realm.L().c(MatterDocumentRm.class), false, Collections.emptyList());
    MatterDocumentRmRealmProxy obj = new MatterDocumentRmRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Writes object straight to the table through native calls and returns the row key; unlike copy,
   * no proxy is created for the row.
   */
  public static long insert(Realm realm, MatterDocumentRm object, Map<RealmModel, Long> cache) {
    // An unfrozen proxy already in a realm with this path returns its own row key J(); nothing is
    // written and cache gets no entry for it.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().J();
    }
    Table table = realm.U0(MatterDocumentRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterDocumentRmColumnInfo columnInfo = (MatterDocumentRmColumnInfo) realm.L().c(MatterDocumentRm.class);
    long pkColumnIndex = columnInfo.documentIdIndex;
    String primaryKeyValue = object.realmGet$documentId();
    long rowIndex;
    // The key lookup mirrors copyOrUpdate but uses the native find calls on the table pointer; -1
    // means no row has this documentId.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a row carrying the primary key; an existing key calls
    // Table.G(primaryKeyValue), and the writes below run only once that call returns.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.G(primaryKeyValue);
    }
    // The row key is cached before the attachments are written, so a nested insert that meets this
    // object again receives this key rather than inserting again.
    cache.put(object, rowIndex);
    String realmGet$toFrom = object.realmGet$toFrom();
    // Null strings are skipped rather than written, so the column keeps whatever the row already
    // holds there. insertOrUpdate writes null instead.
    if (realmGet$toFrom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toFromIndex, rowIndex, realmGet$toFrom, false);
    }
    // Primitive columns are written whatever their value, so an input documentTypeId of 0
    // overwrites a stored 7 with 0, unlike a null string, which leaves the stored string in place.
    Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeIdIndex, rowIndex, object.realmGet$documentTypeId(), false);
    String realmGet$docName = object.realmGet$docName();
    if (realmGet$docName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.docNameIndex, rowIndex, realmGet$docName, false);
    }
    String realmGet$createDate = object.realmGet$createDate();
    if (realmGet$createDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
    }
    String realmGet$transferMode = object.realmGet$transferMode();
    if (realmGet$transferMode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transferModeIndex, rowIndex, realmGet$transferMode, false);
    }
    String realmGet$staffInitials = object.realmGet$staffInitials();
    if (realmGet$staffInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInitialsIndex, rowIndex, realmGet$staffInitials, false);
    }
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    }
    String realmGet$pin = object.realmGet$pin();
    if (realmGet$pin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
    }
    String realmGet$latestVersion = object.realmGet$latestVersion();
    if (realmGet$latestVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.latestVersionIndex, rowIndex, realmGet$latestVersion, false);
    }
    String realmGet$ext = object.realmGet$ext();
    if (realmGet$ext != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
    String realmGet$lastModified = object.realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
    }
    RealmList<AttachmentDocumentRm> attachmentsList = object.realmGet$attachments();
    if (attachmentsList != null) {
      // A new OsList over the row's attachments column; items are appended with k, so links the
      // row already held stay in front of the new ones.
      OsList attachmentsOsList = new OsList(table.s(rowIndex), columnInfo.attachmentsIndex);
      for (AttachmentDocumentRm attachmentsItem : attachmentsList) {
        Long cacheitem_attachments = cache.get(attachmentsItem);
        if (cacheitem_attachments == null) {
          // Uncached items go through AttachmentDocumentRmRealmProxy.insert with the same cache,
          // so the same attachment listed twice is inserted once and linked twice.
          cacheitem_attachments = AttachmentDocumentRmRealmProxy.insert(realm, attachmentsItem, cache);
        }
        attachmentsOsList.k(cacheitem_attachments);
      }
    }
    String realmGet$orderBy = object.realmGet$orderBy();
    if (realmGet$orderBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
    }
    String realmGet$orderDate = object.realmGet$orderDate();
    if (realmGet$orderDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, realmGet$orderDate, false);
    }
    String realmGet$orderId = object.realmGet$orderId();
    if (realmGet$orderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    }
    // availableOnline is written unconditionally, like the integer columns.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.availableOnlineIndex, rowIndex, object.realmGet$availableOnline(), false);
    String realmGet$matterDoxStatus = object.realmGet$matterDoxStatus();
    if (realmGet$matterDoxStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterDoxStatusIndex, rowIndex, realmGet$matterDoxStatus, false);
    }
    String realmGet$matterId = object.realmGet$matterId();
    if (realmGet$matterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
    }
    String realmGet$folderId = object.realmGet$folderId();
    if (realmGet$folderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
    }
    // The key is returned whether the row was just created or already existed.
    return rowIndex;
  }

  /**
   * Bulk form of insert over an iterator. Every element must be a MatterDocumentRm, or the cast throws.
   * Row keys are reported only through cache.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.U0(MatterDocumentRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterDocumentRmColumnInfo columnInfo = (MatterDocumentRmColumnInfo) realm.L().c(MatterDocumentRm.class);
    long pkColumnIndex = columnInfo.documentIdIndex;
    // Each element is cast to MatterDocumentRm; any other RealmModel in the iterator throws
    // ClassCastException, leaving earlier elements already written.
    MatterDocumentRm object = null;
    while (objects.hasNext()) {
      object = (MatterDocumentRm) objects.next();
      // Elements already in cache are skipped, so an iterator yielding a, b, a writes a once and b
      // once.
      if(cache.containsKey(object)) {
        continue;
      }
      // Unlike insert, a managed proxy from a realm with this path is recorded in cache with its
      // row key before being skipped.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().J());
        continue;
      }
      // From here on each element follows the same steps as insert: key lookup, row creation or
      // Table.G, caching, then column writes.
      String primaryKeyValue = object.realmGet$documentId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.G(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$toFrom = object.realmGet$toFrom();
      if (realmGet$toFrom != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toFromIndex, rowIndex, realmGet$toFrom, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeIdIndex, rowIndex, object.realmGet$documentTypeId(), false);
      String realmGet$docName = object.realmGet$docName();
      if (realmGet$docName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.docNameIndex, rowIndex, realmGet$docName, false);
      }
      String realmGet$createDate = object.realmGet$createDate();
      if (realmGet$createDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
      }
      String realmGet$transferMode = object.realmGet$transferMode();
      if (realmGet$transferMode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.transferModeIndex, rowIndex, realmGet$transferMode, false);
      }
      String realmGet$staffInitials = object.realmGet$staffInitials();
      if (realmGet$staffInitials != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.staffInitialsIndex, rowIndex, realmGet$staffInitials, false);
      }
      String realmGet$userId = object.realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
      }
      String realmGet$pin = object.realmGet$pin();
      if (realmGet$pin != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
      }
      String realmGet$latestVersion = object.realmGet$latestVersion();
      if (realmGet$latestVersion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.latestVersionIndex, rowIndex, realmGet$latestVersion, false);
      }
      String realmGet$ext = object.realmGet$ext();
      if (realmGet$ext != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
      String realmGet$lastModified = object.realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
      }
      RealmList<AttachmentDocumentRm> attachmentsList = object.realmGet$attachments();
      if (attachmentsList != null) {
        // A new OsList is made per element over that element's row, and items are appended after
        // any links the row already held.
        OsList attachmentsOsList = new OsList(table.s(rowIndex), columnInfo.attachmentsIndex);
        for (AttachmentDocumentRm attachmentsItem : attachmentsList) {
          Long cacheitem_attachments = cache.get(attachmentsItem);
          if (cacheitem_attachments == null) {
            cacheitem_attachments = AttachmentDocumentRmRealmProxy.insert(realm, attachmentsItem, cache);
          }
          attachmentsOsList.k(cacheitem_attachments);
        }
      }
      String realmGet$orderBy = object.realmGet$orderBy();
      if (realmGet$orderBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
      }
      String realmGet$orderDate = object.realmGet$orderDate();
      if (realmGet$orderDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, realmGet$orderDate, false);
      }
      String realmGet$orderId = object.realmGet$orderId();
      if (realmGet$orderId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
      }
      String realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
      }
      // The boolean column is written for every element, even when the value equals what is
      // stored.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.availableOnlineIndex, rowIndex, object.realmGet$availableOnline(), false);
      String realmGet$matterDoxStatus = object.realmGet$matterDoxStatus();
      if (realmGet$matterDoxStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterDoxStatusIndex, rowIndex, realmGet$matterDoxStatus, false);
      }
      String realmGet$matterId = object.realmGet$matterId();
      if (realmGet$matterId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
      }
      String realmGet$folderId = object.realmGet$folderId();
      if (realmGet$folderId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
      }
    }
  }

  /**
   * Insert or update. Works like insert, but every column is overwritten: null strings are written as
   * null, and the attachment list is replaced rather than appended to.
   */
  public static long insertOrUpdate(Realm realm, MatterDocumentRm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().J();
    }
    Table table = realm.U0(MatterDocumentRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterDocumentRmColumnInfo columnInfo = (MatterDocumentRmColumnInfo) realm.L().c(MatterDocumentRm.class);
    long pkColumnIndex = columnInfo.documentIdIndex;
    String primaryKeyValue = object.realmGet$documentId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike insert, an existing key goes straight on to the writes with no extra call.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before any column or list write, as in insert, so nested insertOrUpdate calls for
    // attachments can reuse this key.
    cache.put(object, rowIndex);
    String realmGet$toFrom = object.realmGet$toFrom();
    if (realmGet$toFrom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toFromIndex, rowIndex, realmGet$toFrom, false);
    } else {
      // Example: a stored toFrom of "A" with an input toFrom of null becomes null here, whereas
      // insert would have kept "A".
      Table.nativeSetNull(tableNativePtr, columnInfo.toFromIndex, rowIndex, false);
    }
    // Integer columns are written unconditionally, the same as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeIdIndex, rowIndex, object.realmGet$documentTypeId(), false);
    String realmGet$docName = object.realmGet$docName();
    if (realmGet$docName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.docNameIndex, rowIndex, realmGet$docName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.docNameIndex, rowIndex, false);
    }
    String realmGet$createDate = object.realmGet$createDate();
    if (realmGet$createDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
    }
    String realmGet$transferMode = object.realmGet$transferMode();
    if (realmGet$transferMode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transferModeIndex, rowIndex, realmGet$transferMode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transferModeIndex, rowIndex, false);
    }
    String realmGet$staffInitials = object.realmGet$staffInitials();
    if (realmGet$staffInitials != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInitialsIndex, rowIndex, realmGet$staffInitials, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffInitialsIndex, rowIndex, false);
    }
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
    }
    String realmGet$pin = object.realmGet$pin();
    if (realmGet$pin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
    }
    String realmGet$latestVersion = object.realmGet$latestVersion();
    if (realmGet$latestVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.latestVersionIndex, rowIndex, realmGet$latestVersion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.latestVersionIndex, rowIndex, false);
    }
    String realmGet$ext = object.realmGet$ext();
    if (realmGet$ext != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
    String realmGet$lastModified = object.realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
    }
    // The OsList is opened before the null check because a null input list must still clear
    // whatever links the row holds.
    OsList attachmentsOsList = new OsList(table.s(rowIndex), columnInfo.attachmentsIndex);
    RealmList<AttachmentDocumentRm> attachmentsList = object.realmGet$attachments();
    // Example: 2 stored links and 2 input items are overwritten in place with S; 2 stored links
    // and 3 input items are cleared with H and the 3 appended.
    if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.V()) {
      // For lists of equal lengths, set each element directly
      int objectCount = attachmentsList.size();
      for (int i = 0; i < objectCount; i++) {
        AttachmentDocumentRm attachmentsItem = attachmentsList.get(i);
        Long cacheItemIndexattachments = cache.get(attachmentsItem);
        if (cacheItemIndexattachments == null) {
          // Uncached items go through AttachmentDocumentRmRealmProxy.insertOrUpdate, so they are inserted or updated the same way.
          cacheItemIndexattachments = AttachmentDocumentRmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
        }
        // S(i, key) replaces the link at position i, so after the loop the positions match the
        // input order.
        attachmentsOsList.S(i, cacheItemIndexattachments);
      }
    } else {
      // After H() clears the list, a null input leaves it empty and a non-null one is appended
      // item by item.
      attachmentsOsList.H();
      if (attachmentsList != null) {
        for (AttachmentDocumentRm attachmentsItem : attachmentsList) {
          Long cacheItemIndexattachments = cache.get(attachmentsItem);
          if (cacheItemIndexattachments == null) {
            cacheItemIndexattachments = AttachmentDocumentRmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
          }
          attachmentsOsList.k(cacheItemIndexattachments);
        }
      }
    }
    String realmGet$orderBy = object.realmGet$orderBy();
    if (realmGet$orderBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
    }
    String realmGet$orderDate = object.realmGet$orderDate();
    if (realmGet$orderDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, realmGet$orderDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderDateIndex, rowIndex, false);
    }
    String realmGet$orderId = object.realmGet$orderId();
    if (realmGet$orderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    // The boolean is written unconditionally here, as in insert.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.availableOnlineIndex, rowIndex, object.realmGet$availableOnline(), false);
    String realmGet$matterDoxStatus = object.realmGet$matterDoxStatus();
    if (realmGet$matterDoxStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterDoxStatusIndex, rowIndex, realmGet$matterDoxStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterDoxStatusIndex, rowIndex, false);
    }
    String realmGet$matterId = object.realmGet$matterId();
    if (realmGet$matterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex, false);
    }
    String realmGet$folderId = object.realmGet$folderId();
    if (realmGet$folderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, realmGet$folderId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.folderIdIndex, rowIndex, false);
    }
    // The returned key belongs to the row that was found or created.
    return rowIndex;
  }

  /**
   * Rewrites every column of the row found by copyOrUpdate, including the primary key, and returns the proxy
   * copyOrUpdate created for that row.
   */
  static MatterDocumentRm update(Realm realm, MatterDocumentRmColumnInfo columnInfo, MatterDocumentRm realmObject, MatterDocumentRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Values are only staged on the builder until builder.I() at the end; the builder is made over
    // the table and the given flags, just as in copy.
    Table table = realm.U0(MatterDocumentRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.D(columnInfo.documentIdIndex, newObject.realmGet$documentId());
    builder.D(columnInfo.toFromIndex, newObject.realmGet$toFrom());
    builder.k(columnInfo.documentTypeIdIndex, newObject.realmGet$documentTypeId());
    builder.D(columnInfo.docNameIndex, newObject.realmGet$docName());
    builder.D(columnInfo.createDateIndex, newObject.realmGet$createDate());
    builder.D(columnInfo.transferModeIndex, newObject.realmGet$transferMode());
    builder.D(columnInfo.staffInitialsIndex, newObject.realmGet$staffInitials());
    builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
    builder.D(columnInfo.pinIndex, newObject.realmGet$pin());
    builder.D(columnInfo.latestVersionIndex, newObject.realmGet$latestVersion());
    builder.D(columnInfo.extIndex, newObject.realmGet$ext());
    builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
    builder.l(columnInfo.versionIndex, newObject.realmGet$version());
    builder.D(columnInfo.lastModifiedIndex, newObject.realmGet$lastModified());

    // The attachments are gathered into a new RealmList of managed items before being staged;
    // cached items are reused as they are.
    RealmList<AttachmentDocumentRm> attachmentsList = newObject.realmGet$attachments();
    if (attachmentsList != null) {
      RealmList<AttachmentDocumentRm> attachmentsManagedCopy = new RealmList<AttachmentDocumentRm>();
      for (int i = 0; i < attachmentsList.size(); i++) {
        AttachmentDocumentRm attachmentsItem = attachmentsList.get(i);
        AttachmentDocumentRm cacheattachments = (AttachmentDocumentRm) cache.get(attachmentsItem);
        if (cacheattachments != null) {
          attachmentsManagedCopy.add(cacheattachments);
        } else {
          // Attachments always go through AttachmentDocumentRmRealmProxy.copyOrUpdate with update true, whatever flag the caller of copyOrUpdate
          // passed.
          attachmentsManagedCopy.add(AttachmentDocumentRmRealmProxy.copyOrUpdate(realm, (AttachmentDocumentRmRealmProxy.AttachmentDocumentRmColumnInfo) realm.L().c(AttachmentDocumentRm.class), attachmentsItem, true, cache, flags));
        }
      }
      builder.z(columnInfo.attachmentsIndex, attachmentsManagedCopy);
    } else {
      // A null input list is staged as an empty list rather than skipped, so the attachments
      // column is still included in what I() applies.
      builder.z(columnInfo.attachmentsIndex, new RealmList<AttachmentDocumentRm>());
    }
    // The columns after attachments are staged in schema order, matching the order used in copy.
    builder.D(columnInfo.orderByIndex, newObject.realmGet$orderBy());
    builder.D(columnInfo.orderDateIndex, newObject.realmGet$orderDate());
    builder.D(columnInfo.orderIdIndex, newObject.realmGet$orderId());
    builder.D(columnInfo.statusIndex, newObject.realmGet$status());
    builder.a(columnInfo.availableOnlineIndex, newObject.realmGet$availableOnline());
    builder.D(columnInfo.matterDoxStatusIndex, newObject.realmGet$matterDoxStatus());
    builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
    builder.D(columnInfo.folderIdIndex, newObject.realmGet$folderId());

    builder.I();
    // Returns realmObject, the proxy copyOrUpdate created and cached for the found row, not
    // newObject.
    return realmObject;
  }

  @Override
  public String toString() {
    // A proxy that fails RealmObject.isValid prints only "Invalid object" and reads no columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MatterDocumentRm = proxy[");
    stringBuilder.append("{documentId:");
    // Each string getter is called twice when its value is non-null, once for the test and once
    // for the append; a null is shown as the text null.
    stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toFrom:");
    stringBuilder.append(realmGet$toFrom() != null ? realmGet$toFrom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentTypeId:");
    stringBuilder.append(realmGet$documentTypeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{docName:");
    stringBuilder.append(realmGet$docName() != null ? realmGet$docName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createDate:");
    stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transferMode:");
    stringBuilder.append(realmGet$transferMode() != null ? realmGet$transferMode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffInitials:");
    stringBuilder.append(realmGet$staffInitials() != null ? realmGet$staffInitials() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pin:");
    stringBuilder.append(realmGet$pin() != null ? realmGet$pin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latestVersion:");
    stringBuilder.append(realmGet$latestVersion() != null ? realmGet$latestVersion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ext:");
    stringBuilder.append(realmGet$ext() != null ? realmGet$ext() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleteCode:");
    stringBuilder.append(realmGet$deleteCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{version:");
    stringBuilder.append(realmGet$version());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModified:");
    stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attachments:");
    // Attachments are shown only by count, e.g. "{attachments:RealmList<AttachmentDocumentRm>[2]}"
    // for two items; the items themselves are not printed.
    stringBuilder.append("RealmList<AttachmentDocumentRm>[").append(realmGet$attachments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderBy:");
    stringBuilder.append(realmGet$orderBy() != null ? realmGet$orderBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderDate:");
    stringBuilder.append(realmGet$orderDate() != null ? realmGet$orderDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderId:");
    stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{availableOnline:");
    stringBuilder.append(realmGet$availableOnline());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterDoxStatus:");
    stringBuilder.append(realmGet$matterDoxStatus() != null ? realmGet$matterDoxStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matterId:");
    stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{folderId:");
    stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
    stringBuilder.append("}");
    // The full result has the shape "MatterDocumentRm =
    // proxy[{documentId:...},...,{folderId:...}]", with fields in schema order.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    // Returns proxyState; copyOrUpdate, insert, insertList, insertOrUpdate and the attachments
    // setter reach other proxies' state and rows through this method.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and row key; unlike equals it leaves out P() and the
    // version, so every pair equals treats as equal also gets the same hash.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().p();
    long rowIndex = proxyState.g().J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The row key is folded into an int by xoring its two halves; e.g. a key of 5 gives 5 ^ 0 = 5,
    // so with result at 31 * prior the last step adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() must match exactly, so a MatterDocumentRm that is not this proxy class is never
    // equal to a proxy, even with the same values.
    if (o == null || getClass() != o.getClass()) return false;

    MatterDocumentRmRealmProxy aMatterDocumentRm = (MatterDocumentRmRealmProxy)o;

    // Path comparison treats two null paths as equal and a null against a non-null as unequal.
    String path = proxyState.f().getPath();
    String otherPath = aMatterDocumentRm.proxyState.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The P() results and the version IDs from field e must both match, so two proxies for the
    // same row held at different versions are not equal.
    if (proxyState.f().P() != aMatterDocumentRm.proxyState.f().P()) return false;
    if (!proxyState.f().e.getVersionID().equals(aMatterDocumentRm.proxyState.f().e.getVersionID())) return false;

    // Table names are compared with the same null handling as the paths.
    String tableName = proxyState.g().c().p();
    String otherTableName = aMatterDocumentRm.proxyState.g().c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last test is the row key J(); only proxies passing every earlier check reach it.
    if (proxyState.g().J() != aMatterDocumentRm.proxyState.g().J()) return false;

    return true;
  }
}
