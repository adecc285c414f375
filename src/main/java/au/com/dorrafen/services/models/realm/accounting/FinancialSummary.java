/*
 * Holds one matter's financial figures as a Realm object: three integer ageing periods and double
 * amounts for billed and unbilled fees and disbursements, debtors, and trust and investment
 * balances. Every public getter and setter forwards to the matching realmGet$ or realmSet$ method,
 * and only those methods touch the fields. An overriding realmGet$ or realmSet$ in a proxy
 * subclass therefore handles every read and write. The constructor injects the Realm object
 * context during construction when the instance is a proxy. No method computes, checks or links
 * one figure to another; the plain fields hold each value exactly as set.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FinancialSummaryRealmProxyInterface;

/**
 * Summary/Status of the Financial modules (eg. aged debtors, trust balance etc...) for a Matter
 */
public class FinancialSummary extends RealmObject
    implements FinancialSummaryRealmProxyInterface {
  
  /**
   * Ties the summary to its matter by identifier. It may be null, and nothing here marks it as a
   * key or checks that only one summary exists per matter.
   */
  private String matterId;
  
  /**
   * The three ageing periods are plain ints, separate from the debtors and unbilled amounts below.
   * Nothing ties the 30/60/90 suffixes of those fields to these values, so changing a period does
   * not move any amount between them.
   */
  private int ageingPeriod1;
  private int ageingPeriod2;
  private int ageingPeriod3;
  /**
   * Billed disbursements and fees are single totals with no age split, unlike the unbilled figures
   * further down.
   */
  private double billedDisb;
  private double billedFees;
  /**
   * Debtor amounts are split into current, 30, 60 and 90, plus a separate credit field. No total
   * field exists, so a full figure has to be summed by the caller, e.g. 100 current + 50 + 0 + 25
   * = 175. How debtorsCredit enters such a sum is not decided in this class.
   */
  private double debtors30;
  private double debtors60;
  private double debtors90;
  private double debtorsCredit;
  private double debtorsCurrent;
  /**
   * Investment and trust balances are independent values. trustAvailable is not derived from
   * trustBalance here, so an available amount of 800 against a balance of 1000 comes only from
   * whatever set the two fields.
   */
  private double investBalance;
  private double trustAvailable;
  private double trustBalance;
  /**
   * Unbilled disbursements and fees each use the same four age suffixes as the debtor fields,
   * again without a stored total.
   */
  private double unbilledDisb30;
  private double unbilledDisb60;
  private double unbilledDisb90;
  private double unbilledDisbCurrent;
  private double unbilledFees30;
  private double unbilledFees60;
  private double unbilledFees90;
  private double unbilledFeesCurrent;
  
  /**
   * An instance built with new fails the instanceof test, so nothing is injected and its fields
   * live only in memory. An instance that is a RealmObjectProxy passes the test and gets its
   * object context injected while this constructor runs.
   */
  public FinancialSummary() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }
  
  /**
   * Getters read through realmGet$ rather than the field, so an overriding realmGet$ in a proxy
   * subclass decides the value returned. Reading the field directly would skip that override.
   */
  public int getAgeingPeriod1() {
    return realmGet$ageingPeriod1();
  }
  
  public int getAgeingPeriod2() {
    return realmGet$ageingPeriod2();
  }
  
  public int getAgeingPeriod3() {
    return realmGet$ageingPeriod3();
  }
  
  public double getBilledDisb() {
    return realmGet$billedDisb();
  }
  
  public double getBilledFees() {
    return realmGet$billedFees();
  }
  
  public double getDebtors30() {
    return realmGet$debtors30();
  }
  
  public double getDebtors60() {
    return realmGet$debtors60();
  }
  
  public double getDebtors90() {
    return realmGet$debtors90();
  }
  
  public double getDebtorsCredit() {
    return realmGet$debtorsCredit();
  }
  
  public double getDebtorsCurrent() {
    return realmGet$debtorsCurrent();
  }
  
  public double getInvestBalance() {
    return realmGet$investBalance();
  }
  
  /**
   * Returns null when no matter id has been set, since the field has no default.
   */
  public String getMatterId() {
    return realmGet$matterId();
  }
  
  public double getTrustAvailable() {
    return realmGet$trustAvailable();
  }
  
  public double getTrustBalance() {
    return realmGet$trustBalance();
  }
  
  public double getUnbilledDisb30() {
    return realmGet$unbilledDisb30();
  }
  
  public double getUnbilledDisb60() {
    return realmGet$unbilledDisb60();
  }
  
  public double getUnbilledDisb90() {
    return realmGet$unbilledDisb90();
  }
  
  public double getUnbilledDisbCurrent() {
    return realmGet$unbilledDisbCurrent();
  }
  
  public double getUnbilledFees30() {
    return realmGet$unbilledFees30();
  }
  
  public double getUnbilledFees60() {
    return realmGet$unbilledFees60();
  }
  
  public double getUnbilledFees90() {
    return realmGet$unbilledFees90();
  }
  
  public double getUnbilledFeesCurrent() {
    return realmGet$unbilledFeesCurrent();
  }
  
  @Override
  public int realmGet$ageingPeriod1() {
    return ageingPeriod1;
  }
  
  @Override
  public int realmGet$ageingPeriod2() {
    return ageingPeriod2;
  }
  
  @Override
  public int realmGet$ageingPeriod3() {
    return ageingPeriod3;
  }
  
  @Override
  public double realmGet$billedDisb() {
    return billedDisb;
  }
  
  @Override
  public double realmGet$billedFees() {
    return billedFees;
  }
  
  @Override
  public double realmGet$debtors30() {
    return debtors30;
  }
  
  @Override
  public double realmGet$debtors60() {
    return debtors60;
  }
  
  @Override
  public double realmGet$debtors90() {
    return debtors90;
  }
  
  @Override
  public double realmGet$debtorsCredit() {
    return debtorsCredit;
  }
  
  @Override
  public double realmGet$debtorsCurrent() {
    return debtorsCurrent;
  }
  
  @Override
  public double realmGet$investBalance() {
    return investBalance;
  }
  
  @Override
  public String realmGet$matterId() {
    return matterId;
  }
  
  @Override
  public double realmGet$trustAvailable() {
    return trustAvailable;
  }
  
  @Override
  public double realmGet$trustBalance() {
    return trustBalance;
  }
  
  @Override
  public double realmGet$unbilledDisb30() {
    return unbilledDisb30;
  }
  
  @Override
  public double realmGet$unbilledDisb60() {
    return unbilledDisb60;
  }
  
  @Override
  public double realmGet$unbilledDisb90() {
    return unbilledDisb90;
  }
  
  @Override
  public double realmGet$unbilledDisbCurrent() {
    return unbilledDisbCurrent;
  }
  
  @Override
  public double realmGet$unbilledFees30() {
    return unbilledFees30;
  }
  
  @Override
  public double realmGet$unbilledFees60() {
    return unbilledFees60;
  }
  
  @Override
  public double realmGet$unbilledFees90() {
    return unbilledFees90;
  }
  
  @Override
  public double realmGet$unbilledFeesCurrent() {
    return unbilledFeesCurrent;
  }
  
  /**
   * Each setter stores its argument unchecked: negative amounts, NaN and null ids are kept as
   * given.
   */
  @Override
  public void realmSet$ageingPeriod1(int ageingPeriod1) {
    this.ageingPeriod1 = ageingPeriod1;
  }
  
  @Override
  public void realmSet$ageingPeriod2(int ageingPeriod2) {
    this.ageingPeriod2 = ageingPeriod2;
  }
  
  @Override
  public void realmSet$ageingPeriod3(int ageingPeriod3) {
    this.ageingPeriod3 = ageingPeriod3;
  }
  
  @Override
  public void realmSet$billedDisb(double billedDisb) {
    this.billedDisb = billedDisb;
  }
  
  @Override
  public void realmSet$billedFees(double billedFees) {
    this.billedFees = billedFees;
  }
  
  @Override
  public void realmSet$debtors30(double debtors30) {
    this.debtors30 = debtors30;
  }
  
  @Override
  public void realmSet$debtors60(double debtors60) {
    this.debtors60 = debtors60;
  }
  
  @Override
  public void realmSet$debtors90(double debtors90) {
    this.debtors90 = debtors90;
  }
  
  @Override
  public void realmSet$debtorsCredit(double debtorsCredit) {
    this.debtorsCredit = debtorsCredit;
  }
  
  @Override
  public void realmSet$debtorsCurrent(double debtorsCurrent) {
    this.debtorsCurrent = debtorsCurrent;
  }
  
  @Override
  public void realmSet$investBalance(double investBalance) {
    this.investBalance = investBalance;
  }
  
  @Override
  public void realmSet$matterId(String matterId) {
    this.matterId = matterId;
  }
  
  @Override
  public void realmSet$trustAvailable(double trustAvailable) {
    this.trustAvailable = trustAvailable;
  }
  
  @Override
  public void realmSet$trustBalance(double trustBalance) {
    this.trustBalance = trustBalance;
  }
  
  @Override
  public void realmSet$unbilledDisb30(double unbilledDisb30) {
    this.unbilledDisb30 = unbilledDisb30;
  }
  
  @Override
  public void realmSet$unbilledDisb60(double unbilledDisb60) {
    this.unbilledDisb60 = unbilledDisb60;
  }
  
  @Override
  public void realmSet$unbilledDisb90(double unbilledDisb90) {
    this.unbilledDisb90 = unbilledDisb90;
  }
  
  @Override
  public void realmSet$unbilledDisbCurrent(double unbilledDisbCurrent) {
    this.unbilledDisbCurrent = unbilledDisbCurrent;
  }
  
  @Override
  public void realmSet$unbilledFees30(double unbilledFees30) {
    this.unbilledFees30 = unbilledFees30;
  }
  
  @Override
  public void realmSet$unbilledFees60(double unbilledFees60) {
    this.unbilledFees60 = unbilledFees60;
  }
  
  @Override
  public void realmSet$unbilledFees90(double unbilledFees90) {
    this.unbilledFees90 = unbilledFees90;
  }
  
  @Override
  public void realmSet$unbilledFeesCurrent(double unbilledFeesCurrent) {
    this.unbilledFeesCurrent = unbilledFeesCurrent;
  }
  
  /**
   * Public setters forward to realmSet$ for the same reason the getters forward to realmGet$: an
   * override in a proxy, not this field assignment, handles the write when one exists.
   */
  public void setAgeingPeriod1(int ageingPeriod1) {
    realmSet$ageingPeriod1(ageingPeriod1);
  }
  
  public void setAgeingPeriod2(int ageingPeriod2) {
    realmSet$ageingPeriod2(ageingPeriod2);
  }
  
  public void setAgeingPeriod3(int ageingPeriod3) {
    realmSet$ageingPeriod3(ageingPeriod3);
  }
  
  public void setBilledDisb(double billedDisb) {
    realmSet$billedDisb(billedDisb);
  }
  
  public void setBilledFees(double billedFees) {
    realmSet$billedFees(billedFees);
  }
  
  public void setDebtors30(double debtors30) {
    realmSet$debtors30(debtors30);
  }
  
  public void setDebtors60(double debtors60) {
    realmSet$debtors60(debtors60);
  }
  
  public void setDebtors90(double debtors90) {
    realmSet$debtors90(debtors90);
  }
  
  public void setDebtorsCredit(double debtorsCredit) {
    realmSet$debtorsCredit(debtorsCredit);
  }
  
  public void setDebtorsCurrent(double debtorsCurrent) {
    realmSet$debtorsCurrent(debtorsCurrent);
  }
  
  public void setInvestBalance(double investBalance) {
    realmSet$investBalance(investBalance);
  }
  
  /**
   * Passing null clears the link to the matter; nothing rejects it.
   */
  public void setMatterId(String matterId) {
    realmSet$matterId(matterId);
  }
  
  public void setTrustAvailable(double trustAvailable) {
    realmSet$trustAvailable(trustAvailable);
  }
  
  public void setTrustBalance(double trustBalance) {
    realmSet$trustBalance(trustBalance);
  }
  
  public void setUnbilledDisb30(double unbilledDisb30) {
    realmSet$unbilledDisb30(unbilledDisb30);
  }
  
  public void setUnbilledDisb60(double unbilledDisb60) {
    realmSet$unbilledDisb60(unbilledDisb60);
  }
  
  public void setUnbilledDisb90(double unbilledDisb90) {
    realmSet$unbilledDisb90(unbilledDisb90);
  }
  
  public void setUnbilledDisbCurrent(double unbilledDisbCurrent) {
    realmSet$unbilledDisbCurrent(unbilledDisbCurrent);
  }
  
  public void setUnbilledFees30(double unbilledFees30) {
    realmSet$unbilledFees30(unbilledFees30);
  }
  
  public void setUnbilledFees60(double unbilledFees60) {
    realmSet$unbilledFees60(unbilledFees60);
  }
  
  public void setUnbilledFees90(double unbilledFees90) {
    realmSet$unbilledFees90(unbilledFees90);
  }
  
  /**
   * Setting one amount leaves every other field unchanged. Moving a value from the current figure
   * to the 30 figure therefore takes two calls, one to lower and one to raise.
   */
  public void setUnbilledFeesCurrent(double unbilledFeesCurrent) {
    realmSet$unbilledFeesCurrent(unbilledFeesCurrent);
  }
  
}
