/*
 * Declares a single int-returning accessor, realmGet$test, for implementing classes to provide.
 */
package io.realm;

public interface AclRmRealmProxyInterface {
    int realmGet$test();
}
