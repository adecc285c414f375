/*
 * Declares String getters for an account name, account number and bsb.
 */
package io.realm;

public interface BankAccountFields {

  String realmGet$accountName();
  String realmGet$accountNumber();
  String realmGet$bsb();
}
