/*
 * Declares the string getter that RealmStringRealmProxy implements by reading the value column of
 * its bound row.
 */
package io.realm;

public interface RealmStringRealmProxyInterface {
    String realmGet$value();
}
