/*
 * Declares getters for a String matterId and for double amounts. The amounts are trust and invest
 * balances, a debtors credit, and billed totals. Debtors, unbilled fees and unbilledDisb are each
 * split into current, 30, 60 and 90 variants. Three int ageing periods sit alongside them.
 */
package io.realm;

public interface MatterBalancesFields {
  String realmGet$matterId();

  double realmGet$trustBalance();

  double realmGet$trustAvailable();

  double realmGet$investBalance();

  double realmGet$debtorsCurrent();

  double realmGet$debtors30();

  double realmGet$debtors60();

  double realmGet$debtors90();

  int realmGet$ageingPeriod1();

  int realmGet$ageingPeriod2();

  int realmGet$ageingPeriod3();

  double realmGet$debtorsCredit();

  double realmGet$unbilledFeesCurrent();

  double realmGet$unbilledFees30();

  double realmGet$unbilledFees60();

  double realmGet$unbilledFees90();

  double realmGet$unbilledDisbCurrent();

  double realmGet$unbilledDisb30();

  double realmGet$unbilledDisb60();

  double realmGet$unbilledDisb90();

  double realmGet$billedFees();

  double realmGet$billedDisb();
}
