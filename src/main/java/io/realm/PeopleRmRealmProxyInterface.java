/*
 * Declares getters for three String fields: name, staff ID and address.
 */
package io.realm;

public interface PeopleRmRealmProxyInterface {
    String realmGet$name();
    String realmGet$staffId();
    String realmGet$address();
}
