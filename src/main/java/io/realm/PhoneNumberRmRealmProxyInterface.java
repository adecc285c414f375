/*
 * Declares getters for numberType, number and areaCode, which PhoneNumberRmRealmProxy reads from
 * its row on each call.
 */
package io.realm;

public interface PhoneNumberRmRealmProxyInterface {
    String realmGet$numberType();
    String realmGet$number();
    String realmGet$areaCode();
}
