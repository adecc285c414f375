/*
 * Declares getter and setter pairs for two String fields, type and address.
 */
package io.realm;

public interface WebAddressRmRealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$address();
    void realmSet$address(String value);
}
