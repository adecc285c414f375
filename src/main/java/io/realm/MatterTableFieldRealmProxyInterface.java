/*
 * Declares read-only access to two strings: a name and a value.
 */
package io.realm;

public interface MatterTableFieldRealmProxyInterface {
    String realmGet$name();
    String realmGet$value();
}
