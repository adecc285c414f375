/*
 * Stores one MatterDalleTor record for a matter as a Realm object: billing text and mode,
 * tax-exclusive and tax-inclusive totals, a quantity, identifiers, a transaction number and date,
 * and a deleted flag with a deleted date. Public getters and setters only forward to the realmGet$
 * and realmSet$ pair for each field, and those pairs are the only code that reads or writes the
 * fields. The constructor injects the object context when the instance is a Realm proxy. No value
 * is computed or validated here.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterDalleTorRealmProxyInterface;

public class MatterDalleTor extends RealmObject
    implements MatterDalleTorRealmProxyInterface {
  
  /**
   * billingMode is a bare int; the code gives it no meaning or range.
   */
  private String billingDescription;
  private int billingMode;
  /**
   * Both totals are stored side by side and neither is worked out from the other. A row with
   * totalExTax 100 keeps whatever totalIncTax it was given, whether 110 or 100.
   */
  private double totalExTax;
  private double totalIncTax;
  private String dalleTorGUID;
  
  /**
   * Dates are held as Strings and never parsed here, so their format is whatever the writer used.
   */
  private String deletedDate;
  private String invoiceItemGUID;
  /**
   * rowVersion is not raised on change; it moves only when set.
   */
  private long rowVersion;
  private String transactionDate;
  private String transactionNumber;
  
  /**
   * deleted and deletedDate are set separately: setDeleted(true) leaves deletedDate as it was,
   * possibly null.
   */
  private boolean deleted;
  
  /**
   * quantity is a whole-number long, unlike the double hours figure in MatterFee.
   */
  private long quantity;
  
  private String matterId;
  
  /**
   * Only a RealmObjectProxy instance has its context injected; one built with new stays an
   * unmanaged in-memory object.
   */
  public MatterDalleTor() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }
  
  
  public String getBillingDescription() {
    return realmGet$billingDescription();
  }
  
  public int getBillingMode() {
    return realmGet$billingMode();
  }
  
  public String getDalleTorGUID() {
    return realmGet$dalleTorGUID();
  }
  
  public String getDeletedDate() {
    return realmGet$deletedDate();
  }
  
  public String getInvoiceItemGUID() {
    return realmGet$invoiceItemGUID();
  }
  
  public String getMatterId() {
    return realmGet$matterId();
  }
  
  public long getQuantity() {
    return realmGet$quantity();
  }
  
  public long getRowVersion() {
    return realmGet$rowVersion();
  }
  
  public double getTotalExTax() {
    return realmGet$totalExTax();
  }
  
  public double getTotalIncTax() {
    return realmGet$totalIncTax();
  }
  
  public String getTransactionDate() {
    return realmGet$transactionDate();
  }
  
  public String getTransactionNumber() {
    return realmGet$transactionNumber();
  }
  
  /**
   * Reads the flag alone. A record flagged deleted still returns all its values through every
   * getter, because nothing here hides or clears them.
   */
  public boolean isDeleted() {
    return realmGet$deleted();
  }
  
  @Override
  public String realmGet$billingDescription() {
    return billingDescription;
  }
  
  @Override
  public int realmGet$billingMode() {
    return billingMode;
  }
  
  @Override
  public String realmGet$dalleTorGUID() {
    return dalleTorGUID;
  }
  
  @Override
  public boolean realmGet$deleted() {
    return deleted;
  }
  
  @Override
  public String realmGet$deletedDate() {
    return deletedDate;
  }
  
  @Override
  public String realmGet$invoiceItemGUID() {
    return invoiceItemGUID;
  }
  
  @Override
  public String realmGet$matterId() {
    return matterId;
  }
  
  @Override
  public long realmGet$quantity() {
    return quantity;
  }
  
  @Override
  public long realmGet$rowVersion() {
    return rowVersion;
  }
  
  @Override
  public double realmGet$totalExTax() {
    return totalExTax;
  }
  
  @Override
  public double realmGet$totalIncTax() {
    return totalIncTax;
  }
  
  @Override
  public String realmGet$transactionDate() {
    return transactionDate;
  }
  
  @Override
  public String realmGet$transactionNumber() {
    return transactionNumber;
  }
  
  /**
   * Each realmSet$ assigns the field unchecked, so null strings and negative totals or quantities
   * are stored as given.
   */
  public void realmSet$billingDescription(String billingDescription) {
    this.billingDescription = billingDescription;
  }
  
  public void realmSet$billingMode(int billingMode) {
    this.billingMode = billingMode;
  }
  
  public void realmSet$dalleTorGUID(String dalleTorGUID) {
    this.dalleTorGUID = dalleTorGUID;
  }
  
  public void realmSet$deleted(boolean deleted) {
    this.deleted = deleted;
  }
  
  public void realmSet$deletedDate(String deletedDate) {
    this.deletedDate = deletedDate;
  }
  
  public void realmSet$invoiceItemGUID(String invoiceItemGUID) {
    this.invoiceItemGUID = invoiceItemGUID;
  }
  
  public void realmSet$matterId(String matterId) {
    this.matterId = matterId;
  }
  
  public void realmSet$quantity(long quantity) {
    this.quantity = quantity;
  }
  
  public void realmSet$rowVersion(long rowVersion) {
    this.rowVersion = rowVersion;
  }
  
  public void realmSet$totalExTax(double totalExTax) {
    this.totalExTax = totalExTax;
  }
  
  public void realmSet$totalIncTax(double totalIncTax) {
    this.totalIncTax = totalIncTax;
  }
  
  public void realmSet$transactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }
  
  public void realmSet$transactionNumber(String transactionNumber) {
    this.transactionNumber = transactionNumber;
  }
  
  /**
   * Public setters route through realmSet$ so that a proxy override, when present, receives the
   * write instead of the plain field.
   */
  public void setBillingDescription(String billingDescription) {
    realmSet$billingDescription(billingDescription);
  }
  
  public void setBillingMode(int billingMode) {
    realmSet$billingMode(billingMode);
  }
  
  public void setDalleTorGUID(String dalleTorGUID) {
    realmSet$dalleTorGUID(dalleTorGUID);
  }
  
  public void setDeleted(boolean deleted) {
    realmSet$deleted(deleted);
  }
  
  public void setDeletedDate(String deletedDate) {
    realmSet$deletedDate(deletedDate);
  }
  
  public void setInvoiceItemGUID(String invoiceItemGUID) {
    realmSet$invoiceItemGUID(invoiceItemGUID);
  }
  
  public void setMatterId(String matterId) {
    realmSet$matterId(matterId);
  }
  
  public void setQuantity(long quantity) {
    realmSet$quantity(quantity);
  }
  
  public void setRowVersion(long rowVersion) {
    realmSet$rowVersion(rowVersion);
  }
  
  public void setTotalExTax(double totalExTax) {
    realmSet$totalExTax(totalExTax);
  }
  
  public void setTotalIncTax(double totalIncTax) {
    realmSet$totalIncTax(totalIncTax);
  }
  
  public void setTransactionDate(String transactionDate) {
    realmSet$transactionDate(transactionDate);
  }
  
  /**
   * Setting the transaction number does not touch transactionDate; nothing here keeps the two
   * consistent.
   */
  public void setTransactionNumber(String transactionNumber) {
    realmSet$transactionNumber(transactionNumber);
  }
  
}
