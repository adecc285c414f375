/*
 * Maps the MatterFeeRm model onto a Realm table of nineteen columns, keyed by the String column
 * feeGUID. Each proxy is wired by b() from the object context read through BaseRealm.k into a
 * ProxyState and a MatterFeeRmColumnInfo. After that, every realmGet$ and realmSet$ method reads
 * or writes one column of the bound row, using the index held by that column info. Among the
 * static entry points, copyOrUpdate routes an object to update, which rewrites a row found by
 * feeGUID, or to copy, which builds a new row and wraps it through createProxyForRow. insert,
 * insertList and insertOrUpdate instead write columns straight through native Table calls and
 * record row indices in the caller's cache. equals and hashCode identify a proxy by realm path,
 * table name and row index, not by its field values.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.MatterFeeRm;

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

public class MatterFeeRmRealmProxy extends MatterFeeRm
    implements RealmObjectProxy, MatterFeeRmRealmInterface {

  /**
   * Built once when the class is initialised, and returned as the same instance by every
   * getExpectedObjectSchemaInfo call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in b(). Every getter and setter takes its column index from here, so none of
   * them may run before b() has run for this instance.
   */
  private MatterFeeRmColumnInfo columnInfo;
  /**
   * Also assigned only in b(). Because b() returns at once when this is non-null, the first
   * context injected stays bound for the proxy's whole life.
   */
  private ProxyState<MatterFeeRm> proxyState;

  /**
   * Holds the column index of each MatterFeeRm property, looked up by name from a schema. A proxy
   * reads only these indices, so one instance can be shared by every proxy whose table has that
   * layout.
   */
  @SuppressWarnings("unused")
  static final class MatterFeeRmColumnInfo extends ColumnInfo {
    /**
     * Each of the nineteen fields below holds the value this.a(name, name, schemaInfo) returned
     * for the property of the same name. Getters, setters and the insert methods pass these values
     * as column indices to row and table calls.
     */
    long matterIdIndex;
    long transactionDateIndex;
    long billingDescriptionIndex;
    long feeHoursQuantityIndex;
    long feeGUIDIndex;
    long billingModeIndex;
    long invoiceItemGUIDIndex;
    long transactionNumberIndex;
    long totalIncTaxIndex;
    long totalExTaxIndex;
    long deletedIndex;
    long rowVersIndex;
    long workDoneByStaffGUIDIndex;
    long timedIndex;
    long deletedDateIndex;
    long taskCodeGUIDIndex;
    long fileNumberStringIndex;
    long countIndex;
    long isAutoTimeIndex;

    /**
     * Passes 19 to the superclass, matching the nineteen lookups that follow. Adding a column
     * therefore means raising that count, adding a field, and adding matching lines in b(src, dst)
     * and in createExpectedObjectSchemaInfo.
     */
    MatterFeeRmColumnInfo(OsSchemaInfo schemaInfo) {
      super(19);
      // Looks up the schema by the class name MatterFeeRm, the same name that
      // createExpectedObjectSchemaInfo passes to its builder.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterFeeRm");
      this.matterIdIndex = this.a("matterId", "matterId", objectSchemaInfo);
      this.transactionDateIndex = this.a("transactionDate", "transactionDate", objectSchemaInfo);
      this.billingDescriptionIndex = this.a("billingDescription", "billingDescription", objectSchemaInfo);
      this.feeHoursQuantityIndex = this.a("feeHoursQuantity", "feeHoursQuantity", objectSchemaInfo);
      this.feeGUIDIndex = this.a("feeGUID", "feeGUID", objectSchemaInfo);
      this.billingModeIndex = this.a("billingMode", "billingMode", objectSchemaInfo);
      this.invoiceItemGUIDIndex = this.a("invoiceItemGUID", "invoiceItemGUID", objectSchemaInfo);
      this.transactionNumberIndex = this.a("transactionNumber", "transactionNumber", objectSchemaInfo);
      this.totalIncTaxIndex = this.a("totalIncTax", "totalIncTax", objectSchemaInfo);
      this.totalExTaxIndex = this.a("totalExTax", "totalExTax", objectSchemaInfo);
      this.deletedIndex = this.a("deleted", "deleted", objectSchemaInfo);
      this.rowVersIndex = this.a("rowVers", "rowVers", objectSchemaInfo);
      this.workDoneByStaffGUIDIndex = this.a("workDoneByStaffGUID", "workDoneByStaffGUID", objectSchemaInfo);
      this.timedIndex = this.a("timed", "timed", objectSchemaInfo);
      this.deletedDateIndex = this.a("deletedDate", "deletedDate", objectSchemaInfo);
      this.taskCodeGUIDIndex = this.a("taskCodeGUID", "taskCodeGUID", objectSchemaInfo);
      this.fileNumberStringIndex = this.a("fileNumberString", "fileNumberString", objectSchemaInfo);
      this.countIndex = this.a("count", "count", objectSchemaInfo);
      this.isAutoTimeIndex = this.a("isAutoTime", "isAutoTime", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both arguments are cast to MatterFeeRmColumnInfo, so
     * passing any other ColumnInfo subclass throws ClassCastException. A field left out of this
     * list would keep dst's old index after the copy.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final MatterFeeRmColumnInfo srcInfo = (MatterFeeRmColumnInfo) src;
      final MatterFeeRmColumnInfo dstInfo = (MatterFeeRmColumnInfo) dst;
      dstInfo.matterIdIndex = srcInfo.matterIdIndex;
      dstInfo.transactionDateIndex = srcInfo.transactionDateIndex;
      dstInfo.billingDescriptionIndex = srcInfo.billingDescriptionIndex;
      dstInfo.feeHoursQuantityIndex = srcInfo.feeHoursQuantityIndex;
      dstInfo.feeGUIDIndex = srcInfo.feeGUIDIndex;
      dstInfo.billingModeIndex = srcInfo.billingModeIndex;
      dstInfo.invoiceItemGUIDIndex = srcInfo.invoiceItemGUIDIndex;
      dstInfo.transactionNumberIndex = srcInfo.transactionNumberIndex;
      dstInfo.totalIncTaxIndex = srcInfo.totalIncTaxIndex;
      dstInfo.totalExTaxIndex = srcInfo.totalExTaxIndex;
      dstInfo.deletedIndex = srcInfo.deletedIndex;
      dstInfo.rowVersIndex = srcInfo.rowVersIndex;
      dstInfo.workDoneByStaffGUIDIndex = srcInfo.workDoneByStaffGUIDIndex;
      dstInfo.timedIndex = srcInfo.timedIndex;
      dstInfo.deletedDateIndex = srcInfo.deletedDateIndex;
      dstInfo.taskCodeGUIDIndex = srcInfo.taskCodeGUIDIndex;
      dstInfo.fileNumberStringIndex = srcInfo.fileNumberStringIndex;
      dstInfo.countIndex = srcInfo.countIndex;
      dstInfo.isAutoTimeIndex = srcInfo.isAutoTimeIndex;
    }
  }

  /**
   * The constructor takes no row or realm; everything it is bound to comes from the object context
   * through b().
   */
  MatterFeeRmRealmProxy() {
    // proxyState must already be set when this body runs. The field has no initializer, so Java
    // keeps any value stored during the superclass constructor; were it still null, this call
    // would throw NullPointerException.
    this.proxyState.p();
  }

  /**
   * Binds this proxy to the context prepared just before construction. The early return makes
   * repeat calls harmless, and only the first call has any effect.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    // The context must already have been filled. Within this file, copyOrUpdate and
    // createProxyForRow do this by calling objectContext.g(...) immediately before new
    // MatterFeeRmRealmProxy().
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The ColumnInfo given to g(...) must be a MatterFeeRmColumnInfo, or this cast fails.
    // createProxyForRow passes realm.L().c(MatterFeeRm.class), and copyOrUpdate passes its own
    // columnInfo argument.
    this.columnInfo = (MatterFeeRmColumnInfo) objectContext.c();
    // The four values handed to ProxyState are all taken from the same context read above, so they
    // describe a single binding.
    this.proxyState = new ProxyState<MatterFeeRm>(this);
    proxyState.r(objectContext.e());
    proxyState.s(objectContext.f());
    proxyState.o(objectContext.b());
    proxyState.q(objectContext.d());
  }

  /**
   * Returns the ProxyState assigned in b(), or null before b() has run. copyOrUpdate, insert,
   * insertList and insertOrUpdate reach an object's realm and row through this method.
   */
  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> a() {
    return this.proxyState;
  }

  /**
   * Like every getter in this class, it calls proxyState.f().k() before reading, then reads the
   * column at matterIdIndex from the Row returned by proxyState.g(). A stored null comes back as
   * null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$matterId() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.matterIdIndex);
  }

  /**
   * Every nullable String setter follows this shape, with two paths chosen by proxyState.i(). One
   * writes through the row's table using row.J() and a final true argument; the other goes through
   * the Row itself after the same f().k() call that the getters use.
   */
  @Override
  public void realmSet$matterId(String value) {
    if (this.proxyState.i()) {
      // When d() is false the setter returns without writing, so the value is dropped and no
      // exception is raised.
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      // A null value goes to the table's D with the row's J() value, and any other value goes to
      // E. Both calls end with true.
      if (value == null) {
        row.c().D(this.columnInfo.matterIdIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.matterIdIndex, row.J(), value, true);
      }
      return;
    }
    // On the ordinary path, f().k() runs before any write. A null is passed to the row's k(index)
    // and the method returns there, so a(index, value) only ever receives a non-null String.
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.matterIdIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.matterIdIndex, value);
  }

  /**
   * Reads the transactionDate column as a plain String; this class does no date parsing or
   * checking.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$transactionDate() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.transactionDateIndex);
  }

  /**
   * Same two-path write as realmSet$matterId, aimed at transactionDateIndex.
   */
  @Override
  public void realmSet$transactionDate(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.transactionDateIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.transactionDateIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.transactionDateIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.transactionDateIndex, value);
  }

  /**
   * The billingDescription getter and setter follow the matterId pattern exactly, differing only
   * in the column index.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$billingDescription() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.billingDescriptionIndex);
  }

  @Override
  public void realmSet$billingDescription(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.billingDescriptionIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.billingDescriptionIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.billingDescriptionIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.billingDescriptionIndex, value);
  }

  /**
   * feeHoursQuantity is declared required in createExpectedObjectSchemaInfo, and the getter
   * returns a primitive double, so there is no null case to handle.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$feeHoursQuantity() {
    this.proxyState.f().k();
    return (double) this.proxyState.g().m(columnInfo.feeHoursQuantityIndex);
  }

  /**
   * Primitive setters have no null branch. On the i() path the double goes to the table's z with a
   * final true; otherwise it goes to the row's H after f().k().
   */
  @Override
  public void realmSet$feeHoursQuantity(double value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().z(this.columnInfo.feeHoursQuantityIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().H(this.columnInfo.feeHoursQuantityIndex, value);
  }

  /**
   * The String read here is the key that copyOrUpdate, insert, insertList and insertOrUpdate use
   * to find an existing row.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$feeGUID() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.feeGUIDIndex);
  }

  /**
   * Never writes the key. When i() is true it returns silently; otherwise it throws RealmException
   * after the f().k() call, so a stored feeGUID cannot be changed through this setter.
   */
  @Override
  public void realmSet$feeGUID(String value) {
    if (this.proxyState.i()) {
      // Primary Key
      return;
    }
    this.proxyState.f().k();
    // Thrown for any value, including one equal to the current key.
    throw new RealmException("Primary key field 'feeGUID' cannot be changed after object was created.");
  }

  /**
   * The column is stored as a long and cast down to int. The cast keeps only the low 32 bits: a
   * stored 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$billingMode
   * started as int, so they read back unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$billingMode() {
    this.proxyState.f().k();
    return (int) this.proxyState.g().w(columnInfo.billingModeIndex);
  }

  /**
   * The int argument widens to long for both the table's C and the row's f, so no value is lost on
   * the way in.
   */
  @Override
  public void realmSet$billingMode(int value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().C(this.columnInfo.billingModeIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().f(this.columnInfo.billingModeIndex, value);
  }

  /**
   * invoiceItemGUID is a nullable String column, so this getter can return null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$invoiceItemGUID() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.invoiceItemGUIDIndex);
  }

  /**
   * Same two-path String write as the matterId setter. With insert, a null here leaves the stored
   * value untouched, but insertOrUpdate clears it.
   */
  @Override
  public void realmSet$invoiceItemGUID(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.invoiceItemGUIDIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.invoiceItemGUIDIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.invoiceItemGUIDIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.invoiceItemGUIDIndex, value);
  }

  /**
   * Returns the transactionNumber text as stored, with no numeric conversion despite the name.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$transactionNumber() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.transactionNumberIndex);
  }

  @Override
  public void realmSet$transactionNumber(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.transactionNumberIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.transactionNumberIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.transactionNumberIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.transactionNumberIndex, value);
  }

  /**
   * totalIncTax and totalExTax are separate required double columns. Nothing in this class derives
   * one from the other or checks them against each other.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalIncTax() {
    this.proxyState.f().k();
    return (double) this.proxyState.g().m(columnInfo.totalIncTaxIndex);
  }

  @Override
  public void realmSet$totalIncTax(double value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().z(this.columnInfo.totalIncTaxIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().H(this.columnInfo.totalIncTaxIndex, value);
  }

  /**
   * Read independently of totalIncTax, so the two totals can disagree unless the calling code
   * keeps them in step.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalExTax() {
    this.proxyState.f().k();
    return (double) this.proxyState.g().m(columnInfo.totalExTaxIndex);
  }

  @Override
  public void realmSet$totalExTax(double value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().z(this.columnInfo.totalExTaxIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().H(this.columnInfo.totalExTaxIndex, value);
  }

  /**
   * Boolean getters read through the row's v and return a primitive, so an unset required boolean
   * column never comes back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$deleted() {
    this.proxyState.f().k();
    return (boolean) this.proxyState.g().v(columnInfo.deletedIndex);
  }

  /**
   * On the i() path the boolean goes to the table's y, and on the ordinary path to the row's r;
   * the deleted, timed and isAutoTime setters share this shape.
   */
  @Override
  public void realmSet$deleted(boolean value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().y(this.columnInfo.deletedIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().r(this.columnInfo.deletedIndex, value);
  }

  /**
   * Read as a long with no narrowing, so the full 64-bit range of the stored integer comes back
   * intact.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$rowVers() {
    this.proxyState.f().k();
    return (long) this.proxyState.g().w(columnInfo.rowVersIndex);
  }

  /**
   * Writes the long through the same C and f calls that billingMode uses, without the int widening
   * step.
   */
  @Override
  public void realmSet$rowVers(long value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().C(this.columnInfo.rowVersIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().f(this.columnInfo.rowVersIndex, value);
  }

  /**
   * workDoneByStaffGUID is an ordinary nullable String column. Unlike feeGUID it can be reassigned
   * freely.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$workDoneByStaffGUID() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.workDoneByStaffGUIDIndex);
  }

  @Override
  public void realmSet$workDoneByStaffGUID(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.workDoneByStaffGUIDIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.workDoneByStaffGUIDIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.workDoneByStaffGUIDIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.workDoneByStaffGUIDIndex, value);
  }

  /**
   * timed is a required boolean column, read the same way as deleted.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$timed() {
    this.proxyState.f().k();
    return (boolean) this.proxyState.g().v(columnInfo.timedIndex);
  }

  @Override
  public void realmSet$timed(boolean value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().y(this.columnInfo.timedIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().r(this.columnInfo.timedIndex, value);
  }

  /**
   * deletedDate is held as a nullable String, independent of the deleted flag. Nothing here sets
   * one when the other changes.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$deletedDate() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.deletedDateIndex);
  }

  @Override
  public void realmSet$deletedDate(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.deletedDateIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.deletedDateIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.deletedDateIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.deletedDateIndex, value);
  }

  /**
   * taskCodeGUID is read as plain text; this class does not look up or check any related object.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$taskCodeGUID() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.taskCodeGUIDIndex);
  }

  @Override
  public void realmSet$taskCodeGUID(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.taskCodeGUIDIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.taskCodeGUIDIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.taskCodeGUIDIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.taskCodeGUIDIndex, value);
  }

  /**
   * fileNumberString is returned exactly as stored, or null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$fileNumberString() {
    this.proxyState.f().k();
    return this.proxyState.g().D(columnInfo.fileNumberStringIndex);
  }

  @Override
  public void realmSet$fileNumberString(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      if (value == null) {
        row.c().D(this.columnInfo.fileNumberStringIndex, row.J(), true);
      } else {
        row.c().E(this.columnInfo.fileNumberStringIndex, row.J(), value, true);
      }
      return;
    }
    this.proxyState.f().k();
    if (value == null) {
      this.proxyState.g().k(this.columnInfo.fileNumberStringIndex);
      return;
    }
    this.proxyState.g().a(this.columnInfo.fileNumberStringIndex, value);
  }

  /**
   * Returns the full stored long, with no cast to int as billingMode has.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$count() {
    this.proxyState.f().k();
    return (long) this.proxyState.g().w(columnInfo.countIndex);
  }

  @Override
  public void realmSet$count(long value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().C(this.columnInfo.countIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().f(this.columnInfo.countIndex, value);
  }

  /**
   * isAutoTime is the last of the nineteen columns, in both column-info order and schema-builder
   * order.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isAutoTime() {
    this.proxyState.f().k();
    return (boolean) this.proxyState.g().v(columnInfo.isAutoTimeIndex);
  }

  @Override
  public void realmSet$isAutoTime(boolean value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }
      final Row row = this.proxyState.g();
      row.c().y(this.columnInfo.isAutoTimeIndex, row.J(), value, true);
      return;
    }
    this.proxyState.f().k();
    this.proxyState.g().r(this.columnInfo.isAutoTimeIndex, value);
  }

  /**
   * Declares nineteen properties, matching the 19 given to the builder and to
   * MatterFeeRmColumnInfo. The third argument of each b call is true only for feeGUID, the field
   * whose setter rejects changes as a primary key. The last argument is true exactly for the
   * DOUBLE, INTEGER and BOOLEAN columns, whose getters return Java primitives, and false for every
   * STRING column.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterFeeRm", false, 19, 0);
    builder.b("", "matterId", RealmFieldType.STRING, false, false, false);
    builder.b("", "transactionDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "billingDescription", RealmFieldType.STRING, false, false, false);
    builder.b("", "feeHoursQuantity", RealmFieldType.DOUBLE, false, false, true);
    // This is the only property with true in the first boolean position; every key lookup in this
    // class runs against feeGUIDIndex.
    builder.b("", "feeGUID", RealmFieldType.STRING, true, false, false);
    builder.b("", "billingMode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "invoiceItemGUID", RealmFieldType.STRING, false, false, false);
    builder.b("", "transactionNumber", RealmFieldType.STRING, false, false, false);
    builder.b("", "totalIncTax", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalExTax", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "rowVers", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "workDoneByStaffGUID", RealmFieldType.STRING, false, false, false);
    builder.b("", "timed", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "deletedDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "taskCodeGUID", RealmFieldType.STRING, false, false, false);
    builder.b("", "fileNumberString", RealmFieldType.STRING, false, false, false);
    builder.b("", "count", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "isAutoTime", RealmFieldType.BOOLEAN, false, false, true);
    return builder.c();
  }

  /**
   * Returns the shared instance built at class initialisation, with no rebuild per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new MatterFeeRmColumnInfo on each call. Its indices are only as current as the
   * schemaInfo passed in.
   */
  public static MatterFeeRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MatterFeeRmColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed MatterFeeRm for object. Worked example: with update true and a feeGUID of
   * "F1" that matches a row, the method builds a proxy for that row, caches it, and update
   * rewrites the row's columns. If "F1" matches no row, canUpdate drops to false and copy adds a
   * new row.
   */
  public static MatterFeeRm copyOrUpdate(Realm realm, MatterFeeRmColumnInfo columnInfo,
      MatterFeeRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only proxies can already be managed; a plain MatterFeeRm always falls through to the cache
    // check.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // Frozen objects, and proxies whose a().f() is null, skip both checks below and go on to be
      // copied or updated like unmanaged objects.
      if (!RealmObject.isFrozen(object) && realmObjectProxy.a().f() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
        // When the b values of the two realms differ, the method throws before touching the cache
        // or the table.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned as is, with no copy
        // made and nothing written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Read before the cache check; it is used only when an existing row is found below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // Returns the proxy already produced for this object in the current run, so an object reached
    // twice is copied or updated only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MatterFeeRm) cachedRealmObject;
    }

    MatterFeeRm realmObject = null;
    // canUpdate may drop to false below while update keeps the caller's value. That original value
    // is the one passed on to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      final Table table = realm.U0(MatterFeeRm.class);
      long pkColumnIndex = columnInfo.feeGUIDIndex;
      String value = object.realmGet$feeGUID();
      long rowIndex = Table.NO_MATCH;
      // A null key is looked up with table.d on the key column, and any other key with table.e.
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is filled for the found row with this columnInfo immediately before
          // construction, because the constructor's b() reads exactly that context.
          objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new MatterFeeRmRealmProxy();
          // The cache entry is stored before update runs, so a later lookup of the same object
          // returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // The finally block makes a() run even when the constructor throws.
          objectContext.a();
        }
      }
    }
    if (canUpdate) {
      // update rewrites the found row and returns the proxy built above.
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // Reached when update is false or no row carries this key.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row carrying all nineteen values of newObject and returns a proxy for it, or the
   * cached proxy if newObject was already handled.
   */
  public static MatterFeeRm copy(Realm realm, MatterFeeRmColumnInfo columnInfo,
                                 MatterFeeRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                 Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MatterFeeRm) cachedRealmObject;
    }

    Table table = realm.U0(MatterFeeRm.class);
    // The builder is given the caller's import flags; every column, including the feeGUID key, is
    // written through this one builder.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
    builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
    builder.D(columnInfo.billingDescriptionIndex, newObject.realmGet$billingDescription());
    builder.h(columnInfo.feeHoursQuantityIndex, newObject.realmGet$feeHoursQuantity());
    // The key is written like any other String. copy itself does not check whether a row with this
    // feeGUID already exists.
    builder.D(columnInfo.feeGUIDIndex, newObject.realmGet$feeGUID());
    builder.k(columnInfo.billingModeIndex, newObject.realmGet$billingMode());
    builder.D(columnInfo.invoiceItemGUIDIndex, newObject.realmGet$invoiceItemGUID());
    builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
    builder.h(columnInfo.totalIncTaxIndex, newObject.realmGet$totalIncTax());
    builder.h(columnInfo.totalExTaxIndex, newObject.realmGet$totalExTax());
    builder.a(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.l(columnInfo.rowVersIndex, newObject.realmGet$rowVers());
    builder.D(columnInfo.workDoneByStaffGUIDIndex, newObject.realmGet$workDoneByStaffGUID());
    builder.a(columnInfo.timedIndex, newObject.realmGet$timed());
    builder.D(columnInfo.deletedDateIndex, newObject.realmGet$deletedDate());
    builder.D(columnInfo.taskCodeGUIDIndex, newObject.realmGet$taskCodeGUID());
    builder.D(columnInfo.fileNumberStringIndex, newObject.realmGet$fileNumberString());
    builder.l(columnInfo.countIndex, newObject.realmGet$count());
    builder.a(columnInfo.isAutoTimeIndex, newObject.realmGet$isAutoTime());
    // builder.G() yields the Row that createProxyForRow wraps in a proxy bound to this realm.
    MatterFeeRmRealmProxy managedCopy = createProxyForRow(realm, builder.G());
    // Caching newObject against the new proxy lets copyOrUpdate or copy return it directly if
    // newObject appears again.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes object into the table and returns its row index, recording that index in cache under
   * object. A proxy already managed at this realm's path, and not frozen, returns its existing
   * index without any write and without a cache entry.
   */
  public static long insert(Realm realm, MatterFeeRm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().J();
    }
    Table table = realm.U0(MatterFeeRm.class);
    long tableNativePtr = table.getNativePtr();
    // Column indices come from the realm's own column info for MatterFeeRm, not from a
    // caller-supplied argument as in copy.
    MatterFeeRmColumnInfo columnInfo = (MatterFeeRmColumnInfo) realm.L().c(MatterFeeRm.class);
    long primaryKeyColumnIndex = columnInfo.feeGUIDIndex;
    String primaryKeyValue = object.realmGet$feeGUID();
    long rowIndex = Table.NO_MATCH;
    // A null key is looked up with nativeFindFirstNull, and any other key with
    // nativeFindFirstString on feeGUIDIndex.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // With no match, a new row is created already holding the key, which is why feeGUID is never
    // written among the columns below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // When a row with this key already exists, the key goes to Table.G instead of a new row
      // being created.
      Table.G(primaryKeyValue);
    }
    // The cache entry is stored before the columns are written, so the recorded index is available
    // even though field writing follows.
    cache.put(object, rowIndex);
    // Null Strings are skipped rather than written. If an existing row has invoiceItemGUID "I1"
    // and object holds null, the row keeps "I1"; insertOrUpdate would set it to null.
    String realmget$matterId = object.realmGet$matterId();
    if (realmget$matterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmget$matterId, false);
    }
    String realmget$transactionDate = object.realmGet$transactionDate();
    if (realmget$transactionDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmget$transactionDate, false);
    }
    String realmget$billingDescription = object.realmGet$billingDescription();
    if (realmget$billingDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmget$billingDescription, false);
    }
    // Primitive columns are always written; the final false argument is the same for every native
    // setter in the three insert methods.
    Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, object.realmGet$feeHoursQuantity(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, object.realmGet$billingMode(), false);
    String realmget$invoiceItemGUID = object.realmGet$invoiceItemGUID();
    if (realmget$invoiceItemGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmget$invoiceItemGUID, false);
    }
    String realmget$transactionNumber = object.realmGet$transactionNumber();
    if (realmget$transactionNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmget$transactionNumber, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, object.realmGet$totalIncTax(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, object.realmGet$totalExTax(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, object.realmGet$rowVers(), false);
    String realmget$workDoneByStaffGUID = object.realmGet$workDoneByStaffGUID();
    if (realmget$workDoneByStaffGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmget$workDoneByStaffGUID, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, object.realmGet$timed(), false);
    String realmget$deletedDate = object.realmGet$deletedDate();
    if (realmget$deletedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmget$deletedDate, false);
    }
    String realmget$taskCodeGUID = object.realmGet$taskCodeGUID();
    if (realmget$taskCodeGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmget$taskCodeGUID, false);
    }
    String realmget$fileNumberString = object.realmGet$fileNumberString();
    if (realmget$fileNumberString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmget$fileNumberString, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, object.realmGet$isAutoTime(), false);
    // The returned index is the same value stored in cache for object.
    return rowIndex;
  }

  /**
   * Applies insert's per-object logic to every element of the iterator; an empty iterator writes
   * nothing. Each element is cast to MatterFeeRm, so an element of any other model type throws
   * ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
                                Map<RealmModel, Long> cache) {
    // The table, native pointer, column info and key index are resolved once, before the loop, and
    // reused for every element.
    Table table = realm.U0(MatterFeeRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterFeeRmColumnInfo columnInfo = (MatterFeeRmColumnInfo) realm.L().c(MatterFeeRm.class);
    long primaryKeyColumnIndex = columnInfo.feeGUIDIndex;
    MatterFeeRm object = null;
    while (objects.hasNext()) {
      object = (MatterFeeRm) objects.next();
      // Objects already in cache are skipped entirely, so an object that appears twice is written
      // only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
          // Unlike insert, this records a managed object's existing row index in cache before
          // moving on, without writing any column.
          cache.put(object, ((RealmObjectProxy) object).a().g().J());
          continue;
        }
        // From here on, each element goes through the same key lookup, row creation or Table.G
        // call, cache entry and column writes as insert.
        String primaryKeyValue = object.realmGet$feeGUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
          Table.G(primaryKeyValue);
        }
        // The entry is stored before the column writes, just as in insert.
        cache.put(object, rowIndex);
        String realmget$matterId = object.realmGet$matterId();
        if (realmget$matterId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmget$matterId, false);
        }
        String realmget$transactionDate = object.realmGet$transactionDate();
        if (realmget$transactionDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmget$transactionDate, false);
        }
        String realmget$billingDescription = object.realmGet$billingDescription();
        if (realmget$billingDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmget$billingDescription, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, object.realmGet$feeHoursQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, object.realmGet$billingMode(), false);
        String realmget$invoiceItemGUID = object.realmGet$invoiceItemGUID();
        if (realmget$invoiceItemGUID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmget$invoiceItemGUID, false);
        }
        String realmget$transactionNumber = object.realmGet$transactionNumber();
        if (realmget$transactionNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmget$transactionNumber, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, object.realmGet$totalIncTax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, object.realmGet$totalExTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, object.realmGet$rowVers(), false);
        String realmget$workDoneByStaffGUID = object.realmGet$workDoneByStaffGUID();
        if (realmget$workDoneByStaffGUID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmget$workDoneByStaffGUID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, object.realmGet$timed(), false);
        String realmget$deletedDate = object.realmGet$deletedDate();
        if (realmget$deletedDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmget$deletedDate, false);
        }
        String realmget$taskCodeGUID = object.realmGet$taskCodeGUID();
        if (realmget$taskCodeGUID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmget$taskCodeGUID, false);
        }
        String realmget$fileNumberString = object.realmGet$fileNumberString();
        if (realmget$fileNumberString != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmget$fileNumberString, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, object.realmGet$isAutoTime(), false);
      }
    }
  }

  /**
   * Like insert, but every nullable String column is written even when null. The row then ends
   * with exactly the object's values, whether the row was found or newly created.
   */
  public static long insertOrUpdate(Realm realm, MatterFeeRm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().J();
    }
    Table table = realm.U0(MatterFeeRm.class);
    long tableNativePtr = table.getNativePtr();
    MatterFeeRmColumnInfo columnInfo = (MatterFeeRmColumnInfo) realm.L().c(MatterFeeRm.class);
    long primaryKeyColumnIndex = columnInfo.feeGUIDIndex;
    String primaryKeyValue = object.realmGet$feeGUID();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // An existing row is reused directly; there is no Table.G call here, unlike in insert and
    // insertList.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmget$matterId = object.realmGet$matterId();
    // A null value clears the column through nativeSetNull instead of leaving the previous
    // contents in place.
    if (realmget$matterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmget$matterId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex, false);
    }
    String realmget$transactionDate = object.realmGet$transactionDate();
    if (realmget$transactionDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmget$transactionDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, false);
    }
    String realmget$billingDescription = object.realmGet$billingDescription();
    if (realmget$billingDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmget$billingDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, false);
    }
    // Primitive columns are written just as in insert, since they have no null state to handle.
    Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, object.realmGet$feeHoursQuantity(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, object.realmGet$billingMode(), false);
    String realmget$invoiceItemGUID = object.realmGet$invoiceItemGUID();
    if (realmget$invoiceItemGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmget$invoiceItemGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, false);
    }
    String realmget$transactionNumber = object.realmGet$transactionNumber();
    if (realmget$transactionNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmget$transactionNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, object.realmGet$totalIncTax(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, object.realmGet$totalExTax(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, object.realmGet$rowVers(), false);
    String realmget$workDoneByStaffGUID = object.realmGet$workDoneByStaffGUID();
    if (realmget$workDoneByStaffGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmget$workDoneByStaffGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, object.realmGet$timed(), false);
    String realmget$deletedDate = object.realmGet$deletedDate();
    if (realmget$deletedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmget$deletedDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, false);
    }
    String realmget$taskCodeGUID = object.realmGet$taskCodeGUID();
    if (realmget$taskCodeGUID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmget$taskCodeGUID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, false);
    }
    String realmget$fileNumberString = object.realmGet$fileNumberString();
    if (realmget$fileNumberString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmget$fileNumberString, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, object.realmGet$isAutoTime(), false);
    return rowIndex;
  }

  // Wraps an existing row in a new proxy bound to the given realm's object context.
  static MatterFeeRmRealmProxy createProxyForRow(BaseRealm realm, Row row) {
    // The order is fixed: g(...) fills the context, the constructor reads it through b(), and a()
    // follows.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // Column info comes from realm.L().c(MatterFeeRm.class), so the caller only supplies the realm
    // and the row.
    objectContext.g(realm, row, realm.L().c(MatterFeeRm.class), false, Collections.<String> emptyList());
    MatterFeeRmRealmProxy proxy = new MatterFeeRmRealmProxy();
    // Unlike copyOrUpdate, this call is not in a finally block, so it is reached only when the
    // constructor returns normally.
    objectContext.a();
    return proxy;
  }

  /**
   * Rewrites every column of the row behind realmObject with newObject's values and returns
   * realmObject itself, not a new proxy. Only copyOrUpdate calls it in this file, and only after
   * finding a row whose key equals newObject's feeGUID.
   */
  static MatterFeeRm update(Realm realm, MatterFeeRmColumnInfo columnInfo, MatterFeeRm realmObject,
      MatterFeeRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.U0(MatterFeeRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
    builder.D(columnInfo.transactionDateIndex, newObject.realmGet$transactionDate());
    builder.D(columnInfo.billingDescriptionIndex, newObject.realmGet$billingDescription());
    builder.h(columnInfo.feeHoursQuantityIndex, newObject.realmGet$feeHoursQuantity());
    // The key is written again; it equals the value that copyOrUpdate used to find this row.
    builder.D(columnInfo.feeGUIDIndex, newObject.realmGet$feeGUID());
    builder.k(columnInfo.billingModeIndex, newObject.realmGet$billingMode());
    builder.D(columnInfo.invoiceItemGUIDIndex, newObject.realmGet$invoiceItemGUID());
    builder.D(columnInfo.transactionNumberIndex, newObject.realmGet$transactionNumber());
    builder.h(columnInfo.totalIncTaxIndex, newObject.realmGet$totalIncTax());
    builder.h(columnInfo.totalExTaxIndex, newObject.realmGet$totalExTax());
    builder.a(columnInfo.deletedIndex, newObject.realmGet$deleted());
    builder.l(columnInfo.rowVersIndex, newObject.realmGet$rowVers());
    builder.D(columnInfo.workDoneByStaffGUIDIndex, newObject.realmGet$workDoneByStaffGUID());
    builder.a(columnInfo.timedIndex, newObject.realmGet$timed());
    builder.D(columnInfo.deletedDateIndex, newObject.realmGet$deletedDate());
    builder.D(columnInfo.taskCodeGUIDIndex, newObject.realmGet$taskCodeGUID());
    builder.D(columnInfo.fileNumberStringIndex, newObject.realmGet$fileNumberString());
    builder.l(columnInfo.countIndex, newObject.realmGet$count());
    builder.a(columnInfo.isAutoTimeIndex, newObject.realmGet$isAutoTime());
    // builder.I() follows the nineteen column calls. The cache and the proxy already exist, so
    // nothing further is recorded here.
    builder.I();
    return realmObject;
  }

  /**
   * Produces text such as "MatterFeeRm =
   * proxy[{matterId:M1},{transactionDate:null},...,{isAutoTime:false}]", with fields in schema
   * order, braces around each field and commas between them.
   */
  @Override
  public String toString() {
    // The validity check comes first, so the getters below run only on a valid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // No separator is placed between the opening bracket and the first brace, or between the last
    // brace and the closing bracket.
    StringBuilder stringBuilder = new StringBuilder("MatterFeeRm = proxy[");
    stringBuilder.append("{matterId:");
    // Each nullable String getter is called twice when its value is non-null: once for the null
    // test and once to append. A null value is printed as the word null.
    stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transactionDate:");
    stringBuilder.append(realmGet$transactionDate() != null ? realmGet$transactionDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billingDescription:");
    stringBuilder.append(realmGet$billingDescription() != null ? realmGet$billingDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{feeHoursQuantity:");
    // Primitive values are appended with StringBuilder's own formatting, so 1.5 hours appears as
    // 1.5 and true appears as true.
    stringBuilder.append(realmGet$feeHoursQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{feeGUID:");
    stringBuilder.append(realmGet$feeGUID() != null ? realmGet$feeGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billingMode:");
    stringBuilder.append(realmGet$billingMode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceItemGUID:");
    stringBuilder.append(realmGet$invoiceItemGUID() != null ? realmGet$invoiceItemGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transactionNumber:");
    stringBuilder.append(realmGet$transactionNumber() != null ? realmGet$transactionNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalIncTax:");
    stringBuilder.append(realmGet$totalIncTax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalExTax:");
    stringBuilder.append(realmGet$totalExTax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rowVers:");
    stringBuilder.append(realmGet$rowVers());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workDoneByStaffGUID:");
    stringBuilder.append(realmGet$workDoneByStaffGUID() != null ? realmGet$workDoneByStaffGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timed:");
    stringBuilder.append(realmGet$timed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deletedDate:");
    stringBuilder.append(realmGet$deletedDate() != null ? realmGet$deletedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taskCodeGUID:");
    stringBuilder.append(realmGet$taskCodeGUID() != null ? realmGet$taskCodeGUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileNumberString:");
    stringBuilder.append(realmGet$fileNumberString() != null ? realmGet$fileNumberString() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{count:");
    stringBuilder.append(realmGet$count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAutoTime:");
    stringBuilder.append(realmGet$isAutoTime());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the realm path, the table name and the row index, the same three values that equals
   * compares. Proxies that are equal therefore produce equal hashes, while the version checked in
   * equals plays no part here.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().p();
    long rowIndex = proxyState.g().J();

    // Standard 17/31 combination; a null path or table name contributes 0 instead of throwing.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index into an int by XOR-ing its high and low halves. Index 5 contributes 5,
    // while index 4294967297 (2^32 + 1) gives 4294967296 after the XOR, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share the realm path, P() value, version and table name and
   * point at the same row index. Field values are never compared, so two rows holding identical
   * data are still unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared exactly, so an object of any other class, even one holding the same
    // row, is unequal.
    if (o == null || getClass() != o.getClass()) return false;

    MatterFeeRmRealmProxy aMatterFeeRm = (MatterFeeRmRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aMatterFeeRm.proxyState.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Paths are compared null-safely: two null paths count as equal, and one null path does not.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Compared with !=, so this test applies only to whatever primitive or reference P() returns,
    // not to any deeper equality.
    if (realm.P() != otherRealm.P()) {
      return false;
    }
    // The version IDs read through each realm's e field must be equal, so the same row seen from
    // two different versions does not count as equal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    // Same realm and version: compare the table name and the row key.
    String tableName = proxyState.g().c().p();
    String otherTableName = aMatterFeeRm.proxyState.g().c().p();
    // Checked null-safely in the same way as the paths above.
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The final test compares J() on both rows, the same value that hashCode folds into its
    // result.
    return proxyState.g().J() == aMatterFeeRm.proxyState.g().J();
  }
}
