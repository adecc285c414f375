/*
 * Declares one getter that reads a value property as a double.
 */
package io.realm;

public interface RealmDoubleRealmProxyInterface {
    double realmGet$value();
}
