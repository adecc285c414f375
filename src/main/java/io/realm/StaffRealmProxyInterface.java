/*
 * Declares read accessors for a staff record: eight String fields, a long version, a RealmList of
 * RealmDouble rates and an int deleteCode. No setters are declared.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.RealmDouble;

public interface StaffRealmProxyInterface {
    String realmGet$staffId();
    String realmGet$firstName();
    String realmGet$middleName();
    String realmGet$lastName();
    String realmGet$initials();
    String realmGet$phone();
    String realmGet$email();
    String realmGet$mobile();
    long realmGet$version();
    RealmList<RealmDouble> realmGet$rates();
    int realmGet$deleteCode();
}
