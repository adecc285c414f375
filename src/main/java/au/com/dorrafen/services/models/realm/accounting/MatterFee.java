/*
 * Stores one MatterFee record for a matter as a Realm object. It holds billing text and mode,
 * tax-exclusive and tax-inclusive totals, a count and an hours quantity, and staff, task code and
 * fee identifiers. It also holds a file number, two timing flags, and a deleted flag with its
 * date. Each field is read and written only by its realmGet$ and realmSet$ pair, and the public
 * getters and setters only forward to that pair, so a proxy override takes effect. The constructor
 * injects the Realm object context when the instance is a proxy. Nothing here derives, validates
 * or links one value to another.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmObject;
import io.realm.MatterFeeRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class MatterFee extends RealmObject
    implements MatterFeeRealmInterface {
  
  /**
   * Apart from rowVers, count, workDoneByStaffGUID and taskCodeGUID, the fields down to
   * totalIncTax have the same names and types as in MatterDalleTor.
   */
  private String deletedDate;
  private String invoiceItemGUID;
  /**
   * The column is rowVers, not rowVersion as in MatterDalleTor, so shared code must use each
   * class's own accessor.
   */
  private long rowVers;
  private String transactionDate;
  private String transactionNumber;
  /**
   * deleted does not set deletedDate; each changes only through its own setter.
   */
  private boolean deleted;
  
  /**
   * count (long) and feeHoursQuantity (double) are independent; setting the hours to 2.5 leaves
   * count unchanged.
   */
  private long count;
  /**
   * Staff and task code are held only as GUID strings; no Realm link to another object is kept.
   */
  private String workDoneByStaffGUID;
  private String taskCodeGUID;
  private String billingDescription;
  private int billingMode;
  private double totalExTax;
  private double totalIncTax;
  
  private String feeGUID;
  /**
   * The field name already starts with is, so the bean getter becomes isIsAutoTime, while the
   * Realm pair is realmGet$isAutoTime and realmSet$isAutoTime.
   */
  private boolean isAutoTime;
  private double feeHoursQuantity;
  
  /**
   * timed and isAutoTime are separate flags; nothing stops isAutoTime being true while timed is
   * false.
   */
  private boolean timed;
  
  /**
   * fileNumberString sits beside matterId with no check that the two refer to the same matter.
   */
  private String fileNumberString;
  
  private String matterId;
  
  /**
   * Only an instance that is a RealmObjectProxy gets its context injected; one built with new
   * stays an unmanaged in-memory object.
   */
  public MatterFee() {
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
  
  public long getCount() {
    return realmGet$count();
  }
  
  public String getDeletedDate() {
    return realmGet$deletedDate();
  }
  
  public String getFeeGUID() {
    return realmGet$feeGUID();
  }
  
  public double getFeeHoursQuantity() {
    return realmGet$feeHoursQuantity();
  }
  
  public String getFileNumberString() {
    return realmGet$fileNumberString();
  }
  
  public String getInvoiceItemGUID() {
    return realmGet$invoiceItemGUID();
  }
  
  public String getMatterId() {
    return realmGet$matterId();
  }
  
  public long getRowVers() {
    return realmGet$rowVers();
  }
  
  public String getTaskCodeGUID() {
    return realmGet$taskCodeGUID();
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
  
  public String getWorkDoneByStaffGUID() {
    return realmGet$workDoneByStaffGUID();
  }
  
  public boolean isDeleted() {
    return realmGet$deleted();
  }
  
  public boolean isIsAutoTime() {
    return realmGet$isAutoTime();
  }
  
  public boolean isTimed() {
    return realmGet$timed();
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
  public long realmGet$count() {
    return count;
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
  public String realmGet$feeGUID() {
    return feeGUID;
  }
  
  @Override
  public double realmGet$feeHoursQuantity() {
    return feeHoursQuantity;
  }
  
  @Override
  public String realmGet$fileNumberString() {
    return fileNumberString;
  }
  
  @Override
  public String realmGet$invoiceItemGUID() {
    return invoiceItemGUID;
  }
  
  @Override
  public boolean realmGet$isAutoTime() {
    return isAutoTime;
  }
  
  @Override
  public String realmGet$matterId() {
    return matterId;
  }
  
  @Override
  public long realmGet$rowVers() {
    return rowVers;
  }
  
  @Override
  public String realmGet$taskCodeGUID() {
    return taskCodeGUID;
  }
  
  @Override
  public boolean realmGet$timed() {
    return timed;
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
  
  @Override
  public String realmGet$workDoneByStaffGUID() {
    return workDoneByStaffGUID;
  }
  
  /**
   * These setters assign without checks: null GUIDs and negative hours or totals are stored as
   * passed.
   */
  public void realmSet$billingDescription(String billingDescription) {
    this.billingDescription = billingDescription;
  }
  
  public void realmSet$billingMode(int billingMode) {
    this.billingMode = billingMode;
  }
  
  public void realmSet$count(long count) {
    this.count = count;
  }
  
  public void realmSet$deleted(boolean deleted) {
    this.deleted = deleted;
  }
  
  public void realmSet$deletedDate(String deletedDate) {
    this.deletedDate = deletedDate;
  }
  
  public void realmSet$feeGUID(String feeGUID) {
    this.feeGUID = feeGUID;
  }
  
  public void realmSet$feeHoursQuantity(double feeHoursQuantity) {
    this.feeHoursQuantity = feeHoursQuantity;
  }
  
  public void realmSet$fileNumberString(String fileNumberString) {
    this.fileNumberString = fileNumberString;
  }
  
  public void realmSet$invoiceItemGUID(String invoiceItemGUID) {
    this.invoiceItemGUID = invoiceItemGUID;
  }
  
  public void realmSet$isAutoTime(boolean isAutoTime) {
    this.isAutoTime = isAutoTime;
  }
  
  public void realmSet$matterId(String matterId) {
    this.matterId = matterId;
  }
  
  public void realmSet$rowVers(long rowVers) {
    this.rowVers = rowVers;
  }
  
  public void realmSet$taskCodeGUID(String taskCodeGUID) {
    this.taskCodeGUID = taskCodeGUID;
  }
  
  public void realmSet$timed(boolean timed) {
    this.timed = timed;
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
  
  public void realmSet$workDoneByStaffGUID(String workDoneByStaffGUID) {
    this.workDoneByStaffGUID = workDoneByStaffGUID;
  }
  
  /**
   * Public setters forward to realmSet$ so that a proxy override, when present, takes the write
   * instead of the plain field.
   */
  public void setBillingDescription(String billingDescription) {
    realmSet$billingDescription(billingDescription);
  }
  
  public void setBillingMode(int billingMode) {
    realmSet$billingMode(billingMode);
  }
  
  public void setCount(long count) {
    realmSet$count(count);
  }
  
  public void setDeleted(boolean deleted) {
    realmSet$deleted(deleted);
  }
  
  public void setDeletedDate(String deletedDate) {
    realmSet$deletedDate(deletedDate);
  }
  
  public void setFeeGUID(String feeGUID) {
    realmSet$feeGUID(feeGUID);
  }
  
  public void setFeeHoursQuantity(double feeHoursQuantity) {
    realmSet$feeHoursQuantity(feeHoursQuantity);
  }
  
  public void setFileNumberString(String fileNumberString) {
    realmSet$fileNumberString(fileNumberString);
  }
  
  public void setInvoiceItemGUID(String invoiceItemGUID) {
    realmSet$invoiceItemGUID(invoiceItemGUID);
  }
  
  /**
   * The bean setter keeps the doubled name: setIsAutoTime writes through realmSet$isAutoTime.
   */
  public void setIsAutoTime(boolean isAutoTime) {
    realmSet$isAutoTime(isAutoTime);
  }
  
  public void setMatterId(String matterId) {
    realmSet$matterId(matterId);
  }
  
  public void setRowVers(long rowVers) {
    realmSet$rowVers(rowVers);
  }
  
  public void setTaskCodeGUID(String taskCodeGUID) {
    realmSet$taskCodeGUID(taskCodeGUID);
  }
  
  public void setTimed(boolean timed) {
    realmSet$timed(timed);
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
  
  public void setTransactionNumber(String transactionNumber) {
    realmSet$transactionNumber(transactionNumber);
  }
  
  /**
   * Setting the staff GUID changes nothing else; totals and hours are not recalculated.
   */
  public void setWorkDoneByStaffGUID(String workDoneByStaffGUID) {
    realmSet$workDoneByStaffGUID(workDoneByStaffGUID);
  }
  
}
