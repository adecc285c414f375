/*
 * Declares the int id getter that RoleRmRealmProxy implements by narrowing its stored integer
 * column.
 */
package io.realm;

public interface RoleRmRealmProxyInterface {
    int realmGet$id();
}
