/*
 * Declares read-only accessors for two string properties, type and value, with no setters.
 */
package io.realm;

public interface PhoneNumberRealmProxyInterface {
    String realmGet$type();
    String realmGet$value();
}
