/*
 * Declares String getters for a staff id, email, three name parts, phone, mobile and initials.
 */
package io.realm;

public interface StaffFields {
  String realmGet$staffId();

  String realmGet$email();

  String realmGet$firstName();

  String realmGet$middleName();

  String realmGet$lastName();

  String realmGet$phone();

  String realmGet$mobile();

  String realmGet$initials();
}
