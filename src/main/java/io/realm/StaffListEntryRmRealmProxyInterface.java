/*
 * Declares the eight String read accessors of a staff list entry, from staffId through phone, and
 * no setters.
 */
package io.realm;

public interface StaffListEntryRmRealmProxyInterface {
    String realmGet$staffId();
    String realmGet$email();
    String realmGet$firstName();
    String realmGet$middleName();
    String realmGet$lastName();
    String realmGet$initials();
    String realmGet$mobile();
    String realmGet$phone();
}
