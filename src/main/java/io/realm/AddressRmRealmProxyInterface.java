/*
 * Declares an empty interface; it has no members, so implementing it requires no methods.
 */
package io.realm;

public interface AddressRmRealmProxyInterface {
}
