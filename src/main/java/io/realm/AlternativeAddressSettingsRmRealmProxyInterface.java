/*
 * Empty interface that AlternativeAddressSettingsRmRealmProxy implements; it adds no methods to
 * that class.
 */
package io.realm;

public interface AlternativeAddressSettingsRmRealmProxyInterface {
}
